/*
 * Collects a withdrawal amount for the bank account passed in through the launching Intent, then
 * either submits it directly or passes it on to a follow-up screen. On the account type "0" path,
 * the amount is validated and confirmed in a custom dialog. A progress dialog is then shown and
 * the presenter is called, and its result comes back through onWithdrawDepositApply or onFailer.
 * On the account type "1" path, an invoice choice is required, and the amount, invoice code and
 * rate code are forwarded to WithdrawDepositExpressageActivity. A text watcher recomputes the
 * payout preview on every edit, and the amountMoney, invoiceType and reteType fields are shared
 * between the watcher, the invoice picker and the submit handler.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
 * Implements WithdrawDepositApplyView so the presenter created in init can report the outcome of a
 * submission back to this screen.
 */
public class WithdrawDepositInfoActivity extends BaseActivity implements WithdrawDepositApplyView {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.wdiMoney)
    EditText wdiMoney;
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
    @BindView(R.id.wdiPhone)
    TextView wdiPhone;
    @BindView(R.id.wdiPhoneRel)
    RelativeLayout wdiPhoneRel;
    @BindView(R.id.wdiInvoiceType)
    TextView wdiInvoiceType;
    @BindView(R.id.kaipiaoguize)
    TextView kaipiaoguize;
    @BindView(R.id.wdiInvoiceTypeRel)
    RelativeLayout wdiInvoiceTypeRel;
    @BindView(R.id.wdiInvoiceMoney)
    TextView wdiInvoiceMoney;
    @BindView(R.id.withdrawDepositInfoNext)
    TextView withdrawDepositInfoNext;
    @BindView(R.id.checkImage)
    ImageView checkImage;


    /**
     * Created in init; if reading the version name throws, the exception is only printed and this
     * stays null.
     */
    private WithdrawDepositPresenter depositPresenter;
    private String userId;//用户id
    private String machineTypeId;//	机器类型id
    /**
     * Overwritten in onCreateViewAfter by the Intent extra; when that extra is absent it becomes
     * null, and none of the "0"/"1" branches in the view setup, the watcher or the submit handler
     * run.
     */
    private String bankType = "1";//	银行类型
    /**
     * Upper bound for the requested amount; read with a default of 0 when the extra is missing.
     */
    private double profitTotal;//	可提现金额
    private String name;//	开户姓名
    private String cardNumber;//	开户卡号
    private String affiliatedBank;//	所属银行名称
    private String branchBank;//	开户行
    private String phone;//	银行预留手机号
    /**
     * Parsed as a number by the amount watcher and subtracted from the account type "0" payout
     * preview.
     */
    private String cashFee;//	含手续费

    /**
     * Last amount read from the input; the watcher clears it to "" when the input is empty or
     * below the minimum.
     */
    private String amountMoney;//	提现金额
    /**
     * Together with reteType this forms the pair checked on submit; the defaults "1"/"1" match the
     * 6% special-invoice label that account type "1" shows initially.
     */
    private String invoiceType = "1";//	发票类型 0 普通发票 1 增值税专用发票
    private String reteType = "1";

    private ProgressDialog dialog = null;

    /**
     * Minimum enforced only for account type "0", both in the live preview and on submit.
     */
    private double minmunAmount = 200;
    /**
     * Agreement flag toggled by onCheckClick; submission proceeds only while it is 0, and 1
     * produces the "tick the agreement first" toast.
     */
    private int isChek = 0;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_info;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init must run first because it sets up the presenter, the input filter and the watcher;
        // df is assigned right after, before any typing can reach getMoney.
        init();
        df = new DecimalFormat("#.00");
        Intent intent = getIntent();
        machineTypeId = intent.getStringExtra("machineTypeId");
        bankType = intent.getStringExtra("bankType");
        profitTotal = intent.getDoubleExtra("profitTotal",0);
        name = intent.getStringExtra("name");
        cardNumber = intent.getStringExtra("cardNumber");
        affiliatedBank = intent.getStringExtra("affiliatedBank");
        branchBank = intent.getStringExtra("branchBank");
        phone = intent.getStringExtra("phone");
        cashFee = intent.getStringExtra("cashFee");
        wdiMoney.setHint("可提现金额" + DoubleTool.FormatDoubleNumber(profitTotal) + "元");
        // For "0" the phone row is shown, invoice selection is made non-clickable with a fixed
        // no-invoice label, and the button reads submit; for "1" the phone row is hidden, the
        // invoice rules link is shown, and the button reads next.
        if ("0".equals(bankType)) {//对私
            wdiType.setText("对私账户");
            wdiPhoneLine.setVisibility(View.VISIBLE);
            wdiPhoneRel.setVisibility(View.VISIBLE);
            wdiPhone.setText(phone);
            withdrawDepositInfoNext.setText("提交");
            wdiInvoiceType.setText("不开发票");
            kaipiaoguize.setVisibility(View.GONE);
            wdiInvoiceTypeRel.setClickable(false);
        } else if ("1".equals(bankType)) {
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

    /**
     * 全部提现
     */
    @OnClick(R.id.wdiMoneyAll)
    public void onWdiMoneyAllClick() {
        // Setting the text fires the watcher, so the preview updates exactly as if the amount had
        // been typed.
        wdiMoney.setText("" + DoubleTool.FormatDoubleNumber(profitTotal));
    }

    @OnClick(R.id.wdiInvoiceTypeRel)
    public void onWdiInvoiceTypeRelClick() {
        checkInvoiceType();
    }

    @OnClick(R.id.withdrawDepositInfoNext)
    public void onWithdrawDepositInfoNextClick() {
        // Checks run in order: not empty, greater than zero, not above profitTotal, then the
        // per-account-type rules; each failure shows a single toast and stops there.
        amountMoney = wdiMoney.getText().toString().trim();
        if (amountMoney.length() != 0) {
            if (Double.parseDouble(amountMoney) > Double.valueOf(0)) {
                if (Double.parseDouble(amountMoney) <= profitTotal) {
                    if ("0".equals(bankType)) {
                        if (Double.parseDouble(amountMoney) >= minmunAmount) {
                            if (isChek == 1) {
                                showToast("请先勾选提现协议");
                            } else {
                                // show() comes before the window content is set because
                                // AlertDialog installs its own content when first shown, which
                                // would replace a layout set earlier.
                                mSureDialogView = new AlertDialog.Builder(this).create();
                                mSureDialogView.setCancelable(false);
                                if(!isFinishing()) {
                                    mSureDialogView.show();
                                }
                                WindowManager wm = this.getWindowManager();
                                int screenWidth= BaseUtil.getScreenWidth(this);
                                // The dialog is 90% of the screen width and its height wraps the
                                // content.
                                mSureDialogView.getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                                mSureDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
                                mSureDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

                                TextView title_text = (TextView) mSureDialogView.findViewById(R.id.tv_title);
                                TextView btn_just_one = (TextView) mSureDialogView.findViewById(R.id.tv_sure);
                                TextView btn_two = (TextView) mSureDialogView.findViewById(R.id.tv_cancel);

                                title_text.setText("确定要提现吗？"); //弹窗的标题内容
                                btn_just_one.setText("是");
                                btn_two.setText("否");

                                btn_just_one.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mSureDialogView.dismiss();
                                        // Only the "yes" button sends the request, passing
                                        // amountMoney as it stood when the submit button was
                                        // clicked.
                                        showWaitDialog( amountMoney);
                                    }
                                });
                                btn_two.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mSureDialogView.dismiss();
                                    }
                                });

                            }
                        } else {
                            showToast("提现金额必须大于等于 " + minmunAmount);
                        }

                    } else if ("1".equals(bankType)) {
                        // Accepts only the consistent pairs the invoice picker produces: an
                        // ordinary invoice with an empty rate code, or a special invoice with a
                        // non-empty rate code.
                        if (("0".equals(invoiceType) && reteType.length() == 0) || ("1".equals(invoiceType) && reteType.length() != 0)) {
                            if (isChek == 1) {
                                showToast("请先勾选提现协议");
                            } else {
                                // Account type "1" does not call the presenter here; the data goes
                                // to the next activity, and finishing removes this screen from the
                                // back stack.
                                Intent intent = new Intent(this, WithdrawDepositExpressageActivity.class);
                                intent.putExtra("invoiceType", invoiceType);
                                intent.putExtra("reteType", reteType);
                                intent.putExtra("money", amountMoney);
                                intent.putExtra("machineTypeId", machineTypeId);
                                intent.putExtra("accountType", "1");
                                startActivity(intent);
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
            showToast("请输入提现金额");
        }
    }

    @OnClick(R.id.tixianguize)
    public void onTixianguizeClick() {
        // Opens the cash rules page in WebURLActivity with stateType 0; the invoice rules handler
        // below does the same with another page type.
        Intent intent = new Intent(this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "提现规则");
        intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=cash_rules");
        startActivity(intent);
    }

    @OnClick(R.id.kaipiaoguize)
    public void onKaipiaoguizeClick() {
        Intent intent = new Intent(this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "开票规则");
        intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=invoice_rules");
        startActivity(intent);
    }

    @OnClick(R.id.check)
    public void onCheckClick() {
        // Flips isChek between 0 and 1 and swaps the radio icon to match.
        if (isChek == 0) {
            isChek = 1;
            checkImage.setImageResource(R.mipmap.ion_danxuan_n);
        } else {
            isChek = 0;
            checkImage.setImageResource(R.mipmap.ion_danxuan_s);
        }
    }


    @OnClick(R.id.serviceAgreement)
    public void onServiceAgreementClick() {
        // The agreement URL comes from the stored user values under "payment_agreement", or an
        // empty string if none was stored.
        String urlStr = UserInfo.getString(this, "payment_agreement", "");
        Intent intent = new Intent(this, WebURLActivity.class);
        intent.putExtra("stateType", 0);
        intent.putExtra("title", "提现协议");
        intent.putExtra("url", urlStr);
        startActivity(intent);
    }


    private void showWaitDialog(final String money) {
        if (isFinishing()) {
            return;
        }
        // ProgressDialog.show already displays the non-cancelable dialog; its window is then
        // widened to 90% of the screen width.
        dialog = ProgressDialog.show(this, "", "请稍后……", false, false);
        WindowManager wm2 = (WindowManager) getSystemService(WINDOW_SERVICE);//获取屏幕参数：主要是分辨率，像素等。
        DisplayMetrics dm = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(dm);//读取屏幕尺寸
        // Without a window the method returns before the presenter call, so no request is sent.
        if (dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);//指定具体宽度

        dialog.getWindow().setAttributes(params);
        dialog.show();
        // The third argument is "0" and the last five are empty strings; the reply arrives through
        // onWithdrawDepositApply or onFailer.
        depositPresenter.cashApplicationWithMachineTypeId(money, machineTypeId, "0", "", "", "", "", "");

    }

    private void checkInvoiceType() {
        List<String> list = new ArrayList<>();
        list.add("增值税普通发票");
        list.add("增值税专用发票(3%)");
        list.add("增值税专用发票(6%)");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position maps to (invoiceType, reteType): 0 gives ("0",""), 1 gives ("1","0"), 2
                // gives ("1","1"); each choice also refreshes the preview.
                switch (position) {
                    case 0:
                        invoiceType = "0";
                        wdiInvoiceType.setText("增值税普通发票");
                        reteType = "";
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
        }, list, 242);
    }


    /**
     * 根据发票和发票类型计算余额
     *
     * @param money 用于计算税费的金额
     */
    private void setMoney(String money) {
        // amountMoney is re-read from the input, while money keeps the caller's value; from the
        // watcher both are the same text, and from the picker money is the amountMoney value
        // before this re-read.
        amountMoney = wdiMoney.getText().toString().trim();
        // An empty or zero amount leaves the preview unchanged.
        if (amountMoney.length() != 0 && Double.parseDouble(amountMoney) != 0) {
            if (invoiceType.equals("0")) {
                // Example with 1000 as both values: an ordinary invoice gives 1000 − 60 = 940, a
                // 3% special invoice gives 1000 − 30 = 970, and a 6% special invoice keeps 1000.
                getMoney(Double.parseDouble(amountMoney) - (Double.parseDouble(money) * 0.06));
            } else if (invoiceType.equals("1")) {
                if (reteType.equals("0")) {
                    getMoney(Double.parseDouble(amountMoney) - (Double.parseDouble(money) * 0.03));
                } else if (reteType.equals("1")) {
                    getMoney(Double.parseDouble(amountMoney) - (Double.parseDouble("0.00")));
                }
            }
        }
    }

    /**
     * Assigned in onCreateViewAfter with pattern "#.00", which always prints two decimals but
     * drops the integer zero.
     */
    DecimalFormat df;

    private void getMoney(double money) {
        // A result of exactly 0 leaves the previous preview text in place.
        if (money != 0) {
            String totalAmount = df.format(money);
            // Amounts below 1 format without a leading zero, e.g. 0.5 becomes ".50", so "0" is
            // prepended to give "0.50".
            if (".".equals(totalAmount.substring(0, 1))) {
                totalAmount = "0" + totalAmount;
            }
            wdiInvoiceMoney.setText("¥ " + totalAmount);
        }

    }


    /**
     * Builds the bottom selection sheet with the given item labels and height; it is shown only if
     * the activity isn't finishing, and it is returned either way.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener,
                                               List<String> names, int height) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style
                .transparentFrameWindowStyle, listener, names, height);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    private void init() {
        // The title bar spacer is sized to the status bar height.
        int statusHeight =  BaseUtil.getStatusBarHeight(this);
        titleBarView.getLayoutParams().height = statusHeight;
        userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            depositPresenter = new WithdrawDepositPresenter(this, userId, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // CashierInputFilter constrains what can be typed into the amount field.
        InputFilter[] filters = {new CashierInputFilter()};
        wdiMoney.setFilters(filters);
        wdiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(editable.toString().length() == 0)) {
                    if ("0".equals(bankType)) {
                        if (Double.parseDouble(editable.toString()) >= minmunAmount) {
                            // Account type "0" preview: amount × 0.92 minus cashFee; for example,
                            // 1000 with cashFee "5" gives 920 − 5 = 915, shown as "¥ 915.00".
                            double tMoney = Double.parseDouble(editable.toString()) * 0.92 - Double.parseDouble(cashFee);
                            getMoney(tMoney);
                        } else {
                            // Below the minimum the preview shows the minimum-amount message
                            // instead of a figure.
                            amountMoney = "";
                            wdiInvoiceMoney.setText("提现金额必须大于等于 " + minmunAmount);
                        }
                    } else if ("1".equals(bankType)) {
                        // Account type "1" delegates to setMoney, so the deduction depends on the
                        // invoice choice currently held.
                        setMoney(editable.toString());
                    }
                } else {
                    amountMoney = "";
                    wdiInvoiceMoney.setText("请先输入提现金额");
                }
            }
        });
    }

    @Override
    public void onWithdrawDepositApply(WithdrawDepositApplyBean bean) {
        // Dismisses and clears the progress dialog, opens the result screen with machineTypeId,
        // and finishes this activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Intent intent = new Intent(this, WithdrawDepositResultActivity.class);
        intent.putExtra("machineTypeId", machineTypeId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailer(String failerReason) {
        // Shows the server's reason when one is given, otherwise a generic network error, and then
        // dismisses the progress dialog so the user can retry.
        if (!TextUtils.isEmpty(failerReason)) {
            showToast(failerReason);
        } else {
            showToast("网络异常，请稍后再试");
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 对话框
     */
    private AlertDialog mSureDialogView;
}
