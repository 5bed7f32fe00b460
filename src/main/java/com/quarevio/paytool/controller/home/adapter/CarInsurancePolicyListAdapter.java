/*
 * Lists the reward tiers of a car insurance policy and lets the user type a reward amount for each
 * tier. For each row, onBindViewHolder shows the day range and the spend amount, and pre-fills the
 * amount only when the status is "1". It then checks the amount against a tier list saved as JSON
 * in UserInfo under "carInsurance_List_one": with a saved list, the amount must not exceed the
 * saved amount for the same activity level, and without one it must be 0. Any violation is
 * reported through showDialogPolicyListener, and every edit is reported to
 * SaveProductRulesConfigsBeanEdit. setUserId and setStatus must be called before rows are bound,
 * because binding reads both values.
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
import com.quarevio.paytool.base.view.LimitDecimalEditText;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CarInsurancePolicyListAdapter extends RecyclerView.Adapter<CarInsurancePolicyListAdapter.ItemHolder> implements View.OnClickListener{
    private Context mContext;
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> mData = new ArrayList<>();
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;  //RecyclerView的Item的监听事件
    /**
     * Compared with the logged-in user's id on each bind to decide whether the amount input can be
     * edited.
     */
    private String myUserId;
    /**
     * Only "1" lets the bean's saved reward amount appear in the input; any other value, including
     * null, leaves the input empty.
     */
    private String myStatus;
    public CarInsurancePolicyListAdapter(Context context, List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> data) {
        super();
        this.mContext = context;
        this.mData = data;
    }
    /**
     * showDialogPolicyListener receives a finished validation message.
     * SaveProductRulesConfigsBeanEdit receives the input view, the row position, the tier's
     * activity level and the full current text after each change.
     */
    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean dataBean);
        void showDialogPolicyListener(String message);
        void SaveProductRulesConfigsBeanEdit(EditText editText, int position, String level, String money);
    }
    //供Activity或Fragment调用的设置监听方法
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }
    //定义RecyclerView的Item的监听事件 接口
    public interface OnRecyclerViewItemClickListener
    {
        void onItemClick(View view, int position);
    }
    //供Activity或Fragment调用的设置监听方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }
    public void setUserId(String myUserId) {
        this.myUserId = myUserId;
    }
    public void setStatus(String myStatus) {
        this.myStatus = myStatus;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cainsurance_policy_list, parent, false);
        // A tap on the row as a whole goes to the empty onClick below.
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }
    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean dataBean = mData.get(position);
        // The watcher from the previous bind must be removed before the setText calls below;
        // otherwise filling a recycled input would report the program-set text as an edit, under
        // the old row's position and bean.
        holder.bonusgivenView.removeTextChangedListener(holder.bonusWatcher);
        String timeRangeMin = dataBean.getTimeRangeMin();
        String timeRangeMax = dataBean.getTimeRangeMax();
        if(timeRangeMin!=null && !"".equals(timeRangeMin)&&timeRangeMax!=null && !"".equals(timeRangeMax)){
            // For example, min "1" and max "30" show "1 至 30天"; if either end is null or empty,
            // the view's text is left unchanged.
            holder.timeView.setText(dataBean.getTimeRangeMin()+" 至 "+dataBean.getTimeRangeMax()+"天");
        }
        final String activityLevel = dataBean.getActivityLevel();
        // Concatenating with an empty string turns the cost total into text, whatever its type.
        holder.consumptionQuotaView.setText(""+dataBean.getCostTotal());  // 消费额度
        if("1".equals(myStatus)) {
            if(dataBean.getRewardMoney()!=null && !"".equals(dataBean.getRewardMoney())) {
                holder.bonusgivenView.setText(dataBean.getRewardMoney()+"");
            } else {
                holder.bonusgivenView.setText("");
            }
        } else {
            holder.bonusgivenView.setText("");
        }
        // The saved tier list is read and parsed again on every bind, so changes saved elsewhere
        // apply when rows are rebound.
        String carInsurance_List_one = UserInfo.getString(mContext, "carInsurance_List_one", "");
        if(carInsurance_List_one!=null && !"".equals(carInsurance_List_one)) { // 与已保存的同级别档位金额比较
            Gson gson = new Gson();
            List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> productRulesConfigsBean = gson.fromJson(carInsurance_List_one, new TypeToken<List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean>>() {
            }.getType());
            // A list whose toString is "[]" counts as empty and skips both the check and the hint.
            if(productRulesConfigsBean!=null && !"".equals(productRulesConfigsBean.toString()) &&  !"[]".equals(productRulesConfigsBean.toString())) {
                String tempRewardMoney = "";
                // The loop keeps the last match, so if several saved tiers share this level, the
                // later one's amount wins; with no match tempRewardMoney stays empty and the check
                // and hint are skipped.
                for(int ii=0;ii<productRulesConfigsBean.size();ii++) {
                    if (productRulesConfigsBean.get(ii).getActivityLevel().equals(activityLevel)) {
                        tempRewardMoney = productRulesConfigsBean.get(ii).getRewardMoney();
                    }
                }
                if(tempRewardMoney!=null && !"".equals(tempRewardMoney)) {
                    // Worked case: saved amount "50" and row amount "60" give 60 > 50.0, so the
                    // message reads "...天档位填写金额应小于或等于50.0", while the hint uses the raw string,
                    // "输入≤50的金额". A non-numeric amount makes Double.parseDouble throw
                    // NumberFormatException.
                    double vvalue = Double.parseDouble(tempRewardMoney);
                    String rewardMoney = dataBean.getRewardMoney();
                    if (rewardMoney != null && !"".equals(rewardMoney)) {
                        double dbRewardMoney = Double.parseDouble(dataBean.getRewardMoney());
                        if (dbRewardMoney > vvalue) {
                            String messageRewardMoney = dataBean.getTimeRangeMin() + "至" + dataBean.getTimeRangeMax() + "天档位填写金额应小于或等于"+vvalue;
                            if (mOnMerchandiseItemClickListener != null) {
                                mOnMerchandiseItemClickListener.showDialogPolicyListener(messageRewardMoney);
                            }
                        }
                    }
                    holder.bonusgivenView.setHint("输入≤"+tempRewardMoney+"的金额");
                }
            }
        } else {
            // Without a saved list, any nonzero amount triggers a request for 0, but only when
            // both ends of the day range are known; for example, "1", "30" and amount "5" give
            // "1至30天档位填写金额必须是0.0".
            String rewardMoney = dataBean.getRewardMoney();
            if(rewardMoney!=null && !"".equals(rewardMoney)) {
                double dbRewardMoney = Double.parseDouble(rewardMoney);
                if (dbRewardMoney != 0.0) {
                    String timeRangeMin1 = dataBean.getTimeRangeMin();
                    String timeRangeMax1 = dataBean.getTimeRangeMax();
                    if (timeRangeMin1 != null && !"".equals(timeRangeMin1) && timeRangeMax1 != null && !"".equals(timeRangeMax1)) {
                        String messageRewardMoney = timeRangeMin1 + "至" + timeRangeMax1 + "天档位填写金额必须是" + 0.0;
                        if (mOnMerchandiseItemClickListener != null) {
                            mOnMerchandiseItemClickListener.showDialogPolicyListener(messageRewardMoney);
                        }
                    }
                }
            }
            holder.bonusgivenView.setHint("输入0");
        }
        String userId = UserInfo.getString(mContext, "userID", "");
        // 当前登录用户与该政策所属用户相同时不可编辑
        if(userId!=null && myUserId!=null) {
            if (myUserId.equals(userId)) {
                holder.bonusgivenView.setEnabled(false);
            } else {
                holder.bonusgivenView.setEnabled(true);
            }
        }
        // A new watcher is created for each bind so that it captures this row's position and bean;
        // it is stored on the holder so that the next bind can remove it.
        holder.bonusWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs on each change, including one that clears the field, and passes the
                // whole current text rather than the changed part.
                if (mOnMerchandiseItemClickListener != null && editable != null) {
                    String money = editable.toString();
                    mOnMerchandiseItemClickListener.SaveProductRulesConfigsBeanEdit(holder.bonusgivenView, position, dataBean.getActivityLevel(), money);
                }
            }
        };
        // The watcher is attached only after all setText calls, so the values filled in during
        // binding are not reported as edits.
        holder.bonusgivenView.addTextChangedListener(holder.bonusWatcher);

        if(position % 2 == 0){
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        } else{
            holder.mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ebeef0));
        }
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    @Override
    public void onClick(View view) {
    }
    /**
     * bonusWatcher holds the watcher attached by the most recent bind, so that a rebind can detach
     * it; the other fields are package-private for the binding class.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView timeView;
        @BindView(R.id.tv_consumption_quota)
        TextView consumptionQuotaView;
        @BindView(R.id.tv_the_bonusgiven)
        LimitDecimalEditText bonusgivenView;
        @BindView(R.id.ll_show_view)
        LinearLayout mLinearLayout;
        TextWatcher bonusWatcher;
        public ItemHolder(View itemView) {
            super(itemView);
        }
        public void setData(CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean dataBean) {
        }
    }
}
