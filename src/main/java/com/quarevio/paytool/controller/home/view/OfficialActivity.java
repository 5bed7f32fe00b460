/*
 * Shows a tabbed library screen. init sizes the header, configures the global image loader, reads
 * the user id and requests the list of categories from the server; when the response reports
 * success with a non-empty list, an extra first entry plus the server entries fill listType.
 * setFragment then builds one OfficialFragment per entry, attaches them through MyAdapter to the
 * pager, links the tab strip and, after layout, sets the tab margins by reflection. listType is
 * the shared state: the fragment list and the tab labels are both read from it by index, so they
 * must be built from the same contents. Separately, the share button checks three runtime
 * permissions, requests them if needed, and opens a share panel with a link built from the stored
 * referral code.
 */
package com.quarevio.paytool.controller.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.home.bean.OfficialTypeBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.CustomScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * 官方文库
 */
public class OfficialActivity extends BaseActivity {
    TabLayout tabLayout;
    CustomScrollViewPager viewPager;
    private MyAdapter adapter;

    //页面头部
    View titleBarView;
    TextView titleBarName;

    //列表数据
    private List<OfficialTypeBean.DataBean> listType = new ArrayList<>();

    /**
     * Both are filled in init and sent as headers with the category request; userId falls back to
     * an empty string when nothing is stored.
     */
    private String userId;
    private String apkVersionName;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_official;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * 相关控件的初始化
     */
    private void init() {
        // The header view is given the status bar height, so it reserves the strip the status bar
        // covers.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText("文案库");
        // Memory keeps one size per image, the disk cache is capped at 100 MB and 300 files named
        // by an MD5 hash of the image URI, and LIFO order loads the most recently requested image
        // first.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024) // 100 Mb
                .diskCacheFileCount(300) // 缓存的文件数量
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(configuration);

        userId = UserInfo.getString(this, "userID", "");
        try {
            // The category request is sent only if reading the version name succeeds; if it
            // throws, the stack trace is printed and no tabs are ever created.
            apkVersionName = WelcomeActivity.getVersionName(this);
            requestTitleList();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求文案选项
     * listType
     */
    private void requestTitleList() {
        // Clearing first keeps a repeated call from appending the categories twice, since the
        // response handler appends to this list.
        if (!listType.isEmpty()) {
            listType.clear();
        }
        String url = "https://api.example/app/getInformationTypeName";
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        OkHttpUtils
                .get()
                .url(url)
                .headers(headers)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("文库类型列表查询", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("文库类型列表查询", "response  " + response);
                        // The response is parsed only when it is non-empty; a JSON syntax error is
                        // printed and leaves the screen without tabs.
                        if (null != response && !"".equals(response)) {
                            try {
                                OfficialTypeBean officialTypeBean = new Gson().fromJson(response, OfficialTypeBean.class);
                                if (null != officialTypeBean && !"".equals(officialTypeBean.toString())) {
                                    int statusCode = officialTypeBean.getStatusCode();
                                    boolean sucess = officialTypeBean.isSuccess();
                                    // Both a status of 200 and the success flag are required;
                                    // otherwise the server message is toasted, or a generic
                                    // network error text when the message is empty. A successful
                                    // response with a null or empty list changes nothing.
                                    if (statusCode == 200 && sucess) {
                                        List<OfficialTypeBean.DataBean> data1 = officialTypeBean.getData();
                                        if (null != data1 && !"".equals(data1.toString()) && !"[]".equals(data1.toString())) {
                                            // An extra category is added ahead of the server's
                                            // list, and its id is what the first fragment
                                            // receives. With three categories from the server,
                                            // listType has four entries and four tabs are built.
                                            OfficialTypeBean.DataBean typeBean = new OfficialTypeBean.DataBean();
                                            typeBean.setName("全部");
                                            typeBean.setId("FFFFFF");
                                            listType.add(typeBean);

                                            listType.addAll(data1);
                                            setFragment();
                                        }
                                    } else {
                                        String message = officialTypeBean.getMessage();
                                        if (null != message && !"".equals(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * 加载fragment
     */
    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        List<Fragment> fragments = new ArrayList<>();
        // One fragment per listType entry, in the same order, so page i shows the category whose
        // name getTabView(i) puts on tab i.
        for (int i = 0; i < listType.size(); i++) {
            fragments.add(OfficialFragment.newInstance(listType.get(i).getId()));
        }
        adapter = new MyAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive once created, so switching
        // tabs does not rebuild fragments; with four categories all four stay in memory.
        viewPager.setOffscreenPageLimit(listType.size());//设置缓存的页面数量
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so custom views have to
        // be applied after this call, as the next loop does.
        tabLayout.setupWithViewPager(viewPager);

        //绑定对应的自定义view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The parent of the custom view is the tab's own view; it is tagged with its
                    // index and given mTabOnClickListener, which reads that tag.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        // At least the added first entry exists whenever this runs, because setFragment is reached
        // only after listType has been filled, so tab 0 is present.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        // 设置tabLayout距离左右边缘的距离
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 0, 0);
            }
        });

    }

    class MyAdapter extends FragmentPagerAdapter {
        Context context;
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
         * 生成一个绑定数据的自定义的View
         *
         * @param position position
         * @return Template created from Template tab item
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            // 绑定自定义的布局
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            // Reads the label from listType by position, so the adapter's fragment list and
            // listType must match in size and order; a position past the end of listType throws.
            title.setText(listType.get(position).getName());
            // Copying the strip's color state list lets the label change color with the tab's
            // selected state.
            title.setTextColor(tabLayout.getTabTextColors());
            title.setTextSize(14);
            return view;
        }
    }

    /**
     * 利用反射设置各个tab的左右间距
     *
     * @param tabs   TabLayout
     * @param leftDP 距离左边的距离
     * @param rightDP 距离右边的距离
     */
    public void setIndicator(TabLayout tabs, int leftDP, int rightDP) {
        Field field;
        Class<?> tabLayout = tabs.getClass();
        try {
            // Reads the strip's private tab container by field name; if the TabLayout class has no
            // field with that name, NoSuchFieldException is printed and the tabs keep their
            // default layout.
            field = tabLayout.getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout llTab;
            try {
                llTab = (LinearLayout) field.get(tabs);
                // Converts dp to pixels with the system display metrics; for example 8 dp at
                // density 3.0 gives 24 px. Called with 0 and 0, both margins are 0.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDP, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDP, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes all tabs share the container width equally, and
                    // the padding reset above removes their inner spacing.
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

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tabView = (int) v.getTag();
        }
    };

    /**
     * Dispatches on the clicked view's id: back closes the screen, share starts the permission
     * check in shareURL, and other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.titleBarShare:
                shareURL();
                break;
        }
    }

    /**
     * 给好友分享
     */
    private void shareURL() {

        /* 检查是否获得了权限（Android6.0运行时权限） */
        if (ContextCompat.checkSelfPermission(OfficialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(OfficialActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(OfficialActivity.this, Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED) {
            // Opens the panel only when storage, fine location and phone state are all granted; if
            // any is missing, all three are requested together and the outcome arrives in
            // onRequestPermissionsResult with the same request code.
            showShareURLDialog();
            return;
        }
        /* 没有获得授权，申请授权 */
        ActivityCompat.requestPermissions(OfficialActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 11002);
    }

    /**
     * 请求权限后回调的方法
     *
     * @param requestCode  是我们自己定义的权限code
     * @param permissions  是我们请求的权限名称数组
     * @param grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着permissions数组的长度
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // This code must match the one passed to requestPermissions in shareURL. The panel
            // opens when the first result, storage, is granted; an empty array, as on a cancelled
            // request, falls through to the toast.
            case 11002:
                /* 如果请求被取消，那么结果数组就为空 */
                /* 如果用户允许,那么我们将拿到 PERMISSION_GRANTED 授权结果
                   如果用户拒绝,那么我们将拿到 PERMISSION_DENIED 拒绝结果 */
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showShareURLDialog();
                } else {
                    Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void showShareURLDialog() {
        // The share link carries the stored referral code as a query parameter; with nothing
        // stored, the parameter is sent empty.
        String url = "https://203.0.113.10:8889/phoneMobile/userRecCode?recCode=" + UserInfo.getString(OfficialActivity.this, "userRecCode", "");
        UMWeb web = new UMWeb(url);
        Log.e("网页展示" , "shareUrl=" + url);
        UMImage image = new UMImage(OfficialActivity.this, R.mipmap.logo);
        web.setTitle("立即注册，开启您的财富之旅");
        web.setThumb(image);  //缩略图
        web.setDescription("POS机办理，信用卡申请，积分换钱……");
        // The panel offers only the two listed platforms; outcomes go to shareListener, which
        // toasts on error and on cancel and ignores start and success.
        new ShareAction(OfficialActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)//回调监听器
                .open();
    }
    /**
     * 友盟分享的回调
     */
    private UMShareListener shareListener = new UMShareListener() {

        /**
         * @param share_media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {}

        /**
         * @param share_media 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        /**
         * @param share_media 平台名称
         * @param throwable   错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(OfficialActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * 分享取消的时候
         *
         * @param share_media 平台名
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(OfficialActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is also forwarded to the share SDK, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
