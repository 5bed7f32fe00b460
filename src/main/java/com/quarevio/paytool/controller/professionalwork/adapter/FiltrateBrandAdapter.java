/*
 * Lists machine type names as text rows and colors the row whose id equals machineTypeId
 * differently from all the others. Every position reports the single view type TYPE_ONE, and
 * onCreateViewHolder, onBindViewHolder and the grid span lookup all switch on it. A tap passes
 * that row's machine type id to the FiltrateBrandListener. The adapter never changes machineTypeId
 * itself, so the highlight moves only after setMachineTypeId is called and the rows are rebound.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class FiltrateBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater inflater;
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list;
    private FiltrateBrandListener listener;
    /**
     * With the default "-1", no row is highlighted unless an item's id is "-1". The value must not
     * be null, because onBindViewHolder calls equals on it.
     */
    private String machineTypeId = "-1";

    /**
     * This is the only view type that getItemViewType returns.
     */
    private static final int TYPE_ONE = 0xff01;

    public FiltrateBrandAdapter(Context context, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any view type other than TYPE_ONE. That case always matches
        // here, because getItemViewType returns TYPE_ONE for every position.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_ONE:
                View viewOne = inflater.inflate(R.layout.item_filtrate_brand, parent, false);
                holder = new MyViewHolder(viewOne);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = holder.getItemViewType();

        switch (type) {
            case TYPE_ONE:
                // Both branches set a color, so a recycled row does not keep an old highlight. For
                // example, with machineTypeId "7", the row whose id is "7" gets color13 and every
                // other row gets color11.
                if (machineTypeId.equals(list.get(position).getMachineTypeId())) {
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
                } else {
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
                }
                ((MyViewHolder) holder).itemFltrateBrand.setText(list.get(position).getMachineTypeName());

                ((MyViewHolder) holder).itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The list is read when the tap happens, at the position captured when
                            // the row was bound. The listener receives the id, not the name.
                            listener.changeItem(list.get(position).getMachineTypeId());
                        }
                    }
                });
                break;
        }
    }

    public void setFiltrateBrandListener(FiltrateBrandListener listener) {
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
        // The span lookup is installed only if the layout manager is already a GridLayoutManager
        // when the adapter is attached. Each position takes one span, so on a grid of 3 spans each
        // line shows 3 names.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_ONE:
                            return 1;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    static class MyViewHolder extends BaseViewHolder {

        TextView itemFltrateBrand;


        MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface FiltrateBrandListener {
        void changeItem(String brandId);
    }
}
