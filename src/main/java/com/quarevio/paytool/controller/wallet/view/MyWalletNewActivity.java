/*
 * Shows the wallet screen: it loads the current user's earnings, builds one tab page per machine
 * type, and starts the withdrawal flow. On creation it reads the stored user id, builds two
 * presenters, asks for the user info and fetches the machine-type list over HTTP. The user-info
 * callback saves the profile through UserInfo and fills the six earnings text views. The list
 * callback turns the entries into parallel name and id arrays and builds a fragment page for each,
 * linked to a scrollable TabLayout. The withdraw button branches on the cached authentication
 * status, and onResume asks for the user info again so the figures refresh when the user returns.
 */
package com.quarevio.paytool.controller.wallet.view;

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
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.mine.view.ChangeDebitCardDataActivity;
import com.quarevio.paytool.controller.wallet.fragment.MyWalletItemNewFragment;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.DoubleTool;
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

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 描述：我的钱包
 */
public class MyWalletNewActivity extends BaseActivity implements FindUserByIdView, ChangeDebitCardView {

    /**
     * Filled in step with machineTypeIdList from the same response entries, so index i of both
     * lists always describes the same machine type.
     */
    private List<String> titleList = new ArrayList<>();//机型标题列表
    /**
     * Ids matching titleList by index; each one is handed to the fragment built for that tab.
     */
    private List<String> machineTypeIdList = new ArrayList<>();//机型Id列表
    /**
     * Array copy of titleList taken once the list response is parsed; setFragment and
     * MyAdapter.getTabView read it by tab position.
     */
    private String[] titles;
    /**
     * Same length and order as titles; setFragment reads it at each index to create that page's
     * fragment.
     */
    private String[] machineTypeIdArray;
    /**
     * Built in setFragment; also used there to inflate each tab's custom view.
     */
    private MyAdapter adapter;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_show_item_my_wallet_first)
    LinearLayout mUserDataView;
    @BindView(R.id.myWalletMoney)
    TextView myWalletMoney;//代理总收益
    @BindView(R.id.myWalletPOSMoney)
    TextView myWalletPOSMoney;//POS机收益
    @BindView(R.id.myWalletBlance)
    TextView myWalletBlance;//余额
    @BindView(R.id.myWalletIntegralMoney)
    TextView myWalletIntegralMoney;//积分收益
    @BindView(R.id.myWalletCardMoney)
    TextView myWalletCardMoney;//卡收益
    @BindView(R.id.myWalletActivateMoney)
    TextView myWalletActivateMoney;//激活收益
    @BindView(R.id.layout_appbar)
    AppBarLayout appbar;
    @BindView(R.id.ctb)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Tracks how far the app bar is collapsed; the offset listener in initAnimation keeps it
     * updated.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Created in initView; onFindUserById or onFailer receives its results.
     */
    private FindUserByIdPresenter presenter;
    /**
     * Read from UserInfo in initView, defaulting to an empty string when no id is stored.
     */
    private String userId;
    /**
     * Requests the settlement card; its results arrive in onChangeDebitCard or
     * onChangeDebitCardEmpty.
     */
    private PersonDataPresenter personDataPresenter;

    //用户认证状态
    private int           isRNA         = 0;
    /**
     * Dialog built in onChangeDebitCardEmpty; held in a field so its button listeners can dismiss
     * it.
     */
    private AlertDialog   mAlertDialogView;
    /**
     * Values cached from the last user-info response; only profitBalance is read again, as the
     * amount passed to the withdrawal screen.
     */
    private double        profitTotal;//收益金额
    private double        profitPos;//POS收益
    private double        profitBalance;//可提现余额
    private double        profitIntegral;//积分收益
    private double        profitCard;//卡收益
    private double        profitActivation;//激活收益

    @Override
    protected int getContentViewLayoutId() {
        // Layout inflated for this activity; the @BindView fields must exist in it.
        return R.layout.activity_my_wallet_new;
    }
    @Override
    protected void onCreateViewAfter(Bundle saveInstanceState) {
        // Both steps touch bound views, so they run after the base class has set the content view.
        initView();
        initAnimation();
    }
    /**
     * Three positions of the collapsing app bar.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }
    private void initAnimation() {
        // Turns off the collapsing title so the toolbar text does not animate.
        collapsingToolbarLayout.setTitleEnabled(false);//去掉标题
        state= CollapsingToolbarLayoutState.INTERNEDIATE;
        // verticalOffset is 0 when fully expanded and goes negative as the bar collapses, reaching
        // minus getTotalScrollRange() when fully collapsed. With a range of 300, offset -150 falls
        // in the middle branch and sets INTERNEDIATE.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                  @Override
                   public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                          if (verticalOffset == 0) {
                              if (state != CollapsingToolbarLayoutState.EXPANDED) {
                              state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                          }
                          } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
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
    /**
     * 描述：根据Id查询用户信息
     * @param bean
     */
    @Override
    public void onFindUserById(FindUserByIdBean bean) {
            //保存用户信息
            saveUserInform(bean);
            //用户认证状态
            isRNA = bean.getDataInfo().getIsAuthentication();
            //代理总收益
            profitTotal = bean.getDataInfo().getProfitTotal();
            // Each amount is formatted by DoubleTool and turned into a String by concatenation
            // with an empty string.
            myWalletMoney.setText(""+DoubleTool.formatFloatNumber(profitTotal));
            //余额
            profitBalance = bean.getDataInfo().getProfitBalance();
            // The balance view has a label prefix, unlike the other amount views that show the
            // bare number.
            myWalletBlance.setText("可提现余额:¥ "+ DoubleTool.formatFloatNumber(profitBalance)+"");
            //POS机收益
            profitPos = bean.getDataInfo().getProfitPos();
            myWalletPOSMoney.setText(""+DoubleTool.formatFloatNumber(profitPos));
           //积分收益
            profitIntegral = bean.getDataInfo().getProfitIntegral();
            myWalletIntegralMoney.setText(""+DoubleTool.formatFloatNumber(profitIntegral));
           //卡收益
            profitCard = bean.getDataInfo().getProfitCard();
            myWalletCardMoney.setText(""+DoubleTool.formatFloatNumber(profitCard));
           //激活收益
            profitActivation = bean.getDataInfo().getProfitActivation();
            myWalletActivateMoney.setText(""+DoubleTool.formatFloatNumber(profitActivation));

    }

    @Override
    public void onFailer(String error) {
        // A failed user lookup only shows the message; the views keep their previous values.
        showToast(error);

    }

    @Override
    public void onChangeDebitCard(ChangeDebitCardBean bean) {
        // Opens the withdrawal form with the default card's details, passed as extras.
        Intent intent = new Intent(this, WithdrawDepositInfoActivity.class);
        // The card type is turned into a String by concatenation, so the receiver reads it as a
        // string extra.
        intent.putExtra("bankType",""+bean.getDataInfo().getCardInfo().getType());
        // The key is "profitTotal", but it carries the withdrawable balance from the last
        // user-info response, not the total earnings.
        intent.putExtra("profitTotal",profitBalance);
        intent.putExtra("name",bean.getDataInfo().getCardInfo().getBank_account_name());
        intent.putExtra("cardNumber",bean.getDataInfo().getCardInfo().getCard_number());
        intent.putExtra("affiliatedBank",bean.getDataInfo().getCardInfo().getAffiliated_bank());
        intent.putExtra("branchBank",bean.getDataInfo().getCardInfo().getAffiliated_branch_bank());
        intent.putExtra("phone",bean.getDataInfo().getCardInfo().getReserve_phone());
        // The fee is also passed as a String.
        intent.putExtra("cashFee",""+bean.getDataInfo().getCashFee());
        startActivity(intent);
    }

    @Override
    public void onChangeDebitCardEmpty(String msg) {
        //没有可设置默认的银行卡
        mAlertDialogView = new AlertDialog.Builder(this).create();
        // Not cancelable, so it closes only through one of its two buttons.
        mAlertDialogView.setCancelable(false);
        // The dialog is shown only while the activity is not finishing.
        if(!isFinishing()){mAlertDialogView.show();}

        // The dialog width is 90% of the display width; for a 1080-pixel display that is 972
        // pixels, with height wrapping its content.
        int screenwidth = this.getWindowManager().getDefaultDisplay().getWidth();
        mAlertDialogView.getWindow().setLayout((int) (screenwidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the window's content with a custom layout, so the buttons are found in that
        // layout rather than in AlertDialog's own views.
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // Any of these can be null if the layout lacks the id, so each use below is guarded.
        TextView tvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) mAlertDialogView.findViewById(R.id.tv_cancel);

        if (tvTitle != null) {
            tvTitle.setText("您还没添加结算卡，是否要添加？");
        }
        if (tvSure != null) {
            tvSure.setText("是");
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing yes opens the card screen titled for adding a settlement card, then
                    // finishes this activity, so returning from it does not land back on the
                    // wallet.
                    mAlertDialogView.dismiss();
                    Intent intent = new Intent(MyWalletNewActivity.this, ChangeDebitCardDataActivity.class);
                    intent.putExtra("title", "添加结算卡");
                    startActivity(intent);
                    finish();
                }
            });
        }
        if (tvCancel != null) {
            tvCancel.setText("否");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing no only closes the dialog and stays on the wallet.
                    mAlertDialogView.dismiss();
                }
            });
        }
    }

    /**
     * Writes the user's profile into UserInfo under fixed keys. Integer fields use saveInt, while
     * the earnings doubles are stored as strings through concatenation.
     */
    private void saveUserInform(FindUserByIdBean bean) {
        //保存用户id
        UserInfo.saveString(this, "userID", bean.getDataInfo().getId());
        UserInfo.saveInt(this, "userLevel", bean.getDataInfo().getUserLevel());
        UserInfo.saveString(this, "userAccount", bean.getDataInfo().getAccount());//账号
        UserInfo.saveString(this, "userPhone", bean.getDataInfo().getPhone());//手机号
        UserInfo.saveInt(this, "userIsAuthentication", bean.getDataInfo().getIsAuthentication());//认证状态
        //---------基本信息
        UserInfo.saveString(this, "userNickName", bean.getDataInfo().getNickName());//昵称
        UserInfo.saveString(this, "userRecCode", bean.getDataInfo().getRecCode());//推荐码
        UserInfo.saveString(this, "userProfitPos", bean.getDataInfo().getProfitPos() +"");//POS收益
        UserInfo.saveString(this, "userProfitCard", bean.getDataInfo().getProfitCard() +"");//卡收益
        UserInfo.saveString(this, "userProfitIntegral", bean.getDataInfo().getProfitIntegral()+"" );//积分收益
        UserInfo.saveString(this, "userProfitActivation", bean.getDataInfo().getProfitActivation() +"");//激活收益
        UserInfo.saveString(this, "userProfitTotal", bean.getDataInfo().getProfitTotal() +"");//总收益
        UserInfo.saveString(this, "userHeadPortrait", bean.getDataInfo().getHeadPortrait());//头像
        UserInfo.saveInt(this, "userAgentNum", bean.getDataInfo().getAgentNum());//代理商数
        UserInfo.saveInt(this, "userMerchantNum", bean.getDataInfo().getMerchantNum());//拥有商户数
        UserInfo.saveString(this, "userAgentCode", bean.getDataInfo().getAgentCode());//代理商推荐码
        //---------身份认证信息
        UserInfo.saveString(this, "userCardNo", bean.getDataInfo().getCardNo());//身份证号
        UserInfo.saveString(this, "userRealName", bean.getDataInfo().getRealName());//真实姓名
        UserInfo.saveString(this, "userCardFront", bean.getDataInfo().getCardFront());//身份证正面
        UserInfo.saveString(this, "userCardReverse", bean.getDataInfo().getCardReverse());//身份证反面
        UserInfo.saveString(this, "userCardHoldFront", bean.getDataInfo().getCardHoldFront());//手持身份证正面
        UserInfo.saveString(this, "userCardHoldReverse", bean.getDataInfo().getCardHoldReverse());//手持身份证反面
    }

    /**
     * Sets up the screen and starts both loads. An exception thrown while building the presenters
     * or starting a request is only printed, so the screen stays without data.
     */
    private void initView() {

        // Sizes the spacer view at the top to the status bar's height.
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        userId = UserInfo.getString(MyWalletNewActivity.this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(MyWalletNewActivity.this);
            // The "0" and "channelCode" arguments match the phoneType and channelCode headers that
            // getData sends.
            presenter = new FindUserByIdPresenter(MyWalletNewActivity.this, userId, "0",
                    versionName, "channelCode");
            personDataPresenter = new PersonDataPresenter(this, userId, "0",
                    versionName, "channelCode");
            // The user-info result arrives later in onFindUserById or onFailer.
            presenter.findUserById(userId);
            getData(userId, versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the machine-type list with a GET request. It sends the same header set the
     * presenters are built with, and repeats userId as a query parameter.
     */
    private void getData(String userId, String versionName) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", versionName);
        headers.put("channelCode", "channelCode");
        OkHttpUtils
                .get()
                .url("https://app.wallet.example:8888/phoneMobile/machineTypeList")
                .headers(headers)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is logged and shown as a toast, and no tabs are built.
                        Log.d("支付品牌列表","失败日志  "+e.toString());
                        showToast(e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("支付品牌列表","response  "+response);
                        // Both lists are cleared first, so a repeated response replaces the
                        // entries instead of appending duplicates.
                        if(!titleList.isEmpty()){
                            titleList.clear();
                        }
                        if(!machineTypeIdList.isEmpty()){
                            machineTypeIdList.clear();
                        }
                        try {
                            // A null or empty body is ignored without a message.
                            if (response!= null && !"".equals(response)) {
                                Gson gson = new Gson();
                                SelectMachineTypeBean bean = gson.fromJson(response, SelectMachineTypeBean.class);
                                if (bean!= null && !"".equals(bean.toString())) {
                                    // "000" marks success; for any other code the server's sucInfo
                                    // text is shown if it is not empty.
                                    if("000".equals(bean.getSucceed())) {
                                        List<SelectMachineTypeBean.DataInfoBean> info = bean.getDataInfo();
                                        // Each entry adds its name and its id at the same index,
                                        // keeping the two lists parallel.
                                        if (info != null && !"".equals(info.toString())) {
                                            //型号名
                                            for (int i = 0; i < info.size(); i++) {
                                                titleList.add(info.get(i).getName());
                                                machineTypeIdList.add(info.get(i).getId());
                                            }
                                            try {
                                                // Pages are built only when at least one type came
                                                // back; an empty list leaves the pager without an
                                                // adapter.
                                                if(titleList.size() > 0 && machineTypeIdList.size() > 0){
                                                    // toArray with a zero-length array returns a new
                                                    // array sized to the list.
                                                    String[] stringTitileArray = titleList.toArray(new String[0]);
                                                    titles = stringTitileArray;
                                                    String[] stringMachineTypeIdArray = machineTypeIdList.toArray(new String[0]);
                                                    machineTypeIdArray = stringMachineTypeIdArray;
                                                    setFragment();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }else {
                                        String sucInfo = bean.getSucInfo();
                                        if(sucInfo!=null&&!"".equals(sucInfo)){
                                            showToast(sucInfo);
                                        }
                                    }

                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is printed and shown as a toast, and no tabs are
                            // built.
                            e.printStackTrace();
                            showToast(e.toString());
                        }
                    }
                });
    }

    //设置ViewPager和TabLayout的监听
    private void setFragment() {
        // Scrollable mode lets many machine types fit on one tab row.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置可滚动

        List<Fragment> list = new ArrayList<>();
        // One page per title, each created with the machine-type id at the same index.
        for(int i = 0;i < titles.length;i++){
            list.add(MyWalletItemNewFragment.newInstance(machineTypeIdArray[i]));
        }

        adapter = new MyAdapter(getSupportFragmentManager(), this, list);
        viewPager.setAdapter(adapter);//设置适配器
        // The limit equals the page count, so once created every page stays in memory instead of
        // being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(titles.length);//指定ViewPager的页数

        //设置TabLayout和ViewPager的关联
        tabLayout.setupWithViewPager(viewPager);

        //设置自定义Tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // After setupWithViewPager there is one tab per adapter page, so index i matches
            // titles[i].
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab == null){
                continue;
            }
            // The custom view comes from MyAdapter.getTabView, which needs titles to be filled
            // already.
            tab.setCustomView(adapter.getTabView(i));
            if(tab.getCustomView()!=null) {
                // The custom view's parent is the tab's own view; tagging it with the index lets
                // the click listener read back the position.
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnClickListener);
            }
        }

        //此处设置，必须要在tab设置了自定义View之后才执行
        tabLayout.getTabAt(0).select();
        //控制下划线的宽度
        if(titleList.size() < 3){//不足三个机型，需要重新设置下划线
            // Posted to run after the tab strip is laid out. This happens only for one or two
            // types; with three or more the default indicator is kept.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Puts 4 dp margins on each side of every tab.
                    setIndicator(tabLayout, 4,4);
                }

            });
        }
    }

    /**
     * Reads back the tab index stored as the clicked view's tag.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
        }
    };

    /**
     * TabLayoutindicator设置宽度
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {

        // Reaches TabLayout's private "slidingTabIndicator" field by reflection. getDeclaredField
        // looks only at fields declared on the exact runtime class, and if the field is not found
        // the method returns without changes.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null){
            return;
        }
        tabStrip.setAccessible(true);
        try {
            LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);

            // Converts dp to pixels with the system display density; 4 dp at density 3.0 gives 12
            // pixels.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // Padding is cleared so the margins alone set the gap around each tab.
                child.setPadding(0, 0, 0, 0);
                // Zero width with weight 1 splits the strip's width equally among the tabs.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

                //自定义宽度
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    //Tab标题适配器
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Serves the fragments prebuilt in setFragment; getItem returns the same instance for a
         * position every time.
         */
        private Context context;
        List<Fragment> list;
        public MyAdapter(FragmentManager fm, Context context,List<Fragment> list) {
            super(fm);
            this.context = context;
            this.list=list;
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
            // Inflated with no parent; the label takes its text from titles at the same position,
            // uses 12 sp, and reuses the TabLayout's text color state list so selected and
            // unselected tabs are colored as usual.
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            tv.setTextSize(12);
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }
    /**
     * One handler for three clickable views, bound to them by ButterKnife.
     */
    @OnClick({R.id.titleBarBack, R.id.titleBarRecord, R.id.withdrawDeposit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.titleBarRecord:
                //提现记录
                Intent intent = new Intent(MyWalletNewActivity.this, WithdrawDepositRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.withdrawDeposit:
                //提现
                if (isRNA == 2) {
                    // Authentication status 2 asks for the settlement card; the result opens the
                    // withdrawal form or the add-card dialog.
                    personDataPresenter.mySettlementCard(userId);
                } else {
                    // Any other status opens the authentication screen. Statuses 0, 1 and 3 pass
                    // the same value as "state", and any other value starts it with no state
                    // extra.
                    Intent intent_Real = new Intent(MyWalletNewActivity.this, IsRealNameAuthenticationActivity.class);
                    if (isRNA == 0) {
                        intent_Real.putExtra("state", 0);
                    } else if (isRNA == 1) {
                        intent_Real.putExtra("state", 1);
                    } else if (isRNA == 3) {
                        intent_Real.putExtra("state", 3);
                    }
                    startActivity(intent_Real);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance and authentication status each time the screen comes back, so a
        // withdrawal or authentication finished elsewhere shows up here.
        presenter.findUserById(userId);
    }
}
