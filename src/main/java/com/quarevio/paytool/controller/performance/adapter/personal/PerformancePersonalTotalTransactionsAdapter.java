/*
 * Shows a list that mixes one kind of row for a total transaction amount with another kind for
 * each channel's amount and details link. Each AdapterTypeItem holds a type code and a payload.
 * getItemViewType passes the type code to onCreateViewHolder, which inflates the matching layout,
 * and onBindViewHolder casts the payload according to the holder's class. The inflater is set on
 * attach and cleared on detach, so holders can be created only while the adapter is attached.
 */
package com.quarevio.paytool.controller.performance.adapter.personal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamTotalTransactionsBean;

import java.util.List;

import butterknife.BindView;

public class PerformancePersonalTotalTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int BASE_TYPE = 0;//基本类型
    /**
     * Type codes that items return from getType. Only TRANSACTIONS_SECOND and TRANSACTIONS_THIRD
     * have a layout in onCreateViewHolder.
     */
    public static final int TRANSACTIONS_SECOND = 1; //交易总金额
    public static final int TRANSACTIONS_THIRD = 2; //各品牌交易情况

    private List<AdapterTypeItem<?>> mData;
    private Context mConText;
    private LayoutInflater mLayoutInflater;

    //点击事件监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //item 按钮的点击事件监听
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        mOnMerchandiseItemClickListener=onMerchandiseItemClickListener;
    }

    /**
     * The list is stored as given and no change is announced, so the caller must refresh the
     * adapter after calling this.
     */
    public void setData(List<AdapterTypeItem<?>> data) {
        this.mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The context and inflater come from the RecyclerView here, which lets onCreateViewHolder
        // inflate layouts without a constructor argument.
        mConText = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mConText);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        this.mConText = null;
        this.mLayoutInflater = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {

            case TRANSACTIONS_SECOND: {
                View view=mLayoutInflater.inflate(R.layout.item_personal_performance_transactions_amount_of_trade, parent, false);
                holder=new TransactionsAmountTradeViewHolder(view);
            }
            break;
            case TRANSACTIONS_THIRD: {
                View view=mLayoutInflater.inflate(R.layout.item_personal_performance_transactions_amount_each_brand, parent, false);
                holder=new TransactionsAmountEachBrandViewHolder(view);
            }
            break;
            default:
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



        if (holder instanceof TransactionsAmountTradeViewHolder) {
            //交易总金额
            TransactionsAmountTradeViewHolder transactionsAmountTradeViewHolder = (TransactionsAmountTradeViewHolder) holder;
            // An item of type TRANSACTIONS_SECOND must carry a
            // PerformanceTeamTotalTransactionsBean, or this cast throws ClassCastException.
            PerformanceTeamTotalTransactionsBean transactionsBean = (PerformanceTeamTotalTransactionsBean) mData.get(position).getData();
            // When the bean is null or its toString is empty, the text is left unchanged and a
            // recycled holder keeps its old value. Example: if getTotalMoney gives 1200, the row
            // shows "1200元".
            if (transactionsBean != null && !"".equals(transactionsBean.toString())) {
                //交易总金额
                transactionsAmountTradeViewHolder.totalNumberView.setText(transactionsBean.getTotalMoney() + "元");

            }
        } else if (holder instanceof TransactionsAmountEachBrandViewHolder) {
            //各品牌交易情况
            TransactionsAmountEachBrandViewHolder transactionsAmountEachBrandViewHolder = (TransactionsAmountEachBrandViewHolder) holder;
            // An item of type TRANSACTIONS_THIRD must carry a DataListBean. The variable is final
            // so that the click listener below can capture it.
            final PerformanceTeamTotalTransactionsBean.DataListBean dataBean = (PerformanceTeamTotalTransactionsBean.DataListBean) mData.get(position).getData();
            if (dataBean != null && !"".equals(dataBean.toString())) {
                //入网通道名称
                transactionsAmountEachBrandViewHolder.brandNameView.setText(dataBean.getTransactionName());
                //入网通道交易金额
                transactionsAmountEachBrandViewHolder.moneyNumberView.setText(dataBean.getTransactionsMoneyNumber() + "元");
                //跳转详情
                transactionsAmountEachBrandViewHolder.toDetailsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mOnMerchandiseItemClickListener != null) {
                            mOnMerchandiseItemClickListener.onDetailListener(dataBean);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type code comes directly from the item, so it must match one of the constants above
        // for onCreateViewHolder to build a holder.
        return mData.get(position).getType();
    }


    /**
     * 交易总金额
     */
    public static class TransactionsAmountTradeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_money_number)
        TextView totalNumberView;

        public TransactionsAmountTradeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 各品牌交易情况
     */
    public static class TransactionsAmountEachBrandViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_brand_name)
        TextView brandNameView;//入网通道名称
        @BindView(R.id.tv_brand_money)
        TextView moneyNumberView;//入网通道交易金额
        @BindView(R.id.ll_to_details)
        LinearLayout toDetailsView;//跳转详情

        public TransactionsAmountEachBrandViewHolder(View itemView) {
            super(itemView);
        }
    }



    /**
     * 点击事件监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item 按钮的点击事件监听
     */
    public interface OnMerchandiseItemClickListener {

        void onDetailListener(PerformanceTeamTotalTransactionsBean.DataListBean mTransactionsBeanBean);
    }

}
