/*
 * Runs the home screen: on first view creation it binds the layout, then sends requests for a
 * popup list, banner images, a top picture, center pictures and a five-item document list, and
 * fills the views as each response arrives. Most feature taps follow one path: check the stored
 * user ID or open LoginActivity, store the target in pressType, and ask FindUserByIdPresenter for
 * the user record. onFindUserById saves that record, sets isRNA and posts pressType to mHandler,
 * whose callback opens the target when isRNA is 2 and the real-name authentication screen
 * otherwise. Fields carry state between these steps (pressType, isRNA, intent, webTitle,
 * webBanner, mFindUserByIdData), so a tap must set them before the user request returns.
 * Pull-to-refresh repeats the banner, picture and list requests, and the title bar fades in as the
 * page scrolls.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.base.view.RoundCornerImageView;
import com.quarevio.paytool.controller.addmerchant.view.SelectMachineTypeActivity;
import com.quarevio.paytool.controller.agency.view.HomeRecommendRegisterCardActivity;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.home.adapter.HomeDoucmentListAdapter;
import com.quarevio.paytool.controller.home.bean.HomeBannerBean;
import com.quarevio.paytool.controller.home.bean.HomeCenterPicBean;
import com.quarevio.paytool.controller.home.bean.HomeTopPicBean;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.quarevio.paytool.controller.home.bean.RevenueCalculatorBean;
import com.quarevio.paytool.controller.home.bean.ScreenListBean;
import com.quarevio.paytool.controller.home.model.HomeView;
import com.quarevio.paytool.controller.home.presenter.HomePresenter;
import com.quarevio.paytool.controller.invitefriends.view.InviteFriendsActivity02;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.view.HomeDiscountMallActivity;
import com.quarevio.paytool.controller.management.view.EquipmentManagementListActivity;
import com.quarevio.paytool.controller.mine.view.SettingsMessageActivity;
import com.quarevio.paytool.controller.mine.view.UnicornManager;
import com.quarevio.paytool.controller.professionalwork.view.MyAgencyActivity;
import com.quarevio.paytool.controller.study.view.MineStudyActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.viewtool.GlideRoundImageLoader;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.litepal.LitePal;

/**
 * @description 首页
 */
