/*
 * Shows a web page passed in the intent under a title bar padded to the status-bar height, with
 * the "title" extra as its text. When the "stateType" extra is 0 or absent, the "url" extra is
 * loaded with JavaScript and DOM storage turned on. Back, from the title bar or the system, walks
 * the WebView's history first and finishes the screen only when no earlier page is left.
 */
package com.quarevio.paytool.controller.home.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * Detail page of a home pop-up notice: shows the "url" extra in a WebView under the "title" extra.
 */
public class HomeDialogWebViewActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;
    @BindView(R.id.fullWebView)
    WebView webView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_dialog_web_view;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        mTitleView.setText(getIntent().getStringExtra("title"));
        //stateType 0:跳转网页
        if (getIntent().getIntExtra("stateType", 0) == 0) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewclick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
