/*
 * Screen for choosing a machine type to filter the machine list. When it opens, it reads the
 * current machineTypeId from the intent and POSTs to an auth endpoint. It then takes the machine
 * type list of the first data entry and displays it with the current choice marked. The adapter
 * reports taps through changeMachineTypeIdTypeItem, and reset clears the choice. Confirm returns
 * the id under "merchineTypeId" with result code 55 and finishes. Tapping mfiltRateElseView closes
 * the screen without setting a result, so the list screen keeps its filter.
 */
package com.quarevio.paytool.controller.management.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.MachineryTableListFilterAdapter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.rxbinding2.view.RxView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class MachineryTableListFilterActivity extends BaseActivity implements MachineryTableListFilterAdapter.MachineTypeIdGetTypeListener {
    View titleBarView;
    RecyclerView mMachineTypeIdView;
    /**
     * Tapping this view closes the screen.
     */
    LinearLayout mfiltRateElseView;

    //提交数据用于判断
    private String userId;
    private String apkVersionName;

    //数据模型
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    //适配器
    private MachineryTableListFilterAdapter mAdapter;

    /**
     * Starts from the list screen's value and is updated by taps and reset.
     */
    private String machineTypeId = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_filter_merchinery_table_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // Applies the slide animation on opening; finish applies the same pair on closing.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // throttleFirst lets the first click through and drops further clicks for 3 seconds, so
        // finish runs once per burst of taps.
        final Observable<Object> objectObservable = RxView.clicks(mfiltRateElseView).throttleFirst(3, TimeUnit.SECONDS);
        objectObservable.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    private void initData() {
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            machineTypeId = getIntent().getStringExtra("machineTypeId");
        }
        //获取本地参数
        userId = UserInfo.getString(this, "userID", "");
        // If the version lookup throws, requestList is skipped and the list stays empty.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            requestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from initData, so the adapter, decoration and layout manager set up in the
     * response are created at most once.
     */
    private void requestList() {
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        PostFormBuilder getBuilder = OkHttpUtils.post().url("https://api.paytool.example//app/activityAuth").headers(headers);
        getBuilder = getBuilder.addParams("userId", userId);
        getBuilder = getBuilder.addParams("code", "0001");
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(" ", "失败日志  " + e.toString());
                // Errors show the exception text as a toast, and the screen stays open with an
                // empty list.
                showToast(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("支付品牌列表", "response  " + response);
                // Cleared on every response, before parsing.
                if (!mData.isEmpty()) {
                    mData.clear();
                }
                try {
                    if (response == null || "".equals(response)) {
                    } else {
                        Gson gson = new Gson();
                        SelectMachineTypeBean bean = gson.fromJson(response, SelectMachineTypeBean.class);
                        if (bean == null || "".equals(bean.toString())) {
                        } else {
                            if (bean.getStatusCode() == 200) {
                                List<SelectMachineTypeBean.DataBean> dataBeanList = bean.getData();
                                if (dataBeanList == null || "".equals(dataBeanList.toString()) || "[]".equals(dataBeanList.toString())) {
                                } else {
                                    // Only the first data entry's machine type list is shown.
                                    List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> brandModelList = dataBeanList.get(0).getMachineTypeModelList();
                                    if (brandModelList == null || "".equals(brandModelList.toString()) || "[]".equals(brandModelList.toString())) {
                                    } else {
                                        mData.addAll(brandModelList);
                                        int itemSpacing = PublishTools.dip2px(MachineryTableListFilterActivity.this, 8);
                                        int rowSpacing = PublishTools.dip2px(MachineryTableListFilterActivity.this, 8);
                                        mAdapter = new MachineryTableListFilterAdapter(MachineryTableListFilterActivity.this, mData);
                                        // The current choice is set before the adapter is
                                        // attached, so the first draw already marks it.
                                        mAdapter.setMachineTypeId(machineTypeId);
                                        mMachineTypeIdView.addItemDecoration(new DividerGridItemDecoration(itemSpacing, rowSpacing));
                                        mMachineTypeIdView.setLayoutManager(new WrapContentLinearLayoutManager(mMachineTypeIdView.getContext(), 2, RecyclerView.VERTICAL, false));
                                        mMachineTypeIdView.setAdapter(mAdapter);
                                        // The listener is registered only after mAdapter exists,
                                        // which keeps mAdapter non-null in
                                        // changeMachineTypeIdTypeItem.
                                        mAdapter.setFiltrateBrandListener(MachineryTableListFilterActivity.this);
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
                    }
                } catch (JsonSyntaxException jsonException) {
                    // Malformed JSON is logged and a generic toast is shown.
                    jsonException.printStackTrace();
                    showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so every close (outside tap, confirm or back) uses the same
        // slide animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void changeMachineTypeIdTypeItem(String machineTypeItemId) {
        // Stores the tapped id, then redraws the list so only that item shows as chosen.
        machineTypeId = machineTypeItemId;
        mAdapter.setMachineTypeId(machineTypeId);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears only the local choice; the list screen learns of it only when the user confirms.
     */
    public void onResetClick() {
        //重置
        machineTypeId = "";
        //列表未加载成功时没有适配器
        if (mAdapter != null) {
            mAdapter.setMachineTypeId("");
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onConfirmClick() {
        //点击确定
        Intent intent = new Intent();
        // Confirming with nothing chosen returns an empty id, which the list screen then sends as
        // an empty machineTypeId.
        intent.putExtra("merchineTypeId", machineTypeId);
        setResult(55, intent);
        finish();
    }
}
