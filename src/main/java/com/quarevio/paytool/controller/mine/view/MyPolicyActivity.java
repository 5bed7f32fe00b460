/*
 * Lists the activity entries the server returns for the stored user id and the machine type passed
 * in the intent, and opens a details screen for a tapped entry after a permission check. On
 * creation it reads the intent extras and stored user id, sets up the refresh control and list,
 * then posts a form request whose JSON reply fills mData, which the adapter renders.
 * Pull-to-refresh repeats that request. Tapping an entry of type "1.0" stores its id in activityId
 * and sends message 0 through mHandler, whose callback posts a second request; if the server
 * grants access, MyPolicyDetailsActivity starts with that id. The handler holds its callback only
 * weakly, and onDestroy empties its queue.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.home.adapter.HomeCarInsuranceAdapter;
import com.quarevio.paytool.controller.home.bean.CarInsurcnceTestingAuthorityBean;
import com.quarevio.paytool.controller.home.bean.HomeCarInsuranceListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is both the refresh listener and the adapter's item click listener, so both kinds
 * of user action come back into this class.
 */
public class MyPolicyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeCarInsuranceAdapter.OnMerchandiseItemClickListener {

    @BindView(R.id.titleBarView) View titleBarView;
    @BindView(R.id.magicRefreshLayout) SwipeRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.fl_show_empty) View mPageEmptyLayout;
    @BindView(R.id.titleBarName) TextView mTitleView;
    private String userId;
    /**
     * This list is handed to mAdapter by reference. requestList clears it and later appends to it,
     * so every change must be followed by an adapter notify.
     */
    private List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> mData = new ArrayList<>();
    private HomeCarInsuranceAdapter mAdapter;
    private String apkVersionName;
    /**
     * The "" default does not survive: initData assigns getStringExtra, which yields null when the
     * extra is absent, and that value is then sent as a form parameter.
     */
    private String machineTypeId = "";
    private String name = "";
    /**
     * Set by onClickItemListener and read later by the handler callback, so it always holds the id
     * of the most recently tapped valid item.
     */
    private String activityId;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_policy;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The title bar spacer gets the status bar's height, which keeps the content below the
        // status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        initData();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        if(getIntent()!=null){
            machineTypeId = getIntent().getStringExtra("machineTypeId");
            name = getIntent().getStringExtra("name");
            // A null or empty name falls back to the default title text.
            if(name!=null&&!"".equals(name)){
                mTitleView.setText(name);
            }else{
                mTitleView.setText("我的政策");
            }
        }
        // Yields an empty string when no user id has been stored.
        userId = UserInfo.getString(MyPolicyActivity.this, "userID", "");
        try {
            // Any exception from here to the end of the block is only printed; the list then stays
            // empty and no request is sent.
            apkVersionName = WelcomeActivity.getVersionName(MyPolicyActivity.this);
            if (null != mRefreshView) { //刷新控件设置
                //设置刷新控件颜色
                mRefreshView.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
                //设置刷新监听
                mRefreshView.setOnRefreshListener(this);
            }
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            //RecyclerView大小不随内容变化
            mRecyclerView.setHasFixedSize(true);
            //初始化适配器
            mAdapter = new HomeCarInsuranceAdapter(this, mData);
            //请求数据
            requestList();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发起请求
     */
    private void requestList() {
        // The old entries are cleared before refetching so a refresh does not append duplicates.
        // The adapter is notified at once so the list does not bind to positions that no longer
        // exist.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // These values go out as HTTP headers, and testingAuthority sends the same set. The form
        // body carries userId, a fixed code and machineTypeId.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("phoneType", "0");
        params.put("apkVersion", apkVersionName);
        params.put("channelCode", "channelCode");
        OkHttpUtils.post()
                .url("https://app.service.example//app/activityAuth")
                .headers(params)
                .addParams("userId", userId)
                .addParams("code", "0012")
                .addParams("machineTypeId", machineTypeId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The spinner is stopped on both the error and success paths; otherwise a
                        // pull-to-refresh would keep spinning.
                        if (null != mRefreshView)
                            mRefreshView.setRefreshing(false);//关闭刷新控件显示
                        showToast("网络异常，请稍后再试");
                        Log.d("用户活动列表", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != mRefreshView)
                            mRefreshView.setRefreshing(false);//关闭刷新控件显示
                        Log.d("用户活动列表", "response  " + response);
                        // A null or empty body changes no views, so the list stays cleared from
                        // the start of requestList.
                        if ((response != null) && (!"".equals(response))) {
                            try {
                                HomeCarInsuranceListBean bean = new Gson().fromJson(response, HomeCarInsuranceListBean.class);
                                if ((bean != null) && (!"".equals(bean.toString())) && (!"{}".equals(bean.toString()))) {
                                    int statusCode = bean.getStatusCode();
                                    if (statusCode == 200) {
                                        List<HomeCarInsuranceListBean.DataBean> activityList = bean.getData();
                                        // Only the first DataBean's model list is shown. For
                                        // example, if data holds two entries, the items of the
                                        // second are ignored.
                                        if ((activityList != null) && (!"".equals(activityList.toString())) && (!"[]".equals(activityList.toString()))) {
                                            List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> activityModelList = activityList.get(0).getActivityModelList();
                                            if ((activityModelList != null) && (!"".equals(activityModelList.toString())) && (!"[]".equals(activityModelList.toString()))) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // The items are appended to the list cleared above.
                                                // Setting the adapter on each success also covers
                                                // the first load, and buttonSetOnclick routes item
                                                // taps to onClickItemListener.
                                                mData.addAll(activityModelList);
                                                mRecyclerView.setAdapter(mAdapter);
                                                mAdapter.notifyDataSetChanged();
                                                mAdapter.buttonSetOnclick(MyPolicyActivity.this);
                                            } else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // For a non-200 status the server message is shown, or a
                                        // generic network message if it is empty; the visibility
                                        // of the list and the empty view is left as it was.
                                        String message = bean.getMessage();
                                        if ((message != null) && (!"".equals(message))) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON shows the exception text to the user.
                                showToast(e.toString());
                                e.printStackTrace();
                            }
                        }


                    }
                });
    }

    /**
     * 返回键点击
     */
    @OnClick({R.id.titleBarBack})
    public void onBackViewClick() {
        finish();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // A refresh is a full reload, since requestList clears mData first.
        requestList();
    }

    @Override
    public void onClickItemListener(View view, HomeCarInsuranceListBean.DataBean.ActivityModelListBean item) {
         // Only an exact string match of "1.0" is handled. Any other type, such as "1", is ignored
         // without feedback.
         String type = item.getType();
         if(("1.0").equals(type)){
             activityId = item.getActivityId();
             if((activityId!=null)&&(!"".equals(activityId))){
                 // The request is not made directly. The message only triggers testingAuthority,
                 // which reads the activityId field when the message is handled.
                 Message message = new Message();
                 message.what = 0;
                 mHandler.sendMessage(message);
             }else{
                 showToast("活动不存在");
             }
         }
    }

    private void testingAuthority(String callService) {
        // The user id is read again from storage rather than reused from initData.
        userId = UserInfo.getString(MyPolicyActivity.this, "userID", "");
        Map<String, String> headParams = new HashMap<>();
        headParams.put("userId", userId);
        headParams.put("phoneType", "0");
        headParams.put("apkVersion", apkVersionName);
        headParams.put("channelCode", "channelCode");
        try {
            // The payload has the shape {"activityId":id,
            // "distributionRule":{"debitCardCostRate":"", "debitCardCapping":"", "id":"",
            // "distributionRuleConfig":[]}, "userId":..., "productPolicys":[]}. It is sent as the
            // "model" form parameter.
            JSONObject jsonObj = new JSONObject();//实例化json对象
            jsonObj.put("debitCardCostRate","");
            jsonObj.put("debitCardCapping","");
            jsonObj.put("id","");
            JSONArray distributionRuleConfig = new JSONArray();
            jsonObj.put("distributionRuleConfig",distributionRuleConfig);
            JSONArray productPolicys = new JSONArray();
            JSONObject jsonObject = new JSONObject();//实例化json对象
            jsonObject.put("activityId", callService);
            jsonObject.put("distributionRule", jsonObj);
            jsonObject.put("userId", userId);
            jsonObject.put("productPolicys", productPolicys);
            String json = jsonObject.toString();
            Log.d("json===",json);
            OkHttpUtils.post()
                    .url("https://app.service.example//app/activityEdit")
                    .headers(headParams)
                    .addParams("code","0004")
                    .addParams("model", json)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("查询活动编辑权限", "失败日志  " + e.toString());
                            showToast("网络异常，请稍后再试");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("查询活动编辑权限", "response" + response);
                            if ((response != null) && (!"".equals(response))) {
                                try {
                                    CarInsurcnceTestingAuthorityBean bean = new Gson().fromJson(response, CarInsurcnceTestingAuthorityBean.class);
                                    if ((bean != null) && (!"".equals(bean.toString())) && (!"{}".equals(bean.toString()))) {
                                        int statusCode = bean.getStatusCode();
                                        boolean success = bean.isSuccess();
                                        // Opening the details screen needs both status 200 and
                                        // success true. A 200 reply with success false shows the
                                        // server message, or a hint that the rules are not
                                        // configured.
                                        if (statusCode == 200) {
                                            if (success) {
                                                Intent intent = new Intent(MyPolicyActivity.this, MyPolicyDetailsActivity.class);
                                                intent.putExtra("activityId", callService);
                                                startActivity(intent);
                                            } else {
                                                String message = bean.getMessage();
                                                if ((message != null) && (!"".equals(message))) {
                                                    showToast(message);
                                                } else {
                                                    showToast("请联系上级代理商，您活动规则未配置");
                                                }
                                            }
                                        } else {
                                            String message = bean.getMessage();
                                            if ((message != null) && (!"".equals(message))) {
                                                showToast(message);
                                            } else {
                                                showToast("网络异常，请稍后再试");
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    showToast("网络异常，请稍后再试");
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Only message 0 does anything: it runs the permission request for the current activityId.
     * Every message is reported as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    testingAuthority(activityId);
                    break;

                default:
                    break;
            }
            return true;
        }
    };

    /**
     * A Handler that forwards each message to a callback held through a WeakReference, so queued
     * messages do not keep the callback reachable. If the callback has been collected, messages
     * are dropped.
     */
    private static class WeakRefHandler extends Handler {

        private WeakReference<Handler.Callback> mWeakReference;

        /**
         * The no-argument Handler constructor binds to the Looper of the thread that creates it,
         * here the thread that constructs the activity.
         */
        public WeakRefHandler(Handler.Callback callback) {
            super();
            mWeakReference = new WeakReference<Handler.Callback>(callback);
        }

        public WeakRefHandler(Handler.Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Handler.Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The callback is checked for null before it is used, because the weak reference may
            // already have been cleared.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }

    }

    /**
     * Field initializers run in text order, so mCallback is already set when it is wrapped here.
     * Moving this line above mCallback would wrap null, and every message would be dropped.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (mHandler != null) {
                // Removes all pending messages so that a queued message 0 cannot start a request
                // or an activity after destruction.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
