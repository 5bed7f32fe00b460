/*
 * Builds a help center screen with one tab and one HelpCenterFrament page for each machine type
 * the server lists for the user. initView reads the user's details from the intent and requests
 * the type list with an HTTP GET. A successful, non-empty reply fills listType, and setFragment
 * then builds the pages and links the TabLayout to the pager. listType is shared state: page order
 * and the tab labels from MyAdapter.getTabView both index into it, so it has to stay in step with
 * the fragment list. The back button in the title bar finishes the activity.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.mine.bean.HelpCenterTitleBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.CustomScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HelpCenterNewActivity extends BaseActivity {
    /**
     * This spacer's height is set to the status bar height so the title bar sits below the status
     * bar.
     */
    View titleBarView;
    LinearLayout titleBar;
    CustomScrollViewPager viewPager;
    TabLayout tabLayout;

    private String apkVersionName;
    private MyAdapter adapter;
    /**
     * Server order is kept; position i here names tab i and holds the machine type of page i.
     */
    private List<HelpCenterTitleBean.DataBean> listType = new ArrayList<>();

    /**
     * Read from the intent extras and handed unchanged to every page fragment for the service
     * chat.
     */
    private String userId;
    private String phone;
    private String realName;
    private String headPortrait;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        //标题栏占位高度设为状态栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        userId = getIntent().getStringExtra("userId");
        realName = getIntent().getStringExtra("realName");
        phone = getIntent().getStringExtra("phone");
        headPortrait = getIntent().getStringExtra("headPortrait");
        // If the version lookup throws, the type list is never requested and the screen stays
        // without tabs.
        try {
            //当前版本号
            apkVersionName = WelcomeActivity.getVersionName(this);
            requestTitleList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestTitleList() {
        // Clearing before each request keeps a repeated call from adding the types twice.
        if (!listType.isEmpty()) {
            listType.clear();
        }

        // The user id is sent both as a header and as a query parameter.
        final Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("userId", userId);
        mapHeader.put("phoneType", "0");
        mapHeader.put("apkVersion", apkVersionName);
        mapHeader.put("channelCode", "channelCode");
        OkHttpUtils.get()
                .url("https://app.example/app/getMachineNameList")
                .headers(mapHeader)
                .addParams("userId", userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("查询用户有权访问的支付品牌名称", "失败日志  " + e.toString());
                showToast("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("查询用户有权访问的支付品牌名称", "response  " + response);
                // A reply is used only when the body is non-empty, parses as JSON, has status 200
                // with success set, and has a non-empty data list. Any other status shows the
                // server message or a default toast.
                if (response != null && !"".equals(response)) {
                    try {
                        final HelpCenterTitleBean titleBean = new Gson().fromJson(response, HelpCenterTitleBean.class);
                        if (titleBean != null && !"".equals(titleBean.toString())) {
                            final int statusCode = titleBean.getStatusCode();
                            final boolean success = titleBean.isSuccess();
                            if (statusCode == 200 && success) {
                                final List<HelpCenterTitleBean.DataBean> data = titleBean.getData();
                                // An empty list prints as "[]", so an empty type list builds no
                                // tabs and shows no message.
                                if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                    HelpCenterNewActivity.this.listType.addAll(data);
                                    setFragment();
                                }
                            } else {
                                final String message = titleBean.getMessage();
                                if (message != null && !"".equals(message)) {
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

    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        final List<Fragment> list = new ArrayList<>();
        for (int m = 0; m < listType.size(); m++) {
            // Each page gets its entry's machine type as the "machineId" argument, which that
            // fragment sends with its page requests.
            list.add(HelpCenterFrament.newInstance(listType.get(m).getMachine_type(), userId, realName, phone, headPortrait));
        }

        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        //给ViewPager设置缓存页面的个数
        viewPager.setOffscreenPageLimit(listType.size() - 1);

        //将TabLayout与ViewPager关联，并为每个tab设置自定义视图和点击监听
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The custom view replaces the default label. Its parent is the tab's own
                // clickable view, which is tagged with its index for the click listener.
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    final View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        // setFragment runs only after a non-empty list was added, so tab 0 exists here.
        tabLayout.getTabAt(0).select();//第一个tab被选中
        // With one or two tabs, the widths are evened out after layout through post, because the
        // tab views must exist first.
        if (!listType.isEmpty() && listType.size() < 3) {
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    setIndicator(tabLayout, 4, 4);
                }
            });
        }
    }

    /**
     * 设置 tab 之间的 间距
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private "slidingTabIndicator" field by reflection. If a TabLayout
        // lacks that field, the exception is printed and the tabs are left unchanged.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout llTab;
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
                // The dip values are converted with the system display metrics and truncated; for
                // example, 4dip at density 2.0 gives 8px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes every tab take an equal share of the strip.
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
     * tab 的点击监听事件
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int pos = (Integer) v.getTag();
        }
    };

    /**
     * Serves the fragments in the order setFragment built them; FragmentPagerAdapter keeps each
     * created page in the fragment manager.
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
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public View getTabView(int position) {
            // Inflates with no parent and labels the tab from listType at the same position. The
            // text is 14sp, and the color comes from the tab layout's color state list so the
            // selected tab keeps its own color.
            final View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            final TextView mTextView = (TextView) view.findViewById(R.id.tv_title);
            mTextView.setText(listType.get(position).getName());
            mTextView.setTextSize(14);
            mTextView.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_new_help_center;
    }

    /**
     * Only the title bar's back button is handled; the keyboard is hidden before the activity
     * finishes.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.titleBarBack) {
            hideKeyboard(HelpCenterNewActivity.this);
            this.finish();
        }
    }
}
