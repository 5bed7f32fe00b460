/*
 * Lists transaction card options as single-cell rows, colours the entry whose code equals the
 * selected card type, and reports taps to a listener. The selection lives in cardType, which only
 * the caller changes through setTransactionCardType. A tap just passes the tapped code out, so the
 * highlight moves only once the caller stores that code and the rows are bound again.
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
import com.quarevio.paytool.controller.professionalwork.bean.TransactionCardBean;

import java.util.List;

public class TransactionCardTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TransactionCardBean> list;
    private LayoutInflater inflater;
    /**
     * With "-1" no row is highlighted unless an entry's code is itself "-1".
     */
    private String cardType = "-1";

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it.
     */
    public TransactionCardTypeAdapter(Context context, List<TransactionCardBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public interface TransactionCardTypeListener{
        void changeTransactionCardTypeItem(String CardType);
    }
    public void setTransactionCardType(String cardType){
        this.cardType =cardType;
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
            // cardType must not be null because equals is called on it. For example, with cardType
            // "3" only the row whose code is "3" gets color13, and every other row gets color11.
            if(cardType.equals(list.get(position).getTransactionCardCode())){
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
            }else {
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
            }
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.itemFltrateBrand.setText(list.get(position).getTransactionCardName());
            myViewHolder.itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the code, not the display name, of the entry at the position the
                        // row was bound to.
                        listener.changeTransactionCardTypeItem(list.get(position).getTransactionCardCode());
                    }
                }
            });
        }

    }

    /**
     * Null until setFilterTransactionTypeListener is called, and taps are ignored while it is
     * null.
     */
    private TransactionCardTypeListener listener;

    public void setFilterTransactionTypeListener(TransactionCardTypeListener listener) {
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
        // attaches. With any other layout manager, nothing here changes.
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
