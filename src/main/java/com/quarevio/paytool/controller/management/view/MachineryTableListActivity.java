/*
 * Shows a two-column grid of machine status entries loaded for the stored user and opens a detail
 * screen when an entry is tapped. onCreateViewAfter sizes the status-bar spacer, then builds the
 * grid and adapter, reads the user id and app version, and sends one GET request. The response
 * callback parses the JSON into MachineryTableListBean, then fills mData and attaches the adapter,
 * shows the empty view, or shows a toast with the server message. The adapter reports taps through
 * onToDetailListener, and MachineryTableListActivity_ViewBinding fills the view fields.
 */
package com.quarevio.paytool.controller.management.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.MachineryTableListAdapter;
import com.quarevio.paytool.controller.management.bean.MachineryTableListBean;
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
 * 描述： 机具状态列表查询主界面
 */
public class MachineryTableListActivity extends BaseActivity implements MachineryTableListAdapter.OnMerchandiseItemClickListener {

    /**
     * These four views are assigned by MachineryTableListActivity_ViewBinding and set back to null
     * by its unbind.
     */
    View titleBarView;
    TextView mTitleView;

    RecyclerView mRecyclerView;
    LinearLayout mShowEmptyView;

    /**
     * This list is passed to the adapter's constructor and filled later by the response callback.
     */
    private List<MachineryTableListBean.DataBean> mData = new ArrayList<>();
    private MachineryTableListAdapter mAdapter;

    private String userId;
    private String versionName;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        // A span count of 2 lays the entries out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created here but attached to the grid only after a non-empty response
        // arrives.
        mAdapter = new MachineryTableListAdapter(this, mData);
        userId = UserInfo.getString(this, "userID", "");
        // If reading the version name throws, requestList is skipped, so no request is sent and
        // the grid stays empty.
        try {
            versionName = WelcomeActivity.getVersionName(this);
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Sets the spacer to the status bar's height so the title content sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

    private void requestList() {
        // Clears earlier rows so that a repeated request does not append duplicates.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        Log.d("userId===", userId);
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", versionName);
        headers.put("channelCode", "channelCode");
        // The user id is sent both as a header and as a query parameter, together with an empty
        // machineTypeId.
        OkHttpUtils.get().url("https://app.service.example/app/getMachineInforNum").headers(headers)
                .addParams("userId", userId)
                .addParams("machineTypeId", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is only logged, and the screen stays as it was.
                Log.d("机具状态列表", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("机具状态列表", "response  " + response);
                // An empty or null body is ignored without any message to the user.
                if (response != null && !"".equals(response)) {
                    try {
                        Gson gson = new Gson();
                        MachineryTableListBean bean = gson.fromJson(response, MachineryTableListBean.class);
                        if (bean != null && !"".equals(bean.toString())) {
                            int statusCode = bean.getStatusCode();
                            boolean success = bean.isSuccess();
                            // Both conditions are needed: for example, statusCode 200 with success
                            // false goes to the message branch.
                            if (statusCode == 200 && success) {
                                List<MachineryTableListBean.DataBean> data = bean.getData();
                                // A null list or an empty one, whose toString is "[]", takes the
                                // empty-view branch.
                                if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                    //有数据
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mShowEmptyView.setVisibility(View.GONE);
                                    mData.addAll(data);
                                    // Registers this activity as the item click listener before
                                    // the adapter is attached, so taps reach onToDetailListener.
                                    mAdapter.buttonSetOnclick(MachineryTableListActivity.this);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    //无数据
                                    mRecyclerView.setVisibility(View.GONE);
                                    mShowEmptyView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // If the server sends no message, a generic network-error toast is
                                // shown instead.
                                String message = bean.getMessage();
                                if (message != null && !"".equals(message)) {
                                    showToast(message);
                                } else {
                                    showToast("网络异常，请稍后再试");
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON is only printed, and the views keep their previous state.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onToDetailListener(MachineryTableListBean.DataBean bean) {
        String paramName = bean.getParamName();
        String paramStatus = bean.getParamStatus();
        String name = bean.getName();
        // All three values must be non-null and non-empty, otherwise the tap is ignored.
        if (paramName != null && !"".equals(paramName)
                && paramStatus != null && !"".equals(paramStatus)
                && name != null && !"".equals(name)) {
            Intent intent = new Intent(this, MachineryTableListDetailsActivity.class);
            // The three values are passed as extras under the same names to the detail screen.
            intent.putExtra("paramName", paramName);
            intent.putExtra("paramStatus", paramStatus);
            intent.putExtra("name", name);
            startActivity(intent);
        }
    }

    /**
     * The binding class wires this to the title bar's back button.
     */
    public void onBackViewClick() {
        finish();
    }

    @Override
    protected int getContentViewLayoutId() {
        // This layout must contain the ids that MachineryTableListActivity_ViewBinding looks up.
        return R.layout.activity_machinery_table_list;
    }
}
