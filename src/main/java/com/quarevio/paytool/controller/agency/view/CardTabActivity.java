/*
 * Hosts a four-page pager of card promotion screens with a title bar whose text, share button and
 * query button follow the tapped tab, and shares a promotional image from the current page.
 * Tapping share asks the presenter for an image list; onExtensionImageListView downloads the first
 * image on a worker thread and posts message 0 or 1 to a handler on the main thread. Message 0
 * goes through the storage permission check to saving the bitmap and opening a share board chosen
 * by position. The fragment and position fields, set by the tab click listener, also decide how
 * back navigation behaves.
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
 * Implements ExtensionImageListView so the presenter built in init can hand image lists and
 * failures back to this activity.
 */
public class CardTabActivity extends BaseActivity implements ExtensionImageListView{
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
     * Tab titles; their order must match the fragments added in setFragment, because getTabView
     * indexes this array by page position and the tab listener repeats these texts in the title
     * bar.
     */
    private String[] titles = {"推荐办卡", "代理", "推广", "账单"};
    private MyAdapter adapter;
    /**
     * Index of the last tab clicked through mTabOnClickListener; it stays at its default 0 until a
     * tab is tapped, and it picks both the share path and the back behaviour.
     */
    private int position;
    private String webUrl;
    private CardPresenter presenter;
    /**
     * Bitmap downloaded for sharing; written on the worker thread in onExtensionImageListView and
     * read by the save and share methods after message 0 arrives.
     */
    private Bitmap imageShare = null;

