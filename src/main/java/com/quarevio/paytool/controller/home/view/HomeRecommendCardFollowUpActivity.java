/*
 * Shows the progress of the user's recommended card applications as a vertical list that can be
 * refreshed by pulling down. HomeRecommendCardFollowUpActivity_ViewBinding fills the view fields,
 * and it must run before onCreateViewAfter, because initView and initData use titleBarView and
 * mRecyclerView without null checks. initData reads the user id and version name, wires the
 * refresh listener and the list, then calls requestList, which sends those values as GET headers.
 * The first load and every pull-to-refresh both go through requestList, so they share mData and
 * mAdapter. The response callback stops the spinner, parses the JSON with Gson and then either
 * fills the list, shows the empty layout or shows a toast.
 */
package com.quarevio.paytool.controller.home.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.home.adapter.HomeRecommendCardFollowUpAdapter;
import com.quarevio.paytool.controller.home.bean.HomeRecommendCardFollowUpBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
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

import okhttp3.Call;

/**
 *
 * 推荐办类--推荐办卡进度查询页面
 *
 */
public class HomeRecommendCardFollowUpActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * The view fields are package-visible so the binding class in this package can assign them and
     * clear them again; they are null before binding and after unbind.
     */
    SwipeRefreshLayout mRefreshView;
    RecyclerView mRecyclerView;
    View mPageEmptyLayout;
    TextView mTitleView;
    View titleBarView;
    private String userId;                  // 用户id
    private String apkVersionName;         // apk版本名
    private HomeRecommendCardFollowUpAdapter mAdapter;
    /**
     * The backing list is shared with mAdapter and is cleared and refilled in place, never
     * replaced, so the adapter built in initData always points at the current rows.
     */
    private List<HomeRecommendCardFollowUpBean.DataInfoBean>    mData = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_recommend_card_follow_up;
    }
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    /**
     *      初始化View
     */
    private void initView() {

        // 设置顶部间距
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        // 初始化数据
        initData();
    }

    /**
     *      处理数据
     */
    private void initData() {

        // 获取用户id
        userId = UserInfo.getString(this, "userID", "");

        // 获取版本名
        try {
            // getVersionName sits inside the try; if it throws, the refresh listener, layout
            // manager and adapter setup are all skipped and no request is sent.
            apkVersionName = WelcomeActivity.getVersionName(this);

            // 绑定数据
            if(mRefreshView != null){

                // 设置刷新样式
                mRefreshView.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);

                // 设置刷新监听
                mRefreshView.setOnRefreshListener(this);
            }

            // 设置相关显示效果
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // A fixed size tells RecyclerView that changes to its items never change its own
            // bounds, so it can skip a full layout pass when rows change.
            mRecyclerView.setHasFixedSize(true);
            // The adapter is attached to the RecyclerView only in onResponse, after non-empty data
            // arrives; until then the list has a layout manager but no adapter.
            mAdapter = new HomeRecommendCardFollowUpAdapter(this, mData);

            // 请求数据
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //进度查询接口
    private void requestList () {

        // The user and client details for this progress query travel in request headers, not in
        // query parameters.
        String url = "https://203.0.113.10:8889/credit/findResultByOrder";

        //设置请求头
        Map<String,String> queryAllHeaders = new HashMap<>();
        queryAllHeaders.put("userId",userId);
        queryAllHeaders.put("phoneType","0");
        queryAllHeaders.put("apkVersion",apkVersionName);
        queryAllHeaders.put("channelCode","channelCode");
        OkHttpUtils
                .get()
                .url(url)
                .headers(queryAllHeaders)
                .build()
                .execute(new StringCallback() {
                    // On a network failure the spinner is stopped so a pull-to-refresh does not
                    // hang; the current rows and the empty layout are left as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // 结束刷新
                        if(mRefreshView != null){
                            mRefreshView.setRefreshing(false);
                        }

                        showToast("网络异常，请稍后再试");
                        Log.d("进度查询","失败日志  "+e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id) {

                        // 结束刷新
                        if(mRefreshView != null){
                            // The spinner is stopped before parsing, so it ends on every response
                            // path, including a parse error.
                            mRefreshView.setRefreshing(false);
                        }

                        Log.d("进度查询","response  "+response);
                        // A null or empty body is ignored without a toast, and the views keep what
                        // they showed before.
                        if (response != null && !"".equals(response)) {
                            try {
                                HomeRecommendCardFollowUpBean requestListBean = new Gson().fromJson(response, HomeRecommendCardFollowUpBean.class);
                                // The null check covers Gson returning null; the toString
                                // comparisons depend on the bean's own toString.
                                if (requestListBean != null && !"".equals(requestListBean.toString()) && !"{}".equals(requestListBean.toString())) {
                                    String code = requestListBean.getSucceed();
                                    // Only the success code "000" touches the list. Any other code
                                    // leaves the rows as they were and shows sucInfo, or a generic
                                    // network message when sucInfo is null or empty.
                                    if ("000".equals(code)) {
                                        List<HomeRecommendCardFollowUpBean.DataInfoBean> dataInfoBean = requestListBean.getDataInfo();
                                        // A null list, or one whose toString is "[]" (how an empty
                                        // List prints), shows the empty layout instead of the
                                        // list.
                                        if (dataInfoBean != null && !"".equals(dataInfoBean.toString()) && !"[]".equals(dataInfoBean.toString())){
                                            // 显示列表，隐藏空页面
                                            mPageEmptyLayout.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);

                                            // 加载列表
                                            if(!mData.isEmpty()){
                                                // Clearing before addAll makes each load replace the
                                                // rows instead of appending to them: 3 old rows and
                                                // a 2-row response leave 2 rows, not 5.
                                                mData.clear();
                                            }
                                            mData.addAll(dataInfoBean);
                                            // Setting the same adapter again on each success makes
                                            // RecyclerView rebind every row from the refilled
                                            // mData.
                                            mRecyclerView.setAdapter(mAdapter);
                                        }else {

                                            // 显示空页面
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }

                                    }else {
                                        String sucInfo = requestListBean.getSucInfo();
                                        if (sucInfo != null && !"".equals(sucInfo)) {
                                            showToast(sucInfo);
                                        }else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON shows the exception text as a toast; the spinner
                                // was already stopped, so the screen can still be refreshed.
                                showToast(e.toString());
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     *      标题栏返回监听
     */
    public void onBackViewClick(){
        // The binding class wires the title bar's back view to this method.
        finish();
    }

    /**
     *      下拉刷新
     */
    @Override
    public void onRefresh() {

        // 请求列表
        requestList();
    }

}
