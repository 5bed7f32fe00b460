/*
 * Collects a personal merchant application, checks it and submits it through PayDetailPresenter,
 * which answers through the PayDetailView callbacks implemented here. Most form values are read
 * from UserInfo string storage into fields by isOpen just before sending. The rate and the four
 * cost fields come from the onRate response that init requests. The user picks a category and
 * photos in child activities (request codes 13, 15 and 16) and a rate from a bottom list dialog.
 * The submit button is guarded by isOver, and onPayDetail or onFailer closes the progress dialog;
 * on success the stored values are cleared and the main screen opened.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailView;
import com.quarevio.paytool.controller.addmerchant.presenter.PayDetailPresenter;
import com.quarevio.paytool.controller.addmerchant.view.BottomRateListDialog;
import com.quarevio.paytool.controller.addmerchant.view.CheckProfessionActivity;
import com.quarevio.paytool.controller.addmerchant.view.PhotoCollectionsActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * 个人开通商户
 */
public class PersonOpenMerchantsActivity extends BaseActivity implements PayDetailView{
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_person_open_merchants;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Views read and updated throughout the screen; titleBarView works as a spacer sized to the
     * status bar in init.
     */
    View titleBarView;
    TextView payDetailProfessionET, payDetailPicture, payDetailRateET, payDetailPicture02;

    /**
     * Created in init; every rate request and the final submission go through it, and its results
     * come back through onRate, onRateFailer, onPayDetail and onFailer.
     */
    private PayDetailPresenter presenter;//接口
    /**
     * Progress dialog created on the first submit and reused after that; both result callbacks
     * dismiss it.
     */
    private ProgressDialog dialog;//dialog
    private AlertDialog mAlertDialogView;

