/*
 * Shows a total transaction amount for a chosen time range, plus a list of items taken from the
 * response's type list, fetched from one of two performance endpoints. onCreateViewAfter reads the
 * time range, sort, target user and team flag from the launching intent, then calls requestList.
 * Pull-to-refresh calls requestList again through onRefresh. requestList empties the shared mData
 * list and sends a GET with user and app headers; its callback then fills the time label and the
 * total, and builds a new adapter over mData. Tapping an item opens a detail screen with the
 * chosen item's id and name and the same query values.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamTotalTransactionsAdapter;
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

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
*@描述功能 代理商绩效-总交易额
*/
public class PerformanceTeamTotalTransactionsActivity extends BaseActivity implements PerformanceTeamTotalTransactionsAdapter
        .OnMerchandiseItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The views below are bound by id through the companion _ViewBinding class, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.magicRefreshLayout)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_show_empty)
    View mPageEmptyLayout;
    @BindView(R.id.tv_choose_time)
    TextView mTimeView;
    @BindView(R.id.ll_choose_time)
    LinearLayout mShowTimeView;
    @BindView(R.id.tv_money_number)
    TextView mTotalMoneyView;
    @BindView(R.id.ll_show_total)
    LinearLayout mShowTotalView;
    @BindView(R.id.page_loading_layout)
    View mPageLoadingLayout;

    /**
     * Sent as the apkVersion header; it is filled from WelcomeActivity.getVersionName in
     * onCreateViewAfter.
     */
    private String apkVersionName; //apk版本号
    /**
     * The logged-in user's id from UserInfo, sent as the userId header; it differs from id, which
     * names the user whose figures are queried.
     */
    private String userId;//用户id
    private String showStateLoad;//显示状态 0 show View 1 hide View
    /**
     * Backing list shared with mAdapter; requestList empties it before each request and the
     * success callback refills it, so it holds only the latest response's items.
     */
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();
    private PerformanceTeamTotalTransactionsAdapter mAdapter;

    private String sort;//用户选中的sort 0 请求代理商绩效接口  1 请求个人绩效接口
    /**
     * startTime and endTime start as "", but onCreateViewAfter overwrites them with intent extras,
     * which are null when the extra is absent; the label logic in onResponse skips null values.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Target user id from the intent's "userId" extra; it is sent as the userId query parameter
     * and forwarded as otherUserId.
     */
    private String id = "";
    /**
     * Passed through unchanged, both to the request and to the detail screen.
     */
    private String isTeam;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_team_performance_total_transactions;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

        //修改标题栏高度为系统状态栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        //设置总交易额为隐藏状态
        mShowTotalView.setVisibility(View.GONE);

        //设置LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置 mRecyclerView
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        //给下拉刷新设置各种动画颜色
        if (mRefreshView != null) {
            mRefreshView.setColorSchemeResources(R.color.color01,
                    R.color.color08, R.color.color17);
            mRefreshView.setOnRefreshListener(this);
        }

        // Every request input comes from the intent, so nothing is requested when there is no
        // intent.
        if (getIntent() != null) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            sort = getIntent().getStringExtra("sort");
            id = getIntent().getStringExtra("userId");
            isTeam = getIntent().getStringExtra("isTeam");
            // Falls back to an empty string when no userID is stored.
            userId = UserInfo.getString(this, "userID", "");

            // If reading the version name throws, the exception is only printed and no request is
            // made, so the page stays without data.
            try {
                apkVersionName = WelcomeActivity.getVersionName(this);
                showStateLoad = "0";
                requestList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //http请求网络数据的方法
    private void requestList() {

        // The first load ("0") shows the full-page loading view; a pull-to-refresh ("1") hides it,
        // which leaves the swipe spinner as the only progress indicator.
        if ("0".equals(showStateLoad)) {
            //显示加载页面
            mPageLoadingLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(showStateLoad)) {
            //隐藏加载页面
            mPageLoadingLayout.setVisibility(View.GONE);
        }


        //清空list列表数据
        if (!mData.isEmpty()) {
            // mAdapter is created in the same callback that fills mData, so whenever mData is
            // non-empty an adapter exists and is told about the emptied list before the request
            // starts.
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // These headers identify the logged-in user and the client; phoneType and channelCode are
        // fixed literals.
        Map<String, String> head = new HashMap<>();
        head.put("userId", userId);
        head.put("phoneType", "0");
        head.put("apkVersion", apkVersionName);
        head.put("channelCode", "channelCode");

        String url = "";
        // Any sort other than "0" or "1" leaves url empty.
        if ("0".equals(sort)) {
            url = "https://203.0.113.1:8889/user/myAgentsPerformance";
        } else if ("1".equals(sort)) {
            url = "https://203.0.113.1:8889/user/myPerformance";
        }

        // The query carries the target user id, not the logged-in user, together with the time
        // range and team flag as received; the start time goes under the key "starTime".
        OkHttpUtils.get()
                .url(url)
                .headers(head)
                .addParams("userId", id)
                .addParams("starTime", startTime)
                .addParams("endTime", endTime)
                .addParams("isTeam", isTeam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // On failure the code only hides the loading view and stops the spinner,
                        // so the list emptied at the start of requestList stays empty.
                        mPageLoadingLayout.setVisibility(View.GONE);

                        String mError = e.toString();
                        Log.d("新增商户代理总交易额", "失败日志  " + mError);
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        mPageLoadingLayout.setVisibility(View.GONE);
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }

                        // Label choice: startTime "S" with endTime "" gives "S至今"; "" with "E"
                        // gives "至E为止"; both set gives "S至E"; both empty hides the label. If
                        // either value is null, the label is left as it was.
                        if (startTime != null && endTime != null) {
                            if ("".equals(startTime) && "".equals(endTime)) {
                                mShowTimeView.setVisibility(View.GONE);
                            }

                            if (!"".equals(startTime) && "".equals(endTime)) {
                                //表明是时间起始值 and 当前时间 显示
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText(startTime + "至今");
                            }

                            if ("".equals(startTime) && !"".equals(endTime)) {
                                mShowTimeView.setVisibility(View.VISIBLE);
                                mTimeView.setText("至" + endTime + "为止");
                            }

                            if (!"".equals(startTime) && !"".equals(endTime)) {
                                mShowTimeView.setVisibility(View.VISIBLE);
                                //时间起始值 and 起始值 显示
                                mTimeView.setText(startTime + "至" + endTime);
                            }
                        }

                        // The total row is shown for any response, including one that fails to
                        // parse or reports an error code.
                        mShowTotalView.setVisibility(View.VISIBLE);

                        Log.d("新增商户代理总交易额", "response  " + response);

                        // A null or empty body, or a JsonSyntaxException while parsing, leaves the
                        // total text and the empty view untouched.
                        if (response != null && !"".equals(response)) {
                            //解析数据
                            try {
                                PerformanceDataBean info = new Gson().fromJson(response, PerformanceDataBean.class);
                                // A null bean, or one whose toString is "" or "{}", counts as no
                                // data and shows the empty view.
                                if (info != null && !"".equals(info.toString()) && !"{}".equals(info.toString())) {

                                    //请求成功  数据不为空
                                    String succeed = info.getSucceed();
                                    // "000" is the only code treated as success; any other code
                                    // shows sucInfo as a toast when it is present, without
                                    // changing the list or empty views.
                                    if ("000".equals(succeed)) {
                                        PerformanceDataBean.DataInfoBean dataInfo = info.getDataInfo();
                                        if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                                            String transactionTotal = dataInfo.getTransactionTotal();
                                            if (!TextUtils.isEmpty(transactionTotal)) {
                                                // For example, transactionTotal "12.50" renders "
                                                // 12.50" in red followed by " 元" in grey; a null or
                                                // empty total shows the plain text "0.00元".
                                                String strResult = "<font color='#FF4E4E'> " + transactionTotal + "</font><font color='#323232'> 元</font>";
                                                mTotalMoneyView.setText(Html.fromHtml(strResult));
                                            } else {
                                                mTotalMoneyView.setText("0.00元");
                                            }

                                            PerformanceDataBean.DataInfoBean.LstrBean lstr = dataInfo.getLstr();
                                            if (lstr != null && !"".equals(lstr.toString()) && !"{}".equals(lstr.toString())) {
                                                List<PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean> xMachineTypeList =
                                                        lstr.getXMachineTypeList();
                                                // The list counts as empty when it is null or its
                                                // toString is "" or "[]", and in that case the empty
                                                // view replaces the RecyclerView.
                                                if (xMachineTypeList != null && !"".equals(xMachineTypeList.toString()) && !"[]".equals(xMachineTypeList.toString())) {
                                                    //设置 mPageEmptyLayout 隐藏
                                                    mPageEmptyLayout.setVisibility(View.GONE);
                                                    //设置 mRecyclerView 显示
                                                    mRecyclerView.setVisibility(View.VISIBLE);

                                                    //创建 AdapterTypeItem的负载列表
                                                    for (int i = 0; i < xMachineTypeList.size(); i++) {
                                                        PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean
                                                                xMachineTypeListBean = xMachineTypeList.get(i);
                                                        // Null entries, and entries whose toString is empty,
                                                        // are skipped, so the adapter may hold fewer items
                                                        // than the response list.
                                                        if (xMachineTypeListBean != null && !"".equals(xMachineTypeListBean.toString())) {
                                                            // Every item gets view type 2 and carries the list
                                                            // bean as its payload.
                                                            AdapterTypeItem<Object> typeOneItem = new AdapterTypeItem(2, xMachineTypeListBean);
                                                            mData.add(typeOneItem);
                                                        }
                                                    }
                                                    //把数据传递给Adapter
                                                    mAdapter = new PerformanceTeamTotalTransactionsAdapter();
                                                    mAdapter.setData(mData);
                                                    mRecyclerView.setAdapter(mAdapter);
                                                    //给每一个item的button添加回调点击事件
                                                    mAdapter.buttonSetOnclick(PerformanceTeamTotalTransactionsActivity.this);
                                                } else {
                                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                    mRecyclerView.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // A missing lstr and a missing dataInfo both fall
                                                // back to the same empty view as an empty type list.
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //网络请求数据失败
                                        String sucInfo = info.getSucInfo();
                                        if (sucInfo != null && !"".equals(sucInfo))
                                            showToast(sucInfo);
                                    }
                                } else {
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Bound to titleBarBack through the view binding; hides the soft keyboard before closing the
     * screen.
     */
    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        hideKeyboard(this);
        finish();
    }

    //类型点击监听
    @Override
    public void onDetailListener(PerformanceDataBean.DataInfoBean.LstrBean.XMachineTypeListBean mBean) {
        // machineId and name come from the tapped item; the time range, isTeam and sort are
        // forwarded as this screen received them.
        String name = mBean.getName();
        String id = mBean.getId();
        Intent mIntent = new Intent();
        mIntent.putExtra("machineId", id);
        mIntent.putExtra("name", name);
        mIntent.putExtra("startTime", startTime);
        mIntent.putExtra("endTime", endTime);
        mIntent.putExtra("isTeam",isTeam);
        mIntent.putExtra("sort",sort);
        // this.id is the target user from the intent; the local id above shadows it and holds the
        // tapped item's id.
        mIntent.putExtra("otherUserId",this.id);
        mIntent.setClass(this, PerformanceTeamHaiFuTraditionalPersonalActivity.class);
        startActivity(mIntent);
    }

    /**
     * Switching showStateLoad to "1" keeps the full-page loading view hidden; both callbacks stop
     * the spinner.
     */
    @Override
    public void onRefresh() {
        //动态刷新
        showStateLoad = "1";
        requestList();
    }
}
