/*
 * Hosts a four-tab screen: three web pages built from URLs passed in the launching Intent, plus a
 * bill page, and shares or saves promotion content from it. onCreateViewAfter reads the extras,
 * init fills the tab titles and icons, and setFragment builds the pager and tabs. A tab click
 * records the selected position and fragment, and the title-bar buttons act on them. On the third
 * tab, the web page reports a chosen image index; the presenter then fetches the image list, a
 * worker thread downloads the image, and a weak-reference handler brings the bitmap back to the
 * main thread. There a QR code is stamped onto it, and the result is saved to the gallery or
 * shared.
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

public class HomeIntegralZoneActivity extends BaseActivity implements ExtensionImageListView, HomeIntegralZoneWebFragment.JSimageListener
{

    private String title;
    private String webUrl;
    private String fileWebUrl;
    private String tuiWebUrl;
    private String dateType;
    /**
     * Title-bar views are used by init and the tab click listener, so they must be bound before
     * onCreateViewAfter runs.
     */
    TextView titleBarQueryJINDU;
    TextView titleBarName;
    TextView titleBarQuery;
    TextView titleBarShare;
    View titleBarView;

    //Tab
    private String[] titles;
    /**
     * Pager adapter; the tab click listener also reads its fragments by index.
     */
    private MyAdapter adapter;
    TabLayout tabLayout;
    CustomScrollViewPager viewPager;
    /**
     * Icon per tab, parallel to titles by index; both arrays are filled in init and read by
     * MyAdapter.getTabView.
     */
    private int[] images;

    private String type;
    /**
     * Fragment of the current tab; the back button and back key ask it to handle back while it is
     * a web fragment.
     */
    private Fragment fragment;
    /**
     * Index of the tab last clicked, 0 at start; it selects the title-bar share behaviour and the
     * share board shown.
     */
    private int position;

    /**
     * Image downloaded by loadImage; it is the base of the QR composite and the picture in link
     * shares from the board.
     */
    private Bitmap bmpShare = null;
    /**
     * Downloaded image with the QR code stamped on it, built by setCode.
     */
    private Bitmap imageShare = null;
    private String shareTitle;
    private String shareDetail;

    private SelectIndexListener listenerIndex;
    /**
     * Index into the presenter's image list, set by changeItem before the request; reset to -1
     * when the share button is pressed on the promotion tab.
     */
    private int saveImageIndex = -1;
    private String imageUrl;

    private CardPresenter presenter;
    /**
     * Handler message code for the download result: -1 saves the QR image, -2 shares it.
     */
    private int myTypeShare;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState)
    {
        // Extras are read before init and setFragment, because both use the title and URLs they
        // set.
        if (getIntent() != null && !"".equals(getIntent().toString()))
        {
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
            init();

            // Must follow init: setFragment reads titles.length for the offscreen limit, and each
            // tab view reads titles and images.
            setFragment();
        }
    }

    private void init()
    {
        // Sizes the top spacer to the status bar height so the title bar sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText(title);
        //Tab
        titles = new String[4];
        // First tab takes the caller's title; the other three labels are fixed.
        titles[0] = title;
        titles[1] = "代理";
        titles[2] = "推广";
        titles[3] = "账单";

        titleBarShare.setVisibility(View.VISIBLE);
        images = new int[]{R.drawable.agency_integral_is_checked, R.drawable.agency_daili_is_checked, R.drawable.agency_share_is_checked, R.drawable.agency_bill_is_checked};

        try
        {
            // Any exception while reading the stored user ID or app version is only printed, so
            // the presenter is not built in that case.
            String userId = UserInfo.getString(this, "userID", "");
            String version = WelcomeActivity.getVersionName(this);
            presenter = new CardPresenter(this, userId, "0", version, "channelCode");
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentViewLayoutId()
    {
        return R.layout.activity_home_recommend_register_card;
    }


    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.titleBarBack:
                // Web fragments handle back themselves through cancleSelect; any other current
                // fragment, such as the bill page, closes the screen.
                if (fragment instanceof HomeIntegralZoneWebFragment)
                {
                    ((HomeIntegralZoneWebFragment) fragment).cancleSelect(HomeIntegralZoneActivity.this);
                } else
                {
                    finish();
                }
                break;
            case R.id.titleBarQuery:
                Intent intent = new Intent(this, EarningsListActivity.class);
                intent.putExtra("dateType", dateType);
                startActivity(intent);
                break;
            case R.id.titleBarQueryJINDU:
                //查询积分进度
                Intent urlStage = new Intent(this, WebURLActivity.class);
                urlStage.putExtra("stateType", 0);
                urlStage.putExtra("title", "进度查询");
                urlStage.putExtra("url", "https://card-dev.example/#/progress");
                startActivity(urlStage);
                break;
            case R.id.titleBarShare:
                // On the promotion tab the button asks the registered listener to change its
                // selection; on other tabs it starts a link share after the permission check.
                if (position == 2)
                {
                    saveImageIndex = -1;
                    if (listenerIndex != null)
                        listenerIndex.changeIndex();
                } else
                    shareURL();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first back-key event is consumed, so auto-repeat from a held key does not
        // trigger the action repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0)
        {
            if (fragment != null && fragment instanceof HomeIntegralZoneWebFragment)
            {
                ((HomeIntegralZoneWebFragment) fragment).cancleSelect(HomeIntegralZoneActivity.this);
            } else
            {
                finish();
            }
            return true;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Lets another component react when the share button is pressed on the promotion tab.
     */
    public interface SelectIndexListener
    {
        void changeIndex();
    }

    public void setSelectIndexListener(SelectIndexListener listener)
    {
        this.listenerIndex = listener;
    }

    @Override
    public void changeItem(int index, int typeShare)
    {
        // Both fields are set before the request because onExtensionImageListView and the handler
        // read them when the reply arrives.
        saveImageIndex = index;
        myTypeShare = typeShare;
        presenter.extensionImageList(type);
    }


    @Override
    public void onExtensionImageListView(ExtensionImageList response)
    {
        // The index from changeItem must be within the returned list; an empty list only shows a
        // toast.
        if (response.getDataInfo().size() != 0)
        {
            imageUrl = response.getDataInfo().get(saveImageIndex).getImage();
            saveImage();
        } else
        {
            showToast("暂无推广内容");
        }
    }

    @Override
    public void onFailer(String failer)
    {
        showToast(failer);
    }

    //保存图片
    private void saveImage()
    {
        // Both storage permissions are needed to write the gallery file; otherwise request code
        // 11010 makes onRequestPermissionsResult resume at loadImage.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
        {
            //有该权限，直接执行操作
            loadImage();
        } else
        {
            //没有此权限,申请权限，第二个参数是一个数字，回调的时候根据这个数字判断是哪个申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11010);

        }
    }

    private void loadImage()
    {
        if (imageUrl.length() == 0)
        {
            showToast("图片地址不存在");
        }
        else
        {
            // The download runs off the main thread; its result goes back through mHandler, whose
            // message code picks what setCode does.
            new Thread(new Runnable()
            {
                public void run()
                {
                    bmpShare = SaveBitmap.returnBitMap(imageUrl);
                    if (bmpShare != null)
                    {
                        mHandler.sendEmptyMessage(myTypeShare); //-1 保存二维码   -2分享二维码

                    } else
                    {
                        // Code 1 reports a failed download; it cannot clash with the save and
                        // share codes, which are -1 and -2.
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }).start();
        }
    }

    private void setCode(Bitmap path, int type)
    {
        int size;
        // A mutable ARGB_8888 copy is drawn on, so the downloaded bmpShare stays unchanged for
        // link shares.
        Bitmap _b = path.copy(Bitmap.Config.ARGB_8888, true);

        // QR side is one fifth of the shorter edge: a 1080x1920 image gives size 216.
        if (_b.getHeight() <= _b.getWidth())
        {
            size = _b.getHeight() / 5;
        } else
        {
            size = _b.getWidth() / 5;
        }
        Bitmap logoBitmap;

        Bitmap whiteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_white02);
        Bitmap redBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.circle_round_logo);
        logoBitmap = ZXingUtils.modifyLogo(whiteBitmap, redBitmap);

        // QR code encodes webUrl with a white-ringed round logo in the centre.
        Bitmap qr = ZXingUtils.Create2DCode02(webUrl, size, size, logoBitmap);

        // QR is centred horizontally and placed near the bottom: for 1080x1920 with size 216, top
        // is 1920 - 216 - 43 + 25 = 1686, so it ends 18 px above the edge if the QR is 216 high.
        imageShare = CompressImage.createWaterMaskImage(_b, qr, (_b.getWidth() - qr.getWidth()) / 2, _b.getHeight() - size - size / 5 + 25);
        if (imageShare != null && type == -1)
        {
            SaveBitmap.saveImageToGallery(this, imageShare, "agency");
            showToast("保存成功");

        } else if (imageShare != null && type == -2)
        {
            // Share path goes through the permission check and then showShareURLDialog, which on
            // tab 2 opens the board with the QR option.
            shareURL();
        }
    }

    /**
     * Runs on the thread whose Looper mHandler was built with; the handler is created during field
     * initialisation, normally on the main thread, so the UI calls here run there.
     */
    private Handler.Callback mCallback = new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    showToast("下载图片失败");
                    break;
                case -1:
                    //保存二维码
                    setCode(bmpShare, -1);
                    break;
                case -2:
                    //分享二维码
                    setCode(bmpShare, -2);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Holds its callback only through a WeakReference; once the callback is collected, incoming
     * messages are dropped.
     */
    private static class WeakRefHandler extends Handler
    {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback)
        {
            mWeakReference = new WeakReference<>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper)
        {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (mWeakReference != null && mWeakReference.get() != null)
            {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Must stay below mCallback: field initialisers run in source order, so moving this line up
     * would wrap a null callback.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    private void setFragment()
    {
        List<Fragment> list = new ArrayList<Fragment>();
        // First web page is the current fragment until a tab is clicked.
        fragment = HomeIntegralZoneWebFragment.newInstance(webUrl, type);
        list.add(fragment);
        list.add(HomeIntegralZoneWebFragment.newInstance(fileWebUrl, type));
        HomeIntegralZoneWebFragment fragmentTui = HomeIntegralZoneWebFragment.newInstance(tuiWebUrl, type);
        // Only the promotion page reports image choices back to changeItem.
        fragmentTui.setJSimageListener(this);
        list.add(fragmentTui);
        list.add(new BillSettleAccountsFragment());

        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        // Limit of 3 keeps all four pages alive when switching tabs, so the web pages keep their
        // loaded state.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
            {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null)
                {
                    // Click listener is put on the tab's parent view, tagged with its index, so
                    // mTabOnClickListener knows which tab was hit.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        tabLayout.getTabAt(0).select();
        // Posted so the reflection runs after the tab strip has its children laid out.
        tabLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Position and fragment are updated here only, from the tag set in setFragment.
            position = (Integer) v.getTag();
            if (position == 0)
            {
                titleBarName.setText(title);
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 1)
            {
                titleBarName.setText("代理");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 2)
            {
                titleBarName.setText("推广");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                titleBarShare.setVisibility(View.VISIBLE);
                titleBarQuery.setVisibility(View.GONE);
            } else if (position == 3)
            {
                titleBarName.setText("账单");
                fragment = adapter.getItem(position);
                titleBarQueryJINDU.setVisibility(View.GONE);
                // Bill tab swaps the share button for the earnings query button.
                titleBarShare.setVisibility(View.GONE);
                titleBarQuery.setVisibility(View.VISIBLE);
            }
        }
    };

    class MyAdapter extends FragmentPagerAdapter
    {
        List<Fragment> list;
        private Context context;

        public MyAdapter(FragmentManager fm, Context context, List<Fragment> list)
        {
            super(fm);
            this.context = context;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        public View getTabView(int position)
        {
            // Builds a tab view from main_tab_item, taking label and icon from the outer arrays by
            // the same index.
            View v = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            ImageView img = (ImageView) v.findViewById(R.id.iv_icon);
            tv.setText(titles[position]);
            img.setImageResource(images[position]);
            // Uses the TabLayout's state colour list so the label colour follows selection.
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }

    //通过反射设置指示器各子项的左右边距
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip)
    {
        Class<?> tabLayout = tabs.getClass();
        try
        {
            // Reads TabLayout's private strip field by name; if the name is absent, the exception
            // is printed and the tabs keep their layout.
            Field tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            try
            {
                LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabs);

                // Converts dip to pixels with system display metrics: 8 dip at density 3 gives 24
                // px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < ll_tab.getChildCount(); i++)
                {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Each tab gets zero width and weight 1, so all tabs share the strip width
                    // equally, less the margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            } catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }


    private void shareURL()
    {
        // Same permission pair as saveImage, but request code 11002 resumes at showShareURLDialog.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
        {
            //有该权限，直接执行操作
            showShareURLDialog();
        } else
        {
            //没有此权限,申请权限，第二个参数是一个数字，回调的时候根据这个数字判断是哪个申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case 11002:
                //申请权限成功，执行操作
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                {
                    showShareURLDialog();
                } else
                {
                    Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
                }
                break;
            case 11010:
                //保存图片申请权限
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                {
                    loadImage();
                } else
                {
                    Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share target apps to the share SDK so its callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog()
    {
        // Tabs 0 and 1 share the web link; tab 2 opens a board with an extra QR button; tab 3 has
        // no share.
        switch (position)
        {
            case 0:
                shareUrl();
                break;
            case 1:
                shareUrl();
                break;
            case 2:
                new ShareAction(HomeIntegralZoneActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addButton("二维码", "WEIXIN_CIRCLE", "erweima", "erweima")
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                break;
            default:
                break;
        }
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener()
    {
        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media)
        {
            // A null media type means the custom QR button was pressed; that path shares
            // imageShare to the moments target.
            if (share_media == null)
            {
                if (platform.mKeyword.equals("WEIXIN_CIRCLE"))
                {
                    ShareUtil.getInstance(HomeIntegralZoneActivity.this).setUrl("").setImageBitmap(imageShare).setShareType(ShareUtil.SHARE_WX_CIRCLE).share();
                }
            } else
            {   //分享链接
                int shareMy = -1;
                // Maps the built-in board keywords to ShareUtil types; an unmatched keyword leaves
                // -1.
                if (platform.mKeyword.equals("wechat"))
                {
                    shareMy = ShareUtil.SHARE_WX_FRIEND;
                } else if (platform.mKeyword.equals("wxcircle"))
                {
                    shareMy = ShareUtil.SHARE_WX_CIRCLE;
                }
                // Link share uses bmpShare, the downloaded image without the QR code, as its
                // picture.
                ShareUtil.getInstance(HomeIntegralZoneActivity.this).setTitle(shareTitle).setDetail(shareDetail).setUrl(webUrl).setImageBitmap(bmpShare).setShareType(shareMy).share();
            }
        }
    };

    private void shareUrl()
    {
        UMWeb web;
        String shareURL = webUrl;
        web = new UMWeb(shareURL);

        // Thumbnail is the app logo resource, not a downloaded image.
        UMImage image = new UMImage(this, R.mipmap.logo);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareDetail);//描述

        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    private UMShareListener shareListener = new UMShareListener()
    {
        @Override
        public void onStart(SHARE_MEDIA platform)
        {

        }

        @Override
        public void onResult(SHARE_MEDIA platform)
        {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {
            // Only errors and cancels give feedback; start and success do nothing.
            Toast.makeText(HomeIntegralZoneActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform)
        {
            Toast.makeText(HomeIntegralZoneActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            if (mHandler != null)
            {
                // Drops pending download results so setCode cannot run after the screen is
                // destroyed.
                mHandler.removeCallbacksAndMessages(null);//移除所有
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
