/*
 * Shows the user's payment brands in a list and opens a follow-up screen for the tapped brand,
 * chosen by the intent's "from" extra. onCreateViewAfter pads the title bar, reads the user id and
 * app version, and decides whether the machine statistics panel stays visible. It sets up the
 * RecyclerView and then calls getData. requestList fetches two counts into that panel with a GET
 * request. getData posts to the brand endpoint and builds a new adapter from the first brand
 * group. The adapter reports taps back through onToDetailListener. Both requests send the same
 * headers, and their callbacks update the views directly.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.business.activity.MyMerchantNewSecondScrollActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.bean.MachineryTableListBean;
import com.quarevio.paytool.controller.management.view.MachineryTableListActivity;
import com.quarevio.paytool.controller.mine.view.MyPolicyActivity;
import com.quarevio.paytool.controller.professionalwork.adapter.MerchantChooseBrandListAdapter;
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

public class MerchantChooseBrandListActivity extends BaseActivity implements MerchantChooseBrandListAdapter.OnMerchandiseItemClickListener {
    /**
     * These views are read in onCreateViewAfter and requestList, so they must point at laid-out
     * views by the time those run.
     */
    View titleBarView;
    TextView mTitleView;
    LinearLayout mShowMerchantDataView;
    RecyclerView mRecyclerView;
    private MerchantChooseBrandListAdapter mAdapter;
    /**
     * Cleared at the start of every getData response, refilled from it, and handed to each new
     * adapter that response creates.
     */
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private String userId;
    private String title;
    /**
     * Taken from the launching intent. It decides whether the statistics panel stays and which
     * screen a tapped brand opens, and it stays null if the extra is absent.
     */
    private String from;
    private String versionName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_choose_agent_brand;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        //要为状态栏预留出高度，给头部填充相应的状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // The header view takes the status bar's height so its content starts below the bar.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        // Defaults to an empty string when none is stored. It must be read before requestList,
        // which sends it as both a header and a parameter.
        userId = UserInfo.getString(this, "userID", "");
        //版本号
        try {
            versionName = WelcomeActivity.getVersionName(this);
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            // "merchant" runs requestList again. Any other non-empty value hides the panel that
            // the earlier call made visible. A null or empty value leaves the panel shown.
            if (from != null && !"".equals(from)) {
                if ("merchant".equals(from)) {
                    requestList();
                } else {
                    mShowMerchantDataView.setVisibility(View.GONE);
                }
            }
            // A missing or empty "title" extra falls back to the fixed default title.
            title = getIntent().getStringExtra("title");
            if (title != null && !"".equals(title)) {
                mTitleView.setText(title);
            } else {
                mTitleView.setText("选择品牌");
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        //取消默认的条目变化动画
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // getData runs last, after the layout manager is set, so the adapter attached in its
        // callback always has one.
        getData();
    }

    /**
     * Shows the statistics panel, makes it open MachineryTableListActivity when tapped, and
     * fetches the machine counts for this user with an empty machineTypeId.
     */
    private void requestList() {
        mShowMerchantDataView.setVisibility(View.VISIBLE);
        TextView mstandards = (TextView) findViewById(R.id.tv_isStandard);
        TextView mTv_unStandards = (TextView) findViewById(R.id.tv_tv_unStandard);
        //机具信息统计数量查询查看列表
        mShowMerchantDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantChooseBrandListActivity.this, MachineryTableListActivity.class);
                startActivity(intent);
            }
        });
        // Same four headers as getData; channelCode is sent as the literal text "channelCode".
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", versionName);
        headers.put("channelCode", "channelCode");
        OkHttpUtils.get().
                url("https://app.example/app/getMachineInforNum").headers(headers).
                addParams("userId", userId).
                addParams("machineTypeId", "").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so both count views keep whatever text
                        // they already had.
                        Log.d("机具状态列表", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("机具状态列表", "response  " + response);
                        // The counts are written only when the body is non-empty, parses, and
                        // reports both statusCode 200 and success.
                        if (response != null && !"".equals(response)) {
                            try {
                                MachineryTableListBean addStateLable = new Gson().fromJson(response, MachineryTableListBean.class);
                                if (addStateLable != null && !"".equals(addStateLable.toString())) {
                                    int statusCode = addStateLable.getStatusCode();
                                    boolean success = addStateLable.isSuccess();
                                    if (statusCode == 200 && success) {
                                        List<MachineryTableListBean.DataBean> data = addStateLable.getData();
                                        // The toString checks only skip an empty list. Each item
                                        // whose name equals one of the two fixed labels writes its
                                        // num into the matching view. If a label appears twice,
                                        // for example with nums 3 then 5, the view ends up showing
                                        // 5.
                                        if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                            for (int i = 0; i < data.size(); i++) {
                                                String name = data.get(i).getName();
                                                if (name != null && !"".equals(name)) {
                                                    if ("交易达标".equals(name)) {
                                                        mstandards.setText("" + data.get(i).getNum());
                                                    }
                                                    if ("交易未达标".equals(name)) {
                                                        mTv_unStandards.setText("" + data.get(i).getNum());
                                                    }

                                                }
                                            }
                                        }

                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON here is only printed. There is no toast and the
                                // screen stays open.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取当前用户的品牌信息
     */
    private void getData() {
        // Skips the request once the activity is closing, so no callback is started for a screen
        // on its way out.
        if (isFinishing()) return;
        // These locals shadow the fields of the same names and are read again here from storage
        // and the package info.
        final String userId = UserInfo.getString(this, "userID", "");
        //版本号
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            //查询从属品牌信息
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionName);
            headers.put("channelCode", "channelCode");
            // Posts the user id with code "0001" and expects a list of brand groups back.
            OkHttpUtils
                    .post()
                    .url("https://app.example//app/activityAuth")
                    .headers(headers)
                    .addParams("userId", userId)
                    .addParams("code", "0001")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("支付品牌列表", "失败日志  " + e.toString());
                            showToast(e.toString());
                            // A transport failure shows the exception text and closes the screen.
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Clearing first stops repeated responses from stacking duplicate
                            // rows. The list is emptied even when this response turns out to be
                            // unusable.
                            if (!mData.isEmpty()) {
                                mData.clear();
                            }
                            Log.d("支付品牌列表", "response  " + response);
                            if (response != null && !"".equals(response)) {
                                try {
                                    SelectMachineTypeBean selectMachineTypeBean = new Gson().fromJson(response, SelectMachineTypeBean.class);
                                    if (selectMachineTypeBean != null && !"".equals(selectMachineTypeBean.toString())) {
                                        int statusCode = selectMachineTypeBean.getStatusCode();
                                        if (statusCode == 200) {
                                            List<SelectMachineTypeBean.DataBean> data = selectMachineTypeBean.getData();
                                            if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                                // Only the first group's model list is shown. With
                                                // two groups in data, the second one's brands never
                                                // reach the list.
                                                List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = data.get(0).getMachineTypeModelList();
                                                if (machineTypeModelList != null && !"".equals(machineTypeModelList.toString()) && !"[]".equals(machineTypeModelList.toString())) {
                                                    mData.addAll(machineTypeModelList);
                                                    // Each successful response builds a fresh adapter
                                                    // over mData and registers this activity as its item
                                                    // click listener.
                                                    mAdapter = new MerchantChooseBrandListAdapter(MerchantChooseBrandListActivity.this, mData);
                                                    mRecyclerView.setAdapter(mAdapter);
                                                    mAdapter.buttonSetOnclick(MerchantChooseBrandListActivity.this);
                                                }
                                            }
                                        } else {
                                            // A non-200 status shows the server's message, or a
                                            // fixed network-error text if it has none, and keeps
                                            // the screen open.
                                            String message = selectMachineTypeBean.getMessage();
                                            if (message != null && !"".equals(message)) {
                                                showToast(message);
                                            } else {
                                                showToast("网络异常，请稍后再试");
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    // Unparseable JSON shows the network-error text and closes the
                                    // screen.
                                    e.printStackTrace();
                                    showToast("网络异常，请稍后再试");
                                    finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // If reading the version name throws, the request is never sent and the list stays
            // empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean merchandiseListBean) {
        // Each of the three known "from" values opens its own screen with the brand's name and
        // machineTypeId as extras. Any other value, including null, ignores the tap.
        if ("merchant".equals(from)) {
            String machineTypeId = merchandiseListBean.getMachineTypeId();
            Intent intent = new Intent();
            intent.setClass(MerchantChooseBrandListActivity.this, MyMerchantNewSecondScrollActivity.class);
            intent.putExtra("name", merchandiseListBean.getMachineTypeName());
            intent.putExtra("machineTypeId", machineTypeId);
            startActivity(intent);
        } else if ("transaction".equals(from)) {
            String machineTypeId = merchandiseListBean.getMachineTypeId();
            Intent intent = new Intent();
            intent.setClass(MerchantChooseBrandListActivity.this, TransactionManagementNewActivity.class);
            intent.putExtra("name", merchandiseListBean.getMachineTypeName());
            intent.putExtra("machineTypeId", machineTypeId);
            startActivity(intent);
        }else if ("minePolicy".equals(from)) {
            String machineTypeId = merchandiseListBean.getMachineTypeId();
            Intent intent = new Intent();
            intent.setClass(MerchantChooseBrandListActivity.this, MyPolicyActivity.class);
            intent.putExtra("name", merchandiseListBean.getMachineTypeName());
            intent.putExtra("machineTypeId", machineTypeId);
            startActivity(intent);
        }
    }

    /**
     * Only the title bar's back button is handled. It hides the keyboard before closing, and any
     * other id is ignored.
     */
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                //收起键盘
                hideKeyboard(this);
                finish();
                break;
        }
    }

}
