/*
 * Shows a list of machine types fetched from a server and, when one is tapped, opens
 * AgencyProfitActivity for it. onCreateViewAfter reads the caller's "index" extra and sets up the
 * RecyclerView, then getData sends a single GET request carrying user headers. Its callback fills
 * mData and installs an AgentBrandAdapter, which reports taps back through onToDetailListener. A
 * network error, a parse error, or a non-success reply that carries a message shows a toast and
 * closes the screen.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.AgentBrandAdapter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChooseBrandActivity extends BaseActivity implements AgentBrandAdapter.OnMerchandiseItemClickListener {

    /**
     * These are set by ChooseBrandActivity_ViewBinding, which writes them directly, so they cannot
     * be private.
     */
    View titleBarView;
    RecyclerView mRecyclerView;
    private AgentBrandAdapter mAdapter;
    /**
     * Holds the rows shared with the adapter. It is cleared at the start of every response so that
     * a repeated reply replaces the rows instead of appending them.
     */
    private List<SelectMachineTypeBean.DataInfoBean> mData = new ArrayList<>();
    /**
     * Stays -1 when the caller passed no "index" extra. The value is only forwarded unchanged to
     * AgencyProfitActivity.
     */
    private int index = -1;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_choose_agent_brand;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Sizes the title bar spacer to the status bar height so the content starts below it.
        titleBarView.getLayoutParams().height = getStatusBarHeight();

        if (getIntent() != null && !"".equals(getIntent().toString())) {
            index = getIntent().getIntExtra("index", -1);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops the cross-fade that would otherwise play when a row
        // is updated in place.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        getData();
    }

    private void getData() {
        // Skips the request when the screen is already closing, so the callbacks never fill a
        // dying activity.
        if (isFinishing()) return;
        String userID = UserInfo.getString(this, "userID", "");
        try {
            String version = WelcomeActivity.getVersionName(this);
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("userId", userID);
            headers.put("phoneType", "0");
            headers.put("apkVersion", version);
            headers.put("channelCode", "channelCode");//渠道
            String url = "https://app.brandservice.example:8888/phoneMobile/machineTypeList";
            // The user id is sent twice, as a header and as a query parameter.
            OkHttpUtils.get().url(url).headers(headers).addParams("userId", userID).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.d("支付品牌列表", "失败日志  " + e.toString());
                    showToast(e.toString());
                    finish();
                }

                @Override
                public void onResponse(String response, int id) {

                    if (!mData.isEmpty()) {
                        mData.clear();
                    }
                    Log.d("支付品牌列表", "response  " + response);
                    if (null != response && !"".equals(response)) {
                        try {
                            SelectMachineTypeBean select = new Gson().fromJson(response, SelectMachineTypeBean.class);

                            if (null != select && !"".equals(select.toString())) {

                                // Only a succeed code of "000" fills the list. A null or empty
                                // data list leaves the screen blank but open.
                                if ("000".equals(select.getSucceed())) {
                                    List<SelectMachineTypeBean.DataInfoBean> datalist = select.getDataInfo();
                                    if (null != datalist && !"".equals(datalist.toString())) {
                                        mData.addAll(datalist);
                                        // A new adapter is built on each success, so the tap
                                        // listener must be attached again every time.
                                        mAdapter = new AgentBrandAdapter(ChooseBrandActivity.this, mData);
                                        mRecyclerView.setAdapter(mAdapter);
                                        mAdapter.buttonSetOnclick(ChooseBrandActivity.this);
                                    }
                                } else {
                                    // When the failure message is null or empty, no toast is shown
                                    // and the screen stays open with no rows.
                                    String sucInfo = select.getSucInfo();
                                    if (null != sucInfo && !"".equals(sucInfo)) {
                                        showToast(sucInfo);
                                        finish();
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            showToast(e.toString());
                            finish();
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Reached when building the request fails, for example if getVersionName throws. In
            // that case no request is sent and the list stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataInfoBean data) {
        // This screen is not finished here, so pressing back in AgencyProfitActivity returns to
        // this list.
        String selectMachineTypeId = data.getId();
        Intent intent = new Intent();
        intent.setClass(this, AgencyProfitActivity.class);
        intent.putExtra("name",data.getName());
        intent.putExtra("index", index);
        intent.putExtra("machineTypeId", selectMachineTypeId);
        startActivity(intent);
    }

    /**
     * Only titleBarBack is routed here by the binding class; any other id falls through and does
     * nothing.
     */
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
        }

    }
}
