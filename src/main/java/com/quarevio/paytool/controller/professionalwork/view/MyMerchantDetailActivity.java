/*
 * Shows one merchant's details. onCreateViewAfter sizes the status-bar spacer, reads the "id"
 * extra and the stored userID, builds a TransactionPresenter and asks it for myMerchantDetail. The
 * presenter answers through onMerchantDetail or onFailer. onMerchantDetail fills each TextView
 * from the response, writing the placeholder "暂无" when a value is null or empty, and passes ID,
 * card and phone numbers through JudgeMobile.getHidePhoneNum, some only at certain lengths.
 * onFailer shows the message and closes the screen.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.bean.MerchantDetailBean;
import com.quarevio.paytool.controller.professionalwork.model.MerchantDetailView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.JudgeMobile;

public class MyMerchantDetailActivity extends BaseActivity implements MerchantDetailView {
    TextView payDetailReason;//审核失败原因
    TextView payDetailReasonTV;
    TextView bankCardnumber;//信用卡号
    TextView bankCardPhone;//信用卡预留手机号
    TextView myMerchantDetailSNcode;//sn码
    TextView myMerchantDetailState;//机具状态
    TextView myMerchantDetailProduct;//机具型号
    TextView myMerchantDetailBrand;//机具品牌
    View titleBarView;
    LinearLayout xinyongka;//信用卡布局
    TextView agencyName;//公司名称
    TextView agencyTime;//认证时间
    TextView myMerchantDetailNumber;//商户号
    TextView myMerchantDetailName;//商户名称
    TextView myMerchantDetailType;//商户类型
    TextView myMerchantDetailIDCard;//身份证
    TextView myMerchantDetailPhone;//手机号
    TextView myMerchantDetailAddress;//商户地址
    TextView myMerchantDetailMing;//经营类型
    TextView myMDcardnumber;//借记卡号
    TextView myMDname;//开户姓名
    TextView myMDbankName;//开户行
    TextView myMDbankaddress;//开户行地址
    TextView myMDbankName02;//开户支行
    TextView myMDphone;//银行预留手机号
    TextView myMDfee;//费率
    private TransactionPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant_detail;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        // getStringExtra gives null when the intent has no "id" extra; the value is passed to the
        // presenter unchecked.
        String Id = getIntent().getStringExtra("id");
        String userID = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);//版本名
            // Presenter creation and the request share one try block; an exception there is only
            // printed, and the screen keeps its layout values.
            presenter = new TransactionPresenter(this, userID, "0", versionName, "channelCode");
            presenter.myMerchantDetail(Id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMerchantDetail(MerchantDetailBean bean) {
        // An empty response leaves every view with its layout value rather than the placeholder;
        // the same goes for an empty data block below.
        if (bean == null || "".equals(bean.toString())) {
            return;
        }
        MerchantDetailBean.DataInfoBean data = bean.getDataInfo();
        if (data == null || "".equals(data.toString())) {
            return;
        }
        String companyName = data.getCompanyName();//公司名
        if (companyName != null && !"".equals(companyName)) {
            agencyName.setText(companyName);
        } else {
            agencyName.setText("暂无");
        }
        String createTime = data.getCreatetime();//认证时间
        if (createTime != null && !"".equals(createTime)) {
            agencyTime.setText("认证时间：" + createTime);
        } else {
            agencyTime.setText("认证时间：暂无");
        }

        String mercNo = data.getMercNo();//商户编号
        if (mercNo != null && !"".equals(mercNo)) {
            myMerchantDetailNumber.setText(mercNo);
        } else {
            myMerchantDetailNumber.setText("暂无");
        }
        String applicantName = data.getApplicantName();//法人/公司名称
        if (applicantName != null && !"".equals(applicantName)) {
            myMerchantDetailName.setText(applicantName);
        } else {
            myMerchantDetailName.setText("暂无");
        }
        // busType 0 shows 个人 and every other value shows 商户.
        if (bean.getDataInfo().getBusType() == 0) {
            myMerchantDetailType.setText("个人");
        } else {
            myMerchantDetailType.setText("商户");
        }
        String applicantCard = data.getApplicantCard();//身份证号
        if (applicantCard != null && !"".equals(applicantCard)) {
            // ID numbers of 4 characters or fewer are shown as they are; longer ones go through
            // getHidePhoneNum with 4.
            if (applicantCard.length() > 4) {
                String applicantCard01 = bean.getDataInfo().getApplicantCard();
                String newText = JudgeMobile.getHidePhoneNum(applicantCard01, 4);
                myMerchantDetailIDCard.setText(newText);
            } else {
                myMerchantDetailIDCard.setText(applicantCard);
            }
        } else {
            myMerchantDetailIDCard.setText("暂无");
        }
        String busPhone = data.getBusPhone();//商户电话
        if (busPhone != null && !"".equals(busPhone)) {
            // Only an 11-character phone goes through getHidePhoneNum with 3; a 10-character
            // value, for example, is shown unchanged.
            if (busPhone.length() == 11) {
                String applicantPhone01 = bean.getDataInfo().getBusPhone();
                String newPhone = JudgeMobile.getHidePhoneNum(applicantPhone01, 3);
                myMerchantDetailPhone.setText(newPhone);
            } else {
                myMerchantDetailPhone.setText(busPhone);
            }
        } else {
            myMerchantDetailPhone.setText("暂无");
        }
        //商户地址
        String province = data.getProvinceCN();
        String city = data.getCityCN();
        String district = data.getAreaCN();
        String detailAddress = data.getShopAddress();
        // The address is shown only when all four parts are non-empty; one missing part gives the
        // placeholder rather than a partial address.
        if (province != null && !"".equals(province) && city != null && !"".equals(city) && district != null && !"".equals(district) && detailAddress != null && !"".equals(detailAddress)) {
            myMerchantDetailAddress.setText(province + city + district + detailAddress);//商户地址
        } else {
            myMerchantDetailAddress.setText("暂无");
        }
        String categoryOneCN = data.getCategoryOneCN();
        if (categoryOneCN != null && !"".equals(categoryOneCN)) {
            myMerchantDetailMing.setText(categoryOneCN);//商户经营类型
        } else {
            myMerchantDetailMing.setText("暂无");
        }
        //费率
        double rate = data.getRate();
        // A rate of 0 counts as no rate; otherwise the double is printed with % appended, so 0.6
        // shows as 0.6%.
        if (rate != 0) {
            myMDfee.setText(rate + "%");
        } else {
            myMDfee.setText("暂无");
        }
        //开户姓名
        String accountName = data.getBankOpenName();
        if (accountName != null && !"".equals(accountName)) {
            myMDname.setText(accountName);
        } else {
            myMDname.setText("暂无");
        }
        //借记卡号
        String cardNum = data.getBankCardNumber();
        // Unlike the ID number, the debit card goes through getHidePhoneNum whatever its length.
        if (cardNum != null && !"".equals(cardNum)) {
            String cardNumber = JudgeMobile.getHidePhoneNum(data.getBankCardNumber(), 4);
            myMDcardnumber.setText(cardNumber);
        } else {
            myMDcardnumber.setText("暂无");
        }
        String inBankCity = data.getBankAffiliatedBankCN();//开户行
        if (inBankCity != null && !"".equals(inBankCity)) {
            myMDbankName.setText(inBankCity);
        } else {
            myMDbankName.setText("暂无");
        }
        String bankProvinceCN = data.getBankProvinceCN();
        String bankCityCN = data.getBankCityCN();
        String bankAreaCN = data.getBankAreaCN();
        // The bank location needs all three parts, as with the merchant address.
        if (bankProvinceCN != null && !"".equals(bankProvinceCN) && bankCityCN != null && !"".equals(bankCityCN) && bankAreaCN != null && !"".equals(bankAreaCN)) {
            myMDbankaddress.setText(bankProvinceCN + bankCityCN + bankAreaCN);
        } else {
            myMDbankaddress.setText("暂无");
        }
        String bankAffiliatedBranchBankCN = data.getBankAffiliatedBranchBankCN();
        if (bankAffiliatedBranchBankCN != null && !"".equals(bankAffiliatedBranchBankCN)) {
            myMDbankName02.setText(bankAffiliatedBranchBankCN);
        } else {
            myMDbankName02.setText("暂无");
        }
        String proPhone = data.getReservePhone();
        // The reserved phone goes through getHidePhoneNum with 3 at any length, unlike the
        // merchant phone above.
        if (proPhone != null && !"".equals(proPhone)) {
            String proPhoneNum = JudgeMobile.getHidePhoneNum(data.getReservePhone(), 3);
            myMDphone.setText(proPhoneNum);
        } else {
            myMDphone.setText("暂无");
        }
        String macBrand = data.getMachineTypeCN();//机具品牌
        if (macBrand != null && !"".equals(macBrand)) {
            myMerchantDetailBrand.setText(macBrand);
        } else {
            myMerchantDetailBrand.setText("暂无");
        }
        String macModel = data.getProductTypeCN();//机具型号
        if (macModel != null && !"".equals(macModel)) {
            myMerchantDetailProduct.setText(macModel);
        } else {
            myMerchantDetailProduct.setText("暂无");
        }
        String snCode = data.getMachineSnCode();//sn码
        if (snCode != null && !"".equals(snCode)) {
            myMerchantDetailSNcode.setText(snCode);
        } else {
            myMerchantDetailSNcode.setText("暂无");
        }
        int bindStatus = data.getBindStatus();
        // Only bindStatus 2 shows 已激活; every other value, 0 included, shows 未激活.
        if (bindStatus == 2) {
            myMerchantDetailState.setText("已激活");
        } else {
            myMerchantDetailState.setText("未激活");
        }
        //信用卡信息
        String creditCardnumber = data.getCreditCardNum();
        String creditCardPhone = data.getCreditCardPhone();
        // The credit card block is made visible only when both number and phone are non-empty;
        // otherwise its visibility is left as the layout sets it.
        if (creditCardnumber != null && creditCardnumber.length() != 0 && creditCardPhone != null && creditCardPhone.length() != 0) {
            xinyongka.setVisibility(View.VISIBLE);
            String cartNumber = JudgeMobile.getHidePhoneNum(data.getCreditCardNum(), 4);
            bankCardnumber.setText(cartNumber);
            String newPhone = JudgeMobile.getHidePhoneNum(data.getCreditCardPhone(), 3);
            bankCardPhone.setText(newPhone);
        }
        String reason = data.getReason();
        // The reason label and text are made visible only when a reason exists; otherwise the
        // placeholder is set but visibility is left unchanged.
        if (reason != null && !"".equals(reason)) {
            payDetailReasonTV.setVisibility(View.VISIBLE);
            payDetailReason.setVisibility(View.VISIBLE);
            payDetailReason.setText(reason);
        } else {
            payDetailReason.setText("暂无");
        }
    }

    @Override
    public void onFailer(String result) {
        showToast(result);
        // A failed load closes the screen after the toast instead of leaving it blank.
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            default:
                break;
        }
    }

    private void init() {
        // The spacer view takes the status bar height so the title sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }
}
