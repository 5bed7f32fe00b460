/*
 * Shows the detail screen for one study or training item. init reads an item id and a type ("0" or
 * "1") from the launching intent, builds a StudyPresenter from the saved user id and the app
 * version name, and requests the matching detail. The presenter answers through the
 * OnlineDetailView callbacks. These fill the title, video player, thumbnail, view count, time and
 * an optional web page, and store isFlow. isFlow decides whether tapping the attention text calls
 * startStudy. After startStudy succeeds, the detail is requested again so the button is redrawn
 * from fresh data.
 */
package com.quarevio.paytool.controller.study.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.study.bean.OnlineDetailBean;
import com.quarevio.paytool.controller.study.bean.StartStudyBean;
import com.quarevio.paytool.controller.study.bean.TrainingDetailBean;
import com.quarevio.paytool.controller.study.model.OnlineDetailView;
import com.quarevio.paytool.controller.study.presenter.StudyPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MyStudyDetailActivity extends BaseActivity implements OnlineDetailView {


    /**
     * Package-private so MyStudyDetailActivity_ViewBinding can assign them; they are null before
     * binding and after unbind.
     */
    JCVideoPlayerStandard jcVideo;
    TextView videoTitle;
    TextView videoTime;
    TextView videoPeople;
    TextView videoAttention;
    TextView titleBarName;
    View titleBarView;
    WebView webView;

    private String studyId;
    /**
     * Selects both the request and the title: "0" is the online detail, "1" the training detail;
     * any other value requests nothing.
     */
    private String type;
    private StudyPresenter presenter;
    private String userId;
    /**
     * Copied from the latest detail response; it is 0 until a response arrives, and 0 means a tap
     * on videoAttention calls startStudy.
     */
    private int isFlow;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_video_url;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The title bar spacer is sized to the status bar height, so the views must already be
        // bound when init runs.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        Intent intent = getIntent();
        studyId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // An empty string is used when no user id is saved; it is passed to the presenter
        // unchanged.
        userId = UserInfo.getString(this,"userID","");
        // Any exception from reading the version or issuing the request is printed and swallowed,
        // so the screen simply stays without data.
        try {
            String versionCode = WelcomeActivity.getVersionName(this);
            presenter = new StudyPresenter(this,userId,"0",versionCode,"channelCode");
            if (type.equals("0")){
                presenter.onlineDetail(studyId);
            }
            if (type.equals("1")){
                presenter.trainingDetail(studyId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives clicks from titleBarBack and videoAttention. Back first walks the WebView's history
     * and finishes the activity only when there is no page to return to.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.titleBarBack:
                if (webView.canGoBack()){
                    webView.goBack();
                }else{
                    MyStudyDetailActivity.this.finish();
                }
                break;
            case R.id.videoAttention:
                  // Clicks when isFlow is non-zero are ignored.
                  if(isFlow==0){
                      presenter.startStudy(studyId);
                  }
                  break;
        }
    }

    @Override
    public void onOnlineDetail(OnlineDetailBean bean) {
        // The title follows the intent's type, not which callback fired, so both callbacks label
        // the screen the same way.
        if (type.equals("0")){
            titleBarName.setText("学习详情");
        } else if (type.equals("1")){
            titleBarName.setText("培训详情");
        }
        videoTitle.setText(bean.getDataInfo().getOnlineDetail().getTitle());
        jcVideo.setUp(bean.getDataInfo().getOnlineDetail().getVideo_url()
                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL
                , "");
        Glide.with(this).load(bean.getDataInfo().getOnlineDetail().getImage()).into(jcVideo.thumbImageView);
        // Shows the click count with a plus sign, e.g. 120 becomes "120+".
        videoPeople.setText(bean.getDataInfo().getOnlineDetail().getClick_num()+"+");
        // An empty web URL leaves the WebView untouched.
        if(bean.getDataInfo().getOnlineDetail().getWebUrl().length() != 0){
            setWeb(bean.getDataInfo().getOnlineDetail().getWebUrl());
        }
        // Stored before styling the button so the next onClick sees the state that is displayed.
        isFlow = bean.getDataInfo().getOnlineDetail().getIsFlow();
        if(isFlow == 0){
            videoAttention.setTextColor(getResources().getColor(R.color.color03));
            videoAttention.setText("+关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_home_orange_five));
        }else{
            videoAttention.setTextColor(getResources().getColor(R.color.color19));
            videoAttention.setText("已关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_light_grey_five));
        }
        videoTime.setText(bean.getDataInfo().getOnlineDetail().getCreaetime());
    }

    @Override
    public void onTrainingDetail(TrainingDetailBean bean) {
        if (type.equals("0")){
            titleBarName.setText("学习详情");
        } else if (type.equals("1")){
            titleBarName.setText("培训详情");
        }
        videoTitle.setText(bean.getDataInfo().getOnlineDetail().getTitle());
        jcVideo.setUp(bean.getDataInfo().getOnlineDetail().getVideo_url()
                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL
                , "");
        Glide.with(this).load(bean.getDataInfo().getOnlineDetail().getImage()).into(jcVideo.thumbImageView);
        videoPeople.setText(bean.getDataInfo().getOnlineDetail().getClick_num()+"+");
        if(bean.getDataInfo().getOnlineDetail().getWebUrl().length() != 0){
            setWeb(bean.getDataInfo().getOnlineDetail().getWebUrl());
        }
        isFlow = bean.getDataInfo().getOnlineDetail().getIsFlow();
        if(isFlow == 0){
            videoAttention.setTextColor(getResources().getColor(R.color.color03));
            videoAttention.setText("+关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_home_orange_five));
        }else{
            videoAttention.setTextColor(getResources().getColor(R.color.color19));
            videoAttention.setText("已关注");
            videoAttention.setBackground(getResources().getDrawable(R.drawable.shape_light_grey_five));
        }
        videoTime.setText(bean.getDataInfo().getOnlineDetail().getCreaetime());
    }

    @Override
    public void onStartStudy(StartStudyBean bean) {
        if (type.equals("0")){
            presenter.onlineDetail(studyId);
        }
        if (type.equals("1")){
            presenter.trainingDetail(studyId);
        }
    }

    @Override
    public void onFailer(String message) {
        // A null or empty message falls back to a generic network error toast.
        if(!TextUtils.isEmpty(message)){
            showToast(message);
        }else{
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the video player consume Back first, for example to leave full screen, before the
        // activity handles it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity pauses so playback does not continue off screen.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Enables wide viewport, zoom and JavaScript, then loads the URL. Each call installs a new
     * WebViewClient.
     */
    private void setWeb(String url){
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // 设置此方法可在WebView中打开链接
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL itself keeps tapped links inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
