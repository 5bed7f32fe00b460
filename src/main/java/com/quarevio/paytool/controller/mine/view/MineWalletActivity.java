/*
 * Shows the signed-in user's wallet. It reads the cached avatar and nickname, fetches the user
 * record to fill the balance labels and refresh the cached profile, and fetches a brand list that
 * fills a grid in which every item takes a full row. onCreateViewAfter runs initView, initData and
 * getPersonData in that order, and onResume repeats both network requests, so the list and
 * balances reload each time the screen comes back to the front. The withdraw button hands off to
 * PersonDataPresenter, and this class's ChangeDebitCardView methods either open the withdrawal
 * page, carrying profitBalance from the last user fetch, or offer a dialog to add a card. userId
 * and apkVersionName are read once in initView and reused as request headers by both requests and
 * by the presenter.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.view.CircleImageView;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.burse.BurseDetailsActivity;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.adapter.HomeWalletBrandListAdapter;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositRecordActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.quarevio.paytool.toolutils.GlideUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * Implements the adapter's card-click listener and ChangeDebitCardView, and passes this instance
 * into both the adapter and the presenter constructors.
 */
public class MineWalletActivity extends BaseActivity implements HomeWalletBrandListAdapter.OnCardItemClickListener, ChangeDebitCardView{

    /**
     * Holds the authentication flag copied from the last successful user fetch, and stays 0 until
     * one succeeds.
     */
    private int isRNA = 0;
    /**
     * Set only by a successful getPersonData and sent as the "profitTotal" extra when the
     * withdrawal page opens. It stays 0 if no fetch has succeeded, and onFailer leaves it
     * unchanged.
     */
    private double profitBalance = 0; // 可提现的收益余额

    /**
     * The bound views below are null until MineWalletActivity_ViewBinding assigns them, and null
     * again after its unbind.
     */
    @BindView(R.id.iv_top)
    View mTopView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//用户显示的下拉列表
    @BindView(R.id.cl_person_header)
    CircleImageView mCircleImageView;//用户头像
    @BindView(R.id.tv_name)
    TextView mNameView;//用户姓名
    @BindView(R.id.tv_money)
    TextView mMoneyView;//总收益
    @BindView(R.id.myWalletMoney)
    TextView myWalletMoney;//我的钱包总额
    @BindView(R.id.myWalletBlance)
    TextView myWalletBlance;//我的余额
    @BindView(R.id.tv_allocated)
    TextView mAllocatedView;//总划拨

    //声明一个适配器
    private HomeWalletBrandListAdapter mAdapter;
    //声明一个数据集合
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();
    /*dialog*/
    private AlertDialog mAlertDialogView;

    /**
     * Read once from the cached "userID" in initView. saveUserInform can rewrite that cache later,
     * but this field keeps the first value it read.
     */
    private String userId;
    /**
     * Sent as the apkVersion header. It is empty when the version lookup throws.
     */
    private String apkVersionName = "";

