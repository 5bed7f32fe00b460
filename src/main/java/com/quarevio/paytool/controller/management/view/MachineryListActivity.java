/*
 * Shows one machine type's machines for the current user as a paged list, filtered by a status tab
 * and an optional SN code, and lets the user pick rows to pass on to AllocateAgencyActivity. Each
 * reload trigger follows the same pattern: a tab click, an SN search, pull-to-refresh or an event
 * with flag 9. It clears mData and the selected ids, resets pageNumber to 1 and calls requestList.
 * Load-more only increments pageNumber. The request callback fills the count header, then replaces
 * or appends rows in mData, which the adapter shares, and sets hasMore for canContentLoadMore. A
 * QR scan, gated by the camera permission, only fills the search field. The activity registers for
 * events in onCreateViewAfter and unregisters in onDestroy.
 */
package com.quarevio.paytool.controller.management.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.MachineryListAdapter;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more gate, refresh/load listener and row-click listener, so the refresh
 * layout and the adapter call back into this one instance.
 */
public class MachineryListActivity  extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener,MagicRefreshLayout.OnLoadingListener, MachineryListAdapter.OnMerchandiseItemClickListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.ll_show_total)
    LinearLayout mShowTotalView;
    @BindView(R.id.querySNsearch)
    EditText querySNsearch;
    @BindView(R.id.toPay)
    TextView toPayView;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.unboundNum)
    TextView unboundNum;
    @BindView(R.id.activatedNum)
    TextView activatedNum;
    @BindView(R.id.already_bound)
    TextView mAlreadyBoundView;
    @BindView(R.id.magicRefreshLayout)
    MagicRefreshLayout mRefreshView;
    /**
     * Taken from mRefreshView in initData rather than bound, so it is null until initData runs.
     */
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Built over mData in initData but attached to the recycler only when a first page with rows
     * arrives.
     */
    private MachineryListAdapter mAdapter;
    private View mPageEmptyLayout;
    /**
     * One-based page index: each reload resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Empty until a search sets it. It then stays in every later request, including tab switches
     * and refreshes, until another search changes it.
     */
    private String snCode = "";
    private String machineTypeId;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notify.
     */
    private List<EquipmentListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private String total;//总台数
    /**
     * Last unbound count from the server, as text; the response handler compares it with "0" to
     * decide whether the allocate button shows.
     */
    private String unbound;//未绑定
    private String alreadyBound;//已绑定
    private String activated;//已激活
    private String apkVersionName;
    private String userId;
    /**
     * Set from the response as pageNumber < totalPage; canContentLoadMore reads it.
     */
    private boolean hasMore = false;
    /**
     * Ids of the currently selected rows, rebuilt from mData on each row click and cleared on
     * every reload.
     */
    private List<String> machineTypeIdList = new ArrayList<>();
    /**
     * Starts as "0", the same value onUnboundNumClick sends, which matches initView highlighting
     * unboundNum on first display.
     */
    private String status = "0";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_machinery_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; needed so onReceiverSystemEvent receives
        // events.
        EventUtil.register(this);
        initView();
        initData();

    }

    private void initView() {
        // The status-bar spacer takes the status bar height, and the title bar is that height plus
        // 90dp, so its content sits below the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        final int dip2Px = PublishTools.dip2Px(this, 90);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + dip2Px;
        unboundNum.setBackground(getResources().getDrawable(R.drawable.border01));
    }

    private void initData() {
        String machineTypeName = getIntent().getStringExtra("machineTypeName");
        titleBarName.setText(machineTypeName);
        // Sent unchanged as the machineTypeId query parameter on every request.
        machineTypeId = getIntent().getStringExtra("machineTypeId");
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Created here but not attached; requestList attaches it when the first page arrives with
        // rows and mData was empty.
        mAdapter = new MachineryListAdapter(this,mData);
        mPageEmptyLayout = findViewById(R.id.fl_show_empty);

        userId = UserInfo.getString(this, "userID","");
        // If reading the version name throws, the catch skips the loading dialog and the first
        // request, and the list stays empty.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            if(!machineTypeIdList.isEmpty()){
                machineTypeIdList.clear();
            }
            toPayView.setText("我要分拨");
            showLoading("");
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 点击查询总台数
     * */
    public void OnTotalNumClick(){
        // Clearing and notifying before the request keeps the adapter in step with the shared
        // list. It also means the next first page finds mData empty and re-attaches the adapter.
        if(!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        // Outside the unbound tab the allocate button stays hidden; the response handler keeps it
        // hidden for any status other than "0".
        toPayView.setVisibility(View.GONE);
        // An empty status is what this total tab sends; the other tabs send "0", "1" and "2".
        status="";
        totalNum.setBackground(getResources().getDrawable(R.drawable.border01));
        unboundNum.setBackground(null);
        activatedNum.setBackground(null);
        mAlreadyBoundView.setBackground(null);
        // Selection flags live on the row beans that were just cleared, so the id list must be
        // cleared too or allocation would send stale ids.
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        pageNumber = 1;
        showLoading("");
        requestList();
    }

    /*
     * 点击查询未绑定
     * */
    public void onUnboundNumClick(){
        if(!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        status="0";
        totalNum.setBackground(null);
        unboundNum.setBackground(getResources().getDrawable(R.drawable.border01));
        activatedNum.setBackground(null);
        mAlreadyBoundView.setBackground(null);
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        // The label is reset because the selection count it shows was cleared above; visibility is
        // decided later by the response.
        toPayView.setText("我要分拨");
        pageNumber = 1;
        showLoading("");
        requestList();
    }

    /*
     * 点击查询已激活
     * */
    public void onActivatedNumClick(){
        if(!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        toPayView.setVisibility(View.GONE);
        status="2";
        totalNum.setBackground(null);
        unboundNum.setBackground(null);
        activatedNum.setBackground(getResources().getDrawable(R.drawable.border01));
        mAlreadyBoundView.setBackground(null);
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        pageNumber = 1;
        showLoading("");
        requestList();
    }

    /*
     * 点击查询已绑定
     * */
    public void onAlreadyBoundView(){
        if(!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        toPayView.setVisibility(View.GONE);
        status="1";
        totalNum.setBackground(null);
        unboundNum.setBackground(null);
        activatedNum.setBackground(null);
        mAlreadyBoundView.setBackground(getResources().getDrawable(R.drawable.border01));
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        pageNumber = 1;
        showLoading("");
        requestList();
    }

    /*
     * 请求我的机具列表
     * */
    private void requestList() {
        // Avoids starting a request after the activity has begun to close.
        if (isFinishing()) {
            return;
        }
        // The user id, version name and fixed phone type and channel values go in the headers, and
        // the user id is repeated as a query parameter.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("userId", userId);
        headMap.put("phoneType", "0");
        headMap.put("apkVersion", apkVersionName);
        headMap.put("channelCode", "channelCode");
        Log.d("我是分拨按钮:",status);
        OkHttpUtils//
                .get()//
                .url("https://203.0.113.10:8889/phoneMobile/machineList")//
                .headers(headMap)
                .addParams("userId", userId)
                .addParams("snCode", snCode)
                .addParams("machineTypeId", machineTypeId)
                .addParams("status", status)
                .addParams("pageNumber", pageNumber+"")
                .addParams("pageSize", pageSize+"")
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only first-page loads are started with showLoading, so only they dismiss
                        // it.
                        if (pageNumber == 1) {
                            cancelLoading();
                        }
                        Log.d("我的机具列表","失败日志  "+e.toString());
                        showToast("网络异常，请稍后再试");
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        // Any failure, including a failed load-more, closes this screen after the
                        // toast.
                        finish();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (pageNumber == 1) {
                            cancelLoading();
                        }
                        // The count header becomes visible on any response, even one that later
                        // shows the empty layout.
                        mShowTotalView.setVisibility(View.VISIBLE);

                        Log.d("我的机具列表","response  "+response);
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        if (response!=null&&!"".equals(response)) {
                            try {
                                EquipmentListBean equipmentListBean = new Gson().fromJson(response, EquipmentListBean.class);
                                if (equipmentListBean!=null&&!"".equals(equipmentListBean.toString())&&!"{}".equals(equipmentListBean.toString())){
                                    String succeed = equipmentListBean.getSucceed();
                                    // Any succeed value other than "000" shows the empty layout
                                    // instead of the list, and leaves counts and rows untouched.
                                    if (!"000".equals(succeed)) {
                                        mPageEmptyLayout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        EquipmentListBean.DataSizeBean dataSize = equipmentListBean.getDataSize();
                                        // Counts are refreshed whenever dataSize is present,
                                        // whatever tab is active. For example, getTotal() of 15
                                        // renders as "共 15台", with the number in a different
                                        // colour.
                                        if (dataSize!=null&&!"".equals(dataSize.toString())&&!"{}".equals(dataSize.toString())){
                                            //设置总台数
                                            total  = ""+dataSize.getTotal();
                                            String totalNumStr = "<font color='#323232'>共</font>"
                                                    +"<font color='#FF4E4E'> "+total+"</font>"
                                                    +"<font color='#323232'>台</font>";
                                            totalNum.setText(Html.fromHtml(totalNumStr));
                                            //设置未绑定台数
                                            unbound = ""+dataSize.getStatus0();
                                            String unbindTotalStr = "<font color='#323232'>未绑定</font>"
                                                    +"<font color='#FF4E4E'> "+unbound+"</font>"
                                                    +"<font color='#323232'>台</font>";
                                            unboundNum.setText(Html.fromHtml(unbindTotalStr));
                                            //设置已绑定台数
                                            alreadyBound = ""+dataSize.getStatus1();
                                            String bindTotalStr = "<font color='#323232'>绑定</font>"
                                                    +"<font color='#FF4E4E'> "+alreadyBound+"</font>"
                                                    +"<font color='#323232'>台</font>";
                                            mAlreadyBoundView.setText(Html.fromHtml(bindTotalStr));
                                            //设置已激活台数
                                            activated = ""+dataSize.getStatus2();
                                            String activatedTotalStr = "<font color='#323232'>激活</font>"
                                                    +"<font color='#FF4E4E'> "+activated+"</font>"
                                                    +"<font color='#323232'>台</font>";
                                            activatedNum.setText(Html.fromHtml(activatedTotalStr));
                                        }

                                        EquipmentListBean.DataInfoBean dataInfo = equipmentListBean.getDataInfo();
                                        if (dataInfo!=null&&!"".equals(dataInfo.toString())&&!"{}".equals(dataInfo.toString())){
                                            // Captured before mData changes, so the insert range
                                            // below starts at the old end. For example, with 20
                                            // rows already shown and 20 new rows, the range is 20
                                            // to 39.
                                            final int totalPage = dataInfo.getTotalPage();
                                            final boolean isFirstPage = pageNumber == 1;
                                            final int sOldListSize = mData.size();
                                            List<EquipmentListBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                            if (dataList!=null&&!"".equals(dataList.toString())&&!"[]".equals(dataList.toString())){
                                                // The allocate button shows only on the unbound tab
                                                // and only when the unbound count is not "0".
                                                if(status.equals("0")){
                                                    if("0".equals(unbound)){
                                                        toPayView.setVisibility(View.GONE);
                                                    }else{
                                                        toPayView.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    toPayView.setVisibility(View.GONE);
                                                }
                                                mAdapter.setStatus(status);
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // True when the list was cleared before this
                                                // request, which every reload does, so the adapter
                                                // is attached afresh instead of notified.
                                                boolean isNeedNotify = mData.isEmpty();
                                                if (isFirstPage) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(dataList);
                                                    if (isNeedNotify) {
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    mData.addAll(dataList);
                                                    mAdapter.notifyItemRangeInserted(sOldListSize, dataList.size());
                                                }
                                                // For example, with totalPage 3, page 1 or 2 leaves
                                                // load-more on and page 3 turns it off.
                                                hasMore = pageNumber < totalPage;
                                                mRecyclerView.updateView();
                                                // Re-registers this activity as the row-click
                                                // listener after every page.
                                                mAdapter.buttonSetOnclick(MachineryListActivity.this);
                                            }else if (!isFirstPage) {
                                                hasMore = false;
                                            }else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                                toPayView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }else{
                                    // Reached when the parsed body's toString is empty or "{}";
                                    // the empty layout is shown.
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

    /*
     * 刷新列表
     * */
    @Override
    public void onRefresh() {
        // Same reset as the tab handlers, keeping the current status and snCode. Unlike them, it
        // shows no loading dialog and calls startRefresh after the request is sent.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        toPayView.setText("我要分拨");
        pageNumber = 1;
        requestList();
        mRefreshView.startRefresh();
    }

    @Override
    public void onItemClick(View view, int position, EquipmentListBean.DataInfoBean.DataListBean merroridadapter) {
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        if(merroridadapter.isSelector()){
            // The flag is flipped on the bean at position in mData, and the notify redraws every
            // row with the new state.
            mData.get(position).setSelector(false);
            mAdapter.notifyDataSetChanged();
        }else{
            mData.get(position).setSelector(true);
            mAdapter.notifyDataSetChanged();
        }
        String machineTypeId="";
        int flag=0;
        for(int i=0;i<mData.size();i++){
            if(mData.get(i).isSelector()){
                machineTypeId=mData.get(i).getId();
                flag=flag+1;
                machineTypeIdList.add(machineTypeId);
            }
        }
        if(flag==0){
            toPayView.setText("我要分拨");
        }else{
            toPayView.setText("我要分拨(已选"+flag+"台)");
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; requestList sends the new page number, and its callback
        // appends rather than replaces.
        pageNumber++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when rows are shown and the last response reported pages left.
        return !mData.isEmpty() && hasMore;
    }

    /*
     * 点击返回按钮
     * */
    public void onViewBackClick(){
        hideKeyboard(MachineryListActivity.this);
        finish();
    }

    /*
     * SN号查询
     * */
    public void onQuerySNsearchicon() {
        hideKeyboard(MachineryListActivity.this);
        if(!mData.isEmpty()){
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.updateView();
        }
        if(!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        toPayView.setText("我要分拨");
        // The trimmed text becomes the filter for this and every later request until the next
        // search.
        snCode = querySNsearch.getText().toString().trim();
        pageNumber = 1;
        showLoading("");
        requestList();
    }

    /*
     * SN二维码扫描
     * */
    public void querySNScan() {
        hideKeyboard(MachineryListActivity.this);
        // Scanning only fills the search field through onActivityResult; the query still has to be
        // run through onQuerySNsearchicon.
        startQrCode();
    }

    /*
     * 点击我要分拨跳转
     * */
    public void onAllocateClick(){
        Intent intent = new Intent(MachineryListActivity.this,AllocateAgencyActivity.class);
        // An empty selection only shows a toast and starts nothing.
        if(machineTypeIdList==null||"".equals(machineTypeIdList.toString())||"[]".equals(machineTypeIdList.toString())){
            showToast("请选择机具");
        }else{
            // The selected ids are joined by BaseUtil.listToString2 with ',' and passed on as the
            // machineTypeId extra.
            String str = BaseUtil.listToString2(machineTypeIdList, ',');
            Log.d("机具id列表",str);
            intent.putExtra("machineTypeId", str);
            startActivity(intent);
        }
    }

    private void startQrCode() {
        // Without the camera permission it requests it under code 11002 and returns;
        // onRequestPermissionsResult calls back in here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11002);
            return;
        }
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for the 11002 request restarts the scan; a denial does nothing.
        if (requestCode == 11002 && grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
            startQrCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the 11001 scan request is read; a cancelled scan leaves the
        // search field unchanged.
        if (requestCode == 11001 && resultCode == RESULT_OK) {
            if (data != null && !"".equals(data.toString())) {
                Bundle bundle = data.getExtras();
                if (bundle != null && !"".equals(bundle.toString())) {
                    // The scanned text replaces whatever was typed, but snCode is not updated
                    // until a search runs.
                    String result = bundle.getString("qr_scan_result");
                    querySNsearch.setText(result);

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Failures while unregistering are only logged, so teardown continues.
            EventUtil.unRegister(MachineryListActivity.this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Delivered on the main thread, so the view and list changes below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        // Any other flag value is ignored.
        if (event.flag == 9){
            //刷新机具列表
            if (!mData.isEmpty()) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.updateView();
            }
            if(!machineTypeIdList.isEmpty()){
                machineTypeIdList.clear();
            }
            toPayView.setText("我要分拨");
            pageNumber = 1;
            showLoading("");
            requestList();
            // Unlike onRefresh, this path also shows the loading dialog before requesting, so both
            // indicators may run together.
            mRefreshView.startRefresh();
        }

    }
}
