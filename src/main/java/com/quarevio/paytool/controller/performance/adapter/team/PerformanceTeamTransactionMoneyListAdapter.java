/*
 * Lists a team's transaction amounts by payment type in a RecyclerView, with one row per bean in
 * the list given to the constructor. onCreateViewHolder inflates the same row layout for every
 * position using the context passed in. onBindViewHolder writes the type name and the formatted
 * amount into that row.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamtransactionMoneyListBean;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTeamTransactionMoneyListAdapter extends RecyclerView.Adapter<PerformanceTeamTransactionMoneyListAdapter.ItemHolder> implements
        View.OnClickListener {

    /**
     * The constructor replaces this with its argument and holds it by reference; that list must be
     * non-null because getItemCount calls size on it.
     */
    private List<PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public PerformanceTeamTransactionMoneyListAdapter(Context context, List<PerformanceTeamtransactionMoneyListBean
            .DataInfoBean.FirstGroupBean> list) {
        this.mContext = context;
        this.mData = list;
    }


    //    设置回调监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener {
        void onClickTitleListener(View view, PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean homeData);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;
    }

    @Override
    public PerformanceTeamTransactionMoneyListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_performance_team_transaction_num, parent, false);
        // Each row gets this adapter as its click listener, so taps on a row land in onClick
        // below.
        view.setOnClickListener(this);
        return new PerformanceTeamTransactionMoneyListAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final PerformanceTeamTransactionMoneyListAdapter.ItemHolder holder, int position) {

        PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean dataBean = mData.get(position);
        holder.setData(dataBean);
        String payTypeName = dataBean.getPayTypeName();
        // A null or empty payment type name shows a fixed placeholder text instead.
        if (payTypeName == null || "".equals(payTypeName)) {
            holder.nameView.setText("未知");//交易类型名称
        } else {
            holder.nameView.setText(payTypeName);//交易类型名称
        }
        double amt = dataBean.getAmt();
        // DoubleTool formats the amount and the currency suffix is appended, so the digits shown
        // depend on that helper.
        String finalAmt = DoubleTool.FormatDoubleNumber(amt);
        holder.moneyView.setText(finalAmt + "元");//对应金额

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row has the same view type and onCreateViewHolder
        // ignores viewType.
        return super.getItemViewType(position);
    }

    /**
     * Exposes its views through package-private fields that the binding class in this package
     * assigns.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_transaction_type)
        TextView nameView;//交易类型名称
        @BindView(R.id.tv_transaction_money)
        TextView moneyView;//对应金额

        public void setData(PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean dataBean) {
        }

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }


}
