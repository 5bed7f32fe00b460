/*
 * Builds a page with five entry buttons and a tab pager that holds one ProfessionalItemFragment
 * per machine type returned by the server. initView reads the stored user id, creates a
 * FindUserByIdPresenter and posts a request through OkHttpUtils. The reply fills titleList and
 * machineTypeIdList in step, and setFragment turns them into pages and custom tabs. A click needs
 * a user id: it stores its index in pressIndex and asks the presenter for the user, and
 * onFindUserById reads pressIndex to open a screen or the authentication flow. onResume replaces
 * the presenter when the stored id changes.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.view.MerchantRankActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyAgencyActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantNewScrollActivity;
import com.quarevio.paytool.controller.professionalwork.view.TerminalManagementActivity;
import com.quarevio.paytool.controller.professionalwork.view.TransactionManagementNewActivity;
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

public class ProfessionalWorkNewFragment extends NewBaseFragment implements FindUserByIdView {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;

    /**
     * Holds only the last item fragment created; the pager adapter holds all of them.
     */
    private ProfessionalItemFragment fragment;
    /**
     * titles and machineTypeIdArray are parallel arrays: index i gives a tab's label and the
     * machine type id its page was created with.
     */
    private String[] titles;
    private String[] machineTypeIdArray;

    @BindView(R.id.layout_appbar)
    AppBarLayout appbar;
    @BindView(R.id.ctb)
    CollapsingToolbarLayout collapsingToolbarLayout;
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Set only by the app bar offset listener in initAnimation.
     */
    private CollapsingToolbarLayoutState state;

    private FindUserByIdPresenter findUserByIdPresenter;
    /**
     * The last isAuthentication value received in onFindUserById.
     */
    private int isRNA = 0;
    private String userId;
    /**
     * Index of the last clicked entry button, 0 to 4, read when the user lookup answers. A second
     * click before the first answer overwrites it.
     */
    private int pressIndex;
    /**
     * Filled from each server reply in matching order, then copied into titles and
     * machineTypeIdArray.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> machineTypeIdList = new ArrayList<>();

    private MyAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike ProfessionalWorkFragment, this inflates and binds on every call; onDestroyView
        // unbinds the view again.
        View view = inflater.inflate(R.layout.fragment_professional_worker, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAnimation();
        return view;
    }

    private void initView() {
        if (getActivity() == null) return;
        // The title bar is given the status bar's height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());

        userId = UserInfo.getString(getActivity(), "userID", "");

        try {
            String apkVersionName = WelcomeActivity.getVersionName(getActivity());
            // The presenter and the machine-type request are set up even when the user id is
            // empty; only the entry buttons check for a login.
            findUserByIdPresenter = new FindUserByIdPresenter(this, userId,
                    "0", apkVersionName, "channelCode");

            // Runs each time the view is created, and each reply rebuilds the tabs.
            getData(userId, apkVersionName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
    }

    private void initAnimation() {
        collapsingToolbarLayout.setTitleEnabled(false);
        state = CollapsingToolbarLayoutState.INTERNEDIATE;//默认为中间状态

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and -totalScrollRange when it is
                // fully collapsed. Example: with a range of 300, an offset of -300 gives
                // COLLAPSED, -120 gives INTERNEDIATE and 0 gives EXPANDED. Each branch assigns the
                // state only when it changes.
                if (i == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                }
            }
        });
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the tab index set in setFragment.
            int position = (int) v.getTag();//获取点击的position

        }
    };

    /**
     * The user id, a phone type, the app version and the channel code go in as headers, with the
     * same values the presenters receive. The user id and a code go in as form parameters.
     */
    private void getData(String mUserId, String mApkVersionName) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userId", mUserId);
        mMap.put("phoneType", "0");
        mMap.put("apkVersion", mApkVersionName);
        mMap.put("channelCode", "channelCode");

        OkHttpUtils.post().url("https://app.example//app/activityAuth")
                .headers(mMap)
                .addParams("userId", mUserId).addParams("code", "0001").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("支付品牌列表", "失败日志  " + e.toString());
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("支付品牌列表", "response  " + response);
                        // Both lists are emptied at the start of every reply, so repeated requests
                        // never add duplicates. A reply that returns early leaves them empty and
                        // the existing tabs untouched.
                        if (!titleList.isEmpty()) {
                            titleList.clear();
                        }

                        if (!machineTypeIdList.isEmpty()) {
                            machineTypeIdList.clear();
                        }

                        // Each early return below leaves the tabs unchanged. Null or empty text, a
                        // null or empty bean, and an empty data list or type list all end quietly.
                        try {
                            if (response == null) {
                                return;
                            } else if ("".equals(response)) {
                                return;
                            }

                            Gson gson = new Gson();
                            SelectMachineTypeBean selectMachineTypeBean = gson.fromJson(response, SelectMachineTypeBean.class);
                            if (selectMachineTypeBean == null) {
                                return;
                            } else if ("".equals(selectMachineTypeBean.toString())) {
                                return;
                            }

                            // Any statusCode other than 200 shows the server's message, or a fixed
                            // network notice when that message is null or empty.
                            if (selectMachineTypeBean.getStatusCode() != 200) {
                                String message = selectMachineTypeBean.getMessage();
                                if (null == message || "".equals(message)) {
                                    showToast("网络异常，请稍后再试");
                                    return;
                                }
                                showToast(message);
                                return;
                            }

                            List<SelectMachineTypeBean.DataBean> mData = selectMachineTypeBean.getData();
                            if (mData == null) {
                                return;
                            } else if ("".equals(mData.toString()) || "[]".equals(mData.toString())) {

                                return;
                            }

                            // Only the machine type list of the first data entry is used.
                            List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = mData.get(0).getMachineTypeModelList();
                            if (machineTypeModelList == null) {
                                return;
                            } else if ("".equals(machineTypeModelList.toString()) || "[]".equals(machineTypeModelList.toString())) {
                                return;
                            }

                            // Each name and id are added together, so position i matches in both
                            // lists.
                            for (int i = 0; i < machineTypeModelList.size(); i++) {
                                titleList.add(machineTypeModelList.get(i).getMachineTypeName());
                                machineTypeIdList.add(machineTypeModelList.get(i).getMachineTypeId());
                            }

                            try {
                                if (titleList.size() > 0 && machineTypeIdList.size() > 0) {
                                    titles = titleList.toArray(new String[0]);

                                    machineTypeIdArray = machineTypeIdList.toArray(new String[0]);
                                    //设置fragment
                                    setFragment();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            showToast(e.toString());
                        }
                    }
                });
    }

    /**
     * Runs only when both arrays hold at least one entry. It builds a page per machine type, sets
     * the pages on the pager, then replaces each tab's content with a custom view.
     */
    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Fragment> fragments = new ArrayList<>();

        if (!fragments.isEmpty()) {
            fragments.clear();
        }

        for (int i = 0; i < titles.length; i++) {
            fragment = ProfessionalItemFragment.newInstance(machineTypeIdArray[i]);
            fragments.add(fragment);
        }

        //页面未附着到Activity时不设置适配器
        if (getActivity() == null) {
            return;
        }
        // If a reply arrives after the fragment is detached, the pager stays as it was and the
        // item fragments built above are dropped.
        if (!isAdded()) {
            return;
        }

        adapter = new MyAdapter(getChildFragmentManager(), getActivity(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps every page alive next to the current one. For example, 4 machine types give a
        // limit of 3, so switching tabs never re-creates a page.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        // Creates one tab per adapter page; the loop below then gives each tab its custom view.
        tabLayout.setupWithViewPager(viewPager);

        // 此处的count 需要在 viewPager.setAdapter 之后赋值
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(adapter.getTabView(i));

                if (tab != null && tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view, so the tag and listener
                    // cover the whole tab area. The tag carries the index that mTabOnClickListener
                    // reads.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);//设置位置tag，方便取出与当前位置对应
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        //设置默认点击tab
        tabLayout.getTabAt(0).select();

        // With fewer than 3 machine types, the tabs are spread evenly with 4dp margins. Posting
        // the call waits until the tab strip has been laid out.
        if (titleList.size() < 3) {
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    setIndicator(tabLayout, 4, 4);
                }
            });
        }
    }

    /**
     * @param tabs  TabLayout
     * @param leftDip 左边距
     * @param rightDip 右边距
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private field slidingTabIndicator by reflection; it holds the tab views in a
        // LinearLayout. If the field is not found, the exception is printed and nothing changes.
        Class<?> tabLayout = tabs.getClass();
        try {
            Field tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            try {
                LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabs);

                // Converts dip to pixels using the system display metrics. For example, 4dp at
                // density 2.0 gives 8px, and the int cast drops any fraction.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // A width of 0 with weight 1 gives every tab an equal share of the strip. The
                    // padding is removed so that the margins alone space the tabs.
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
     * A pager adapter over the item fragments built in setFragment. It also inflates tab views
     * labelled from titles, so titles must have at least as many entries as the list.
     */
    class MyAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        private Context context;

        public MyAdapter(FragmentManager fm, Context context, List<Fragment> list) {
            super(fm);
            this.context = context;
            this.list = list;// FragmentPagerAdapter 用于少量 fragment的切换
            // FragmentStatePagerAdapter 用于多个fragment的切换 避免占用内存过大 ，fm
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setFragment, not a new one.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            // setTextSize(12) is in scaled pixels. The color state list is the TabLayout's, so the
            // label follows its selected and unselected colors.
            tv.setTextSize(12);
            tv.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }


    @OnClick({R.id.pwItemOneAgency, R.id.pwItemOneMerchant, R.id.pwItemOneTransaction, R.id.pwItemOneTerminal, R.id.pwItemOneMore})
    @Override
    public void onViewClick(View v) {
        // Every button follows the same pattern. An empty user id opens the login screen;
        // otherwise the button's index goes into pressIndex and the user lookup starts. The target
        // screen opens later, in onFindUserById.
        switch (v.getId()) {
            case R.id.pwItemOneAgency:
                if (userId.length() == 0) {
                    toLogin();
                } else {
                    //是登陆状态
                    pressIndex = 0;
                    findUserByIdPresenter.findUserById(userId);
                }
                break;
            case R.id.pwItemOneMerchant:
                if (userId.length() == 0) {
                    toLogin();
                } else {
                    //是登陆状态
                    pressIndex = 1;
                    findUserByIdPresenter.findUserById(userId);
                }
                break;
            case R.id.pwItemOneTransaction:
                if (userId.length() == 0) {
                    toLogin();
                } else {
                    //是登陆状态
                    pressIndex = 2;
                    findUserByIdPresenter.findUserById(userId);
                }
                break;
            case R.id.pwItemOneTerminal:
                if (userId.length() == 0) {
                    //未登录
                    toLogin();
                } else {
                    //是登陆状态
                    pressIndex = 3;
                    findUserByIdPresenter.findUserById(userId);
                }
                break;
            case R.id.pwItemOneMore:
                if (userId.length() == 0) {
                    //未登录
                    toLogin();
                } else {
                    //是登陆状态
                    pressIndex = 4;
                    findUserByIdPresenter.findUserById(userId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the login screen; when the user comes back, onResume notices the changed user id.
     */
    private void toLogin() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onFindUserById(FindUserByIdBean findUserByIdBean) {
        // An isAuthentication of 2 opens the screen for pressIndex. Values 0, 1 and 3 open the
        // authentication screen with that value as the "state" extra, and any other value opens it
        // without the extra.
        isRNA = findUserByIdBean.getDataInfo().getIsAuthentication();
        if (isRNA == 2) {
            //已通过认证
            if (getActivity() == null) return;
            //已经实名认证
            if (pressIndex == 0) {//代理
                //我的代理
                Intent intent = new Intent(getActivity(), MyAgencyActivity.class);
                getActivity().startActivity(intent);
            } else if (pressIndex == 1) {//商户
                //我的商户
                Intent intent = new Intent(getActivity(), MyMerchantNewScrollActivity.class);
                getActivity().startActivity(intent);
            } else if (pressIndex == 2) {//交易
                //交易管理界面
                Intent intent = new Intent(getActivity(), TransactionManagementNewActivity.class);
                getActivity().startActivity(intent);
            } else if (pressIndex == 3) {//终端
                //终端机界面
                Intent intent = new Intent(getActivity(), TerminalManagementActivity.class);
                getActivity().startActivity(intent);
            } else if (pressIndex == 4) {//商户排行榜
                Intent intent = new Intent(getActivity(), MerchantRankActivity.class);
                getActivity().startActivity(intent);
            }
        } else {
            // 未实名认证
            if (getActivity() == null) return;
            Intent intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
            if (isRNA == 0) {
                //待认证
                intent.putExtra("state", 0);
            } else if (isRNA == 1) {
                //待审核
                intent.putExtra("state", 1);
            } else if (isRNA == 3) {
                //审核失败，重新认证
                intent.putExtra("state", 3);
            }

            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onFailer(String msg) {
        // The message is shown only while the fragment is attached to an activity.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        // Re-reads the stored id on every resume, for example after returning from login. A
        // changed id rebuilds the presenter so that later lookups ask for the new user; the
        // machine-type tabs are not reloaded.
        String currentUserId = UserInfo.getString(getActivity(), "userID", "");
        if (!currentUserId.equals(userId)) {
            userId = currentUserId;
            try {
                String apkVersionName = WelcomeActivity.getVersionName(getActivity());
                findUserByIdPresenter = new FindUserByIdPresenter(this, userId,
                        "0", apkVersionName, "channelCode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views; setting unbinder to null keeps a second call from
        // unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
