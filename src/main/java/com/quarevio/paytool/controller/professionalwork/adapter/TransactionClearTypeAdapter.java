/*
 * Lists clearing options as single-cell rows, colours the entry whose clearing code equals the
 * selected clearType, and reports taps to a listener. The selection lives in clearType and changes
 * only through setTransactionClearType. A tap just hands the tapped code to the listener, so the
 * highlight follows only after the caller stores that code and the rows are rebound.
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
import com.quarevio.paytool.controller.professionalwork.bean.TransactionClearBean;

import java.util.List;

public class TransactionClearTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TransactionClearBean> list;
    private LayoutInflater inflater;
    /**
     * With "-1" no row is highlighted unless an entry's clearing code is itself "-1".
     */
    private String clearType = "-1";

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it.
     */
    public TransactionClearTypeAdapter(Context context, List<TransactionClearBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public interface TransactionClearTypeListener{
        void changeTransactionClearTypeItem(String ClearType);
    }
    /**
     * Only stores the value, so row colours change the next time the rows are bound.
     */
    public void setTransactionClearType(String clearType){
        this.clearType =clearType;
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
            // clearType must not be null because equals is called on it. For example, with
            // clearType "1" only the row whose clearing code is "1" gets color13, and the rest get
            // color11.
            if(clearType.equals(list.get(position).getTransactionClearingForCode())){
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
            }else {
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
            }
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.itemFltrateBrand.setText(list.get(position).getTransactionClearingForName());
            myViewHolder.itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Hands out the clearing code, not the displayed name, of the entry at the
                        // position the row was bound to.
                        listener.changeTransactionClearTypeItem(list.get(position).getTransactionClearingForCode());
                    }
                }
            });
        }

    }

    /**
     * Null until setFilterTransactionClearTypeListener is called, and taps are ignored while it is
     * null.
     */
    private TransactionClearTypeListener listener;

    public void setFilterTransactionClearTypeListener(TransactionClearTypeListener listener) {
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
        // attaches. Any other layout manager is left alone.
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
