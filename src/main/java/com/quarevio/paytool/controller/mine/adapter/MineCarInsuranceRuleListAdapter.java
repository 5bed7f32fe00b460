/*
 * Shows car-insurance distribution rule rows, one per card type, each with a card name and an
 * editable cost rate. Rows come from the constructor. setUserId and setStatus supply values that
 * onBindViewHolder checks, along with the logged-in user id from UserInfo, to decide whether the
 * rate is shown and whether it can be edited. Each row view gets the adapter as its click
 * listener.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MineCarInsuranceRuleListAdapter extends RecyclerView.Adapter<MineCarInsuranceRuleListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> mData = new ArrayList<>();
    private String myUserId;
    private String myStatus;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list by reference in place of the empty default; getItemCount needs it to
     * be non-null.
     */
    public MineCarInsuranceRuleListAdapter(final Context context, final List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read on each bind; changing it does not refresh rows already on screen.
     */
    public void setUserId(String userId) {
        this.myUserId = userId;
    }

    /**
     * Only "1" makes bind show cost rates; other values, null included, blank the rate field.
     */
    public void setStatus(String myStatus) {
        this.myStatus = myStatus;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cainsurance_rule_list, viewGroup, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean dataBean = mData.get(position);
        holder.cardTypeView.setText(dataBean.getCardName());

        if ("1".equals(myStatus)) {//奖励
            // Appending an empty string converts the cost rate to text for setText.
            holder.rateView.setText(dataBean.getCostRate() + "");
        } else {//不是奖励是扣除
            holder.rateView.setText("");
        }

        //是自己给自己加的就不能编辑
        String userId = UserInfo.getString(mContext, "userID", "");
        // When either id is null the rate field's enabled state is not set, so a recycled holder
        // keeps its previous state.
        if (userId != null && myUserId != null) {
            // Equal ids mean the entry belongs to the viewer, so the rate cannot be edited;
            // otherwise it can.
            if (myUserId.equals(userId)) {//这个是自己给自己编辑
                holder.rateView.setEnabled(false);
            } else {//说明不是自己给自己编辑
                holder.rateView.setEnabled(true);
            }
        }

        if (position % 2 == 0) {
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        } else {
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_card_type)
        TextView cardTypeView;
        @BindView(R.id.tv_rate)
        LimitDecimalEditText2 rateView;
        @BindView(R.id.ll_show_rule_view)
        LinearLayout mLinearLayout;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean data) {
        }
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


}
