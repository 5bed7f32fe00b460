/*
 * Shows the signed-in user's profile screen (name, real-name badge, avatar, level icon, referral
 * code, and agent, merchant and profit figures) and routes each menu tap to another screen. The
 * stored "userID" decides the path: when it is empty, taps open login. When it is set, most taps
 * also require isRNA to be 2 and otherwise open the real-name screen through startIntent. onResume
 * and setUserVisibleHint ask FindUserByIdPresenter for fresh data, and onFindUserById fills the
 * views, stores the fields through UserInfo and updates isRNA, myUserInfo and gesturePassword,
 * which later taps read. Face verification goes through a permission check, a message on a
 * weak-reference Handler and a POST whose reply may open a web page; logout clears stored data
 * after a confirmation dialog.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseApp;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.home.view.HonoraryCertificateActivity;
import com.quarevio.paytool.controller.invitefriends.view.InviteFriendsActivity02;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.view.GoodOrderListActivity;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.bean.personalSignBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.professionalwork.view.MerchantChooseBrandListActivity;
import com.quarevio.paytool.controller.study.view.MineStudyActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.litepal.LitePal;

/**
 * Receives the profile and settlement-card replies through the two presenter callback interfaces,
 * and listens to its own scroll view so the title bar background fades in as the content moves up.
 */
