/*
 * Renders typed items that each wrap a merchant record, as rows showing company name, creation
 * time and merchant number. setData stores the list, and getItemViewType reads each item's own
 * type. Only MERCHANT_LIST_SECOND produces a holder. The inflater comes from the RecyclerView's
 * context on attach and is dropped on detach, so holders can be created only while attached. Row
 * taps go to the listener set through buttonSetOnclick, if one is set.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class MyMerchantBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AdapterTypeItem<?>> mData;
    private Context mConText;
    private LayoutInflater mLayoutInflater;
    /**
     * Also returned as the item count when no data has been set.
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
        // The context and inflater depend on the attached RecyclerView, so onCreateViewHolder
        // needs an attached adapter or mLayoutInflater is null.
        mConText = recyclerView.getContext();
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

            // Any other type value from the data leaves holder null.
            case MERCHANT_LIST_SECOND: {
                view = mLayoutInflater.inflate(R.layout.item_merchant_list, viewGroup, false);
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
            // The cast is unchecked. An item of this type whose payload is not a DataListBean
            // fails with ClassCastException when getData's result is assigned on the next line.
            AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> data = (AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean>) mData.get(position);
            final ApplicationRecordBean.DataInfoBean.DataListBean dataListBean = data.getData();
            typeZeroViewHolder.itemMyMerchantName.setText(dataListBean.getCompanyName());
            String createtime = dataListBean.getCreatetime();
            // A null or empty time is written as blank text, so a recycled row never keeps the
            // previous record's time.
            if (createtime == null || "".equals(createtime)){
                typeZeroViewHolder.timeView.setText("");
            }else {
                typeZeroViewHolder.timeView.setText(dataListBean.getCreatetime());
            }

            String mercNo = dataListBean.getMercNo();
            // A missing merchant number shows a fixed placeholder text instead of a blank.
            if (mercNo == null || "".equals(mercNo)){
                typeZeroViewHolder.agencyNo.setText("暂无");
            }else {
                typeZeroViewHolder.agencyNo.setText(mercNo);
            }

            //holder监听
            typeZeroViewHolder.itemMyMerchantView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener != null) {
                        // Passes the tapped view and the record captured at bind time. With no
                        // listener set, the tap is ignored.
                        mOnMerchandiseItemClickListener.onClickHadImageListener(v, dataListBean);
                    }
                }

            });
        }


    }


    @Override
    public int getItemCount() {
        // No data yet means an empty list, not a failure.
        if (mData == null) {
            return BASE_TYPE;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Reads from mData directly, so this is only valid for positions below getItemCount after
        // setData.
        return mData.get(position).getType();
    }

    public static class MerchantSecondViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_show_click)
        LinearLayout itemMyMerchantView;
        @BindView(R.id.itemMyMerchantName)
        TextView itemMyMerchantName;
        @BindView(R.id.agencyTime)
        TextView timeView;
        @BindView(R.id.agency_no)
        TextView agencyNo;

        MerchantSecondViewHolder(View view) {
            super(view);
        }
    }

    public interface OnMerchandiseItemClickListener {
        void onClickHadImageListener(View view, ApplicationRecordBean.DataInfoBean.DataListBean dataListBean);
    }
}
