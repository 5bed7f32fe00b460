/*
 * Shows one machine type's transaction totals grouped by payment type, for one person or team, as
 * a pull-to-refresh list loaded from the server. setData reads the machine id, title, time range,
 * team flag and viewed user id from the launching Intent, then sets up the list and the refresh
 * listener, then calls requestData. requestData empties the list, sends a GET request and, on a
 * success code, fills the shared list and shows it, or else shows the empty view or a toast. A
 * swipe sets showStateLoad to "1" and calls requestData again. setData must run first, because
 * requestData relies on the adapter, userId and version it sets.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamTransactionMoneyListAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamtransactionMoneyListBean;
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
 * 海付传统类机具各个类型机具交易情况
 */


public class PerformanceTeamHaiFuTraditionalPersonalActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.titleBarName) TextView mTitleBarName;

    @BindView(R.id.magicRefreshLayout) SwipeRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.fl_show_empty)
    View mPageEmptyLayout;
    @BindView(R.id.tv_choose_time) TextView mTimeView;
    @BindView(R.id.ll_choose_time) LinearLayout mShowTimeView;
    @BindView(R.id.page_loading_layout)
    View mPageLoadingLayout;

    /**
     * Rows shown by the adapter; emptied before every request and refilled only after a
     * successful, non-empty response.
     */
    private List<PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean> mData = new ArrayList<>();
    private PerformanceTeamTransactionMoneyListAdapter mAdapter;
    private String apkVersionName;
    private String userId;
    private String showStateLoad;//首次加载为0 下拉刷新为1
    private String machineId;   //机具类型id
    private String name;           //机具名称
    private String startTime = "";  //开始时间
    private String endTime = "";     //结束时间
    private String isTeam;          //团队或个人机具
    private String sort;          //跳转来源页面

    private String otherUserId;//被点击展示的那个人/团队的用户id  不同于userId


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_hai_fu_traditional_personal;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        //获取并设置Statusbar的高度
        int height = BaseUtil.getStatusBarHeight(this);
        // Sizes the title bar placeholder to the status bar height so the title bar sits below it.
        titleBarView.getLayoutParams().height = height;

        setData();

    }

    private void setData() {
        // Without an Intent nothing is set up or requested, and the page keeps its initial layout.
        if (getIntent() == null || "".equals(getIntent().toString())){

        }else {
            machineId = getIntent().getStringExtra("machineId");
            name = getIntent().getStringExtra("name");
            mTitleBarName.setText(name);
            // getStringExtra returns null when an extra is absent, which replaces the "" default;
            // a null start or end time later leaves the time label untouched.
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            isTeam = getIntent().getStringExtra("isTeam");
            sort = getIntent().getStringExtra("sort");
            otherUserId = getIntent().getStringExtra("otherUserId");

            // Any exception during setup is only printed, and in that case no request is made.
            try {
                //获取当前版本号
                apkVersionName = WelcomeActivity.getVersionName(this);
                //获取个人的userId
                userId = UserInfo.getString(this, "userID", "");

                //设置RecyclerView
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setHasFixedSize(true);
                // Built over mData, but only attached to the RecyclerView when a non-empty result
                // arrives.
                mAdapter = new PerformanceTeamTransactionMoneyListAdapter(this, mData);

                //设置下拉刷新
                if (mRefreshView != null){
                    mRefreshView.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
                    // A swipe calls onRefresh on this activity.
                    mRefreshView.setOnRefreshListener(this);
                }

                //首次加载
                showStateLoad = "0";
                //获取数据
                requestData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestData(){
        // A first load shows the full-page loading view; a refresh hides it, because the swipe
        // spinner already shows progress.
        if ("0".equals(showStateLoad)){
            //首次加载
            mPageLoadingLayout.setVisibility(View.VISIBLE);
        }else if ("1".equals(showStateLoad)){
            //下拉刷新
            mPageLoadingLayout.setVisibility(View.GONE);
        }
        //加载之前清除数据
        if (!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The headers carry the logged-in user's id and the app version, while the userId query
        // parameter carries otherUserId, the person or team being viewed.
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("userId",userId);
        headerMap.put("phoneType","0");
        headerMap.put("apkVersion",apkVersionName);
        headerMap.put("channelCode","channelCode");
        String urlForIts = "https://203.0.113.10:8889/user/findSumGroupByPayType";
        OkHttpUtils
                .get()
                .url(urlForIts)
                .headers(headerMap)
                .addParams("userId",otherUserId)
                .addParams("machineTypeId", machineId)
                .addParams("isTeam", isTeam)
                .addParams("starTime", startTime)
                .addParams("endTime", endTime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure both progress indicators stop, the list stays empty and no
                        // message is shown; only the log records the error.
                        mPageLoadingLayout.setVisibility(View.GONE);
                        if (mRefreshView != null){
                            //加载结束，设置当前为非刷新状态
                            mRefreshView.setRefreshing(false);
                        }
                        Log.d("品牌交易方式列表", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mPageLoadingLayout.setVisibility(View.GONE);
                        if (mRefreshView != null){
                            //加载结束，设置当前为非刷新状态
                            mRefreshView.setRefreshing(false);
                        }
                        Log.d("品牌交易方式列表", "response  " + response);

                        //在最上方展示交易时间
                        if(startTime != null && endTime != null){
                            if("".equals(startTime)&& "".equals(endTime)){
                                mShowTimeView.setVisibility(View.GONE);
                            }
                            if(!"".equals(startTime)&& "".equals(endTime)){
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText(startTime+"至"+"今");
                            }
                            if("".equals(startTime)&& !"".equals(endTime)){
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText("至"+endTime+"为止");
                            }
                            if(!"".equals(startTime)&& !"".equals(endTime)){
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText(startTime+"至"+endTime);
                            }
                        }


                        try {
                            // An empty body changes nothing more; the loading views are already
                            // hidden above.
                            if (response == null || "".equals(response)){

                            }else {
                                Gson gson = new Gson();
                                PerformanceTeamtransactionMoneyListBean bean = gson.fromJson(response, PerformanceTeamtransactionMoneyListBean.class);
                                if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())){

                                }else {
                                    String succeed = bean.getSucceed();
                                    // "000" is the success code; any other code shows sucInfo as a
                                    // toast when it is non-empty.
                                    if ("000".equals(succeed)){
                                        PerformanceTeamtransactionMoneyListBean.DataInfoBean dataList = bean.getDataInfo();
                                        // A missing data block or group list shows the empty view
                                        // in place of the list.
                                        if (dataList == null||"".equals(dataList.toString())|| "{}".equals(dataList.toString())){
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }else {
                                            List<PerformanceTeamtransactionMoneyListBean.DataInfoBean.FirstGroupBean> list = dataList.getFirstGroup();
                                            if ( list == null||"".equals(list.toString())|| "{}".equals(list.toString())){
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }else {
                                                //显示内容页  设置数据
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // Adds onto the list emptied at the start of
                                                // requestData, then attaches the adapter and
                                                // refreshes it; this runs again on each successful
                                                // load.
                                                mData.addAll(list);
                                                mRecyclerView.setAdapter(mAdapter);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }else {
                                        String sucInfo = bean.getSucInfo();
                                        if (sucInfo == null || "".equals(sucInfo)){

                                        }else {
                                            showToast(sucInfo);
                                        }
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Only malformed JSON is caught here; the page stays with an empty
                            // list and hidden loaders.
                            e.printStackTrace();
                        }

                    }
                });
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick(){
        // Closes this screen and returns to the previous one.
        finish();
    }


    //下拉刷新，直接重新加载数据
    @Override
    public void onRefresh() {
        //获取数据
        //下拉刷新
        showStateLoad = "1";
        // Reloads the same query with the same parameters; only the loading indicator differs from
        // the first load.
        requestData();
    }
}
