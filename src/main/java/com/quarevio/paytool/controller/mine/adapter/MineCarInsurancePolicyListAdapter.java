/*
 * Shows car-insurance policy rule rows, each with a day range, a cost total and an editable reward
 * amount. The caller passes the rows in the constructor, then sets the viewer's user id and a
 * status string. onBindViewHolder reads both, together with the logged-in user id from UserInfo,
 * to decide whether the reward is shown and whether it can be edited. Each row view registers the
 * adapter itself as its click listener.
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
import com.quarevio.paytool.base.view.LimitDecimalEditText;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MineCarInsurancePolicyListAdapter extends RecyclerView.Adapter<MineCarInsurancePolicyListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list.
     */
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> mData = new ArrayList<>();
    private String myUserId;
    private String myStatus;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list by reference. getItemCount calls size on it, so it must not be null.
     */
    public MineCarInsurancePolicyListAdapter(final Context context, final List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Compared with the logged-in id on each bind. Rows already bound are not refreshed when this
     * changes.
     */
    public void setUserId(String userId) {
        this.myUserId = userId;
    }

    /**
     * Only the value "1" shows reward amounts; any other value, including null, leaves the reward
     * field blank.
     */
    public void setStatus(String myStatus) {
        this.myStatus = myStatus;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cainsurance_policy_list, viewGroup, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean dataBean = mData.get(position);
        // Renders the range as min, the 至 separator, max and 天; for example, 3 and 30 give "3 至
        // 30天".
        holder.timeView.setText(dataBean.getTimeRangeMin() + " 至 " + dataBean.getTimeRangeMax() + "天");
        // Appending an empty string converts the cost total to its string form for setText.
        holder.consumptionQuotaView.setText(dataBean.getCostTotal() + "");

        if ("1".equals(myStatus)) {//奖励
            holder.bonusgivenView.setText(dataBean.getRewardMoney() + "");
        } else {//不是奖励是扣除
            holder.bonusgivenView.setText("");
        }

        //说明是自己给自己加的就不能编辑
        String userId = UserInfo.getString(mContext, "userID", "");
        // If either id is null the enabled state is not set here, so a recycled holder keeps
        // whatever state it last had.
        if (userId != null && myUserId != null) {
            // Matching ids mean the entry is the viewer's own, so the reward field is disabled;
            // different ids enable it.
            if (myUserId.equals(userId)) {//自己给自己编辑
                holder.bonusgivenView.setEnabled(false);
            } else {//说明不是自己给自己编辑
                holder.bonusgivenView.setEnabled(true);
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
        @BindView(R.id.tv_time)
        TextView timeView;
        @BindView(R.id.tv_consumption_quota)
        TextView consumptionQuotaView;
        @BindView(R.id.tv_the_bonusgiven)
        LimitDecimalEditText bonusgivenView;
        @BindView(R.id.ll_show_view)
        LinearLayout mLinearLayout;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean data) {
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
