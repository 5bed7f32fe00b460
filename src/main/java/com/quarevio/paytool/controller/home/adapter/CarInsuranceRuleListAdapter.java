/*
 * Shows one editable rate row for each distribution rule config in a RecyclerView list. Each bind
 * fills in the card name. It builds a minimum-rate hint from two JSON lists stored in UserInfo
 * under carInsurance_list_two and carInsurance_list_third. It shows or clears the saved cost rate
 * depending on the status set through setStatus, and it turns editing off when the id set through
 * setUserId matches the stored userID. Every text change is passed to
 * SaveDistributionRuleConfigsBeanEdit with the row's position and card type, so the caller keeps
 * the edited values. setStatus, setUserId and buttonSetOnclick affect only rows bound after they
 * are called.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CarInsuranceRuleListAdapter extends RecyclerView.Adapter<CarInsuranceRuleListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount and every
     * bind read the caller's list directly.
     */
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * This value is read again on every bind, so a change only shows on rows after the adapter is
     * notified.
     */
    private String myStatus;
    /**
     * While this is null, the enabled state of a recycled rate field is never touched and stays as
     * it was.
     */
    private String myUserId;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public CarInsuranceRuleListAdapter(Context context, List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    /**
     * Of these callbacks, this adapter calls only SaveDistributionRuleConfigsBeanEdit, once for
     * each change to a rate field's text.
     */
    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean mData);

        void showRuleDialogListener(String rule);

        /**
         * The callback receives the rate field itself, the position captured when the row was
         * bound, the row's card type, and the full current text, which can be empty after the user
         * deletes everything.
         */
        void SaveDistributionRuleConfigsBeanEdit(EditText editText, int position, String cardType, String changeRate);
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnBtnClickListener) {
        this.mOnMerchandiseItemClickListener = mOnBtnClickListener;
    }

    public void setUserId(String userId) {
        this.myUserId = userId;
    }

    public void setStatus(String status) {
        this.myStatus = status;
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cainsurance_rule_list, parent, false);

        view.setOnClickListener(this);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean data = mData.get(position);

        holder.cardTypeView.setText(data.getCardName());

        // Both lists are stored as JSON strings. The hint is computed only when both are
        // non-empty; otherwise the field keeps whatever hint it already had.
        String carInsurance_list_two = UserInfo.getString(mContext, "carInsurance_list_two", "");
        String carInsurance_list_third = UserInfo.getString(mContext, "carInsurance_list_third", "");
        String cardType = data.getCardType();
        if (carInsurance_list_two != null && !"".equals(carInsurance_list_two)) {
            if (carInsurance_list_third != null && !"".equals(carInsurance_list_third)) {
                Gson gson = new Gson();
                List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> configsBeanList = gson.fromJson(carInsurance_list_two, new TypeToken<List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean>>() {
                }.getType());
                List<CarInsuranceChooseListBean.DataBean.RatesBean> ratesBeanList = gson.fromJson(carInsurance_list_third, new TypeToken<List<CarInsuranceChooseListBean.DataBean.RatesBean>>() {
                }.getType());
                String myCostRate = "";
                // Scans every stored config and keeps the cost rate of the last one whose card
                // type matches this row. With duplicate entries the later one wins. With no match,
                // myCostRate stays empty and no hint is set.
                for (int j = 0; j < configsBeanList.size(); j++) {
                    if (configsBeanList.get(j).getCardType().equals(cardType)) {
                        myCostRate = configsBeanList.get(j).getCostRate();
                    }
                }

                //价格范围最大值
                String loanCardRateMax = ratesBeanList.get(0).getLoanCardRateMax();
                //最小价格显示在输入框提示中
                if (myCostRate != null && !"".equals(myCostRate)) {
                    try {
                        // For example, a stored cost rate of "0.60" parses to 0.6, and the hint
                        // reads ≥0.6. A value such as "abc" throws, is logged, and leaves the hint
                        // unchanged.
                        final double min = Double.parseDouble(myCostRate);
                        //最大值存在时才显示提示
                        if (loanCardRateMax != null && !"".equals(loanCardRateMax)) {
                            holder.rateView.setHint("输入≥" + min + "的价格");

                        }

                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }


        // The old watcher has to be removed before the setText calls below. Otherwise, writing the
        // saved rate into a recycled field would fire the previous row's callback with that row's
        // position and card type.
        if (holder.rateWatcher != null) {
            holder.rateView.removeTextChangedListener(holder.rateWatcher);
        }

        // Only status "1" shows the saved rate. Any other status, including null, clears the
        // field. With "1" and no saved rate, the tag is set and the field is cleared.
        if ("1".equals(myStatus)) {
            final String costRate = data.getCostRate();
            if (costRate != null && !"".equals(costRate)) {
                holder.rateView.setText(costRate
                );
            } else {
                holder.rateView.setTag("");
                holder.rateView.setText("");
            }
        } else {
            holder.rateView.setText("");
        }

        //当前用户ID
        String id = UserInfo.getString(mContext, "userID", "");
        if (id != null) {
            if (myUserId != null) {
                if (myUserId.equals(id)) {
                    holder.rateView.setEnabled(false);
                } else {
                    holder.rateView.setEnabled(true);
                }
            }
        }


        // A new watcher is created for each bind and captures this row's position and data. It is
        // stored on the holder so the next bind can remove it.
        holder.rateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every keystroke, including deletions, so the listener also receives
                // partial values such as "0." while the user is still typing.
                if (null != mOnMerchandiseItemClickListener) {
                    if (null != s) {
                        mOnMerchandiseItemClickListener.SaveDistributionRuleConfigsBeanEdit(holder.rateView, position, data.getCardType(), s.toString());
                    }
                }
            }
        };
        holder.rateView.addTextChangedListener(holder.rateWatcher);


        // Both branches apply color_ebeef0, so even and odd rows end up with the same background.
        if (position % 2 == 0) {
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        } else {
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        }

    }


    @Override
    public int getItemCount() {
        // Counts the caller's list, so any change to that list needs a matching notify call to
        // keep the RecyclerView in step.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * ButterKnife fills the three annotated views through the matching ItemHolder_ViewBinding.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_card_type)
        TextView cardTypeView;
        @BindView(R.id.tv_rate)
        LimitDecimalEditText2 rateView;
        @BindView(R.id.ll_show_rule_view)
        LinearLayout mLinearLayout;
        /**
         * Stays null until the first bind, then always refers to the watcher currently attached to
         * rateView.
         */
        TextWatcher rateWatcher;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean data) {

        }
    }

    // 接口回调
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
