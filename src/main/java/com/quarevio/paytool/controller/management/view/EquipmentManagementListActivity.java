/*
 * Lists equipment counts by type and opens the machinery list for a chosen type. onCreateViewAfter
 * sizes the title bar, sets up the RecyclerView and reads the user id and app version. The network
 * request itself is made in onResume, so the list is fetched again every time the screen resumes,
 * including on return from MachineryListActivity. requestList clears mData and sends a GET with
 * identity headers. Its callback fills the header counts, switches between the list and the empty
 * view, and builds a fresh adapter over mData with this activity as the item click listener.
 */
package com.quarevio.paytool.controller.management.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.EquipmentManagementListAdapter;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;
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

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class EquipmentManagementListActivity extends BaseActivity implements EquipmentManagementListAdapter.OnMerchandiseItemClickListener{

    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.emTotal)
    TextView emTotal;
    @BindView(R.id.emBound)
    TextView emBound;
    @BindView(R.id.equipmentManagementRV)
    RecyclerView mRecyclerView;
    /**
     * Shown in place of the list when the request fails, the status code is not a success, or the
     * response has no items.
     */
    @BindView(R.id.fl_show_empty)
    LinearLayout mShowEmptyView;

    /**
     * Null until the first successful response, then replaced by a new adapter on each successful
     * load.
     */
    private EquipmentManagementListAdapter mAdapter;
    /**
     * The adapter holds this list by reference; it is cleared at the start of each request and
     * refilled from the response.
     */
    private List<EquipmentNumBean.DataInfoBean> mData = new ArrayList<>();
    private String userId;
    /**
     * Stays null if reading the version name throws.
     */
    private String apkVersionName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_equipment_management_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initRecyclerView();
        initData();
    }

    private void initView() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(EquipmentManagementListActivity.this);
        // The bar's height is the status bar height plus PublishTools.dip2Px of 136, and the
        // spacer view covers the status bar itself.
        int height = PublishTools.dip2Px(EquipmentManagementListActivity.this,136);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(EquipmentManagementListActivity.this)+height;
    }

    private void initRecyclerView() {
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling stops the list from dispatching nested scroll events to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        //关闭条目变化动画
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Only SimpleItemAnimator has the change-animation switch. Turning it off keeps rows from
        // flashing when a change is notified.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    private void initData() {
        userId = UserInfo.getString(EquipmentManagementListActivity.this, "userID", "");
        try {
            apkVersionName = WelcomeActivity.getVersionName(EquipmentManagementListActivity.this); //应用版本
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求网络
     */
    private void requestList() {
        // Skips the request entirely once the activity is finishing.
        if(isFinishing())
            return;
        // Clearing first means the old rows are gone before any response arrives. onError then
        // notifies the adapter so it redraws the now empty list.
        if (!mData.isEmpty()) {
            mData.clear();
        }

        // The same four header values go with every call, and the user id is also repeated as a
        // query parameter.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("userId", userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion", apkVersionName);
        headerMap.put("channelCode", "channelCode");

        OkHttpUtils
                .get()
                .url("https://203.0.113.10:8889/phoneMobile/machineTypeNumList")
                .headers(headerMap)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure hides the list and shows the empty view without a
                        // toast.
                        Log.d("支付品牌数量列表", "失败日志  " + e.toString());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        mRecyclerView.setVisibility(View.GONE);
                        mShowEmptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("支付品牌数量列表", "response  " + response);
                        // A null or empty body changes nothing on screen, and neither does
                        // malformed JSON, which is caught below.
                        if (response != null && !"".equals(response)) {
                            try {
                                EquipmentNumBean dssnEntity = new Gson().fromJson(response, EquipmentNumBean.class);
                                if (dssnEntity != null && !"".equals(dssnEntity.toString()) && !"{}".equals(dssnEntity.toString())) {
                                    // Only the status code "000" counts as success; any other code
                                    // shows the empty view.
                                    if ("000".equals(dssnEntity.getSucceed())) {
                                        EquipmentNumBean.DataSizeBean dataPrice = dssnEntity.getDataSize();
                                        if (dataPrice != null && !"".equals(dataPrice.toString()) && !"{}".equals(dataPrice.toString())) {
                                            // The bound figure is the sum of the two status
                                            // counts; for example, status1 of 3 and status2 of 2
                                            // show 5.
                                            emTotal.setText(dataPrice.getTotal()+"");
                                            emBound.setText((dataPrice.getStatus1()+dataPrice.getStatus2())+"");
                                        }
                                        List<EquipmentNumBean.DataInfoBean> dataInfo = dssnEntity.getDataInfo();
                                        // An absent list and an empty list, whose string form is
                                        // "[]", are both treated as no data.
                                        if (dataInfo == null || "".equals(dataInfo.toString()) || "[]".equals(dataInfo.toString())) {
                                            mRecyclerView.setVisibility(View.GONE);
                                            mShowEmptyView.setVisibility(View.VISIBLE);
                                        } else {
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                            mShowEmptyView.setVisibility(View.GONE);
                                            mData.addAll(dataInfo);
                                            // Each successful load creates and attaches a new
                                            // adapter instead of notifying the old one, and
                                            // registers this activity as its click listener again.
                                            mAdapter = new EquipmentManagementListAdapter(EquipmentManagementListActivity.this, mData);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.buttonSetOnclick(EquipmentManagementListActivity.this);
                                        }
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        mShowEmptyView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mRecyclerView.setVisibility(View.GONE);
                                    mShowEmptyView.setVisibility(View.VISIBLE);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                }});
    }

    /**
     * 明细列表
     * @param dataInfoBean
     */
    @Override
    public void onToDetailListener(EquipmentNumBean.DataInfoBean dataInfoBean) {
        // Opens MachineryListActivity for the tapped type, passing its name and id as the
        // "machineTypeName" and "machineTypeId" extras.
        Intent intent = new Intent(EquipmentManagementListActivity.this,MachineryListActivity.class);
        intent.putExtra("machineTypeName",dataInfoBean.getName());
        intent.putExtra("machineTypeId",dataInfoBean.getId());
        startActivity(intent);

    }

    @OnClick(R.id.titleBarBack)
    public void onClick(View view) {
        // Closes the screen without checking which view was clicked, since only the back button is
        // bound to this method.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts and the list are reloaded each time the screen comes
        // back.
        requestList();
    }
}
