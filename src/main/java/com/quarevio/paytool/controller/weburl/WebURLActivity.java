/*
 * Shows one of several kinds of content, chosen by the launching intent: a web page, a plain text
 * message, or formatted HTML, with the title bar set from the title extra. For two special titles
 * the page is hosted in a SuperWebX5Fragment and a share button appears. The system back key,
 * onBackPressed and the title bar back button all go to that fragment's page history first, and
 * for other titles to the activity's own WebView history through webviewFinish. Sharing needs both
 * storage permissions, requested with code 11002 before the share panel opens. The activity
 * registers for EventBus events on create, and on destroy it unregisters and tears down the
 * WebView.
 */
package com.quarevio.paytool.controller.weburl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife injects the views from activity_web_url. titleName must already be set from the
 * intent before any back, key or share handler runs, because each one compares it against the
 * special titles.
 */
public class WebURLActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.titleBarShare)
    RelativeLayout titleBarShare;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.container_framelayout)
    FrameLayout container;
    @BindView(R.id.scContent)
    NestedScrollView scContent;
    @BindView(R.id.content)
    TextView contentTV;

    /**
     * webUrl starts empty. shareUrl is built only for the special titles and is the link shared
     * for "积分专区".
     */
    private String webUrl = "", titleName, shareUrl;
    /**
     * The handled values are 0 (web page), 1 (plain text) and 3 (formatted HTML); any other value
     * sets only the title.
     */
    private int stateType;//页面展示类型

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void onCreateViewAfter(Bundle bundle) {
        // Paired with EventUtil.unRegister in onDestroy.
        EventUtil.register(this);
        // Uses the bound titleBarView, so the views must already be bound at this point.
        init();
        if (getIntent() != null) {
            if (!"".equals(getIntent().toString())) {
                // A missing stateType defaults to 0, the web page case.
                stateType = getIntent().getIntExtra("stateType", 0);
                titleName = getIntent().getStringExtra("title");
                // The same title also chooses the branch below and later drives back and share
                // handling.
                titleBarName.setText(titleName);
                switch (stateType) {
                    case 0://跳转网页
                        webUrl = getIntent().getStringExtra("url");
                        //推荐办卡、积分专区放到fragment里加载
                        if (titleName.equals("推荐办卡") || titleName.equals("积分专区")) {
                            // The shared link appends the user's stored recommendation code to a
                            // fixed server address, or appends nothing if no code is saved.
                            shareUrl = "https://203.0.113.10:8889/phoneMobile/userRecCode?recCode=" + UserInfo.getString(WebURLActivity.this, "userRecCode", "");
                            titleBarShare.setVisibility(View.VISIBLE);
                            // The page loads inside SuperWebX5Fragment in container_framelayout
                            // rather than in the activity's own WebView.
                            setWeb02(webUrl);
                        } else if(titleName.equals("物流信息")){
                            //打开物流页面
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                            // Opens the URL in whatever app handles ACTION_VIEW, in a new task.
                            // This activity is not finished here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else {
                            // Hides the fragment container and shows the built-in WebView instead.
                            container.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            setWeb(webUrl);
                        }
                        break;
                    case 1://不用跳转直接展示内容
                        // Shows the content extra as plain text in the scroll view, and no page is
                        // loaded.
                        container.setVisibility(View.GONE);
                        scContent.setVisibility(View.VISIBLE);
                        String msg = getIntent().getStringExtra("content");
                        contentTV.setText(msg);
                        break;
                    case 3://加载格式化后的html内容
                        // In this case the url extra carries HTML markup, not an address.
                        webUrl = getIntent().getStringExtra("url");
                        container.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webView.setWebViewClient(new MyWebViewClient());
                        // With a null base URL the WebView uses about:blank as the base, so
                        // relative links in the formatted markup do not resolve to any site.
                        webView.loadDataWithBaseURL(null, BaseUtil.getFormatHtml(webUrl), "text/html", "UTF-8", null);
                        break;
                }
            }
        }
    }

    /**
     * Client used only for the formatted-HTML case. Its overrides keep WebViewClient's default
     * behaviour.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * 证书错误时交给默认处理（取消加载）
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
        }
    }

    //推荐办卡，积分专区
    private void setWeb02(String webUrl02) {
        // Creates the fragment with the URL under the key url_key and keeps it in the fragment
        // field, which back handling and onActivityResult use later. The fragment's class name
        // serves as its tag.
        Log.d("网页", "webUrl= " + webUrl02);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("url_key", webUrl02);
        fragment = SuperWebX5Fragment.getInstance(bundle);
        SuperWebX5Fragment sp = fragment;
        transaction.add(R.id.container_framelayout, sp, SuperWebX5Fragment.class.getName());
        transaction.commit();
    }

    /**
     * Sets up the built-in WebView for ordinary pages: JavaScript and DOM storage are on, and
     * network images are not blocked.
     */
    private void setWeb(String webUrl01) {
        WebSettings webseting = webView.getSettings();
        webseting.setJavaScriptEnabled(true);//必须设置
        // setMixedContentMode exists only from API 21. Compatibility mode lets some HTTP content
        // load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webseting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webseting.setDomStorageEnabled(true);//启用DOM storage
        webseting.setBlockNetworkImage(false);//是否阻止网络图像
        webView.loadUrl(webUrl01);
        // Replaces the default client only to decide certificate errors. Link clicks keep the
        // default handling and load in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时不继续加载
            }
        });

    }

    /**
     * For the special titles, back first goes through the fragment's page history. The activity
     * closes only when mSuperWebX5.back() reports there is nothing to go back to, and for "推荐办卡"
     * it also posts event flag 6. Other titles use webviewFinish. The title bar back button
     * follows the same logic.
     */
    @Override
    public void onBackPressed() {
        if (titleName.equals("推荐办卡") || titleName.equals("积分专区")) {
            if (!fragment.mSuperWebX5.back()) {
                if (titleName.equals("推荐办卡")) {
                    finish();
                    EventUtil.post(new BaseContactEvent(6, "finish"));
                } else {
                    finish();
                }
            }
        } else {
            webviewFinish();
        }
    }

    /**
     * Steps back in the built-in WebView's history if it can, and otherwise finishes, posting
     * BaseContactEvent with flag 6 and "finish" when the title is "推荐办卡". Example: after following
     * two links, two back presses return to the first page and a third press closes the activity.
     */
    private void webviewFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (titleName.equals("推荐办卡")) {
                finish();
                EventUtil.post(new BaseContactEvent(6, "finish"));
            } else {
                finish();
            }
        }
    }

    /**
     * The back key is reported as handled in every branch except one: when the fragment declines
     * it, the result of super.onKeyDown is returned. If the fragment is still null, the key is
     * swallowed with no action. All other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (titleName.equals("推荐办卡") || titleName.equals("积分专区")) {
                if (fragment != null) {
                    // A true result from the fragment ends handling here.
                    if (!fragment.onFragmentKeyDown(keyCode, event)) {
                        if (super.onKeyDown(keyCode, event)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                // For other titles this goes back or finishes, and the key then counts as handled.
                webviewFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ButterKnife binds this to the back and share views in the title bar.
     */
    @OnClick({ R.id.titleBarBack, R.id.titleBarShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                // Same branching as onBackPressed.
                if (titleName.equals("推荐办卡") || titleName.equals("积分专区")) {
                    if (!fragment.mSuperWebX5.back()) {
                        if (titleName.equals("推荐办卡")) {
                            finish();
                            EventUtil.post(new BaseContactEvent(6, "finish"));
                        } else {
                            finish();
                        }
                    }
                } else {
                    webviewFinish();
                }
                break;
            case R.id.titleBarShare:
                shareURL();
                break;

        }
    }

    /**
     * Sets the title bar spacer to the status bar height, so the content starts below the status
     * bar.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

    /**
     * Callbacks for the share panel. Start and success do nothing, while failure and cancel each
     * show a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 友盟分享开始
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @descrption 友盟分享回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 友盟分享失败回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebURLActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 友盟分享取消回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebURLActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Set only by setWeb02, so it stays null for every title except the two special ones.
     */
    private SuperWebX5Fragment fragment;

    /**
     * Opens the share panel only when both storage permissions are already granted. Otherwise it
     * asks for both under request code 11002, and the panel then opens from
     * onRequestPermissionsResult.
     */
    private void shareURL() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showShareURLDialog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);
        }

    }

    /**
     * Only request 11002 is handled here. Only the first result decides, which is
     * WRITE_EXTERNAL_STORAGE as listed in the request. An empty result array, as after an
     * interrupted request, shows the toast that points to the permission settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意了
                showShareURLDialog();
            } else {
                Toast.makeText(WebURLActivity.this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes results to the fragment first and then to the share library, which completes share
     * flows that come back through an activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the shared link card from the title: "推荐办卡" shares webUrl and "积分专区" shares shareUrl,
     * each with the app logo as thumbnail and a fixed title and description. The panel lists two
     * platforms and reports back through shareListener.
     */
    private void showShareURLDialog() {
        UMWeb web = null;
        if (titleName.equals("推荐办卡")) {
            web = new UMWeb(webUrl);
            Log.e("网页展示", "webUrl=" + webUrl);
            UMImage image = new UMImage(this, R.mipmap.logo);
            web.setTitle("免费办理信用卡，分享即可拿奖励");
            web.setThumb(image);
            web.setDescription("办卡有奖励、手续简、下卡快、额度高");
        } else if (titleName.equals("积分专区")) {
            web = new UMWeb(shareUrl);
            Log.e("网页展示", "shareUrl=" + shareUrl);
            UMImage image = new UMImage(this, R.mipmap.logo);
            web.setTitle("立即注册，积分兑钱");
            web.setThumb(image);//缩列图
            web.setDescription("15+家热门银行、超高兑换价、快速结算，全民玩积分、小积分大惊喜");
        }
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 接收EventBus事件
     *
     * @param _event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent _event) {
        int event = _event.flag;
    }

    /**
     * Calls super.onDestroy first, then unregisters from EventBus and tears down the WebView. Any
     * exception during cleanup is printed and does not propagate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventUtil.unRegister(this);
            if (webView != null) {
                // Stops loading, turns off JavaScript and clears history before blanking the page.
                // It then clears the cache including disk files (true) and destroys the view,
                // which must not be used afterwards.
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.loadUrl("about:blank");//避免webview在页面销毁之后还会出现视频在播放的问题
                webView.clearCache(true);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
