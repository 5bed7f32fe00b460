/*
 * Shows a two-page pager of monthly and daily merchant and transaction counts with a dot
 * indicator, plus four entries that open team, personal, merchant and transaction screens for a
 * fully verified user. initView rebuilds the pages, dots and the four count TextViews each time it
 * runs (on view creation, when the fragment becomes visible and on resume). When a user id is
 * stored, it then creates the presenter and requests the counts over HTTP. Each click handler
 * stores which entry was pressed in pressIndex and asks the presenter for the user, and
 * onFindUserById reads that index later to choose the screen.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalListActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamListActivity;
import com.quarevio.paytool.controller.professionalwork.adapter.MyPerformanceViewPagerAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.PerformanceBean;
import com.quarevio.paytool.controller.professionalwork.view.MerchantChooseBrandListActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.youth.banner.transformer.DepthPageTransformer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own page-change listener so the dots follow swipes, and as the presenter's view so
 * user lookups come back into onFindUserById or onFailer.
 */
public class PerformanceFragment extends NewBaseFragment implements ViewPager.OnPageChangeListener, FindUserByIdView {

    /**
     * Filled by PerformanceFragment_ViewBinding in the same package, which is why these two fields
     * are not private.
     */
    View titleBarView;
    ViewPager      mViewPager;
    /**
     * Pager pages; its size also sets how many dots initPoint creates, so the pages and the dots
     * stay the same length.
     */
    private List<View> datas;
    private String userId;
    /**
     * Only the value 2 lets onFindUserById open the chosen screen; every other value leads to the
     * verification screen.
     */
    private int isRNA = 0;//实名状态 0 未认证 1 认证中 2 认证通过 3 认证没通过
    private MyPerformanceViewPagerAdapter myViewPagerAdapter;
    private FindUserByIdPresenter findUserByIdPresenter;
    private String apkVersionName;
    private ViewGroup vg;
    private ImageView iv_point;
    private ImageView[] ivPointArray;
    /**
     * Written by the click handlers and read only when the user lookup answers, so a second click
     * before that answer changes which screen opens.
     */
    private int pressIndex;//0 团队绩效入口 1个人绩效入口 2我的商户 3交易管理
    /**
     * Cached root, so onCreateView inflates only once per fragment instance; initPoint also finds
     * the dot container through it.
     */
    private View view;
    /**
     * Reassigned to freshly inflated pages on every initDatas call; the network callbacks read
     * these fields when they fire, so they write to the most recently created pages.
     */
    TextView mMonthAddMerchantView;//本月新增商户数
    TextView mDayAddMerchantView;//本日新增商户数
    TextView mMonthAddTransactionView;//本月交易数
    TextView mDayAddTransactionView;//本日交易数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Later calls return the first inflated layout again instead of inflating a new one.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_performance, container, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView, which reads titleBarView and mViewPager.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes pages and counts every time the fragment is shown to the user, in addition to
        // the refreshes from onViewCreated and onResume.
        if(isVisibleToUser){
            initView();
        }
    }

    private void initView() {
        // Makes the title bar spacer exactly as tall as the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());
        // initDatas must run first, because initPoint sizes the dots from datas and the loop below
        // reads both.
        initDatas();//初始化数据
        initPoint();//初始化小圆点
        // Fills dot 0 and empties the others to match the first page of the new adapter.
        for (int i = 0; i < datas.size(); i++) {//初始化每个圆点是否被选中
            if (i == 0) {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.full_holo);
            } else {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.empty_holl);
            }
        }
        //获取登录用户的id
        userId = UserInfo.getString(getActivity(), "userID", "");
        // A stored id leads to building the presenter that the click handlers use and to
        // requesting the counts; without one, placeholders are shown and the click handlers open
        // login instead.
        if (null != userId && !"".equals(userId)) {
            try {
                // The version lookup and the request need an Activity, so a detached fragment
                // stops here.
                if (null == getActivity()) {
                    return;
                }
                //获取APK版本号
                apkVersionName = WelcomeActivity.getVersionName(getActivity());
                //实数据赋值view
                findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", apkVersionName, "channelCode");
                // The presenter is only built here; no lookup runs until one of the entries is
                // clicked.
                sumCountByMonthByDay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // "- - - -" is the placeholder used throughout for a count that can't be shown.
            mMonthAddMerchantView.setText("- - - -");
            mDayAddMerchantView.setText("- - - -");
            mMonthAddTransactionView.setText("- - - -");
            mDayAddTransactionView.setText("- - - -");
        }
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        //实例化view
        datas = new ArrayList<>();
        if (!datas.isEmpty()) {
            datas.clear();
        }
        // Merchant counts live on the first page and transaction counts on the second; the lookups
        // below depend on that split.
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_performance_banner2, null);
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_performance_banner1, null);
        datas.add(view1);
        datas.add(view2);
        mMonthAddMerchantView = (TextView) view1.findViewById(R.id.tv_month_add_merchant);
        mDayAddMerchantView = (TextView) view1.findViewById(R.id.tv_day_add_merchant);
        mMonthAddTransactionView = (TextView) view2.findViewById(R.id.tv_month_add_transaction);
        mDayAddTransactionView = (TextView) view2.findViewById(R.id.tv_day_add_transaction);
        //初始化适配器
        myViewPagerAdapter = new MyPerformanceViewPagerAdapter(datas);
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.setPageTransformer(true, new DepthPageTransformer());//设置切换效果
        //给viewpager 添加监听事件，滑到那个页面，让当前页对应的小圆点选中。从而显示在屏幕上
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 初始化小圆点
     */
    private void initPoint() {
        //将小点点加入该线性布局并设置他的大小
        vg = (ViewGroup) view.findViewById(R.id.guide_ll_point);
        // Clears dots left by earlier runs so repeated initView calls don't add extra dots.
        vg.removeAllViews();
        ivPointArray = new ImageView[datas.size()];
        for (int i = 0; i < datas.size(); ++i) {
            //新建小园点
            iv_point = new ImageView(getActivity());
            // Sizes are raw pixels, 15 by 15, not density-independent units.
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(15, 15));
            ivPointArray[i] = iv_point;
            //加入到ViewGroup
            vg.addView(ivPointArray[i]);
        }
    }

    /**
     * viewpager页面选择时候调用此方法
     */
    @Override
    public void onPageSelected(int i) {
        // Example: swiping to page 1 of 2 fills dot 1 and empties dot 0.
        for (int j = 0; j < datas.size(); j++) {
            if (j == i) {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.full_holo);
            } else {
                vg.getChildAt(j).setBackgroundResource(R.mipmap.empty_holl);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * 本月、本日新增商户数，本月本日交易数
     */
    private void sumCountByMonthByDay() {
        if (null == getActivity()) {
            return;
        }
        // Client details travel as headers, and userId is sent both as a header and as a query
        // parameter.
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        String url = "https://203.0.113.10:8889/phoneMobile/sumCountByMonthByDay";
        OkHttpUtils
                .get()
                .url(url)
                .headers(headers)//添加请求头
                .addParams("userId", userId)//添加请求参数
                .build()
                .execute(new StringCallback() {
                    /**
                     * 获取网络数据失败
                     */
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Any transport failure resets all four counts to the placeholder.
                        Log.d("本月、本日新增商户数，本月本日交易数", "失败日志  " + e.toString());
                        mMonthAddMerchantView.setText("- - - -");
                        mDayAddMerchantView.setText("- - - -");
                        mMonthAddTransactionView.setText("- - - -");
                        mDayAddTransactionView.setText("- - - -");
                    }

                    /**
                     * 获取网络数据成功
                     * @param response
                     * @param i
                     */
                    @Override
                    public void onResponse(String response, int i) {
                        Log.d("本月、本日新增商户数，本月本日交易数", "response  " + response);
                        try {
                            PerformanceBean bean = new Gson().fromJson(response, PerformanceBean.class);
                            // A null or empty parsed body returns here and leaves whatever text
                            // the views already show.
                            if (null == bean || "".equals(bean.toString()) || "{}".equals(bean.toString())) {
                                return;
                            }
                            // "000" marks success; any other code shows the server's message, or a
                            // generic one when it is empty, and resets all counts to the
                            // placeholder.
                            if ("000".equals(bean.getSucceed())) {
                                PerformanceBean.DataInfoBean dataInfo = bean.getDataInfo();
                                // A missing data block also returns early without touching the
                                // views.
                                if (null == dataInfo || "".equals(dataInfo.toString()) || "{}".equals(dataInfo.toString())) {
                                    return;
                                }
                                //本月新增商户数
                                String momthCount = dataInfo.getMomthCount();
                                // Each count falls back to the placeholder on its own when missing
                                // or empty, so one absent field doesn't blank the others.
                                if (null != momthCount && !"".equals(momthCount)) {
                                    mMonthAddMerchantView.setText(momthCount);
                                } else {
                                    mMonthAddMerchantView.setText("- - - -");
                                }
                                //本日新增商户数
                                String dayCount = dataInfo.getDayCount();
                                if (null != dayCount && !"".equals(dayCount)) {
                                    mDayAddMerchantView.setText(dayCount);
                                } else {
                                    mDayAddMerchantView.setText("- - - -");
                                }
                                //本月交易数
                                String momthTransaction = dataInfo.getMomthTransaction();
                                if (null != momthTransaction && !"".equals(momthTransaction)) {
                                    mMonthAddTransactionView.setText(momthTransaction);
                                } else {
                                    mMonthAddTransactionView.setText("- - - -");
                                }
                                //本日交易数
                                String dayTransaction = dataInfo.getDayTransaction();
                                if (null != dayTransaction && !"".equals(dayTransaction)) {
                                    mDayAddTransactionView.setText(dayTransaction);
                                } else {
                                    mDayAddTransactionView.setText("- - - -");
                                }
                            } else {
                                String sucInfo = bean.getSucInfo();
                                if (null == sucInfo || "".equals(sucInfo)) {
                                    showToast("网络异常，请稍后再试");
                                } else {
                                    showToast(sucInfo);
                                }
                                mMonthAddMerchantView.setText("- - - -");
                                mDayAddMerchantView.setText("- - - -");
                                mMonthAddTransactionView.setText("- - - -");
                                mDayAddTransactionView.setText("- - - -");
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is treated like a network failure: generic message
                            // and all placeholders.
                            e.printStackTrace();
                            showToast("网络异常，请稍后再试");
                            mMonthAddMerchantView.setText("- - - -");
                            mDayAddMerchantView.setText("- - - -");
                            mMonthAddTransactionView.setText("- - - -");
                            mDayAddTransactionView.setText("- - - -");
                        }
                    }
                });
    }

    /**
     * Entry 0; with a stored id the presenter is asked for the user, and without one the login
     * screen opens.
     */
    public void onTeamViewClick() {
        if (null != userId && !"".equals(userId)) {
            pressIndex = 0;
            //判断是否实名后跳转
            findUserByIdPresenter.findUserById(userId);
        } else {
            toLogin();
        }
    }

    /**
     * Entry 1; same flow as the team entry.
     */
    public void onPersonViewClick() {
        if (null != userId && !"".equals(userId)) {
            pressIndex = 1;
            //判断是否实名后跳转
            findUserByIdPresenter.findUserById(userId);
        } else {
            toLogin();
        }
    }

    /**
     * Entry 2; same flow as the team entry.
     */
    public void onMerchantViewClick() {
        if (null != userId && !"".equals(userId)) {
            pressIndex = 2;
            //判断是否实名后跳转
            findUserByIdPresenter.findUserById(userId);
        } else {
            toLogin();
        }
    }

    /**
     * Entry 3; same flow as the team entry.
     */
    public void onTransactionManagementClick() {
        if (null != userId && !"".equals(userId)) {
            pressIndex = 3;
            //判断是否实名后跳转
            findUserByIdPresenter.findUserById(userId);
        } else {
            toLogin();
        }
    }

    @Override
    public void onFindUserById(FindUserByIdBean findBean) {
        // Example: status 1 (in review) skips navigation and opens the verification screen with
        // state 1.
        isRNA = findBean.getDataInfo().getIsAuthentication();
        if (isRNA == 2) {//实名认证通过，直接跳转
            if (null == getActivity()) {
                return;
            }
            // pressIndex picks the destination; 2 and 3 open the same brand list activity and
            // differ only in the from and title extras.
            if (pressIndex == 0) {
                //团队绩效入口
                startActivity(new Intent(getActivity(), PerformanceTeamListActivity.class));
            } else if (pressIndex == 1) {
                //个人绩效入口
                startActivity(new Intent(getActivity(), PerformancePersonalListActivity.class));
            } else if (pressIndex == 2) {
                //商户管理
                Intent intent = new Intent(getActivity(), MerchantChooseBrandListActivity.class);
                intent.putExtra("from", "merchant");
                intent.putExtra("title", "商户管理");
                startActivity(intent);
            } else if (pressIndex == 3) {
                //交易管理
                Intent intent = new Intent(getActivity(), MerchantChooseBrandListActivity.class);
                intent.putExtra("from", "transaction");
                intent.putExtra("title", "交易管理");
                getActivity().startActivity(intent);
            }
        } else {//实名没有通过
            if (null == getActivity()) {
                return;
            }
            Intent intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
            // A status other than 0, 1 or 3 opens the verification screen with no state extra.
            if (isRNA == 0) {
                //未认证
                intent.putExtra("state", 0);
            } else if (isRNA == 1) {
                //认证中
                intent.putExtra("state", 1);
            } else if (isRNA == 3) {
                //认证不通过
                intent.putExtra("state", 3);
            }
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onFailer(String msg) {
        // Shows the presenter's failure message only while the fragment is attached.
        if (null == getActivity()) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private void toLogin() {
        // Login needs an Activity to start from, so a detached fragment does nothing.
        if (null == getActivity()) {
            return;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means returning from login or another screen reloads the
        // stored user id and the counts.
        initView();
    }
}
