/*
 * Shows machine types as a list of clickable labels, highlighting the one whose id matches the
 * current selection and reporting taps to a listener. The caller passes the list, then sets the
 * selected id through setMachineTypeId and a MachineTypeIdGetTypeListener through
 * setFiltrateBrandListener. A tap only reports the tapped id, so the highlight moves only after
 * the caller sets the new id and the rows are bound again. Under a GridLayoutManager each label
 * takes one cell.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;

import java.util.List;

public class MachineryTableListFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list;
    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder
     * always takes its single case and never returns null.
     */
    private static final int TYPE_ONE = 0xff01; // 子布局
    private LayoutInflater inflater;
    /**
     * Initial selection, which highlights nothing unless an item's id is also -1; it is called
     * with equals, so setMachineTypeId must not be given null.
     */
    private String machineTypeId = "-1";

    public MachineryTableListFilterAdapter(Context context, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> prolist){
        this.mContext = context;
        this.list = prolist;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    public void setMachineTypeId(String machineTypeId){
        this.machineTypeId = machineTypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_ONE: {
                view = inflater.inflate(R.layout.item_filtrate_brand, parent, false);
                holder = new MyViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The selected item (id equal to machineTypeId) shows in color13 and all others in
        // color11; both cases set the colour because holders are reused.
        switch (holder.getItemViewType()) {
            case TYPE_ONE: {
                // 填充值
                // 改变颜色
                if (machineTypeId.equals(list.get(position).getMachineTypeId())){
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else {
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
                }

                ((MyViewHolder) holder).itemFltrateBrand.setText(list.get(position).getMachineTypeName());
                ((MyViewHolder) holder).itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time and may be null; the id passed comes
                        // from the position captured at bind time.
                        if (listener != null){
                            listener.changeMachineTypeIdTypeItem(list.get(position).getMachineTypeId());
                        }
                    }
                });
                break;
            }
        }
    }

    private MachineTypeIdGetTypeListener listener;
    public void setFiltrateBrandListener(MachineTypeIdGetTypeListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers are left alone; under a grid every position spans one column.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_ONE:
                            return 1;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemFltrateBrand;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills itemFltrateBrand through MyViewHolder_ViewBinding, leaving it
            // null if the row layout lacks that id.
            ButterKnife.bind(this, view);
        }
    }

    public interface MachineTypeIdGetTypeListener {
        // 当产品修改以后
        void changeMachineTypeIdTypeItem(String typeId);
    }
}
