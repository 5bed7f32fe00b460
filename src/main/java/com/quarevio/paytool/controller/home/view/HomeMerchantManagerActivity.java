/*
 * Shows a brand-selection screen with a two-page summary carousel above a list of machine types.
 * On create it inflates both pages, builds one indicator dot per page, and reads the user id and
 * app version. It then sends the month/day new-merchant count request and the brand list request,
 * while the second page's machine counts are fetched only when that page is selected. All three
 * requests send the same header set and write their results straight into views held in fields.
 * Tapping a brand opens a detail screen for its machine type id.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.business.activity.MyMerchantNewSecondScrollActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.bean.MachineryTableListBean;
import com.quarevio.paytool.controller.management.view.MachineryTableListActivity;
import com.quarevio.paytool.controller.professionalwork.adapter.MerchantChooseBrandListAdapter;
import com.quarevio.paytool.controller.professionalwork.adapter.MyPerformanceViewPagerAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.PerformanceBean;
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
 * Acts as its own page-change listener, which drives data loading and the dots, and as the brand
 * adapter's item-click listener.
 */
public class HomeMerchantManagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MerchantChooseBrandListAdapter.OnMerchandiseItemClickListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.SelectMachineTypeRV)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;
    @BindView(R.id.guide_vp)
    ViewPager mViewPager;

    private List<View> datas;
    private MyPerformanceViewPagerAdapter myViewPagerAdapter;
    private String title;
    /**
     * Holds only the most recently created dot; the full set lives in ivPointArray.
     */
    private ImageView iv_point;
    private ImageView[] ivPointArray;  //ViewPager下面的小圆点
    /**
     * Container of the indicator dots; children are added in page order, so child i marks page i.
     */
    private ViewGroup vg;
    /**
     * Count labels on the second carousel page, filled by requestList.
     */
    private TextView standard, unStandard;
    /**
     * Count labels on the first carousel page, filled by sumCountByMonthByDay.
     */
    private TextView mMonthAddMerchantView, mDayAddMerchantView;
    /**
     * Read once in onCreateViewAfter and reused as header and parameter values by
     * sumCountByMonthByDay and requestList; getData reads its own local copies.
     */
    private String userId;
    private String versionName;
    /**
     * Brand rows shown in the list; cleared and refilled on each getData response, so repeated
     * responses do not append duplicates.
     */
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private MerchantChooseBrandListAdapter mAdapter;
    /**
     * Card on the second page; clickable only while that page is selected, and then opens the
     * machine list.
     */
    private CardView mShowMerchantDataView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_merchant_management;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Sets the title bar's height to the status bar height from BaseUtil; titleBarView must
        // already be bound when this runs.
        titleBarView.getLayoutParams().height= BaseUtil.getStatusBarHeight(this);
        // initDatas must run before initPoint, which sizes the dot array from datas, and both must
        // precede the loop below, which indexes vg's children by page.
        initDatas();

        initPoint();
        // Marks page 0 as current: the first dot gets the filled image and every other dot the
        // empty one, matching the pager's starting page.
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.full_holo);
            } else {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.empty_holl);
            }
        }
        // userId and versionName must be set before the two requests below put them into headers;
        // a failed version lookup falls back to an empty string instead of aborting.
        userId = UserInfo.getString(HomeMerchantManagerActivity.this, "userID", "");
        try {
            versionName = WelcomeActivity.getVersionName(HomeMerchantManagerActivity.this);
        } catch (Exception e) {
            versionName = "";
        }
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            // A missing or empty title extra falls back to a fixed default title.
            if (title != null && !"".equals(title)){
                mTitleView.setText(title);
            }else{
                mTitleView.setText("选择品牌");
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(HomeMerchantManagerActivity.this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading when an item is updated in
        // place.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Only page 0's counts and the brand list are loaded here; page 1's counts are loaded only
        // when that page is selected.
        sumCountByMonthByDay();
        getData();
    }
    /**
     * Inflates the two carousel pages, keeps references to their count labels and the card, and
     * hands the page list to the pager adapter; this order (performance page first, wallet page
     * second) is the index that onPageSelected and the dots rely on.
     */
    private void initDatas() {
        datas = new ArrayList<>();
        if (!datas.isEmpty()){
            datas.clear();
        }
        View performanceBanner = LayoutInflater.from(HomeMerchantManagerActivity.this).inflate(R.layout.item_performance_banner2, null);
        View walletBanner = LayoutInflater.from(HomeMerchantManagerActivity.this).inflate(R.layout.item_wallet_banner2, null);
        datas.add(performanceBanner);
        datas.add(walletBanner);
        mMonthAddMerchantView = performanceBanner.findViewById(R.id.tv_month_add_merchant);
        mDayAddMerchantView = performanceBanner.findViewById(R.id.tv_day_add_merchant);
        standard = walletBanner.findViewById(R.id.tv_isStandard);
        unStandard = walletBanner.findViewById(R.id.tv_tv_unStandard);
        mShowMerchantDataView = walletBanner.findViewById(R.id.ll_show_data_list);
        myViewPagerAdapter = new MyPerformanceViewPagerAdapter(datas);
        mViewPager.setAdapter(myViewPagerAdapter);
        //在viewPager设置动画
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        // Registers this activity so page changes refresh data and move the dots.
        mViewPager.addOnPageChangeListener(this);
    }


    /**
     * Needs datas filled first; the dots get no image here, and onCreateViewAfter and
     * onPageSelected set their backgrounds.
     */
    private void initPoint() {  //给ViewPager添加指示器小圆点
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        // Dropping any existing children keeps the dot count equal to datas.size(), so child
        // indexes line up with page indexes.
        vg.removeAllViews();
        ivPointArray = new ImageView[datas.size()];
        //循环创建点
        for (int i = 0; i < datas.size(); i++) {
            iv_point = new ImageView(HomeMerchantManagerActivity.this);
            // The size is in raw pixels, so the dots are physically smaller on denser screens.
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(15, 15));
            ivPointArray[i] = iv_point;
            vg.addView(ivPointArray[i]);
        }
    }

    /**
     * Fetches machine counts for page 1 by GET with userId and an empty machineTypeId, then writes
     * the count for the entry named with the first label into standard and the one named with the
     * second into unStandard. A network failure shows dashes in both labels, while a non-200
     * status, success false, an empty list or unparseable JSON leaves both as they were.
     */
    private void requestList() {
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", versionName);
        headers.put("channelCode", "channelCode");
        String url = "https://app.merchant-portal.example/app/getMachineInforNum";
        OkHttpUtils
                .get()
                .headers(headers)
                .url(url)
                .addParams("userId", userId)
                .addParams("machineTypeId", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("机具状态列表", "失败日志  " + e.toString());
                standard.setText("- - - -");
                unStandard.setText("- - - -");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("机具状态列表", "response  " + response);
                if (response != null && !"".equals(response)) {
                    try {
                        Gson gson = new Gson();
                        MachineryTableListBean machineryTableListBean = gson.fromJson(response, MachineryTableListBean.class);
                        if (machineryTableListBean != null && !"".equals(machineryTableListBean.toString())) {
                            int statusCode = machineryTableListBean.getStatusCode();
                            boolean success = machineryTableListBean.isSuccess();
                            if (statusCode == 200&& success) {
                                List<MachineryTableListBean.DataBean> data = machineryTableListBean.getData();
                                // An empty list prints as "[]", so this check treats an empty list
                                // like null and skips the loop.
                                if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                    for (int i = 0; i < data.size(); i++) {
                                        String type = data.get(i).getName();
                                        // Entries are matched by name, not position; an unmatched
                                        // name is skipped, and if a name appears twice the later
                                        // entry's number wins.
                                        if (type != null && !"".equals(type)) {
                                            if("交易达标".equals(type)){
                                                // Concatenating with an empty string turns the num
                                                // value into its text form.
                                                standard.setText("" + data.get(i).getNum());
                                            }
                                            if("交易未达标".equals(type)){
                                                unStandard.setText("" + data.get(i).getNum());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 月、日、新增商户数
     */
    private void sumCountByMonthByDay() {
        // Headers come from the userId and versionName fields, so this must run after
        // onCreateViewAfter sets them, as it does at startup and on selecting page 0.
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", versionName);
        headers.put("channelCode", "channelCode");
        String url = "https://203.0.113.10:8889/phoneMobile/sumCountByMonthByDay";
        OkHttpUtils
                .get()
                .headers(headers)
                .url(url)
                .addParams("userId", userId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("本月、本日新增商户数，本月本日交易数", "失败日志  " + e.toString());
                mMonthAddMerchantView.setText("- - - -");
                mDayAddMerchantView.setText("- - - -");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("本月、本日新增商户数，本月本日交易数", "response  " + response);
                try {
                    Gson gson = new Gson();
                    PerformanceBean performanceBean = gson.fromJson(response, PerformanceBean.class);
                    // Gson yields null for an empty body; in that case, and for an empty object,
                    // the labels keep whatever they showed before.
                    if (performanceBean != null && !"".equals(performanceBean.toString()) && !"{}".equals(performanceBean.toString())) {
                        String succeed = performanceBean.getSucceed();
                        // Success is signalled by succeed equal to "000", not by a status code.
                        if ("000".equals(succeed)) {
                            PerformanceBean.DataInfoBean dataInfo = performanceBean.getDataInfo();
                            if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                                String momthCount = dataInfo.getMomthCount();
                                // Each count falls back to dashes on its own; for example,
                                // momthCount "12" with dayCount null shows 12 and dashes.
                                if (momthCount != null && !"".equals(momthCount)) {
                                    mMonthAddMerchantView.setText(momthCount);
                                }else{
                                    mMonthAddMerchantView.setText("- - - -");
                                }

                                String dayCount = dataInfo.getDayCount();
                                if (dayCount != null && !"".equals(dayCount)) {
                                    mDayAddMerchantView.setText(dayCount);
                                }else{
                                    mDayAddMerchantView.setText("- - - -");
                                }
                            }
                        } else {
                            // On any other succeed value the server's sucInfo is toasted if
                            // present, otherwise a generic network-error message, and both labels
                            // reset to dashes.
                            String errorInfo = performanceBean.getSucInfo();
                            if (errorInfo != null && !"".equals(errorInfo)) {
                                showToast(errorInfo);
                            } else {
                                showToast("网络异常，请稍后再试");
                            }
                            mMonthAddMerchantView.setText("- - - -");
                            mDayAddMerchantView.setText("- - - -");
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Unlike requestList, a parse failure here also resets both labels to dashes.
                    mMonthAddMerchantView.setText("- - - -");
                    mDayAddMerchantView.setText("- - - -");
                }
            }
        });
    }

    /**
     * Loads the brand list by POST with code "0001" and installs a fresh adapter over mData.
     * Unlike the count requests, network and JSON failures toast the error and close the screen.
     * It reads userId and versionName itself; if the version lookup throws, no request is sent and
     * the outer catch only prints the stack trace.
     */
    private void getData() {
        // Nothing is requested for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        String userId = UserInfo.getString(HomeMerchantManagerActivity.this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(HomeMerchantManagerActivity.this);
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionName);
            headers.put("channelCode", "channelCode");
            String url = "https://app.merchant-portal.example//app/activityAuth";
            OkHttpUtils
                    .post()
                    .headers(headers)
                    .url(url)
                    .addParams("userId", userId)
                    .addParams("code", "0001")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("支付品牌列表", "失败日志  " + e.toString());
                    // A failed brand request toasts the exception text and closes the screen.
                    showToast(e.toString());
                    finish();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (!mData.isEmpty()) {
                        mData.clear();
                    }
                    Log.d("支付品牌列表", "response  " + response);
                    if (response != null && !"".equals(response)) {
                        try {
                            Gson gson = new Gson();
                            SelectMachineTypeBean selectMachineTypeBean = gson.fromJson(response, SelectMachineTypeBean.class);
                            if (selectMachineTypeBean != null && !"".equals(selectMachineTypeBean.toString())) {
                                int statusCode = selectMachineTypeBean.getStatusCode();
                                if (statusCode == 200) {
                                    List<SelectMachineTypeBean.DataBean> data = selectMachineTypeBean.getData();
                                    if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                        // Only the first DataBean's machine types are listed; any
                                        // further entries in data are ignored.
                                        List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = data.get(0).getMachineTypeModelList();
                                        if (machineTypeModelList != null && !"".equals(machineTypeModelList.toString()) && !"[]".equals(machineTypeModelList.toString())) {
                                            mData.addAll(machineTypeModelList);
                                            // A new adapter is made per response, and this
                                            // activity is registered as its click listener, which
                                            // routes row taps to onToDetailListener.
                                            mAdapter = new MerchantChooseBrandListAdapter(HomeMerchantManagerActivity.this, mData);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.buttonSetOnclick(HomeMerchantManagerActivity.this);
                                        }
                                    }
                                } else {
                                    // A non-200 status toasts the server message, or a generic
                                    // fallback, but keeps the screen open.
                                    String errorInfo = selectMachineTypeBean.getMessage();
                                    if (errorInfo != null && !"".equals(errorInfo)) {
                                        showToast(errorInfo);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // Unparseable JSON is shown as a toast and then closes the screen, as
                            // a network failure does.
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

    /**
     * Opens the detail screen for the tapped brand, passing its display name as "name" and its id
     * as "machineTypeId".
     */
    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean machineTypeModelListBean) {
        String machineTypeId = machineTypeModelListBean.getMachineTypeId();
        Intent intent = new Intent();
        intent.setClass(HomeMerchantManagerActivity.this, MyMerchantNewSecondScrollActivity.class);
        intent.putExtra("name", machineTypeModelListBean.getMachineTypeName());
        intent.putExtra("machineTypeId", machineTypeId);
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Page 0 reloads the new-merchant counts and makes the card unclickable; page 1 reloads the
     * machine counts and makes the card open the machine list. Each selection sends a fresh
     * request, so swiping back and forth repeats them.
     */
    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            sumCountByMonthByDay();
            if(mShowMerchantDataView!=null){
                mShowMerchantDataView.setClickable(false);
            }
        } else if (i == 1) {
            requestList();
            if(mShowMerchantDataView!=null){
                mShowMerchantDataView.setClickable(true);
                // A new listener replaces the previous one each time page 1 is selected.
                mShowMerchantDataView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomeMerchantManagerActivity.this, MachineryTableListActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        // Repaints every dot so only the selected page's dot is filled; for example, selecting
        // page 1 sets dot 0 to empty and dot 1 to full.
        for (int j = 0; j < datas.size(); j++) {
            if (j == i) {
                vg.getChildAt(i).setBackgroundResource(R.mipmap.full_holo);
            } else {
                vg.getChildAt(j).setBackgroundResource(R.mipmap.empty_holl);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Bound to the title bar's back button by the view binding class.
     */
    public void onBackViewClick() {
        finish();
    }
}