    /**
     * Fragment of the selected page, first set in setFragment to the web page for webUrl; back
     * handling casts it when it is a HomeRecommendRegisterCardWebFragment.
     */
    private Fragment fragment;
    /**
     * Message 0 means the image was downloaded, so saving and sharing can go on. Message 1 means
     * the download returned null.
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
     * Holds the callback only weakly, so a message that arrives after the callback is collected is
     * ignored; onDestroy also clears pending messages.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_recommend_register_card;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The url extra becomes the first page's address and the link shared from tabs 0 and 1, so
        // it must be read before setFragment builds the pages.
        webUrl = getIntent().getStringExtra("url");
        // init runs first so the presenter exists before any share click can reach it.
        init();
        setFragment();
    }

    @Override
    public void onBackPressed() {
        // Asks the web fragment to cancel its selection only while position is 0 or 1; super is
        // not called, so this method never finishes the activity itself.
        if (fragment != null && fragment instanceof HomeRecommendRegisterCardWebFragment) {
            int position = this.position;
            if (position == 0 || position == 1) {
                ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back key event and ignores auto-repeats; returning true skips
        // super.onKeyDown for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The else branch finishes only when the current page's fragment is of another type
            // than the web fragment.
            if (fragment != null && fragment instanceof HomeRecommendRegisterCardWebFragment) {
                ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
            } else {
                finish();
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
                // Opens the earnings list with type "1"; the tab listener shows this button only
                // for position 3.
                Intent intent = new Intent(this, EarningsListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.titleBarShare:
                // Starts the share flow; the answer comes back through onExtensionImageListView or
                // onFailer.
                presenter.extensionImageList("0");
                break;
        }
    }
    /**
     * Serves the fragments from a fixed list and builds each tab's custom label; as an inner class
     * it reads titles and tabLayout from the activity.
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
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Inflates a label for one page and reuses the TabLayout's state-based text colours, so
         * the label still changes colour when its tab is selected; position must be within titles.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            tv.setTextSize(14);
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }

    /**
     * Only the title text is set here; the share and query buttons keep the visibility the layout
     * gives them until a tab is clicked.
     */
    private void init() {
        // Sizes the title bar spacer to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText("推荐办卡");
        // Exceptions from reading the stored user id or the version name, or from building the
        // presenter, are printed and not rethrown.
        try {

            String SP_KEY_USERID = UserInfo.getString(CardTabActivity.this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(CardTabActivity.this);
            presenter = new CardPresenter(this, SP_KEY_USERID, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExtensionImageListView(ExtensionImageList bean) {
        // Only the first entry's image is used; an empty list stops here with a message.
        if (bean.getDataInfo().isEmpty()) {
            showToast("暂无推广内容");
            return;
        }
        final String imageUrl = bean.getDataInfo().get(0).getImage();
        // The download runs off the main thread; mHandler was created during field setup on the
        // main thread, so its messages bring shareURL back onto the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imageShare = SaveBitmap.returnBitMap(imageUrl);
                if (imageShare != null) {
                    // The bitmap is stored before the message is sent, so the handler sees it when
                    // it runs.
                    mHandler.sendEmptyMessage(0);
                } else {
                    mHandler.sendEmptyMessage(1);

                }
            }
        }).start();
    }

    @Override
    public void onFailer(String msg) {
        // A null or empty message falls back to a generic network error toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Builds the four pages in the order of titles: the web page for webUrl, two bundled asset
     * pages and the bill page.
     */
    private void setFragment() {
        List<Fragment> ll = new ArrayList<>();
        fragment = HomeRecommendRegisterCardWebFragment.newInstance(webUrl, "0");
        ll.add(fragment);
        ll.add(HomeRecommendRegisterCardWebFragment.newInstance("file:///android_asset/daili_card.html", "0"));
        ll.add(HomeRecommendRegisterCardWebFragment.newInstance("file:///android_asset/tuiguang.html", "0"));
        ll.add(new BillApplyFragment());
        adapter = new MyAdapter(getSupportFragmentManager(), this, ll);
        viewPager.setAdapter(adapter);
        // A limit of titles.length - 1, here 3, keeps all four pages alive once created, whichever
        // page is shown.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets the custom label; the label's parent, the tab's own view, receives the
        // index as a tag and the listener that updates the title bar.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        // Selecting tab 0 in code does not fire mTabOnClickListener, so position stays at its
        // default 0 and fragment keeps the web page set above.
        TabLayout.Tab first = tabLayout.getTabAt(0);
        first.select();
        // Posted to run after the pending layout pass, once the tab strip holds its tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    /**
     * Maps the clicked tab's tag to position, fragment and title bar state: share is shown for
     * positions 0 to 2, query only for 3.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Unboxes the Integer tag set in setFragment.
            position = (int) v.getTag();
            if (position == 0) {
                titleBarName.setText("推荐办卡");
                fragment = adapter.getItem(0);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);

            } else if (position == 1) {
                titleBarName.setText("代理");
                fragment = adapter.getItem(1);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);

            } else if (position == 2) {
                titleBarName.setText("推广");
                fragment = adapter.getItem(2);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 3) {
                titleBarName.setText("账单");
                fragment = adapter.getItem(3);
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Reaches the tab strip through the TabLayout's private slidingTabIndicator field and gives
     * every tab equal weight with the given side margins in dp, for example 8 dp at a density of
     * 2.0 gives 16 px on each side.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field slidingTabIndicator;
        try {
            // If the TabLayout class has no field by that name, NoSuchFieldException is printed
            // and the tabs keep their layout.
            slidingTabIndicator = tabLayout.getDeclaredField("slidingTabIndicator");
            slidingTabIndicator.setAccessible(true);
            LinearLayout ll_tab = null;
            try {
                ll_tab = (LinearLayout) slidingTabIndicator.get(tabs);
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 splits the strip evenly, so four tabs each get a
                    // quarter of the width minus their margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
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
     * Both storage permissions must be granted before saving; if either is missing, both are
     * requested and the flow resumes in onRequestPermissionsResult.
     */
    private void shareURL() {
        //获取读写SD卡的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 11002 is the request code matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);
        } else {
            showShareURLDialog();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {//储存权限
            // Only the first result, which belongs to the write permission, is checked before the
            // flow continues.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showShareURLDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share library so it can complete its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog() {
        // Storage access is granted by now, so the downloaded image can be saved.
        SaveBitmap.saveImageToGallery(this, imageShare, "official");
        // Positions 0 and 1 share a web link with a thumbnail, position 2 opens a board with an
        // extra QR code button, and any other position only saves the image.
        if (position == 0 || position == 1) {
            shareUrl();
        } else if (position == 2) {
            // The extra button's keyword WEIXIN_CIRCLE is what shareBoardlistener matches in its
            // null-media branch.
            ShareAction umShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .addButton("二维码", "WEIXIN_CIRCLE", "erweima", "erweima")
                    .setShareboardclickCallback(shareBoardlistener);
            umShareAction.open();
        }
    }
    /**
     * Builds a web share of webUrl with a fixed title and description and the downloaded bitmap as
     * thumbnail; shareListener reports errors and cancels.
     */
    private void shareUrl() {
        //创建网页分享内容
        UMWeb web = new UMWeb(webUrl);
        Log.e("网页展示", "webUrl = " + webUrl);
        //通过已下载的图片生成缩略图
        UMImage image = new UMImage(this, imageShare);

        web.setTitle("免费办理信用卡，分享即可拿奖励");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("办卡有奖励、手续简、下卡快、额度高");//描述
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Handles board picks: a null media with keyword WEIXIN_CIRCLE shares only the image with an
     * empty URL; otherwise wechat and wxcircle pick friend or circle, and any other keyword leaves
     * the type at -1.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener()  {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
            Log.e("自定义分享", "mKeyword = " + snsPlatform.mKeyword);
            if (media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    ShareUtil.getInstance(CardTabActivity.this)
                            .setUrl("")
                            .setImageBitmap(imageShare)
                            .setShareType(ShareUtil.SHARE_WX_CIRCLE)
                            .share();
                }
            } else {
                int SHARE_TYPE = -1;
                if (snsPlatform.mKeyword.equals("wechat")) {
                    SHARE_TYPE = ShareUtil.SHARE_WX_FRIEND;
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    SHARE_TYPE = ShareUtil.SHARE_WX_CIRCLE;
                }
                ShareUtil.getInstance(CardTabActivity.this)
                        .setTitle("免费办理信用卡，分享即可拿奖励")
                        .setDetail("办卡有奖励、手续简、下卡快、额度高")
                        .setUrl(webUrl)
                        .setImageBitmap(imageShare)
                        .setShareType(SHARE_TYPE)
                        .share();
            }
        }
    };

    /**
     * Only the error and cancel callbacks show a toast; start and result do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended as is, so a null message shows as the text null
            // after the prefix.
            Toast.makeText(CardTabActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CardTabActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Forwards messages to a weakly held callback, so this handler by itself does not keep the
     * callback alive; messages arriving after the callback is gone are ignored.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        /**
         * Uses the looper of the creating thread; the second constructor binds to a given looper
         * instead.
         */
        public WeakRefHandler(Handler.Callback cb) {
            this.mWeakReference = new WeakReference(cb);
        }

        public WeakRefHandler(Handler.Callback cb, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference(cb);
        }

        public void handleMessage(Message msg) {
            if (this.mWeakReference != null && this.mWeakReference.get() != null) {
                this.mWeakReference.get().handleMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mHandler != null) {
                // A null token removes every pending message and callback, so a download that
                // finishes later never reaches shareURL after destroy.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
