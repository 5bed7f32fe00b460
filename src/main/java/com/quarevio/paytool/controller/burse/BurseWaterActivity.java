package com.quarevio.paytool.controller.burse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import okhttp3.Call;

/**
 * Shows a paged list of wallet flow records for one machine type, loaded from a server, with
 * pull-to-refresh and load-more. initView reads the title, type and type id from the launching
 * intent and sends the first request. requestList sends the current page and filter, and its
 * callback either replaces the list (page 1) or appends to it, switching between the list and an
 * empty layout. The refresh, load-more and filter paths share page and hasMore: each one sets page
 * first and then calls requestList. Tapping a record's title opens a dialog with its name.
 */
public class BurseWaterActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener,
        MagicRefreshLayout.OnLoadingListener, MyWalletNewAdapter.OnMerchandiseItemClickListener {
    /**
     * Assigned by BurseWaterActivity_ViewBinding, as are mRefreshView and mTitleView. initView
     * dereferences all three, so they must be bound before it runs.
     */
    View titleBarView; // 标题栏，配合沉浸式状态栏使用。
    MagicRefreshLayout mRefreshView;  // 刷新加载更多布局。
    LoadMoreRecyclerView mRecyclerView;  // 刷新加载更多的内容。
    /**
     * The adapter is given this same list object, so each change to it here is followed by a
     * notify call or setAdapter.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();//数据
    private MyWalletNewAdapter mAdapter; // 条目数据绑定适配器。
    /**
     * Page numbers start at 1. onLoadMore advances the page before its request, and the error
     * callback moves it back.
     */
    private int page = 1; // 页数
    /**
     * Recomputed as page < total pages on every successful non-empty response, and read by
     * canContentLoadMore.
     */
    private boolean hasMore = false; // 刷新和加载布局的更多内容。
    private int pageSize = 20; // 页面条数。
    private View mPageEmptyLayout; // 数据空布局。
    TextView mTitleView; //标题

    private String name;
    private String userId;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_burse_water_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView(); // 获取加载更多内容列表。
        mRefreshView.setOnCheckMoreContentListener(this); // 设置加载更多的监听。
        mRefreshView.setOnLoadingListener(this); // 加载和刷新监听。
        LinearLayoutManager layoutManager = new LinearLayoutManager(this); // 设置线性布局的管理者。
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created here but not yet attached. The first page-1 response that has
        // rows attaches it through setAdapter.
        mAdapter = new MyWalletNewAdapter(this, mData);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            // A missing or empty "name" extra falls back to the default title.
            if (name != null && !"".equals(name)) {
                mTitleView.setText(name);
            } else {
                mTitleView.setText("详情");
            }
            // These extras replace the "" initializers. They become null if the intent lacks them.
            machineType = getIntent().getStringExtra("machineType");
            machineId = getIntent().getStringExtra("machineTypeId");
            requestList();
        }
    }

    /**
     * machineType is replaced again by the filter screen's result in onActivityResult, while
     * machineId keeps its intent value.
     */
    private String machineType = "";// 类型
    private String machineId="";


    private void requestList() {
        // Once the activity is finishing, no request is started, so no callback will touch its
        // views.
        if (isFinishing()) {
            return;
        }

        // The user id is read again for each request and sent as a header, together with the app
        // version name.
        userId = UserInfo.getString(this, "userID", "");
        // Any exception thrown while the request is built or queued, such as from the version
        // lookup, is only printed.
        try {
            String apkVersion = WelcomeActivity.getVersionName(BurseWaterActivity.this);
            Map<String, String> header = new HashMap<>();// 请求头参数
            header.put("userId", userId);// 用户id
            header.put("phoneType", "0");// 手机类型
            header.put("apkVersion", apkVersion);// apk版本号
            header.put("channelCode", "channelCode");// 渠道标识
            OkHttpUtils
                    .get()
                    .url("https://203.0.113.10:8889/phoneMobile/walletList")
                    .headers(header)
                    .addParams("type", machineType) // 类型
                    .addParams("dayTime", "")// 时间
                    .addParams("pageNumber", page + "")
                    .addParams("machineTypeId", machineId)
                    .addParams("pageSize", pageSize + "")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed load-more undoes the increment from onLoadMore, so the next
                            // attempt asks for the same page again. For example, if page 3 fails,
                            // page goes back to 2 and the next onLoadMore requests 3. A failed
                            // page 1 stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // The empty layout replaces the list only if nothing has been loaded
                            // yet. A failure after earlier pages keeps the rows that are already
                            // shown.
                            if (mData.isEmpty()) {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            showToast("网络异常，请稍后再试");
                            // 日志获取请求数据失败打印失败log log
                            Log.d("我的收益流水", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // 日志获取请求数据成功打印成功log
                            Log.d("我的收益流水", "response  " + response);
                            // Any result code other than "000" shows the empty layout and hides
                            // the list, even if rows from earlier pages are in mData. The list
                            // itself is not cleared.
                            if (JsonParse.getSucceed(response).equals("000")) {
                                try {
                                    Gson gson = new Gson();
                                    AgencyProfitListBean machineBean = gson.fromJson(response,
                                            AgencyProfitListBean.class);
                                    if (machineBean != null && !"".equals(machineBean.toString())) {

                                        AgencyProfitListBean.DataInfoBean dataInfoBean = machineBean.getDataInfo();

                                        if (dataInfoBean != null && !"{}".equals(dataInfoBean.toString()) &&
                                                !"".equals(dataInfoBean.toString())) {
                                            int count = dataInfoBean.getTotalPage(); // 保存实际总页数。
                                            boolean isFirstPage = page == 1; // 是否第一页。
                                            // Taken before the new rows are added, so that it is
                                            // the insert position. For example, 20 existing rows
                                            // plus 20 new ones are reported as 20 items inserted
                                            // at index 20.
                                            int dataStartIndex = mData.size(); // 数据开始下标。
                                            List<AgencyProfitListBean.DataInfoBean.DataListBean> dataList = dataInfoBean.getDataList();
                                            // An empty list counts as no data only on page 1. On
                                            // later pages it still takes this branch, adds nothing
                                            // and recomputes hasMore. A null list shows the empty
                                            // layout on any page.
                                            if (dataList != null && (!dataList.isEmpty() || !isFirstPage)) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                boolean adapterIsBind; // 适配器是否绑定状态。
                                                // An empty mData means setAdapter has not run yet.
                                                // The page-1 branch clears the list only just before
                                                // adding a non-empty page, so once the adapter is
                                                // attached the list never becomes empty again.
                                                boolean isEmption = mData.isEmpty(); // 集合是否为空。
                                                adapterIsBind = !isEmption; // 记录集合空状态。
                                                // 根据是否第一页更新数据源并通知适配器。
                                                if (isFirstPage) {
                                                    if (!mData.isEmpty()) {
                                                        // 清空集合容器内容。
                                                        mData.clear();
                                                    }
                                                    // 添加数据到集合。
                                                    mData.addAll(dataList);
                                                    // 判断适配器绑定状态，然后适配器绑定数据更新或者直接数据适配器绑定。
                                                    if (adapterIsBind) {
                                                        //适配器数据通知改变刷新。
                                                        mAdapter.notifyDataSetChanged();
                                                    } else {
                                                        // 绑定适配器。
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    }
                                                } else {
                                                    //添加数据到对应集合。
                                                    mData.addAll(dataList);
                                                    //通知数据增量刷新。
                                                    mAdapter.notifyItemRangeInserted(dataStartIndex, dataList.size());
                                                }
                                                // For page 2 of 3 this gives true. For page 3 of 3
                                                // it gives false, and canContentLoadMore then stops
                                                // offering load-more.
                                                hasMore = page < count; // 数据是否有更多内容。
                                                // 加载完成刷新。
                                                mRecyclerView.updateView();
                                                // 操作点击事件适配器。
                                                mAdapter.buttonSetOnclick(BurseWaterActivity.this);
                                            } else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 刷新回调
    @Override
    public void onRefresh() {
        // Going back to page 1 makes the callback clear and replace the list instead of appending
        // to it.
        page = 1;
        requestList();
        mRefreshView.startRefresh();
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        page = page + 1;
        requestList();
    }

    //  是否加载更多
    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when rows are shown and the last response reported more pages.
        return !mData.isEmpty() && hasMore;
    }

    private AlertDialog mAlertDialogView;

    @Override
    public void onClickTitleListener(View view, AgencyProfitListBean.DataInfoBean.DataListBean dataBean) {
        // show() comes before the window is configured because AlertDialog installs its own layout
        // the first time it is shown, which would replace a content view set earlier.
        mAlertDialogView = new AlertDialog.Builder(BurseWaterActivity.this).create();
        mAlertDialogView.show();
        int width = BaseUtil.getScreenWidth(BurseWaterActivity.this);
        // The dialog is 90% of the screen width. On a 1080 px wide screen that is (int) 972.0 =
        // 972 px, and its height wraps the content.
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_title);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // Looked up on the dialog after setContentView, so these ids resolve within the
        // dialog_success_title layout.
        TextView titleTextView = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView sureTextView = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        titleTextView.setText(dataBean.getName());
        sureTextView.setText("知道了");
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    public void onBackViewClick() {// 回退。

        this.finish();
    }

    /**
     * Opens the filter screen with request code 1, sending a fixed machineType of "999" and the
     * current type id. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of that screen
     * forward instead of creating another.
     */
    public void onFilterClick() {
      
        Intent intent = new Intent(BurseWaterActivity.this, FilterEarningsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("machineType", "999");
        intent.putExtra("machineTypeId", machineId);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request code 1 is handled, so the filter screen must set exactly
        // that code for the list to reload.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null && !"".equals(data.toString())) {
                // The returned "merchantType" becomes the new type filter while machineId is kept.
                // Resetting page to 1 makes the response replace the list.
                machineType = data.getStringExtra("merchantType");

                page = 1;
                requestList();
            }
        }
    }
}
