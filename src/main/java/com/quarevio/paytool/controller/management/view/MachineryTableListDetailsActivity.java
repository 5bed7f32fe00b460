/*
 * Shows a paged list of machines loaded from a remote list endpoint. The list is narrowed by three
 * things: a status filter taken from the launching intent, a search keyword, and a machine type
 * chosen in MachineryTableListFilterActivity. Each change to the query resets pageNumber to 1 and
 * calls requestList. Its callback replaces mData for page 1 or appends to it for later pages,
 * switches between the list and the empty layout, and sets hasMore from the server's total page
 * count. The refresh layout drives onRefresh and onLoadMore and checks canContentLoadMore before
 * paging. Tapping an item opens one of three merchant detail screens, chosen by the item's machine
 * type id.
 */
package com.quarevio.paytool.controller.management.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.MachineryTableListDetailsAdapter;
import com.quarevio.paytool.controller.management.bean.MachineryTableListDetaisBean;
import com.quarevio.paytool.controller.professionalwork.view.MyKuaiQianDetailActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;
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

public class MachineryTableListDetailsActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener, MachineryTableListDetailsAdapter.OnMerchandiseItemClickListener {


    /**
     * These view fields are assigned from layout ids by
     * MachineryTableListDetailsActivity_ViewBinding and set back to null by its unbind.
     */
    LinearLayout titleBar;
    View titleBarView;
    TextView titleBarName;
    EditText querySNsearch;
    MagicRefreshLayout mRefreshView;
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Also reassigned in initData through findViewById with the same id.
     */
    View mPageEmptyLayout;    //空页面
    //提交数据用于判断
    private String userId;
    /**
     * Sent as the apkVersion header; filled in initData just before the first request.
     */
    private String apkVersionName;
    //数据模型
    private List<MachineryTableListDetaisBean.DataBean.MachineInforListBean> mData = new ArrayList<>();
    //适配器
    private MachineryTableListDetailsAdapter mAdapter;

    /**
     * Becomes true only after a non-empty page whose number is below totalPage; canContentLoadMore
     * reads it before each load-more.
     */
    private boolean hasMore = false;
    /**
     * 1-based page sent as currentPage. It is reset to 1 by refresh, search and a filter result,
     * and increased by one on load-more.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    /**
     * Each status field is sent as its own query parameter, where empty means no filter. initData
     * sets at most one of the four.
     */
    private String isBind = "";
    private String isStandard = "";
    private String isGrant = "";
    private String isDeposit = "";
    private String snCode = "";

    private String paramName = "";//筛选参数字段
    private String paramStatus = "";//筛选参数值

