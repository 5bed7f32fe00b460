/*
 * Shows a web page in the tv_content WebView, with the title from the "title" extra and the
 * address from the "url" extra. Unlike FaceVerificationActivity, it keeps the WebView's default
 * settings, so JavaScript stays off. Its back button always closes the screen, without walking the
 * page history.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * Shows the privacy policy page: title from the "title" extra, page from the "url" extra.
 */
public class MinePrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.tv_content)
    WebView webView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mine_privacy_policy;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        mTitleView.setText(getIntent().getStringExtra("title"));
        // Setting a WebViewClient keeps followed links inside this view rather than opening them
        // outside the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewclick() {
        finish();
    }
}