    /**
     * Runs once after the layout is set. It builds the presenter first because the last step uses
     * it to request the rate configuration, whose answer fills listRate in onRate.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(PersonOpenMerchantsActivity.this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new PayDetailPresenter(PersonOpenMerchantsActivity.this, userId, "0",
                    versionName,
                    "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the launching Intent has no "pmmerId" extra this becomes null, replacing the field
        // default, and isOpen then refuses to submit with the "无法获取商户ID" toast.
        pmmerId = getIntent().getStringExtra("pmmerId");
        // Shows the "0.6" default until onRate replaces it with the server default.
        payDetailRateET.setText(rate + "%");

        // These three ids are passed to rateConfig here. isOpen reads them again at submit time,
        // so a value stored later still takes effect.
        machineTypeId = UserInfo.getString(PersonOpenMerchantsActivity.this, "machineTypeId", "");
        productTypeId = UserInfo.getString(PersonOpenMerchantsActivity.this, "productTypeId", "");
        busType = UserInfo.getString(PersonOpenMerchantsActivity.this, "busType", "");
        listRate.clear();
        presenter.rateConfig(machineTypeId, productTypeId, busType);
    }

    /**
     * One handler for all six clickable views, bound by ButterKnife; request codes 13, 15 and 16
     * match the cases in onActivityResult.
     */
    @OnClick({R.id.titleBarBack, R.id.payDetailNext, R.id.payDetailProfession, R.id.payDetailRateET,
            R.id.payDetailPic, R.id.payDetailPic02})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack://返回
                hideKeyboard(this);
                finish();
                break;
            case R.id.payDetailProfession://选择经营类目
                hideKeyboard(this);
                Intent intent = new Intent(this, CheckProfessionActivity.class);
                intent.putExtra("index", -1);
                startActivityForResult(intent, 13);
                break;
            case R.id.payDetailRateET://费率配置
                // An empty list means the rate response has not arrived or failed. Instead of
                // opening an empty dialog it asks again, and the user must tap once more after
                // onRate fills the list.
                if (listRate.size() != 0) {
                    showChooseDialog(listRate);
                } else {
                    listRate.clear();
                    presenter.rateConfig(machineTypeId, productTypeId, busType);
                }
                break;
            case R.id.payDetailPic://店铺照片
                hideKeyboard(this);
                intent = new Intent(this, PhotoCollectionsActivity.class);
                intent.putExtra("name", "店铺照片");
                intent.putExtra("index", -1);
                startActivityForResult(intent, 15);
                break;
            case R.id.payDetailPic02://商户合影
                hideKeyboard(this);
                intent = new Intent(this, PhotoCollectionsActivity.class);
                intent.putExtra("name", "商户合影照");
                intent.putExtra("index", -1);
                startActivityForResult(intent, 16);
                break;
            // isOver blocks a second submission while one is in progress. It goes back to 0 when
            // isOpen rejects a field, when onFailer runs, or when the success dialog's button is
            // pressed.
            case R.id.payDetailNext://提交
                hideKeyboard(this);
                if (isOver == 0) {
                    isOver = 1;
                    if (isOpen()) {
                        updateData();
                    }
                } else {
                    showToast("正在提交，请稍候");
                }
                break;
        }
    }

    /**
     * Shows the progress dialog, then sends every field gathered by isOpen, so it must only be
     * called after isOpen returned true.
     */
    private void updateData() {
        // ProgressDialog.show creates and shows the dialog only once. On later submits the cached,
        // dismissed dialog is shown again by the show() call below.
        if (dialog == null) {
            dialog = ProgressDialog.show(PersonOpenMerchantsActivity.this, "", "正在提交，请稍后", false, false);
        }
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Width is 90% of the screen: on a 1080-pixel-wide display this gives (int)(972.0) = 972.
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p); //设置生效
        dialog.show();

        //提交isOpen()校验过的商户信息
        presenter.openingMerchantsPerson(userId, machineTypeId, productTypeId, "", busType, regAccno, companyName,
                applicantName, applicantCard, "", "", "", "", shopAddress, shopProvinceId, shopCityId, shopAreaId,
                shopProvinceName, shopCityName, shopAreaName, categoryOneId, categoryOneName, "FFFFFF", "", acctNo,
                bankCode, acctBnk, acctProvince, bankCityId, bankAreaId, acctProvinceName, acctCityName, acctCountyName,
                brnkCode, brnkName, acctName, shopPhoto, shopUserPhoto, "", "", "0", "", acctPhone, creditCardNum,
                creditCardPhone, "", "", "", "", rate, debitCardCostRate, debitCardCapping, unionpayRate,
                loanCardCapping, pmmerId);
    }

    /**
     * Rate in percent as text; starts at "0.6", is replaced by onRate and changed by the rate
     * dialog, and isOpen rejects it when empty or "0.00".
     */
    private String rate = "0.6";
    /**
     * These four cost values stay empty until a rate response arrives, and isOpen refuses
     * submission while any is empty.
     */
    private String debitCardCostRate = "";
    private String debitCardCapping = "";
    private String unionpayRate = "";
    private String loanCardCapping = "";
    /**
     * Rate choices from minimum to maximum in 0.01 steps, filled only by onRate and used both as
     * dialog items and as the lookup when an item is picked.
     */
    private List<Double> listRate = new ArrayList<>();
    /**
     * 0 = idle, 1 = a submission is running or being validated.
     */
    private int isOver = 0;
    /**
     * The "0" defaults only last until init reloads these from UserInfo with "" as the fallback.
     */
    private String machineTypeId = "0", productTypeId = "0", busType = "0", applicantCard = "", applicantName = "";
    private String regAccno = "";
    private String companyName = "";
    private String userId = "";
    private String shopName = "";

    private String shopProvinceName = "", shopCityName = "", shopAreaName = "";
    /**
     * The literal default is overwritten in init by the Intent extra.
     */
    private String shopProvinceId = "", shopCityId = "", shopAreaId = "", pmmerId = "10001431";//商户ID
    private String acctName = "", acctBnk = "", acctNo = "", brnkName = "", brnkCode = "", acctProvinceName = "",
            acctCityName = "", acctCountyName = "",//结算账户信息
            acctProvince = "", bankCityId = "", bankAreaId = "", acctPhone = "", creditCardNum = "", creditCardPhone = "",
            shopAddress = "",//店铺详细地址
            shopPhoto = "", shopUserPhoto = "";//商户合影照和店铺照片
    private String categoryOneId = "", categoryOneName = "";
    private String bankCode = "";

    /**
     * Handles results from the category and photo screens; each case ignores a null Intent, as
     * when the child activity returns without setting one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only the label changes here; the category that is submitted is read from UserInfo in
            // isOpen.
            case 13://经营类目
                if (data != null) {
                    String isTrue = data.getStringExtra("isTrue");
                    payDetailProfessionET.setText(isTrue);
                    payDetailProfessionET.setTextColor(getResources().getColor(R.color.color19));
                }
                break;
            case 15://店铺照片
                if (data != null) {
                    // Joins the returned paths with commas: ["a", "b"] builds "a,b," and the
                    // substring drops the trailing comma, giving "a,b". isOpen later replaces
                    // shopPhoto with the value stored under "shopPhoto" in UserInfo.
                    ArrayList<String> shopPhotoP = data.getStringArrayListExtra("shopPhoto");
                    if (shopPhotoP.size() != 0) {
                        payDetailPicture.setText("已上传");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color19));

                        if (shopPhotoP.size() != 0) {
                            StringBuilder sb = new StringBuilder("");
                            for (int i = 0; i < shopPhotoP.size(); i++) {
                                String s = shopPhotoP.get(i);
                                sb.append(s + ",");
                            }
                            String replace = sb.toString();
                            shopPhoto = replace.substring(0, replace.length() - 1);
                        }
                        Log.e("数据库数据", "shopPhoto长度= " + shopPhoto.length());
                    } else {
                        // An empty list resets the label to its prompt text and colour and clears
                        // the joined value.
                        payDetailPicture.setText("请选择");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color05));
                        shopPhoto = "";
                    }
                }
                break;
            case 16://商户合影照
                if (data != null) {
                    // Same joining as case 15, for the group photo: ["x"] becomes "x," and then
                    // "x". isOpen later reloads shopUserPhoto from UserInfo.
                    ArrayList<String> shopUserPhotoP = data.getStringArrayListExtra("shopUserPhoto");
                    if (shopUserPhotoP.size() != 0) {
                        payDetailPicture02.setText("已上传");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color19));

                        if (shopUserPhotoP.size() != 0) {
                            StringBuilder sb = new StringBuilder("");
                            for (int i = 0; i < shopUserPhotoP.size(); i++) {
                                String s = shopUserPhotoP.get(i);
                                sb.append(s + ",");
                            }
                            String replace = sb.toString();
                            shopUserPhoto = replace.substring(0, replace.length() - 1);
                        }
                        Log.e("数据库数据", "shopUserPhoto长度= " + shopUserPhoto.length());
                    } else {
                        payDetailPicture02.setText("请选择");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color05));
                        shopUserPhoto = "";
                    }
                }
                break;

        }
    }

    /**
     * The listener indexes listRate by the clicked position, which matches because the caller
     * passes listRate itself as the dialog's list.
     */
    private void showChooseDialog(List<Double> list) {

        BottomRateListDialog.SelectDialogListener listener = new BottomRateListDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long location) {

                // Double-to-text conversion gives values like "0.55", and the label adds "%".
                rate = "" + listRate.get(position);
                payDetailRateET.setText(rate + "%");
            }
        };
        // The current rate is passed along with the list and listener.
        showDialog(listener, list, rate);
    }

    /**
     * A new dialog is built on each call. The isFinishing check avoids showing a window for an
     * activity that is closing.
     */
    private BottomRateListDialog showDialog(BottomRateListDialog.SelectDialogListener listener,
                                            List<Double> list,
                                            String rate) {
        BottomRateListDialog dialog = new BottomRateListDialog(this,
                R.style.transparentFrameWindowStyle,
                listener,
                list,
                rate);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onRate(RateBean bean) {
        // Runs once per rate response. The server default replaces the initial "0.6", and listRate
        // is filled from the minimum upwards in 0.01 steps. Example: min 0.5 and max 0.6 give a
        // difference near 0.1, which times 100 and rounded to the nearest whole number is 10
        // steps, so the list holds 11 entries from 0.5 to 0.6. listRate is cleared here first, so
        // overlapping responses do not leave duplicate entries.
        rate = "" + bean.getDataInfo().getLoan_card_rate_default();
        payDetailRateET.setText(rate + "%");
        double dSub = bean.getDataInfo().getLoan_card_rate_max() - bean.getDataInfo().getLoan_card_rate_min();
        double dMul = dSub * 100.0;
        double up = Math.round(dMul);
        listRate.clear();
        listRate.add(bean.getDataInfo().getLoan_card_rate_min());
        for (int i = 0; i < up; i++) {
            // Each step adds 0.01 to the previous entry, so any cut made here carries into every
            // later value. A sum whose text is longer than four characters, such as
            // 0.5700000000000001, is rounded to two decimals, 0.57.
            double gs = listRate.get(i) + 0.01;
            if (4 < String.valueOf(gs).length()) {
                listRate.add(Math.round(gs * 100) / 100.0);
            } else {
                listRate.add(gs);
            }
        }
        // These strings stay empty until a rate response has arrived, which is what the checks
        // near the end of isOpen test for.
        debitCardCostRate = "" + bean.getDataInfo().getDebit_card_cost_rate();
        debitCardCapping = "" + bean.getDataInfo().getDebit_card_capping();
        unionpayRate = "" + bean.getDataInfo().getUnionpay_rate();
        loanCardCapping = "" + bean.getDataInfo().getLoan_card_capping();
    }

    @Override
    public void onPayDetail(PayDetailBean bean) {
        if (dialog != null) {
            dialog.dismiss();
        }
        new AlertDialog.Builder(this)
                .setMessage("提交成功")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        isOver = 0;

                        ActivityCollector.finishAll();
                        // Clearing happens only after success, so a failed submission keeps every
                        // stored value for the next try.
                        cleanAllData();
                        Intent intent = new Intent(PersonOpenMerchantsActivity.this, MainIndexActivity.class);
                        startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onFailer(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        isOver = 0;
        mAlertDialogView = new AlertDialog.Builder(PersonOpenMerchantsActivity.this).create();
        mAlertDialogView.setCancelable(false);
        // The dialog is only shown while the activity is not finishing. Sizing and the custom
        // layout are applied after show(), replacing the AlertDialog's own content, and the title
        // and button are then found in that layout.
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // 90% of the screen width with wrap-content height, e.g. 1080 pixels gives 972.
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tv_title.setText(msg);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mAlertDialogView.dismiss();
            }
        });
    }


    @Override
    public void onRateFailer(String msg) {
        showToast(msg);
    }

    /**
     * Reads each value from UserInfo into its field in a fixed order and stops at the first
     * missing one. It shows a toast, sets isOver back to 0 so the button works again, and returns
     * false; true means updateData can send.
     */
    private boolean isOpen() {

        machineTypeId = UserInfo.getString(PersonOpenMerchantsActivity.this, "machineTypeId", "");
        if (machineTypeId.length() == 0) {
            showToast("请先选择支付品牌");
            isOver = 0;
            return false;
        }
        productTypeId = UserInfo.getString(PersonOpenMerchantsActivity.this, "productTypeId", "");
        if (productTypeId.length() == 0) {
            showToast("请先选择产品类型");
            isOver = 0;
            return false;
        }
        // The "-1" fallback is the unselected marker, the same value cleanAllData writes back for
        // this key.
        busType = UserInfo.getString(PersonOpenMerchantsActivity.this, "busType", "-1");
        if (busType.equals("-1")) {
            showToast("请先选择商户身份");
            isOver = 0;
            return false;
        }
        regAccno = UserInfo.getString(PersonOpenMerchantsActivity.this, "busPhone", "");
        if (regAccno.length() == 0) {
            showToast("请先填写手机号");
            isOver = 0;
            return false;
        }

        if (pmmerId == null || pmmerId.length() == 0) {
            showToast("无法获取商户ID");
            isOver = 0;
            return false;
        }

        companyName = UserInfo.getString(PersonOpenMerchantsActivity.this, "companyName", "");
        if (companyName.length() == 0) {
            showToast("请先填写公司名称");
            isOver = 0;
            return false;
        }
        applicantName = UserInfo.getString(PersonOpenMerchantsActivity.this, "applicantName", "");
        if (applicantName.length() == 0) {
            showToast("请先填写申请人姓名");
            isOver = 0;
            return false;
        }
        applicantCard = UserInfo.getString(PersonOpenMerchantsActivity.this, "applicantCard", "");
        if (applicantCard.length() == 0) {
            showToast("请先填写身份证号");
            isOver = 0;
            return false;
        }
        creditCardNum = UserInfo.getString(PersonOpenMerchantsActivity.this, "creditCardNum", "");
        if (creditCardNum.length() == 0) {
            showToast("请先填写信用卡号");
            isOver = 0;
            return false;
        }
        creditCardPhone = UserInfo.getString(PersonOpenMerchantsActivity.this, "creditCardPhone", "");
        if (creditCardPhone.length() == 0) {
            showToast("请先填写信用卡预留手机号");
            isOver = 0;
            return false;
        }
        shopProvinceName = UserInfo.getString(PersonOpenMerchantsActivity.this, "provinceCN", "");
        shopCityName = UserInfo.getString(PersonOpenMerchantsActivity.this, "cityCN", "");
        shopAreaName = UserInfo.getString(PersonOpenMerchantsActivity.this, "areaCN", "");

        shopProvinceId = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopProvinceId", "");
        shopCityId = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopCityId", "");
        shopAreaId = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopAreaId", "");
        // The region needs all three ids and the province name; the city and area names are read
        // but not checked.
        if (shopProvinceId.length() == 0 || shopCityId.length() == 0 || shopAreaId.length() == 0
                || shopProvinceName.length() == 0) {
            showToast("请先选择店铺所在地区");
            isOver = 0;
            return false;
        }

        shopAddress = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopAddress", "");
        if (shopAddress.length() == 0) {
            showToast("请先填写店铺详细地址");
            isOver = 0;
            return false;
        }

        acctName = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankOpenName", "");
        if (acctName.length() == 0) {
            showToast("请先填写账户名称");
            isOver = 0;
            return false;
        }
        acctNo = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankCardNumber", "");
        if (acctNo.length() == 0) {
            showToast("请先填写银行卡号");
            isOver = 0;
            return false;
        }

        bankCode = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAffiliatedBank", "");
        acctBnk = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAffiliatedBankCN", "");
        // Bank id and display name must both be present.
        if (bankCode.length() == 0 || acctBnk.length() == 0) {
            showToast("请先确定所属银行");
            isOver = 0;
            return false;
        }
        acctProvinceName = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankProvinceCN", "");
        acctCityName = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankCityCN", "");
        acctCountyName = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAreaCN", "");

        acctProvince = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankProvinceId", "");
        bankCityId = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankCityId", "");
        bankAreaId = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAreaId", "");
        if (acctProvince.length() == 0 || bankCityId.length() == 0 || bankAreaId.length() == 0
                || acctProvinceName.length() == 0) {
            showToast("请先选择银行所在地区");
            isOver = 0;
            return false;
        }
        brnkCode = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAffiliatedBranchBank", "");
        brnkName = UserInfo.getString(PersonOpenMerchantsActivity.this, "bankAffiliatedBranchBankCN", "");
        if (brnkCode.length() == 0 || brnkName.length() == 0) {
            showToast("请先选择所在支行");
            isOver = 0;
            return false;
        }
        acctPhone = UserInfo.getString(PersonOpenMerchantsActivity.this, "reservePhone", "");
        if (acctPhone.length() == 0) {
            showToast("请先填写银行预留手机号");
            isOver = 0;
            return false;
        }

        categoryOneId = UserInfo.getString(PersonOpenMerchantsActivity.this, "categoryOneId", "");
        categoryOneName = UserInfo.getString(PersonOpenMerchantsActivity.this, "categoryONECN", "");
        if (categoryOneId.length() == 0 || categoryOneId.equals("")) {
            showToast("请先选择经营范围");
            isOver = 0;
            return false;
        }
        // These checks test in-memory values set by onRate or the rate dialog, not UserInfo, so
        // they pass only after a rate response has arrived.
        if (rate == null || rate.length() == 0 || rate.equals("0.00")) {
            showToast("请先选择费率");
            isOver = 0;
            return false;
        }
        if (debitCardCostRate == null || debitCardCostRate.length() == 0) {
            showToast("请先确认借记卡成本费率");
            isOver = 0;
            return false;
        }
        if (debitCardCapping == null || debitCardCapping.length() == 0) {
            showToast("请先确认借记卡封顶成本");
            isOver = 0;
            return false;
        }
        if (unionpayRate == null || unionpayRate.length() == 0) {
            showToast("请先确认银联双免费率");
            isOver = 0;
            return false;
        }
        if (loanCardCapping == null || loanCardCapping.length() == 0) {
            showToast("请先确认贷记卡成本");
            isOver = 0;
            return false;
        }

        // The photo values are read without any check, so empty strings are sent when no photos
        // were stored.
        shopPhoto = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopPhoto", "");
        shopUserPhoto = UserInfo.getString(PersonOpenMerchantsActivity.this, "shopUserPhoto", "");

        return true;
    }

    //清空所有存储的记录
    private void cleanAllData() {
        // Writes empty strings over the stored values isOpen reads, plus image and licence keys,
        // so the next application starts blank. busType gets "-1" so isOpen sees it as unselected.
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "machineTypeId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "productTypeId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "busType", "-1");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "busPhone", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "companyName", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "rate", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantName", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCard", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardFront", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardReverse", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardHoldFront", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardFrontLocal", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardReverseLocal", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardHoldFrontLocal", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "applicantCardHoldReverse", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "licenseImage", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "licenseNum", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopAddress", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopProvinceId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopCityId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopAreaId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "provinceCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "cityCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "areaCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "categoryOneId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "categoryONECN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankCardImg", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankCardImgLocal", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankOpenName", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankCardNumber", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAffiliatedBank", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAffiliatedBankCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankProvinceId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankCityId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAreaId", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankProvinceCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankCityCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAreaCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAffiliatedBranchBank", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "bankAffiliatedBranchBankCN", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "reservePhone", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "creditCardNum", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "creditCardPhone", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopPhoto", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "shopUserPhoto", "");
        UserInfo.saveString(PersonOpenMerchantsActivity.this, "pmmerId", "");
    }
}
