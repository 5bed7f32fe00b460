/*
 * Shows a paged list of the current user's product orders, fetched with OkHttpUtils and parsed by
 * Gson into GoodOrderListBean. onResume and pull-to-refresh reset currentPage to 1 before
 * requesting, while load-more increments it first. The response handler either replaces mData on
 * page 1 or appends to it on later pages, and sets hasMore, which canContentLoadMore reads so the
 * refresh layout knows whether to ask for more. mData is the list the adapter was built with, so
 * it is changed in place and the adapter notified. Tapping an order opens OrderDetailActivity and
 * tapping a product line opens GoodsDeatilActivity.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.GoodOrderListAdapter;
import com.quarevio.paytool.controller.mall.bean.GoodOrderListBean;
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
 * 商户购买订单 列表
 */
public class GoodOrderListActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener,
        MagicRefreshLayout.OnLoadingListener, GoodOrderListAdapter.OnMerchandiseItemClickListener {

    /**
     * These package-private fields are assigned by GoodOrderListActivity_ViewBinding and set back
     * to null by its unbind.
     */
    View titleBarView;
    MagicRefreshLayout mRefreshView;
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Built in initData around mData, but attached to the RecyclerView only when a non-empty first
     * page arrives while mData is empty.
     */
    private GoodOrderListAdapter mAdapter;
    View mPageEmptyLayout;

    /**
     * 1-based page number sent as currentPage; it is changed before a request is made and read
     * again when the response arrives.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the server as showCount.
     */
    private int showCountNum = 20;
    /**
     * Stays false until a successful non-empty page arrives, then is true only while currentPage
     * is below totalPage.
     */
    private boolean hasMore = false;
    private String userId;
    private String apkVersionName;

    /**
     * The list object the adapter holds; it is cleared and refilled but never replaced, so the
     * adapter always sees the same list.
     */
    private List<GoodOrderListBean.DataBean.ResultListBean> mData = new ArrayList<>();


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_good_order_list;
    }

    private void initView() {
        //状态栏高度
        int height = BaseUtil.getStatusBarHeight(this);
        // Changes the layout params in place so the title bar view is as tall as the status bar
        // height that BaseUtil reports in pixels.
        titleBarView.getLayoutParams().height = height;

    }

    private void initData() {
        // Falls back to an empty string when no userID is stored, and that value is then sent in
        // both the header and the query.
        userId = UserInfo.getString(this, "userID", "");
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            // Swaps the bound recycler view for the one owned by the refresh layout, so every
            // later call works on the list that the layout drives.
            mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
            // Registering this activity is what makes the refresh layout call canContentLoadMore,
            // onRefresh and onLoadMore.
            mRefreshView.setOnCheckMoreContentListener(this);
            mRefreshView.setOnLoadingListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setHasFixedSize(true);
            //RecyclerView加载adapter
            mAdapter = new GoodOrderListAdapter(this, mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, so the response replaces mData instead of
        // appending to it.
        currentPage = 1;
        requestList();
    }

    private void requestList() {
        // Headers carry userId, phoneType "0", the apk version name and a fixed channelCode; the
        // query repeats userId and adds currentPage and showCount as strings.
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("userId", userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion", apkVersionName);
        final String channelCode = "channelCode";
        headerMap.put("channelCode", channelCode);

        OkHttpUtils
                .get()
                .url("https://app.example/app/getProductOrderMainList")
                .headers(headerMap)
                .addParams("userId", userId)
                .addParams("currentPage", "" + currentPage)
                .addParams("showCount", "" + showCountNum)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("查询用户订单列表", "失败日志  " + e.toString());
                        // Undoes the increment from onLoadMore, so a failed page 3 leaves
                        // currentPage at 2 and the next load-more asks for page 3 again; page 1 is
                        // never decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        GoodOrderListActivity.this.showToast("网络异常，请稍后再试");
                        // unbind sets mRefreshView to null, so a response arriving after that
                        // skips stopping the loader.
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        Log.d("查询用户订单列表", "response  " + response);
                        // A null or empty body only stops the loader; the list, page and hasMore
                        // stay as they were.
                        if (response == null || "".equals(response)) {
                            return;
                        }
                        try {
                            GoodOrderListBean goodsListBean = new Gson().fromJson(response, GoodOrderListBean.class);
                            if (goodsListBean == null || "".equals(goodsListBean.toString()) || "{}".equals(goodsListBean.toString())) {
                                // A missing bean shows the empty layout and hides the list without
                                // touching mData.
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                            //状态码
                            int statusCode = goodsListBean.getStatusCode();
                            //是否成功状态值
                            boolean isSuccess = goodsListBean.isSuccess();

                            // Any status other than 200, or success false, closes the screen and
                            // shows the server message, or a generic network text when that
                            // message is null or empty.
                            if (statusCode != 200 || !isSuccess) {
                                finish();
                                //错误信息提示
                                String messageStr = goodsListBean.getMessage();
                                if (messageStr == null || "".equals(messageStr)) {
                                    GoodOrderListActivity.this.showToast("网络异常，请稍后再试");
                                } else {
                                    GoodOrderListActivity.this.showToast(messageStr);
                                }
                                return;
                            }

                            GoodOrderListBean.DataBean goodsListData = goodsListBean.getData();
                            if (goodsListData == null || "".equals(goodsListData.toString()) || "{}".equals(goodsListData.toString())) {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                            int totalPage = goodsListData.getTotalPage();

                            boolean isFirstPage = false;
                            if (currentPage == 1) {
                                isFirstPage = true;
                            }

                            // Taken before adding so that the insert notice starts at the first
                            // new row: with 20 rows loaded and 20 more arriving, rows 20 to 39 are
                            // reported.
                            int insertPosition = mData.size();
                            List<GoodOrderListBean.DataBean.ResultListBean> list = goodsListData.getResultList();
                            // An empty later page ends paging and keeps the loaded list. An empty
                            // first page shows the empty layout, hides the list and leaves mData
                            // unchanged.
                            if (list == null || "".equals(list.toString()) || "[]".equals(list.toString())) {
                                if (!isFirstPage) {
                                    hasMore = false;
                                    return;
                                }
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                            // Any non-empty page brings the list back and hides the empty layout,
                            // even after an earlier empty first page.
                            mPageEmptyLayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            // Read before clearing: the adapter is attached only when mData was
                            // empty, and later page-1 reloads just notify it of the change.
                            boolean isEmptyList = mData.isEmpty();
                            if (isFirstPage) {
                                if (!mData.isEmpty()) {
                                    mData.clear();
                                }
                                mData.addAll(list);
                                if (isEmptyList) {
                                    //设置列表adapter
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mData.addAll(list);
                                mAdapter.notifyItemRangeInserted(insertPosition, list.size());
                            }

                            // With currentPage 2 and totalPage 3, hasMore stays true; at page 3 of
                            // 3 it becomes false and load-more stops.
                            hasMore = (currentPage < totalPage);

                            mRecyclerView.updateView();

                            // Sets this activity as the adapter's click listener again after every
                            // filled page.
                            mAdapter.buttonSetOnclick(GoodOrderListActivity.this);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            //数据异常
                            GoodOrderListActivity.this.showToast("数据解析异常");
                        }
                    }
                });

    }

    /**
     * 下拉刷新事件
     */
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace mData rather than append.
        currentPage = 1;
        requestList();
        mRefreshView.startRefresh();
    }

    /**
     * 加载更多事件
     */
    @Override
    public void onLoadMore() {
        // The page number is raised before the request; onError lowers it again if that page
        // fails.
        currentPage++;
        requestList();
    }

    /**
     * 是否可以加载更多事件
     */
    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when rows are shown and the last filled page reported more
        // pages; e.g. on page 3 of 3 this returns false.
        return !mData.isEmpty() && hasMore;
    }

    public void onBackViewClick() {
        finish();
    }

    /**
     * 点击列表Item事件处理
     *
     * @param view            按钮处理view
     * @param position        项目 index
     * @param resultListBean 商品单元
     */
    @Override
    public void onClickItmeView(View view, int position, GoodOrderListBean.DataBean.ResultListBean resultListBean) {
        // A missing order item shows an error toast instead of opening the detail screen.
        if (resultListBean == null || "".equals(resultListBean.toString())) {
            GoodOrderListActivity.this.showToast("信息错误");
            return;
        }

        Intent intent = new Intent(this, OrderDetailActivity.class);
        // The order's id is passed under the extra key orderId.
        intent.putExtra("orderId", resultListBean.getId());
        startActivity(intent);
    }

    @Override
    public void onGoodDetailsView(View view, int position, GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean bean) {
        if (bean == null || "".equals(bean.toString())) {
            GoodOrderListActivity.this.showToast("信息错误");
            return;
        }

        // Opens the product page for this order line, passing its product name and product_id.
        Intent intent = new Intent(this, GoodsDeatilActivity.class);
        // The product screen gets intentType 1 along with the name and id extras.
        intent.putExtra("intentType", 1);
        intent.putExtra("name", bean.getName());//商品名称
        intent.putExtra("id", bean.getProduct_id());//商品id
        startActivity(intent);
    }
}