public class NewHomeFragment extends NewBaseFragment implements HomeView,
        FindUserByIdView,
        SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener {

    /**
     * Root view kept across onCreateView calls; once it is set, later calls return it unchanged
     * and skip binding, init and all the startup requests.
     */
    private View view;

    /**
     * 顶部轮播图
     */
    @BindView(R.id.homeBanner)
    Banner homeBanner;

    /**
     * Image paths handed to homeBanner; created in init and cleared and refilled by setBanner for
     * each banner response.
     */
    private List<String> listBanner;

    /**
     * Sends the banner request; created in init once apkVersionName is read, and onRefresh calls
     * it again on each pull-to-refresh.
     */
    private HomePresenter presenter;
    /**
     * 下拉刷新
     */
    @BindView(R.id.homeSwip)
    SwipeRefreshLayout homeSwip;

    /**
     * Fetches the user record that decides navigation; null until a non-empty userID is stored,
     * created in init and rebuilt on every onResume with the ID read at that moment.
     */
    private FindUserByIdPresenter findUserByIdPresenter;

    @BindView(R.id.homeTitleBar)
    LinearLayout homeTitleBar;

    @BindView(R.id.homeUserName)
    TextView homeUserName;

    @BindView(R.id.homeUserStatus)
    ImageView homeUserStatus;

    @BindView(R.id.homeScrollView)
    NestedScrollView homeScrollView;

    /**
     * Shows the first image returned by the position-4 request in getTopPic and carries the click
     * listener set there.
     */
    @BindView(R.id.iv_home_top_pic)
    ImageView mHomeTopPicView;

    /**
     * Row used when exactly two center pictures arrive; getCenterPic shows it and hides the
     * three-picture row.
     */
    @BindView(R.id.ll_show_two_data)
    LinearLayout mShowTwoDataView;

    /**
     * Row used when exactly three center pictures arrive; getCenterPic shows it and hides the
     * two-picture row.
     */
    @BindView(R.id.ll_show_third_data)
    LinearLayout mShowThreeDataView;


    /**
     * mRoundCornerImageView1 to 3 take the three-picture layout in order; 4 and 5 take the
     * two-picture layout.
     */
    @BindView(R.id.ri_first)
    RoundCornerImageView mRoundCornerImageView1;

    @BindView(R.id.ri_second)
    RoundCornerImageView mRoundCornerImageView2;

    @BindView(R.id.ri_third)
    RoundCornerImageView mRoundCornerImageView3;

    /**
     * Fourth and fifth image views belong to the two-picture row, loaded from items 0 and 1 of
     * that response.
     */
    @BindView(R.id.ri_forth)
    RoundCornerImageView mRoundCornerImageView4;

    @BindView(R.id.ri_fifth)
    RoundCornerImageView mRoundCornerImageView5;

    @BindView(R.id.rv_document_list)
    RecyclerView mRecyclerView;

    /**
     * Adapter built in init over mDoucmentData but attached to mRecyclerView in requestList after
     * a successful response.
     */
    private HomeDoucmentListAdapter mHomeDoucmentListAdapter;

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; set in
     * initListener from the status bar height plus BaseUtil.dip2px of 48.
     */
    private int imageHeight;

    /**
     * Spacer that init sizes to the status bar height returned by BaseUtil.
     */
    @BindView(R.id.titleBarView)
    View mTitleBarView;

    /**
     * Intent that each mCallback case starts; startIntent writes into this same field, which is
     * how its authentication intent reaches the startActivity call in the case.
     */
    private Intent intent = null;

    /**
     * Stored login ID, empty when nobody is logged in; sent as a header by the direct requests and
     * used to build findUserByIdPresenter.
     */
    private String userId;

    /**
     * Version name sent in the apkVersion header; stays empty if init's try block fails before it
     * is read.
     */
    private String apkVersionName = "";

    /**
     * Web URL of the last tapped internal-link banner or top picture, read by case 12 of
     * mCallback.
     */
    private String webBanner;

    /**
     * Title of the last tapped internal-link banner or top picture, passed by case 12 to
     * WebURLActivity.
     */
    private String webTitle;

    /**
     * Document items shown in mRecyclerView; requestList clears this list and refills it in place
     * before notifying the adapter.
     */
    private List<OfficialListBean.DataInfoBean.DataInfo> mDoucmentData = new ArrayList<>();

    /**
     * Inflates once; because the root view is cached, returning to this fragment reuses the bound
     * views and does not resend the startup requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            // Binding has to come before init, because init reads mTitleBarView, homeScrollView,
            // homeSwip and the other bound views.
            ButterKnife.bind(this, view);
            init();

            // Screen width and height are read here just to be written to the log.
            int width = BaseUtil.getScreenWidth(getActivity());
            int height = BaseUtil.getScreenHeight(getActivity());

            Log.d("==width",width+"");
            Log.d("==height",height+"");

        }

        return view;
    }


    /**
     * 初始化
     */
    private void init() {
        // Sets the spacer height from BaseUtil.getStatusBarHeight before the detached check below,
        // so this step runs even without an Activity.
        int statusBarHeight1 = BaseUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBarView.getLayoutParams();
        layoutParams.height = statusBarHeight1;
        mTitleBarView.setLayoutParams(layoutParams);

        // Stops before any request when the fragment has no Activity, since the calls below read
        // preferences and build intents with it.
        if (getActivity() == null){
            return;
        }

        // The top picture request sends no user headers, so it can run before userId is read.
        getTopPic();

        initListener();
        setSwip();

        // userId must be set before screenList, getCenterPic and requestList, which put it in
        // headers and parameters.
        userId = UserInfo.getString(getActivity(), "userID", "");

        // An exception anywhere in this block, such as from reading the version name, skips all
        // later steps, leaving presenter, the list setup and findUserByIdPresenter unset.
        try {

            apkVersionName = WelcomeActivity.getVersionName(getActivity());

            // Sends the popup request with the version name just read; a non-empty result opens
            // HomeDialogActivity.
            screenList(apkVersionName);

            // The "0" phone type and "channelCode" values match the phoneType and channelCode
            // headers sent by the direct requests in this class.
            presenter = new HomePresenter(this, "0", apkVersionName, "channelCode");
            // listBanner must exist before the banner request, because its response reaches
            // setBanner, which clears and fills this list.
            listBanner = new ArrayList<>();
            presenter.findAdvertisingWheel("0");

            getCenterPic();

            // Nested scrolling is turned off so the list scrolls together with homeScrollView
            // instead of on its own.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);

            // The adapter receives mDoucmentData now; requestList fills that list and attaches the
            // adapter after a successful reply.
            mHomeDoucmentListAdapter = new HomeDoucmentListAdapter(getActivity(), mDoucmentData);

            requestList();

            // Without a stored ID no user presenter is made here; onResume creates one once an ID
            // exists, for example after returning from LoginActivity.
            if (userId.length() != 0) {
                findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", apkVersionName, "channelCode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Banner result from HomePresenter; together with onFailer this is where a refresh spinner
     * stops, since the other refresh requests leave it running.
     */
    @Override
    public void onHomeBanner(HomeBannerBean mHomeBanner) {

        //关闭刷新栏
        if (homeSwip != null && homeSwip.isRefreshing()) {
            homeSwip.setRefreshing(false);
        }

        //轮播图
        if (mHomeBanner.getDataInfo().size() != 0) {
            setBanner(mHomeBanner.getDataInfo());
        }
    }


    /**
     * Opens ComputationalResultActivity with the total from the calculation result, under request
     * code 10.
     */
    @Override
    public void onRevenueCalculator(RevenueCalculatorBean mRevenueCalculatorBean) {
        //收益测算结果
        Intent intentQuery = new Intent(getActivity(), ComputationalResultActivity.class);
        intentQuery.putExtra("totalMoney", mRevenueCalculatorBean.getDataInfo().getTotal());
        startActivityForResult(intentQuery, 10);
    }

    /**
     * Set to true by onRefresh.
     */
    private boolean isRefresh = false;

    /**
     * 实名认证状态
     */
    private int isRNA = 0;

    /**
     * Repeats the banner, top picture, center picture and document requests; the popup list and
     * the user record are not requested again here.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;

        presenter.findAdvertisingWheel("0");

        getTopPic();

        getCenterPic();

        requestList();

    }

    /**
     * 最新的用户信息
     */
    private FindUserByIdBean mFindUserByIdData;

    /**
     * Receives the user record asked for by a tap or by onResume, shows the nickname and level
     * icon, saves the fields, takes the authentication status and then posts pressType so
     * navigation uses the status just fetched.
     */
    @Override
    public void onFindUserById(FindUserByIdBean mFindUserByIdData) {
        //获得最新的用户信息
        if (mFindUserByIdData != null) {

            // Kept for case 15 of mCallback, which reads the ID, real name, phone and head
            // portrait from it.
            this.mFindUserByIdData = mFindUserByIdData;
        }

        homeUserName.setText(mFindUserByIdData.getDataInfo().getNickName());

        setUserLevel(mFindUserByIdData.getDataInfo().getUserLevel());

        // Writes the record into UserInfo through saveUserInform, replacing the stored userID with
        // the server's ID.
        saveUserInform(mFindUserByIdData);

        // Authentication status for mCallback: 2 opens the target screen; startIntent labels 0, 1
        // and 3 for the authentication screen.
        isRNA = mFindUserByIdData.getDataInfo().getIsAuthentication();

        //跳转页面跳转
        mHandler.sendEmptyMessage(pressType);

    }

    /**
     * Shows the server's cause when present, else a network error message, and stops a running
     * refresh spinner so a failed refresh does not keep spinning.
     */
    @Override
    public void onFailer(String cause) {
        if (!TextUtils.isEmpty(cause)) {

            showToast(cause);
        } else {

            showToast("网络异常，请稍后再试");
        }

        if (homeSwip != null && homeSwip.isRefreshing()) {
            homeSwip.setRefreshing(false);
        }
    }

    /**
     * Requests page 1 with page size 5 for typeId FFFFFF, sending the same user and app headers as
     * the other direct requests.
     */
    private void requestList() {
        //文案信息
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url("https://203.0.113.10:8889/phoneMobile/informationPageList");
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        getBuilder.headers(headers);
        getBuilder.addParams("typeId", "FFFFFF");
        getBuilder.addParams("pageNumber", "1");
        getBuilder.addParams("pageSize", "5");
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("文案库分页查询", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                // The list is cleared as soon as any response arrives, before parsing, so a reply
                // that fails the checks below leaves the list empty.
                if (!mDoucmentData.isEmpty()) {

                    mDoucmentData.clear();
                }

                Log.d("文案库分页查询", "response  " + response);

                if (response != null && !"".equals(response)) {
                    try {
                        OfficialListBean mOfficialListBean = new Gson().fromJson(response, OfficialListBean.class);

                        if (mOfficialListBean != null && !"".equals(mOfficialListBean.toString())) {
                            //成功状态
                            String succeed = mOfficialListBean.getSucceed();

                            // "000" is the success code this class checks in each direct response
                            // before using its data.
                            if (!TextUtils.isEmpty(succeed) && "000".equals(succeed)) {

                                OfficialListBean.DataInfoBean dataInfo = mOfficialListBean.getDataInfo();

                                if (dataInfo != null && !"".equals(dataInfo.toString())) {

                                    List<OfficialListBean.DataInfoBean.DataInfo> dataInfoList = dataInfo.getDataList();

                                    if (dataInfoList != null && !"".equals(dataInfoList.toString())) {

                                        mDoucmentData.addAll(dataInfoList);

                                        // The adapter is attached on each success; until the first
                                        // one the RecyclerView has no adapter and shows nothing.
                                        mRecyclerView.setAdapter(mHomeDoucmentListAdapter);

                                        mHomeDoucmentListAdapter.notifyDataSetChanged();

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
     * @description 我的明星榜
     */

    public void onHomeStarRankClick() {

        // Routes to pressType 16, which opens SettingsMessageActivity when the user record shows
        // status 2.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            // pressType is read when the user response arrives, so a second tap before then
            // replaces the first tap's target.
            pressType = 16;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }

    /**
     * @description 消息中心点击
     */

    public void onHomeMessageClick() {

        // Routes to pressType 15, the customer service case in mCallback.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            pressType = 15;

            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }


    /**
     * @description 在线客服点击
     */

    public void onOnLineClick() {

        // Also routes to pressType 15; the same check and request as onHomeMessageClick.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {

            pressType = 15;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }

    /**
     * @description 首页-在线客服点击
     */

    public void onOnLineServiceClick()
    {
        // Also routes to pressType 15 through the user record request.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {

            pressType = 15;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }
    }

    /**
     * 打开登录页面
     */
    private void toLogin() {
        // After LoginActivity returns, onResume reads the new userID and fetches its record.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * @description 首页弹框内容
     */

    private void screenList(String apkVersionName) {
        // Sends a POST carrying userId both as a header and as a form field.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://app.vendor.example/app/screenList");

        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        builder.headers(headers);

        builder.addParams("userId", userId);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("首页弹窗内容", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("首页弹窗内容", "response  " + response);

                if (response != null && !"".equals(response)) {
                    try {
                        ScreenListBean mScreenListBean = new Gson().fromJson(response, ScreenListBean.class);

                        if (mScreenListBean != null && !"".equals(mScreenListBean.toString())) {

                            List<ScreenListBean.DataBean> data = mScreenListBean.getData();

                            // An empty list prints as "[]", so this check opens the dialog when at
                            // least one item is present.
                            if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {

                                Intent intent = new Intent();
                                intent.setClass(getActivity(), HomeDialogActivity.class);
                                // HomeDialogActivity receives the whole response text under the
                                // "response" key, not the parsed bean.
                                intent.putExtra("response", response);

                                startActivity(intent);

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
     * Runs on every resume, including after LoginActivity, so a newly stored ID gets a fresh
     * presenter and record.
     */
    @Override
    public void onResume() {
        super.onResume();
        //登录后返回时重新读取用户ID并创建查询用户信息的presenter
        userId = UserInfo.getString(getActivity(), "userID", "");
        if (userId.length() != 0) {
            findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", apkVersionName, "channelCode");
            // pressType 0 matches no case in mCallback, so this fetch refreshes the name, level
            // icon, saved fields and isRNA without opening any screen.
            pressType=0;
            findUserByIdPresenter.findUserById(userId);
        }
    }

    /**
     * 设置刷新栏状态
     */
    private void setSwip() {
        // 设置下拉刷新进度条颜色
        homeSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        // The fragment itself handles the gesture in onRefresh; 100 below is the pull distance in
        // pixels that triggers it.
        homeSwip.setOnRefreshListener(this);
        //下拉距离超过100px时触发刷新
        homeSwip.setDistanceToTriggerSync(100);
        // The progress circle rests 200 pixels from the top; false keeps it from scaling while it
        // appears.
        homeSwip.setProgressViewEndTarget(false, 200);
    }


    /**
     * 加载用户状态
     */
    private void setUserLevel(int userLevel) {
        // Levels map to icons: 0 to userlevel02, 1 to userlevel01 and 2 to userlevel03.
        if (userLevel == 0) {
            homeUserStatus.setImageResource(R.mipmap.userlevel02);
        } else if (userLevel == 1) {
            homeUserStatus.setImageResource(R.mipmap.userlevel01);
        } else if (userLevel == 2) {
            homeUserStatus.setImageResource(R.mipmap.userlevel03);
        } else {
            // Any level outside 0 to 2 hides the icon.
            homeUserStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化滑动条监听
     */
    private void initListener() {

        // Returns when the fragment has no Activity, since the height below needs it as a context.
        if (getActivity() == null){
            return;
        }

        // Example: a 72 px status bar plus a dip2px result of 144 for 48 gives imageHeight 216.
        imageHeight = getStatusBarHeight() + BaseUtil.dip2px(getActivity(), 48);

        // Scroll changes arrive in onScrollChange of this fragment.
        homeScrollView.setOnScrollChangeListener(this);
    }

    /**
     * 获取手机状态栏高度，单位：px
     *
     * @return px
     */
    public int getStatusBarHeight() {
        // Looks up the platform's "status_bar_height" dimension by name and returns its pixel
        // size, or 0 when no such resource exists.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置顶部滚动条图片
     *
     * @param dataInfo
     */
    private void setBanner(List<HomeBannerBean.DataInfoBean> dataInfo) {
        // Replaces the old paths so a refresh does not append to the previous banner set.
        if (!listBanner.isEmpty()) {
            listBanner.clear();
        }
        // Banner setup and start run inside the loop, once per item, each time with the paths
        // gathered so far; after the last pass the banner holds every path in order.
        for (int i = 0; i < dataInfo.size(); i++) {
            listBanner.add(dataInfo.get(i).getImg_path());
            //设置banner样式
            homeBanner.setBannerStyle(1);
            //设置图片加载器
            homeBanner.setImageLoader(new GlideRoundImageLoader());
            //设置图标集合
            homeBanner.setImages(listBanner);
            //设置banner动画效果
            homeBanner.setBannerAnimation(Transformer.DepthPage);
            //设置自动轮播，默认为true
            homeBanner.isAutoPlay(true);
            //设置指示器位置（当banner模式中有指示器时）
            homeBanner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            homeBanner.start();

            // The click listener uses the tapped position as an index into the dataInfo passed to
            // setBanner.
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // Type 111, marked as an external link, sets pressType 2, which mCallback
                    // treats like the invite-friends button.
                    if (dataInfo.get(position).getType() == 111) {
                        //外链
                        String userID = UserInfo.getString(getActivity(), "userID", "");
                        if (userID.length() != 0) {
                            pressType = 2;

                            findUserByIdPresenter.findUserById(userId);

                        } else {
                            toLogin();

                        }

                    } else if (dataInfo.get(position).getType() == 222) {
                        //办卡
                        String userID = UserInfo.getString(getActivity(), "userID", "");
                        if (userID.length() != 0) {
                            //办理信用卡

                            LitePal.getDatabase();

                            // LitePal.getDatabase above opens the LitePal database before the card
                            // flow; pressType 9 shares case 5 in mCallback.
                            pressType = 9;

                            findUserByIdPresenter.findUserById(userId);

                        } else {
                            toLogin();
                        }
                    } else if (dataInfo.get(position).getType() == 0 || dataInfo.get(position).getType() == 1) {
                        //内链
                        String userID = UserInfo.getString(getActivity(), "userID", "");
                        if (userID.length() != 0) {
                            // Types 0 and 1 store the title and web URL before the request so case
                            // 12 can read them when the response arrives; other types do nothing.
                            pressType = 12;
                            webTitle = dataInfo.get(position).getTitle();
                            webBanner = dataInfo.get(position).getWeb_url();
                            findUserByIdPresenter.findUserById(userId);

                        } else {
                            toLogin();
                        }
                    }
                }
            });

        }
    }


    /**
     * 添加商户
     */
    public void onHomeAddMerchantClick() {

        // pressType 1 clears both saved merchant drafts and opens SelectMachineTypeActivity with
        // index -1 for an authenticated user.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            pressType = 1;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }




    /**
     * 邀请好友
     */
    public void onHomeFriendClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            // pressType 2 opens InviteFriendsActivity02 once the fetched status is 2.
            pressType = 2;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }
    }

    /**
     * 设备管理
     */
    public void onHomeManagementClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            // pressType 3 opens EquipmentManagementListActivity once the fetched status is 2.
            pressType = 3;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }
    }


    /**
     * 优惠商城
     */
    public void onHomeMallClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (!TextUtils.isEmpty(userID)) {
            // pressType 6 leads to case 6 in mCallback, which opens
            // HomePerformanceManagerActivity.
            pressType = 6;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }


    /**
     * 车险申请
     */
    public void onHomeCarInsuranceClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            // pressType 7 opens HomeCarInsuranceActivity once the fetched status is 2.
            pressType = 7;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }
    }


    /**
     * 官方代表
     */
    public void onHomeOfficialClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            // pressType 8 opens OfficialActivity once the fetched status is 2.
            pressType = 8;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }


    /**
     * 我的代理
     */
    public void onMyAgencyClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            // pressType 13 opens MyAgencyActivity once the fetched status is 2.
            pressType = 13;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }


    /**
     * 商户管理
     */
    public void onMerchantManagerClick() {
        String userID = UserInfo.getString(getActivity(), "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            // pressType 14 opens HomeMerchantManagerActivity with its title once the fetched
            // status is 2.
            pressType = 14;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }

    }

    /**
     * @description 交易管理
     */

    public void onTransactionManagementClick() {

        // This entry skips the user record request and the status check; a stored ID is enough to
        // open the screen.
        if (getActivity() == null){
            return;
        }

        if (!TextUtils.isEmpty(UserInfo.getString(getActivity(), "userID", ""))) {
            Intent mIntent = new Intent(getActivity(), HomeTransactionManagerActivity.class);
            mIntent.putExtra("title", "交易管理");
            getActivity().startActivity(mIntent);
        } else {
            toLogin();
        }

    }

    /**
     * @description 资质查看
     */

    public void onQualificationViewClick() {

        String userID = UserInfo.getString(getActivity(), "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            // pressType 11 opens HonoraryCertificateActivity once the fetched status is 2.
            pressType = 11;
            findUserByIdPresenter.findUserById(userID);
        } else {
            toLogin();
        }
    }

    /**
     * @description 敬请期待
     */

    public void onLoadMoreViewClick() {
        // Shows a coming-soon message and starts nothing.
        showToast("敬请期待");
    }

    /**
     * Alpha grows in proportion to scrollY: with imageHeight 216, scrollY 108 gives scale 0.5 and
     * alpha 127; the top state uses a fully transparent color.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 0) {
            homeTitleBar.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (scrollY > 0 && scrollY <= imageHeight) {
            // The cast to float keeps the fraction; integer division would give 0 for every
            // scrollY below imageHeight.
            float scale = (float) scrollY / imageHeight;
            float alpha = (255 * scale);
            homeTitleBar.setBackgroundColor(Color.argb((int) alpha, 50, 175, 224));
        } else {
            // Past imageHeight the bar stays fully opaque.
            homeTitleBar.setBackgroundColor(Color.argb(255, 50, 175, 224));
        }
    }


    /**
     * @description 首页顶部图片
     */

    public void getTopPic() {
        // Requests position 4 without headers; onRefresh repeats it, and each success replaces the
        // picture and its click listener.
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url("https://203.0.113.10:8889/phoneMobile/findAdvertisingWheel");
        getBuilder.addParams("position", "4");
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("获取首页顶部图片", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                Log.d("获取首页顶部图片", "response  " + response);
                try {
                    if (!TextUtils.isEmpty(response)) {
                        HomeTopPicBean mHomeTopPicBean = new Gson().fromJson(response, HomeTopPicBean.class);

                        if (mHomeTopPicBean != null && !"".equals(mHomeTopPicBean.toString())) {
                            //成功状态
                            String succeed = mHomeTopPicBean.getSucceed();
                            //请求成功
                            if (!TextUtils.isEmpty(succeed) && "000".equals(succeed)) {
                                List<HomeTopPicBean.DataInfoBean> dataInfo = mHomeTopPicBean.getDataInfo();

                                // The isEmpty check guards the get(0) below; items after the first
                                // are ignored.
                                if (dataInfo != null && !dataInfo.isEmpty() && !"".equals(dataInfo.toString())) {

                                    HomeTopPicBean.DataInfoBean data = dataInfo.get(0);

                                    if (data != null && !"".equals(data.toString())) {

                                        String img_url = dataInfo.get(0).getImg_path();

                                        // getContext is null once detached, which skips the load;
                                        // the application context ties the Glide request to the
                                        // application instead of this fragment.
                                        if (getContext() != null) {

                                            Glide.with(getContext().getApplicationContext())
                                                    .load(img_url)
                                                    .into(mHomeTopPicView);
                                        }


                                        // The listener reads the captured first item, so it keeps
                                        // the data from the response that set it until the next
                                        // success replaces it.
                                        mHomeTopPicView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The ID is read at tap time so a login or logout
                                                // after the load is respected.
                                                String userID = UserInfo.getString(getActivity(), "userID", "");

                                                if (data.getType() == 111) {
                                                    //外链
                                                    if (!TextUtils.isEmpty(userID)) {
                                                        pressType = 2;

                                                        findUserByIdPresenter.findUserById(userID);

                                                    } else {
                                                        toLogin();

                                                    }

                                                } else if (data.getType() == 222) {
                                                    //办卡
                                                    if (!TextUtils.isEmpty(userID)) {
                                                        //办理信用卡

                                                        LitePal.getDatabase();

                                                        pressType = 9;

                                                        findUserByIdPresenter.findUserById(userID);

                                                    } else {
                                                        toLogin();
                                                    }
                                                } else if (data.getType() == 0 || data.getType() == 1) {
                                                    //内链
                                                    if (!TextUtils.isEmpty(userID)) {
                                                        pressType = 12;
                                                        webTitle = data.getTitle();
                                                        webBanner = data.getWeb_url();
                                                        findUserByIdPresenter.findUserById(userID);

                                                    } else {
                                                        toLogin();
                                                    }
                                                }
                                            }
                                        });
                                    }

                                }
                            }


                        }
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * @description 首页特色服务图片
     */

    public void getCenterPic() {
        // Requests position 3 with the user and app headers, so userId and apkVersionName should
        // be set first.
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url("https://203.0.113.10:8889/phoneMobile/findAdvertisingWheel");

        Map<String, String> header = new HashMap<>();
        header.put("userId", userId);
        header.put("phoneType", "0");
        header.put("apkVersion", apkVersionName);
        header.put("channelCode", "channelCode");
        getBuilder.headers(header);

        getBuilder.addParams("position", "3");
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("获取首页特色服务图片", "失败日志  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                Log.d("获取首页特色服务图片", "response  " + response);

                try {
                    HomeCenterPicBean mHomeCenterPicBean = new Gson().fromJson(response, HomeCenterPicBean.class);

                    if (mHomeCenterPicBean != null && !"".equals(mHomeCenterPicBean.toString())) {
                        //成功状态
                        String succeed = mHomeCenterPicBean.getSucceed();
                        //请求成功
                        if (!TextUtils.isEmpty(succeed) && "000".equals(succeed)) {
                            List<HomeCenterPicBean.DataInfoBean> dataInfo = mHomeCenterPicBean.getDataInfo();

                            // Fewer than two items, or more than three, leave both rows as they
                            // were.
                            if (dataInfo != null && dataInfo.size() >= 2) {

                                // Two items go to image views 4 and 5 in order.
                                if (dataInfo.size() == 2) {

                                    mShowTwoDataView.setVisibility(View.VISIBLE);
                                    mShowThreeDataView.setVisibility(View.GONE);


                                    String url1 = dataInfo.get(0).getImg_path();
                                    String url2 = dataInfo.get(1).getImg_path();

                                    if (getContext() != null) {

                                        Glide.with(getContext().getApplicationContext())
                                                .load(url1)
                                                .into(mRoundCornerImageView4);

                                        Glide.with(getContext().getApplicationContext())
                                                .load(url2)
                                                .into(mRoundCornerImageView5);
                                    }


                                } else if (dataInfo.size() == 3) {

                                    // Three items go to image views 1, 2 and 3 in order.
                                    mShowTwoDataView.setVisibility(View.GONE);
                                    mShowThreeDataView.setVisibility(View.VISIBLE);


                                    String url1 = dataInfo.get(0).getImg_path();
                                    String url2 = dataInfo.get(1).getImg_path();
                                    String url3 = dataInfo.get(2).getImg_path();

                                    if (getContext() != null) {

                                        Glide.with(getContext().getApplicationContext())
                                                .load(url1)
                                                .into(mRoundCornerImageView1);

                                        Glide.with(getContext().getApplicationContext())
                                                .load(url2)
                                                .into(mRoundCornerImageView2);

                                        Glide.with(getContext().getApplicationContext())
                                                .load(url3)
                                                .into(mRoundCornerImageView3);

                                    }
                                }

                            }


                        }


                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * @description 首页-办卡咨询
     */

    public void onHomeApplyForCardClick() {
        // pressType 5 shares its case with 9, opening HomeRecommendRegisterCardActivity for an
        // authenticated user.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (userID.length() != 0) {
            pressType = 5;
            findUserByIdPresenter.findUserById(userId);
        } else {
            toLogin();

        }
    }

    /**
     * @description 首页学习分享点击
     */

    public void onStudyClick() {

        // Opens MineStudyActivity directly; no user record is fetched and the status is not
        // checked.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (userID == null || "".equals(userID)) {
            toLogin();
        } else {
            Intent intentRecruit = new Intent(getActivity(), MineStudyActivity.class);
            startActivity(intentRecruit);
        }

    }

    /**
     * @description 首页-学习服务点击
     */

    public void onStudyServiceClick() {

        // Same flow as onStudyClick: a stored ID opens MineStudyActivity at once.
        String userID = UserInfo.getString(getActivity(), "userID", "");

        if (userID == null || "".equals(userID)) {
            toLogin();
        } else {
            Intent intentRecruit = new Intent(getActivity(), MineStudyActivity.class);
            startActivity(intentRecruit);
        }

    }


    /**
     * 具体功能启动
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        // Runs on mHandler's thread with msg.what set to the pressType posted by onFindUserById; a
        // code with no case does nothing.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://点击添加商户，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态
                        // Both caches are reset so SelectMachineTypeActivity starts without an
                        // earlier draft.
                        cleanAllData();
                        cleanAllData02();
                        intent = new Intent(getActivity(), SelectMachineTypeActivity.class);
                        intent.putExtra("index", -1);
                    } else {//其他状态都跳转
                        // startIntent writes the authentication intent into the intent field; the
                        // startActivity below starts whichever intent the branch built.
                        startIntent();
                    }
                    startActivity(intent);


                    break;
                case 2://点击邀请好友，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), InviteFriendsActivity02.class);
                    } else {//其他状态都跳转
                        startIntent();
                    }
                    startActivity(intent);
                    break;
                case 3://点击设备管理，进入实名认证状态判断

                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), EquipmentManagementListActivity.class);

                    } else {//其他状态都跳转
                        startIntent();
                    }
                    startActivity(intent);

                    break;
                case 4://优惠商城

                    if (isRNA == 2) {//实名认证状态

                        intent = new Intent(getActivity(), HomeDiscountMallActivity.class);

                    } else {//其他状态都跳转
                        startIntent();
                    }

                    startActivity(intent);

                    break;
                case 5://推荐办卡，进入实名认证状态判断
                case 9://广告、顶部图片的办卡，同推荐办卡

                    if (isRNA == 2) {//实名认证状态

                        // userLevel falls back to -1 when it was never saved; saveUserInform
                        // stores it from the user record.
                        int userLevel = UserInfo.getInt(getActivity(), "userLevel", -1);

                        String userID = UserInfo.getString(getActivity(), "userID", "");

                        String uniqueKey = UUID.randomUUID().toString().replace("-", "");

                        //获取WebView加载的url网址
                        String url = "https://app.vendor.example/jsp/creditBank/bank_list.jsp?" + "userId=" + userID;


                        // The screen receives a title, type and dateType plus three addresses: the
                        // bank list with userID, a card page with userLevel and userID, and a
                        // promotion page with type 0.
                        intent = new Intent(getActivity(), HomeRecommendRegisterCardActivity.class);
                        intent.putExtra("title", "推荐办卡");
                        intent.putExtra("type", "0");
                        intent.putExtra("dateType", "1");
                        intent.putExtra("url", url);

                        String fileWebUrl = "http://203.0.113.10:8889/H5/daili_card.html?userLevel=" + userLevel + "&userId=" + userID;
                        intent.putExtra("fileWebUrl", fileWebUrl);

                        String webUrl = "http://203.0.113.10:8889/H5/tuiguang.html?type=" + 0;
                        intent.putExtra("tuiWebUrl", webUrl);

                        intent.putExtra("shareTitle", "免费办理信用卡，分享即可拿奖励");

                        intent.putExtra("shareDetail", "办卡有奖励、手续简、下卡快、额度高");


                    } else {//其他状态都跳转
                        startIntent();
                    }

                    startActivity(intent);

                    break;

                case 6://业绩管理，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), HomePerformanceManagerActivity.class);
                    } else {//其他状态都跳转
                        startIntent();
                    }
                    startActivity(intent);
                    break;


                case 7://车险，进入实名认证状态判断

                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), HomeCarInsuranceActivity.class);
                    } else {//其他状态都跳转

                        startIntent();
                    }
                    startActivity(intent);

                    break;

                case 8://官方代表

                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), OfficialActivity.class);
                    } else {//其他状态都跳转

                        startIntent();
                    }
                    startActivity(intent);

                    break;

                case 11://资质查看，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), HonoraryCertificateActivity.class);
                    } else {//其他状态都跳转
                        startIntent();
                    }
                    startActivity(intent);
                    break;
                // Case 12 has no status check; it opens WebURLActivity with the stored title and
                // URL and stateType 0.
                case 12://首页广告跳转

                    Intent intentWeb = new Intent(getActivity(), WebURLActivity.class);
                    intentWeb.putExtra("stateType", 0);
                    intentWeb.putExtra("title", webTitle);
                    intentWeb.putExtra("url", webBanner);
                    startActivity(intentWeb);

                    break;

                case 13://我的代理，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态
                        intent = new Intent(getActivity(), MyAgencyActivity.class);
                    } else {//其他状态都跳转
                        startIntent();
                    }
                    startActivity(intent);
                    break;

                case 14://商户管理，进入实名认证状态判断
                    if (isRNA == 2) {//实名认证状态

                        intent = new Intent(getActivity(), HomeMerchantManagerActivity.class);

                        intent.putExtra("title", "商户管理");

                    } else {//其他状态都跳转
                        startIntent();
                    }

                    startActivity(intent);
                    break;

                case 15://客服中心，进入实名认证状态判断

                    // When authenticated, the branch clears the UnicornManager cache, calls
                    // inToUnicorn and setUiCustomization, and passes the user's ID, prefixed real
                    // name, phone and portrait from mFindUserByIdData; no startActivity runs in
                    // this branch.
                    if (isRNA == 2) {//实名认证状态


                        Log.d("ssss", mFindUserByIdData.getDataInfo().getHeadPortrait() + "");
                        UnicornManager.clearCache();
                        UnicornManager.inToUnicorn(getActivity());
                        UnicornManager.setUiCustomization();

                        UnicornManager.setUnicornUserInfo(mFindUserByIdData.getDataInfo().getId(), "示例应用-" + mFindUserByIdData.getDataInfo().getRealName(), mFindUserByIdData.getDataInfo().getPhone(), mFindUserByIdData.getDataInfo().getHeadPortrait());


                    } else {//其他状态都跳转
                        startIntent();

                        // Here the authentication screen built by startIntent is started.
                        startActivity(intent);
                    }

                    break;


                case 16://消息中心

                    if (isRNA == 2) {//实名认证状态

                        intent = new Intent(getActivity(), SettingsMessageActivity.class);

                    } else {//其他状态都跳转
                        startIntent();
                    }

                    startActivity(intent);

                    break;


            }


            // Returning true marks every message as handled.
            return true;
        }
    };

    /**
     * Handler created with the default constructor, so it uses the Looper of the thread that
     * constructs the fragment; mCallback is held strongly by the fragment, so the weak reference
     * stays valid while the fragment lives.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);


    /**
     * Builds the authentication intent into the shared field with state 0, 1 or 3 from isRNA; any
     * other value gets no state extra.
     */
    private void startIntent() {
        intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
        if (isRNA == 0) {//未注册
            intent.putExtra("state", 0);
        } else if (isRNA == 1) {//审核中
            intent.putExtra("state", 1);
        } else if (isRNA == 3) {//审核失败

            intent.putExtra("state", 3);
        }

    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; it keeps the
     * callback weakly and drops messages once the callback is collected.
     */
    private static class WeakRefHandler extends Handler {

        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<>(callback);
        }

        /**
         * Same as the first constructor but bound to the given Looper instead of the current
         * thread's.
         */
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // Handler's own handleMessage does nothing, so the call to super has no effect on
            // delivery.
            super.handleMessage(msg);
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Copies the user record into UserInfo keys; profit amounts are saved as strings by
     * concatenation, while level, authentication status and agent and merchant counts are saved as
     * ints, so readers must use the matching getter.
     */
    private void saveUserInform(FindUserByIdBean mFindUserByIdBean) {
        UserInfo.saveString(getActivity(), "userID", mFindUserByIdBean.getDataInfo().getId());
        UserInfo.saveInt(getActivity(), "userLevel", mFindUserByIdBean.getDataInfo().getUserLevel());
        UserInfo.saveString(getActivity(), "userAccount", mFindUserByIdBean.getDataInfo().getAccount());
        UserInfo.saveString(getActivity(), "userPhone", mFindUserByIdBean.getDataInfo().getPhone());
        UserInfo.saveInt(getActivity(), "userIsAuthentication", mFindUserByIdBean.getDataInfo().getIsAuthentication());
        UserInfo.saveString(getActivity(), "userNickName", mFindUserByIdBean.getDataInfo().getNickName());
        UserInfo.saveString(getActivity(), "userRecCode", mFindUserByIdBean.getDataInfo().getRecCode());
        UserInfo.saveString(getActivity(), "userProfitPos", mFindUserByIdBean.getDataInfo().getProfitPos() + "");
        UserInfo.saveString(getActivity(), "userProfitCard", mFindUserByIdBean.getDataInfo().getProfitCard() + "");
        UserInfo.saveString(getActivity(), "userProfitIntegral", mFindUserByIdBean.getDataInfo().getProfitIntegral() + "");
        UserInfo.saveString(getActivity(), "userProfitActivation", mFindUserByIdBean.getDataInfo().getProfitActivation() + "");
        UserInfo.saveString(getActivity(), "userProfitTotal", mFindUserByIdBean.getDataInfo().getProfitTotal() + "");
        UserInfo.saveString(getActivity(), "userHeadPortrait", mFindUserByIdBean.getDataInfo().getHeadPortrait());
        UserInfo.saveString(getActivity(), "userProfitBalance", mFindUserByIdBean.getDataInfo().getProfitBalance() + "");
        UserInfo.saveInt(getActivity(), "userAgentNum", mFindUserByIdBean.getDataInfo().getAgentNum());
        UserInfo.saveInt(getActivity(), "userMerchantNum", mFindUserByIdBean.getDataInfo().getMerchantNum());
        UserInfo.saveString(getActivity(), "userAgentCode", mFindUserByIdBean.getDataInfo().getAgentCode());

        UserInfo.saveString(getActivity(), "userCardNo", mFindUserByIdBean.getDataInfo().getCardNo());
        UserInfo.saveString(getActivity(), "userRealName", mFindUserByIdBean.getDataInfo().getRealName());

        UserInfo.saveString(getActivity(), "userCardFront", mFindUserByIdBean.getDataInfo().getCardFront());
        UserInfo.saveString(getActivity(), "userCardReverse", mFindUserByIdBean.getDataInfo().getCardReverse());
        UserInfo.saveString(getActivity(), "userCardHoldFront", mFindUserByIdBean.getDataInfo().getCardHoldFront());
        UserInfo.saveString(getActivity(), "userCardHoldReverse", mFindUserByIdBean.getDataInfo().getCardHoldReverse());
    }

    /**
     * Written by each tap before its user request and posted as the message code by
     * onFindUserById; the default 0 matches no case.
     */
    private int pressType; // 0首页 1商户录入 2邀请好友 3设备管理 4优惠商城 5推荐办卡 6业绩管理 7车险 8官方代表 9首页办卡推广 11资质查看 12首页广告跳转 13我的代理 14商户管理 15客服中心 16消息中心


/*
* 清除添加商户页面的所有缓存数据
* */

    private void cleanAllData() {
        // Resets the saved merchant-entry fields to empty strings, except busType, which is reset
        // to "-1".
        UserInfo.saveString(getActivity(), "machineTypeId", "");
        UserInfo.saveString(getActivity(), "productTypeId", "");
        UserInfo.saveString(getActivity(), "busType", "-1");
        UserInfo.saveString(getActivity(), "busPhone", "");
        UserInfo.saveString(getActivity(), "companyName", "");
        UserInfo.saveString(getActivity(), "rate", "");
        UserInfo.saveString(getActivity(), "applicantName", "");
        UserInfo.saveString(getActivity(), "applicantCard", "");
        UserInfo.saveString(getActivity(), "shopAddress", "");
        UserInfo.saveString(getActivity(), "shopProvinceId", "");
        UserInfo.saveString(getActivity(), "shopCityId", "");
        UserInfo.saveString(getActivity(), "shopAreaId", "");
        UserInfo.saveString(getActivity(), "provinceCN", "");
        UserInfo.saveString(getActivity(), "cityCN", "");
        UserInfo.saveString(getActivity(), "areaCN", "");

        UserInfo.saveString(getActivity(), "categoryOneId", "");
        UserInfo.saveString(getActivity(), "categoryONECN", "");

        UserInfo.saveString(getActivity(), "bankCardNumber", "");
        UserInfo.saveString(getActivity(), "bankAffiliatedBank", "");
        UserInfo.saveString(getActivity(), "bankAffiliatedBankCN", "");

        UserInfo.saveString(getActivity(), "bankProvinceId", "");
        UserInfo.saveString(getActivity(), "bankCityId", "");
        UserInfo.saveString(getActivity(), "bankAreaId", "");

        UserInfo.saveString(getActivity(), "bankProvinceCN", "");
        UserInfo.saveString(getActivity(), "bankCityCN", "");
        UserInfo.saveString(getActivity(), "bankAreaCN", "");


        UserInfo.saveString(getActivity(), "bankAffiliatedBranchBank", "");
        UserInfo.saveString(getActivity(), "bankAffiliatedBranchBankCN", "");
        UserInfo.saveString(getActivity(), "bankOpenName", "");
        UserInfo.saveString(getActivity(), "shopPhoto", "");
        UserInfo.saveString(getActivity(), "shopUserPhoto", "");
        UserInfo.saveString(getActivity(), "reservePhone", "");
        UserInfo.saveString(getActivity(), "creditCardNum", "");
        UserInfo.saveString(getActivity(), "creditCardPhone", "");

        UserInfo.saveString(getActivity(), "pmmerId", "");
        UserInfo.saveString(getActivity(), "applicantCardFront", "");
        UserInfo.saveString(getActivity(), "applicantCardReverse", "");
        UserInfo.saveString(getActivity(), "applicantCardHoldFront", "");
        UserInfo.saveString(getActivity(), "applicantCardFrontLocal", "");
        UserInfo.saveString(getActivity(), "applicantCardReverseLocal", "");
        UserInfo.saveString(getActivity(), "applicantCardHoldFrontLocal", "");
        UserInfo.saveString(getActivity(), "applicantCardHoldReverse", "");

        UserInfo.saveString(getActivity(), "licenseImage", "");
        UserInfo.saveString(getActivity(), "licenseNum", "");

        UserInfo.saveString(getActivity(), "bankCardImg", "");
        UserInfo.saveString(getActivity(), "bankCardImgLocal", "");


    }

    /*
    * 清除银行资料所有数据
    * */
    private void cleanAllData02() {
        // Resets the second set of saved merchant, bank and photo fields to empty strings.
        UserInfo.saveString(getActivity(), "machineTypeIdQyp", "");
        UserInfo.saveString(getActivity(), "productTypeIdQyp", "");
        UserInfo.saveString(getActivity(), "phoneQyp", "");

        //商家信息
        UserInfo.saveString(getActivity(), "mercName", "");
        UserInfo.saveString(getActivity(), "provCode", "");
        UserInfo.saveString(getActivity(), "cityCode", "");
        UserInfo.saveString(getActivity(), "areaCode", "");
        UserInfo.saveString(getActivity(), "addrDetail", "");
        UserInfo.saveString(getActivity(), "bizScope", "");
        UserInfo.saveString(getActivity(), "customMccType", "");
        UserInfo.saveString(getActivity(), "customMccTypeCN", "");
        UserInfo.saveString(getActivity(), "mccType", "");
        UserInfo.saveString(getActivity(), "mcc", "");
        UserInfo.saveString(getActivity(), "qposRateCode", "");
        UserInfo.saveString(getActivity(), "qposRate", "");


        //银行信息
        UserInfo.saveString(getActivity(), "settleName", "");
        UserInfo.saveString(getActivity(), "bankcardID", "");
        UserInfo.saveString(getActivity(), "legalcardValidityPeroid", "");
        UserInfo.saveString(getActivity(), "accNum", "");
        UserInfo.saveString(getActivity(), "phoneShow", "");
        UserInfo.saveString(getActivity(), "bankName", "");
        UserInfo.saveString(getActivity(), "bankNameBranchCode", "");
        UserInfo.saveString(getActivity(), "bankNameBranchNo", "");
        UserInfo.saveString(getActivity(), "bankNameBranch", "");
        UserInfo.saveString(getActivity(), "bankCardProvCode", "");
        UserInfo.saveString(getActivity(), "bankCardCityCode", "");
        UserInfo.saveString(getActivity(), "verifyDebitCardNum", "");
        UserInfo.saveString(getActivity(), "verifyDebitPhoneYL", "");
        //资料
        UserInfo.saveString(getActivity(), "cardPositivePhoto", "");
        UserInfo.saveString(getActivity(), "cardNegativePhoto", "");
        UserInfo.saveString(getActivity(), "cardHandHoldPhoto", "");

        UserInfo.saveString(getActivity(), "cardPositivePhotoLocal", "");
        UserInfo.saveString(getActivity(), "cardNegativePhotoLocal", "");
        UserInfo.saveString(getActivity(), "cardHandHoldPhotoLocal", "");

    }


    /**
     * Removes pending messages so a navigation posted just before the view was destroyed does not
     * run; the cached root view stays for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