    private PersonDataPresenter personDataPresenter;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // initView must run first: it sets userId, apkVersionName, the presenter and the adapter,
        // which the later steps and both requests rely on.
        initView();
        initData();
        getPersonData();
    }

    private void initView(){
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
        } catch (Exception e) {
            apkVersionName = "";
        }

        // With nothing cached this is an empty string, which is then sent as-is in headers and
        // parameters.
        userId = UserInfo.getString(this, "userID", "");

        // Receives the same four values the request headers carry: user id, phone type "0", app
        // version and the literal "channelCode".
        personDataPresenter = new PersonDataPresenter(MineWalletActivity.this,userId,"0",apkVersionName,"channelCode");

        // The top bar is made as tall as the status bar plus 48dp. For example, a 72px status bar
        // with dip2px(48) returning 144 gives 216px.
        int stateHeight = BaseUtil.getStatusBarHeight(this);
        //获取当前控件的布局对象
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTopView.getLayoutParams();
        //设置当前控件布局的高度
        params.height = stateHeight + BaseUtil.dip2px(this,48);
        mTopView.setLayoutParams(params);
        // Each item spans both columns because of mSpanSizeLookup, so the two-column grid lays
        // items out one per row.
        mRecyclerView.setHasFixedSize(true);
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setSpanSizeLookup(mSpanSizeLookup);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //设置适配器
        mAdapter = new HomeWalletBrandListAdapter(this);
        // mData is handed to the adapter here. requestList later refills mData and calls
        // notifyDataSetChanged.
        mAdapter.setData(mData);
        /*进入默认显示所有品牌 刷新适配器*/
        requestList();//请求品牌列表
    }

    private void initData(){

        String userHeadPortrait = UserInfo.getString(MineWalletActivity.this,"userHeadPortrait","");
        // The header uses cached values only. Fresh values saved by getPersonData do not redraw
        // these two views until initData runs again.
        GlideUtil.loadPhotoHeader(getApplicationContext(),userHeadPortrait,mCircleImageView);

        String nickName = UserInfo.getString(MineWalletActivity.this,"userNickName","");
        // An empty or missing cached nickname shows a prompt to set one.
        if(!TextUtils.isEmpty(nickName)){
            mNameView.setText(nickName);
        }else{
            mNameView.setText("请设置昵称");
        }
    }

    /**
     * Delegates to the presenter with the userId read in initView. The outcomes are handled by
     * this class's ChangeDebitCardView methods.
     */
    @OnClick(R.id.withdrawDeposit) //提现走提现详情页面
    public void onWithdrawDepositClick() {
        personDataPresenter.mySettlementCard(userId);
    }

    /*请求品牌分类列表*/
    private void requestList(){
        //如果Activity已经销毁则不更新UI
        if(isFinishing()){
            return;
        }
        // This try covers only building and enqueuing the request. Work inside the callbacks is
        // guarded separately.
        try {
            //添加Http请求头
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", apkVersionName);
            headers.put("channelCode", "channelCode");
            // Posts code "0001" with the same four headers used elsewhere. The response arrives in
            // one of the callbacks below.
            OkHttpUtils.post()
                    .url("https://api.paytool.example//app/activityAuth")
                    .headers(headers)
                    .addParams("userId", userId)
                    .addParams("code", "0001")//  参数  0001为获取品牌信息
                    .build()//构建
                    .execute(new StringCallback() {
                        // A failed brand request shows the error text and closes the whole screen.
                        @Override//请求错误时调用
                        public void onError(Call call, Exception e, int i) {
                            Log.d("支付品牌列表", "失败日志  " + e.toString());
                            showToast(e.toString());
                            finish();
                        }

                        @Override//请求成功时调用此方法   (String s, int i)   s：响应内容字符串    i：id编号
                        public void onResponse(String s, int i) {
                            // Clearing first makes each response replace the list rather than
                            // append to it. Without this, every onResume would add the same brands
                            // again.
                            if (!mData.isEmpty()) {
                                mData.clear();
                            }
                            Log.d("支付品牌列表", "response  " + s);
                            if (s != null && !"".equals(s)) {
                                try {
                                    SelectMachineTypeBean selectMachineTypeBean = new Gson().fromJson(s, SelectMachineTypeBean.class);
                                    if (selectMachineTypeBean != null && !"".equals(selectMachineTypeBean.toString())) {
                                        int statusCode = selectMachineTypeBean.getStatusCode();
                                        boolean success = selectMachineTypeBean.isSuccess();

                                        // Both a 200 statusCode and a true success flag are
                                        // needed. Otherwise the server message is shown, or a
                                        // generic network toast if that message is empty.
                                        if (statusCode == 200 && success) {

                                            List<SelectMachineTypeBean.DataBean> dataBeanList = selectMachineTypeBean.getData();
                                            // Only the first DataBean is read. Its model list
                                            // becomes the grid, and the list is skipped when
                                            // empty.
                                            if (dataBeanList != null && !"".equals(dataBeanList.toString()) && !"[]".equals(dataBeanList.toString())) {
                                                List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = dataBeanList.get(0).getMachineTypeModelList();
                                                if (machineTypeModelList != null && !"".equals(machineTypeModelList.toString()) && !"[]".equals(machineTypeModelList.toString())) {

                                                    for (SelectMachineTypeBean.DataBean.MachineTypeModelListBean item : machineTypeModelList) {
                                                        // Each model is wrapped with view type 101 for the
                                                        // adapter.
                                                        AdapterTypeItem<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> itemBeans = new AdapterTypeItem<SelectMachineTypeBean.DataBean.MachineTypeModelListBean>(101, item);
                                                        mData.add(itemBeans);
                                                    }
                                                    // The adapter is attached only once a non-empty list
                                                    // has loaded, so before that the RecyclerView has no
                                                    // adapter.
                                                    mRecyclerView.setAdapter(mAdapter);
                                                    mAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }else{
                                            String message = selectMachineTypeBean.getMessage();
                                            if(message != null && !"".equals(message)){
                                                showToast(message);
                                            }else{
                                                showToast("网络异常，请稍后再试");
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    showToast(e.toString());
                                    finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //每一项占满两列
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        // Both branches return 2, so with a span count of 2 every position, the last one included,
        // fills a whole row.
        public int getSpanSize(int position) {
            if (position == Objects.requireNonNull(mRecyclerView.getLayoutManager()).getItemCount() - 1) {
                return 2;
            } else {
                return 2;
            }
        }
    };

    /*根据用户id获取用户信息*/
    public void getPersonData(){
        //添加Http请求头
        Map<String, String> headers = new HashMap<>();
        // Fetches the user record by userId as a GET, using the same four headers as the brand
        // request.
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        //OkHttp  GET 方式
        OkHttpUtils.get()
                .url("https://203.0.113.10:8889/phoneMobile/findUserById")
                .headers(headers)
                .addParams("userId", userId)
                .build()//构建
                .execute(new StringCallback() {
                    // A failure is only logged, and the labels keep whatever they showed before.
                    @Override//请求错误时调用
                    public void onError(Call call, Exception e, int i) {
                        Log.d("根据用户id获取用户信息", "失败日志  " + e.toString());
                    }

                    @Override//请求成功时调用此方法   (String s, int i)   s：响应内容字符串    i：id编号
                    public void onResponse(String s, int i) {
                        Log.d("根据用户id获取用户信息", "response received");

                        try {
                            FindUserByIdBean findUserByIdBean = new Gson().fromJson(s, FindUserByIdBean.class);
                            if (findUserByIdBean != null && !"".equals(findUserByIdBean.toString())) {
                                String succeed = findUserByIdBean.getSucceed();
                                // Only a succeed code of "000" is treated as success. Any other
                                // code silently leaves the screen as it was.
                                if(!TextUtils.isEmpty(succeed) && "000".equals(succeed)){

                                    //得到用户数据
                                    FindUserByIdBean.DataInfoBean dataInfo = findUserByIdBean.getDataInfo();
                                    // Data is used only when dataInfo is present. It is then
                                    // cached locally before the labels are set.
                                    if(dataInfo != null && !"".equals(dataInfo.toString())){

                                        //保存用户信息到本地
                                        saveUserInform(dataInfo);

                                        isRNA = dataInfo.getIsAuthentication();//是否实名认证

                                        // The unallocated balance goes to the allocated label.
                                        double unallocatedBalance = dataInfo.getUnallocatedBalance(); //未分配余额
                                        mAllocatedView.setText("¥ " + DoubleTool. FormatDoubleNumber(unallocatedBalance));//未分配余额

                                        // Stored in the field because the withdrawal page needs it
                                        // later.
                                        profitBalance = dataInfo.getProfitBalance();//可提现收益余额
                                        myWalletBlance.setText("¥ "+ DoubleTool. FormatDoubleNumber(profitBalance)); //我的余额

                                        //我的钱包总额  = 未分配余额 + 可提现收益余额
                                        double total = unallocatedBalance + profitBalance;
                                        // The total is the unallocated balance plus the
                                        // withdrawable balance. For example, 12.50 + 7.25 gives
                                        // 19.75, shown in both the wallet total and mMoneyView.
                                        myWalletMoney.setText("¥ " + DoubleTool. FormatDoubleNumber(total));//我的钱包总额

                                        mMoneyView.setText("¥ " + DoubleTool. FormatDoubleNumber(total));//总收益
                                    }

                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //保存用户信息
    private void saveUserInform(FindUserByIdBean.DataInfoBean dataInfo){
        // Overwrites the cached profile with the server's values, key by key. The userId field of
        // this activity is not refreshed from the new "userID".
        UserInfo.saveString(MineWalletActivity.this,"userID",dataInfo.getId());//用户唯一id

        UserInfo.saveInt(MineWalletActivity.this,"userLevel",dataInfo.getUserLevel());//用户身份

        UserInfo.saveString(MineWalletActivity.this,"userAccount",dataInfo.getAccount());//用户账号
        UserInfo.saveString(MineWalletActivity.this,"userPhone",dataInfo.getPhone());//用户手机号

        UserInfo.saveInt(MineWalletActivity.this,"userIsAuthentication",dataInfo.getIsAuthentication());//是否认证

        UserInfo.saveString(MineWalletActivity.this,"userNickName",dataInfo.getNickName());//昵称
        UserInfo.saveString(MineWalletActivity.this,"userRecCode",dataInfo.getRecCode());//邀请码

        // The five profit values are stored as strings built by concatenation, not as numbers.
        UserInfo.saveString(MineWalletActivity.this,"userProfitPos",""+dataInfo.getProfitPos());//POS返现收益
        UserInfo.saveString(MineWalletActivity.this,"userProfitCard",""+dataInfo.getProfitCard());//缴费返现收益
        UserInfo.saveString(MineWalletActivity.this,"userProfitIntegral",""+dataInfo.getProfitIntegral());//积分返现收益
        UserInfo.saveString(MineWalletActivity.this,"userProfitActivation",""+dataInfo.getProfitActivation());//激活奖励收益
        UserInfo.saveString(MineWalletActivity.this,"userProfitTotal",""+dataInfo.getProfitTotal());//总收益

        UserInfo.saveString(MineWalletActivity.this,"userHeadPortrait",dataInfo.getHeadPortrait());//头像
        UserInfo.saveInt(MineWalletActivity.this,"userAgentNum",dataInfo.getAgentNum());//代理商数量
        UserInfo.saveInt(MineWalletActivity.this,"userMerchantNum",dataInfo.getMerchantNum());//商户数量

        UserInfo.saveString(MineWalletActivity.this,"userAgentCode",dataInfo.getAgentCode());//代理商编号

        /*认证信息*/
        UserInfo.saveString(MineWalletActivity.this,"userCardNo",dataInfo.getCardNo());//身份证卡号
        // The real name, ID card number and the four ID photo fields come from the same record,
        // kept under their own keys.
        UserInfo.saveString(MineWalletActivity.this,"userRealName",dataInfo.getRealName());//真实名字
        UserInfo.saveString(MineWalletActivity.this,"userCardFront",dataInfo.getCardFront());//身份证正面照片
        UserInfo.saveString(MineWalletActivity.this,"userCardReverse",dataInfo.getCardReverse());//身份证反面图片
        UserInfo.saveString(MineWalletActivity.this,"userCardHoldFront",dataInfo.getCardHoldFront());//手持身份证正面
        UserInfo.saveString(MineWalletActivity.this,"userCardHoldReverse",dataInfo.getCardHoldReverse());//手持身份证反面
    }

    //点击返回
    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    /*点击进入提现记录*/
    @OnClick(R.id.tv_record)
    public void onRecordViewClick() {
        // Opens the withdrawal record page with an empty machineTypeId, the same empty value the
        // withdrawal page receives in onChangeDebitCard.
        Intent intent = new Intent(this, WithdrawAllDepositRecordActivity.class);
        intent.putExtra("machineTypeId","");
        startActivity(intent);
    }

    /**
     * Called for a tapped brand item. Opens BurseDetailsActivity with that brand's display name
     * and type id.
     */
    @Override
    public void onBrandClick(SelectMachineTypeBean.DataBean.MachineTypeModelListBean model) {
        //进入交易详情界面BurseDetailsActivity
        Intent intent = new Intent();
        intent.putExtra("name",model.getMachineTypeName());
        intent.putExtra("typeId",model.getMachineTypeId());
        intent.setClass(MineWalletActivity.this, BurseDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onChangeDebitCard(ChangeDebitCardBean bean) {//用户是否已添加银行卡成功回调
        // Each level (bean, dataInfo, cardInfo) must be non-null and have a toString that is
        // neither "" nor "{}". If any check fails, nothing happens and no message is shown.
        if(bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())){
            ChangeDebitCardBean.DataInfoBean dataInfo = bean.getDataInfo();
            if(dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())){
                ChangeDebitCardBean.DataInfoBean.CardInfoBean cardInfoBean = dataInfo.getCardInfo();
                if(cardInfoBean != null && !"".equals(cardInfoBean.toString()) && !"{}".equals(cardInfoBean.toString())){

                    Intent intent = new Intent(MineWalletActivity.this,WithdrawAllDepositInfoActivity.class);
                    // The card type and cashFee are passed as strings, while profitTotal is passed
                    // as a double taken from profitBalance.
                    intent.putExtra("bankType",""+cardInfoBean.getType());
                    intent.putExtra("profitTotal",profitBalance);
                    intent.putExtra("machineTypeId","");
                    intent.putExtra("name",cardInfoBean.getBank_account_name());
                    intent.putExtra("cardNumber",cardInfoBean.getCard_number());
                    intent.putExtra("affiliatedBank",cardInfoBean.getAffiliated_bank());
                    intent.putExtra("branchBank",cardInfoBean.getAffiliated_branch_bank());
                    intent.putExtra("phone",cardInfoBean.getReserve_phone());
                    intent.putExtra("cashFee",""+dataInfo.getCashFee());
                    startActivity(intent);
                }
            }
        }
    }

    /*用户未添加结算卡 */
    @Override
    public void onChangeDebitCardEmpty(String msg) {
        // Not cancelable, so the dialog closes only through the "是" or "否" buttons.
        mAlertDialogView = new AlertDialog.Builder(MineWalletActivity.this).create();
        mAlertDialogView.setCancelable(false);
        // The dialog is shown only while the activity is not finishing. The window is sized and
        // filled after show(), in the order below.
        if(!isFinishing()){
            mAlertDialogView.show();
        }
        getWindowManager();
        // At 90% width, a 1080px screen gives a 972px dialog.
        int screenWidth = BaseUtil.getScreenWidth(MineWalletActivity.this);
        Window window = mAlertDialogView.getWindow();
        //设置大小（长和宽）
        window.setLayout((int) (screenWidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        //设置内容
        window.setContentView(R.layout.dialog_cancel_and_confirm);
        //设置透明背景
        window.setBackgroundDrawableResource(R.mipmap.touming);
        // These lookups run after setContentView, and each view is null-checked before use.
        TextView tv_title = mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = mAlertDialogView.findViewById(R.id.tv_sure);
        TextView tv_cancel = mAlertDialogView.findViewById(R.id.tv_cancel);

        if(tv_title != null){
            tv_title.setText("您还没添加结算卡，是否要添加？");
        }

        if(tv_sure != null){
            tv_sure.setText("是");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the card-entry page opens, with the title
                    // "添加结算卡".
                    mAlertDialogView.dismiss();
                    Intent intent = new Intent(MineWalletActivity.this,ChangeDebitCardDataActivity.class);
                    intent.putExtra("title","添加结算卡");
                    startActivity(intent);
                }
            });
        }

        if(tv_cancel != null){
            tv_cancel.setText("否");
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialogView.dismiss();
                }
            });
        }
    }

    /**
     * Resets the allocated, balance and wallet-total labels to zero. mMoneyView and profitBalance
     * keep their previous values.
     */
    @Override
    public void onFailer(String msg) {  //后台接口异常请求失败回调
        mAllocatedView.setText("¥ "+ DoubleTool. FormatDoubleNumber(0));  //未分配
        myWalletBlance.setText("¥ " + DoubleTool. FormatDoubleNumber(0));  //我的余额
        myWalletMoney.setText("¥ " + DoubleTool. FormatDoubleNumber(0));
        if(!TextUtils.isEmpty(msg)){
            showToast(msg);
        }else{
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    protected void onResume() {
        // Both fetches run again every time the screen returns, so balances and brands reflect
        // changes made on the pages opened from here.
        super.onResume();
        getPersonData();//获取用户信息
        requestList();//请求品牌机器列表数据
    }

    @Override
    protected int getContentViewLayoutId() {
        // The layout must contain every id bound by MineWalletActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_mine_wallet;
    }
}
