/*
 * Loads a list of activities from the server and, when an item of type "1.0" is tapped, asks the
 * server for edit permission before opening CarInsuranceDetailsActivity. initData reads the user
 * id and version name, sets up pull-to-refresh and the RecyclerView, then calls requestList.
 * requestList empties mData and posts a form request, and its callback either fills mData or shows
 * the empty page. A tap stores activityId in a field and posts message 0 to mHandler. Its callback
 * then runs testingAuthority with the id stored at that moment.
 */
package com.quarevio.paytool.controller.home.view;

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
 * Registers itself as both the refresh listener and the adapter's item listener, so pull gestures
 * reach onRefresh and taps reach onClickItemListener.
 */
public class HomeCarInsuranceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeCarInsuranceAdapter.OnMerchandiseItemClickListener {
    @BindView(R.id.titleBarView)
    View titleBarView;//状态栏高度
    @BindView(R.id.magicRefreshLayout)
    SwipeRefreshLayout mRefreshView;//刷新控件
    @BindView(R.id.loadMoreRecyclerView)
    RecyclerView mRecyclerView;//接口请求成功后数据在此页面展示
    @BindView(R.id.fl_show_empty)
    View mPageEmptyLayout;//页面数据为空时，展示的空白页面
    /**
     * The adapter is built over this same list, so the rows on screen change only through clearing
     * and appending this list, each followed by notifyDataSetChanged.
     */
    private List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> mData = new ArrayList<>();//数据源集合
    private HomeCarInsuranceAdapter mAdapter;//Adapter适配器

    protected void onCreateViewAfter(Bundle savedInstanceState) {
        //当前系统获取最顶部的状态栏高度：
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        initData();//初始化方法

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_car_insurance;
    }

    /**
     * Set in initData and sent in the headers of both requests.
     */
    private String apkVersionName;//当前APP版本名称
    /**
     * Read in initData for the list request, and read again in testingAuthority before each
     * permission check.
     */
    private String userId;//当前登录用户的Id

