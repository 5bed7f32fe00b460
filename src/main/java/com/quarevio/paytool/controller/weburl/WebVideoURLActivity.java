/*
 * Shows a video lesson screen built from intent extras: a player for the videoUrl extra, the
 * video's title, publish time, view count and follow state, and an optional web page below. All
 * setup happens once in onCreateViewAfter, and the web view loads only when the url extra is
 * non-empty. Back presses go to the player first, and pausing the screen releases every video. The
 * title bar back button steps through the web history before it finishes the activity.
 */
package com.quarevio.paytool.controller.weburl;

import android.content.Intent;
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
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WebVideoURLActivity extends BaseActivity {
    @BindView(R.id.titleBarView)  View titleBarView;
    @BindView(R.id.titleBarName)  TextView titleBarName;
    /**
     * 视频播放器
     */
    @BindView(R.id.jcVideo) JCVideoPlayerStandard jcVideo;
    @BindView(R.id.web) WebView webView;
    /**视频标题*/
    @BindView(R.id.videoTitle) TextView videoTitle;
    /**发布时间*/
    @BindView(R.id.videoTime) TextView videoTime;
    /**播放人数*/
    @BindView(R.id.videoPeople) TextView videoPeople;
    /**关注*/
    @BindView(R.id.videoAttention) TextView videoAttention;


    /**
     * All five values come from intent extras. state and url are dereferenced, so those two extras
     * must be present.
     */
    private String state,createTime,click_num,url,videoUrl;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_video_url;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        titleBarName.setText("在线学习");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        videoTitle.setText(title);
        videoUrl = intent.getStringExtra("videoUrl");
        // Uses the normal in-page layout with an empty player title.
        jcVideo.setUp(videoUrl
                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");

        // Every video gets the same fixed thumbnail image, not one taken from the intent.
        Glide.with(this)
                .load("https://img.demo-cdn.example/201905142105529-3834.jpg")
                .into(jcVideo.thumbImageView);

        url = intent.getStringExtra("url");
        click_num = intent.getStringExtra("click_num");
        // A count of "120" shows as "120+", and a missing extra shows as "null+".
        videoPeople.setText(click_num+"+");
        state = intent.getStringExtra("state");
        // "0" means not followed and uses the orange "+关注" style. Any other value shows the grey
        // followed style.
        if (state.equals("0")){//未关注
            videoAttention.setTextColor(getResources().getColor(R.color.color03));
            videoAttention.setText("+关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_home_orange_five));
        }else {
            videoAttention.setTextColor(getResources().getColor(R.color.color19));
            videoAttention.setText("已关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_light_grey_five));
        }
        createTime = intent.getStringExtra("createTime");
        videoTime.setText(createTime);
        // An empty url extra leaves the web view blank.
        if (url.length()!=0){
            setWeb(url);
        }
    }



    @Override
    public void onBackPressed() {
        // A true result means the player used the press itself, and the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player instance whenever the screen pauses, so playback does not continue
        // after leaving.
        JCVideoPlayer.releaseAllVideos();
    }

    private void setWeb(String webUrl) {
        WebSettings webseting = webView.getSettings();
        // Wide viewport and zoom let desktop-width pages fit the screen and be scaled.
        webseting.setUseWideViewPort(true);
        webseting.setSupportZoom(true);
        webseting.setJavaScriptEnabled(true);
        webView.loadUrl(webUrl);
        webView.setWebViewClient(new WebViewClient(){
            // Loading the link in this view and returning true keeps navigation inside this web
            // view rather than handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.titleBarBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                // Unlike the system back key, this button walks the web view's history and never
                // consults the player.
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }
                break;
        }
    }
    private void init() {
        // Sets the title bar spacer to the status bar height, which needs the views already bound.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }
}
