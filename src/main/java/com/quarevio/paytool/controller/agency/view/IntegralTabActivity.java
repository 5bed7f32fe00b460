/*
 * Hosts a four-page tabbed screen: three web fragments (one from the "url" extra, two from bundled
 * asset pages) and a bill fragment, with the title text and the share or query button switched per
 * tab. Tab clicks store the page index in position and the page in fragment, and the back key,
 * back button and share flow then read both. Sharing runs in order: presenter request, background
 * image download, a handler message back to the main thread, a storage permission check, saving
 * the image to the gallery, then a share board chosen by position.
 */
package com.quarevio.paytool.controller.agency.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;
import com.quarevio.paytool.controller.agency.model.ExtensionImageListView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.agency.utils.ShareUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.SaveBitmap;
import com.quarevio.paytool.widget.CustomScrollViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分专区
 */

public class IntegralTabActivity extends BaseActivity implements ExtensionImageListView {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.titleBarQuery)
    TextView titleBarQuery;
    @BindView(R.id.titleBarShare)
    TextView titleBarShare;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    /**
     * Page that back handling acts on; setFragment sets it to the first web fragment, and after
     * that only tab clicks replace it.
     */
    private Fragment fragment;

    /**
     * Tab labels in the same order as the pages built in setFragment; the array length also sets
     * the off-screen page limit.
     */
    private String[] titles = new String[]{"积分专区","代理", "推广", "账单"};
    private MyAdapter adapter;

    private String webUrl;//积分专区web地址
    /**
     * Index of the last clicked tab, 0 until a tab is clicked; it picks the title bar state, the
     * onBackPressed behaviour and the share variant.
     */
    private int position;

    private CardPresenter presenter;

    /**
     * Last downloaded promotion image; the download thread writes it, and the main thread reads it
     * only after the handler receives message 0.
     */
    private Bitmap imageShare = null;
    private String shareUrl = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_recommend_register_card;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        webUrl = getIntent().getStringExtra("url");
        // The share link ends with the user's stored recommendation code; when none is stored, the
        // default is an empty code.
        shareUrl = "https://203.0.113.10:8889/phoneMobile/userRecCode?recCode=" + UserInfo.getString(this, "userRecCode", "");
        init();
        // Runs after init so the title bar is set before the pages and tabs are built.
        setFragment();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity here; only tabs 0 and 1 forward
        // to the web fragment, and other tabs ignore it.
        if (null != fragment) {
            if (fragment instanceof HomeRecommendRegisterCardWebFragment) {
                if (position == 0 || position == 1){
                    ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every back key press, so the back key never reaches super; with a null
        // fragment nothing happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != fragment) {
                if (fragment instanceof HomeRecommendRegisterCardWebFragment) {
                    ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
                } else {
                    // Reached when the current page is not a web fragment, which among the built
                    // pages is only the bill page.
                    finish();
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.titleBarBack, R.id.titleBarQuery, R.id.titleBarShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                if (fragment instanceof HomeRecommendRegisterCardWebFragment) {
                    ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
                } else {
                    finish();
                }
                break;
            case R.id.titleBarQuery:
                Intent intent = new Intent(this, EarningsListActivity.class);
                // Earnings list opened with type "2".
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.titleBarShare:
                // Starts the share flow; the reply arrives in onExtensionImageListView or
                // onFailer.
                presenter.extensionImageList("1");
                break;
        }
    }

    private void init() {
        // The spacer view is sized to the status bar height so the title row sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText("积分专区");

        try {
            String userId = UserInfo.getString(this, "userID"
                    , "");

            String versionName = WelcomeActivity.getVersionName(IntegralTabActivity.this);

            // Any exception from reading the user id or version name is only printed.
            presenter = new CardPresenter(this,userId,  "0",  versionName,   "channelCode");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter over a fixed list of pages; tab headers come from getTabView, not from page
     * titles.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private Context context;
        List<Fragment> list;

        public MyAdapter(FragmentManager fm, Context context, List<Fragment> list) {
            super(fm);
            this.context = context;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public View getTabView(int position) {
            // Inflated with a null root; TabLayout supplies layout params once it becomes a tab's
            // custom view.
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            tv.setTextSize(14);
            // Copies TabLayout's colour state list so the custom label still shows selected and
            // unselected colours.
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }

    @Override
    public void onExtensionImageListView(ExtensionImageList info) {
        //下载推广图片，保存到相册后发起分享，失败则提示
        if (info.getDataInfo().isEmpty()) {
            showToast("暂无推广内容");
            return;
        }
        // Only the first entry's image is used.
        final String imageUrl = info.getDataInfo().get(0).getImage();
        //下载图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                imageShare = SaveBitmap.returnBitMap(imageUrl);
                if (imageShare != null){
                    // Message 0 continues to shareURL on the handler's thread; message 1 shows a
                    // download failure toast.
                    mHandler.sendEmptyMessage(0);
                }else{
                    mHandler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    @Override
    public void onFailer(String result) {
        // A null or empty message falls back to a generic network error toast.
        if (!TextUtils.isEmpty(result)) {
            showToast(result);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    private void setFragment() {
        List<Fragment> list = new ArrayList<>();
        // The first page loads the intent's url and is the initial current page.
        fragment = HomeRecommendRegisterCardWebFragment.newInstance(webUrl, "1");
        list.add(fragment);
        list.add(HomeRecommendRegisterCardWebFragment.newInstance("file:///android_asset/daili_jf.html", "1"));
        list.add(HomeRecommendRegisterCardWebFragment.newInstance("file:///android_asset/tuiguang.html", "1"));
        list.add(new BillSettleAccountsFragment());

        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        // A limit of 3 with four pages keeps every page attached, so switching tabs never
        // recreates a page.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setupWithViewPager(viewPager);

        // Each tab gets a custom header; the click listener goes on the tab's own view, tagged
        // with its index for mTabOnClickListener.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // After setCustomView, the custom view's parent is the tab view that receives
                    // touches.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        tabLayout.getTabAt(0).select();
        // Posted so it runs after layout, when the tab strip has its children; margins of 0 leave
        // the tabs equal width with no gaps.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    /**
     * Tabs 0 to 2 show the share button and hide query; tab 3 does the opposite, because the share
     * dialog has no case for the bill page.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            position = (int) v.getTag();
            if (position == 0) {
                titleBarName.setText("积分专区");
                fragment = adapter.getItem(position);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 1) {
                titleBarName.setText("代理");
                fragment = adapter.getItem(position);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 2) {
                titleBarName.setText("推广");
                fragment = adapter.getItem(position);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 3) {
                titleBarName.setText("账单");
                fragment = adapter.getItem(position);
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 通过反射设置TabLayout中各tab的左右边距，并让各tab等分宽度
     *
     * @param tabs 目标TabLayout
     * @param leftDip 左边距 dip
     * @param rightDip 右边距 dip
     */
    public void setIndicator (TabLayout tabs , int leftDip , int rightDip) {
        // Reads the private field slidingTabIndicator through reflection; if the runtime class
        // declares no such field, the exception is printed and the tabs keep their default layout.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible( true );
            LinearLayout ll_tab = null;
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
                // Converts dip to pixels with system metrics and truncates; for example, 8 dip at
                // density 2.0 gives 16 px.
                int left = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP , leftDip , Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP , rightDip , Resources.getSystem().getDisplayMetrics());
                for ( int i = 0 ; i < ll_tab.getChildCount ( ) ; i++ ) {
                    View child = ll_tab.getChildAt( i );
                    child.setPadding(0 , 0 , 0 , 0 );
                    // Width 0 with weight 1 gives each tab an equal share; for example, four tabs
                    // across 1080 px get 270 px each before margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( 0 , LinearLayout.LayoutParams.MATCH_PARENT, 1 );
                    params.leftMargin = left ;
                    params.rightMargin = right ;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it holds no hidden activity reference; the callback is held weakly, so a pending
     * message does not keep it alive.
     */
    private static class WeakRefHandler extends Handler {

        private WeakReference<Handler.Callback> mWeakReference;

        public WeakRefHandler(Handler.Callback weakReference) {
            this.mWeakReference = new WeakReference<>(weakReference);
        }

        public WeakRefHandler(Handler.Callback weakReference, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message is dropped once the callback has been collected.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Declared before mHandler because field initializers run in order; otherwise the handler
     * would wrap a null callback.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    shareURL();
                    break;
                case 1:
                    showToast("下载图片失败");
                    break;

            }
            return true;
        }
    };

    /**
     * Built without a looper argument, so it uses the looper of the thread that builds the
     * activity; download results are handled there.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    private void shareURL(){
        //检查存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            showShareURLDialog();
        }else {
            // Request code 11002 is matched again in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002){
            // grantResults[0] belongs to WRITE_EXTERNAL_STORAGE, the first permission requested.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                showShareURLDialog();
            }else {
                Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the share SDK so it can finish shares that left for another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog(){
        // Storage access is granted by now, so the downloaded image can be saved.
        SaveBitmap.saveImageToGallery(this, imageShare, "official");
        // Tabs 0 and 1 share a web link; tab 2 opens a board with an extra custom button; any
        // other position only saves the image.
        switch (position) {
            case 0://积分专区
            case 1://代理
                shareUrl();
                break;
            case 2://推广
                // The custom button's keyword "WEIXIN_CIRCLE" is what shareBoardlistener checks
                // when the platform is null.
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addButton("二维码", "WEIXIN_CIRCLE", "erweima", "erweima")
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                break;
        }
    }
    //图片分享
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            Log.e("自定义分享", "mKeyword = " + snsPlatform.mKeyword);
            // A null platform is treated as the custom button, which shares only the image to
            // WeChat Moments with an empty URL.
            if (null == share_media){
                if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {// 二维码按钮
                    ShareUtil.getInstance(IntegralTabActivity.this)
                            .setUrl("")
                            .setImageBitmap(imageShare)
                            .setShareType(ShareUtil.SHARE_WX_CIRCLE)
                            .share();
                }
            }else{
                // Stays -1 when the keyword matches neither built-in WeChat target.
                int shareType = -1;
                if (snsPlatform.mKeyword.equals("wechat")) {// 好友
                    shareType = ShareUtil.SHARE_WX_FRIEND;
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {// 朋友圈
                    shareType = ShareUtil.SHARE_WX_CIRCLE;
                }
                ShareUtil.getInstance(IntegralTabActivity.this)
                        .setTitle("立即注册，积分兑钱")
                        .setDetail("15+家热门银行、超高兑换价、快速结算，全民玩积分、小积分大惊喜")
                        .setUrl(shareUrl)
                        .setImageBitmap(imageShare)
                        .setShareType(shareType)
                        .share();
            }

        }
    };

    //url 分享
    private void shareUrl(){
        // 分享到微信
        UMWeb web = new UMWeb(shareUrl);
        Log.e("网页展示", "shareUrl = " + shareUrl);
        // The thumbnail comes from the downloaded bitmap, so the download must have succeeded
        // first.
        UMImage image = new UMImage(this, imageShare);
        web.setTitle("立即注册，积分兑钱");
        web.setThumb(image);
        web.setDescription("15+家热门银行、超高兑换价、快速结算，全民玩积分、小积分大惊喜");
        // shareListener reports only errors and cancellations.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mHandler != null){
                // Removes download-result messages still in the queue so none are handled after
                // destroy.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start and success are ignored; only failure and cancellation show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(IntegralTabActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(IntegralTabActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };
}
