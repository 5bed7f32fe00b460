/*
 * Shows machine type names in item_filtrate_brand rows with no highlighting. A tap on a name hands
 * that whole data item, rather than its id, to the listener set with buttonSetOnclick. The list
 * passed to the constructor is kept by reference and read again on every count and bind, so it
 * must not be null.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FiltrateBrandNewAdapter extends RecyclerView.Adapter<FiltrateBrandNewAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public FiltrateBrandNewAdapter(Context context, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> listvalues) {
        mContext = context;
        mData = listvalues;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;

    }

    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean machineTypeBean);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filtrate_brand, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        final SelectMachineTypeBean.DataBean.MachineTypeModelListBean data = mData.get(position);

        holder.setData(data);
        holder.itemFltrateBrand.setText(data.getMachineTypeName());
        // The listener goes on the text view, not the row root. It is created on each bind, so it
        // captures the item currently shown in this holder.
        holder.itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onToDetailListener(data);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public int getItemCount() {
        // The count is read from the shared list every time, so it tracks the caller's changes to
        // that list.
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ItemHolder extends BaseViewHolder {

        TextView itemFltrateBrand;

        public ItemHolder(View itemView) {
            super(itemView);
        }


        public void setData(SelectMachineTypeBean.DataBean.MachineTypeModelListBean data) {

        }

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
