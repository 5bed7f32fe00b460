/*
 * Hosts a four-tab pager (card, agency, promotion, bills) and handles sharing or saving of
 * promotion images. Intent extras supply the title, the type and the URLs the web tabs load.
 * Tapping a tab sets position and fragment, and these two fields decide the title-bar buttons,
 * what back does and which share flow runs. For promotion images, the web fragment calls
 * changeItem and the presenter fetches the image list. A background thread then downloads the
 * chosen picture, and the weak-reference handler passes it to setCode on the main thread, which
 * draws a QR code of webUrl onto it and then saves or shares it.
 */
package com.quarevio.paytool.controller.agency.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;
import com.quarevio.paytool.controller.agency.model.ExtensionImageListView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.agency.utils.ShareUtil;
import com.quarevio.paytool.controller.home.view.HomeRecommendCardFollowUpActivity;
import com.quarevio.paytool.controller.home.view.HomeRecommendRegisterCardFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.CompressImage;
import com.quarevio.paytool.toolutils.SaveBitmap;
import com.quarevio.paytool.toolutils.zxingutils.ZXingUtils;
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

public class HomeRecommendRegisterCardActivity extends BaseActivity implements ExtensionImageListView, HomeRecommendRegisterCardWebFragment.JSimageListener{

    TabLayout tabLayout;
    CustomScrollViewPager viewPager;
    View titleBarView;
    TextView titleBarName;
    TextView titleBarQueryJINDU;
    TextView titleBarShare;
    TextView titleBarQuery;

    private String title;
    private String type;
    private String dateType;
    private String[] titles;
    private String imageUrl;
    private String webUrl;
    private String fileWebUrl;
    private String tuiWebUrl;
    private int[] images;
    private MyAdapter adapter;
    //选中第几选项卡,0代表办卡，1代表代理，2代表推广，3代表账单
    private int position;
    /**
     * Page of the last tapped tab. It stays null until a tab is tapped, so back finishes the
     * activity until then.
     */
    private Fragment fragment;
    /**
     * Raw downloaded promotion image. The download thread writes it, and main-thread code reads it
     * only after the handler message arrives.
     */
    private Bitmap bmpShare = null;
    /**
     * The downloaded image with the QR code drawn on it. The custom QR button on the share board
     * shares this image.
     */
    private Bitmap imageShare = null;
    //向分享的朋友和朋友圈
    private String shareTitle;
    private String shareDetail;
    /**
     * Index into the fetched image list. changeItem sets it, and tapping the promotion share
     * button resets it to -1.
     */
    private int saveImageIndex = -1;
    /**
     * Message code the download thread sends on success: -1 makes mCallback save the result to the
     * gallery, and -2 makes it share.
     */
    private int myTypeShare;
    private CardPresenter presenter;

    /**
     * The only receiver of changeIndex, called when the share button is tapped on the promotion
     * tab.
     */
    private SelectIndexListener listenerIndex;

    public interface SelectIndexListener {
        public void changeIndex();
    }

