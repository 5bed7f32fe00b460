/*
 * Shows a paged, searchable list of agents fetched by HTTP GET, and returns the tapped agent's id
 * and display name to the calling screen. initData wires the refresh layout, its load-more
 * recycler view and the adapter, then calls requestList for page 1. Refresh, load-more and the
 * query button change pageNumber or likeStr and call requestList again. The response callback
 * shares pageNumber, hasMore and mData with those triggers: page 1 replaces the list and later
 * pages append to it. Failures step pageNumber back so that the same page is retried.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.home.adapter.CarInsuranceAgencyListAdapter;
import com.quarevio.paytool.controller.home.bean.CarInsuranceAgencyListBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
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
 * description：车险 选择 代理人列表 页面
 */

public class CarInsuranceAgencyListActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener,
        MagicRefreshLayout.OnLoadingListener, CarInsuranceAgencyListAdapter.OnMerchandiseItemClickListener {

    private String userID;
    private String apkVersionName;

    View titleBarView;
    LinearLayout titleBar;
    MagicRefreshLayout mRefreshView;
    LoadMoreRecyclerView mRecyclerView;
    private CarInsuranceAgencyListAdapter mAdapter;
    EditText mQueryView;
    private View mPageEmptyLayout;

    /**
     * 1-based page index sent to the server; onLoadMore raises it before requesting, and the
     * failure paths lower it again but never below 1.
     */
    private int pageNumber = 1;
    /**
     * Set from the totalPage comparison, or to false when a later page comes back empty; it gates
     * canContentLoadMore together with a non-empty mData.
     */
    private boolean hasMore = true;
    private int pageSize = 20;
    /**
     * Search text sent as likeStr; it stays empty until onQueryViewClick reads the query box, and
     * is kept for later refreshes and pages.
     */
    private String likeStr = "";

    /**
     * Backing list shared with mAdapter, so it is changed in place and the adapter is notified
     * instead of the list being reassigned.
     */
    private List<CarInsuranceAgencyListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_carinsurance_agency_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
        initView();
    }

    private void initView() {
        //修改头布局高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int height = PublishTools.dip2Px(this, 90f);
        // The title bar spans the status bar plus 90dp; for example, a 63px status bar and 270px
        // from dip2Px give 333px.
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + height;

        initData();
    }

    private void initData() {
        userID = UserInfo.getString(this, "userID", "");
        // A failed version lookup leaves apkVersionName null, and that null is what goes into the
        // apkVersion header map.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //修改头布局高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        //mRefreshView
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        //recycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here but is attached only when the first non-empty page arrives.
        mAdapter = new CarInsuranceAgencyListAdapter(this, mData);

        mPageEmptyLayout = findViewById(R.id.fl_show_empty);

        //网络请求
        requestList();

    }

    private void requestList() {
        // Skips the request once the activity is finishing, so no new call is started for a
        // closing screen.
        if (isFinishing()) return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("phoneType", "0");
        map.put("apkVersion", apkVersionName);
        map.put("channelCode", "channelCode");

        // Identity goes into the headers and also as the userId query parameter; paging and search
        // go as query parameters.
        OkHttpUtils.get()
                .url("https://203.0.113.10:8889/phoneMobile/myAgentList")
                .headers(map)
                .addParams("userId", userID)
                .addParams("likeStr", likeStr)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // unbind nulls mRefreshView, so both callbacks check it before stopping
                        // the loading indicator.
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        // Undo the advance made by onLoadMore so that the next load-more asks for
                        // the same page; for example, a failure on page 3 leaves pageNumber at 2.
                        if (pageNumber > 1) {
                            pageNumber -= 1;
                        }
                        Log.d("我的代理列表", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        Log.d("我的代理列表", "response received");
                        // A null or empty body only stops the loading indicator; the list and the
                        // paging state stay unchanged.
                        if (response != null && !"".equals(response.toString())) {
                            try {
                                CarInsuranceAgencyListBean carInsuranceAgencyListBean = new Gson().fromJson(response, CarInsuranceAgencyListBean.class);
                                // Only the code "000" counts as success; any other value takes the
                                // failure branch below.
                                boolean isSucceed = "000".equals(carInsuranceAgencyListBean.getSucceed());
                                if (isSucceed) {
                                    //获取数据成功
                                    CarInsuranceAgencyListBean.DataInfoBean dataInfo = carInsuranceAgencyListBean.getDataInfo();
                                    // When dataInfo is null, or prints as empty or "{}", nothing
                                    // further changes on screen.
                                    if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                                        int totalPage = dataInfo.getTotalPage();
                                        //是否第一页
                                        boolean isFirstPage = pageNumber == 1;
                                        // Captured before appending so that
                                        // notifyItemRangeInserted gets the first new index; with
                                        // 20 items held and 15 arriving, the range is 20 to 34.
                                        int positionStart = mData.size();
                                        List<CarInsuranceAgencyListBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                        if (dataList == null || "".equals(dataList.toString()) || "[]".equals(dataList.toString())) {
                                            // An empty later page only ends paging; the items
                                            // already shown stay visible.
                                            if (!isFirstPage) {
                                                hasMore = false;
                                                return;
                                            }
                                            //数据为空
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                            return;
                                        } else {
                                            mPageEmptyLayout.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                        }
                                        // mData stays empty until the first non-empty page is
                                        // stored, so this tells whether the adapter still needs
                                        // attaching or only needs notifying.
                                        boolean isFirst = mData.isEmpty();
                                        if (isFirstPage) {
                                            if (!mData.isEmpty()) {
                                                // Page 1 comes from the initial load, a refresh or a
                                                // new search, so earlier results are replaced rather
                                                // than kept.
                                                mData.clear();
                                            }
                                            mData.addAll(dataList);
                                            if (isFirst) {
                                                mRecyclerView.setAdapter(mAdapter);
                                            } else {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            mData.addAll(dataList);
                                            mAdapter.notifyItemRangeInserted(positionStart, dataList.size());
                                        }
                                        // With totalPage 3, hasMore is true after page 2 and false
                                        // after page 3.
                                        hasMore = pageNumber < totalPage;
                                        mRecyclerView.updateView();
                                        mAdapter.buttonSetOnclick(CarInsuranceAgencyListActivity.this);
                                    }
                                } else {
                                    //获取数据失败
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                    String failMsg = carInsuranceAgencyListBean.getSucInfo();
                                    if (failMsg != null && !"".equals(failMsg)) {
                                        showToast(failMsg);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Unparseable JSON is handled like a network error, including the
                                // page rollback.
                                if (pageNumber > 1) {
                                    pageNumber -= 1;
                                }
                                showToast("网络异常，请稍后再试");
                            }
                        }
                    }
                });

    }

    //刷新
    @Override
    public void onRefresh() {
        //开始一次新数据
        pageNumber = 1;
        // Page 1 takes the replace branch in onResponse, so the list is rebuilt from fresh data.
        requestList();
        mRefreshView.startRefresh();
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // Advance first so that requestList sends the next page number; the failure paths undo
        // this step.
        pageNumber += 1;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // No load-more is offered while the list is empty or after the last page has been reached.
        return !mData.isEmpty() && hasMore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickViewListener(View view, CarInsuranceAgencyListBean.DataInfoBean.DataListBean res) {
        // A blank id only shows a toast; the result is still returned, just without personalId.
        String id = res.getId();
        Intent intent = new Intent();
        if (id != null && !"".equals(id)) {
            intent.putExtra("personalId", id);
        } else {
            showToast("没有对应id");
        }

        String realName = res.getRealName();
        //是 否实名
        int isAuthentication = res.getIsAuthentication();
        // For isAuthentication 2 the real name is kept, with "未知" used when it is blank; any other
        // value sends "未实名" instead.
        if (isAuthentication == 2) {
            //已经实名
            if (realName == null || "".equals(realName)) {
                //置为初始值
                realName = "未知";
            }
        } else {
            //未实名
            realName = "未实名";
        }
        intent.putExtra("realName", realName);
        // Result code 1 carries personalId and realName back to the calling screen, and this
        // screen then closes.
        setResult(1, intent);
        this.finish();
    }

    /**
     * Applies the same transition on every close, including after an item pick and from the back
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
    }

    public void onBackViewClick() {
        hideKeyboard(this);
        this.finish();
    }

    /**
     * 点击查询按钮
     */
    public void onQueryViewClick() {
        // The trimmed query text becomes likeStr and the search restarts at page 1, which replaces
        // the current list.
        likeStr = mQueryView.getText().toString().trim();
        pageNumber = 1;
        requestList();
    }
}
