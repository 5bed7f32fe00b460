/*
 * Shows one web page in a HomeIntegralZoneActivity, choosing one of two paths from the url passed
 * to newInstance. A url containing "https" is loaded by a SuperWebX5Fragment child placed in the
 * frame layout, and the plain WebView is hidden. Any other url hides the frame layout and loads in
 * the WebView with JavaScript enabled and an AndroidJs bridge. The bridge forwards calls from page
 * script to the JSimageListener set on this fragment. cancleSelect uses whichever path is active
 * for back navigation.
 */
package com.quarevio.paytool.controller.agency.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.weburl.SuperWebX5Fragment;

//首页活动区
public class HomeIntegralZoneWebFragment extends NewBaseFragment {
    @BindView(R.id.webViewURL)
    WebView webViewURL;
    @BindView(R.id.container_framelayout)
    FrameLayout container_framelayout;
    private SuperWebX5Fragment fragmentX5;
    private View view;
    private String webUrl = "";
    private String type;


    /**
     * @param url 展示的web页面地址
     * @param type 类型
     */
    public static HomeIntegralZoneWebFragment newInstance(String url,String type) {
        // init reads both arguments back under the keys "url" and "type", so these keys must stay
        // in step with it.
        HomeIntegralZoneWebFragment fragment = new HomeIntegralZoneWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the child fragment exists, a false result from its back() closes the activity.
     * Otherwise the WebView's own history is stepped back first, and the activity finishes only
     * when that history is empty.
     */
    public void cancleSelect(Activity context) {
        if (fragmentX5 != null) {
            if (!fragmentX5.mSuperWebX5.back()) {
                context.finish();
            }
        } else if (webViewURL != null && webViewURL.canGoBack()) {
            webViewURL.goBack();
        } else {
            context.finish();
        }

    }

    @SuppressLint("JavascriptInterface")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so binding and init run only on the first call for this
        // fragment instance, and later calls return the same tree.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_web, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    @SuppressLint("JavascriptInterface")
    private void init() {
        Bundle bundle = getArguments();
        webUrl = bundle.getString("url");
        type=bundle.getString("type");
        if (webUrl.contains("https")) {//判断是网络 h5网址还是本地文件地址
            webViewURL.setVisibility(View.GONE);
            setWeb(webUrl);
        } else {
            container_framelayout.setVisibility(View.GONE);
            setFileWeb(webUrl);
        }
        ((HomeIntegralZoneActivity) getActivity()).setSelectIndexListener(new HomeIntegralZoneActivity.SelectIndexListener() {
            @Override
            public void changeIndex() {
                webViewURL.loadUrl("javascript:getIndexForAndroid()");
            }
        });

    }


    //  展示本地文件页面
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setFileWeb(String webUrl) {
        try {
            // JavaScript and DOM storage are switched on for the local page, and the cache is
            // bypassed so the page loads fresh each time.
            WebSettings webSettings = webViewURL.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            // Page script sees the bridge as AndroidJs and can call only its @JavascriptInterface
            // methods.
            webViewURL.addJavascriptInterface(new AndroidJs(getActivity()), "AndroidJs");
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to an external browser.
            webViewURL.setWebViewClient(new WebViewClient());
            webViewURL.loadUrl(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  展示h5网址
    private void setWeb(String webUrl) {
        // Without an attached activity nothing is added and fragmentX5 stays null, which sends
        // cancleSelect down the WebView branch.
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("url_key", webUrl);
        fragmentX5 = SuperWebX5Fragment.getInstance(bundle);
        // Added to this fragment's child manager, tagged by class name.
        transaction.add(R.id.container_framelayout, fragmentX5, SuperWebX5Fragment.class.getName());
        transaction.commit();
    }


    public class AndroidJs {
        private Context mContext;

        public AndroidJs(Context context) {
            this.mContext = context;
        }

        // 与js交互时用到的方法，在js里直接调用的
        @JavascriptInterface
        public void saveImage(int url) {
            // The second argument tells the listener which call this was: -1 for saveImage and -2
            // for getSelectIndex. Bridge methods run on a WebView background thread, so a listener
            // that touches views must post that work to the main thread.
            if (listener != null) {
                listener.changeItem(url,-1);
            }
        }
        @JavascriptInterface
        public void getSelectIndex(int index){
            if (listener != null) {
                listener.changeItem(index,-2);
            }
        }
    }

    /**
     * The host sets this listener. While it is null, bridge calls are ignored.
     */
    private JSimageListener listener;

    public void setJSimageListener(JSimageListener listener) {
        this.listener = listener;
    }

    public interface JSimageListener {
        void changeItem(int index,int state);
    }

}
