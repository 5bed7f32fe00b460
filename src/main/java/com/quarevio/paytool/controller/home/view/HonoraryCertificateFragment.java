/*
 * Shows a certificate screen in a WebView and picks its content from the integer "type" argument
 * that newInstance stores in the fragment's Bundle. onCreateView inflates and binds the layout
 * only once and caches the root in the view field, so a re-created view reuses it. It then calls
 * init, which reads the user id and app version and branches on type. Type 0 fetches a config list
 * over HTTP and renders the first item's image as HTML, while types 1 and 2 load a fixed page URL
 * directly. Each branch that sets visibility shows one of the WebView and the empty layout and
 * hides the other. onDestroyView tears the WebView down and drops the cached root so that the next
 * onCreateView inflates afresh.
 */
package com.quarevio.paytool.controller.home.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.home.bean.HomeProductQualificationBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HonoraryCertificateFragment extends NewBaseFragment {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.fl_show_empty)
    LinearLayout mShowEmptyView;
    /**
     * Cached root view; while it is non-null, onCreateView returns it without inflating, binding
     * or calling init again.
     */
    private View view;
    private String apkVersionName;
    private String userId;
    /**
     * currentPage and showCount are only read, as query parameters in requestData, so each request
     * asks for page 1 with 20 rows.
     */
    private int currentPage =1;
    private int showCount = 20;//分页显示默认20条



    /**
     * Only type values 0, 1 and 2 have a branch in init; any other value leaves both views at
     * their layout defaults.
     */
    public static HonoraryCertificateFragment newInstance(int type) {
        HonoraryCertificateFragment fragment = new HonoraryCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard makes binding and the first request happen once per cached root, not on every
        // view re-creation.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_honorary_certificate,container,false);
            ButterKnife.bind(this,view);
            init();
        }
        return view;
    }

    private void init() {
        // UserInfo and the version lookup need a Context, so without an attached activity nothing
        // is requested and the views keep their layout defaults.
        if(getActivity()==null){
            return;
        }
        userId = UserInfo.getString(getActivity(),"userID","");
        // If getVersionName throws, apkVersionName stays null and is still passed on to
        // requestData as the apkVersion header.
        try {
            apkVersionName = WelcomeActivity.getVersionName(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when "type" is absent, so a bundle without that key takes the
        // type-0 request path.
        if(bundle!=null&&!"".equals(bundle.toString())){
            int type = bundle.getInt("type");
            if(type==0){
                requestData(apkVersionName);
            }else if(type ==1){
                webView.setVisibility(View.VISIBLE);
                mShowEmptyView.setVisibility(View.GONE);
                setWeb("https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=honor_exhibition");
            }else if(type ==2){
                //已经发放证书
                webView.setVisibility(View.VISIBLE);
                mShowEmptyView.setVisibility(View.GONE);
                setWeb("https://203.0.113.10:8889/phoneMobile/myZhengshu?userId="+UserInfo.getString(getActivity(),"userID",""));
            }
        }


    }

    /**
     * Sends userId, phoneType, apkVersion and channelCode as request headers, and userId,
     * currentPage and showCount as query parameters. The callback then parses the reply and
     * switches between the WebView and the empty layout.
     */
    private void requestData (String apkVersionName){

        Map<String,String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("phoneType", "0");
        params.put("apkVersion", apkVersionName);
        params.put("channelCode", "channelCode");

        OkHttpUtils.get().url("https://app.paytool.example/app/getSysConfigList").headers(params).addParams("userId",userId).addParams("currentPage",""+currentPage).addParams("showCount",""+showCount).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后再试");
                Log.d("查询该用户的机具产品资质信息","失败日志  "+e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("查询该用户的机具产品资质信息","response  "+response);
                // An empty or null body is ignored, leaving both views as they were.
                if(response!=null&&!"".equals(response)){
                    try {
                        HomeProductQualificationBean homeProductQualificationBean = new Gson().fromJson(response, HomeProductQualificationBean.class);
                        if(homeProductQualificationBean!=null&&!"".equals(homeProductQualificationBean.toString())){
                            int statusCode = homeProductQualificationBean.getStatusCode();
                            boolean success = homeProductQualificationBean.isSuccess();
                            // Success needs both statusCode 200 and the success flag; otherwise
                            // the server message is shown, or the generic network-error text if
                            // the message is empty.
                            if(statusCode == 200&&success){
                                List<HomeProductQualificationBean.DataBean> data = homeProductQualificationBean.getData();
                                // A null list, or one whose string form is "[]", is treated as
                                // empty and leaves the views unchanged.
                                if(data!=null&&!"".equals(data.toString())&&!"[]".equals(data.toString())){
                                    HomeProductQualificationBean.DataBean dataBean = data.get(0);
                                    if(dataBean!=null&&!"".equals(dataBean.toString())&&!"[]".equals(dataBean.toString())){
                                        String imgUrl = dataBean.getImgUrl();
                                        // The first item counts as renderable only if its imgUrl
                                        // contains "img". For example, an empty value or one
                                        // without that text shows the empty layout instead.
                                        if(imgUrl!=null&&!"".equals(imgUrl)&&imgUrl.contains("img")){
                                            webView.setVisibility(View.VISIBLE);
                                            mShowEmptyView.setVisibility(View.GONE);
                                            webView.getSettings().setJavaScriptEnabled(true);
                                            // MyWebViewClient and JavaScript are set only on this
                                            // type-0 path, while setWeb installs its own client
                                            // for types 1 and 2.
                                            webView.setWebViewClient(new MyWebViewClient());
                                            webView.loadDataWithBaseURL(null, BaseUtil.getFormatHtml(imgUrl), "text/html", "UTF-8", null);
                                        }else {
                                            webView.setVisibility(View.GONE);
                                            mShowEmptyView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }else{
                                String message = homeProductQualificationBean.getMessage();
                                if(message!=null&&!"".equals(message)){
                                    showToast(message);
                                }else {
                                    showToast("网络异常，请稍后再试");
                                }
                            }
                        }
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                        showToast("网络异常，请稍后再试");
                        webView.setVisibility(View.GONE);
                        mShowEmptyView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }


    /**
     * Loads the page and keeps every link the user follows inside this same WebView, because
     * shouldOverrideUrlLoading reloads the link itself and returns true.
     */
    private void setWeb(String url){
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Used for the type-0 HTML. onPageStarted only delegates, onPageFinished does nothing, and any
     * SSL error cancels that load.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * A destroyed WebView cannot be reused, so the cached root is cleared with it and the next
     * onCreateView inflates a new layout and runs init again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(webView!=null){
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.loadUrl("about:blank");
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            view = null;
        }
    }
}
