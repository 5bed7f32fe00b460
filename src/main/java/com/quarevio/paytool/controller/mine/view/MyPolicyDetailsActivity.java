/*
 * Shows the details of one activation activity: a reward amount, a policy rule list and a
 * profit-share rule list for the activity id passed in the intent. On creation both RecyclerViews
 * get layout managers first, then initData reads the activity id and the stored user id and calls
 * getData. getData empties the four shared lists and posts a JSON body with user, platform and
 * version headers. The response callback fills the lists from the parsed
 * CarInsuranceChooseListBean and wraps each in a newly built adapter. Only the first policy and
 * the first distribution rule of the response are shown, and when their status is not "1" their
 * amounts are blanked first.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.adapter.MineCarInsurancePolicyListAdapter;
import com.quarevio.paytool.controller.mine.adapter.MineCarInsuranceRuleListAdapter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车险激活 详情
 */
public class MyPolicyDetailsActivity extends BaseActivity {


    /**
     * These seven view fields are set by MyPolicyDetailsActivity_ViewBinding from the ids in their
     * annotations, and set to null again when it unbinds.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.tv_activationAmountReward)
    TextView mRewardMoneyView;
    /**
     * Container of the policy rule list: hidden when the first policy has no rule configs, and
     * left as the layout sets it when the response has no policies at all.
     */
    @BindView(R.id.ll_show_gears)
    LinearLayout mShowView;
    @BindView(R.id.rv_policy)
    RecyclerView mRvPolicyView;
    @BindView(R.id.rv_rule_list)
    RecyclerView mRvRuleRecyclerView;
    @BindView(R.id.tv_the_reward_fen_run)
    TextView mRewardFenRunView;
    /**
     * Container of the profit-share reward text; hidden when the response's rewardMoneyOr is null,
     * empty or exactly "0".
     */
    @BindView(R.id.ll_show_reward_fen_run)
    LinearLayout mShowRewardFenRunView;

    /**
     * Read once from the intent extra "activityId"; null if the extra is missing, and org.json's
     * put then drops the key from the request body.
     */
    private String activityId;
    /**
     * Logged-in user id from UserInfo, "" by default; sent both as a header and inside the JSON
     * body.
     */
    private String userId;
    private String apkVersionName;//版本号

    /**
     * Rebuilt on each successful response around mRulesConfigsBeanList, so the adapter and this
     * activity share one list instance.
     */
    private MineCarInsurancePolicyListAdapter mCarInsurancePolicyListAdapter;
    private MineCarInsuranceRuleListAdapter mCarInsuranceRuleListAdapter;

