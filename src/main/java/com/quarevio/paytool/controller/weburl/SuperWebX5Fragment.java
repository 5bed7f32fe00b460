/*
 * Builds a full-size WebView, loads the page named by the "url_key" argument and shares the view
 * with mSuperWebX5 so that back presses can walk the page history. The host forwards key events to
 * onFragmentKeyDown. A true result means the WebView went back a page; false leaves the key to the
 * host. When the view is destroyed, the WebView is torn down and the shared reference is cleared.
 */
package com.quarevio.paytool.controller.weburl;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hosts one web page (argument "url_key") in a WebView that fills the fragment. mSuperWebX5 steps
 * back through the page history.
 */
public class SuperWebX5Fragment extends Fragment implements FragmentKeyDown {

    public final SuperWebX5 mSuperWebX5 = new SuperWebX5();

    /**
     * The bundle becomes the fragment's arguments, so it survives re-creation and is read again in
     * onCreateView.
     */
    public static SuperWebX5Fragment getInstance(Bundle bundle) {
        SuperWebX5Fragment fragment = new SuperWebX5Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are turned on so that pages relying on them behave as in a
        // browser.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时不继续加载
            }
        });
        // back() can reach the view only after this assignment; before onCreateView runs it
        // returns false.
        mSuperWebX5.webView = webView;
        // With no arguments, nothing is loaded and the view stays blank.
        if (getArguments() != null) {
            webView.loadUrl(getArguments().getString("url_key"));
        }
        return webView;
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // True only for the back key while the history has an earlier page; any other key, or the
        // first page, returns false.
        return keyCode == KeyEvent.KEYCODE_BACK && mSuperWebX5.back();
    }

    @Override
    public void onDestroyView() {
        // destroy frees the view's resources; clearing the field afterwards makes later back()
        // calls return false instead of touching a destroyed view.
        if (mSuperWebX5.webView != null) {
            mSuperWebX5.webView.destroy();
            mSuperWebX5.webView = null;
        }
        super.onDestroyView();
    }

    public static class SuperWebX5 {
        private WebView webView;

        /**
         * Goes one page back and returns true; false when there is no page to go back to.
         */
        public boolean back() {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
    }
}
