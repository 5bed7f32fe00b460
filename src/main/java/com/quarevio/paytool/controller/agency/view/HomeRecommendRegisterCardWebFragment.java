/*
 * Shows one web page inside a fragment, choosing between two renderers from the URL given to
 * newInstance. URLs containing "https" go to a child SuperWebX5Fragment placed in the frame
 * container. Other URLs load in the plain WebView with JavaScript and a bridge object. The host
 * must be HomeRecommendRegisterCardActivity, which calls back through SelectIndexListener to run a
 * page script, while the page calls back through AndroidJs into the JSimageListener set by the
 * host. cancleSelect sends a back action to whichever renderer was used and finishes the activity
 * when there is nothing to go back to.
 */
package com.quarevio.paytool.controller.agency.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.weburl.SuperWebX5Fragment;

public class HomeRecommendRegisterCardWebFragment extends NewBaseFragment {

    private
    String webUrl = "";
    private
            String type;
    private JSimageListener listener;
    WebView webViewURL;
    private  View view;
    private SuperWebX5Fragment fragmentX5;
    FrameLayout container_framelayout;

    /**
     * Arguments travel in a Bundle so the framework can recreate the fragment with the same url
     * and type.
     */
    public static HomeRecommendRegisterCardWebFragment newInstance(String url,String htmltype) {
        HomeRecommendRegisterCardWebFragment fragment = new HomeRecommendRegisterCardWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("type",htmltype);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With the child fragment, its back() result decides whether to finish, and with the plain
     * WebView, its history is checked first. If neither renderer exists, the activity just
     * finishes.
     */
    public void cancleSelect(Activity activity){
        if (fragmentX5 != null) {
            if (!fragmentX5.mSuperWebX5.back()) {
                activity.finish();
            }
        } else if (webViewURL != null && webViewURL.canGoBack()) {
            webViewURL.goBack();
        } else {
            activity.finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Keeping the inflated view in a field makes init run once per fragment instance, even if
        // onCreateView is called again.
        if (view == null) {
            // 防止重复创建Fragment
            view = inflater.inflate(R.layout.fragment_web, container, false);
            // ButterKnife注入初始化
            ButterKnife.bind(this, view);
            //初始化view
            init();
        }
        return view;
    }

    private void init() {
        Bundle bundle = getArguments();
        webUrl = bundle.getString("url");
        Log.d("webView",webUrl);
        type = bundle.getString("type");
        // This is a substring test, so a URL containing "https" anywhere, not only as its scheme,
        // takes the child-fragment path, and the other renderer is hidden.
        if (webUrl.contains("https")){
            webViewURL.setVisibility(View.GONE);
            setWeb(webUrl);
        }else{
            container_framelayout.setVisibility(View.GONE);
            setFileWeb(webUrl);
        }
        ((HomeRecommendRegisterCardActivity)getActivity()).setSelectIndexListener(new HomeRecommendRegisterCardActivity.SelectIndexListener() {
            @Override
            public void changeIndex() {
                webViewURL.loadUrl("javascript:getIndexForAndroid()");
            }
        });

    }

    private void setFileWeb(String webUrl) {
        try {
            WebSettings settings = webViewURL.getSettings();
            settings.setDefaultTextEncodingName("utf-8");
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存
            settings.setDomStorageEnabled(true);  //支持DOM
            settings.setJavaScriptEnabled(true);
            //注意这里的AndroidJs要和js里的对应
            webViewURL.addJavascriptInterface(new AndroidJs(getActivity()), "AndroidJs");
            webViewURL.setWebViewClient(new WebViewClient()); //设置Web视图
            webViewURL.loadUrl(webUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setWeb(String webUrl) {
        // Without an attached activity no child fragment is added, so fragmentX5 stays null and
        // cancleSelect then uses the WebView branch.
        if (getActivity() == null){
            return;
        }
        FragmentTransaction transactionX5 = getChildFragmentManager().beginTransaction();
        Bundle   bundle = new Bundle();
        bundle.putString("url_key",webUrl);
        fragmentX5 = SuperWebX5Fragment.getInstance(bundle);
        // Added to this fragment's child manager, tagged by class name, into this fragment's container;
        // commit() runs later, not immediately.
        transactionX5.add(R.id.container_framelayout,fragmentX5,SuperWebX5Fragment.class.getName());
        transactionX5.commit();
    }

    public class AndroidJs {

        private Context mContext;

        public AndroidJs(Context context) {
            mContext = context;
        }


        /**
         * WebView calls bridge methods on its own thread, not the UI thread, so the listener must
         * post any UI work itself.
         */
        @JavascriptInterface
        public void saveImage(int index) {
            if (listener != null){
                listener.changeItem(index,-1);
            }
        }

        @JavascriptInterface
        public void getSelectIndex(int position) {
            if (listener != null){
                listener.changeItem(position,-2);
            }
        }
    }

    public void setJSimageListener(JSimageListener listener){
        this.listener = listener;
    }

    /**
     * The option value tells the two bridge calls apart: -1 comes from saveImage and -2 from
     * getSelectIndex.
     */
    public interface JSimageListener{
        void changeItem(int position,int option);
    }
}
