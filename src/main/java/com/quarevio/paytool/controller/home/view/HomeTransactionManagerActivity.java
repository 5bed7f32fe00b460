/*
 * Shows a list of payment brands and this month's and today's transaction counts for the signed-in
 * user, and opens a brand's transaction screen when a brand is tapped. onCreateViewAfter sizes the
 * status-bar spacer, reads the user id and app version, sets the heading and prepares the
 * RecyclerView. It then starts two independent asynchronous requests. getData fills mData and
 * builds a new adapter, registering this activity as its item listener, so taps reach
 * onToDetailListener. sumCountByMonthByDay writes the two counts into their text views, or the
 * placeholder "- - - -" when there is no usable value.
 */
package com.quarevio.paytool.controller.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MerchantChooseBrandListAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.PerformanceBean;
import com.quarevio.paytool.controller.professionalwork.view.TransactionManagementNewActivity;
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

/**
 *
 * 交易管理入口
 *
 * */
public class HomeTransactionManagerActivity extends BaseActivity implements MerchantChooseBrandListAdapter.OnMerchandiseItemClickListener {
    /**
     * Spacer whose height is set to the status bar height so the title bar content sits below the
     * status bar.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.SelectMachineTypeRV)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;
    @BindView(R.id.tv_month_add_transaction)
    TextView mMonthAddTransactionView;
    @BindView(R.id.tv_day_add_transaction)
    TextView mDayAddTransactionView;

    /**
     * Replaced by a new instance on each successful brand response instead of being refreshed in
     * place.
     */
    private MerchantChooseBrandListAdapter mAdapter;

    //数据
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData=new ArrayList<>();

    /**
     * Read once in onCreateViewAfter and used by the count request; getData reads its own local
     * copy from the same preference.
     */
    private String userId;
    /**
     * Stays null if the version lookup throws, and is then put into the count request's apkVersion
     * header as it is.
     */
    private String versionName;

