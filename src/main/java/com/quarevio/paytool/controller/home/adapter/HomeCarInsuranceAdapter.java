/*
 * Shows one card for each activity from HomeCarInsuranceListBean in a RecyclerView list. A bind
 * reads the product policy to label the activity as deposit or non-deposit, with its amount and
 * its activation reward. It also shows the activity name and date range, and picks an explanation
 * text and color from the type. A status label is worked out next: stopped for "0", and for "1"
 * either ended or ongoing, found by comparing the end time with the current time. Missing values
 * fall back to "无" or "暂无". A tap on the card passes the view and the row's data to the listener
 * set through buttonSetOnclick.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.HomeCarInsuranceListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;

public class HomeCarInsuranceAdapter extends RecyclerView.Adapter<HomeCarInsuranceAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, and getItemCount and
     * onBindViewHolder read that list directly.
     */
    private List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public HomeCarInsuranceAdapter(Context context, List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    /**
     * Called only from the card's click listener, with the tapped view and the item bound to that
     * card.
     */
    public interface OnMerchandiseItemClickListener {
        void onClickItemListener(View view, HomeCarInsuranceListBean.DataBean.ActivityModelListBean dataBean);
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnBtnClickListener) {
        this.mOnMerchandiseItemClickListener = mOnBtnClickListener;
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_list, parent, false);

        view.setOnClickListener(this);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final HomeCarInsuranceListBean.DataBean.ActivityModelListBean data = mData.get(position);
        holder.setData(data);

        String activityName = data.getActivityName();

        HomeCarInsuranceListBean.DataBean.ActivityModelListBean.ProductPolicyBean productPolicy = data.getProductPolicy();
        // A policy whose toString is empty or "{}" is treated as absent. In that case the type,
        // amount, title and reward views are not written on this bind.
        if (productPolicy != null && !"".equals(productPolicy.toString()) && !"{}".equals(productPolicy.toString())) {
            String activationConditions = productPolicy.getActivationConditions();
            // Only condition "0" (deposit) and condition "1" (non-deposit, with the trade target
            // title) set the type and left title. Any other value leaves typeView, titleLeftView
            // and depositAmountView as they were.
            if (activationConditions != null) {
                if ("0".equals(activationConditions)) {
                    holder.typeView.setText("押金");
                    holder.titleLeftView.setText("押金金额");
                    String depositAmount = productPolicy.getDepositAmount();
                    if (depositAmount != null && !"".equals(depositAmount)) {
                        holder.depositAmountView.setText(depositAmount);
                    } else {
                        holder.depositAmountView.setText("无");
                    }
                } else if ("1".equals(activationConditions)) {
                    holder.typeView.setText("非押金");
                    holder.titleLeftView.setText("交易达标金额");
                    // The non-deposit branch also reads getDepositAmount and shows that value
                    // under the trade target title.
                    String depositAmount = productPolicy.getDepositAmount();
                    if (depositAmount != null && !"".equals(depositAmount)) {
                        holder.depositAmountView.setText(depositAmount);
                    } else {
                        holder.depositAmountView.setText("无");
                    }
                }
            }
            // The reward title and value are written whenever a policy is present, whatever its
            // activation condition.
            holder.titleRightView.setText("激活奖励");

            String activationAmountReward = productPolicy.getActivationAmountReward();
            if (activationAmountReward != null && !"".equals(activationAmountReward)) {
                holder.rewardView.setText(activationAmountReward);
            } else {
                holder.rewardView.setText("无");
            }
        }
        if (activityName != null && !"".equals(activityName)) {
            holder.mNameView.setText(activityName);
        } else {
            holder.mNameView.setText("暂无");
        }
        String startTime = data.getStartTime();
        String endTime = data.getEndTime();
        // Both times must be non-empty. Otherwise the row shows the no-time text instead of half a
        // range.
        if (startTime != null && !"".equals(startTime) && endTime != null && !"".equals(endTime)) {
            //YYYY-MM-DD
            String start = startTime.substring(0, 10);
            String end = endTime.substring(0, 10);
            holder.mHorizonTimeView.setText("活动时间：" + start + "至" + end);
        } else {
            holder.mHorizonTimeView.setText("活动时间：暂无");
        }
        String type = data.getType();
        if (type != null) {
            // The type arrives as decimal text. Only "1.0" gets the configurable explanation and
            // color_3870f2; "2.0" and every other non-null value get the fixed text and
            // color_8c63a4. A null type leaves both views as they were.
            if ("1.0".equals(type)) {
                holder.mShowExplainView.setText("可给直属下级进行配置");
                holder.mActivityImageView.setBackgroundColor(mContext.getResources().getColor(R.color.color_3870f2));
            } else if ("2.0".equals(type)) {
                holder.mShowExplainView.setText("不可更改");
                holder.mActivityImageView.setBackgroundColor(mContext.getResources().getColor(R.color.color_8c63a4));
            } else {
                holder.mShowExplainView.setText("不可更改");
                holder.mActivityImageView.setBackgroundColor(mContext.getResources().getColor(R.color.color_8c63a4));
            }
        }
        // Only statuses "0" and "1" write the status text; a null or any other status leaves it as
        // it was.
        String status = data.getStatus();
        if (status != null) {
            if ("0".equals(status)) {
                holder.mStatusImageView.setText("已停止");
            } else if ("1".equals(status) && endTime != null) {
                //系统当前时间
                long time = System.currentTimeMillis();
                java.util.Date date = new java.util.Date(time);
                // Formatting the current time and parsing it back with the same pattern drops the
                // milliseconds, so both dates are compared to the whole second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String millis = sdf.format(date);
                java.util.Date currentDate;
                java.util.Date endDate;
                try {
                    currentDate = sdf.parse(millis);
                    endDate = sdf.parse(endTime);
                    // Only an end time strictly earlier than now counts as ended. An end time in
                    // the current second still shows as ongoing.
                    if (endDate.getTime() < currentDate.getTime()) {
                        holder.mStatusImageView.setText("已结束");
                    } else {
                        holder.mStatusImageView.setText("进行中");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // A new listener is set on each bind and captures this row's data, so a recycled card
        // reports the item it currently shows.
        holder.mClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnMerchandiseItemClickListener) {
                    mOnMerchandiseItemClickListener.onClickItemListener(v, data);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * ButterKnife fills these fields through HomeCarInsuranceAdapter$ItemHolder_ViewBinding. The
     * field types must match the types that binding casts to.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.ll_click_all)
        CardView mClickItemView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_time_horizon)
        TextView mHorizonTimeView;
        @BindView(R.id.iv_back)
        TextView mActivityImageView;
        @BindView(R.id.tv_show_explain)
        TextView mShowExplainView;
        @BindView(R.id.iv_status)
        TextView mStatusImageView;
        @BindView(R.id.tv_type)
        TextView typeView;
        @BindView(R.id.myWalletMoney)
        TextView depositAmountView;
        @BindView(R.id.myWalletBlance)
        TextView rewardView;
        @BindView(R.id.tv_myWalletMoney_title)
        TextView titleLeftView;
        @BindView(R.id.tv_myWalletBlance_title)
        TextView titleRightView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(HomeCarInsuranceListBean.DataBean.ActivityModelListBean data) {

        }
    }

    // 接口回调
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
