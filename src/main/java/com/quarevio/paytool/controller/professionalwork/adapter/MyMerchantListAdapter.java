/*
 * Shows typed items that each wrap a merchant record, as rows labelled with company name and
 * machine type. setData stores the items, getItemViewType uses each item's type, and only
 * MERCHANT_LIST_SECOND creates a holder. The inflater exists only between attach and detach. Row
 * taps are passed to the listener registered through buttonSetOnclick.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class MyMerchantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AdapterTypeItem<?>> mData;
    private Context mConText;
    private LayoutInflater mLayoutInflater;
    /**
     * Also serves as the zero count returned before setData.
     */
    private static final int BASE_TYPE = 0;
    public static final int MERCHANT_LIST_SECOND = 1;

    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public  void buttonSetOnclick(OnMerchandiseItemClickListener mOnMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener = mOnMerchandiseItemClickListener;
    }

    public void setData(List<AdapterTypeItem<?>> data) {
        this.mData = data;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mConText = recyclerView.getContext();
        // Taken from the RecyclerView's context, so views can only be inflated while the adapter
        // is attached.
        mLayoutInflater = LayoutInflater.from(mConText);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mConText = null;
        mLayoutInflater = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {

            // Reuses the item_my_merchant row layout. Other type values yield a null holder.
            case MERCHANT_LIST_SECOND: {
                view = mLayoutInflater.inflate(R.layout.item_my_merchant, viewGroup, false);
                holder = new MerchantSecondViewHolder(view);
                break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MerchantSecondViewHolder) {
            final MerchantSecondViewHolder typeZeroViewHolder = (MerchantSecondViewHolder) holder;
            // The cast is unchecked. A payload of another class fails with ClassCastException when
            // it is assigned on the next line.
            AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> data = (AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean>) mData.get(position);
            final ApplicationRecordBean.DataInfoBean.DataListBean dataListBean = data.getData();
            // For example, a company "A" with machine type "B" shows as A(B).
            typeZeroViewHolder.itemMyMerchantName.setText(dataListBean.getCompanyName() + "(" + dataListBean.getMachineTypeCN() + ")");
            //holder监听
            typeZeroViewHolder.itemMyMerchantView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Receives the tapped view and the record bound to this row. With no listener
                    // registered, nothing happens.
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onClickHadImageListener(v, dataListBean);
                    }
                }

            });
        }


    }


    @Override
    public int getItemCount() {
        // A null list means nothing to show.
        if (mData == null) {
            return BASE_TYPE;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Valid only for positions below getItemCount, which RecyclerView guarantees once setData
        // has supplied a list.
        return mData.get(position).getType();
    }

    public static class MerchantSecondViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_show_click)
        LinearLayout itemMyMerchantView;
        @BindView(R.id.itemMyMerchantIcon)
        ImageView itemMyMerchantIcon;
        @BindView(R.id.itemMyMerchantName)
        TextView itemMyMerchantName;

        MerchantSecondViewHolder(View view) {
            super(view);
        }
    }

    public interface OnMerchandiseItemClickListener {
        void onClickHadImageListener(View view, ApplicationRecordBean.DataInfoBean.DataListBean dataListBean);
    }
}
