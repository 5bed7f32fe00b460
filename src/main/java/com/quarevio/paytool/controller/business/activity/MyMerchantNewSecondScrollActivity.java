/*
 * Shows a paged list of the user's merchants fetched over HTTP, which can be searched, sorted and
 * filtered. onCreateViewAfter sizes the title bar and calls initData, which wires up the refresh
 * layout and issues the first request. Search, the sort toggle, the filter screen's result,
 * pull-to-refresh and load-more each change the shared query fields (page, likeStr, sortType and
 * the filter values) and then call requestList. Its callback parses the JSON with Gson, replaces
 * mData on page 1 or appends to it on later pages, and sets hasMore from the server's total page
 * count, which canContentLoadMore reads. Tapping a row opens a detail screen chosen by that row's
 * machineTypeId.
 */
package com.quarevio.paytool.controller.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MyMerchantBrandListAdapter;
import com.quarevio.paytool.controller.professionalwork.view.MyKuaiQianDetailActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的商户  --     筛选   和排序
 */
public class MyMerchantNewSecondScrollActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener, MyMerchantBrandListAdapter.OnMerchandiseItemClickListener {

    @BindView(R.id.magicRefreshLayout)
    MagicRefreshLayout mRefreshView;
    /**
     * The binding class fills this field, then initData replaces it with the recycler view held by
     * the refresh layout, so the adapter and the updateView calls all go to that instance.
     */
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.querySNsearch)
    EditText mQueryKeyView;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.paixu)
    ImageView paixu;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarName)
    TextView mTitleView;

    /**
     * One-based page number sent as pageNumber; every new query resets it to 1, onLoadMore
     * increments it, and onError rolls it back when it is above 1.
     */
    private int page = 1;
    /**
     * Set to page < totalPage after a non-empty response, or to false when a later page comes back
     * empty; canContentLoadMore returns it.
     */
    private boolean hasMore = true;
    private MyMerchantBrandListAdapter mAdapter;
    private int pageSize = 20;
    /**
     * Trimmed search text, kept between requests so that sorting, filtering and paging reuse the
     * last search.
     */
    private String likeStr = "";

    /**
     * Rows backing the adapter, each wrapped with view type 1; the adapter receives this list
     * itself, so the notify calls cover changes made to it here.
     */
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();
    /**
     * Shown in place of the recycler view when page 1 is empty or the server reports a non-success
     * code.
     */
    private View mPageEmptyLayout;

    //排序
    private String sortType = "desc";
    //认证起始时间
    private String certificationStartTime = "";
    //认证结束时间
    private String certificationEndTime = "";
    //机器型号
    private String machineTypeId = "";
    //业务类型
    private String busType = "0";
    //划价最小值
    private String smallRate = "";
    //划价最大值
    private String bigRate = "";
    private String userId;
    /**
     * Identifies the filter screen's result in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    private String name;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant_new_second_scroll;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The spacer takes the status bar's height, and the title bar gets 90 dp converted to
        // pixels plus that same height, so its content sits below the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int titleBarHeightNo = PublishTools.dip2Px(this, 90);
        int titleBarHeight = titleBarHeightNo + BaseUtil.getStatusBarHeight(this);
        titleBar.getLayoutParams().height = titleBarHeight;
        initData();
    }

    private void initData() {
        // Uses the recycler view owned by the refresh layout, so its load-more and refresh
        // callbacks act on the list shown here.
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);

        //获取机器型号id

        machineTypeId = this.getIntent().getStringExtra("machineTypeId");
        //获取名字
         name = this.getIntent().getStringExtra("name");
        // Without a non-empty name the title is cleared instead of keeping the layout's text.
        if (name != null && !"".equals(name)) {
            mTitleView.setText(name);
        }else {
            mTitleView.setText("");
        }

        requestList();
        mQueryKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden on any editor action, but only the search action starts a
                // new page-1 query; for other actions false is returned so default handling
                // continues.
                hideKeyboard(MyMerchantNewSecondScrollActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    likeStr = mQueryKeyView.getText().toString().trim();
                    page = 1;
                    //发请求
                    requestList();
                    return true;
                }
                return false;
            }
        });
    }
    //排序
    @OnClick(R.id.myTransactionRank)
    public void onModifySortClick() {
        hideKeyboard(this);
        // Flips between "desc" and "asc" and swaps the icon; with the default "desc", the first
        // tap sends "asc".
        if (sortType.equals("desc")) {
            sortType = "asc";
            paixu.setImageResource(R.mipmap.asc);
        } else if (sortType.equals("asc")) {
            sortType = "desc";
            paixu.setImageResource(R.mipmap.desc);

        }
        // A new ordering makes the loaded pages stale, so loading restarts from page 1.
        page = 1;
        //发请求
        requestList();
//        传值查询  sortType =asc(升序）      desc(降序）
    }
    //返回
    @OnClick(R.id.titleBarBack)
    public void onBackClick() {
        finish();
    }

    //查询
    @OnClick(R.id.querySNsearchicon)
    public void onSearchClick() {
        hideKeyboard(this);
        // Reads the box at click time, so an empty box clears an earlier search term.
        likeStr = mQueryKeyView.getText().toString().trim();
        page = 1;
        //发请求
        requestList();
    }

    //筛选
    @OnClick(R.id.myTransactionFiltrate)
    public void onMyTransactionFiltrateClick() {
        hideKeyboard(this);
        // Passes the current filter values so the filter screen can show them; the two date fields
        // go out under the authentTime keys that onActivityResult reads back.
        Intent intent = new Intent(this, MyNewMerchantFiltrateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("machineTypeId", machineTypeId); //机器型号
        intent.putExtra("authentTimeStart", certificationStartTime);//认证开始时间
        intent.putExtra("authentTimeEnd", certificationEndTime);//认证结束时间
        intent.putExtra("busType", busType);
        intent.putExtra("smallRate", smallRate); //划价最小值
        intent.putExtra("bigRate", bigRate);//划价最大值
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's date result is handled; any other code leaves the filters
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == MyNewMerchantFiltrateActivity.RESULT_CODE_CERTIFICATION_DATE) {
            if (data == null || data.toString().equals("")) {
                return;
            }
            // All six filter fields are overwritten from the returned extras; getStringExtra gives
            // null for any extra the result lacks.
            certificationStartTime = data.getStringExtra("authentTimeStart");
            certificationEndTime = data.getStringExtra("authentTimeEnd");
            machineTypeId = data.getStringExtra("machineTypeId");
            smallRate = data.getStringExtra("smallRate");
            bigRate = data.getStringExtra("bigRate");
            busType = data.getStringExtra("busType");
            // Filter changes restart paging from page 1.
            page = 1;
            //发请求
            requestList();
        }
    }

    //我的商户列表
    private void requestList() {
        // The user id is re-read on each call and sent both as a header and as a query parameter.
        userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");//类型
            headers.put("apkVersion", versionName);//版本号
            headers.put("channelCode", "channelCode");//渠道号
            // Runs asynchronously; the list is updated only in the callback, and any exception
            // thrown while building or dispatching the request is only printed.
            OkHttpUtils.get()
                    .url("https://203.0.113.1:8889/phoneMobile/myMerchantList")
                    .headers(headers)
                    .addParams("userId", userId)//用户登录id
                    .addParams("status", "1") //状态
                    .addParams("likeStr", likeStr)//模糊查询商户号/商户名
                    .addParams("pageNumber", (page + ""))//页码
                    .addParams("pageSize", (pageSize + ""))//每页条数
                    .addParams("machineTypeId", (machineTypeId))//机器型号 id
                    .addParams("sortType", sortType)//排序
                    .addParams("certificationStartTime", (certificationStartTime))//认证开始时间
                    .addParams("certificationEndTime", (certificationEndTime))//认证结束时间
                    .addParams("busType", busType)
                    .addParams("miniRate", smallRate)//划价最小值
                    .addParams("maxRate", bigRate)//划价最大值
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The null check covers a callback that arrives after the views were
                            // unbound.
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // Undoes the increment from onLoadMore so the next attempt asks for
                            // the same page; a failed page 3 sets page back to 2.
                            if (page > 1) {
                                page--;
                            }
                            Log.d("我的商户集合", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的商户集合", "response received");
                            Gson gson = new Gson();
                            ApplicationRecordBean response1;
                            try {
                                // A parse failure is only logged, and the list stays as it was.
                                response1 = gson.fromJson(response, ApplicationRecordBean.class);
                            } catch (JsonParseException e) {
                                Log.d("我的商户集合", "解析失败  " + e.toString());
                                return;
                            }
                            if (response1 == null || "".equals(response1.toString()) || "{}".equals(response1.toString())) {
                                return;
                            }
                            // Any code other than "000" swaps in the empty layout, even during
                            // load-more.
                            if (!"000".equals(response1.getSucceed())) {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                            ApplicationRecordBean.DataInfoBean dataInfo = response1.getDataInfo();
                            if (dataInfo == null || "".equals(dataInfo.toString())) {
                                return;
                            }
                            int totalPage = dataInfo.getTotalPage();
                            // These values are captured before mData changes: isEmpty decides
                            // whether a new adapter is needed, and oldDataSize is where appended
                            // rows start.
                            boolean updaten = (page == 1);
                            boolean isEmpty = mData.isEmpty();
                            int oldDataSize = mData.size();
                            List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                            // An empty first page shows the empty layout; an empty later page only
                            // stops further loading.
                            if (dataList == null || "".equals(dataList.toString()) || "[]".equals(dataList.toString())) {
                                if (updaten) {
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    hasMore = false;
                                }

                                return;
                            }
                            mPageEmptyLayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (updaten) {  // 第一页刷新
                                // Page 1 replaces the earlier rows, so a refresh or new query does
                                // not mix results.
                                if (!mData.isEmpty()) {
                                    mData.clear();
                                }
                                for (int i = 0; i < dataList.size(); i++) {
                                    ApplicationRecordBean.DataInfoBean.DataListBean dataBean = dataList.get(i);
                                    // Null rows are skipped and never reach the adapter.
                                    if (dataBean == null || "".equals(dataBean.toString())) {
                                        continue;
                                    }
                                    AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> item1 = new AdapterTypeItem<>(1, dataBean);
                                    mData.add(item1);
                                }
                                // A new adapter is created whenever mData was empty before this
                                // response; otherwise the existing one is told that the whole set
                                // changed.
                                if (isEmpty) {
                                    mAdapter = new MyMerchantBrandListAdapter();
                                    mAdapter.setData(mData);
                                    mRecyclerView.setAdapter(mAdapter);
                                    mAdapter.buttonSetOnclick(MyMerchantNewSecondScrollActivity.this);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {  //第N页加载 更多的
                                for (int i = 0; i < dataList.size(); i++) {
                                    ApplicationRecordBean.DataInfoBean.DataListBean dataBean = dataList.get(i);
                                    if (dataBean == null || "".equals(dataBean.toString())) {
                                        continue;
                                    }
                                    AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> item1 = new AdapterTypeItem<>(1, dataBean);
                                    mData.add(item1);
                                }
                                // Appended rows are announced from the old size onward: with 20
                                // rows held and 20 arriving, the insertion starts at position 20.
                                mAdapter.notifyItemRangeInserted(oldDataSize, dataList.size());
                            }
                            // With totalPage 3, page 2 leaves hasMore true and page 3 sets it to
                            // false.
                            hasMore = page < totalPage;
                            mRecyclerView.updateView();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads from page 1 with the current search, sort and filters.
        page = 1;
        mRefreshView.startRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; onError moves it back if the request fails.
        page++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // No load-more before any row is shown, even if hasMore is still true.
        if (mData.isEmpty()) {
            return false;
        }
        return hasMore;
    }

    @Override
    public void onClickHadImageListener(View view, ApplicationRecordBean.DataInfoBean.DataListBean rateBean) {
        // Routes by machine type to one of three detail screens and passes the row's id; a machine
        // type that matches none of the branches opens nothing.
        String machineTypeId = rateBean.getMachineTypeId();
        Log.d("machineTypeId===", machineTypeId);
        Log.d("============", rateBean.getId());

        if ("2".equals(machineTypeId)) {
            Intent intent = new Intent(this, MyMerchantDetailActivity.class);
            intent.putExtra("id", rateBean.getId());
            startActivity(intent);
        } else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId) || "300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)) {
            Intent intent = new Intent(this, MyMerchantDetail02Activity.class);
            intent.putExtra("id", rateBean.getId());
            startActivity(intent);
        } else if ("4".equals(machineTypeId)) { //快钱
            Intent intent = new Intent(this, MyKuaiQianDetailActivity.class);
            intent.putExtra("id", rateBean.getId());
            startActivity(intent);
        }else if("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){ //快钱
            Intent intent = new Intent(this, MyKuaiQianDetailActivity.class);
            intent.putExtra("id", rateBean.getId());
            startActivity(intent);
        }
    }

}