public class MineFragment extends NewBaseFragment implements FindUserByIdView
        , ChangeDebitCardView, NestedScrollView.OnScrollChangeListener {

    /**
     * Root view cached across onCreateView calls, so the layout is inflated and bound only once
     * for the life of this fragment instance.
     */
    private View view;

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.homeUserName)
    TextView homeUserName;
    @BindView(R.id.realNameTo)
    TextView realNameTo;
    @BindView(R.id.isRealNameState)
    ImageView isRealNameState;
    @BindView(R.id.homeUserStatus)
    ImageView homeUserStatus;

    @BindView(R.id.mineAgencyNum)
    TextView mineAgencyNum;//我的代理商数量
    @BindView(R.id.mineMerchantNum)
    TextView mineMerchantNum;//我的商户数量
    @BindView(R.id.mineEarningsNum)
    TextView mineEarningsNum;//我的收益总和

    @BindView(R.id.userRecCode)
    TextView userRecCode;//用户推荐码

    @BindView(R.id.homeUserIcon)
    ImageView homeUserIcon;
    @BindView(R.id.mineFriend)
    RelativeLayout mineFriend;
    @BindView(R.id.logout)
    LinearLayout logout;

    @BindView(R.id.nestedScrollView_mine)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.top_line)
    View mTopView;
    @BindView(R.id.homeTitleBar)
    LinearLayout mHomeTitleBarView;


    /**
     * Created in init only when a user id was stored at that moment; otherwise it stays null, like
     * findUserByIdPresenter.
     */
    private PersonDataPresenter presenter;
    /**
     * userId is read once in init from the stored "userID"; the refreshes in onResume and
     * setUserVisibleHint use this copy, while the tap handlers read the stored value again each
     * time.
     */
    private String userId, apkVersionName;
    /**
     * Real-name state from the last profile reply, 0 until one arrives; the handlers treat only 2
     * as authenticated, and startIntent passes 0, 1 and 3 on as its state extra.
     */
    private int isRNA;

    private ClipData mClipData;
    private ClipboardManager cm;
    /**
     * Last non-empty profile reply; the help-center tap reads its DataInfo fields to fill the
     * extras it sends.
     */
    private FindUserByIdBean myUserInfo;

    private FindUserByIdPresenter findUserByIdPresenter;
    /**
     * Starts empty and is replaced only by a non-empty value from a profile reply, so a reply
     * without one keeps the earlier value; handed to the security settings screen.
     */
    private String gesturePassword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation, binding, init and the listener setup run only on the first call; later calls
        // return the same cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, view);
            init();
            // The spacer takes exactly the status bar height so that the content below starts
            // under the system bar.
            ViewGroup.LayoutParams mLayoutParams = titleBarView.getLayoutParams();
            mLayoutParams.height = BaseUtil.getStatusBarHeight(getActivity());
            titleBarView.setLayoutParams(mLayoutParams);

            ViewGroup.LayoutParams mLayoutParams1 = mTopView.getLayoutParams();
            // The top view covers the status bar plus a 48dp bar; for example, a 72px status bar
            // and 48dp converted to 144px give a height of 216px.
            mLayoutParams1.height = BaseUtil.getStatusBarHeight(getActivity()) + BaseUtil.dip2px(getActivity(), 48.0f);
            mTopView.setLayoutParams(mLayoutParams1);

            // Every scroll event goes to onScrollChange, which recolours the title bar.
            mNestedScrollView.setOnScrollChangeListener(this);
        }
        return view;
    }

    private void init() {
        // Needs an activity for the stored id, the clipboard and the version name; without one
        // nothing is set up and both presenters stay null.
        if (getActivity() == null) return;

        ViewGroup.LayoutParams mLayoutParams = titleBarView.getLayoutParams();
        mLayoutParams.height = BaseUtil.getStatusBarHeight(getActivity());

        // An empty stored id means no user is logged in.
        userId = UserInfo.getString(getActivity(), "userID", "");

        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        try {
            // The version name is sent as a header by both presenters; any exception from this
            // block is caught below and leaves the presenters null.
            apkVersionName = WelcomeActivity.getVersionName(getActivity());
            if (!(userId.length() == 0)) {
                // Both presenters get the same user id and header values, so profile and card
                // requests identify the same user.
                findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", apkVersionName, "channelCode");
                presenter = new PersonDataPresenter(this, userId, "0", apkVersionName, "channelCode");
            } else {
                // Logged out: the logout row is hidden, since there is nothing to log out of.
                logout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may call this before onCreateView has run; userId is still null then, so the
        // null check prevents a fetch without a presenter.
        if (isVisibleToUser) {

            if (!(userId == null || userId.length() == 0)) {
                findUserByIdPresenter.findUserById(userId);
            }
        }
    }

    //实名认证
    public void ontoRealNameClick() {
        // Like each handler below, this re-reads the stored id instead of userId, so a login or
        // logout that happened elsewhere is seen at tap time.
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            // Any value other than 2 (0 unverified, 1 under review, 3 rejected) goes to the
            // real-name screen.
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                showToast("已实名认证");
            }

        } else {//没有登录
            toLogin();
        }
    }

    //用户信息通道
    public void onhomeUserIconClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                startActivity(new Intent(getActivity(), PersonDataActivity.class));
            }

        } else {//没有登录
            toLogin();
        }
    }

    //荣誉证书
    public void onhomeStarRankClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                startActivity(new Intent(getActivity(), HonoraryCertificateActivity.class));
            }

        } else {//没有登录
            toLogin();
        }
    }

    //消息通道
    public void onhomeMessageClick() {
        // Messages need only a login, not real-name authentication.
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            startActivity(new Intent(getActivity(), SettingsMessageActivity.class));
        } else {//没有登录
            toLogin();
        }

    }

    //退出登录
    public void onlogoutClick() {
        // Without an activity no dialog can be built, so the tap is ignored.
        if (getActivity() == null) return;
        onLoginOut();
    }

    //点击推荐码去登录
    public void onuserRecCodeClick() {
        // Only opens login; onFindUserById makes the code view clickable only when the profile has
        // no referral code.
        toLogin();
    }

    //我的订单
    public void onmineOrderClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                startActivity(new Intent(getActivity(), GoodOrderListActivity.class));
            }

        } else {//没有登录
            toLogin();
        }
    }

    //我的好友
    public void onmineFriendClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                startActivity(new Intent(getActivity(), InviteFriendsActivity02.class));
            }

        } else {//没有登录
            toLogin();
        }
    }

    //银行卡更换
    public void onchangeDebitCardClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                // The card request's outcome arrives in onChangeDebitCard, onChangeDebitCardEmpty
                // or onFailer.
                presenter.mySettlementCard(token);
            }

        } else {//没有登录
            toLogin();
        }
    }

    //展业守则
    public void onregulationsClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            // Opens the rules page in the in-app web screen; stateType, title and url are the
            // extras that screen reads.
            Intent intent = new Intent(getActivity(), WebURLActivity.class);
            intent.putExtra("stateType", 0);
            intent.putExtra("title", "展业守则");
            intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=exhibition_rules");
            startActivity(intent);
        } else {//没有登录
            toLogin();
        }

    }

    //人脸识别验证
    public void onFaceAuthenticationViewClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            // Both the permission check and the real-name check happen inside startCamera.
            startCamera();
        } else {//没有登录
            toLogin();
        }

    }

    //点击复制拷贝代理码
    public void onCopyViewClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            String text = userRecCode.getText().toString().trim();
            // When the code view is empty, nothing is copied and no toast is shown.
            if (!TextUtils.isEmpty(text)) {
                // The replace removes the two-character text backslash followed by n, not real
                // line breaks, before the code goes to the clipboard.
                mClipData = ClipData.newPlainText("Label", text.replace("\\n", ""));
                cm.setPrimaryClip(mClipData);
                showToast("推荐码复制成功");
            }
        } else {//没有登录
            toLogin();
        }

    }

    private void startCamera() {
        if (getActivity() == null) return;
        // Camera and external storage permissions must both be granted before the face flow can
        // continue.
        int camera_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int write_external_storage_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera_permission == PackageManager.PERMISSION_GRANTED && write_external_storage_permission == PackageManager.PERMISSION_GRANTED) {
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                // Authenticated users post message 0, which mCallback turns into personalSignYhs
                // on the handler's thread.
                mHandler.sendEmptyMessage(0);
            }
        } else {
            // Fragment.requestPermissions sends the user's answer to onRequestPermissionsResult
            // below, where it is matched by code 11002.
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Entry 0 is the camera result, matching the order of the array passed with request
            // code 11002.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限允许
                if (isRNA != 2) {//用户没有进行实名认证
                    startIntent();
                } else {//用户已经进行实名认证
                    mHandler.sendEmptyMessage(0);
                }
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
            }
        }
    }

    //人脸识别验证
    private void personalSignYhs() {
        // The loading indicator is closed again in both onError and onResponse.
        showLoading("请求中");
        // The same header set the presenters send: user id, phone type, version name and channel
        // code.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("userId", userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion", apkVersionName);
        headerMap.put("channelCode", "channelCode");//默认渠道号

        // A form POST with the user id; the reply's message carries the verification page address
        // on success.
        OkHttpUtils
                .post()
                .url("https://app.payservice.example/app/personalSignYhs")
                .headers(headerMap)
                .addParams("code", "0000")
                .addParams("userId", userId)
                .addParams("returnUrl", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("人脸识别验证", "失败日志  " + e.toString());

                        showToast("网络异常，请稍后再试");
                        cancelLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Closed first, so every path below, including a parse failure, leaves no
                        // loading indicator behind.
                        cancelLoading();
                        Log.d("人脸识别验证", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                // A JsonSyntaxException is caught below and only printed; the user
                                // sees no toast in that case.
                                personalSignBean bean = gson.fromJson(response, personalSignBean.class);
                                // This emptiness test depends on how personalSignBean implements
                                // toString.
                                if (bean != null && !"".equals(bean.toString())) {
                                    int code = bean.getStatusCode();
                                    boolean flag = bean.isSuccess();
                                    // Success needs both statusCode 400 and success true; any
                                    // other combination falls through to the error toast.
                                    if (code == 400 && flag) {
                                        //400为请求成功，message为人脸验证地址
                                        String url = bean.getMessage();
                                        if (!TextUtils.isEmpty(url)) {

                                            // A message that does not start with "http" is ignored
                                            // without any feedback.
                                            if (url.startsWith("http")) {
                                                Intent intent = new Intent(getActivity(), FaceVerificationActivity.class);
                                                intent.putExtra("url", url);
                                                startActivity(intent);
                                            }
                                        }
                                    } else {
                                        //请求失败的错误信息
                                        String message = bean.getMessage();
                                        // The server's message is shown when present, otherwise a
                                        // generic network error text.
                                        if (!TextUtils.isEmpty(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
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


    //隐私政策
    public void onPrivacyPolicyViewClick() {
        // The privacy policy needs neither login nor real-name authentication, only an attached
        // activity.
        if (getActivity() == null) return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), MinePrivacyPolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "https://app.payservice.example/jsp/iosMerchants/privacy_policy.jsp");
        startActivity(intent);
    }


    //我的政策
    public void onPolicyClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                Intent intent = new Intent(getActivity(), MerchantChooseBrandListActivity.class);
                // The brand list screen uses "from" to tell that it was opened for the policy
                // view.
                intent.putExtra("from", "minePolicy");
                intent.putExtra("title", "我的政策");
                startActivity(intent);
            }
        } else {//没有登录
            toLogin();
        }

    }

    //钱包结算
    public void onFeedBackViewClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                startActivity(new Intent(getActivity(), MineWalletActivity.class));
            }
        } else {//没有登录
            toLogin();
        }
    }

    //帮助中心
    public void onhelpCenterClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            if (isRNA != 2) {//用户没有进行实名认证
                startIntent();
            } else {//用户已经进行实名认证
                Intent intent = new Intent(getActivity(), HelpCenterNewActivity.class);
                intent.putExtra("type", 0);
                // Reads myUserInfo, which only onFindUserById sets, to pass id, real name, phone
                // and avatar along.
                intent.putExtra("userId", myUserInfo.getDataInfo().getId());
                intent.putExtra("realName", myUserInfo.getDataInfo().getRealName());
                intent.putExtra("phone", myUserInfo.getDataInfo().getPhone());
                intent.putExtra("headPortrait", myUserInfo.getDataInfo().getHeadPortrait());
                startActivity(intent);
            }
        } else {//没有登录
            toLogin();
        }
    }

    //安全设置
    public void onsecuritySettingsClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录

            Intent intent = new Intent(getActivity(), SecuritySettingsActivity.class);
            // Passes the last non-empty gesture password from the profile reply, or the empty
            // string.
            intent.putExtra("gesturePassword", gesturePassword);
            startActivity(intent);

        } else {//没有登录
            toLogin();
        }
    }

    //我的学习
    public void onstudyClick() {
        String token = UserInfo.getString(getActivity(), "userID", "");
        if (token != null && !"".equals(token)) {//已登录
            // Study content needs only a login, not real-name authentication.
            startActivity(new Intent(getActivity(), MineStudyActivity.class));
        } else {//没有登录
            toLogin();
        }
    }


    /**
     * Opens login without finishing anything; the logout path clears data and finishes activities
     * before calling this.
     */
    private void toLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Maps isRNA to the state extra: 0, 1 and 3 pass through unchanged, and any other value sends
     * no state extra. Callers invoke it only when isRNA is not 2.
     */
    private void startIntent() {
        Intent intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
        if (isRNA == 0) {//没有进行实名认证
            //去实名认证
            intent.putExtra("state", 0);
        } else if (isRNA == 1) {//实名认证审核中
            //去实名认证审核中
            intent.putExtra("state", 1);
        } else if (isRNA == 3) {//用户实名认证审核失败
            //去实名认证审核失败
            intent.putExtra("state", 3);
        }
        startActivity(intent);
    }


    private void startCall() {
        int camera_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (camera_permission != PackageManager.PERMISSION_GRANTED) {
            // ActivityCompat with the activity delivers the 11005 result to the activity's own
            // callback, not to onRequestPermissionsResult in this fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11005);
        } else {
            callService();
        }
    }

    private void callService() {
        // The service phone comes from stored settings; an empty value gives a toast instead of
        // opening the call screen.
        String customerPhone = UserInfo.getString(getActivity(), "customerPhone", "");
        if (customerPhone.length() != 0) {
            Intent intent = new Intent(getActivity(), ServiceCallActivity.class);
            intent.putExtra("title", "客服电话");
            intent.putExtra("phone", customerPhone);
            startActivity(intent);
        } else {
            showToast("暂无客服电话");
        }
    }

    //设置用户等级
    private void setUserLevel(int userLevel) {
        // Level 0 shows userlevel02, 1 shows userlevel01 and 2 shows userlevel03. Any other value,
        // such as the -1 written on logout, hides the icon, and nothing in this class makes it
        // visible again.
        if (userLevel == 0) {
            homeUserStatus.setImageResource(R.mipmap.userlevel02);
        } else if (userLevel == 1) {
            homeUserStatus.setImageResource(R.mipmap.userlevel01);
        } else if (userLevel == 2) {
            homeUserStatus.setImageResource(R.mipmap.userlevel03);
        } else {
            homeUserStatus.setVisibility(View.GONE);
        }
    }

    //获取个人信息成功回调
    @Override
    public void onFindUserById(FindUserByIdBean findUserByIdBean) {
        // The emptiness checks rely on the bean's toString; a null or empty reply leaves every
        // view and field unchanged.
        if (findUserByIdBean != null && !"".equals(findUserByIdBean.toString()) && !"{}".equals(findUserByIdBean.toString())) {

            myUserInfo = findUserByIdBean;

            // Stored before the views are filled, so the saved values are updated even if the
            // method returns early at the activity check below.
            saveUserInform(findUserByIdBean);

            FindUserByIdBean.DataInfoBean dataInfoBean = findUserByIdBean.getDataInfo();
            if (dataInfoBean != null && !"".equals(dataInfoBean.toString()) && !"{}".equals(dataInfoBean.toString())) {
                // isRNA is updated here, so the tap handlers use the newest authentication state
                // from this point on.
                isRNA = dataInfoBean.getIsAuthentication();
                if (isRNA == 2) {//2-已认证
                    isRealNameState.setVisibility(View.VISIBLE);
                } else {
                    isRealNameState.setVisibility(View.GONE);
                }
                //用户昵称
                String nickName = dataInfoBean.getNickName();
                if (nickName != null && !"".equals(nickName)) {
                    homeUserName.setText(nickName);
                } else {
                    homeUserName.setText("");
                }

                //真实姓名
                String realName = dataInfoBean.getRealName();
                if (realName != null && !"".equals(realName)) {
                    realNameTo.setVisibility(View.VISIBLE);
                    realNameTo.setText(realName);
                } else {
                    realNameTo.setVisibility(View.GONE);
                }

                //头像
                String headPortrait = dataInfoBean.getHeadPortrait();

                // Without an activity the method stops here: name, real name and badge are set,
                // but avatar, level, code, counters and gesture password are not.
                if (getActivity() == null) return;

                if (headPortrait != null && !"".equals(headPortrait)) {
                    // Glide is given the application context, so the load is not bound to this
                    // activity's lifecycle; CircleCrop makes the avatar round.
                    Glide.with(BaseApp.baseAppContext)
                            .load(headPortrait)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))//变圆形 ：CircleCrop
                            .into(homeUserIcon);
                }
                //用户等级
                setUserLevel(dataInfoBean.getUserLevel());

                //用户推荐码
                String recCode = dataInfoBean.getRecCode();
                if (recCode != null && !"".equals(recCode)) {
                    userRecCode.setText(recCode);
                    // A real code makes the view inert; with no code, its tap opens login through
                    // onuserRecCodeClick.
                    userRecCode.setClickable(false);
                } else {
                    userRecCode.setText("请先登录");
                    userRecCode.setClickable(true);
                }
                //代理商数量
                mineAgencyNum.setText(myUserInfo.getDataInfo().getAgentNum() + "");
                //商户数量
                mineMerchantNum.setText(myUserInfo.getDataInfo().getMerchantNum() + "");
                //收益总和
                mineEarningsNum.setText("" + DoubleTool.FormatDoubleNumber(myUserInfo.getDataInfo().getProfitTotal()));

                String gesturePassword = dataInfoBean.getGesturePassword();
                if (gesturePassword != null && !"".equals(gesturePassword)) {
                    // Only a non-empty value overwrites the field, so a profile without a gesture
                    // password keeps the earlier one.
                    this.gesturePassword = gesturePassword;
                }


            }


        }
    }

    //获取结算卡信息成功回调
    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        // Each card field is copied from getDataInfo().getCardInfo() into an extra for the card
        // edit screen.
        Intent intent = new Intent(getActivity(), ChangeDebitCardDataActivity.class);
        intent.putExtra("title",changeDebitCardBean.getDataInfo().getCardInfo().getId());

        intent.putExtra("type", changeDebitCardBean.getDataInfo().getCardInfo().getType());
        intent.putExtra("bankAccountName", changeDebitCardBean.getDataInfo().getCardInfo().getBank_account_name());
        intent.putExtra("cardNumber", changeDebitCardBean.getDataInfo().getCardInfo().getCard_number());
        intent.putExtra("affiliatedBank", changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_bank());

        intent.putExtra("provinceId", changeDebitCardBean.getDataInfo().getCardInfo().getProvinceid());
        intent.putExtra("cityId", changeDebitCardBean.getDataInfo().getCardInfo().getCityid());
        intent.putExtra("areaId", changeDebitCardBean.getDataInfo().getCardInfo().getAreaid());
        intent.putExtra("provincecn", changeDebitCardBean.getDataInfo().getCardInfo().getProvincecn());
        intent.putExtra("citycn", changeDebitCardBean.getDataInfo().getCardInfo().getCitycn());
        intent.putExtra("areacn", changeDebitCardBean.getDataInfo().getCardInfo().getAreacn());

        intent.putExtra("affiliatedBranchBank", changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_branch_bank());
        intent.putExtra("reservePhone", changeDebitCardBean.getDataInfo().getCardInfo().getReserve_phone());

        startActivity(intent);
    }

    @Override
    public void onChangeDebitCardEmpty(String msg) {
        // When no card exists, the same screen opens with only the title; msg is not used.
        Intent intent = new Intent(getActivity(), ChangeDebitCardDataActivity.class);
        intent.putExtra("title","添加结算卡");
        startActivity(intent);
    }


    //获取失败回调
    @Override
    public void onFailer(String failer) {
        // The server's failure text is shown when present, otherwise a generic network error.
        if (!TextUtils.isEmpty(failer)) {
            showToast(failer);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    //保存用户信息
    private void saveUserInform(FindUserByIdBean findUserByIdBean) {
        // Writes each DataInfo field under a "user"-prefixed key; profit values are stored as
        // strings through + "", while level, authentication state and the counts are stored as
        // ints. cleanAllUserInfo resets the same keys.
        UserInfo.saveString(getActivity(), "userID", findUserByIdBean.getDataInfo().getId());
        UserInfo.saveInt(getActivity(), "userLevel", findUserByIdBean.getDataInfo().getUserLevel());
        UserInfo.saveString(getActivity(), "userAccount", findUserByIdBean.getDataInfo().getAccount());
        UserInfo.saveString(getActivity(), "userPhone", findUserByIdBean.getDataInfo().getPhone());
        UserInfo.saveInt(getActivity(), "userIsAuthentication", findUserByIdBean.getDataInfo().getIsAuthentication());
        UserInfo.saveString(getActivity(), "userNickName", findUserByIdBean.getDataInfo().getNickName());
        UserInfo.saveString(getActivity(), "userRecCode", findUserByIdBean.getDataInfo().getRecCode());
        UserInfo.saveString(getActivity(), "userProfitPos", findUserByIdBean.getDataInfo().getProfitPos() + "");
        UserInfo.saveString(getActivity(), "userProfitCard", findUserByIdBean.getDataInfo().getProfitCard() + "");
        UserInfo.saveString(getActivity(), "userProfitIntegral", findUserByIdBean.getDataInfo().getProfitIntegral() + "");
        UserInfo.saveString(getActivity(), "userProfitActivation", findUserByIdBean.getDataInfo().getProfitActivation() + "");
        UserInfo.saveString(getActivity(), "userProfitTotal", findUserByIdBean.getDataInfo().getProfitTotal() + "");
        UserInfo.saveString(getActivity(), "userHeadPortrait", findUserByIdBean.getDataInfo().getHeadPortrait());
        UserInfo.saveInt(getActivity(), "userAgentNum", findUserByIdBean.getDataInfo().getAgentNum());
        UserInfo.saveInt(getActivity(), "userMerchantNum", findUserByIdBean.getDataInfo().getMerchantNum());
        UserInfo.saveString(getActivity(), "userAgentCode", findUserByIdBean.getDataInfo().getAgentCode());
        UserInfo.saveString(getActivity(), "userCardNo", findUserByIdBean.getDataInfo().getCardNo());
        UserInfo.saveString(getActivity(), "userRealName", findUserByIdBean.getDataInfo().getRealName());
        UserInfo.saveString(getActivity(), "userCardFront", findUserByIdBean.getDataInfo().getCardFront());
        UserInfo.saveString(getActivity(), "userCardReverse", findUserByIdBean.getDataInfo().getCardReverse());
        UserInfo.saveString(getActivity(), "userCardHoldFront", findUserByIdBean.getDataInfo().getCardHoldFront());
        UserInfo.saveString(getActivity(), "userCardHoldReverse", findUserByIdBean.getDataInfo().getCardHoldReverse());
    }

    //删除用户信息
    private void cleanAllUserInfo() {
        // Deletes every locally saved MerchantInfoBean row before the stored user keys are reset.
        LitePal.deleteAll(MerchantInfoBean.class);

        // Gesture lock data is reset along with the profile.
        UserInfo.saveString(getActivity(), "GESTURE", "");
        UserInfo.saveInt(getActivity(), "GESTURE_STATE", 0);

        UserInfo.saveString(getActivity(), "userProfitBalance", "");
        UserInfo.saveString(getActivity(), "userID", "");
        // Level becomes -1, which setUserLevel treats as unknown and hides.
        UserInfo.saveInt(getActivity(), "userLevel", -1);
        UserInfo.saveString(getActivity(), "userAccount", "");
        UserInfo.saveString(getActivity(), "userPhone", "");
        UserInfo.saveInt(getActivity(), "userIsAuthentication", 0);
        UserInfo.saveString(getActivity(), "userNickName", "");
        UserInfo.saveString(getActivity(), "userRecCode", "");
        UserInfo.saveString(getActivity(), "userProfitPos", "");
        UserInfo.saveString(getActivity(), "userProfitCard", "");
        UserInfo.saveString(getActivity(), "userProfitIntegral", "");
        UserInfo.saveString(getActivity(), "userProfitActivation", "");
        UserInfo.saveString(getActivity(), "userProfitTotal", "");
        UserInfo.saveString(getActivity(), "userHeadPortrait", "");
        UserInfo.saveInt(getActivity(), "userAgentNum", 0);
        UserInfo.saveInt(getActivity(), "userMerchantNum", 0);
        UserInfo.saveString(getActivity(), "userProfitBalance", "");
        UserInfo.saveString(getActivity(), "userAgentCode", "");
        UserInfo.saveString(getActivity(), "userCardNo", "");
        UserInfo.saveString(getActivity(), "userRealName", "");

        UserInfo.saveString(getActivity(), "userCardFront", "");
        UserInfo.saveString(getActivity(), "userCardReverse", "");
        UserInfo.saveString(getActivity(), "userCardHoldFront", "");
        UserInfo.saveString(getActivity(), "userCardHoldReverse", "");

    }

    private int height;

    //监听主视图滑动距离
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        //根据滑动距离得到颜色透明度
        int mHeight = BaseUtil.dip2px(getActivity(), 48.0f);

        // At the top the bar is fully transparent; the RGB values do not matter when alpha is 0.
        if (scrollY<=0){//未滑动，颜色设置为透明的
            mHomeTitleBarView.setBackgroundColor(Color.argb(0, 227, 29, 26));
        }else if (scrollY<=mHeight){//颜色渐变
            // The float cast avoids integer division, which would make every partial scroll 0.
            // Example: mHeight 144 and scrollY 72 give scale 0.5 and alpha 127; scrollY 144 gives
            // 255.
            float scale = (float) scrollY/mHeight;//得到透明数值
            int alpha = (int) (scale*255);//255是不透明 用的argb（透明度，红绿蓝）的颜色
            mHomeTitleBarView.setBackgroundColor(Color.argb(alpha, 50, 175, 224));
        }else {//超出渐变距离时完全不透明
            // Beyond the fade distance the colour stays fully opaque.
            mHomeTitleBarView.setBackgroundColor(Color.argb(255, 50, 175, 224));
        }

    }

    private AlertDialog mAlertDialogView;

    public void onLoginOut() {
        if (getActivity() == null) return;
        // A new dialog is built on each call; it is not cancelable, so only the two buttons close
        // it.
        mAlertDialogView = new AlertDialog.Builder(getActivity()).create();
        mAlertDialogView.setCancelable(false);
        if (getActivity() != null) {
            // The dialog is shown before its window content is replaced, so the custom layout set
            // below is not overwritten when the dialog builds its own content on first show.
            mAlertDialogView.show();
        }
        getActivity().getWindowManager();
        int mWidth = BaseUtil.getScreenWidth(getActivity());

        // 90% of the screen width; for example, 1080px gives 972px.
        mAlertDialogView.getWindow().setLayout((int) (mWidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // These lookups come after setContentView so they find views of the custom layout; each
        // one is null-checked before use.
        TextView mTitleView = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView mSureView = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        TextView mCancelView = (TextView) mAlertDialogView.findViewById(R.id.tv_cancel);

        if (mTitleView != null) {
            mTitleView.setText("确定退出登录？");
        }

        if (mSureView != null) {
            mSureView.setText("是");
            mSureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                    //已登录则清除用户信息并返回登录页
                    String token = UserInfo.getString(getActivity(), "userID", "");
                    if (token != null && !"".equals(token)) {//已登录
                        // Order: UnicornManager.logout, clear stored data and merchant records,
                        // finish every activity ActivityCollector tracks, then open login.
                        UnicornManager.logout();
                        cleanAllUserInfo();
                        ActivityCollector.finishAll();
                        toLogin();
                    }
                }
            });

        }

        if (mCancelView != null) {
            mCancelView.setText("否");
            mCancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                }
            });
        }
    }

    /**
     * Only message 0 starts the face request; every message is reported as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                personalSignYhs();
            }
            return true;
        }
    };
    /**
     * The handler holds the callback weakly while this fragment holds it strongly through
     * mCallback, so the callback lives as long as the fragment. Without a looper argument, the
     * handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    public void onResume() {
        super.onResume();
        //用户基本信息
        if (!(userId == null || userId.length() == 0)) {
            // The profile is refreshed on every resume, so changes made on other screens show up
            // when the user returns.
            findUserByIdPresenter.findUserById(userId);
        }
    }

    /**
     * Forwards messages to a weakly held Handler.Callback, so a queued message does not keep the
     * callback's owner reachable by itself.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<>(callback);
        }

        /**
         * Variant that runs messages on a given looper instead of the constructing thread's
         * looper.
         */
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the callback has been collected, the message is dropped.
            if (mWeakReference!=null&&mWeakReference.get()!=null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending message 0, so no face-verification request starts after the view is
        // gone.
        if (mHandler!=null)
        mHandler.removeCallbacksAndMessages(null);
    }
}
