/*
 * Shows a paged, filterable and sortable list of transaction records fetched over HTTP, with a
 * summary of total amount and total count. initView reads the machine type id and title from the
 * launching Intent, wires the refresh layout and the search box, then sends the first request.
 * Search, sort toggling, the filter screen's result, pull-to-refresh and load-more each change the
 * shared query fields and the page counter, then call requestList again. The response callback
 * fills the summary texts and either replaces mData (page 1) or appends to it, and sets hasMore
 * from the server's total page count.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity02;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionNewAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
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
 * 专业版 交易记录
 *
 */
public class TransactionManagementNewActivity extends BaseActivity02 implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener {
    

    /**
     * Assigned by TransactionManagementNewActivity_ViewBinding and set back to null by its unbind,
     * so the network callbacks check this field for null before stopping the loading indicator.
     */
    MagicRefreshLayout mRefreshView;

    View titleBarView;

    ImageView paixu;

    TextView mTitleView;

    TextView mTotalTransactionView;

    TextView mAggregateAmountView;

    EditText mQueryKeyView;

    LinearLayout titleBar;

    LinearLayout mTransactionFiltrateView;

    /**
     * 列表
     */
    LoadMoreRecyclerView mRecyclerView;

    /**
     * 用户信息
     */
    private String userId;
    private String apkVersionName;

    /**
     * 传递过来的信息
     */
    private String machineTypeId = "";        //销售机型主键ID
    /**
     * Shown as the screen title and handed to the adapter through setTitleData after every
     * non-empty page.
     */
    private String name;//活动的名称
    /**
     * Each filter field below is sent as a query parameter, so an empty string sends that
     * parameter with an empty value. The filter screen's result overwrites these fields.
     */
    private String cardType = "";//借记贷记类型
    private String authentTimeStart = "";   //授权日期(开始)
    private String authentTimeEnd = "";     //授权日期(结束)
    private String busType = "";            //交易类型
    private String payType = ""; //支付方式
    private String depositTrade = ""; //商户成本
    private String settleWay = "";  //签约通道
    private String device_type = ""; //设备类型


    /**
     * 搜索排序
     */
    private String sortType = "desc";   //排序方式      asc  升序 desc 降序,默认降序
    /**
     * Fuzzy search text. It is taken from the search box only when a search is triggered, not on
     * every keystroke.
     */
    private String likeStr = "";    //模糊搜索字段
    /**
     * One-based page number. Every new query sets it to 1, onLoadMore increments it, and a failed
     * request with page above 1 decrements it again.
     */
    private int page = 1;
    /**
     * True while the last non-empty page number is below the server's totalPage. Together with a
     * non-empty mData it decides whether load-more is offered.
     */
    private boolean hasMore = true;
    private int pageSize = 10;
    private View mPageEmptyLayout;
    /**
     * Created in initView but attached to the RecyclerView only when the first non-empty page
     * arrives while mData is empty.
     */
    private TransactionNewAdapter mAdapter;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Backing list shared by reference with the adapter. It is changed in place so the adapter's
     * notify calls describe the new contents.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> mData = new ArrayList<TransactionBean.DataInfoBean.DataListBean>();

    private void initView() {
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, which replaces the empty-string
            // default.
            machineTypeId = getIntent().getStringExtra("machineTypeId");
            name = getIntent().getStringExtra("name");
            mTitleView.setText(name);
        }
        userId = UserInfo.getString(this, "userID", "");
        try {
            // Sent as the apkVersion header. If reading it throws, the field stays null.
            apkVersionName = WelcomeActivity.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spacer view matches the status bar height. The title bar gets the status bar height
        // plus 90dp, converted to pixels by PublishTools.dip2Px.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int titleBar_heigth = PublishTools.dip2Px(this, 90);
        //设置titleBar高度
        titleBar.getLayoutParams().height = (BaseUtil.getStatusBarHeight(this) + titleBar_heigth);

        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        // Registered on the refresh layout so that it asks canContentLoadMore and calls onRefresh
        // and onLoadMore on this activity.
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new TransactionNewAdapter(TransactionManagementNewActivity.this, mData);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);
        // First load: page 1, the sort order set to descending, and the empty filter values.
        requestList();

        mQueryKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action. Only IME_ACTION_SEARCH starts a
                // new query from page 1 and consumes the event.
                hideKeyboard(TransactionManagementNewActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    likeStr = mQueryKeyView.getText().toString().trim();
                    page = 1;
                    requestList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Called by the binding when the search icon is tapped. It runs the same steps as pressing
     * search on the keyboard.
     */
    public void onSearchClick() {
        hideKeyboard(this);
        likeStr = mQueryKeyView.getText().toString().trim();
        page = 1;
        requestList();
    }

    /**
     * Fetches page `page` using the current filter, search and sort fields. The callback updates
     * the summary, the list and hasMore, so callers only need to set the fields and the page
     * beforehand.
     */
    private void requestList() {
        hideKeyboard(this);
        // Skips the request once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        Map<String, String> headmap = new HashMap<String, String>();
        headmap.put("userId", userId);
        headmap.put("phoneType", "0");
        headmap.put("apkVersion", apkVersionName);
        headmap.put("channelCode", "channelCode");

        // Example: page 3 with pageSize 10 sends pageNumber=3 and pageSize=10 as strings.
        OkHttpUtils.get()
                .url("https://203.0.113.10:8889/phoneMobile/transactionListPage")
                .headers(headmap)
                .addParams("pageNumber", page + "")
                .addParams("pageSize", pageSize + "")
                .addParams("machineTypeId", machineTypeId)
                .addParams("timeStart", authentTimeStart)
                .addParams("timeEnd", authentTimeEnd)
                .addParams("cardType", cardType)
                .addParams("sortType", sortType)
                .addParams("busType", busType)
                .addParams("payType", payType)
                .addParams("depositTrade", depositTrade)
                .addParams("settleWay", settleWay)
                .addParams("likeStr", likeStr)
                .addParams("deviceType", device_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page. Example: loading page 2 fails, page goes back to 1, and the next
                        // onLoadMore requests 2 again. Page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }

                        Log.d("交易记录列表", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        Log.d("交易记录列表", "response received");
                        //回来数据
                        TransactionBean transactionBean;
                        // On malformed JSON the error is logged and the current list, summary and
                        // page number are left as they were.
                        try {
                            transactionBean = new Gson().fromJson(response, TransactionBean.class);
                        } catch (JsonParseException e) {
                            Log.d("交易记录列表", "解析失败  " + e.toString());
                            return;
                        }
                        // Requires a parsed object whose toString text is neither empty nor "{}".
                        if (null != transactionBean && !"".equals(transactionBean.toString()) && !"{}".equals(transactionBean.toString())) {
                            String succeed = transactionBean.getSucceed();
                            // "000" is the success code. Any other code shows the empty
                            // placeholder and hides the list.
                            if ("000".equals(succeed)) {
                                TransactionBean.DataInfoBean dataInfo = transactionBean.getDataInfo();
                                if (null != dataInfo && !"{}".equals(dataInfo.toString()) && !"".equals(dataInfo.toString())) {
                                    String xTransactionDataTotal = dataInfo.getXTransactionDataTotal();
                                    // The total is rendered as HTML with coloured font tags. A
                                    // missing or empty value is shown as 0, for example "交易总金额： 0
                                    // 元".
                                    if (xTransactionDataTotal != null && !"".equals(xTransactionDataTotal)) {
                                        String jiaoyizong = "<font color='#323232'>交易总金额：</font><font color='#FF4E4E'> " + xTransactionDataTotal + "</font><font color='#323232'> 元</font>";
                                        mAggregateAmountView.setText(Html.fromHtml(jiaoyizong));
                                    } else {
                                        String jiaoyizong = "<font color='#323232'>交易总金额：</font><font color='#FF4E4E'> " + "0" + "</font><font color='#323232'> 元</font>";
                                        mAggregateAmountView.setText(Html.fromHtml(jiaoyizong));
                                    }
                                    String xTransactionDataCount = dataInfo.getXTransactionDataCount();
                                    if (xTransactionDataCount != null && !"".equals(xTransactionDataCount)) {
                                        String jiaoyibishu = "<font color='#323232'>交易总笔数：</font><font color='#FF4E4E'> " + xTransactionDataCount + "</font><font color='#323232'> 笔</font>";
                                        mTotalTransactionView.setText(Html.fromHtml(jiaoyibishu));
                                    } else {
                                        String jiaoyibishu = "<font color='#323232'>交易总笔数：</font><font color='#FF4E4E'> " + "0" + "</font><font color='#323232'> 笔</font>";
                                        mTotalTransactionView.setText(Html.fromHtml(jiaoyibishu));
                                    }
                                    int totalPage = dataInfo.getTotalPage();
                                    // The first-load flag and the old list size are captured
                                    // before mData changes. The size becomes the insert position
                                    // for an appended page.
                                    boolean isFirstLoad = page == 1;
                                    int size = mData.size();
                                    List<TransactionBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                    if (null != dataList && !"".equals(dataList.toString()) && !"[]".equals(dataList.toString())) {
                                        mPageEmptyLayout.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        // Captured before the clear, so the adapter is attached
                                        // only when the list was empty before this page 1 load.
                                        // Later page 1 reloads refresh the already attached
                                        // adapter instead.
                                        boolean isEmpty = mData.isEmpty();
                                        if (isFirstLoad) {
                                            if (!mData.isEmpty()) {
                                                mData.clear();
                                            }
                                            mData.addAll(dataList);
                                            if (isEmpty) {
                                                mRecyclerView.setAdapter(mAdapter);
                                            } else {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            // Example: 10 rows shown and 10 more arrive, so items
                                            // 10 to 19 are reported as inserted.
                                            mData.addAll(dataList);
                                            mAdapter.notifyItemRangeInserted(size, dataList.size());
                                        }
                                        mAdapter.setTitleData(name);
                                        // Example: page 2 of totalPage 5 gives true. Page 5 of 5
                                        // gives false, and canContentLoadMore then stops offering
                                        // more.
                                        hasMore = page < totalPage;
                                        Log.d("hasMore=========", hasMore + "");
                                        mRecyclerView.updateView();

                                    } else {
                                        // Any empty dataList, on the first page or a later one,
                                        // shows the placeholder and hides the list. hasMore keeps
                                        // its previous value.
                                        mPageEmptyLayout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Only the back button id is handled. It closes the keyboard and then the activity.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.titleBarBack) {
            hideKeyboard(TransactionManagementNewActivity.this);
            finish();
        }
    }

    /**
     * Flips between desc and asc, swaps the arrow icon to match, and reloads from page 1.
     */
    public void onSelectorSortClick() {
        if (sortType.equals("desc")) {
            sortType = "asc";
            paixu.setImageResource(R.mipmap.asc);
            page = 1;
            requestList();
        } else if (sortType.equals("asc")) {
            sortType = "desc";
            paixu.setImageResource(R.mipmap.desc);
            page = 1;
            requestList();
        }
    }

    public void onFilterClick() {
        Intent intent = new Intent(TransactionManagementNewActivity.this, FiltrateNewActivity.class);
        // The value 3 is both the "type" extra and the request code that onActivityResult checks.
        int type = 3;
        // Brings an existing filter activity forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("type", type);
        intent.putExtra("machineTypeId", machineTypeId);
        intent.putExtra("authentTimeStart", authentTimeStart);
        intent.putExtra("authentTimeEnd", authentTimeEnd);
        intent.putExtra("cardType", cardType);
        intent.putExtra("busType", busType);
        intent.putExtra("settleWay", settleWay);
        intent.putExtra("payType", payType);
        intent.putExtra("depositTrade", depositTrade);
        intent.putExtra("device_type", device_type);
        startActivityForResult(intent, type);
    }

    /**
     * The result code is not checked. Any result for request 3 that carries data replaces every
     * filter field, and a missing extra becomes null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            machineTypeId = data.getStringExtra("machineTypeId");
            authentTimeStart = data.getStringExtra("authentTimeStart");
            authentTimeEnd = data.getStringExtra("authentTimeEnd");
            cardType = data.getStringExtra("cardType");
            busType = data.getStringExtra("busType");
            settleWay = data.getStringExtra("settleWay");
            payType = data.getStringExtra("payType");
            depositTrade = data.getStringExtra("depositTrade");
            device_type = data.getStringExtra("device_type");
            // The device type "全部" is sent as an empty value.
            if (!TextUtils.isEmpty(device_type) && "全部".equals(device_type)) {
                device_type = "";
            }
            page = 1;
            requestList();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and requests before calling startRefresh on the layout. The response
        // callback's stopLoading ends the refresh.
        page = 1;
        requestList();
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Increments the page before the request. On failure the error callback rolls the
        // increment back.
        page += 1;
        requestList();

    }

    @Override
    public boolean canContentLoadMore() {
        // Before any page has loaded, mData is empty, so load-more is never offered ahead of the
        // first result.
        return !mData.isEmpty() && hasMore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutId() {
        // Layout whose view ids the binding class resolves.
        return R.layout.activity_transaction_management_new;
    }
}
