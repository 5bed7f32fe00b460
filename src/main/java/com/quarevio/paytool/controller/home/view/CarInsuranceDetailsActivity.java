package com.quarevio.paytool.controller.home.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.LimitDecimalEditText;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;
import com.quarevio.paytool.controller.home.adapter.CarInsurancePolicyListAdapter;
import com.quarevio.paytool.controller.home.adapter.CarInsuranceRuleListAdapter;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.home.bean.CarInsurcnceTestingAuthorityBean;
import com.quarevio.paytool.controller.home.bean.carInsuranceChangeDetailsBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import butterknife.BindView;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both adapters' listener interfaces, so row edits, detail taps and message requests
 * from either list come back here; each newly built adapter gets this activity through
 * buttonSetOnclick.
 */
public class CarInsuranceDetailsActivity extends BaseActivity
        implements
        CarInsurancePolicyListAdapter.OnMerchandiseItemClickListener,
        CarInsuranceRuleListAdapter.OnMerchandiseItemClickListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;
    /**
     * Hidden when the loaded data belongs to the logged-in user; only getData attaches a click
     * handler to it, and that handler calls saveData.
     */
    @BindView(R.id.titleBarRecord)
    TextView mSaveView;
    @BindView(R.id.rv_policy)
    RecyclerView mRvPolicyView;
    @BindView(R.id.rv_rule_list)
    RecyclerView mRvRuleRecyclerView;
    @BindView(R.id.cardView_show_bottom)
    CardView mShowBottomCaedView;
    /**
     * The visibility of this row decides in saveData whether the reward value is checked and sent;
     * while it is hidden an empty reward goes out.
     */
    @BindView(R.id.ll_show_reward_fen_run)
    LinearLayout mShowRewardFenRunView;
    @BindView(R.id.tv_the_reward_fen_run)
    LimitDecimalEditText2 mRewardFenRunView;
    @BindView(R.id.cv_rule)
    LinearLayout mShowRuleView;
    @BindView(R.id.ll_show_zhengce)
    LinearLayout mShowZhengceView;
    @BindView(R.id.ll_show_gears)
    LinearLayout mShowView;
    /**
     * Activation reward input; the watcher added in initData clears it whenever its value exceeds
     * the cached activationAmountReward.
     */
    @BindView(R.id.tv_activationAmountReward)
    LimitDecimalEditText mRewardMoneyView;


    /**
     * Rows behind the policy tier adapter. The list is cleared and refilled in place on each load,
     * and SaveProductRulesConfigsBeanEdit writes edits into it by adapter position, so saveData
     * reads exactly what the user typed.
     */
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> mRulesConfigsBeanList = new ArrayList<>();
    /**
     * Rows behind the rate adapter, filled and edited the same way through
     * SaveDistributionRuleConfigsBeanEdit; saveData builds the posted distributionRuleConfig array
     * from it.
     */
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> mDistributionRuleConfigsList = new ArrayList<>();
    /**
     * Loaded rule groups; only the first entry is read, for the debit card fields, id and status
     * that saveData sends or logs.
     */
    private List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean> mDistributionRulesBeanList = new ArrayList<>();
    /**
     * Loaded policies; index 0 supplies the policy id in saveData and is blanked by the activation
     * reward watcher, so both rely on a load having filled this list.
     */
    private List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean> mProductPolicysBeanList = new ArrayList<>();
    private List<CarInsuranceChooseListBean.DataBean.RatesBean> mRatesList = new ArrayList<>();
    /**
     * activityId comes from the launching intent and goes into every request body; userId is the
     * logged-in id, reread from UserInfo before the save and permission requests and sent as a
     * header.
     */
    private String activityId, userId;
    private AlertDialog mAlertDialogView;
    private CarInsuranceChooseListBean.DataBean dataRo = new CarInsuranceChooseListBean.DataBean();
    /**
     * Id returned by the picker screen; saveData sends it as the body's userId, so before a pick
     * it is null and org.json leaves that key out.
     */
    private String personalId;
    /**
     * Sent as the apkVersion header on every request in this class.
     */
    private String apkVersionName;
    private CarInsurancePolicyListAdapter mCarInsurancePolicyListAdapter;
    private CarInsuranceRuleListAdapter mCarInsuranceRuleListAdapter;
    /**
     * Kept so getData can remove the previous reward watcher before adding a new one; otherwise
     * each further pick would stack another watcher and repeat its checks and toasts.
     */
    private TextWatcher mRewardFenRunWatcher;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_cainsurance_details;
    }

    /**
     * initView runs first so the layout managers are in place before the response callbacks attach
     * adapters to the lists.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();

    }

    private void initView() {
        //titleBarView 根据沉浸式状态栏高度，动态调整占位view的自身高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        //rv_policy_view
        LinearLayoutManager goodsCardLayoutManager = new LinearLayoutManager(this);
        mRvPolicyView.setLayoutManager(goodsCardLayoutManager);
        // Lets an enclosing scrolling parent handle the scroll instead of the list itself.
        mRvPolicyView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = mRvPolicyView.getItemAnimator();
        // With change animations off, rebinding an edited row does not cross-fade, which keeps the
        // row's input field from flickering while the user types.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        //rv_rule_recyclerView
        LinearLayoutManager goodsCardLayoutManager1 = new LinearLayoutManager(this);
        // Configured the same way as the policy list.
        mRvRuleRecyclerView.setLayoutManager(goodsCardLayoutManager1);
        mRvRuleRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator1 = mRvRuleRecyclerView.getItemAnimator();
        if (animator1 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator1).setSupportsChangeAnimations(false);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra leaves activityId null, and org.json then omits the activityId key from
        // each request body.
        activityId = intent.getStringExtra("activityId");
        // Falls back to an empty id when no login id is stored.
        userId = UserInfo.getString(this, "userID", "");
        // Any exception thrown in this block, including one from the version lookup, is only
        // printed, and then neither the own-data request nor the activation reward watcher is set
        // up.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            //获取列表详情信息
            getUserData(userId);
            // Checks each finished edit against the activationAmountReward cached by getUserData.
            // With a cached 50, typing 60 clears the field, blanks the first policy's reward and
            // shows a toast, while 50 passes because only a strictly greater value is rejected.
            // Clearing the field calls afterTextChanged again with an empty value, which the guard
            // below lets through.
            mRewardMoneyView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The limit is read on every edit, so a value cached by a later load applies
                    // at once.
                    String moneyValue = UserInfo.getString(CarInsuranceDetailsActivity.this, "activationAmountReward", "");
                    String value = s.toString();
                    // Nothing is checked until a limit is cached and the field holds text, so
                    // input typed before the first response arrives is accepted.
                    if (moneyValue != null && !"".equals(moneyValue) && !"".equals(value)) {
                        double amount = Double.parseDouble(moneyValue);
                        // A leading dot such as .5 is rejected outright instead of being parsed.
                        if (value.startsWith(".")) {
                            showToast("激活奖励格式错误，请重新输入");
                            mRewardMoneyView.setText("");
                            // Keeps the policy model in step with the emptied field.
                            mProductPolicysBeanList.get(0).setActivationAmountReward("");
                            return;
                        }

                        // An equal value is allowed; 50 against a limit of 50 is not greater and
                        // stays.
                        if (Double.parseDouble(value) > amount) {
                            String message = "激活奖励不能高于" + moneyValue + ",请重新输入";
                            mRewardMoneyView.setText("");
                            mProductPolicysBeanList.get(0).setActivationAmountReward("");
                            showToast(message);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getUserData(String userId) {
        // Fetches the logged-in user's own settings. Besides filling the lists and views, it is
        // the only method that writes the cached limits (activationAmountReward, rewardMoney and
        // the three carInsurance list keys) read by getData, both watchers, the row callbacks and
        // saveData. The lists are emptied in place so a repeated call replaces rows instead of
        // appending duplicates.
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
        if (!mRatesList.isEmpty()) {
            mRatesList.clear();
        }
        // The same four headers go with every request in this class; only the login id changes.
        Map<String, String> headParams = new HashMap<>();
        headParams.put("userId", userId);
        headParams.put("phoneType", "0");
        headParams.put("apkVersion", apkVersionName);
        headParams.put("channelCode", "channelCode");
        try {
            // The body is a skeleton with empty rule fields and an empty policy array; only
            // activityId and userId carry values, and the whole object is sent as the model form
            // parameter next to the code parameter.
            JSONObject distributionRule = new JSONObject();
            distributionRule.put("debitCardCostRate", "");
            distributionRule.put("debitCardCapping", "");
            distributionRule.put("id", "");
            distributionRule.put("distributionRuleConfig", new JSONArray());
            JSONArray productPolicys = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("activityId", activityId);
            object.put("distributionRule", distributionRule);
            object.put("userId", userId);
            object.put("productPolicys", productPolicys);
            String json = object.toString();
            Log.d("json===", json);
            // The request is asynchronous: the method returns at once, and all list, view and
            // cache updates happen in the callback below.
            OkHttpUtils
                    .post()
                    .url("https://app.paytool.example//app/activityEdit")
                    .headers(headParams)
                    .addParams("code", "0003")
                    .addParams("model", json)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure is only logged, so the screen keeps its earlier views
                            // while the lists have already been cleared.
                            Log.d("查询活动政策、分润规则详细信息", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("查询活动政策、分润规则详细信息", "response" + response);
                            if (response == null || "".equals(response)) {
                                return;
                            }
                            // Only Gson's JsonSyntaxException is caught around the parsing and the
                            // view updates.
                            try {
                                Gson gson = new Gson();
                                CarInsuranceChooseListBean bean = gson.fromJson(response, CarInsuranceChooseListBean.class);
                                // Also returns when the parsed bean prints as empty text or as {}.
                                if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                                    return;
                                }
                                int status_code = bean.getStatusCode();
                                boolean success = bean.isSuccess();
                                // Data is used only when the status code is 200 and the success
                                // flag is set together.
                                if (status_code == 200 && success) {
                                    CarInsuranceChooseListBean.DataBean data = bean.getData();
                                    if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
                                        return;
                                    }
                                    // Owner id of the returned data; comparing it with the
                                    // logged-in id below decides whether the inputs are read-only.
                                    String userId1 = data.getUserId();
                                    String rewardMoneyOr = data.getRewardMoneyOr();
                                    //R.id.et_fenrun_view
                                    if (rewardMoneyOr == null || "".equals(rewardMoneyOr) || "0".equals(rewardMoneyOr)) {
                                        mShowRewardFenRunView.setVisibility(View.GONE);
                                    } else {
                                        mShowRewardFenRunView.setVisibility(View.VISIBLE);
                                        mRewardFenRunView.setText(rewardMoneyOr);
                                    }
                                    // Stored as rewardMoney, this value becomes the later upper
                                    // limit for the reward: getData shows it in the hint, and its
                                    // watcher and saveData reject anything above it.
                                    UserInfo.saveString(CarInsuranceDetailsActivity.this, "rewardMoney", rewardMoneyOr);

                                    List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean> policysBeanList = data.getProductPolicys();
                                    List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean> distributionRulesBeanList = data.getDistributionRules();
                                    UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_list_two", "");
                                    // Only the first policy is read; a null list or one printing
                                    // as [] hides the policy section.
                                    if (policysBeanList == null || "".equals(policysBeanList.toString()) || "[]".equals(policysBeanList.toString())) {
                                        mShowZhengceView.setVisibility(View.GONE);
                                    } else {
                                        mShowZhengceView.setVisibility(View.VISIBLE);
                                        //R.id.et_reward_number_view  保存当前局激活奖励金额
                                        String activationAmountReward = policysBeanList.get(0).getActivationAmountReward();
                                        // Cached before any edit, so later checks, including those
                                        // after a pick, compare against the logged-in user's own
                                        // reward.
                                        UserInfo.saveString(CarInsuranceDetailsActivity.this, "activationAmountReward", activationAmountReward);
                                        mProductPolicysBeanList.addAll(policysBeanList);
                                        String status_policy = policysBeanList.get(0).getStatus();
                                        // Data owned by the logged-in user is shown read-only with
                                        // the save button hidden; otherwise editing is enabled. If
                                        // either id is null the previous enabled state stays, and
                                        // this method attaches no save click handler in either
                                        // case.
                                        if (userId1 != null && userId != null) {
                                            if (userId1.equals(userId)) {
                                                mRewardMoneyView.setEnabled(false);
                                                mRewardFenRunView.setEnabled(false);
                                                mSaveView.setVisibility(View.INVISIBLE);
                                            } else {
                                                mRewardMoneyView.setEnabled(true);
                                                mRewardFenRunView.setEnabled(true);
                                                mSaveView.setVisibility(View.VISIBLE);

                                            }
                                        }
                                        // Status 1 shows the server value; it equals the value
                                        // just cached, so the watcher's greater-than check lets it
                                        // through. Any other status leaves the field empty for
                                        // entry.
                                        if ("1".equals(status_policy)) {
                                            mRewardMoneyView.setText("" + policysBeanList.get(0).getActivationAmountReward());
                                        } else {
                                            mRewardMoneyView.setText("");
                                        }

                                        List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> productRulesConfigs = policysBeanList.get(0).getProductRulesConfigs();
                                        if (productRulesConfigs == null || "".equals(productRulesConfigs.toString()) || "[]".equals(productRulesConfigs.toString())) {
                                            // An empty tier cache makes
                                            // SaveProductRulesConfigsBeanEdit and saveData require
                                            // 0 for every tier.
                                            mShowView.setVisibility(View.GONE);
                                            //需要在第一次请求数据的时候保存数据到本地，以便修改使用
                                            UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_List_one", "");
                                        } else {
                                            mShowView.setVisibility(View.VISIBLE);
                                            // The JSON snapshot is taken before the else branch
                                            // below blanks the rewards, so the cache keeps the
                                            // server values that later act as per-level upper
                                            // limits while the rows show empty fields.
                                            Gson gson1 = new Gson();
                                            //入参为bean对象
                                            String toJson = gson1.toJson(productRulesConfigs);
                                            //需要在第一次请求数据的时候保存数据到本地，以便修改使用
                                            UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_List_one", toJson);
                                            // With status 1 the rows keep their server rewards;
                                            // any other status blanks them so the user types each
                                            // one. Both branches build a new adapter over
                                            // mRulesConfigsBeanList and give it the owner id and
                                            // the status.
                                            if ("1".equals(status_policy)) {
                                                mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                mCarInsurancePolicyListAdapter = new CarInsurancePolicyListAdapter(CarInsuranceDetailsActivity.this, mRulesConfigsBeanList);
                                                mCarInsurancePolicyListAdapter.setUserId(userId1);
                                                mCarInsurancePolicyListAdapter.setStatus(status_policy);
                                                mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                // Registers this activity as the adapter's listener,
                                                // which routes each tier edit to
                                                // SaveProductRulesConfigsBeanEdit.
                                                mCarInsurancePolicyListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);

                                            } else {
                                                for (int i = 0; i < productRulesConfigs.size(); i++) {
                                                    //清空table显示文本让用户去编辑
                                                    productRulesConfigs.get(i).setRewardMoney("");
                                                }
                                                mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                mCarInsurancePolicyListAdapter = new CarInsurancePolicyListAdapter(CarInsuranceDetailsActivity.this, mRulesConfigsBeanList);
                                                mCarInsurancePolicyListAdapter.setUserId(userId1);
                                                mCarInsurancePolicyListAdapter.setStatus(status_policy);
                                                mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                mCarInsurancePolicyListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            }

                                        }

                                    }

                                    if (distributionRulesBeanList == null || "".equals(distributionRulesBeanList.toString()) || "[]".equals(distributionRulesBeanList.toString())) {
                                        mShowRuleView.setVisibility(View.GONE);
                                    } else {
                                        mShowRuleView.setVisibility(View.VISIBLE);
                                        mDistributionRulesBeanList.addAll(distributionRulesBeanList);
                                        // Only the first rule group is read, as with the policies.
                                        String status_rule = distributionRulesBeanList.get(0).getStatus();
                                        List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> distributionRuleConfigs = distributionRulesBeanList.get(0).getDistributionRuleConfigs();
                                        // This key is emptied above and written here only when
                                        // rows exist.
                                        if (distributionRuleConfigs != null && !"".equals(distributionRuleConfigs.toString()) && !"[]".equals(distributionRuleConfigs.toString())) {
                                            // As with the tiers, the snapshot is serialized before
                                            // costRate is blanked, so the cache keeps the server
                                            // rates that saveData later treats as minimums per
                                            // card type.
                                            Gson gson1 = new Gson();
                                            //入参为bean对象
                                            String toJson = gson1.toJson(distributionRuleConfigs);
                                            //需要在第一次请求数据的时候保存数据到本地，以便修改使用
                                            UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_list_two", toJson);
                                            if ("1".equals(status_rule)) {
                                                mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                mCarInsuranceRuleListAdapter = new CarInsuranceRuleListAdapter(CarInsuranceDetailsActivity.this, mDistributionRuleConfigsList);
                                                mCarInsuranceRuleListAdapter.setUserId(userId1);
                                                mCarInsuranceRuleListAdapter.setStatus(status_rule);
                                                mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                mCarInsuranceRuleListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            } else {
                                                // Blanking changes the parsed objects only; the
                                                // string already saved under carInsurance_list_two
                                                // stays as it was.
                                                for (int i = 0; i < distributionRuleConfigs.size(); i++) {
                                                    //清空table显示文本让用户去编辑
                                                    distributionRuleConfigs.get(i).setCostRate("");
                                                }
                                                mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                mCarInsuranceRuleListAdapter = new CarInsuranceRuleListAdapter(CarInsuranceDetailsActivity.this, mDistributionRuleConfigsList);
                                                mCarInsuranceRuleListAdapter.setUserId(userId1);
                                                mCarInsuranceRuleListAdapter.setStatus(status_rule);
                                                mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                mCarInsuranceRuleListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            }
                                        }
                                    }

                                    List<CarInsuranceChooseListBean.DataBean.RatesBean> rates = data.getRates();
                                    // The rates cache holds these rates, or is emptied when none
                                    // are present. saveData reads its first entry for the upper
                                    // price bound.
                                    if (rates != null && !"".equals(rates.toString()) && !"[]".equals(rates.toString())) {
                                        Gson gson1 = new Gson();
                                        //入参为bean对象
                                        String toJson1 = gson1.toJson(rates);
                                        //需要在第一次请求数据的时候保存数据到本地，以便修改使用
                                        UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_list_third", toJson1);
                                    } else {
                                        UserInfo.saveString(CarInsuranceDetailsActivity.this, "carInsurance_list_third", "");
                                    }

                                } else {
                                    // A non-success reply shows the server message, or a generic
                                    // network message when it carries none.
                                    String message = bean.getMessage();
                                    if (message == null || "".equals(message)) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        showToast(message);
                                    }
                                    // On a non-success reply, the title resets. The own query is
                                    // not sent again, which would repeat without end.
                                    mTitleView.setText("选择代理配置");
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取详细信息2
     *
     * @param userId1 用户ID
     */
    private void getData(String userId1) {
        // Loads the picked account's settings into the same list fields. Unlike getUserData it
        // writes none of the cached limits, so hints and checks keep comparing against the
        // logged-in user's values, which getUserData must already have stored. The lists are
        // cleared in place before the request.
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

        Map<String, String> headParams = new HashMap<>();
        // The header still carries the logged-in id, while the body below names the account passed
        // in.
        headParams.put("userId", userId);
        headParams.put("phoneType", "0");
        headParams.put("apkVersion", apkVersionName);
        headParams.put("channelCode", "channelCode");
        try {
            JSONObject distributionRule = new JSONObject();
            distributionRule.put("debitCardCostRate", "");
            distributionRule.put("debitCardCapping", "");
            distributionRule.put("id", "");
            distributionRule.put("distributionRuleConfig", new JSONArray());
            JSONArray productPolicys = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("activityId", activityId);
            object.put("distributionRule", distributionRule);
            // The body's userId is the argument, so the response describes that account.
            object.put("userId", userId1);
            object.put("productPolicys", productPolicys);
            String json = object.toString();
            Log.d("json===", json);
            OkHttpUtils
                    .post()
                    .url("https://app.paytool.example//app/activityEdit")
                    .headers(headParams)
                    .addParams("code", "0003")
                    .addParams("model", json)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure is only logged; the lists have already been cleared.
                            Log.d("查询活动政策、分润规则详细信息", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("查询活动政策、分润规则详细信息", "response" + response);
                            if (response == null || "".equals(response)) {
                                return;
                            }
                            try {
                                Gson gson = new Gson();
                                CarInsuranceChooseListBean bean = gson.fromJson(response, CarInsuranceChooseListBean.class);
                                if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                                    return;
                                }
                                int status_code = bean.getStatusCode();
                                boolean success = bean.isSuccess();
                                if (status_code == 200 && success) {
                                    CarInsuranceChooseListBean.DataBean data = bean.getData();
                                    if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
                                        return;
                                    }
                                    String userId1 = data.getUserId();
                                    // Own reward limit stored by getUserData; with a cached 5 the
                                    // hint asks for a value of at most 5.
                                    String rewardMoney = UserInfo.getString(CarInsuranceDetailsActivity.this, "rewardMoney", "");
                                    mRewardFenRunView.setHint("输入≤" + rewardMoney + "的分润");

                                    String rewardMoneyOr = data.getRewardMoneyOr();
                                    // Passed on to saveData, which sends it back as
                                    // rewardMoneyOrId, through the save button handler below.
                                    String rewardMoneyOrId = data.getRewardMoneyOrId();
                                    //R.id.et_fenrun_view
                                    if (rewardMoney == null || "".equals(rewardMoney)) {
                                        mShowRewardFenRunView.setVisibility(View.GONE);
                                    } else {
                                        if ("0".equals(rewardMoney)) {
                                            mShowRewardFenRunView.setVisibility(View.GONE);
                                        } else {
                                            if (rewardMoneyOr != null && !"".equals(rewardMoneyOr) && !"0".equals(rewardMoneyOr)) {
                                                mShowRewardFenRunView.setVisibility(View.VISIBLE);
                                                // Removes the watcher from an earlier getData call
                                                // before adding the new one.
                                                if (mRewardFenRunWatcher != null) {
                                                    mRewardFenRunView.removeTextChangedListener(mRewardFenRunWatcher);
                                                }
                                                // Checks each edit against the cached rewardMoney
                                                // limit: with a limit of 5, typing 6 clears the
                                                // field with a toast, while 5 passes. A leading dot
                                                // is cleared as a format error.
                                                mRewardFenRunView.addTextChangedListener(mRewardFenRunWatcher = new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        String moneyValue = UserInfo.getString(CarInsuranceDetailsActivity.this, "rewardMoney", "");
                                                        String value = s.toString();
                                                        if (moneyValue != null && !"".equals(moneyValue) && !"".equals(value)) {
                                                            double amount = Double.parseDouble(moneyValue);
                                                            if (value.startsWith(".")) {
                                                                showToast("奖励分润格式错误，请重新输入");
                                                                mRewardFenRunView.setText("");
                                                                return;
                                                            }
                                                            if (Double.parseDouble(value) > amount) {
                                                                String message = "奖励分润应小于或等于" + moneyValue + ",请重新输入";
                                                                mRewardFenRunView.setText("");
                                                                showToast(message);
                                                            }
                                                        }
                                                    }
                                                });

                                                // The watcher is attached before setText below, so
                                                // the initial value is checked too: with a limit of
                                                // 5 and an account reward of 8, this toast appears,
                                                // then setText(8) fires the watcher, which clears
                                                // the field and shows its own toast.
                                                double amount = Double.parseDouble(rewardMoney);
                                                if (Double.parseDouble(rewardMoneyOr) > amount) {
                                                    String message = "奖励分润应小于或等于" + rewardMoney + ",请重新输入";
                                                    showToast(message);
                                                }
                                                mRewardFenRunView.setText(rewardMoneyOr);
                                            } else {
                                                // Shows 0 when the account has no reward; the row
                                                // stays visible, so saveData still validates and
                                                // sends it.
                                                String minFenRun = "0";
                                                mRewardFenRunView.setText(minFenRun);
                                                mShowRewardFenRunView.setVisibility(View.VISIBLE);

                                            }
                                        }

                                    }

                                    List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean> policysBeanList = data.getProductPolicys();
                                    if (policysBeanList == null || "".equals(policysBeanList.toString()) || "[]".equals(policysBeanList.toString())) {
                                        mShowZhengceView.setVisibility(View.GONE);
                                    } else {
                                        mShowZhengceView.setVisibility(View.VISIBLE);
                                        // The first policy supplies the id that saveData posts.
                                        mProductPolicysBeanList.addAll(policysBeanList);
                                        String status_policy = policysBeanList.get(0).getStatus();
                                        // Same read-only rule as in getUserData, but here the
                                        // editable case also wires the save button.
                                        if (userId1 != null && userId != null) {
                                            if (userId1.equals(userId)) {
                                                mRewardMoneyView.setEnabled(false);
                                                mRewardFenRunView.setEnabled(false);
                                                mSaveView.setVisibility(View.INVISIBLE);
                                            } else {
                                                mRewardMoneyView.setEnabled(true);
                                                mRewardFenRunView.setEnabled(true);
                                                mSaveView.setVisibility(View.VISIBLE);
                                                // setOnClickListener replaces any earlier handler,
                                                // so each load binds the save button to this
                                                // response's owner id and rewardMoneyOrId.
                                                mSaveView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // saveData uses the owner id only to reload after a
                                                        // successful save; the saved account comes from
                                                        // personalId.
                                                        saveData(userId1, rewardMoneyOrId);
                                                    }
                                                });
                                            }
                                        }
                                        //R.id.et_reward_number_view
                                        String moneyValue = UserInfo.getString(CarInsuranceDetailsActivity.this, "activationAmountReward", "");
                                        // The hint shows the cached own activation limit, not the
                                        // picked account's value.
                                        mRewardMoneyView.setHint("输入≤" + moneyValue + "的金额");

                                        String activationAmountReward = policysBeanList.get(0).getActivationAmountReward();
                                        // Status 1 shows the account's value, which goes through
                                        // the initData watcher: with a limit of 20 and an account
                                        // value of 25, setText clears the field and blanks the
                                        // first policy's reward before the check below adds its
                                        // own toast. Any other status leaves the field empty.
                                        if ("1".equals(status_policy)) {
                                            mRewardMoneyView.setText("" + policysBeanList.get(0).getActivationAmountReward());
                                            if (moneyValue != null && !"".equals(moneyValue) && activationAmountReward != null && !"".equals(activationAmountReward)) {
                                                double amount = Double.parseDouble(moneyValue);
                                                if (Double.parseDouble(activationAmountReward) > amount) {
                                                    String message = "激活奖励应小于或等于" + moneyValue + ",请重新输入";
                                                    showToast(message);
                                                }
                                            }
                                        } else {
                                            mRewardMoneyView.setText("");
                                        }
                                        List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> productRulesConfigs = policysBeanList.get(0).getProductRulesConfigs();
                                        // Tier rows are handled as in getUserData but with no
                                        // cache write, so the per-level limits stay those of the
                                        // logged-in user.
                                        if (productRulesConfigs == null || "".equals(productRulesConfigs.toString()) || "[]".equals(productRulesConfigs.toString())) {
                                            mShowView.setVisibility(View.GONE);
                                        } else {
                                            mShowView.setVisibility(View.VISIBLE);
                                            if ("1".equals(status_policy)) {
                                                mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                mCarInsurancePolicyListAdapter = new CarInsurancePolicyListAdapter(CarInsuranceDetailsActivity.this, mRulesConfigsBeanList);
                                                mCarInsurancePolicyListAdapter.setUserId(userId1);
                                                mCarInsurancePolicyListAdapter.setStatus(status_policy);
                                                mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                mCarInsurancePolicyListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            } else {
                                                for (int i = 0; i < productRulesConfigs.size(); i++) {
                                                    //清空table显示文本让用户去编辑
                                                    productRulesConfigs.get(i).setRewardMoney("");
                                                }
                                                mRulesConfigsBeanList.addAll(productRulesConfigs);
                                                mCarInsurancePolicyListAdapter = new CarInsurancePolicyListAdapter(CarInsuranceDetailsActivity.this, mRulesConfigsBeanList);
                                                mCarInsurancePolicyListAdapter.setUserId(userId1);
                                                mCarInsurancePolicyListAdapter.setStatus(status_policy);
                                                mRvPolicyView.setAdapter(mCarInsurancePolicyListAdapter);
                                                mCarInsurancePolicyListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            }
                                        }

                                    }

                                    List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean> distributionRulesBeanList = data.getDistributionRules();
                                    // Rule rows follow the same pattern; the rate cache is not
                                    // rewritten either.
                                    if (distributionRulesBeanList == null || "".equals(distributionRulesBeanList.toString()) || "[]".equals(distributionRulesBeanList.toString())) {
                                        mShowRuleView.setVisibility(View.GONE);
                                    } else {
                                        mShowRuleView.setVisibility(View.VISIBLE);
                                        mDistributionRulesBeanList.addAll(distributionRulesBeanList);
                                        String status_rule = distributionRulesBeanList.get(0).getStatus();
                                        List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> distributionRuleConfigs = distributionRulesBeanList.get(0).getDistributionRuleConfigs();
                                        if (distributionRuleConfigs != null && !"".equals(distributionRuleConfigs.toString()) && !"[]".equals(distributionRuleConfigs.toString())) {
                                            if ("1".equals(status_rule)) {
                                                mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                mCarInsuranceRuleListAdapter = new CarInsuranceRuleListAdapter(CarInsuranceDetailsActivity.this, mDistributionRuleConfigsList);
                                                mCarInsuranceRuleListAdapter.setUserId(userId1);
                                                mCarInsuranceRuleListAdapter.setStatus(status_rule);
                                                mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                mCarInsuranceRuleListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            } else {
                                                for (int i = 0; i < distributionRuleConfigs.size(); i++) {
                                                    //清空table显示文本让用户去编辑
                                                    distributionRuleConfigs.get(i).setCostRate("");
                                                }
                                                mDistributionRuleConfigsList.addAll(distributionRuleConfigs);
                                                mCarInsuranceRuleListAdapter = new CarInsuranceRuleListAdapter(CarInsuranceDetailsActivity.this, mDistributionRuleConfigsList);
                                                mCarInsuranceRuleListAdapter.setUserId(userId1);
                                                mCarInsuranceRuleListAdapter.setStatus(status_rule);
                                                mRvRuleRecyclerView.setAdapter(mCarInsuranceRuleListAdapter);
                                                mCarInsuranceRuleListAdapter.buttonSetOnclick(CarInsuranceDetailsActivity.this);
                                            }
                                        }
                                    }

                                } else {
                                    String message = bean.getMessage();
                                    if (message == null || "".equals(message)) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        showToast(message);
                                    }
                                    // On failure the title is reset and the own-data load runs
                                    // again, which refills the lists and rewrites every cache.
                                    mTitleView.setText("选择代理配置");
                                    //信息获取失败，重新获取登录人的相关信息
                                    getUserData(userId);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates in a fixed order, activation reward, tiers, card rates and then the reward row,
     * and stops at the first problem with a dialog. Only when every check passes is the edit
     * posted for personalId; myUserId is used only to reload after success.
     */
    private void saveData(String myUserId, String rewardMoneyOrId) {

        // requireNonNull throws if the field returns no Editable.
        String testStr = Objects.requireNonNull(mRewardMoneyView.getText()).toString().trim();
        Log.d("test+++++++", "激活奖励：" + testStr);
        JSONObject object = new JSONObject();
        if (TextUtils.isEmpty(testStr)) {
            showSuccessDialog("请填写激活奖励");
            return;
        } else if (testStr.startsWith(".")) {
            showSuccessDialog("激活奖励格式错误，请重新输入");
            return;
        }
        // With a cached limit of 50, an input of 50.5 stops the save while 50 is allowed.
        String moneyValue = UserInfo.getString(CarInsuranceDetailsActivity.this, "activationAmountReward", "");
        if (moneyValue != null && !"".equals(moneyValue) && testStr != null && !"".equals(testStr)) {
            double amount = Double.parseDouble(moneyValue);
            if (Double.parseDouble(testStr) > amount) {
                String message = "激活奖励应小于或等于" + moneyValue + ",请重新输入";
                showSuccessDialog(message);
                return;
            }
        }
        try {
            JSONArray productRulesConfigs = new JSONArray();
            String carInsurance_List_one = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_List_one", "");
            // With no tier cache, every tier must parse to 0: 0 and 0.00 pass, while 1 stops the
            // save. Each tier also needs a value that does not start with a dot.
            if (carInsurance_List_one == null || "".equals(carInsurance_List_one)) {
                for (int i = 0; i < mRulesConfigsBeanList.size(); i++) {
                    String rewardMoney = mRulesConfigsBeanList.get(i).getRewardMoney();
                    String timeRangeMin = mRulesConfigsBeanList.get(i).getTimeRangeMin();
                    String timeRangeMax = mRulesConfigsBeanList.get(i).getTimeRangeMax();
                    String costTotal = mRulesConfigsBeanList.get(i).getCostTotal();
                    String id = mRulesConfigsBeanList.get(i).getId();
                    if (TextUtils.isEmpty(rewardMoney)) {
                        String message = "请填写" + timeRangeMin + "至" + timeRangeMax + "天档位的奖励额度";
                        showSuccessDialog(message);
                        return;
                    } else if (rewardMoney.startsWith(".")) {
                        String message = timeRangeMin + "至" + timeRangeMax + "天档位的奖励额度格式错误，请重新输入";
                        showSuccessDialog(message);
                        return;
                    }
                    if (rewardMoney == null || "".equals(rewardMoney) || Double.parseDouble(rewardMoney) == 0.0) {
                    } else {
                        String message = timeRangeMin + "至" + timeRangeMax + "天档位填写金额必须是" + 0.0;
                        showSuccessDialog(message);
                        return;
                    }

                    // Only these five fields are posted per tier; activityLevel is not sent.
                    JSONObject object1 = new JSONObject();
                    object1.put("timeRangeMax", timeRangeMax);
                    object1.put("costTotal", costTotal);
                    object1.put("id", id);
                    object1.put("rewardMoney", rewardMoney);
                    object1.put("timeRangeMin", timeRangeMin);
                    Log.d("test+++++++", timeRangeMin + "至" + timeRangeMax + "档位:" + rewardMoney);
                    productRulesConfigs.put(object1);
                }
            } else {
                // With a tier cache, each row is compared with the cached row of the same
                // activityLevel: a cached 10 lets 10 through and stops 12. A row whose level has
                // no cached match is accepted without a limit.
                Gson gson = new Gson();
                List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> list = gson.fromJson(carInsurance_List_one, new TypeToken<List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean>>() {
                }.getType());

                for (int i = 0; i < mRulesConfigsBeanList.size(); i++) {
                    String rewardMoney = mRulesConfigsBeanList.get(i).getRewardMoney();
                    String timeRangeMin = mRulesConfigsBeanList.get(i).getTimeRangeMin();
                    String timeRangeMax = mRulesConfigsBeanList.get(i).getTimeRangeMax();
                    String costTotal = mRulesConfigsBeanList.get(i).getCostTotal();
                    String id = mRulesConfigsBeanList.get(i).getId();
                    String aLevel = mRulesConfigsBeanList.get(i).getActivityLevel();
                    if (TextUtils.isEmpty(rewardMoney)) {
                        String message = "请填写" + timeRangeMin + "至" + timeRangeMax + "天档位的奖励额度";
                        showSuccessDialog(message);
                        return;
                    } else if (rewardMoney.startsWith(".")) {
                        String message = timeRangeMin + "至" + timeRangeMax + "天档位的奖励额度格式错误，请重新输入";
                        showSuccessDialog(message);
                        return;
                    }
                    if (list == null || "".equals(list.toString()) || "[]".equals(list.toString())) {
                    } else {
                        for (int j = 0; j < list.size(); j++) {
                            String activityLevel = list.get(j).getActivityLevel();
                            if (activityLevel.equals(aLevel)) {
                                String moneyvalue = list.get(j).getRewardMoney();
                                if (moneyvalue != null && !"".equals(moneyvalue) && rewardMoney != null && !"".equals(rewardMoney)) {
                                    double dmoneyvalue = Double.parseDouble(moneyvalue);
                                    if (Double.parseDouble(rewardMoney) > dmoneyvalue) {
                                        String message = timeRangeMin + "至" + timeRangeMax + "天档位填写金额应小于或等于" + dmoneyvalue;
                                        showSuccessDialog(message);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    JSONObject object1 = new JSONObject();
                    object1.put("timeRangeMax", timeRangeMax);
                    object1.put("costTotal", costTotal);
                    object1.put("id", id);
                    object1.put("rewardMoney", rewardMoney);
                    object1.put("timeRangeMin", timeRangeMin);
                    Log.d("test+++++++", timeRangeMin + "至" + timeRangeMax + "档位:" + rewardMoney);
                    productRulesConfigs.put(object1);
                }
            }

            // Most policy fields go out empty; only the activation reward, the policy id and the
            // tier array carry values. The id comes from the first loaded policy.
            JSONObject productPolicys = new JSONObject();
            productPolicys.put("depositAmount", "");
            productPolicys.put("chargeDays", "");
            //取激活奖励，需要进行判断
            productPolicys.put("activationAmountReward", testStr);
            productPolicys.put("chargeAmount", "");
            productPolicys.put("id", mProductPolicysBeanList.get(0).getId());
            productPolicys.put("activationTime", "");
            productPolicys.put("deductMoney", "");
            productPolicys.put("productRulesConfigs", productRulesConfigs);
            JSONArray productPolicysArr = new JSONArray();
            productPolicysArr.put(productPolicys);

            JSONArray distributionRuleConfig = new JSONArray();
            // Gson returns null for an empty string, so a missing rule or rates cache gives null
            // lists, which the guards below handle.
            String carInsurance_list_two = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_list_two", "");
            String carInsurance_list_third = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_list_third", "");

            Gson gson1 = new Gson();
            List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> list1 = gson1.fromJson(carInsurance_list_two, new TypeToken<List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean>>() {
            }.getType());
            Gson gson2 = new Gson();
            List<CarInsuranceChooseListBean.DataBean.RatesBean> list2 = gson2.fromJson(carInsurance_list_third, new TypeToken<List<CarInsuranceChooseListBean.DataBean.RatesBean>>() {
            }.getType());
            // Each rate row needs a value that does not start with a dot. For the cached row with
            // the same cardType, the value must lie between the cached server rate and the first
            // rates entry's loanCardRateMax: with 0.55 and 0.60, 0.50 and 0.65 are refused and
            // 0.58 passes. With an empty cached rate neither bound is checked, and with no rates
            // cache only the lower bound applies.
            for (int i = 0; i < mDistributionRuleConfigsList.size(); i++) {
                String costRate = mDistributionRuleConfigsList.get(i).getCostRate();
                String cardName = mDistributionRuleConfigsList.get(i).getCardName();
                String tradingRangeMax = mDistributionRuleConfigsList.get(i).getTradingRangeMax();
                String incomeCost = mDistributionRuleConfigsList.get(i).getIncomeCost();
                String id = mDistributionRuleConfigsList.get(i).getId();
                String tradingRangeMin = mDistributionRuleConfigsList.get(i).getTradingRangeMin();
                String cardType = mDistributionRuleConfigsList.get(i).getCardType();

                if (TextUtils.isEmpty(costRate)) {
                    String message = "请填写" + cardName + "结算价格";
                    showSuccessDialog(message);
                    return;
                } else if (costRate.startsWith(".")) {
                    String message = cardName + "结算价格格式错误，请重新输入";
                    showSuccessDialog(message);
                    return;
                }

                for (int j = 0; list1 != null && j < list1.size(); j++) {
                    String card_type = list1.get(j).getCardType();
                    if (card_type.equals(cardType)) {
                        String carRate = list1.get(j).getCostRate();
                        String max = (list2 == null || list2.isEmpty()) ? "" : list2.get(0).getLoanCardRateMax();
                        // The status is read only for the log line below.
                        String status = mDistributionRulesBeanList.get(0).getStatus();
                        if (carRate != null && !"".equals(carRate) && costRate != null && !"".equals(costRate)) {
                            double carRateValue = Double.parseDouble(carRate);
                            double costRateValue = Double.parseDouble(costRate);
                            if (max != null && !"".equals(max)) {
                                double maxValue = Double.parseDouble(max);
                                if (costRateValue > maxValue) {
                                    String message = cardName + "填写价格应小于或等于" + maxValue;
                                    showSuccessDialog(message);
                                    Log.d("status", status);
                                    return;
                                }
                            }
                            if (costRateValue < carRateValue) {
                                String message = cardName + "填写价格应大于或等于" + carRateValue;
                                showSuccessDialog(message);
                                return;
                            }
                        }
                    }
                }

                // cardName and cardType serve matching and messages only; they are not part of the
                // posted row.
                JSONObject object1 = new JSONObject();
                object1.put("costRate", costRate);
                object1.put("tradingRangeMax", tradingRangeMax);
                object1.put("incomeCost", incomeCost);
                object1.put("id", id);
                object1.put("tradingRangeMin", tradingRangeMin);
                Log.d("test+++++++", cardName + costRate);
                distributionRuleConfig.put(object1);
            }

            JSONObject distributionRule = new JSONObject();
            // The empty checks give empty strings for these fields when no rule group was loaded.
            distributionRule.put("debitCardCostRate", mDistributionRulesBeanList.isEmpty() ? "" : mDistributionRulesBeanList.get(0).getDebitCardCostRate());
            distributionRule.put("debitCardCapping", mDistributionRulesBeanList.isEmpty() ? "" : mDistributionRulesBeanList.get(0).getDebitCardCapping());
            distributionRule.put("id", mDistributionRulesBeanList.isEmpty() ? "" : mDistributionRulesBeanList.get(0).getId());
            distributionRule.put("distributionRuleConfig", distributionRuleConfig);
            String fenRunOnlyValue = "";
            // The reward is checked and sent only while its row is visible; a hidden row posts an
            // empty reward.
            if (mShowRewardFenRunView.getVisibility() == View.VISIBLE) {
                fenRunOnlyValue = Objects.requireNonNull(mRewardFenRunView.getText()).toString().trim();
                if (TextUtils.isEmpty(fenRunOnlyValue)) {
                    showSuccessDialog("请填写分润奖励");
                    return;
                } else if (fenRunOnlyValue.startsWith(".")) {
                    showSuccessDialog("分润奖励格式错误，请重新输入");
                    return;
                }

                // Same upper limit as the reward watcher, taken from the rewardMoney cache.
                String moneyvalue = UserInfo.getString(CarInsuranceDetailsActivity.this, "rewardMoney", "");
                if (moneyvalue != null && !"".equals(moneyvalue) && fenRunOnlyValue != null && !"".equals(fenRunOnlyValue)) {
                    double dmoneyvalue = Double.parseDouble(moneyvalue);
                    if (Double.parseDouble(fenRunOnlyValue) > dmoneyvalue) {
                        String message = "奖励分润应小于或等于" + moneyvalue + ",请重新输入";
                        showSuccessDialog(message);
                        return;
                    }
                }
            }

            object.put("activityId", activityId);
            // personalId is null until a pick returns one, and org.json then leaves userId out of
            // the body.
            object.put("userId", personalId);
            object.put("distributionRule", distributionRule);
            object.put("productPolicys", productPolicysArr);
            object.put("rewardMoneyOr", fenRunOnlyValue);
            object.put("rewardMoneyOrId", rewardMoneyOrId);


        } catch (JSONException e) {
            // A JSONException is only printed, and the request below still goes out with whatever
            // fields were set before it.
            e.printStackTrace();
        }


        // Reread so the header carries the currently stored login id.
        userId = UserInfo.getString(CarInsuranceDetailsActivity.this, "userID", "");
        Map<String, String> headParams = new HashMap<>();
        headParams.put("userId", userId);
        headParams.put("phoneType", "0");
        headParams.put("apkVersion", apkVersionName);
        headParams.put("channelCode", "channelCode");
        String json = object.toString();
        Log.d("json===", json);
        OkHttpUtils
                .post()
                .url("https://app.paytool.example//app/activityEdit")
                .headers(headParams)
                .addParams("code", "0005")
                .addParams("model", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the screen shows a toast and closes.
                        Log.d("单独修改活动政策、分润规则", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("单独修改活动政策、分润规则", "response" + response);
                        if (response == null || "".equals(response)) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            carInsuranceChangeDetailsBean bean = gson.fromJson(response, carInsuranceChangeDetailsBean.class);
                            if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                                return;
                            }
                            int status_code = bean.getStatusCode();

                            // Only status 200 with the success flag counts as saved: a toast is
                            // shown, a reload of myUserId's data is started, and the screen closes
                            // right after without waiting for that reload's response.
                            if (status_code == 200) {
                                boolean success = bean.isSuccess();
                                if (success) {
                                    showToast("修改成功");
                                    //进入成功之行后需要将获取上级代理发放成功后数据
                                    getData(myUserId);
                                    finish();
                                } else {
                                    // A 200 reply without success shows the server message or a
                                    // generic one, and the screen stays open for another try.
                                    String message = bean.getMessage();
                                    if (message == null || "".equals(message)) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        showToast(message);
                                    }
                                }
                            } else {
                                String message = bean.getMessage();
                                if (message == null || "".equals(message)) {
                                    showToast("网络异常，请稍后再试");
                                } else {
                                    showToast(message);
                                }

                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Shows a one-button message dialog. While one is already showing, later messages are dropped,
     * so a save attempt reports only its first problem; nothing is shown once the activity is
     * finishing.
     */
    private void showSuccessDialog(String message) {
        if (mAlertDialogView != null && mAlertDialogView.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        mAlertDialogView = new AlertDialog.Builder(this).create();
        //是否允许按返回键消失
        mAlertDialogView.setCancelable(false);
        // The custom layout is set after show() because the dialog installs its own content when
        // first shown, which would replace a layout set earlier.
        mAlertDialogView.show();

        // For a 1080-pixel-wide screen the dialog becomes 972 pixels wide.
        int screenWidth = BaseUtil.getScreenWidth(this);
        //dialog宽度为屏幕宽度的90%
        mAlertDialogView.getWindow().setLayout((int) (screenWidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        //加载自定义dialog样式布局
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // tv_title carries the message, and tv_sure is the only way to close the dialog because it
        // cannot be cancelled.
        TextView tvClose = mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvConfirm = mAlertDialogView.findViewById(R.id.tv_sure);
        tvClose.setText(message);
        tvConfirm.setText("知道了");

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });

    }

    /**
     * Called by the policy adapter for each tier edit with the row position and its activityLevel.
     * It applies saveData's tier rules live: without a tier cache a non-empty value must be 0,
     * otherwise it must not exceed the cached reward of the same level. Rejected values are
     * cleared both in the EditText and in the row model.
     */
    @Override
    public void SaveProductRulesConfigsBeanEdit(EditText editText, int postion, String activityLevel, String rewardMoney) {
        Log.d("String", "交易达标：第" + (postion + 1) + "条数据为：" + rewardMoney);
        String carInsurance_List_one = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_List_one", "");
        // An empty value is stored as is, so saveData later reports that tier as missing.
        if (carInsurance_List_one == null || "".equals(carInsurance_List_one)) {
            if (rewardMoney == null || "".equals(rewardMoney)) {
                mRulesConfigsBeanList.get(postion).setRewardMoney(rewardMoney);
            } else {
                if (rewardMoney.startsWith(".")) {
                    showToast("格式错误，请重新输入");
                    editText.setText("");
                    mRulesConfigsBeanList.get(postion).setRewardMoney("");
                    return;
                }
                // 0 and 0.0 are stored; 0.5 is cleared and reported in a dialog rather than a
                // toast.
                if (Double.parseDouble(rewardMoney) == 0.0) {
                    mRulesConfigsBeanList.get(postion).setRewardMoney(rewardMoney);
                } else {
                    String message = "填写金额必须是" + 0.0 + "";
                    editText.setText("");
                    mRulesConfigsBeanList.get(postion).setRewardMoney("");
                    showSuccessDialog(message);
                }
            }

        } else {
            if (rewardMoney == null || "".equals(rewardMoney)) {
                mRulesConfigsBeanList.get(postion).setRewardMoney(rewardMoney);
            } else {
                if (rewardMoney.startsWith(".")) {
                    showToast("格式错误，请重新输入");
                    editText.setText("");
                    mRulesConfigsBeanList.get(postion).setRewardMoney("");
                    return;
                }
                Gson gson = new Gson();
                List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean> list = gson.fromJson(carInsurance_List_one, new TypeToken<List<CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean>>() {
                }.getType());
                String money = "";
                // When several cached rows share the level, the last match sets the limit.
                for (int j = 0; j < list.size(); j++) {
                    String activityLevel1 = list.get(j).getActivityLevel();
                    if (activityLevel1.equals(activityLevel)) {
                        money = list.get(j).getRewardMoney();
                    }
                }
                if (money == null || "".equals(money)) {
                } else {
                    double dmoneyvalue = Double.parseDouble(money);
                    // With a cached 10, entering 12 clears the row with a toast, while 10 is
                    // stored.
                    if (Double.parseDouble(rewardMoney) > dmoneyvalue) {
                        String message = "填写金额应小于或等于" + dmoneyvalue;
                        editText.setText("");
                        mRulesConfigsBeanList.get(postion).setRewardMoney("");
                        showToast(message);
                    } else {
                        mRulesConfigsBeanList.get(postion).setRewardMoney(rewardMoney);
                    }
                }

            }
        }
    }

    @Override
    public void onToDetailListener(CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean bean) {

    }

    /**
     * Messages requested by either adapter are shown as toasts.
     */
    @Override
    public void showDialogPolicyListener(String message) {
        showToast(message);
    }

    @Override
    public void showRuleDialogListener(String rule) {
        showToast(rule);
    }

    @Override
    public void onToDetailListener(CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean bean) {


    }

    /**
     * This is called from the rule adapter for each row edit. The value is written to the row
     * model on every edit. The range checks run later in saveData.
     */
    @Override
    public void SaveDistributionRuleConfigsBeanEdit(EditText editText, int postion, String cardType, String costRate) {
        Log.d("String", "分润规则：第" + (postion + 1) + "条数据为：" + costRate);
        mDistributionRuleConfigsList.get(postion).setCostRate(costRate);
        String carInsurance_list_two = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_list_two", "");
        String carInsurance_list_third = UserInfo.getString(CarInsuranceDetailsActivity.this, "carInsurance_list_third", "");
        // Beyond the write above, the remaining steps run only when both the rule and rates caches
        // are filled: an empty value is stored as is, and a value with a leading dot is cleared
        // with a toast.
        if (carInsurance_list_two != null && !"".equals(carInsurance_list_two) && carInsurance_list_third != null && !"".equals(carInsurance_list_third)) {
            Gson gson1 = new Gson();
            List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean> list1 = gson1.fromJson(carInsurance_list_two, new TypeToken<List<CarInsuranceChooseListBean.DataBean.DistributionRulesBean.DistributionRuleConfigsBean>>() {
            }.getType());
            Gson gson2 = new Gson();
            List<CarInsuranceChooseListBean.DataBean.RatesBean> list2 = gson2.fromJson(carInsurance_list_third, new TypeToken<List<CarInsuranceChooseListBean.DataBean.RatesBean>>() {
            }.getType());
            if (costRate == null || "".equals(costRate)) {
                mDistributionRuleConfigsList.get(postion).setCostRate(costRate);
            } else {
                if (costRate.startsWith(".")) {
                    showToast("格式错误，请重新输入");
                    editText.setText("");
                    mDistributionRuleConfigsList.get(postion).setCostRate("");
                    return;
                }
                String money = "";
                for (int j = 0; j < list1.size(); j++) {
                    String card_type = list1.get(j).getCardType();
                    if (card_type.equals(cardType)) {
                        money = list1.get(j).getCostRate();
                    }
                }
                mDistributionRuleConfigsList.get(postion).setCostRate(costRate);

            }
        }
    }

    /**
     * Closes the screen without saving.
     */
    public void onBackViewClick() {
        finish();
    }

    public void onSaveClick() {
    }

    /**
     * Another account can only be picked after this permission query succeeds.
     */
    public void onChooseAgencyClick() {
        testingAuthority();
    }

    /**
     * Sends the same skeleton body as the detail queries, with the logged-in id and code 0004; on
     * success it opens the picker with request code 1 and passes the logged-in userId.
     */
    private void testingAuthority() {
        userId = UserInfo.getString(CarInsuranceDetailsActivity.this, "userID", "");
        Map<String, String> headParams = new HashMap<>();
        headParams.put("userId", userId);
        headParams.put("phoneType", "0");
        headParams.put("apkVersion", apkVersionName);
        headParams.put("channelCode", "channelCode");
        try {
            JSONObject distributionRule = new JSONObject();
            distributionRule.put("debitCardCostRate", "");
            distributionRule.put("debitCardCapping", "");
            distributionRule.put("id", "");
            distributionRule.put("distributionRuleConfig", new JSONArray());
            JSONArray productPolicys = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("activityId", activityId);
            object.put("distributionRule", distributionRule);
            object.put("userId", userId);
            object.put("productPolicys", productPolicys);
            String json = object.toString();
            Log.d("json===", json);
            OkHttpUtils
                    .post()
                    .url("https://app.paytool.example//app/activityEdit")
                    .headers(headParams)
                    .addParams("code", "0004")
                    .addParams("model", json)
                    .build()
                    .execute(new StringCallback() {
                        // A network failure shows a toast and does not open the picker.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("查询活动编辑权限", "失败日志  " + e.toString());
                            showToast("网络异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("查询活动编辑权限", "response" + response);
                            if (response == null || "".equals(response)) {
                                return;
                            }
                            try {
                                Gson gson = new Gson();
                                CarInsurcnceTestingAuthorityBean bean = gson.fromJson(response, CarInsurcnceTestingAuthorityBean.class);
                                if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                                    return;
                                }
                                int status_code = bean.getStatusCode();
                                boolean success = bean.isSuccess();
                                // Status 200 without the success flag shows the server message or
                                // a fixed fallback, and the picker stays closed.
                                if (status_code == 200) {
                                    if (success) {
                                        Intent intent = new Intent();
                                        intent.putExtra("userId", userId);
                                        intent.setClass(CarInsuranceDetailsActivity.this, CarInsuranceAgencyListActivity.class);
                                        startActivityForResult(intent, 1);

                                    } else {
                                        String message = bean.getMessage();
                                        if (message == null || "".equals(message)) {
                                            showToast("请联系上级代理商，您活动规则未配置");
                                        } else {
                                            showToast(message);
                                        }
                                    }
                                } else {
                                    String message = bean.getMessage();
                                    if (message == null || "".equals(message)) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        showToast(message);
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with result code 1 from the picker is handled; any other
        // result goes to the superclass only.
        if (requestCode == 1 && resultCode == 1) {
            if (data == null || "".equals(data.toString())) {
                return;
            }
            String realName = data.getStringExtra("realName");
            mTitleView.setText(realName);
            // A missing personalId extra leaves the field null, in which case getData sends no
            // userId in its body and saveData sends none either.
            personalId = data.getStringExtra("personalId");
            getData(personalId);
        }
    }
}
