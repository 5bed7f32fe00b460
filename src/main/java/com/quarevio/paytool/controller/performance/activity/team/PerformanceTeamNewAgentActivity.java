/*
 * Loads a list of agent performance rows from one of two server endpoints, chosen by the "sort"
 * extra, and shows them in a RecyclerView with pull-to-refresh and a keyword search. initView
 * reads the time range, target user id, team flag and sort from the launching intent, then makes
 * the first request with the full loading overlay shown. Later requests from onRefresh and
 * onQueryViewClick set showStateLoad to "1" so that overlay is not shown again. requestList
 * empties mData, sends a GET, and its callback refills mData, switches between the list and the
 * empty view, and sets the time label.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamNewAgentAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 作用： 团队业绩 新增代理商Activity
 */
public class PerformanceTeamNewAgentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * These package-visible view fields are assigned by
     * PerformanceTeamNewAgentActivity_ViewBinding and set back to null in its unbind.
     */
    View titleBarView;
    LinearLayout titleBar;//标题栏布局
    SwipeRefreshLayout mRefreshView;
    RecyclerView mRecyclerView;
    View mPageEmptyLayout;
    TextView mTimeView;
    LinearLayout mShowTimeView;
    View mPageLoadingLayout;
    EditText mQueryView;
    private PerformanceTeamNewAgentAdapter mAdapter;
    /**
     * The adapter is built around this same list object, so it is only ever cleared and refilled
     * in place and never reassigned.
     */
    private List<PerformanceDataBean.DataInfoBean.AgenssBean> mData = new ArrayList<>();
    /**
     * getStringExtra returns null for a missing extra, so after initView this and endTime may be
     * null, which onResponse checks before building the time label.
     */
    private String startTime = "";//默认上个页面传过来的时间
    private String endTime = "";//默认上个页面传过来的时间
    private String id = "";//上个页面传过来的用户标识id
    private String sort;//上个页面传过来的类型，决定请求的接口
    private String isTeam;//上个页面传过来的是否是团队
    private String likeStr = "";//用户输入的字符串
    /**
     * Any value other than "0" or "1" leaves the loading overlay as it was.
     */
    private String showStateLoad;//显示或隐藏加载数据状态，0为显示，1为隐藏
    private String userId;//当前登录用户的UserID
    private String apkVersionName;//apk版本号
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The spacer takes exactly the status bar height, and the title bar is that plus 90dp; if
        // the bar were 63px and 90dp came to 270px, the title bar would be 333px.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);//状态栏高度
        int titleHeight = PublishTools.dip2Px(this, 90.0F);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this)+titleHeight;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is attached to the RecyclerView only in onResponse, once a non-empty list
        // arrives, so before that the list has no adapter.
        mAdapter = new PerformanceTeamNewAgentAdapter(this, mData);
        /*设置头部刷新进度条颜色*/
        if (null != mRefreshView) {
            mRefreshView.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
            mRefreshView.setOnRefreshListener(this);
        }
        if (getIntent() != null) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            isTeam = getIntent().getStringExtra("isTeam");
            id = getIntent().getStringExtra("userId");
            sort = getIntent().getStringExtra("sort");
            userId = UserInfo.getString(this, "userID", "");
            // If getVersionName throws, requestList is skipped and the page stays without data or
            // loading overlay.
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
        /*显示和隐藏加载数据*/
        if ("0".equals(showStateLoad)) {
            mPageLoadingLayout.setVisibility(View.VISIBLE);//显示加载数据
        } else if ("1".equals(showStateLoad)) {
            mPageLoadingLayout.setVisibility(View.GONE);//隐藏加载数据
        }
        /*防止数据重复*/
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        /*请求头*/
        Map<String, String> header_map = new HashMap<String, String>();
        // userId here is the logged-in user, while the "userId" query parameter below is the id
        // passed in by the previous page.
        header_map.put("userId", userId);
        header_map.put("phoneType", "0");
        header_map.put("apkVersion", apkVersionName);
        header_map.put("channelCode", "channelCode");
        String url = "";
        // With any other sort value the url stays empty.
        if ("0".equals(sort)) {
            url = "https://203.0.113.10:8889/user/myAgentsPerformance";
        } else if ("1".equals(sort)) {
            url = "https://203.0.113.10:8889/user/myPerformance";
        }

        GetBuilder get_builder = OkHttpUtils.get().url(url);
        // likeStr is the last trimmed search text and stays empty until a search is made; the
        // start time is sent under the key "starTime".
        get_builder.headers(header_map)
                .addParams("userId", id)
                .addParams("starTime", startTime)
                .addParams("endTime", endTime)
                .addParams("likeStr", likeStr)
                .addParams("isTeam", isTeam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // mData was already cleared in requestList, so after an error the list
                        // shows nothing, yet the empty view is not switched on.
                        mPageLoadingLayout.setVisibility(View.GONE);//隐藏加载数据
                        Log.d("新增商户代理总交易额","失败日志" +"  "+e.toString());
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        mPageLoadingLayout.setVisibility(View.GONE);//隐藏加载数据
                        /*显示时间*/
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
                        Log.d("新增商户代理总交易额","response" +"  "+s);
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                        // Rows are shown only when succeed is "000" and dataInfo and agenss are
                        // non-null; emptiness is judged by their toString being "", "{}" or "[]".
                        if (s != null && !"".equals(s)) {
                            try {
                                PerformanceDataBean bean = new Gson().fromJson(s, PerformanceDataBean.class);
                                if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                    String succeed = bean.getSucceed();
                                    if ("000".equals(succeed)) {
                                        PerformanceDataBean.DataInfoBean dataInfo = bean.getDataInfo();
                                        if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                                            List<PerformanceDataBean.DataInfoBean.AgenssBean> agenss = dataInfo.getAgenss();
                                            if (agenss != null && !"".equals(agenss.toString()) && !"[]".equals(agenss.toString())) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // This second clear means that if two requests
                                                // overlap, the later response replaces the rows
                                                // instead of adding to them.
                                                mData.clear();
                                                mData.addAll(agenss);
                                                // The adapter is set again on every successful load;
                                                // the notify then redraws it with the new rows.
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
                                        // On a non-"000" code only the message is toasted; the
                                        // list and empty view keep whatever state they had.
                                        String sucInfo = bean.getSucInfo();
                                        if (sucInfo != null && !"".equals(sucInfo)) {
                                            showToast(sucInfo);
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON is only printed, and the list and empty view stay
                                // as they were.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The swipe spinner already shows progress, so the full overlay stays hidden.
        showStateLoad = "1";
        requestList();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_team_performance_new_agent;
    }

    /**
     * Wired to the title bar back button by the binding class.
     */
    public void onBackViewClick() {
        finish();
    }

    public void onQueryViewClick() {
        // The trimmed text stays in likeStr, so later pull-to-refresh requests keep the same
        // filter until a new search replaces it.
        likeStr = mQueryView.getText().toString().trim();
        showStateLoad = "1";
        requestList();
    }
}
