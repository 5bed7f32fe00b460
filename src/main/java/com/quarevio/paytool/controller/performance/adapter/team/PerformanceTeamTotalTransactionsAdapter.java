/*
 * Shows a team's transaction totals per brand in a RecyclerView. Callers hand in a list of typed
 * items through setData, and getItemViewType reads each item's type. onCreateViewHolder builds a
 * brand row for type 2, and onBindViewHolder fills that row from the item's payload. Taps on the
 * row's details area go to the listener set by buttonSetOnclick. The inflater comes from the
 * RecyclerView context in onAttachedToRecyclerView, so rows can only be created while the adapter
 * is attached.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;

import java.util.List;

public class PerformanceTeamTotalTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item type that selects the per-brand row; an item must return this from getType to get that
     * row.
     */
    public static final int TRANSACTIONS_THIRD = 2;

    private static final int BASE_TYPE = 0;
    /**
     * Held by reference from setData, so the caller's list and this adapter share the same items;
     * a null list gives a count of zero.
     */
    private List<AdapterTypeItem<?>> mData;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;
    private Context mConText;
    private LayoutInflater mLayoutInflater;

    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    public void setData(List<AdapterTypeItem<?>> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Context and inflater are cached here and dropped on detach, which ties their lifetime to
        // the RecyclerView.
        this.mConText = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mConText);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.mConText = null;
        mLayoutInflater = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TRANSACTIONS_THIRD:
                // attachToRoot is false because RecyclerView adds the row itself, while parent
                // still supplies the layout params.
                View brandView = mLayoutInflater.inflate(R.layout.item_team_performance_transactions_amount_each_brand, parent, false);
                viewHolder = new TransactionsAmountEachBrandViewHolder(brandView);
                break;
            case BASE_TYPE:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //我的交易详细（品牌）
        if (holder instanceof TransactionsAmountEachBrandViewHolder) {
            TransactionsAmountEachBrandViewHolder viewHolder = (TransactionsAmountEachBrandViewHolder) holder;
            // The payload is cast to the brand bean without a check, so any item of type 2 must
            // carry that bean.
            final PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean data = (PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean) mData.get
                    (position).getData();
            //不等于空
            if (data != null && !"".equals(data.toString())) {
                // Reached only for a non-null bean whose toString is not empty; otherwise the
                // holder keeps whatever it showed before.
                String name = data.getName();
                // An empty name clears the text so a recycled row does not keep the previous
                // brand.
                if (!TextUtils.isEmpty(name)) {
                    viewHolder.brandNameView.setText(name);
                } else {
                    viewHolder.brandNameView.setText("");
                }
                String number = data.getTotal();
                // A present total is shown as given with the currency suffix, e.g. "12.5" becomes
                // "12.5元"; a missing one shows "0.00元".
                if (!TextUtils.isEmpty(number)) {
                    viewHolder.moneyNumberView.setText(number + "元");
                } else {
                    viewHolder.moneyNumberView.setText("0.00元");
                }
                // Each bind replaces the previous listener, and the final data makes the click
                // report the bean bound at this position.
                viewHolder.toDetailsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still
                        // receives taps.
                        if (mOnMerchandiseItemClickListener != null) {
                            mOnMerchandiseItemClickListener.onDetailListener(data);
                        }
                    }
                });


            }

        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own type decides its row; with no data getItemCount is 0, so this is not
        // reached.
        return mData.get(position).getType();
    }

    public static class TransactionsAmountTradeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_money_number)
        TextView totalNumberView;//总金额

        public TransactionsAmountTradeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    public static class TransactionsAmountEachBrandViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_brand_name)
        TextView brandNameView;//品牌名称
        @BindView(R.id.tv_brand_money)
        TextView moneyNumberView;//品牌对应金额
        @BindView(R.id.ll_to_details)
        LinearLayout toDetailsView;//查看详情

        public TransactionsAmountEachBrandViewHolder(View itemView) {
            super(itemView);
        }
    }


    //    设置回调监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the brand bean of the row whose details area was tapped.
     */
    public interface OnMerchandiseItemClickListener {
        //查看详情跳转
        void onDetailListener(PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean transactionsListData);

    }
}