    /**
     * Taken from the "title" intent extra; a null or empty value makes the heading fall back to
     * the default brand-selection text.
     */
    private String title;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_transaction_manager;
    }

    /**
     * The two requests are started last because their callbacks write into the views configured
     * above.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        //状态栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        //用户信息
        userId = UserInfo.getString(this, "userID", "");
        // A failed version lookup is only logged, so the screen still loads.
        try {
            versionName = WelcomeActivity.getVersionName(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        //接受页面传递数据
        if (getIntent() != null){
            title = getIntent().getStringExtra("title");
            if(title == null || "".equals(title)){
                mTitleView.setText("选择品牌");
            }else {
                mTitleView.setText(title);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        //防止item刷新 闪屏
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Change animations are turned off only when the animator is a SimpleItemAnimator; any
        // other animator is left as it is.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        //获取品牌列表
        getData();
        //本月、本日交易数
        sumCountByMonthByDay();
    }

    /**
     * 本月、本日交易数
     */
    private void sumCountByMonthByDay() {
        // Same four headers as in getData; channelCode carries the literal string "channelCode".
        Map<String, String> headers = new HashMap<>();
        headers.put("userId",userId);
        headers.put("phoneType","0");
        headers.put("apkVersion",versionName);
        headers.put("channelCode","channelCode");

        // GET request that sends userId both as a header and as a query parameter.
        OkHttpUtils
                .get()//
                .url("https://203.0.113.10:8889/phoneMobile/sumCountByMonthByDay")//
                .headers(headers)
                .addParams("userId",userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error both counts fall back to the placeholder, and the
                        // screen stays open.
                        Log.d("本月、本日新增商户数，本月本日交易数","失败日志  "+e.toString());
                        mMonthAddTransactionView.setText("- - - -");
                        mDayAddTransactionView.setText("- - - -");
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("本月、本日新增商户数，本月本日交易数", "response  " + response);
                        try {
                            PerformanceBean bean = new Gson().fromJson(response, PerformanceBean.class);
                            // The body is used only when it parses to a non-null bean whose string
                            // form is neither empty nor "{}".
                            if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                // Only "000" counts as success; any other value, including null,
                                // takes the else branch, which shows a toast and resets both
                                // counts.
                                String statusCode = bean.getSucceed();
                                //判断返回状态
                                if ("000".equals(statusCode)) {

                                    // If dataInfo is missing or empty, both views keep whatever
                                    // text they already show.
                                    PerformanceBean.DataInfoBean data = bean.getDataInfo();
                                    if (data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                        //本月交易
                                        String monthTransaction = data.getMomthTransaction();
                                        // A null or empty value shows the placeholder, so ""
                                        // becomes "- - - -" while "15" is shown as "15".
                                        if (monthTransaction == null || "".equals(monthTransaction)) {
                                            mMonthAddTransactionView.setText("- - - -");
                                        }else {
                                            mMonthAddTransactionView.setText(monthTransaction);
                                        }
                                        //本日交易
                                        String dayTransaction = data.getDayTransaction();
                                        if (dayTransaction == null || "".equals(dayTransaction)) {
                                            mDayAddTransactionView.setText("- - - -");
                                        }else {
                                            mDayAddTransactionView.setText(dayTransaction);
                                        }
                                    }
                                }else {
                                    // Shows the server's message when there is one, otherwise a
                                    // generic network-error toast.
                                    String message = bean.getSucInfo();
                                    if (message == null || "".equals(message)) {
                                        showToast("网络异常，请稍后再试");
                                    }else {
                                        showToast(message);
                                    }
                                    mMonthAddTransactionView.setText("- - - -");
                                    mDayAddTransactionView.setText("- - - -");
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // A malformed body is only logged, and both views keep their previous
                            // text.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取支付品牌列表
     */
    private void getData() {
        // Skips the request when the activity is already closing.
        if (this.isFinishing()) {
            return;
        }

        // This local variable shadows the userId field and reads the same preference again.
        String userId = UserInfo.getString(this, "userID", "");
        // Any exception from the version lookup or from building the request lands in the outer
        // catch, and then no request is sent.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionName);
            headers.put("channelCode", "channelCode");

            // POST request with userId and the fixed code "0001" as form parameters.
            OkHttpUtils
                    .post()//
                    .url("https://app.demo-platform.example//app/activityAuth")//
                    .headers(headers)
                    .addParams("userId", userId)
                    .addParams("code", "0001")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("支付品牌列表", "失败日志  "+e.toString());
                            // Unlike the count request, a failure here shows the exception text
                            // and closes the screen.
                            showToast(e.toString());
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //如果集合有数据
                            if (!mData.isEmpty()) {
                                // The list is cleared before parsing, so a repeated response does
                                // not append duplicates to the list the adapter displays.
                                mData.clear();
                            }

                            Log.d("支付品牌列表","response  "+response);
                            // A null or empty body leaves the list cleared and shows nothing else.
                            if (response != null && !"".equals(response)) {
                                try {
                                    SelectMachineTypeBean bean = new Gson().fromJson(response, SelectMachineTypeBean.class);
                                    if (bean != null && !"".equals(bean.toString())) {
                                        // Only 200 counts as success.
                                        int status = bean.getStatusCode();
                                        //判断返回状态
                                        if (status == 200) {
                                            List<SelectMachineTypeBean.DataBean> beanData = bean.getData();
                                            // Only the first DataBean is used: with two entries in
                                            // data, only entry 0's machine-type list is shown.
                                            if (beanData != null && !"".equals(beanData.toString()) && !"[]".equals(beanData.toString())) {
                                                List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> MachineTypeModelList = beanData.get(0).getMachineTypeModelList();
                                                if (MachineTypeModelList != null && !"".equals(MachineTypeModelList.toString()) && !"[]".equals(MachineTypeModelList.toString())) {
                                                    // mData is the same list handed to the new adapter,
                                                    // which is then given this activity as its click
                                                    // listener.
                                                    mData.addAll(MachineTypeModelList);
                                                    //数据渲染
                                                    mAdapter = new MerchantChooseBrandListAdapter(HomeTransactionManagerActivity.this, mData);
                                                    mRecyclerView.setAdapter(mAdapter);
                                                    mAdapter.buttonSetOnclick(HomeTransactionManagerActivity.this);
                                                }
                                            }
                                        }else {
                                            // A non-200 status shows the server message, or a
                                            // generic fallback, and leaves the list empty while
                                            // the screen stays open.
                                            String message = bean.getMessage();
                                            if (message == null || "".equals(message)) {
                                                showToast("网络异常，请稍后再试");
                                            }else {
                                                showToast(message);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    // A malformed brand response shows the parse error and closes
                                    // the screen.
                                    showToast(e.toString());
                                    finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions from the outer block are only logged, with no toast and no retry.
            e.printStackTrace();
        }
    }

    /**
     * 跳转详情
     */
    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean bean) {
        // Passes the tapped brand's name as "name" and its id as "machineTypeId" to the
        // transaction screen.
        String machineTypeId = bean.getMachineTypeId();
        Intent intent = new Intent();
        intent.setClass(HomeTransactionManagerActivity.this,TransactionManagementNewActivity.class);
        intent.putExtra("name",bean.getMachineTypeName());
        intent.putExtra("machineTypeId",machineTypeId);
        startActivity(intent);
    }

    /**
     *
     * 点击返回关闭页面
     *
     */
    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        // The back button in the title bar closes this screen.
        finish();
    }
}
