/*
 * Shows a paged list of wallet entries requested with status "0", filtered by machine type and
 * machine-type id. initView wires the refresh and load-more callbacks, reads the title and filter
 * values from the launching Intent, and issues the first request. requestList sends the current
 * page and filter, then either replaces mData (page 1) or appends to it, and toggles between the
 * list and the empty layout. The page counter, hasMore and mData are shared between the request
 * callbacks, the refresh and load-more handlers, and the filter result handler.
 */
package com.quarevio.paytool.controller.burse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.api.JsonParse;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.view.FilterEarningsActivity;
import com.quarevio.paytool.controller.wallet.adapter.MyWalletNewAdapter;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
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

import butterknife.OnClick;
import okhttp3.Call;

/**
 * 我的钱包-详情-待划拨
 */
public class BurseAllocatedActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener,MyWalletNewAdapter.OnMerchandiseItemClickListener {
    /**
     * Same list instance the adapter was built with, so it is changed in place and the adapter is
     * notified rather than rebuilt.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private MyWalletNewAdapter mAdapter;
    private AlertDialog mAlertDialogView;// 标题对话框
    private String userId;
    View titleBarView;
    LoadMoreRecyclerView mRecyclerView;
    MagicRefreshLayout mRefreshView;
    private View mPageEmptyLayout;// 空布局
    TextView mTitleView;// 标题tv
    private String name;//标题名称
    /**
     * One-based page number sent with each request; it is advanced before a load-more request and
     * rolled back if that request fails.
     */
    private int page = 1;
    /**
     * Set from totalPage after each successful, non-empty response; canContentLoadMore reads it.
     */
    private boolean hasMore = false;
    private int pageSize = 20;
    private String machineId = "";//机型id
    private String machineType = "";

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }
    private void initView() {
        //标题 头部布局高度适配
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
// 获取控件
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        // 设置布局管理器
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayout);
        mRecyclerView.setHasFixedSize(true);// 列表项大小固定
        // The adapter is created here but only attached once the first non-empty page arrives.
        mAdapter = new MyWalletNewAdapter(this, mData);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);
        // Without an Intent nothing is requested and the list stays unattached.
        if(getIntent()!=null) {
            name = getIntent().getStringExtra("name");
            if(name!=null&&!"".equals(name)){
                mTitleView.setText(name);
            }else {
                mTitleView.setText("详情");
            }
            // Either extra may be null if the caller did not set it; the values are passed to the
            // request unchanged.
            machineType = getIntent().getStringExtra("machineType");
            machineId = getIntent().getStringExtra("machineTypeId");
            requestList();
        }
    }
    private void requestList(){
        // Skips the request once the activity is finishing, so no new callback is started for a
        // closing screen.
        if(isFinishing()) {
            return;
        }
        // The user id is reread on every request, with "" as the fallback.
        userId = UserInfo.getString(BurseAllocatedActivity.this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("phoneType", "0");
            map.put("apkVersion", versionName);
            map.put("channelCode", "channelCode");
            // User and client details go in headers; page and pageSize are sent as strings,
            // dayTime as an empty string.
            OkHttpUtils.get().url("https://203.0.113.10:8889/phoneMobile/walletList").headers(map)
                    .addParams("type",machineType)
                    .addParams("dayTime","")	// 天数
                    .addParams("pageNumber",""+page+"") // 分页
                    .addParams("machineTypeId",machineId) // 机型id
                    .addParams("pageSize",""+pageSize+"") // 分页记录
                    .addParams("status","0")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Rolls back the increment made by onLoadMore: if loading page 3
                            // fails, page returns to 2, so the next load-more asks for page 3
                            // again. A failed page 1 stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // The empty layout replaces the list only when nothing has been loaded
                            // yet; rows already shown stay visible after a failure.
                            if (mData.isEmpty()) {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            showToast("网络异常，请稍后再试");
                            Log.d("待划拨列表","失败日志  " + e.toString());
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("待划拨列表","response  " + response);
                            // Only code "000" is treated as success; any other code hides the list
                            // even if it already holds rows.
                            if (JsonParse.getSucceed(response).equals("000")) {
                                try {
                                    Gson gson = new Gson();
                                    AgencyProfitListBean gatherBean = gson.fromJson(response, AgencyProfitListBean.class);
                                    if(gatherBean!=null&&!"".equals(gatherBean.toString())) {
                                        AgencyProfitListBean.DataInfoBean dataInfoBean = gatherBean.getDataInfo();
                                        if(dataInfoBean!=null&&!"{}".equals(dataInfoBean.toString())&&!"".equals(dataInfoBean.toString())) {
                                            int total = dataInfoBean.getTotalPage();
                                            // Page 1 means a refresh, so the response replaces the
                                            // list; any later page is appended.
                                            boolean freshing = page == 1;
                                            int beforeSize = mData.size();
                                            List<AgencyProfitListBean.DataInfoBean.DataListBean> mDataList = dataInfoBean.getDataList();
                                            // An empty first page shows the empty layout, while an
                                            // empty later page still takes this branch: nothing is
                                            // added, zero items are reported as inserted, and
                                            // hasMore is recalculated.
                                            if(mDataList!=null&&(!mDataList.isEmpty()||!freshing)) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // Captured before clearing so the adapter is
                                                // attached only on the first fill; later refreshes
                                                // just notify a full change.
                                                boolean adapterFirst = mData.isEmpty();
                                                if (freshing) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(mDataList);
                                                    if (adapterFirst) {
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    mData.addAll(mDataList);
                                                    // Reports only the new rows: with 20 rows shown and
                                                    // 20 more arriving, 20 items are inserted starting
                                                    // at position 20.
                                                    mAdapter.notifyItemRangeInserted(beforeSize, mDataList.size());
                                                }
                                                // Example: page 2 with totalPage 3 leaves hasMore
                                                // true; page 3 of 3 makes it false and stops
                                                // load-more.
                                                hasMore = page < total;
                                                mRecyclerView.updateView();
                                                // The item click listener is registered again after
                                                // every successful page.
                                                mAdapter.buttonSetOnclick(BurseAllocatedActivity.this);
                                            }else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    // listview 下拉刷新
    @Override
    public void onRefresh() {
        // Resets to the first page so the response replaces mData instead of appending.
        page = 1;
        requestList();
        mRefreshView.startRefresh();
    }
    // listview 上拉加载
    @Override
    public void onLoadMore() {
        // Advances the page before requesting; onError undoes this if the request fails.
        page++;
        requestList();
    }
    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when rows exist and the last successful response reported more
        // pages.
        return !mData.isEmpty() && hasMore;
    }
    //标题名称显示
    @Override
    public void onClickTitleListener(View view, AgencyProfitListBean.DataInfoBean.DataListBean entity) {
        // A new dialog is created on each click; the field keeps only the latest one, which the
        // button below dismisses.
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.show();
        int screenW = BaseUtil.getScreenWidth(this);

        // Width is 90% of the screen width, for example 972 px on a 1080 px screen, with height
        // wrapping the content.
        mAlertDialogView.getWindow().setLayout((int) (0.9 * screenW), LinearLayout.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_title);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tvTitle = (TextView)mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView)mAlertDialogView.findViewById(R.id.tv_sure);
        tvTitle.setText(entity.getName());
        tvSure.setText("知道了");
        tvSure.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mAlertDialogView.dismiss();
            }
        });
    }
    //返回
    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @OnClick(R.id.tv_filter)
    public void onFilterClick() {//筛选
        Intent intent = new Intent(this, FilterEarningsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The filter screen is always sent "999" as machineType, together with the current
        // machine-type id.
        intent.putExtra("machineType", "999");
        intent.putExtra("machineTypeId", machineId);
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only for request code 1 with result code 1; the returned
        // "merchantType" becomes the type filter, machineId is kept, and page 1 makes the response
        // replace the list.
        if (requestCode == 1 &&resultCode == 1 && data != null && !"".equals(data.toString())) {
            /** 筛选后重新请求列表*/
            machineType = data.getStringExtra("merchantType");
            page = 1;
            requestList();
        }
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_burse_allocated_list;
    }
}
