/*
 * Shows a list of transaction-type choices, one TextView per TransactionTypeBean, and highlights
 * the entry whose code equals the stored transactionType. Tapping an entry only passes its code to
 * the registered TransactionTypeListener. The highlight moves only after the caller stores the new
 * code with setTransactionType and the rows are bound again. Every position reports the one view
 * type TYPE_ONE, which is also the only type onCreateViewHolder builds.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionTypeBean;

import java.util.List;

/**
 * 交易类型筛选
 */

public class TransactionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE = 0xFF01;
    /**
     * "-1" is the initial selection, so no row is highlighted unless a bean's code is "-1". This
     * value must stay non-null because onBindViewHolder calls equals on it.
     */
    private String transactionType = "-1";

    private Context mContext;
    private List<TransactionTypeBean> list;
    private LayoutInflater inflater;
    private TransactionTypeListener listener;

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionTypeAdapter(Context context, List<TransactionTypeBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Takes effect only if a GridLayoutManager is already set when the adapter is attached.
        // Every position then spans one column, since both returns give 1.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);


                    if (type == TYPE_ONE) {
                        return 1;
                    }
                    return 1;

                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder temp = null;

        switch (viewType) {
            case TYPE_ONE: {
                View view = inflater.inflate(R.layout.item_filtrate_brand, parent, false);
                temp = new MyViewHolder(view);
            }
            break;

        }

        return temp;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case TYPE_ONE:
                // The selected row gets color13 and every other row gets color11. Both cases set a
                // color on each bind, so a recycled holder never keeps the previous row's
                // highlight.
                if (transactionType.equals(list.get(position).getTransactionTypeCode())) {
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));

                } else {
                    ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));

                }

                ((MyViewHolder) holder).itemFltrateBrand.setText(list.get(position).getTransactionTypeName());
                ((MyViewHolder) holder).itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Passes the code of the position captured at bind time. With no
                            // listener registered, the tap does nothing.
                            listener.changeTransactionTypeItem(list.get(position).getTransactionTypeCode());
                        }

                    }
                });

        }
    }

    /**
     * itemFltrateBrand is assigned by TransactionTypeAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.itemFltrateBrand)
        TextView itemFltrateBrand;

        MyViewHolder(View view) {
            super(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The same constant for every position, matching the single case handled in
        // onCreateViewHolder and onBindViewHolder.
        return TYPE_ONE;
    }

    public interface TransactionTypeListener {
        void changeTransactionTypeItem(String transactionType);
    }


    public void setFilterTransactionTypeListener(TransactionTypeListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }


}
