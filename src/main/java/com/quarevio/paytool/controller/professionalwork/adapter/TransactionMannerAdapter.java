/*
 * Shows a set of option labels for filtering transactions, colouring the label whose code equals
 * the currently selected code and reporting taps back through a listener. The caller passes the
 * option list at construction and may set the selected code and the listener at any time; the list
 * and the selection are read on each bind. There is one view type, and when the RecyclerView uses
 * a grid, each item takes a single span.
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
import com.quarevio.paytool.controller.professionalwork.bean.TransactionMannerBean;

import java.util.List;

import butterknife.BindView;

public class TransactionMannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Only view type; getItemViewType returns it for every position, so onCreateViewHolder always
     * reaches its single case.
     */
    private static final int TYPE_ONE = 0x0FF01;
    private List<TransactionMannerBean> list;
    /**
     * Selected option code; it starts at "-1", so no item is highlighted unless an option's own
     * code is "-1".
     */
    private String transactionManner = "-1";


    public TransactionMannerAdapter(Context context, List<TransactionMannerBean> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Changes which code is highlighted but does not refresh views, so rows already bound keep
     * their colour until the caller notifies the adapter.
     */
    public void setTransactionManner(String transactionManner) {
        this.transactionManner = transactionManner;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view = inflater.inflate(R.layout.item_filtrate_brand, parent, false);
                holder = new MyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int itemType = holder.getItemViewType();
        if (itemType == TYPE_ONE) {
            // Comparing from the selected code means an option whose code is null simply counts as
            // not selected.
            if (transactionManner.equals(list.get(position).getTransactionMannerCode())) {
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
            } else {
                ((MyViewHolder) holder).itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
            }

            ((MyViewHolder) holder).itemFltrateBrand.setText(list.get(position).getTransactionMannerName());

            ((MyViewHolder) holder).itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps made before a listener is set are ignored.
                    if (null != listener) {

                        // Reports the tapped option's code using the position captured at bind
                        // time.
                        listener.changeTransactionMannerItem(list.get(position).getTransactionMannerCode());

                    }

                }
            });

        }

    }

    /**
     * 点击条目的监听
     */
    public interface TransactionMannerListener {
        void changeTransactionMannerItem(String transactionCode);
    }

    private TransactionMannerListener listener;

    public void setFilterTransactionMannerListener(TransactionMannerListener listener) {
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
        // Span sizes only matter for a grid; with any other layout manager the lookup is skipped.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case TYPE_ONE:
                            return 1;
                        //如果有很多不同的的ViewHole,那么需要添加新的case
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
        @BindView(R.id.itemFltrateBrand)
        TextView itemFltrateBrand;

        MyViewHolder(View view) {
            super(view);
        }
    }
}
