/*
 * Collects a withdrawal amount for a personal (bankType "0") or corporate (bankType "1") account
 * and shows the payee details passed in by the launching intent. The amount comes from the "all"
 * button or from EditBrandMoneyActivity, which also returns the JSON kept in toJson; a text
 * watcher recomputes the displayed payout after every change. Personal withdrawals are confirmed
 * in a dialog and sent through WithdrawDepositPresenter, whose callbacks onWithdrawDepositApply
 * and onFailer close the progress dialog. Corporate withdrawals instead pass the invoice choice,
 * amount and toJson on to WithdrawDepositExpressageActivity.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyView;
import com.quarevio.paytool.controller.wallet.presenter.WithdrawDepositPresenter;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.CashierInputFilter;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 全部提现信息详情
 */

public class WithdrawAllDepositInfoActivity extends BaseActivity implements WithdrawDepositApplyView {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.wdiType)
    TextView wdiType;
    @BindView(R.id.wdiName)
    TextView wdiName;
    @BindView(R.id.wdiNumber)
    TextView wdiNumber;
    @BindView(R.id.wdiBankName)
    TextView wdiBankName;
    @BindView(R.id.wdiBankName02)
    TextView wdiBankName02;
    @BindView(R.id.wdiPhoneLine)
    View wdiPhoneLine;
    @BindView(R.id.wdiPhoneRel)
    RelativeLayout wdiPhoneRel;//手机号
    @BindView(R.id.wdiPhone)
    TextView wdiPhone;
    @BindView(R.id.withdrawDepositInfoNext)
    TextView withdrawDepositInfoNext;//下一步
    @BindView(R.id.wdiMoney)
    TextView wdiMoney;//提现金额text
    @BindView(R.id.wdiInvoiceType)
    TextView wdiInvoiceType;
    @BindView(R.id.wdiInvoiceTypeRel)
    RelativeLayout wdiInvoiceTypeRel;
    @BindView(R.id.checkImage)
    ImageView checkImage;
    @BindView(R.id.wdiInvoiceMoney)
    TextView wdiInvoiceMoney;
    @BindView(R.id.kaipiaoguize)
    TextView kaipiaoguize;


    /**
     * The default is overwritten in onCreateViewAfter by the "bankType" extra. A value other than
     * "0" or "1" skips both setup branches, and the next button then does nothing once the amount
     * checks pass.
     */
    private String bankType = "1";//0 个人 1 对公

    /**
     * invoiceType and reteType together encode the three picker choices: ordinary is ("0", ""),
     * special 3% is ("1", "0") and special 6% is ("1", "1"). The next-step check accepts only
     * these pairings, and the defaults match the 6% label shown for corporate accounts.
     */
    private String invoiceType = "1";//0 普通发票 1 专用发票
    private String reteType = "1";//0 表示3.00%  1 表示6.00%

    private WithdrawDepositPresenter depositPresenter;

    private String amountMoney;//提现金额
    private String machineTypeId, userId;
    private double profitTotal;
    private String name;
    private String cardNumber;
    private String affiliatedBank;
    private String branchBank;
    private String phone;
    /**
     * Null until EditBrandMoneyActivity returns a result. It is forwarded unchanged on both the
     * personal and the corporate path.
     */
    private String toJson;
    private AlertDialog mSureDialogView;
    /**
     * Set by showWaitDialog and nulled by each presenter callback, so a pending progress dialog is
     * dismissed only once.
     */
    private ProgressDialog dialog = null;
    private int isChek = 0;//0表示选中， 1表示没有选中提现协议
    private String cashFee;// 提现手续费
    private DecimalFormat df;//保留两位小数的数值格式
    /**
     * Enforced only for personal accounts, both in the text watcher and in the next-step check.
     */
    private double minmunAmount = 200.00;//最小提现金额

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_all_deposit_info;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        wdiMoney.setLongClickable(false);
        init();
        // df must exist before the first text change, because the watcher's getMoney formats with
        // it; the setHint call below does not fire the watcher. "#.00" drops a leading zero, which
        // getMoney puts back.
        df = new DecimalFormat("#.00");

        Intent intent = getIntent();
        machineTypeId = intent.getStringExtra("machineTypeId");
        bankType = intent.getStringExtra("bankType");
        // Defaults to 0 when the extra is missing, and then every positive amount fails the "<=
        // profitTotal" check.
        profitTotal = intent.getDoubleExtra("profitTotal", 0);
        name = intent.getStringExtra("name");
        cardNumber = intent.getStringExtra("cardNumber");
        affiliatedBank = intent.getStringExtra("affiliatedBank");
        branchBank = intent.getStringExtra("branchBank");
        phone = intent.getStringExtra("phone");
        cashFee = intent.getStringExtra("cashFee");

        wdiMoney.setHint("可提现金额" + DoubleTool.FormatDoubleNumber(profitTotal) + "元");

        // Personal setup shows the phone row and labels the button as a direct submit. It fixes
        // the invoice to none and makes its row unclickable, so invoiceType and reteType keep
        // their defaults.
        if ("0".equals(bankType)) {//个人
            wdiType.setText("对私账户");
            wdiPhoneLine.setVisibility(View.VISIBLE);
            wdiPhoneRel.setVisibility(View.VISIBLE);
            wdiPhone.setText(phone);
            withdrawDepositInfoNext.setText("提交");
            wdiInvoiceType.setText("不开发票");
            kaipiaoguize.setVisibility(View.GONE);
            wdiInvoiceTypeRel.setClickable(false);
        } else if ("1".equals(bankType)) {//对公
            wdiType.setText("对公账户");
            wdiPhoneLine.setVisibility(View.GONE);
            wdiPhoneRel.setVisibility(View.GONE);
            withdrawDepositInfoNext.setText("下一步");
            kaipiaoguize.setVisibility(View.VISIBLE);
            wdiInvoiceType.setText("增值税专用发票(6%)");
        }

        wdiName.setText(name);
        wdiNumber.setText(cardNumber);
        wdiBankName.setText(affiliatedBank);
        wdiBankName02.setText(branchBank);
    }


    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @OnClick(R.id.tv_all_money)
    public void onAllMoneyCLick() {//全部提现
        // Writes the raw double string, so 1234.5 shows as "1234.5". The change fires the watcher,
        // and toJson is left as it was.
        wdiMoney.setText(profitTotal + "");
    }

    @OnClick(R.id.wdiMoneyAll)
    public void onWdiMoneyAllClick() {//选择提现机器
        // Both this handler and the one below use request code 1111, which onActivityResult
        // handles.
        Intent intent = new Intent(this, EditBrandMoneyActivity.class);
        startActivityForResult(intent, 1111);
    }

    @OnClick(R.id.wdiMoney)
    public void onToMoneyAllClick() {
        Intent intent = new Intent(this, EditBrandMoneyActivity.class);
        startActivityForResult(intent, 1111);
    }

    @OnClick(R.id.wdiInvoiceTypeRel)
    public void onWdiInvoiceTypeRelClick() {//开票类型
        checkInvoiceType();
    }

    @OnClick(R.id.withdrawDepositInfoNext)
    public void onWithdrawDepositInfoNextClick() {//下一步
        // The checks run in order: non-empty, greater than zero, at most profitTotal, then per
        // account type. For example, with profitTotal 500 and a personal amount of 150, the first
        // three pass and the minimum-amount toast is shown.
        amountMoney = wdiMoney.getText().toString().trim();
        if (amountMoney.length() != 0) {
            if (0 < Double.parseDouble(amountMoney)) {
                if (Double.parseDouble(amountMoney) <= profitTotal) {
                    if ("0".equals(bankType)) {
                        if (Double.parseDouble(amountMoney) >= minmunAmount) {
                            if (isChek == 1) {
                                showToast("请先勾选提现协议");
                            } else {
                                // The dialog is shown before its window size and layout are set.
                                // The findViewById lookups below depend on setContentView having
                                // run, and the dialog is still configured even when the activity
                                // is finishing.
                                mSureDialogView = new AlertDialog.Builder(this).create();
                                mSureDialogView.setCancelable(false);
                                if (!this.isFinishing()) {
                                    mSureDialogView.show();
                                }
                                WindowManager windowManager = getWindowManager();
                                int width = BaseUtil.getScreenWidth(this);

                                mSureDialogView.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
                                mSureDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
                                mSureDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
                                TextView tv_title = (TextView) mSureDialogView.findViewById(R.id.tv_title);
                                TextView tv_sure = (TextView) mSureDialogView.findViewById(R.id.tv_sure);
                                TextView tv_cancel = (TextView) mSureDialogView.findViewById(R.id.tv_cancel);
                                tv_title.setText("确定要提现吗？");
                                tv_sure.setText("是");
                                tv_cancel.setText("否");
                                // "Yes" dismisses the dialog and starts the personal request with
                                // the amount captured when Next was pressed.
                                tv_sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mSureDialogView.dismiss();
                                        //请求接口,对私
                                        showWaitDialog(amountMoney);
                                    }
                                });
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mSureDialogView.dismiss();
                                    }
                                });
                            }
                        } else {
                            showToast("提现金额必须大于等于 " + minmunAmount);
                        }
                    } else if ("1".equals(bankType)) {
                        // Only the ordinary pairing (reteType empty) or a special pairing
                        // (reteType non-empty) gets past this check; anything else asks the user
                        // to pick an invoice type.
                        if (("0".equals(invoiceType) && reteType.length() == 0)
                                || ("1".equals(invoiceType) && reteType.length() != 0)) {

                            if (isChek == 1) {
                                showToast("请先勾选提现协议");
                            } else {
                                Intent intent = new Intent(this, WithdrawDepositExpressageActivity.class);
                                intent.putExtra("invoiceType", invoiceType);
                                intent.putExtra("reteType", reteType);
                                intent.putExtra("money", amountMoney);
                                intent.putExtra("accountType", "0");
                                intent.putExtra("machineTypeId", machineTypeId);
                                intent.putExtra("toJson", toJson);
                                startActivity(intent);
                                // Finishing removes this screen, so going back from the next step
                                // skips it.
                                finish();
                            }
                        } else {
                            showToast("请选择发票类型");
                        }
                    }
                } else {
                    showToast("可提现金额为" + profitTotal + "元");
                }
            } else {
                showToast("提现金额不能为0");
            }
        } else {
            showToast("请设置提现金额");
        }
    }

    @OnClick(R.id.tixianguize)
    public void onTixianguizeClick() {//提现规则
        Intent intent = new Intent(WithdrawAllDepositInfoActivity.this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "提现规则");
        intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=cash_rules");
        startActivity(intent);
    }

    @OnClick(R.id.kaipiaoguize)
    public void onKaipiaoguizeClick() {//开票规则
        Intent intent = new Intent(WithdrawAllDepositInfoActivity.this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "开票规则");
        intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=invoice_rules");
        startActivity(intent);
    }

    @OnClick(R.id.check)
    public void onCheckClick() {//勾选
        // Flips isChek between 0 and 1 and swaps the icon; the "_n" image goes with 1, the state
        // that blocks submission.
        if (isChek == 0) {
            isChek = 1;
            checkImage.setImageResource(R.mipmap.ion_danxuan_n);
        } else {
            isChek = 0;
            checkImage.setImageResource(R.mipmap.ion_danxuan_s);
        }
    }

    @OnClick(R.id.serviceAgreement)
    public void onServiceAgreementClick() {//服务协议
        // The agreement URL comes from the key stored in UserInfo, and the page opens with an
        // empty URL when that key is absent.
        String url = UserInfo.getString(this, "payment_agreement", "");

        Intent intent = new Intent(WithdrawAllDepositInfoActivity.this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "提现协议");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1111 and result code 3 are used. Any other result leaves
        // both the amount and toJson unchanged.
        if (requestCode == 1111 && resultCode == 3) {
            if (null != data && !"".equals(data.toString())) {
                toJson = data.getStringExtra("json");
                Log.d("toJson===========", toJson);
                String total = data.getStringExtra("totalNum");
                // Setting the total fires the text watcher, which refreshes the payout figure.
                wdiMoney.setText(total);
            }
        }
    }

    /**
     * 对私
     * 显示个人提示窗口
     */
    private void showWaitDialog(String amountMoney1) {
        // Returns early while the activity is finishing, so no dialog is attached to a closing
        // window.
        if (isFinishing()) {
            return;
        }
        dialog = ProgressDialog.show(this, "", "请稍后……", false, false);

        //设置宽度对话框宽度
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE); // 为获取屏幕宽、高
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);  // 获取屏幕宽、高用
        // With no window, this returns before the presenter call, so no request is sent in that
        // case.
        if (dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is 90% of the screen; on a 1080-pixel display that gives 972.
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9  根据实际情况调整
        dialog.getWindow().setAttributes(p);     //设置生效
        // Shown again after the new attributes are applied.
        dialog.show();

        // Passes the amount, toJson, "0" and empty strings for the remaining arguments; the reply
        // arrives in onWithdrawDepositApply or onFailer.
        depositPresenter.cashApplicationWithMachineTypeIdAll(amountMoney1, toJson, "0", "", "", "",
                "", "");
    }

    /**
     * 选择开票类型
     */
    private void checkInvoiceType() {
        final List<String> stringCard = new ArrayList<>();
        stringCard.add("增值税普通发票");
        stringCard.add("增值税专用发票(3%)");
        stringCard.add("增值税专用发票(6%)");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions follow the order of stringCard, so each case sets the pairing shown in
                // its label.
                switch (position) {
                    case 0:
                        invoiceType = "0";
                        wdiInvoiceType.setText("增值税普通发票");
                        reteType = "";
                        // Passes the amountMoney field as the base for the deduction; setMoney
                        // rereads the field text before using it.
                        setMoney(amountMoney);
                        break;
                    case 1:
                        invoiceType = "1";
                        reteType = "0";
                        wdiInvoiceType.setText("增值税专用发票(3%)");
                        setMoney(amountMoney);
                        break;
                    case 2:
                        invoiceType = "1";
                        reteType = "1";
                        wdiInvoiceType.setText("增值税专用发票(6%)");
                        setMoney(amountMoney);
                        break;
                }
            }
        }, stringCard, 242);

    }

    /**
     * reteType
     * 0表示3.00%  1表示6.00%
     */
    private void setMoney(String str) {
        // Overwrites amountMoney with the current text, then subtracts a share of str based on the
        // invoice pairing. With 1000 in both, ordinary gives 1000 - 60 = 940, special 3% gives
        // 970, and special 6% leaves 1000. An empty or zero amount changes nothing on screen.
        amountMoney = wdiMoney.getText().toString().trim();
        if (amountMoney.length() != 0) {
            if (Double.parseDouble(amountMoney) != 0) {
                if ("0".equals(invoiceType)) {
                    double money = Double.parseDouble(amountMoney) - Double.parseDouble(str) * 0.06;
                    getMoney(money);
                } else if ("1".equals(invoiceType)) {
                    if ("0".equals(reteType)) {
                        double money = Double.parseDouble(amountMoney) - Double.parseDouble(str) * 0.03;
                        getMoney(money);
                    } else if ("1".equals(reteType)) {
                        double money = Double.parseDouble(amountMoney) - 0;
                        getMoney(money);
                    }
                }
            }
        }
    }

    private void getMoney(double mony) {
        // A zero result leaves the previous text in place. Otherwise 0.5 formats as ".50" and
        // becomes "0.50", while 12.3 becomes "12.30".
        if (mony != 0) {
            String money01 = df.format(mony);
            if (".".equals(money01.substring(0, 1))) {
                money01 = "0" + money01;
            }
            wdiInvoiceMoney.setText("¥ " + money01);
        }
    }

    /**
     * 显示开票类型选择器
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener dialogListener,
                                               List<String> stringList, int Offset) {
        // The offset is passed through unchanged to BottomAlbumCameraDialog.
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle,
                dialogListener, stringList, Offset);
        if (!this.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    private void init() {
        //获取状态栏高度
        int statusBarHeight01 = BaseUtil.getStatusBarHeight(this);
        // Sizes the top spacer view to the status bar height, so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = statusBarHeight01;

        userId = UserInfo.getString(this, "userID", "");
        try {
            String version_code = WelcomeActivity.getVersionName(this);
            depositPresenter = new WithdrawDepositPresenter(this, userId, "0",
                    version_code, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The filter is installed before the watcher, so the watcher only sees text the filter has
        // allowed.
        InputFilter[] filters = {new CashierInputFilter()};
        wdiMoney.setFilters(filters);

        wdiMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence str, int ststr, int start, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence str, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable str) {
                // For a personal account, 1000 gives 1000 * 0.92 - cashFee; with cashFee "2" that
                // shows "¥ 918.00". Amounts below the minimum clear amountMoney and show the
                // minimum message in the payout field.
                if (str.toString().length() != 0) {
                    if ("0".equals(bankType)) {//对私
                        if (Double.parseDouble(str.toString()) >= minmunAmount) {
                            double money = Double.parseDouble(str.toString()) * 0.92 - Double.parseDouble(cashFee);
                            getMoney(money);
                        } else {
                            amountMoney = "";
                            wdiInvoiceMoney.setText("提现金额必须大于等于 " + minmunAmount);
                        }

                    } else if ("1".equals(bankType)) {//对公
                        // Corporate accounts hand the new text to setMoney, which applies the
                        // current invoice deduction.
                        setMoney(str.toString());
                    }
                } else {
                    // Clearing the field also clears amountMoney and replaces the payout figure
                    // with a prompt.
                    amountMoney = "";
                    wdiInvoiceMoney.setText("请先输入提现金额");
                }
            }
        });
    }

    @Override
    public void onWithdrawDepositApply(WithdrawDepositApplyBean withdrawDepositApplyBean) {
        // Closes the progress dialog, then opens the result screen with machineTypeId and finishes
        // this one.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        Intent intent = new Intent(WithdrawAllDepositInfoActivity.this,
                WithdrawAllDepositResultActivity.class);
        intent.putExtra("machineTypeId", machineTypeId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailer(String msg) {
        // Shows the server message when present, otherwise a generic network message, then closes
        // the progress dialog and leaves the screen open for another attempt.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
