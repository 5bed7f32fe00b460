/*
 * Hosts a tabbed screen of three web pages and a bill page. It switches the title-bar buttons per
 * page and shares links or promotional images stamped with a QR code. Intent extras read in
 * onCreateViewAfter supply the page URLs, tab labels and share text. setFragment builds the pages
 * and wires each tab view to mTabOnClickListener, which records position and fragment for the
 * title-bar and back-key handlers. For the promotion page, changeItem asks CardPresenter for the
 * image list, onExtensionImageListView picks one image, loadImage downloads it on a worker thread,
 * and the handler passes it to setCode, which stamps the QR code and then saves or shares the
 * result. Storage permissions are checked first, and onRequestPermissionsResult resumes the
 * download or the share dialog by request code.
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
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements ExtensionImageListView so the presenter can report image lists and failures back, and
 * WebFragment.JSimageListener so the promotion page can call changeItem.
 */
public class CardIntegralActivity extends BaseActivity implements ExtensionImageListView, WebFragment.JSimageListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.titleBarQueryJINDU)
    TextView titleBarQueryJINDU;
    @BindView(R.id.titleBarShare)
    TextView titleBarShare;
    @BindView(R.id.titleBarQuery)
    TextView titleBarQuery;

    /**
     * Screen title from the intent; it is also the first tab label, and init compares it with two
     * fixed titles to pick the tab icon set.
     */
    private String title;
    /**
     * Intent "type": "0" or "1" selects the fourth page and the first tab's title-bar buttons, and
     * it is passed to every WebFragment and to the image-list request.
     */
    private String type;
    private MyAdapter adapter;
    /**
     * Tab labels indexed by page position in getTabView; filled in init.
     */
    private String[] titles;
    /**
     * Icons indexed like titles; init sets them only for the two titles it checks.
     */
    private int[] images; //TabLayout对应的图片数组
    private String webUrl;
    private String shareTitle;//分享标题
    private String shareDetail;//分享简介
    /**
     * Index of the last clicked tab, 0 until a tab view is clicked; only mTabOnClickListener
     * writes it, and the share button and showShareURLDialog branch on it.
     */
    private int position;
    private String fileWebUrl;
    private String tuiWebUrl;
    /**
     * Page the back key and back button act on; it starts as the first web page and is reassigned
     * on each tab click.
     */
    private Fragment fragment;
    /**
     * Downloaded image, written on the worker thread in loadImage and read by the handler and the
     * share board.
     */
    private Bitmap bmpShare = null;
    /**
     * Downloaded image with the QR code drawn on it, produced by setCode and shared by the QR
     * board button.
     */
    private Bitmap imageShare = null;
    private String imageUrl;
    private String dateType;

    /**
     * Index into the presenter's image list, chosen by changeItem; reset to -1 when the share
     * button is pressed on the promotion page.
     */
    private int saveImageIndex = -1;
    /**
     * Action code that becomes the handler message after a successful download; the handler saves
     * on -1 and shares on -2.
     */
    private int myTypeShare;

    /**
     * Set by a page that wants to react when the share button is pressed on the promotion tab.
     */
    private SelectIndexListener listenerIndex;

    private CardPresenter presenter;

    /**
     * Brings download results back from the worker thread in loadImage. what 1 means the download
     * returned null; -1 and -2 are the myTypeShare values passed through so setCode runs with the
     * downloaded bitmap.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case 1:
                    showToast("下载图片失败");
                    break;
                case -1:
                    setCode(bmpShare, -1);
                    break;
                case -2:
                    setCode(bmpShare, -2);
                    break;
            }
        }
    };


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Every value comes from the launching intent, and a missing extra reads as null; title
        // and type are dereferenced later in init and setFragment.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        dateType = getIntent().getStringExtra("dateType");
        webUrl = getIntent().getStringExtra("url");
        fileWebUrl = getIntent().getStringExtra("fileWebUrl");
        tuiWebUrl = getIntent().getStringExtra("tuiWebUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareDetail = getIntent().getStringExtra("shareDetail");
        Log.e("办卡积分网页", "  webUrl = " + webUrl);
        Log.e("办卡积分网页", "  fileWebUrl = " + fileWebUrl);
        Log.e("办卡积分网页", "  tuiWebUrl = " + tuiWebUrl);
        // init must run before setFragment, because getTabView inside setFragment reads titles and
        // images, which init fills.
        init();
        setFragment();
    }

    private void init() {
        // 获取系统状态栏高度
        int statusBarHeight = getStatusBarHeight();
        // Sizes the placeholder view to the status bar height so the title bar starts below it.
        titleBarView.getLayoutParams().height = statusBarHeight;
        titleBarName.setText(title);
        // Tab labels in page order; the first tab reuses the screen title.
        titles = new String[]{title, "代理", "推广", "账单"};
        // Only these two titles set images; the first also shows the progress button and the
        // second the share button.
        if (title.equals("推荐办卡")) {
            titleBarQueryJINDU.setVisibility(View.VISIBLE);
            images = new int[]{R.drawable.agency_card_is_checked,
                    R.drawable.agency_daili_is_checked,
                    R.drawable.agency_share_is_checked,
                    R.drawable.agency_bill_is_checked
            };
        } else if (title.equals("积分专区")) {
            titleBarShare.setVisibility(View.VISIBLE);
            images = new int[]{R.drawable.agency_integral_is_checked,
                    R.drawable.agency_daili_is_checked,
                    R.drawable.agency_share_is_checked,
                    R.drawable.agency_bill_is_checked
            };
        }
        // A failure while reading the user id or version name is only printed, and presenter then
        // stays null.
        try {
            String userPhone = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            // The presenter answers through onExtensionImageListView and onFailer on this
            // activity.
            presenter = new CardPresenter(this, userPhone, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.titleBarBack, R.id.titleBarShare, R.id.titleBarQueryJINDU,R.id.titleBarQuery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                // On a web page the back button is handed to cancleSelect instead of closing the
                // screen.
                if (fragment instanceof WebFragment) {
                    ((WebFragment) fragment).cancleSelect(this);
                    return;
                }
                finish();
                break;
            case R.id.titleBarShare://注意，不同fragment中要进行分享
                // On the promotion page the share button does not share directly. It clears the
                // chosen image index and notifies the registered listener, if any.
                if (position == 2) {
                    saveImageIndex = -1;
                    if (listenerIndex != null) {
                        listenerIndex.changeIndex();
                    }
                    return;
                }
                // Other pages pass through the permission check in shareURL before the share board
                // opens.
                shareURL();
                break;
            case R.id.titleBarQueryJINDU:
                // Opens the progress page in WebURLActivity with a fixed URL and title.
                Intent progressIntent = new Intent(this, WebURLActivity.class);
                progressIntent.putExtra("stateType",0);
                progressIntent.putExtra("title","进度查询");
                progressIntent.putExtra("url", "https://card-dev.example/#/progress");
                startActivity(progressIntent);
                break;
            case R.id.titleBarQuery:
                // Opens the earnings list with the dateType received from the intent.
                Intent intent = new Intent(this, EarningsListActivity.class);
                intent.putExtra("dateType",dateType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a WebFragment the first back press is handed to cancleSelect and consumed; on other
        // pages it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The repeat-count check keeps a held key from calling cancleSelect again and again.
            if (fragment != null && fragment instanceof WebFragment) {
                ((WebFragment) fragment).cancleSelect(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_integral_tab;
    }

    public void setSelectIndexListener(SelectIndexListener listener) {
        this.listenerIndex = listener;
    }

    public interface SelectIndexListener {
        void changeIndex();
    }

    @Override
    public void changeItem(int index, int mytype) {
        saveImageIndex = index;
        myTypeShare = mytype;
        presenter.extensionImageList(type);
    }

    @Override
    public void onExtensionImageListView(ExtensionImageList extensionImageList) {

        // An empty list only shows a toast. Otherwise saveImageIndex picks the entry, so it must
        // lie inside the returned list; for example, index 2 with a three-item list picks the
        // third image.
        if (extensionImageList.getDataInfo().size() != 0) {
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

    private void saveImage() {
        // Downloads only when both storage permissions are held; otherwise request code 11010
        // makes onRequestPermissionsResult call loadImage once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //有读写权限就加载图片下载并保存图片
            loadImage();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    11010);
        }
    }

    private void loadImage() {
        // An empty URL stops here with a toast. The network download runs off the main thread, and
        // its result reaches the UI only through handler messages.
        if (imageUrl.length() == 0) {
            showToast("图片地址不存在");
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bmpShare = SaveBitmap.returnBitMap(imageUrl);
                    if (bmpShare != null) {

                        // myTypeShare becomes the message code, so the handler decides between
                        // saving and sharing.
                        handler.sendEmptyMessage(myTypeShare);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
            }).start();
        }
    }

    /**
     * Copies the downloaded image into a mutable ARGB_8888 bitmap and draws a logo QR code of
     * webUrl near its bottom centre. It then saves the result when type is -1 or opens the share
     * flow when type is -2. The code's side is a fifth of the shorter edge, and its margin is a
     * fifth of that side.
     */
    private void setCode(Bitmap bmp, int type) {

        //先把底图复制为可编辑状态
        Bitmap mutableBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);

        //  二维码的宽度
        int QR_WIDTH;
        //  二维码的高度
        int QR_HEIGHT;
        //  二维码的边距，左上角起始到二维码的距离
        int QR_margin;
        // For a 1080x1920 image the width is the shorter edge, so QR_WIDTH = QR_HEIGHT = 1080 / 5
        // = 216 and QR_margin = 216 / 5 = 43 by integer division.
        if (mutableBitmap.getHeight() <= mutableBitmap.getWidth()) {
            QR_WIDTH = mutableBitmap.getHeight() / 5;
            QR_HEIGHT = mutableBitmap.getHeight() / 5;
            QR_margin = mutableBitmap.getHeight() / 5 / 5;
        } else {
            QR_WIDTH = mutableBitmap.getWidth() / 5;
            QR_HEIGHT = mutableBitmap.getWidth() / 5;
            QR_margin = mutableBitmap.getWidth() / 5 / 5;
        }
        // Two bundled bitmaps are combined into the logo handed to the QR generator.
        Bitmap circleRoundwhiteBitmap02 = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_white02);
        Bitmap circleRoundlogoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_logo);
        Bitmap logo = ZXingUtils.modifyLogo(circleRoundwhiteBitmap02, circleRoundlogoBitmap);
        Bitmap newBitmapQR = ZXingUtils.Create2DCode02(webUrl, QR_WIDTH,
                QR_HEIGHT, logo);
        int x, y;
        // x centres the generated code horizontally; y places its top QR_HEIGHT + QR_margin above
        // the bottom edge, shifted down 25 pixels. With the 1080x1920 example and a 216-wide code,
        // x = 432 and y = 1920 - 216 - 43 + 25 = 1686.
        x = (mutableBitmap.getWidth() - newBitmapQR.getWidth()) / 2;
        y = mutableBitmap.getHeight() - QR_HEIGHT - QR_margin + 25;

        // The code is drawn at (x, y); a null result skips both actions below.
        imageShare = CompressImage.createWaterMaskImage(mutableBitmap, newBitmapQR, x, y);
        if (imageShare != null && type == -1) {
            // Type -1 saves to the gallery under "agency"; type -2 goes through shareURL, whose
            // dialog uses position to pick the share board.
            SaveBitmap.saveImageToGallery(CardIntegralActivity.this, imageShare, "agency");
            showToast("保存成功");
        } else if (imageShare != null && type == -2) {
            shareURL();
        }
    }

    // 管理Fragment
    private void setFragment() {
        // Page order must match titles and images: first web page, agency page, promotion page,
        // then the bill page.
        List<Fragment> list = new ArrayList<>();
        // The first page is also the initial fragment for back handling.
        fragment = WebFragment.newInstance(webUrl, type);
        list.add(fragment);
        //代理传入地址
        list.add(WebFragment.newInstance(fileWebUrl, type));

        WebFragment tuiFragment = WebFragment.newInstance(tuiWebUrl, type);
        // Only the promotion page gets this activity as its JS image listener, which is how
        // changeItem is reached.
        tuiFragment.setJSimageListener(this);
        //推广传入地址
        list.add(tuiFragment);
        // Type "0" adds the apply-bill page and "1" the settlement page; any other value leaves
        // three pages.
        if (type.equals("0")) {
            list.add(new BillApplyFragment());
        } else if (type.equals("1")) {
            list.add(new BillSettleAccountsFragment());
        }
        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs from the adapter count, so the custom views are set
        // afterwards. Each tab's parent view is tagged with its index so mTabOnClickListener can
        // read position.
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
        // The indicator adjustment is posted, so it runs later on the main thread, after the tabs
        // set above are in place.
        tabLayout.getTabAt(0).select();
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    // 通过反射设置TabLayout各个tab的左右边距
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Reads TabLayout's private slidingTabIndicator field by reflection and gives each tab
        // view equal weight with the given dip margins. It is called with 0 and 0, so the tabs
        // share the width evenly with no margins.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values are converted to pixels with the system display metrics; for example, 10 dip
        // at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * ViewPager适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Used only to inflate tab views.
         */
        private Context context;
        /**
         * Pages in tab order, as built by setFragment.
         */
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

        /**
         * Inflates one custom tab with the label and icon at the same index in titles and images.
         * It copies the TabLayout's text colour list so the label follows the selected and
         * unselected states.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            ImageView img = (ImageView) v.findViewById(R.id.iv_icon);
            tv.setText(titles[position]);
            img.setImageResource(images[position]);
            //设置文字颜色
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }

    //授权
    private void shareURL() {
        // Request code 11002 lets onRequestPermissionsResult open the dialog once permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //友盟分享
            showShareURLDialog();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch decides on grantResults[0], the write-storage result, since both requests
        // list that permission first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11010:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImage();
                } else {
                    Toast.makeText(CardIntegralActivity.this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
                }
                break;
            case 11002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showShareURLDialog();
                } else {
                    Toast.makeText(CardIntegralActivity.this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library receives the results of screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog() {
        // Position 0 falls through to case 1, so the first two pages share the web link; page 2
        // opens a board with a QR button, and page 3 does nothing.
        switch (position) {
            case 0:

            case 1:
                shareUrl();
                break;
            case 2:
                // Adds a custom button with keyword WEIXIN_CIRCLE, which the board listener
                // matches when share_media is null.
                new ShareAction(CardIntegralActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addButton("二维码", "WEIXIN_CIRCLE", "erweima", "erweima")
                        .setShareboardclickCallback(shareBoardlistener).open();
                break;
            case 3:

                break;

        }
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A custom button arrives with null share_media; the QR button shares the composed
            // imageShare to the circle target with an empty URL.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    ShareUtil.getInstance(CardIntegralActivity.this).setUrl("").setImageBitmap(imageShare).setShareType(ShareUtil.SHARE_WX_CIRCLE).share();
                }
            } else {
                // For platform buttons, the keywords "wechat" and "wxcircle" pick the share type,
                // and any other keyword leaves -1. This link share attaches the raw downloaded
                // bmpShare, not the composed image.
                int type = -1;
                if (snsPlatform.mKeyword.equals("wechat")) {
                    type = ShareUtil.SHARE_WX_FRIEND;
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    type = ShareUtil.SHARE_WX_CIRCLE;
                }
                ShareUtil.getInstance(CardIntegralActivity.this)
                        .setTitle(shareTitle)
                        .setDetail(shareDetail)
                        .setUrl(webUrl)
                        .setImageBitmap(bmpShare)
                        .setShareType(type)
                        .share();
            }

        }
    };

    private void shareUrl() {
        // Builds a link share of webUrl with the bundled logo as thumbnail and the title and
        // detail from the intent.
        UMWeb web = new UMWeb(webUrl);
        UMImage thumb = new UMImage(this, R.mipmap.logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(shareDetail);//描述
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Only error and cancel give feedback; start and result are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(CardIntegralActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(CardIntegralActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    private View.OnClickListener mTabOnClickListener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(android.view.View v) {
            // The tag set in setFragment is the tab index.
            position = (Integer) v.getTag();
            // Each branch updates the title text, the current fragment and which of the three
            // title-bar buttons is shown.
            if (position == 0) {
                titleBarName.setText(title);
                // Each tab click assigns the adapter's page to fragment. Back handling calls
                // cancleSelect on this instance.
                fragment = adapter.getItem(position);
                // On the first page the buttons depend on type, not title: "0" shows the progress
                // button and "1" shows the share button.
                if (type.equals("0")) {
                    titleBarQueryJINDU.setVisibility(View.VISIBLE);
                    titleBarShare.setVisibility(View.GONE);
                    titleBarQuery.setVisibility(View.GONE);
                } else if (type.equals("1")) {
                    titleBarQueryJINDU.setVisibility(View.GONE);
                    titleBarShare.setVisibility(View.VISIBLE);
                    titleBarQuery.setVisibility(View.GONE);
                }
            } else if (position == 1) {
                titleBarName.setText("代理");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 2) {
                // The promotion page shows the share button, which onClick routes to listenerIndex
                // instead of sharing.
                titleBarName.setText("推广");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 3) {
                // The bill page shows only the earnings query button.
                titleBarName.setText("账单");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.VISIBLE);
            }
        }
    };


}
