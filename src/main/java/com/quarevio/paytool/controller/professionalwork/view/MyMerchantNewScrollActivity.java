/*
 * Shows merchants in swipeable tabs, one tab and one MerchantItemFragment per machine type
 * returned by the server. After the layout is set, initView sizes the title bar and registers for
 * events. getData then posts the user id and a fixed code, and the success callback fills
 * titleList and machineTypeIdList from the first data entry. Both lists are copied into arrays
 * before setFragment builds the pager from them. The search icon posts an event with flag 3
 * carrying the trimmed query text. The EventUtil registration made in initView is undone in
 * onDestroy. The view fields are filled by MyMerchantNewScrollActivity_ViewBinding.
 */
package com.quarevio.paytool.controller.professionalwork.view;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.fragment.MerchantItemFragment;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.CustomScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMerchantNewScrollActivity extends BaseActivity {

    LinearLayout titleBar;
    View titleBarView;
    CustomScrollViewPager viewPager;
    TabLayout tabLayout;
    EditText mQueryKeyView;

    private MyAdapter adapter;

    /**
     * Parallel to machineTypeIdArray: index i of both arrays describes the same tab, and
     * setFragment and getTabView rely on that.
     */
    private String[] titles;
    /**
     * Cleared at the start of each successful response, so a repeated response replaces the tabs'
     * source data instead of appending to it.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> machineTypeIdList = new ArrayList<>();
    private String[] machineTypeIdArray;
    private String userId;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant_new_view;
    }

    /**
     * initView runs before the request goes out, so the title bar is sized and the subscriber is
     * registered before any response can arrive.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        getData();
    }


    /**
     * Outcomes depend on the response. A network error shows a toast and closes the activity. A
     * non-200 status with a message shows it and closes. A non-200 status without a message only
     * shows a generic toast. Malformed JSON shows a toast and keeps the activity open. A null or
     * empty response, or an empty machine type list, leaves the screen without tabs.
     */
    private void getData() {
        if (isFinishing()) {
            return;
        }
        userId = UserInfo.getString(this, "userID", "");
        try {
            String code = "0001";
            String versionName = WelcomeActivity.getVersionName(this);
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("phoneType", "0");
            map.put("apkVersion", versionName);
            map.put("channelCode", "channelCode");
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://app.merchant-service.example//app/activityAuth");
            // User id, phone type and app version travel as HTTP headers, while userId and code go
            // in the form body.
            postFormBuilder.headers(map);

            postFormBuilder.addParams("userId", userId);
            postFormBuilder.addParams("code", code);
            postFormBuilder.build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("支付品牌列表", "失败日志  " + e.toString());
                    showToast(e.toString());
                    finish();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("支付品牌列表", "response  " + response);

                    // Both lists are emptied together, so they stay the same length once refilled.
                    if (!titleList.isEmpty()) {
                        titleList.clear();
                    }
                    if (!machineTypeIdList.isEmpty()) {
                        machineTypeIdList.clear();
                    }
                    try {
                        if (response != null && !"".equals(response)) {
                            Gson gson = new Gson();
                            SelectMachineTypeBean bean = gson.fromJson(response, SelectMachineTypeBean.class);
                            if (bean != null && !"".equals(bean.toString())) {
                                if (bean.getStatusCode() == 200) {
                                    List<SelectMachineTypeBean.DataBean> data = bean.getData();
                                    // Emptiness is tested by comparing toString() with "" and
                                    // "[]". Only the first data entry is read, and any later
                                    // entries are ignored.
                                    if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                        List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = data.get(0).getMachineTypeModelList();
                                        if (machineTypeModelList != null && !"".equals(machineTypeModelList.toString()) && !"[]".equals(machineTypeModelList.toString())) {
                                            // For example, models ("A", "10") and ("B", "11") give
                                            // titleList ["A","B"] and machineTypeIdList
                                            // ["10","11"], and later two tabs whose fragments
                                            // receive "10" and "11".
                                            for (int i = 0; i < machineTypeModelList.size(); i++) {
                                                titleList.add(machineTypeModelList.get(i).getMachineTypeName());
                                                machineTypeIdList.add(machineTypeModelList.get(i).getMachineTypeId());
                                            }
                                            try {
                                                // setFragment selects tab 0, so it runs only when at
                                                // least one title exists.
                                                if ((titleList.size() > 0) && (machineTypeIdList.size() > 0)) {
                                                    titles = titleList.toArray(new String[0]);
                                                    machineTypeIdArray = machineTypeIdList.toArray(new String[0]);
                                                    setFragment();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    String message = bean.getMessage();
                                    if (message != null && !"".equals(message)) {
                                        showToast(message);
                                        finish();
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Only JSON parsing errors are caught here. The toast tells the user, but
                        // the activity is not finished.
                        e.printStackTrace();
                        showToast("网络异常，请稍后再试");
                    }

                }
            });
        } catch (Exception e) {
            // This catch covers only building and sending the request, because the callbacks run
            // later, outside this try.
            e.printStackTrace();
        }
    }


    private void initView() {
        EventUtil.register(this);
        // Example: a 72px status bar and a 261px result from dip2Px give titleBar a height of
        // 333px, with titleBarView filling the top 72px.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int titleBarH = PublishTools.dip2Px(MyMerchantNewScrollActivity.this, 87);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + titleBarH;

    }

    /**
     * Runs on the main thread for every BaseContactEvent, including the flag 3 search event this
     * activity posts itself. Every flag currently falls through to break.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        int flag = event.flag;
        switch (flag) {
            case 3:
                break;
            default:
                break;
        }
    }

    /**
     * Precondition: titles and machineTypeIdArray are non-empty and of equal length. The offscreen
     * limit equals the tab count, so every fragment stays alive once created instead of being
     * destroyed as the user swipes.
     */
    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Fragment> list = new ArrayList<Fragment>();
        for (int i = 0; i < titles.length; i++) {
            list.add(MerchantItemFragment.newInstance(machineTypeIdArray[i]));
        }
        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager has just created one tab per adapter page. Each tab gets a custom
        // view, and its parent, the tab's own view, is tagged with its index and given the click
        // listener.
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
        tabLayout.getTabAt(0).select();
        // 标签少于3个时，给每个标签设置左右边距
        if (titleList.size() < 3) {
            // Posting delays the margin change until the tab strip has been rebuilt by
            // setupWithViewPager and the current main-thread work has finished.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    setIndicator(tabLayout, 4, 4);
                }
            });
        }
    }

    /**
     * Reads TabLayout's private "slidingTabIndicator" field by reflection. getDeclaredField
     * searches only the exact runtime class, so a missing field is caught and printed, and the
     * tabs keep their current layout.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        try {
            Field tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            try {
                LinearLayout llTab = (LinearLayout) tabStrip.get(tabLayout);
                // Converts dp to pixels with the system display metrics, and the cast truncates
                // the result. For example, 4dp at density 2.0 gives 8px, and at density 2.75 it
                // gives 11px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 splits the strip's width equally among the tabs after
                    // the margins are taken out.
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
     * Serves the prebuilt fragment list by position, so the page count always equals the list
     * size.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private Context context;
        List<Fragment> list;

        public MyAdapter(FragmentManager landFragmentManager
                , Context context, List<Fragment> list) {
            super(landFragmentManager);
            this.context = context;
            this.list = list;
        }

        @Override
        public Fragment getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Reads the outer titles array, so position must be below titles.length.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(titles[position]);
            // The single-argument setTextSize is measured in sp, so the label scales with the
            // user's font size setting.
            tv_title.setTextSize(12);
            // Passing the tab layout's color state list lets the custom label switch color when
            // its tab is selected, as the default labels do.
            tv_title.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }


    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the Integer index stored in setFragment, and the cast unboxes it.
            int index = (int) v.getTag();
        }
    };


    /**
     * Reached through the binding's listeners for the back button and the search icon. Any other
     * view id falls through and does nothing.
     */
    public void onViewClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.titleBarBack://返回键
                hideKeyboard(this);
                finish();
                break;
            case R.id.querySNsearchicon://搜索
                // The text is trimmed and may be empty, and an empty query is posted unchanged.
                String  querySNkeyString = mQueryKeyView.getText().toString().trim();
                EventUtil.post(new BaseContactEvent(3, querySNkeyString));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped in a try, so a failure here is only printed and does not escape
        // onDestroy.
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