    private void initData() {
        userId = UserInfo.getString(this, "userID", "");
        // If anything in this block throws, the rest is skipped, so the adapter may be left unset
        // and no first request is sent.
        try {
            //获取当前APP版本名称:
            apkVersionName = WelcomeActivity.getVersionName(this);
            if (mRefreshView != null) {
                mRefreshView.setColorSchemeResources(//设置3条刷新线条颜色
                        R.color.color01, R.color.color08, R.color.color17);
                mRefreshView.setOnRefreshListener(this);//设置监听事件
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //设置要显示的格式，有listview,GridView和瀑布流等格式
            mRecyclerView.setLayoutManager(manager);
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // relaying out itself on updates.
            mRecyclerView.setHasFixedSize(true);
            //初始化适配器
            mAdapter = new HomeCarInsuranceAdapter(this, mData);
            //接口请求
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户加载活动列表接口请求
     */
    private void requestList() {
        // Clears old rows before fetching, so a refresh replaces the list instead of appending to
        // it. Notifying right away keeps RecyclerView from showing rows that were removed.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();//通知数据改变更新适配器
        }
        // These four entries go out as HTTP headers. userId is also sent again as a form field
        // below.
        Map<String, String> map = new HashMap<>();
        //请求参数：
        map.put("userId", userId);//登录账号的用户id
        map.put("phoneType", "0");//请求客户端的类型，0代表是android APP
        map.put("apkVersion", apkVersionName);//android APP的版本号
        map.put("channelCode", "channelCode");//app运行的渠道信息
        PostFormBuilder builder = OkHttpUtils.post().url("https://app.service.example//app/activityAuth").headers(map);
        builder.addParams("userId", userId)
                .addParams("code", "0002")//请求码
                .addParams("machineTypeId", "")//可以是空字符串（非必传字段）
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mRefreshView != null) {
                    mRefreshView.setRefreshing(false);//结束刷新
                }
                // requestList cleared mData before sending, so this check normally holds here, and
                // a failed refresh shows the empty page instead of the old rows.
                if (mData.isEmpty()) {
                    mPageEmptyLayout.setVisibility(View.VISIBLE);//显示空白页面
                    mRecyclerView.setVisibility(View.GONE);//隐藏数据页面
                }
                showToast("网络异常，请稍后再试");//网络请求失败时，页面toast提示
                Log.d("用户活动列表", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                if (mRefreshView != null) {
                    mRefreshView.setRefreshing(false);//结束刷新
                }
                Log.d("用户活动列表", "response  " + response);
                // A null or empty body only stops the refresh spinner. The list and empty-page
                // visibility are left as they were.
                if (response != null && !"".equals(response)) {
                    try {
                        //将Json类型数据解析到HomeCarInsuranceListBean类中
                        HomeCarInsuranceListBean bean = new Gson().fromJson(response, HomeCarInsuranceListBean.class);
                        if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                            int errorCode = bean.getStatusCode(); //错误码
                            // Only statusCode 200 is treated as success. Any other code shows the
                            // server's message, or a generic network notice when the message is
                            // empty, and does not change the views.
                            if (errorCode == 200) {
                                List<HomeCarInsuranceListBean.DataBean> data = bean.getData();//接口中返回的一层data数据
                                if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                    // Only the first DataBean is read. For example, if data holds
                                    // two entries, only the activities of the first one appear.
                                    List<HomeCarInsuranceListBean.DataBean.ActivityModelListBean> activityModelList = data.get(0).getActivityModelList();//接口中返回的二层data数据
                                    if (activityModelList != null && !"".equals(activityModelList.toString()) && !"[]".equals(activityModelList.toString())) {
                                        mPageEmptyLayout.setVisibility(View.GONE);//空白页面隐藏
                                        mRecyclerView.setVisibility(View.VISIBLE);//显示数据页面
                                        // Appends to the list the adapter already holds, then
                                        // binds the adapter. setAdapter runs again on every
                                        // successful load.
                                        mData.addAll(activityModelList);
                                        mRecyclerView.setAdapter(mAdapter);//绑定适配器
                                        mAdapter.notifyDataSetChanged();//通知数据改变更新适配器
                                        //事件点击监听，返回数据
                                        mAdapter.buttonSetOnclick(HomeCarInsuranceActivity.this);
                                    } else {//接口中返回的二层data为空时
                                        mPageEmptyLayout.setVisibility(View.VISIBLE);//显示空白页面
                                        mRecyclerView.setVisibility(View.GONE);//隐藏数据页面
                                    }
                                } else {//接口中返回的一层data为空时
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);//显示空白页面
                                    mRecyclerView.setVisibility(View.GONE);//隐藏数据页面
                                }
                            } else {
                                String errorMsg = bean.getMessage();//接口中错误信息字段
                                if (errorMsg != null && !"".equals(errorMsg)) {
                                    showToast(errorMsg);//error 的信息提示
                                } else {
                                    showToast("网络异常，请稍后再试");
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // A malformed body is reported by showing the exception text itself as a
                        // toast.
                        showToast(e.toString());
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the whole list request, which clears the current rows first.
        requestList();//下拉刷新重新接口请求
    }

    /**
     * Written on tap and read only when message 0 is handled. The permission check therefore uses
     * whatever id is stored at that moment, not necessarily the id of the tap that posted the
     * message.
     */
    private String activityId;
    @Override
    public void onClickItemListener(View view, HomeCarInsuranceListBean.DataBean.ActivityModelListBean model) {
        String type = model.getType();//活动类型
        // Only items whose type string equals "1.0" react. Taps on any other type do nothing.
        if("1.0".equals(type)){
            activityId = model.getActivityId();//活动ID，接口请求参数
            if(activityId != null && !"".equals(activityId)){
                //调接口查询是否有编辑权限
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }else {
                showToast("活动不存在");
            }
        }
    }

    /**
     * Message 0 starts the permission check with the current activityId field. Returning true
     * marks every message as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://查询活动编辑权限
                   testingAuthority(activityId);
                    break;
            }
            return true;
        }
    };
    /**
     * WeakRefHandler holds mCallback only weakly. This field keeps the strong reference, so the
     * callback stays alive as long as the activity does.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * 查询活动编辑权限接口请求
     */
    private void testingAuthority(String activityId) {
        // Re-reads the stored user id right before sending, so the request reflects the login at
        // tap time.
        userId = UserInfo.getString(this, "userID", "");
        Map<String, String> map = new HashMap<>();
        //请求参数：
        map.put("userId", userId);//登录账号的用户id
        map.put("phoneType", "0");//请求客户端的类型，0代表是android APP
        map.put("apkVersion", apkVersionName);//android APP的版本号
        map.put("channelCode", "channelCode");//app运行的渠道信息
        try {
            // The model JSON has activityId and userId, an empty productPolicys array, and a
            // distributionRule object. That object has empty debitCardCostRate, debitCardCapping
            // and id strings and an empty distributionRuleConfig array.
            JSONObject distributionRuleObject = new JSONObject();
            distributionRuleObject.put("debitCardCostRate", "");//借记卡手续费 非必填
            distributionRuleObject.put("debitCardCapping", "");//借记卡封顶 非必填
            distributionRuleObject.put("id", "");//主键 活动主键
            JSONArray distributionRuleConfig = new JSONArray();
            distributionRuleObject.put("distributionRuleConfig", distributionRuleConfig);//分配规则
            JSONArray productPolicysArray = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("activityId", activityId);//活动ID，接口请求参数
            json.put("distributionRule", distributionRuleObject);//分润规则
            json.put("userId", userId);//用户ID
            json.put("productPolicys", productPolicysArray);//分配规则的list集合子对象
            // The whole object is serialized once and sent as the single "model" form field.
            String jSON = json.toString();
            Log.d("json===", jSON);
            PostFormBuilder builder = OkHttpUtils.post().url("https://app.service.example//app/activityEdit").headers(map);
            builder.addParams("code", "0004")//请求码
                    .addParams("model", jSON)
                    .build()
                    .execute(new StringCallback() {
                        // A failed permission request only logs and toasts, and the list page
                        // stays as it is.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("查询活动编辑权限", "失败日志  " + e.toString());
                            showToast("网络异常，请稍后再试");//网络请求失败时，页面toast提示
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("查询活动编辑权限", "response" + response);
                            if (response != null && !"".equals(response)) {
                                try {
                                    //将Json类型数据解析到CarInsurcnceTestingAuthorityBean类中
                                    CarInsurcnceTestingAuthorityBean bean = new Gson().fromJson(response,
                                            CarInsurcnceTestingAuthorityBean.class);
                                    if(bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())){
                                        int errorCode = bean.getStatusCode(); //错误码
                                        // Opening the details page needs both statusCode 200 and
                                        // success true. A 200 with success false shows the server
                                        // message, or, when that is empty, a notice that the
                                        // activity rules are not configured.
                                        boolean success = bean.isSuccess();
                                        if(errorCode == 200){
                                            if(success){
                                                // Inside this callback, activityId refers to the
                                                // method parameter, which shadows the field. A later
                                                // tap therefore cannot change which activity this
                                                // response opens.
                                                Intent intent = new Intent(HomeCarInsuranceActivity.this,
                                                        CarInsuranceDetailsActivity.class);
                                                intent.putExtra("activityId", activityId);
                                                startActivity(intent);
                                            }else {
                                                String errorMsg = bean.getMessage();//接口中错误信息字段
                                                if(errorMsg != null && !"".equals(errorMsg)){
                                                    showToast(errorMsg);
                                                }else {
                                                    showToast("请联系上级代理商，您活动规则未配置");
                                                }
                                            }
                                        }else {
                                            String s = bean.getMessage();//接口中错误信息字段
                                            if(s != null && !"".equals(s)){
                                                showToast(s);//error 的信息提示
                                            }else {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes every pending message, so a queued message 0 cannot start a permission
            // request after the activity is destroyed.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弱引用持有回调的Handler，防止内存泄漏
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;//弱引用对象，可防止内存泄漏

        /**
         * Binds to the Looper of the thread that constructs it. In this activity, that happens
         * during field initialization.
         */
        public WeakRefHandler(Handler.Callback callback) {
            mWeakReference = new WeakReference<>(callback);//通过构造方法中传入的回调方法，来实例化弱引用对象
        }

        /**
         * Binds to the given looper instead of the current thread's one.
         */
        public WeakRefHandler(Handler.Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);//通过构造方法中传入的回调方法，来实例化弱引用对象
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs the base Handler handling first, then forwards the message to the callback if
            // it has not been collected. The callback's return value is ignored.
            super.handleMessage(msg);
            if (mWeakReference != null && mWeakReference.get() != null) {
                //调用传递过来的具体处理方法Callback回调方法上的handleMessage进行处理
                //因为我们持有的是Handler.Callback对象，所以需要mWeakReference.get获取到我们的Handler.Callback
                mWeakReference.get().handleMessage(msg);
            }
        }
    }
}
