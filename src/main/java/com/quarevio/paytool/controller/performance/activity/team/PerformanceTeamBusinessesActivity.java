/*
 * Shows a performance list of merchants for a time range and filters passed in through the intent,
 * fetched by GET from one of two endpoints chosen by sort. Each request clears the current list,
 * then the response is parsed into PerformanceDataBean and either fills the RecyclerView or shows
 * the empty view, while a label states the time range. Pull-to-refresh repeats the same request,
 * and showStateLoad decides whether the full-page loading view appears. Server failures reported
 * in the response body are shown as a toast.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamBusinessAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;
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
 * 文件描述：新增商户
 */
public class PerformanceTeamBusinessesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.magicRefreshLayout)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_show_empty)
    View mPageEmptyLayout;
    @BindView(R.id.tv_choose_day_time)
    TextView mTimeView;
    @BindView(R.id.ll_choose_time)
    LinearLayout mShowTimeView;
    @BindView(R.id.page_loading_layout)
    View mPageLoadingLayout;
    /**
     * Shared with the adapter: requestList empties it before every request and refills it only on
     * a successful, non-empty response.
     */
    private List<PerformanceDataBean.DataInfoBean.XMachineTypeListByBean> mData = new ArrayList<>();
    private PerformanceTeamBusinessAdapter mAdapter;

    private String apkVersionName;
    /**
     * Selects the endpoint: "0" and "1" each map to a URL, and any other value leaves the URL
     * empty.
     */
    private String sort;
    private String userId;
    /**
     * Set from the "userId" extra and sent as a query parameter, separate from userId, which comes
     * from stored login data and goes into the headers.
     */
    private String id = "";
    private String isTeam;
    /**
     * "0" shows the full-page loading view for the first load; "1" hides it on refresh, where the
     * swipe spinner shows progress instead.
     */
    private String showStateLoad;
    /**
     * Both times start empty but are replaced by the intent extras, which are null when an extra
     * is missing.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_performance_team_business;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new PerformanceTeamBusinessAdapter(this, mData);

        if (mRefreshView != null) {
            mRefreshView.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
            mRefreshView.setOnRefreshListener(this);

        }
        if (getIntent() != null) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            sort = getIntent().getStringExtra("sort");
            isTeam = getIntent().getStringExtra("isTeam");
            id = getIntent().getStringExtra("userId");
            userId = UserInfo.getString(this, "userID", "");
            // If getting the version name throws, the exception is logged and no request is sent,
            // so the screen stays without data.
            try {
                apkVersionName = WelcomeActivity.getVersionName(this);
                showStateLoad = "0";
                requestList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void requestList() {
        if ("0".equals(showStateLoad)) {
            mPageLoadingLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(showStateLoad)) {
            mPageLoadingLayout.setVisibility(View.GONE);
        }
        // The list is cleared before the new request because a successful response is appended
        // with addAll; without this step a refresh would duplicate rows.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        String url = "";
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        if ("0".equals(sort)) {
            url = "https://203.0.113.10:8889/user/myAgentsPerformance";
        } else if ("1".equals(sort)) {
            url = "https://203.0.113.10:8889/user/myPerformance";
        }
        // The query carries the target id, the time range and isTeam. The start time goes out
        // under the parameter name "starTime".
        OkHttpUtils
                .get()
                .url(url)
                .headers(headers)
                .addParams("userId", id)
                .addParams("starTime", startTime)
                .addParams("endTime", endTime)
                .addParams("isTeam", isTeam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the loading view and refresh spinner are stopped; the list
                        // stays empty and the empty view is not shown.
                        mPageLoadingLayout.setVisibility(View.GONE);
                        Log.d("新增商户代理总交易额", "失败日志  " + e.toString());
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mPageLoadingLayout.setVisibility(View.GONE);
                        Log.d("新增商户代理总交易额", "response  " + response);
                        // The label follows which times are non-empty: with start "S" and end "E"
                        // it reads "S至E", with only start it reads "S至今", with only end it reads
                        // "至E为止", and with neither it is hidden. If either time is null, the label
                        // is left as it was.
                        if (startTime != null && endTime != null) {
                            if ("".equals(startTime) && "".equals(endTime)) {
                                mShowTimeView.setVisibility(View.GONE);
                            }
                            if (!"".equals(startTime) && "".equals(endTime)) {
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText(startTime + "至今");
                            }
                            if ("".equals(startTime) && !"".equals(endTime)) {
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText("至" + endTime + "为止");
                            }
                            if (!"".equals(startTime) && !"".equals(endTime)) {
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText(startTime + "至" + endTime);
                            }
                        }
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                        if (response != null && !"".equals(response)) {
                            try {
                                PerformanceDataBean bean = new Gson().fromJson(response, PerformanceDataBean.class);
                                // A bean whose toString is "" or "{}" counts as no data and leads
                                // to the empty view.
                                if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                    // "000" is the success code; any other code shows the server's
                                    // sucInfo message as a toast and leaves the list and empty
                                    // view as they were.
                                    if ("000".equals(bean.getSucceed())) {
                                        PerformanceDataBean.DataInfoBean infoBean = bean.getDataInfo();
                                        if (infoBean != null && !"".equals(infoBean.toString()) && !"{}".equals(infoBean.toString())) {
                                            List<PerformanceDataBean.DataInfoBean.XMachineTypeListByBean> machineTypeListBy = infoBean.getXMachineTypeListBy();
                                            // A list whose toString is "[]" is treated as empty,
                                            // just like null.
                                            if (machineTypeListBy != null && !"".equals(machineTypeListBy.toString()) && !"[]".equals(machineTypeListBy.toString())) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                mData.addAll(machineTypeListBy);
                                                // The adapter is attached again on every successful
                                                // load, after mData has been filled.
                                                mRecyclerView.setAdapter(mAdapter);
                                                mAdapter.notifyDataSetChanged();
                                            } else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        String infoMsg = bean.getSucInfo();
                                        if (infoMsg != null && !"".equals(infoMsg)) {
                                            showToast(infoMsg);
                                        }
                                    }
                                } else {
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Malformed JSON is reported to the user with the exception text,
                                // and the list stays cleared.
                                showToast(e.toString());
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
        // A refresh hides the full-page loading view and reruns the same request with the filters
        // read from the intent.
        showStateLoad = "1";
        requestList();
    }
}
