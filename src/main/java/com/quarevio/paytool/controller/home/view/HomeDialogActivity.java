/*
 * Shows a sequence of popup cards, one at a time, parsed from the JSON string in the "response"
 * extra. initView measures the screen and passes the string to screenList, which fills mData and
 * calls showView for the first entry. showView inflates one card sized from the screen, renders
 * the entry's content as HTML in a MyWebView, and links taps to HomeDialogWebViewActivity. Each
 * close shows the next card or, after the last, finishes. The back key is swallowed, so closing
 * the cards is the only way out.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.agency.utils.MyWebView;
import com.quarevio.paytool.controller.home.bean.ScreenListBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class HomeDialogActivity extends BaseActivity {
    private long firstClickTime;
    private long secondClickTime;
    private long stillTime;
    private List<ScreenListBean.DataBean> mData = new ArrayList<>();
    /**
     * Position in mData of the card on screen. It starts at 0 and moves forward only through the
     * close button.
     */
    private int index = 0;
    private boolean isUp = false;
    private String response;
    private boolean isDoubleClick = false;
    @BindView(R.id.container)
    LinearLayout mContainerView;//数据展示View
    private int screenWith;//屏幕的宽度
    private int screenHeight;//屏幕的高度

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_dialog;
    }

    private void initView() {
        //获得屏幕的宽高数据:
        screenWith = BaseUtil.getScreenWidth(this);
        screenHeight = BaseUtil.getScreenHeight(this);
        // A missing "response" extra gives null, which screenList ignores.
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            response = getIntent().getStringExtra("response");//传入的接口返回数据
            screenList(response);
        }
    }


    private void screenList(String response) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        // Null, empty or unparsable input leaves mData empty, so no card is shown and the
        // container stays empty.
        if (response != null && !"".equals(response)) {
            try {
                //将Json类型数据解析到ScreenListBean类中
                ScreenListBean listBean = new Gson().fromJson(response, ScreenListBean.class);
                if (listBean != null && !"".equals(listBean.toString())) {
                    List<ScreenListBean.DataBean> data = listBean.getData();//接口中返回的一层data数据
                    // Display starts only for a non-empty list, so showView can rely on mData
                    // having an element at index 0.
                    if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                        mData.addAll(data);
                     showView();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private void showView() {
        String content = mData.get(index).getContent();//内容
        final String webUrl = mData.get(index).getWebUrl();//连接地址
        final String title = mData.get(index).getTitle();//标题

        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_show_window, null);
        mContainerView.addView(rootView);
        LinearLayout ll_data = rootView.findViewById(R.id.ll_data);
        ViewGroup.LayoutParams layoutParams = ll_data.getLayoutParams();
        // The card is 55% of screen height and 75% of screen width, truncated to int. For example,
        // a 1080x1920 screen gives a card 810 wide and 1056 tall.
        layoutParams.height = (int) (screenHeight * 0.55);
        layoutParams.width = (int) (screenWith * 0.75);
        //详情:
        ImageView iv_go_details = rootView.findViewById(R.id.iv_go_details);
        // Without a URL the details icon is hidden. The web view's touch listener below is set
        // either way, with the same webUrl.
        if (webUrl == null || "".equals(webUrl)) {
            iv_go_details.setVisibility(View.GONE);
        } else {
            iv_go_details.setVisibility(View.VISIBLE);
            iv_go_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开网页详情
                    Intent intent = new Intent(HomeDialogActivity.this, HomeDialogWebViewActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("stateType", 0);
                    intent.putExtra("url", webUrl);
                    startActivity(intent);
                }
            });
        }
        //内容:
        final MyWebView webView = rootView.findViewById(R.id.iv_show_url);
        // The content area takes 45% of screen height, for example 864 px of 1920, inside the 55%
        // card.
        webView.getLayoutParams().height = (int) (screenHeight * 0.45);
        webView.setOnTouchScreenListener(new MyWebView.OnTouchScreenListener() {
            @Override
            public void onTouchScreen() {
                //打开网页详情
                Intent intent = new Intent(HomeDialogActivity.this, HomeDialogWebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("stateType", 0);
                intent.putExtra("url", webUrl);
                startActivity(intent);
            }

            @Override
            public void onReleaseScreen() {
            }
        });

        // 手动设置JavaScript为可用状态，WebView默认是JavaScript为禁用。
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        // The content is wrapped by BaseUtil.getFormatHtml and loaded with no base URL and no
        // history URL.
        webView.loadDataWithBaseURL(null, BaseUtil.getFormatHtml(content), "text/html",
                "UTF-8", null);

        //关闭事件
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 entries, closes at index 0 and 1 show the second and third cards, and the
                // close at index 2 empties the container and finishes. The next card is inflated
                // before this card's web view is torn down.
                if (index == (mData.size() - 1)) {
                    mContainerView.removeAllViews();
                    finish();
                } else {
                    index++;
                    mContainerView.removeAllViews();
                    showView();
                }
                //解决WebView意外导致内存泄漏，在activity中添加以下处理:
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.loadUrl("about:blank");
                webView.clearCache(true);
                webView.removeAllViews();
                //释放资源
                webView.destroy();
            }

        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            // Consumes every BACK key event, both down and up, so the key never reaches the
            // default handling that would close the activity.
            case KeyEvent.KEYCODE_BACK:
                //屏蔽返回键
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passes page events on to the defaults. The default SSL error handling cancels the load.
     */
    private static class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书错误时按默认方式取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

}
