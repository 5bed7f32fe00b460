/*
 * Shows card applications as RecyclerView rows, one row per DataInfoBean, filling in bank name,
 * formatted apply time, applicant name, phone and status. onCreateViewHolder inflates the row and
 * makes this adapter its click handler. onBindViewHolder copies one bean's fields into the
 * holder's bound TextViews. The constructor keeps the caller's list itself, so getItemCount
 * follows later changes the caller makes to that list.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.HomeCarInsuranceListBean;
import com.quarevio.paytool.controller.home.bean.HomeRecommendCardFollowUpBean;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HomeRecommendCardFollowUpAdapter extends RecyclerView.Adapter<HomeRecommendCardFollowUpAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HomeRecommendCardFollowUpBean.DataInfoBean> mData = new ArrayList<>();

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int arg1);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener =null;

    public HomeRecommendCardFollowUpAdapter(Context context, List<HomeRecommendCardFollowUpBean.DataInfoBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView.
        View converView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_card_follow_up, parent, false);
        converView.setOnClickListener(this);
        return new ItemHolder(converView);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        HomeRecommendCardFollowUpBean.DataInfoBean dataInfoBean = mData.get(position);
        String cardName = dataInfoBean.getBank_name();
        // Every field writes an empty string when its value is empty, so a recycled holder never
        // keeps text from the row it showed before.
        if (!TextUtils.isEmpty(cardName)){
            holder.cardNameView.setText(cardName);
        } else {
            holder.cardNameView.setText("");
        }
        // apply_time is a long that is formatted with a date-and-time pattern; if formatting
        // throws, the trace is printed and timeView keeps the text it already had.
        long times = dataInfoBean.getApply_time();
        try {
            String time = BaseUtil.getDate2String(times, "yyyy-MM-dd HH:mm:ss");
            if (!TextUtils.isEmpty(time)){
                holder.timeView.setText(time);
            } else {
                holder.timeView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userName = dataInfoBean.getUser_name();
        if (!TextUtils.isEmpty(userName)){
            // The applicant name is shown after a fixed label; an empty name clears the view,
            // label included.
            holder.userNameView.setText("申请人：" + userName);
        } else {
            holder.userNameView.setText("");
        }
        String userPhone = dataInfoBean.getUser_phone();
        if (!TextUtils.isEmpty(userPhone)){
            holder.userPhoneView.setText(userPhone);
        } else {
            holder.userPhoneView.setText("");
        }
        // The status string is shown as received, with no mapping to other text.
        String state = dataInfoBean.getStatus();
        if (!TextUtils.isEmpty(state)) {
            holder.stateView.setText(state);
        } else {
            holder.stateView.setText("");
        }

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
        return super.getItemViewType(position);
    }

    static public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.cardName)
        TextView cardNameView;
        @BindView(R.id.time)
        TextView timeView;
        @BindView(R.id.userName)
        TextView userNameView;
        @BindView(R.id.userPhone)
        TextView userPhoneView;
        @BindView(R.id.inquireSchedule)
        TextView stateView;

        public ItemHolder(View view) {
            super(view);
        }

        public void setData(HomeCarInsuranceListBean.DataBean.ActivityModelListBean activityModelListBean) {

        }
    }
}
