/*
 * Opens a WebView on the address from the "url" extra and lets the page use the camera.
 * onCreateViewAfter sizes the title bar to the status bar, turns on JavaScript and DOM storage,
 * keeps navigation inside the WebView, installs a handler that grants page permission requests,
 * and only then loads the address. The back button walks the WebView history before closing, and
 * onDestroy releases the WebView before the base class tears down.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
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
 * Shows the face verification page whose address comes in the "url" extra (from personalSignYhs).
 * The page uses the camera, which MineFragment asked for before opening this screen.
 */
public class FaceVerificationActivity extends BaseActivity {

    @BindView(R.id.fullWebView)
    WebView webView;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_face_verification;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The title bar spacer takes the status bar's height, so the content starts below the
        // status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText("人脸识别验证");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links loading in this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // onPermissionRequest grants every resource the page lists in the request, not only the
        // camera.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The camera permission was granted to the app before this screen opened.
                request.grant(request.getResources());
            }
        });
        // Loading comes last, after settings and clients are set, so the first page already runs
        // with JavaScript and the permission handler.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.titleBarBack)
    public void onViewClick(View view) {
        // Back steps through the page history first, so one tap does not close a verification flow
        // that spans several pages.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy() frees the WebView's resources and is called before super.onDestroy().
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