    /**
     * The four lists are emptied at the start of getData, so a repeated call cannot append
     * duplicates to lists that the adapters still hold.
     */
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> mRulesConfigsBeanList = new ArrayList<>();//保单设置类型
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> mDistributionRuleConfigsList = new ArrayList<>();//分润规则
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean> mDistributionRulesBeanList = new ArrayList<>();//分润规则
    /**
     * Receives every policy in the response, though only the first one drives what is shown.
     */
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean> mProductPolicysBeanList = new ArrayList<>();//保单

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_policy_details;
    }

    /**
     * The views must be set up before the request starts, because the response callback only sets
     * adapters and relies on the layout managers already being in place.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();

        initData();
    }

    /**
     * Each list needs its own LinearLayoutManager: a manager cannot be attached to two
     * RecyclerViews, and a RecyclerView with no manager lays out no items even after an adapter is
     * set.
     */
    private void initView() {
        //titlebar 高度设为状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPolicyView.setLayoutManager(layoutManager);
        mRvPolicyView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        // The cast is guarded because getItemAnimator may return null or an animator that lacks
        // this setting.
        RecyclerView.ItemAnimator animator = mRvPolicyView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);//避免刷新时闪烁
        }

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mRvRuleRecyclerView.setLayoutManager(layoutManager2);
        mRvRuleRecyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        RecyclerView.ItemAnimator animator2 = mRvRuleRecyclerView.getItemAnimator();
        if (animator2 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator2).setSupportsChangeAnimations(false);//避免刷新时闪烁
        }
    }

    private void initData() {
        activityId = getIntent().getStringExtra("activityId");
        userId = UserInfo.getString(this, "userID", "");

        // Any exception from reading the version name, or thrown while the request is being built,
        // is only printed; no request is sent and the screen stays empty with no toast.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            getData(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询活动政策、分润规则详细信息
    private void getData(String userId) {
        // Sends the activity and user ids and fills both lists from the reply. The lists are
        // cleared first because the adapters built in the callback wrap these same instances.
        if (!mRulesConfigsBeanList.isEmpty()) {
            mRulesConfigsBeanList.clear();
        }
        if (!mDistributionRuleConfigsList.isEmpty()) {
            mDistributionRuleConfigsList.clear();
        }
        if (!mDistributionRulesBeanList.isEmpty()) {
            mDistributionRulesBeanList.clear();
        }
        if (!mProductPolicysBeanList.isEmpty()) {
            mProductPolicysBeanList.clear();
        }

        //封装头部参数
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("userId", userId);//用户ID
        headerMap.put("phoneType", "0");//安卓端和IOS端区分状态
        headerMap.put("apkVersion", apkVersionName);//APK版本号
        headerMap.put("channelCode", "channelCode");//渠道编码

        // The distribution rule part of the body carries only empty strings and an empty config
        // array, so activityId and userId are the only values in the request.
        JSONObject distributionRuleObject = new JSONObject();
        JSONArray distributionRuleConfigArray = new JSONArray();

        try {
            distributionRuleObject.put("debitCardCostRate", "");//银行借记卡成本费率
            distributionRuleObject.put("debitCardCapping", "");//银行借记卡封顶
            distributionRuleObject.put("id", "");//id 不是必传
            distributionRuleObject.put("distributionRuleConfig", distributionRuleConfigArray);//分润规则
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray productPolicysArray = new JSONArray();//保单
        JSONObject activityObject = new JSONObject();
        try {
            activityObject.put("activityId", activityId);//活动id
            activityObject.put("distributionRule", distributionRuleObject);//分润规则
            activityObject.put("userId", userId);//用户ID
            activityObject.put("productPolicys", productPolicysArray);//保单

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For activityId "A1" and userId "U1", model holds activityId "A1", userId "U1", an empty
        // productPolicys array, and a distributionRule object with three empty strings and an
        // empty distributionRuleConfig array.
        String json = activityObject.toString();
        Log.d("json===", json);

        // Sent as form fields: code "0003" and the JSON text under model, together with the
        // headers built above.
        OkHttpUtils
                .post()
                .url("https://app.example//app/activityEdit")
                .headers(headerMap)
                .addParams("code", "0003")
                .addParams("model", json)
                .build()
                .execute(new StringCallback() {
                    // A network failure only logs and shows a generic toast; the lists stay empty
                    // because they were cleared before the request.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("查询活动政策、分润规则详细信息", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("查询活动政策、分润规则详细信息", "response" + response);
                        // A null or empty body is ignored without any toast, while a body that
                        // Gson cannot map to the bean reaches the JsonSyntaxException branch
                        // below.
                        if (response != null && !"".equals(response)) {
                            try {
                                CarInsuranceChooseListBean bean = new Gson().fromJson(response, CarInsuranceChooseListBean.class);
                                if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                    int statusCode = bean.getStatusCode();
                                    boolean isSuccess = bean.isSuccess();
                                    // Success needs both statusCode 200 and success true. Any
                                    // other combination shows the server message, or the generic
                                    // text when that message is empty.
                                    if (statusCode == 200 && isSuccess) {

                                        CarInsuranceChooseListBean.DataBean data = bean.getData();
                                        if (data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                            //这里是 详情
                                            String userId = data.getUserId();//用户id
                                            // This local userId shadows the parameter, so the
                                            // adapters below get the id from the response data
                                            // rather than the stored login id.
                                            String rewardMoneyOr = data.getRewardMoneyOr();//奖励金额
                                            // Only the exact text "0" hides the row, so "0.00"
                                            // would still be shown as written.
                                            if (rewardMoneyOr != null && !"".equals(rewardMoneyOr) && !"0".equals(rewardMoneyOr)) {
                                                mShowRewardFenRunView.setVisibility(View.VISIBLE);
                                                mRewardFenRunView.setText(rewardMoneyOr);
                                            } else {
                                                mShowRewardFenRunView.setVisibility(View.GONE);
                                            }

                                            List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean> productPolicys = data.getProductPolicys();
                                            // The "[]" check works because Java's collection
                                            // toString prints an empty list as "[]", so an empty
                                            // policy list is skipped like a null one.
                                            if (productPolicys != null && !"".equals(productPolicys.toString()) && !"[]".equals(productPolicys.toString())) {
                                                //保单
                                                mProductPolicysBeanList.addAll(productPolicys);

                                                // Only the first policy is read. Its status decides
                                                // whether the activation reward is shown; for
                                                // example, status "0" clears the text.
                                                String status = productPolicys.get(0).getStatus();//政策状态，"1" 为开启
                                                if ("1".equals(status)) {
                                                    // Concatenating with "" turns the reward into text
                                                    // whatever its declared type.
                                                    mRewardMoneyView.setText("" + productPolicys.get(0).getActivationAmountReward());//奖励金额
                                                } else {
                                                    mRewardMoneyView.setText("");//奖励金额
                                                }

                                                //开启或禁用时，判断字段中是显示还是屏蔽还是不显示。
                                                List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> productRulesConfigs = productPolicys.get(0).getProductRulesConfigs();
                                                if (productRulesConfigs != null && !"".equals(productRulesConfigs.toString()) && !"[]".equals(productRulesConfigs.toString())) {
                                                    mShowView.setVisibility(View.VISIBLE);
                                                    // Both branches build the same adapter. The only
                                                    // difference is that a status other than "1" first
                                                    // blanks rewardMoney on every config, so a disabled
                                                    // policy lists its rules without amounts.
                                                    if ("1".equals(status)) {
                                                        mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                        // A new adapter is created for each response over
                                                        // the shared field list; no existing adapter is
                                                        // notified.
                                                        mCarInsurancePolicyListAdapter = new MineCarInsurancePolicyListAdapter(MyPolicyDetailsActivity.this, mRulesConfigsBeanList);
                                                        //用户ID
                                                        mCarInsurancePolicyListAdapter.setUserId(userId);
                                                        //设置状态
                                                        mCarInsurancePolicyListAdapter.setStatus(status);
                                                        //设置适配器
                                                        mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                    } else {
                                                        // This changes the parsed objects themselves, which
                                                        // are then added by reference to
                                                        // mRulesConfigsBeanList.
                                                        for (int i = 0; i < productRulesConfigs.size(); i++) {
                                                            productRulesConfigs.get(i).setRewardMoney("");
                                                        }

                                                        mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                        mCarInsurancePolicyListAdapter = new MineCarInsurancePolicyListAdapter(MyPolicyDetailsActivity.this, mRulesConfigsBeanList);
                                                        //用户ID
                                                        mCarInsurancePolicyListAdapter.setUserId(userId);
                                                        //设置状态
                                                        mCarInsurancePolicyListAdapter.setStatus(status);
                                                        //设置适配器
                                                        mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                    }
                                                } else {
                                                    mShowView.setVisibility(View.GONE);
                                                }
                                            }

                                            // Distribution rules are handled apart from policies,
                                            // so either section can be filled while the other
                                            // stays empty.
                                            List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean> distributionRules = data.getDistributionRules();
                                            if (distributionRules != null && !"".equals(distributionRules.toString()) && !"[]".equals(distributionRules.toString())) {
                                                //分润规则
                                                mDistributionRulesBeanList.addAll(distributionRules);

                                                //开启或禁用时，判断字段中是显示还是屏蔽还是不显示。
                                                String status = distributionRules.get(0).getStatus();//政策状态，"1" 为开启

                                                List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> distributionRuleConfigs = distributionRules.get(0).getDistributionRuleConfigs();
                                                // Unlike the policy section, nothing is hidden here:
                                                // an empty config list just leaves the rule list
                                                // with no adapter.
                                                if (distributionRuleConfigs != null && !"".equals(distributionRuleConfigs.toString()) && !"[]".equals(distributionRuleConfigs.toString())) {
                                                    if ("1".equals(status)) {
                                                        mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                        mCarInsuranceRuleListAdapter = new MineCarInsuranceRuleListAdapter(MyPolicyDetailsActivity.this, mDistributionRuleConfigsList);
                                                        //用户ID
                                                        mCarInsuranceRuleListAdapter.setUserId(userId);
                                                        //设置状态
                                                        mCarInsuranceRuleListAdapter.setStatus(status);
                                                        //设置适配器
                                                        mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                    } else {
                                                        // For a status other than "1", such as "0" with a
                                                        // config whose costRate is "0.5", costRate becomes
                                                        // "" before the adapter sees it.
                                                        for (int i = 0; i < distributionRuleConfigs.size(); i++) {
                                                            distributionRuleConfigs.get(i).setCostRate("");//基础成本费率(%)小于
                                                        }

                                                        mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                        mCarInsuranceRuleListAdapter = new MineCarInsuranceRuleListAdapter(MyPolicyDetailsActivity.this, mDistributionRuleConfigsList);
                                                        //用户ID
                                                        mCarInsuranceRuleListAdapter.setUserId(userId);
                                                        //设置状态
                                                        mCarInsuranceRuleListAdapter.setStatus(status);
                                                        //设置适配器
                                                        mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        String message = bean.getMessage();
                                        if (message != null && !"".equals(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                showToast("网络异常，请稍后再试");
                            }
                        }
                    }
                });

    }

    /**
     * Reached through the binding's debounced listener on titleBarBack; closes the screen without
     * setting a result.
     */
    @OnClick({R.id.titleBarBack})
    public void onBackViewClick() {
        finish();
    }
}