    /**
     * Set from the filter screen's result and handed back to that screen in onFilterClick so it
     * can mark the current choice.
     */
    private String machineTypeId = "";//支付品牌类型
    /**
     * Set from the trimmed search box text in onQuerySNsearchicon.
     */
    private String findName = "";//搜索关键字

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_machinery_table_list_details;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // The spacer view takes the status bar height, and the title bar is that height plus 90dp
        // in pixels. For example, a 24px status bar and a dip2Px result of 270 give 294px.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int dip90 = PublishTools.dip2Px(this, 90.0F);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + dip90;
    }

    private void initData() {
        String name = getIntent().getStringExtra("name");
        titleBarName.setText(name);
        // For example, paramName "isGrant" with paramStatus "1" sets isGrant to "1" and leaves the
        // other three empty.
        paramName = getIntent().getStringExtra("paramName");
        paramStatus = getIntent().getStringExtra("paramStatus");
        // A null, empty or unmatched paramName leaves all four status filters empty, so the list
        // is unfiltered.
        if (paramName != null && !"".equals(paramName)) {
            if ("isBind".equals(paramName)) {
                isBind = paramStatus;
            } else if ("isStandard".equals(paramName)) {
                isStandard = paramStatus;
            } else if ("isGrant".equals(paramName)) {
                isGrant = paramStatus;
            } else if ("isDeposit".equals(paramName)) {
                isDeposit = paramStatus;
            }
        }
        //设置刷新和加载监听
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        //初始化适配器
        mAdapter = new MachineryTableListDetailsAdapter(this, mData);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);
        //获取本地参数
        userId = UserInfo.getString(this, "userID", "");
        // If getVersionName throws, requestList is skipped and no data is ever loaded on this
        // screen.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a GET with fixed headers, every current filter field and the page fields, then updates
     * mData and the views in the callback according to pageNumber.
     */
    private void requestList() {
        // Drops the request when the activity is already closing, for example a load-more
        // triggered during exit.
        if (this.isFinishing()) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        GetBuilder getBuilder = OkHttpUtils.get().url("https://api.paytool.example/app/getMachineInforList").headers(headers);
        getBuilder = getBuilder.addParams("userId", userId);
        getBuilder.addParams("snCode", snCode);
        getBuilder.addParams("machineTypeId", machineTypeId);
        getBuilder.addParams("isBind", isBind);//商户状态，空为所有
        getBuilder.addParams("isStandard", isStandard);//是否达标，空为所有
        getBuilder.addParams("isGrant", isGrant);//是否授权，空为所有
        getBuilder.addParams("isDeposit", isDeposit);//是否缴纳保证金，空为所有
        getBuilder.addParams("findName", findName);
        // Both page values are sent as strings: pageNumber 3 sends currentPage=3 and showCount=20.
        getBuilder.addParams("currentPage", "" + pageNumber);
        getBuilder.addParams("showCount", "" + pageSize);
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any network error shows a toast, stops the loading indicator and closes the
                // whole screen, even for a failed load-more.
                Log.d("商户状态列表", "失败日志  " + e.toString());

                showToast("网络异常，请稍后再试");
                if (mRefreshView != null) {
                    mRefreshView.stopLoading();
                }
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户状态列表", "response  " + response);
                // The indicator is stopped before parsing, so it also clears for empty or
                // unparsable bodies.
                if (mRefreshView != null) {
                    mRefreshView.stopLoading();
                }
                // An empty body leaves the current list and views unchanged.
                if (response == null || "".equals(response)) {
                } else {
                    try {
                        Gson gson = new Gson();
                        MachineryTableListDetaisBean bean = gson.fromJson(response, MachineryTableListDetaisBean.class);
                        // A null bean, or one whose toString is empty or "{}", shows the empty
                        // layout instead of the list.
                        if (bean == null || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                            //空页面
                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            // Only statusCode 200 reads data. Any other code shows the server
                            // message, or a generic toast when the message is empty, and keeps the
                            // current list.
                            if (bean.getStatusCode() == 200) {
                                MachineryTableListDetaisBean.DataBean dataBean = bean.getData();
                                if (dataBean == null || "".equals(dataBean.toString()) || "{}".equals(dataBean.toString())) {
                                    //空页面
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    // Compared with pageNumber below to decide hasMore.
                                    int totalPage = dataBean.getTotalPage();
                                    //是否刷新列表
                                    boolean isRefresh = (pageNumber == 1);
                                    //原数据大小
                                    int listSize = mData.size();
                                    List<MachineryTableListDetaisBean.DataBean.MachineInforListBean> brandModelList = dataBean.getMachineInforList();
                                    // An empty page sets hasMore false. On page 1 it shows the
                                    // empty layout; on later pages it keeps the existing rows and
                                    // only updates the recycler view.
                                    if (brandModelList == null || "".equals(brandModelList.toString()) || "[]".equals(brandModelList.toString())) {
                                        hasMore = false;
                                        if (isRefresh) {
                                            //空页面
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        } else {
                                            mRecyclerView.updateView();
                                        }
                                    } else {
                                        //不显示空页面
                                        mPageEmptyLayout.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        // Checked before clearing: the first time data arrives the
                                        // adapter is attached, and afterwards notifyDataSetChanged
                                        // redraws the replaced rows.
                                        boolean isEmpty = mData.isEmpty();
                                        //刷新日志数据，判断是否添加到原数据对象中
                                        if (isRefresh) {
                                            if (!mData.isEmpty()) {
                                                mData.clear();
                                            }
                                            mData.addAll(brandModelList);
                                            if (isEmpty) {
                                                mRecyclerView.setAdapter(mAdapter);
                                            } else {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            mData.addAll(brandModelList);
                                            // Notifies only the new range. With 20 existing rows
                                            // and 20 new ones, the insert starts at position 20
                                            // with a count of 20.
                                            mAdapter.notifyItemRangeInserted(listSize, brandModelList.size());
                                        }
                                        //是否有更多页
                                        hasMore = pageNumber < totalPage;
                                        // hasMore, set just above, compares the page just loaded
                                        // with totalPage: page 2 of 3 gives true, and page 3 of 3
                                        // gives false.
                                        mRecyclerView.updateView();
                                        // The item click listener is set again after every
                                        // non-empty page.
                                        mAdapter.buttonSetOnclick(MachineryTableListDetailsActivity.this);
                                    }
                                }
                            } else {
                                String message = bean.getMessage();
                                if (message == null || "".equals(message)) {
                                    //随便给个提示
                                    showToast("网络异常，请稍后再试");
                                } else {
                                    showToast(message);
                                }
                            }
                        }
                    } catch (JsonSyntaxException jsonException) {
                        // Malformed JSON is only logged, and the list and views stay as they were.
                        jsonException.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the response replace mData rather than append to it.
        pageNumber = 1;
        requestList();
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting it, so the response is appended to mData.
        pageNumber++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // More pages are requested only while rows are shown and the last page reported more to
        // come.
        return !mData.isEmpty() && hasMore;
    }

    public void onViewBackClick() {
        // Hides the keyboard before closing so it does not stay open over the previous screen.
        hideKeyboard(this);
        finish();
    }

    public void onQuerySNsearchicon() {
        //搜索
        hideKeyboard(this);
        // Empty text sends an empty findName. The search restarts at page 1, so the results
        // replace the current rows.
        findName = querySNsearch.getText().toString().trim();
        pageNumber = 1;
        requestList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent date) {
        super.onActivityResult(requestCode, resultCode, date);
        // Handles only the filter screen: request code 66 comes from onFilterClick, and result
        // code 55 from MachineryTableListFilterActivity.onConfirmClick. The extra key
        // "merchineTypeId" matches the key that screen puts.
        if (requestCode == 66 && resultCode == 55) {
            if (date != null && !"".equals(date.toString())) {
                machineTypeId = date.getStringExtra("merchineTypeId");
                pageNumber = 1;
                requestList();
            }
        }
    }

    public void onFilterClick() {
        Intent intent = new Intent(this, MachineryTableListFilterActivity.class);
        // REORDER_TO_FRONT brings an already running filter activity forward instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Passes the current choice so the filter list can mark it.
        intent.putExtra("machineTypeId", machineTypeId);
        startActivityForResult(intent, 66);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemDataClick(View view, int position, MachineryTableListDetaisBean.DataBean.MachineInforListBean machineInforListBean) {
        // Type ids are compared as strings, and only the three branches below open a screen. Any
        // other id does nothing.
        String machine_type_id = machineInforListBean.getMachine_type_id();//机具类型id
        Log.d("machineTypeId===", "" + machine_type_id);
        String bind_merchant_id = machineInforListBean.getBind_merchant_id();
        Log.d("============", "" + bind_merchant_id);//商户ID
        // Type "2" opens MyMerchantDetailActivity, the two fixed ids or "5" open
        // MyMerchantDetail02Activity, and "4" opens MyKuaiQianDetailActivity. Each gets the bound
        // merchant id as "id".
        if ("2".equals(machine_type_id)) {
            Intent intent = new Intent(this, MyMerchantDetailActivity.class);
            intent.putExtra("id", bind_merchant_id);
            startActivity(intent);
        } else if ("f391406346e04510ab6b3be081b2e4aa".equals(machine_type_id) || "300595e17ed94b5f8c2b3f437ce26116".equals(machine_type_id) || "5".equals(machine_type_id)) {
            Intent intent = new Intent(this, MyMerchantDetail02Activity.class);
            intent.putExtra("id", bind_merchant_id);
            startActivity(intent);
        } else if ("4".equals(machine_type_id)) {//快钱
            Intent intent = new Intent(this, MyKuaiQianDetailActivity.class);
            intent.putExtra("id", bind_merchant_id);
            startActivity(intent);
        }
    }
}
