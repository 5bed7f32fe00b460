/*
 * Lets the user pick a bank for a card application from a three-column grid, then opens
 * WriteBankMessageActivity for the chosen bank. After the view is bound, initView reads the user
 * id and version name, configures the grid and calls getBankData, which sends those values as GET
 * headers. On success code "000" with a non-empty list, the rows go into
 * mHomeRecommendRegisterCardBeans and a new adapter is attached. Its click listener reads the
 * tapped row's code and name from that same list to build the Intent. Network errors are only
 * logged, while parse errors show a toast.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.home.adapter.HomeRecommendRegisterCardAdapter;
import com.quarevio.paytool.controller.home.bean.HomeRecommendRegisterCardBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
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

/**
 *
 * 推荐办卡办卡 --- 选择银行
 *
 */
public class HomeRecommendRegisterCardFragment extends NewBaseFragment {
    /**
     * Package-visible so the binding class can set it and clear it.
     */
    RecyclerView mRecyclerView;

    private String userId;           // 用户id
    private String apkVersionName;   // apk版本名
    private HomeRecommendRegisterCardAdapter mHomeRecommendRegisterCardAdapter;
    /**
     * The backing list is shared by the adapter and the click listener; the tapped position
     * indexes into it.
     */
    private List<HomeRecommendRegisterCardBean.DataInfoBean> mHomeRecommendRegisterCardBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend_register_card, container, false);
        // Binding here fills mRecyclerView before onViewCreated runs initView, which uses it
        // without a null check.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化View
        initView();
    }


    /**
     *      初始化View
     */
    private void initView() {
        // A detached fragment has no Activity to build the layout manager with, so setup stops and
        // no request is sent.
        if (getActivity() == null) {
            return;
        }

        // 获取用户id
        userId = UserInfo.getString(getActivity(), "userID", "");

        // 设置相关显示效果
        try {
            apkVersionName = WelcomeActivity.getVersionName(getActivity());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(layoutManager);

            // Change animations are turned off so that rebinding an item updates it in place
            // instead of cross-fading. The cast relies on the default animator, which is a
            // SimpleItemAnimator.
            if (mRecyclerView.getItemAnimator() != null)
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            // 获取银行列表
            getBankData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *      获取银行列表
     */
    private void getBankData() {
        if(getActivity() == null){
            return;
        }
        // Clearing here, together with addAll in the response, makes a repeat call replace the
        // rows: 10 old banks and an 8-bank response leave 8.
        if(!mHomeRecommendRegisterCardBeans.isEmpty()){
            mHomeRecommendRegisterCardBeans.clear();
        }
        String url = "https://203.0.113.10:8889/credit/getCreditBankList";

        //设置请求头
        Map<String,String> queryAllHeaders = new HashMap<>();
        queryAllHeaders.put("userId",userId);
        queryAllHeaders.put("phoneType","0");
        queryAllHeaders.put("apkVersion",apkVersionName);
        queryAllHeaders.put("channelCode","channelCode");

        OkHttpUtils
                .get()
                .url(url)
                .headers(queryAllHeaders)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("银行列表","失败日志  "+e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("银行列表","response  "+response);

                        // 解析数据
                        if (response != null && !"".equals(response)) {
                            try {
                                HomeRecommendRegisterCardBean requestListBean = new Gson().fromJson(response, HomeRecommendRegisterCardBean.class);
                                // Only code "000" with a list whose toString is not "[]" fills the
                                // grid. Other codes and empty lists leave the grid unchanged and
                                // show no message.
                                if (requestListBean != null && !"".equals(requestListBean.toString()) && !"null".equals(requestListBean.toString())) {
                                    String code = requestListBean.getSucceed();
                                    if ("000".equals(code)) {
                                        List<HomeRecommendRegisterCardBean.DataInfoBean> dataInfoBean = requestListBean.getDataInfo();
                                        if (dataInfoBean != null && !"".equals(dataInfoBean.toString()) && !"[]".equals(dataInfoBean.toString())){
                                            mHomeRecommendRegisterCardBeans.addAll(dataInfoBean);
                                            // A fresh adapter is built on every successful load,
                                            // so the click listener below must be attached again
                                            // each time.
                                            mHomeRecommendRegisterCardAdapter = new HomeRecommendRegisterCardAdapter(getActivity(), mHomeRecommendRegisterCardBeans);
                                            mRecyclerView.setAdapter(mHomeRecommendRegisterCardAdapter);

                                            //点击回调事件
                                            mHomeRecommendRegisterCardAdapter.setOnItemClickListener(new HomeRecommendRegisterCardAdapter.OnRecyclerViewItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // A tap can arrive after the fragment is detached;
                                                    // without an Activity there is no context to build
                                                    // the Intent with.
                                                    if (getActivity() == null) {
                                                        return;
                                                    }
                                                    // 获取银行信息
                                                    Intent intent = new Intent();
                                                    // The code and name come from the same list the
                                                    // adapter displays, at the tapped position.
                                                    String bankCode = mHomeRecommendRegisterCardBeans.get(position).getCode();
                                                    String bankName = mHomeRecommendRegisterCardBeans.get(position).getName();
                                                    // Both values must be non-empty; a row missing
                                                    // either one shows an error toast instead of
                                                    // navigating.
                                                    if(!TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(bankName)){
                                                        intent.putExtra("bankCode", bankCode);  // 银行编码
                                                        intent.putExtra("bankName", bankName);  // 银行名称

                                                        // 页面跳转
                                                        intent.setClass(getActivity(), WriteBankMessageActivity.class);
                                                        startActivity(intent);
                                                    }else {
                                                        showToast("数据错误");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON leaves the list empty, since it was cleared
                                // before the request, and shows a parse-error toast.
                                e.printStackTrace();
                                showToast("数据解析异常");
                            }
                        }
                    }
                });
    }
}