    public void setSelectIndexListener(SelectIndexListener selectIndexListener) {
        this.listenerIndex = selectIndexListener;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_recommend_register_card;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Extras are read and pages built only when an intent is present. init must run before
        // setFragment, because the tab views built there read the titles and images arrays that
        // init fills.
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            dateType = getIntent().getStringExtra("dateType");
            webUrl = getIntent().getStringExtra("url");
            fileWebUrl = getIntent().getStringExtra("fileWebUrl");
            tuiWebUrl = getIntent().getStringExtra("tuiWebUrl");
            shareTitle = getIntent().getStringExtra("shareTitle");
            shareDetail = getIntent().getStringExtra("shareDetail");
            Log.e("推荐办卡", "  webUrl = " + webUrl);
            Log.e("推荐办卡", "  fileWebUrl = " + fileWebUrl);
            Log.e("推荐办卡", "  tuiWebUrl = " + tuiWebUrl);
            init();
            setFragment();
        }
    }

    private void init() {
        // Sizes the title-bar spacer to the status bar height so the bar content sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText(title);
        // The first tab reuses the intent title. Both this array and images are indexed by tab
        // position 0 to 3 in getTabView.
        titles = new String[]{title, "代理", "推广", "账单"};
        titleBarQueryJINDU.setVisibility(View.VISIBLE);
        images = new int[]{R.drawable.agency_card_is_checked, R.drawable.agency_daili_is_checked, R.drawable.agency_share_is_checked, R.drawable.agency_bill_is_checked};
        try {
            String userID = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            //渠道code
            String channelCode = "channelCode";
            // If anything in this block throws, the exception is only printed and presenter keeps
            // its previous value.
            presenter = new CardPresenter(this, userID, "0", versionName, channelCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // When the current page is a web fragment, back is handed to its cancleSelect instead
            // of closing the activity, the same rule onKeyDown applies.
            case R.id.titleBarBack:
                //返回键
                if (fragment instanceof HomeRecommendRegisterCardWebFragment) {
                    ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
                } else {
                    finish();
                }
                break;
            // On the promotion tab the share button does not share directly: it asks the listener
            // to pick an image, and the pick returns through changeItem. Other tabs go straight to
            // shareURL.
            case R.id.titleBarShare:
                //分享
                if (position == 2) {
                    //推广
                    saveImageIndex = -1;
                    if (listenerIndex != null) {
                        listenerIndex.changeIndex();
                    }
                } else {
                    shareURL();
                }
                break;
            case R.id.titleBarQuery:
                //账单
                Intent queryIntent = new Intent(this, EarningsListActivity.class);
                queryIntent.putExtra("dateType", dateType);
                startActivity(queryIntent);
                break;
            case R.id.titleBarQueryJINDU:
                //办卡进度
                Intent intent = new Intent(this, HomeRecommendCardFollowUpActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press, so holding the key does not fire
        // cancleSelect or finish again. Both branches consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (fragment != null && fragment instanceof HomeRecommendRegisterCardWebFragment) {
                ((HomeRecommendRegisterCardWebFragment) fragment).cancleSelect(this);
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the fixed fragment list built in setFragment and builds each tab's custom
     * icon-and-title view.
     */
    class MyAdapter extends FragmentPagerAdapter {

        List<Fragment> list;
        private Context context;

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

        /**
         * 设置选项卡
         */
        public View getTabView(final int position) {
            // Inflated without a parent. TabLayout attaches it when setCustomView is called.
            View view = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            ImageView img = (ImageView) view.findViewById(R.id.iv_icon);
            img.setImageResource(images[position]);
            // Copies TabLayout's text color state list, so the custom title still changes color
            // between selected and unselected.
            tv.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }

    @Override
    public void changeItem(int position, int type) {
        // Callback from the promotion web fragment. It records which image and which action (save
        // or share) were chosen, then asks the presenter for the list. The result arrives in
        // onExtensionImageListView or onFailer.
        saveImageIndex = position;
        myTypeShare = type;
        presenter.extensionImageList(this.type);
    }

    @Override
    public void onExtensionImageListView(ExtensionImageList extensionImageList) {
        //获取推广图片列表成功
        if (extensionImageList.getDataInfo().size() != 0) {
            // Picks the entry at the index recorded in changeItem, then goes through the
            // permission check before downloading.
            imageUrl = extensionImageList.getDataInfo().get(saveImageIndex).getImage();
            saveImage();
        } else {
            showToast("暂无推广内容");
        }
    }

    @Override
    public void onFailer(String msg) {
        showToast(msg);
    }

    /**
     * 保存图片到相册
     */
    private void saveImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            loadImage();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    11010);
        }
    }

    /**
     * 开启线程加载网路图片
     */
    private void loadImage() {
        // The download runs on a new thread because it fetches over the network. The result
        // reaches the UI only through mHandler.
        if (imageUrl.length() == 0) {
            showToast("图片地址不存在");
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bmpShare = SaveBitmap.returnBitMap(imageUrl);
                    if (bmpShare != null) {
                        // myTypeShare is forwarded as the message code, so the handler knows
                        // whether to save or share. A null bitmap sends 1, which shows the
                        // download-failure toast.
                        mHandler.sendEmptyMessage(myTypeShare);
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }).start();
        }

    }

    //Handler
    //使用静态Handler内部类+弱引用的方式来解决Handler内存泄漏
    private static class WeakRefHandler extends Handler {
        //持有Callback的弱引用,GC回收时会被回收掉.
        private WeakReference<Handler.Callback> mWeakReference;

        /**
         * Uses the calling thread's Looper. Because mHandler is built during field initialisation
         * on the main thread, messages are handled on the main thread.
         */
        public WeakRefHandler(Callback callback) {
            this.mWeakReference = new WeakReference<Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // Holds the callback only weakly, so a message delivered after the callback has been
            // collected is dropped silently.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    //-1 保存到相册，-2 分享
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning true marks every message as handled, including unknown codes.
            switch (msg.what) {
                case -1:
                    setCode(bmpShare, -1);
                    break;
                case -2:
                    setCode(bmpShare, -2);
                    break;
                case 1:
                    showToast("下载图片失败");
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Declared after mCallback, so the callback field is already assigned when it is passed in
     * here.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * 创建二维码
     */
    private void setCode(final Bitmap bmp, int action) {
        // A mutable ARGB_8888 copy gives the watermark step a drawable canvas without changing the
        // downloaded bmpShare.
        Bitmap mBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        //二维码边长为图片短边的1/5，二维码水平居中、靠近底部
        //二维码边长尺寸
        int mSizeQrCode = 0;
        // Uses the shorter side. For a 1000x800 image, 800 is shorter, so the code side is 800 / 5
        // = 160.
        if (mBitmap.getHeight() <= mBitmap.getWidth()) {
            mSizeQrCode = mBitmap.getHeight() / 5;
        } else {
            mSizeQrCode = mBitmap.getWidth() / 5;
        }
        //加载二维码背景图片
        Bitmap codeBg = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_white02);
        //加载logo图片
        Bitmap codeLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_logo);
        codeBg = ZXingUtils.modifyLogo(codeBg, codeLogo);
        //生成二维码
        Bitmap bmpCode = null;
        // The QR code encodes webUrl, the same link the link-share flow uses, with the
        // logo-on-background image in the middle.
        bmpCode = ZXingUtils.Create2DCode02(webUrl, mSizeQrCode, mSizeQrCode, codeBg);
        //计算距底部的偏移量
        int mOffsetBottom = mSizeQrCode;
        //二维码图片顶部距离幕布顶部的高度
        int mQrCodeSpanHeight = mBitmap.getHeight() - mOffsetBottom - mOffsetBottom / 5 + 25;
        //二维码图片左边距离幕布左侧的距离(水平居中)
        int mQrCodeSpanLeft = (mBitmap.getWidth() - bmpCode.getWidth()) / 2;

        //生成水印图片
        imageShare = CompressImage.createWaterMaskImage(mBitmap, bmpCode, mQrCodeSpanLeft, mQrCodeSpanHeight);
        //保存图片到相册
        if (imageShare != null && action == -1) {
            //先将二维码图片保存到本地相册里
            SaveBitmap.saveImageToGallery(this, imageShare, "agency");
            showToast("保存成功");
        } else if (imageShare != null && action == -2) {
            shareURL();
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //当前选中的选项卡
            position = (Integer) v.getTag();
            // getItem returns the instance held in the adapter list, so fragment is the same
            // object the pager shows.
            fragment = adapter.getItem(position);
            // Each tab shows exactly one of the progress, share or bill buttons, except the bills
            // tab, which hides share and shows the bill query.
            if (position == 0) {
                titleBarName.setText(title);
                titleBarQueryJINDU.setVisibility(View.VISIBLE);
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 1) {
                titleBarName.setText("代理");
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 2) {
                titleBarName.setText("推广");
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 3) {
                titleBarName.setText("账单");
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 设置各选项卡的界面
     */
    private void setFragment() {
        //创建fragment的集合
        List<Fragment> fragments = new ArrayList<Fragment>();
        //添加fragment
        fragments.add(new HomeRecommendRegisterCardFragment());
        // The agency page loads fileWebUrl, and the promotion page loads tuiWebUrl. Only the
        // promotion page is wired to changeItem.
        fragments.add(HomeRecommendRegisterCardWebFragment.newInstance(fileWebUrl, type));
        HomeRecommendRegisterCardWebFragment recommendWebFragment = HomeRecommendRegisterCardWebFragment.newInstance(tuiWebUrl, type);
        recommendWebFragment.setJSimageListener(this);
        fragments.add(recommendWebFragment);
        fragments.add(new BillApplyFragment());
        // The limit below is titles.length - 1 = 3, so all four pages stay alive while others are
        // shown.
        adapter = new MyAdapter(getSupportFragmentManager(), this, fragments);
        //设置适配器
        viewPager.setAdapter(adapter);
        // 设置ViewPager最大缓存的页面个数
        viewPager.setOffscreenPageLimit(titles.length - 1);
        // 将ViewPager和TabLayout绑定
        tabLayout.setupWithViewPager(viewPager);
        // The click listener goes on the custom view's parent, the tab view itself. The tag stores
        // the index that mTabOnClickListener reads back as position.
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
        //默认选中第一个
        tabLayout.getTabAt(0).select();
        //将选项卡之间的间隔设置为0
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the tab strip has its children. The 0, 0 margins leave
                // the tabs touching.
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private tab strip through reflection. If the field name does not
            // exist in the TabLayout in use, the exception is printed and the tabs are left
            // unchanged.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout llTab = null;
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
                // Converts dp to pixels with system metrics. For example, 8 dp at density 2 gives
                // 16 px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes every tab take an equal share of the strip.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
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

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null media comes from the custom QR button added in showShareURLDialog, whose
            // keyword is WEIXIN_CIRCLE. That button shares the QR-stamped imageShare with an empty
            // URL.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    ShareUtil.getInstance(HomeRecommendRegisterCardActivity.this)
                            .setUrl("")
                            .setImageBitmap(imageShare)
                            .setShareType(ShareUtil.SHARE_WX_CIRCLE)
                            .share();
                }
            } else {
                // Maps platform keywords to ShareUtil types. If neither keyword matches, -1 is
                // passed on.
                int shareType = -1;
                if (snsPlatform.mKeyword.equals("wechat")) {
                    shareType = ShareUtil.SHARE_WX_FRIEND;
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    shareType = ShareUtil.SHARE_WX_CIRCLE;
                }
                // Platform buttons share the link with the intent's title and detail, using the
                // raw downloaded image rather than the QR version.
                ShareUtil.getInstance(HomeRecommendRegisterCardActivity.this)
                        .setTitle(shareTitle)
                        .setDetail(shareDetail)
                        .setUrl(webUrl)
                        .setImageBitmap(bmpShare)
                        .setShareType(shareType)
                        .share();
            }
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast appends the throwable's message to the failure text.
            Toast.makeText(HomeRecommendRegisterCardActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(HomeRecommendRegisterCardActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    /********************************
     * 分享功能
     ******************************/
    /**
     * 分享
     */
    private void shareURL() {
        //高于6.0权限申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
            showShareURLDialog();
        } else {
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11002 comes from shareURL and 11010 from saveImage. On a grant, each resumes the step
        // that asked for permission. Only the first entry, write storage, is checked.
        if (requestCode == 11002) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            } else {
                showShareURLDialog();
            }
        } else if (requestCode == 11010) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            } else {
                loadImage();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish share flows started in another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog() {
        // Tabs 0 and 1 share the plain link. Tab 2 opens a board with the two WeChat targets plus
        // a custom QR button. Position 3 has no case, so nothing opens.
        switch (position) {
            case 0:
                shareUrl();
                break;
            case 1:
                shareUrl();
                break;
            case 2:
                new ShareAction(HomeRecommendRegisterCardActivity.this).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addButton("二维码", "WEIXIN_CIRCLE", "erweima", "erweima")
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                break;
        }
    }

    private void shareUrl() {
        Log.d("web", webUrl);
        // The link card uses the app logo as its thumbnail. The result is reported to
        // shareListener.
        UMWeb web = new UMWeb(webUrl);
        UMImage image = new UMImage(HomeRecommendRegisterCardActivity.this, R.mipmap.logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);
        web.setDescription(shareDetail);//描述


        new ShareAction(HomeRecommendRegisterCardActivity.this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //防止Handler内存泄漏
        try {
            if (mHandler != null) {
                // Passing null clears every pending message and posted runnable on this handler.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
