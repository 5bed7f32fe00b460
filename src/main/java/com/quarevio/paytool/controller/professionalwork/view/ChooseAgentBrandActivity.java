/*
 * Loads the current user's payment brands from the server, shows them in a vertical RecyclerView,
 * and opens AgentAttributeActivity for the brand the user taps. onCreateViewAfter configures the
 * list and calls getData once. The callback parses the JSON into SelectMachineTypeBean, refills
 * mData and installs a new AgentBrandAdapter with this activity as item listener. A transport
 * error, a non-success code that carries a message, or malformed JSON each show a toast and close
 * the screen.
 */
package com.quarevio.paytool.controller.professionalwork.view;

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

/*
 *  @描述：           选择代理品牌
 */
public class ChooseAgentBrandActivity extends BaseActivity implements AgentBrandAdapter.OnMerchandiseItemClickListener {


    /**
     * Package-private so ChooseAgentBrandActivity_ViewBinding can assign these views before
     * onCreateViewAfter runs.
     */
    View titleBarView;
    RecyclerView mRecyclerView;

    /**
     * Backing list given to each new adapter; it is cleared and refilled on every response, not
     * replaced.
     */
    private List<SelectMachineTypeBean.DataInfoBean> mData = new ArrayList<>();

    private AgentBrandAdapter mAdapter;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_choose_agent_brand;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        LinearLayoutManager manager = new LinearLayoutManager(ChooseAgentBrandActivity.this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Change animations are turned off so an item that is rebound after a data change is not
        // cross-faded.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        getData();
    }
    /**
     * @功能描述 : 支付品牌列表
     */
    private void getData() {
        // Skips the request when the activity is already closing, so no callback targets a
        // finishing screen.
        if (isFinishing()) {
            return;
        }
        // Falls back to an empty string when no userID was saved, and the request is sent anyway.
        String userID = UserInfo.getString(this, "userID", "");
        try {

            String versionName = WelcomeActivity.getVersionName(ChooseAgentBrandActivity.this);
            //传入公共参数
            Map<String, String> map = new HashMap<>();
            map.put("userId", userID);
            map.put("phoneType", "0");
            map.put("apkVersion",versionName);
            map.put("channelCode","channelCode");

            // The user id is sent both as a header and as a query parameter.
            OkHttpUtils.get().url("https://app.service.example:8888/phoneMobile/machineTypeList")
                    .headers(map)
                    .addParams("userId", userID)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("支付品牌列表", "失败日志  " + e.toString());
                            showToast(e.toString());
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //清空防止插入两份
                            if (!mData.isEmpty()) {
                                mData.clear();
                            }
                            Log.d("支付品牌列表", "response  " + response);
                            // A null or empty body stops here, after mData has been cleared, and
                            // the screen stays open.
                            if (response != null && !"".equals(response)) {
                                try {
                                SelectMachineTypeBean bean = new Gson().fromJson(response, SelectMachineTypeBean.class);
                                if (bean != null && !"".equals(bean.toString())) {
                                    // "000" in succeed marks success; any other code goes to the
                                    // failure branch.
                                    if ("000".equals(bean.getSucceed())) {
                                        List<SelectMachineTypeBean.DataInfoBean> dataInfo = bean.getDataInfo();
                                        if (dataInfo != null && !"".equals(dataInfo.toString())){
                                            mData.addAll(dataInfo);
                                            // A new adapter is built for each response over the
                                            // same mData list, then this activity is registered so
                                            // taps reach onToDetailListener.
                                            mAdapter = new AgentBrandAdapter(ChooseAgentBrandActivity.this, mData);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.buttonSetOnclick(ChooseAgentBrandActivity.this);

                                        }

                                    } else {
                                        //失败
                                        String string = bean.getSucInfo();
                                        // If the failure message is null or empty, no toast is
                                        // shown and the screen stays open.
                                        if (string != null && !"".equals(string)) {
                                            showToast(string);
                                            finish();

                                        }
                                    }
                                }} catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    showToast(e.toString());
                                    finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataInfoBean bean) {
            String id = bean.getId();
            Intent intent=new Intent();
            intent.setClass(ChooseAgentBrandActivity.this,AgentAttributeActivity.class);
            intent.putExtra("name",bean.getName());
            intent.putExtra("machineTypeId",id);
            startActivity(intent);
    }

    public void OnViewClick(View view){
        switch (view.getId()){
            case R.id.titleBarBack:
                hideKeyboard(ChooseAgentBrandActivity.this);
                finish();
                break;
        }
    }

}
