/*
 * Shows a web page inside CardIntegralActivity by one of two routes, chosen from the "url"
 * argument. URLs containing "https" are loaded by a child SuperWebX5Fragment placed in
 * container_framelayout. Any other URL goes to the plain WebView, with JavaScript enabled and an
 * AndroidJs bridge attached. The bridge forwards page calls to a JSimageListener as (index,
 * selectType) pairs. The activity's select-index callback asks the page, through the WebView, to
 * run getIndexForAndroid, and cancleSelect maps the activity's back action onto web history before
 * finishing.
 */
package com.quarevio.paytool.controller.agency.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

public class WebFragment extends NewBaseFragment {


    @BindView(R.id.webViewURL)
    WebView webViewURL;
    @BindView(R.id.container_framelayout)
    FrameLayout container_framelayout;
    private View view;
    private String webUrl = "";
    private SuperWebX5Fragment fragmentX5;
    private String type;


    /**
     * Arguments are read in init, so instances should come from here; param1 is the URL and param2
     * the type.
     */
    public static WebFragment newInstance(String param1, String param2) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", param1);
        args.putString("type", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Goes back one page in whichever web view is active and finishes the activity only when there
     * is no history left, that is when back() returns false or canGoBack is false.
     */
    public void cancleSelect(Activity activity) {
        if (fragmentX5 != null) {
            if (!fragmentX5.mSuperWebX5.back()) {
                activity.finish();
            }
        } else {
            if (webViewURL != null && webViewURL.canGoBack()) {
                webViewURL.goBack();
            } else {
                activity.finish();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView on the same instance reuses it and
        // init runs only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_web, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        Bundle bundle = getArguments();
        webUrl = bundle.getString("url");
        type = bundle.getString("type");
        // This is a substring match, so "https" anywhere in the string picks the child-fragment
        // route; only the view of the other route is hidden.
        if (webUrl.contains("https")) {
            webViewURL.setVisibility(View.GONE);
            setWeb(webUrl);
        } else {
            container_framelayout.setVisibility(View.GONE);
            setFileWeb(webUrl);
        }
        ((CardIntegralActivity) getActivity()).setSelectIndexListener(new CardIntegralActivity.SelectIndexListener() {
            @Override
            public void changeIndex() {
                webViewURL.loadUrl("javascript:getIndexForAndroid()");
            }
        });
    }

    private void setFileWeb(String webUrl) {
        try {
            WebSettings webSettings = webViewURL.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // LOAD_NO_CACHE makes each load go to the network rather than reuse cached pages.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            // Exposes the bridge to page scripts under the name AndroidJs; only its
            // @JavascriptInterface methods are callable from the page.
            webViewURL.addJavascriptInterface(new AndroidJs(getActivity()), "AndroidJs");
            webViewURL.setWebViewClient(new WebViewClient());
            webViewURL.loadUrl(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWeb(String webUrl) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("url_key", webUrl);
        fragmentX5 = SuperWebX5Fragment.getInstance(bundle);
        // Tagged with the class name so the child can be found by tag; commit is asynchronous, but
        // fragmentX5 is already set, which is what cancleSelect checks.
        transaction.add(R.id.container_framelayout, fragmentX5, SuperWebX5Fragment.class.getName());
        transaction.commit();
    }


    public class AndroidJs {
        private Context mContext;

        public AndroidJs(Context mContext) {
            super();
            this.mContext = mContext;
        }

        /**
         * saveImage and getSelectIndex share one listener method and differ only in selectType, -1
         * or -2; a page call AndroidJs.getSelectIndex(3) reaches changeItem(3, -2). These run on
         * the WebView's bridge thread, not the main thread.
         */
        @JavascriptInterface
        public void saveImage(int index) {
            if (listener != null) {
                listener.changeItem(index, -1);
            }
        }

        @JavascriptInterface
        public void getSelectIndex(int index) {
            if (listener != null) {
                listener.changeItem(index, -2);
            }
        }

    }

    /**
     * Null until setJSimageListener is called; bridge calls made before then are ignored.
     */
    private JSimageListener listener;

    public void setJSimageListener(JSimageListener listener) {
        this.listener = listener;
    }

    public interface JSimageListener {
        void changeItem(int index, int selectType);
    }
}
