/*
 * Shows one machine type's wallet balances and sends the user on to related screens. The launching
 * intent supplies "typeId" and "name". initData stores them with the saved user id and builds a
 * PersonDataPresenter. Each onResume then requests balances over HTTP and fills the allocated,
 * profit and total amount views. The profitBalance field set by that response is shared with the
 * withdraw flow: the withdraw button checks the saved authentication state and asks the presenter
 * for the settlement card, and the presenter answers through the ChangeDebitCardView callbacks,
 * which open the withdraw form, offer to add a card, or show an error.
 */
package com.quarevio.paytool.controller.burse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.mine.view.ChangeDebitCardDataActivity;
import com.quarevio.paytool.controller.wallet.bean.FindWalletByMachTypeIdBean;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositRecordActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class BurseDetailsActivity extends BaseActivity implements ChangeDebitCardView{

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;
    @BindView(R.id.tv_allocated)
    TextView mAllocatedView;
    @BindView(R.id.myWalletMoney)
    TextView myWalletMoney;
    @BindView(R.id.myWalletBlance)
    TextView myWalletBlance;
    /**
     * Title from the intent; it is also forwarded to the income-flow and allocated screens.
     */
    private String name;
    /**
     * Machine type id. It is sent as the machineTypeId query parameter and passed on as an extra
     * to every child screen.
     */
    private String typeId;
    private String userId;
    /**
     * Profit balance from the last successful response. It is 0 until one arrives and is reset to
     * 0 on a non-"000" code. onChangeDebitCard reads it to decide whether withdrawal is allowed.
     */
    private double profitBalance;
    private String apkVersionName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_burse_details;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
       initView();
       initData();
    }

    private void initView() {
        ViewGroup.LayoutParams para1 = titleBarView.getLayoutParams();
        // Gives the placeholder view the status bar's height, so the title bar content sits below
        // the status bar.
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);
        para1.height = statusBarHeight;
    }

    private void initData() {
        if (getIntent()!=null){
            this.typeId = getIntent().getStringExtra("typeId");
            this.name=getIntent().getStringExtra("name");
            // A missing or empty name falls back to "详情" ("Details").
            if (name!=null&&!"".equals(name)){
                mTitleView.setText(name);
            }else {
                mTitleView.setText("详情");
            }
            // Falls back to "" when no user id has been saved.
            userId = UserInfo.getString(this, "userID", "");
            try {
                apkVersionName = WelcomeActivity.getVersionName(this);
                // The presenter gets the same user id, phone type "0", version and channel values
                // that the balance request puts in its headers.
                personDataPresenter = new PersonDataPresenter(this,userId,"0",apkVersionName,"channelCode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches balances for userId and typeId. Only success code "000" with a data object fills the
     * views. For example, unallocated 12.5 and profit 7.5 show 12.5, 7.5 and a total of 20.0, each
     * passed through DoubleTool.FormatDoubleNumber.
     */
    private void getFindwalletListByMachineTypeId() {
        //请求头的参数
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        String url = "https://203.0.113.10:8889/user/findwalletListByMachineTypeId";
        // userId travels both as a header and as a query parameter.
        OkHttpUtils.get().url(url).headers(headers).addParams("userId",userId)
                .addParams("machineTypeId",typeId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("品牌不同显示不同的余额","失败日志  "+e.toString());
                // On a transport failure the exception text is shown as a toast, and the amount
                // views keep their previous values.
                showToast(e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                Log.d("品牌不同显示不同的余额","response  "+response);
                // A null or empty body is ignored without any message.
                if (response!=null&&!"".equals(response.toString())){
                    try {
                        FindWalletByMachTypeIdBean findWalletByMachTypeIdBean = new Gson().fromJson(response, FindWalletByMachTypeIdBean.class);
                        // These guards compare the bean's toString output with "" and "{}" to skip
                        // empty parsed objects. The same pattern recurs for the nested objects
                        // below.
                        if (findWalletByMachTypeIdBean!=null&&!"".equals(findWalletByMachTypeIdBean.toString())
                                &&!"{}".equals(findWalletByMachTypeIdBean.toString())){
                            String succeed = findWalletByMachTypeIdBean.getSucceed();
                            // "000" is the success code. Any other code takes the else branch,
                            // which shows a toast and zeroes the amounts.
                            if ("000".equals(succeed)){
                                FindWalletByMachTypeIdBean.DataInfoBean dataInfo = findWalletByMachTypeIdBean.getDataInfo();
                                if (dataInfo!=null&&!"".equals(dataInfo.toString())&&!"{}".equals(dataInfo.toString())){
                                    double unallocatedBalance = dataInfo.getUnallocatedBalance();
                                    // The unallocated amount is shown at once, but the
                                    // wallet-missing branch below overwrites it with zero.
                                    mAllocatedView.setText("¥ "+ DoubleTool.FormatDoubleNumber(unallocatedBalance));
                                    FindWalletByMachTypeIdBean.DataInfoBean.XUserWalletHfHkHkqgBean xUserWalletHfHkHkqg = dataInfo.getXUserWalletHfHkHkqg();
                                    if (xUserWalletHfHkHkqg!=null&&!"".equals(xUserWalletHfHkHkqg.toString())&&!"{}".equals(xUserWalletHfHkHkqg.toString())){
                                        // Stored so the withdraw flow can check it later.
                                        profitBalance = xUserWalletHfHkHkqg.getProfit_balance();
                                        myWalletBlance.setText("¥ "+DoubleTool.FormatDoubleNumber(profitBalance));
                                        // Total is unallocated plus profit, for example 12.5 + 7.5
                                        // = 20.0.
                                        double allTotal = unallocatedBalance + profitBalance;
                                        myWalletMoney.setText("¥ "+DoubleTool.FormatDoubleNumber(allTotal));
                                    }else {
                                        //为空则为0
                                        profitBalance=0;
                                        // With no wallet sub-object, all three views show zero,
                                        // including the allocated view set just above.
                                        myWalletMoney.setText("¥ "+DoubleTool.FormatDoubleNumber(profitBalance));
                                        myWalletBlance.setText("¥ "+DoubleTool.FormatDoubleNumber(profitBalance));
                                        mAllocatedView.setText("¥ "+ DoubleTool.FormatDoubleNumber(profitBalance));
                                    }
                                }
                            }else {
                                // Shows the server's message if it has one, otherwise
                                // "网络异常，请稍后再试..." ("Network error, please try again later").
                                String sucInfo = findWalletByMachTypeIdBean.getSucInfo();
                                if (!TextUtils.isEmpty(sucInfo)){
                                    showToast(sucInfo);
                                }else {
                                    showToast("网络异常，请稍后再试...");
                                }
                                // Zeroing here also makes a later withdraw attempt stop with the
                                // zero-balance toast.
                                profitBalance=0;
                                myWalletMoney.setText("¥ "+DoubleTool.FormatDoubleNumber(profitBalance));
                                myWalletBlance.setText("¥ "+DoubleTool.FormatDoubleNumber(profitBalance));
                                mAllocatedView.setText("¥ "+ DoubleTool.FormatDoubleNumber(profitBalance));
                            }
                        }
                    }catch (JsonSyntaxException e){
                        // Malformed JSON is only printed, and the views keep their earlier values.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }


    @OnClick(R.id.ll_income_flowing_water)
    public void onIncomeFlowingWaterClick() {
        Intent intent = new Intent();
        intent.setClass(this,BurseWaterActivity.class);
        intent.putExtra("name",name);
        // The machine type is always sent as the constant "999", alongside the real id in
        // machineTypeId.
        intent.putExtra("machineType","999");
        intent.putExtra("machineTypeId",typeId);

        startActivity(intent);
    }

    @OnClick(R.id.ll_withdrawal_record)
    public void onWithdrawalRecordClick() {
        Intent intent = new Intent(this,WithdrawDepositRecordActivity.class);
        intent.putExtra("machineTypeId",typeId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_show_allocated)
    public void onShowAllocatedViewClick() {
        Intent intent = new Intent();
        intent.setClass(this,BurseAllocatedActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("machineType","999");
        intent.putExtra("machineTypeId",typeId);
        startActivity(intent);

    }

    @OnClick(R.id.withdrawDeposit)
    public void onWithdrawDepositClick() {

        // Authentication state, 0 when never saved. Only 2 goes on to the card lookup.
        int state = UserInfo.getInt(this, "userIsAuthentication", 0);

        if (state == 2) {
            // Results come back asynchronously through onChangeDebitCard, onChangeDebitCardEmpty
            // or onFailer.
            personDataPresenter.mySettlementCard(userId);
        } else {
            Intent intent = new Intent(this, IsRealNameAuthenticationActivity.class);
            // States 0, 1 and 3 are passed as the "state" extra. Any other value, such as 4, opens
            // the screen with no extra.
            if (state == 0) {
                intent.putExtra("state",0);

            } else if (state == 1) {
                intent.putExtra("state",1);

            } else if (state == 3) {
                intent.putExtra("state",3);
            }

            startActivity(intent);
        }
    }

    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        // Opens the withdraw form only when the bean, its data and its card info are all present.
        // If any is missing, nothing happens and no message is shown.
        if (changeDebitCardBean!=null&&!"".equals(changeDebitCardBean.toString())&&!"{}".equals(changeDebitCardBean.toString())){
            ChangeDebitCardBean.DataInfoBean dataInfo = changeDebitCardBean.getDataInfo();
            if (dataInfo!=null&&!"".equals(dataInfo.toString())&&!"{}".equals(dataInfo.toString())){
                ChangeDebitCardBean.DataInfoBean.CardInfoBean cardInfo = dataInfo.getCardInfo();
                if (cardInfo!=null&&!"".equals(cardInfo.toString())&&!"{}".equals(cardInfo.toString())){
                    // Uses the balance from the latest onResume fetch. A zero balance shows
                    // "可提现余额为0" ("Withdrawable balance is 0") instead.
                    if (profitBalance!=0){
                        Intent intent = new Intent(BurseDetailsActivity.this, WithdrawDepositInfoActivity.class);
                        // bankType and cashFee are turned into strings by concatenation, while
                        // profitTotal stays a double.
                        intent.putExtra("bankType", cardInfo.getType()+"");
                        intent.putExtra("profitTotal", profitBalance);
                        intent.putExtra("machineTypeId", typeId);
                        intent.putExtra("name", cardInfo.getBank_account_name());
                        intent.putExtra("cardNumber", cardInfo.getCard_number());
                        intent.putExtra("affiliatedBank", cardInfo.getAffiliated_bank());
                        intent.putExtra("branchBank", cardInfo.getAffiliated_branch_bank());
                        intent.putExtra("phone", cardInfo.getReserve_phone());
                        intent.putExtra("cashFee",dataInfo.getCashFee()+"");
                        startActivity(intent);
                    }else {
                        showToast("可提现余额为0");
                    }

                }
            }
        }
    }
    private PersonDataPresenter personDataPresenter;
    /**
     * Replaced by a new dialog each time onChangeDebitCardEmpty runs.
     */
    private AlertDialog mAlertDialogView;
    @Override
    public void onChangeDebitCardEmpty(String errMessage) {
        //弹窗
        mAlertDialogView = new AlertDialog.Builder(this).create();
        // The dialog is not cancelable, so the user must tap yes or no to close it.
        mAlertDialogView.setCancelable(false);
        // show() must run before the setContentView call below, because AlertDialog installs its
        // own layout when it is first shown. The dialog is not shown if the activity is already
        // finishing.
        if (!isFinishing()) mAlertDialogView.show();
        WindowManager windowManager = getWindowManager();
        int screenWidth = BaseUtil.getScreenWidth(this);
        Window window = mAlertDialogView.getWindow();
        // Width is 90% of the screen, for example 1080 px becomes 972 px, truncated to an int.
        window.setLayout((int) (screenWidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_cancel_and_confirm);
        window.setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = mAlertDialogView.findViewById(R.id.tv_sure);
        TextView tv_cancel = mAlertDialogView.findViewById(R.id.tv_cancel);

        if (tv_title != null) {
            // Asks whether to add a settlement card: "您还没添加结算卡，是否要添加？"
            tv_title.setText("您还没添加结算卡，是否要添加？");
        }

        if (tv_sure != null) {
            tv_sure.setText("是");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                    // Opens the card screen with the title "添加结算卡" ("Add settlement card"). This
                    // screen is then finished, so returning does not come back here.
                    Intent intent = new Intent(BurseDetailsActivity.this, ChangeDebitCardDataActivity.class);
                    intent.putExtra("title", "添加结算卡");
                    startActivity(intent);
                    finish();
                }
            });
        }

        if (tv_cancel != null) {
            tv_cancel.setText("否");
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                }
            });
        }

    }

    @Override
    public void onFailer(String errMessage) {
        // Shows the presenter's message, or the generic network-error text when it is empty.
        if (!TextUtils.isEmpty(errMessage)){
            showToast(errMessage);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    protected void onResume() {
        // Runs on the first showing and again after every return from a child screen, so the
        // amounts and profitBalance stay current.
        super.onResume();
        //重新获取余额---刷新
        getFindwalletListByMachineTypeId();
    }
}
