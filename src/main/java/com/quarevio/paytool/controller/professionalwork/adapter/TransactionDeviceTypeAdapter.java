/*
 * Lists device type options as single-cell rows, colours the entry whose device type equals the
 * selected deviceType, and reports taps to a listener. The selection lives in deviceType and
 * changes only through setTransactionDeviceType. A tap just passes the tapped device type out, so
 * the highlight moves only after the caller stores it and the rows are bound again.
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
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionDeviceBean;

import java.util.List;

public class TransactionDeviceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TransactionDeviceBean> list;
    private LayoutInflater inflater;
    /**
     * With "-1" no row is highlighted unless an entry's device type is itself "-1".
     */
    private String deviceType = "-1";

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it.
     */
    public TransactionDeviceTypeAdapter(Context context, List<TransactionDeviceBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public interface TransactionDeviceTypeListener{
        void changeTransactionDeviceTypeItem(String mDeviceType);
    }
    /**
     * Only stores the value, so row colours change the next time the rows are bound.
     */
    public void setTransactionDeviceType(String deviceType){
        this.deviceType =deviceType;
    }

    /**
     * 0xff00 + 1 is 65281, the only view type this adapter reports.
     */
    private static final int TYPE_ONE = 0xff00 + 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ONE:
                View inflate = inflater.inflate(R.layout.item_filtrate_brand, parent, false);
                viewHolder = new MyViewHolder(inflate);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ONE) {
            // deviceType must not be null because equals is called on it. For example, with
            // deviceType "2" only the row whose device type is "2" gets color13, and all others
            // get color11.
            if(deviceType.equals(list.get(position).getTransactionDeviceType())){
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
            }else {
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
            }
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.itemFltrateBrand.setText(list.get(position).getTransactionDeviceName());
            myViewHolder.itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the device type, the same value used for highlighting, not the
                        // displayed device name.
                        listener.changeTransactionDeviceTypeItem(list.get(position).getTransactionDeviceType());
                    }
                }
            });
        }

    }

    /**
     * Null until setFilterTransactionDeviceTypeListener is called, and taps are ignored while it
     * is null.
     */
    private TransactionDeviceTypeListener listener;

    public void setFilterTransactionDeviceTypeListener(TransactionDeviceTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches. Other layout managers are not touched.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_ONE:
                            break;

                    }
                    // Every position takes one span, so each option fills one grid cell.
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
}
