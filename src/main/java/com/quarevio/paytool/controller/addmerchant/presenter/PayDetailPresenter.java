/*
 * A thin layer between the merchant form screen and InitProgramModel. The constructor builds the
 * model from four values. rateConfig sends its result to onRate, or to onRateFailer on failure.
 * The three submit methods share one callback, which calls onPayDetail or onFailer. The submit
 * methods convert or check nothing: each passes its strings straight to the model method of the
 * same name. Field-by-field validation therefore has to happen before these calls.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailCallBack;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailView;
import com.quarevio.paytool.controller.addmerchant.model.RateCallBack;

/**
 * Rate lookup and merchant submission for the classic and personal flows. Rate failures reach the
 * view as onRateFailer, submit failures as onFailer.
 */
public class PayDetailPresenter {
    /**
     * The view that receives every result; nothing here clears it, so a reply that arrives after
     * the screen has closed is still delivered to it.
     */
    private PayDetailView payDetailView;
    /**
     * Built once in the constructor and used by every request this presenter makes.
     */
    private InitProgramModel initProgramModel;
    /**
     * One callback object for all three submit methods, so the view cannot tell from the callback
     * which submission answered.
     */
    private PayDetailCallBack payDetailCallBack = new PayDetailCallBack() {
        @Override
        public void onPayDetail(PayDetailBean payDetailBean) {
            // Passes the bean on unchanged; the presenter keeps no copy.
            payDetailView.onPayDetail(payDetailBean);
        }

        @Override
        public void onShowFailer(String message) {
            // This is a separate method from onRateFailer, so a failed submission and a failed
            // rate lookup reach the view through different calls.
            payDetailView.onFailer(message);
        }
    };

    /**
     * This userId goes to the model; the submit methods also take a userId of their own and
     * forward it separately.
     */
    public PayDetailPresenter(PayDetailView payDetailView, String userId, String phoneType, String apkVersion, String channelCode) {
        this.payDetailView = payDetailView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * Each call makes its own RateCallBack, unlike the shared submit callback; the three ids go on
     * unchanged, with no null or empty check here.
     */
    public void rateConfig(String machineTypeId, String productTypeId, String merchantType) {
        initProgramModel.rateConfig(machineTypeId, productTypeId, merchantType, new RateCallBack() {
            @Override
            public void onRate(RateBean rateBean) {
                // The bean arrives as parsed, and its dataInfo may be null.
                payDetailView.onRate(rateBean);
            }

            @Override
            public void onShowFailer(String message) {
                payDetailView.onRateFailer(message);
            }
        });
    }

    /**
     * New classic merchant (53 params, the model's order).
     */
    public void openingMerchants(
            String userId, String machineTypeId, String productTypeId, String machineSnCode,
            String busType, String busPhone, String companyName, String applicantName,
            String applicantCard, String applicantCardFront, String applicantCardReverse,
            String applicantCardHoldFront, String applicantCardHoldReverse, String shopAddress,
            String shopProvinceId, String shopCityId, String shopAreaId, String provinceCN,
            String cityCN, String areaCN, String categoryOneId, String categoryONECN,
            String categoryTwoId, String categoryTWOCN, String bankCardNumber,
            String bankAffiliatedBank, String bankProvinceId, String bankCityId, String bankAreaId,
            String bankProvinceCN, String bankCityCN, String bankAreaCN,
            String bankAffiliatedBranchBank, String bankAffiliatedBranchBankCN,
            String bankOpenName, String shopPhoto, String shopUserPhoto, String licenseImage,
            String licenseNum, String bankAccountType, String bankCardImg, String reservePhone,
            String creditCardNum, String creditCardPhone, String applicantCardFrontLocal,
            String applicantCardReverseLocal, String applicantCardHoldFrontLocal,
            String bankCardImgLocal, String rate, String debitCardCostRate,
            String debitCardCapping, String unionpayRate, String loanCardCapping) {
        // A pure pass-through that keeps the declared order. Every parameter is a String, so
        // swapping a pair such as shopCityId and shopAreaId still compiles and sends the values in
        // the wrong places. When a field is added, this list and the model's signature must change
        // together. The last five strings share names with RateBean's fields.
        initProgramModel.openingMerchants(
                userId, machineTypeId, productTypeId, machineSnCode, busType, busPhone,
                companyName, applicantName, applicantCard, applicantCardFront,
                applicantCardReverse, applicantCardHoldFront, applicantCardHoldReverse,
                shopAddress, shopProvinceId, shopCityId, shopAreaId, provinceCN, cityCN, areaCN,
                categoryOneId, categoryONECN, categoryTwoId, categoryTWOCN, bankCardNumber,
                bankAffiliatedBank, bankProvinceId, bankCityId, bankAreaId, bankProvinceCN,
                bankCityCN, bankAreaCN, bankAffiliatedBranchBank, bankAffiliatedBranchBankCN,
                bankOpenName, shopPhoto, shopUserPhoto, licenseImage, licenseNum, bankAccountType,
                bankCardImg, reservePhone, creditCardNum, creditCardPhone, applicantCardFrontLocal,
                applicantCardReverseLocal, applicantCardHoldFrontLocal, bankCardImgLocal, rate,
                debitCardCostRate, debitCardCapping, unionpayRate, loanCardCapping,
                payDetailCallBack);
    }

    /**
     * Re-submits a rejected merchant; merchantsId first (52 params).
     */
    public void editMerchants(
            String merchantsId, String userId, String machineTypeId, String productTypeId,
            String machineSnCode, String busType, String busPhone, String companyName,
            String applicantName, String applicantCard, String applicantCardFront,
            String applicantCardReverse, String applicantCardHoldFront,
            String applicantCardHoldReverse, String shopAddress, String shopProvinceId,
            String shopCityId, String shopAreaId, String provinceCN, String cityCN, String areaCN,
            String categoryOneId, String categoryONECN, String categoryTwoId, String categoryTWOCN,
            String bankCardNumber, String bankAffiliatedBank, String bankProvinceId,
            String bankCityId, String bankAreaId, String bankProvinceCN, String bankCityCN,
            String bankAreaCN, String bankAffiliatedBranchBank, String bankAffiliatedBranchBankCN,
            String bankOpenName, String shopPhoto, String shopUserPhoto, String licenseImage,
            String licenseNum, String bankAccountType, String bankCardImg, String reservePhone,
            String applicantCardFrontLocal, String applicantCardReverseLocal,
            String applicantCardHoldFrontLocal, String bankCardImgLocal, String rate,
            String debitCardCostRate, String debitCardCapping, String unionpayRate,
            String loanCardCapping) {
        // Same order as openingMerchants with merchantsId in front, but creditCardNum and
        // creditCardPhone are absent, so after reservePhone the list goes straight to
        // applicantCardFrontLocal. Its result reaches the same shared callback as a new
        // submission.
        initProgramModel.editMerchants(
                merchantsId, userId, machineTypeId, productTypeId, machineSnCode, busType,
                busPhone, companyName, applicantName, applicantCard, applicantCardFront,
                applicantCardReverse, applicantCardHoldFront, applicantCardHoldReverse,
                shopAddress, shopProvinceId, shopCityId, shopAreaId, provinceCN, cityCN, areaCN,
                categoryOneId, categoryONECN, categoryTwoId, categoryTWOCN, bankCardNumber,
                bankAffiliatedBank, bankProvinceId, bankCityId, bankAreaId, bankProvinceCN,
                bankCityCN, bankAreaCN, bankAffiliatedBranchBank, bankAffiliatedBranchBankCN,
                bankOpenName, shopPhoto, shopUserPhoto, licenseImage, licenseNum, bankAccountType,
                bankCardImg, reservePhone, applicantCardFrontLocal, applicantCardReverseLocal,
                applicantCardHoldFrontLocal, bankCardImgLocal, rate, debitCardCostRate,
                debitCardCapping, unionpayRate, loanCardCapping, payDetailCallBack);
    }

    /**
     * New personal (Haike) merchant (55 params).
     */
    public void openingMerchantsPerson(
            String userId, String machineTypeId, String productTypeId, String machineSnCode,
            String busType, String busPhone, String companyName, String applicantName,
            String applicantCard, String applicantCardFront, String applicantCardReverse,
            String applicantCardHoldFront, String applicantCardHoldReverse, String shopAddress,
            String shopProvinceId, String shopCityId, String shopAreaId, String provinceCN,
            String cityCN, String areaCN, String categoryOneId, String categoryONECN,
            String categoryTwoId, String categoryTWOCN, String bankCardNumber,
            String bankAffiliatedBank, String bankAffiliatedBankCN, String bankProvinceId,
            String bankCityId, String bankAreaId, String bankProvinceCN, String bankCityCN,
            String bankAreaCN, String bankAffiliatedBranchBank, String bankAffiliatedBranchBankCN,
            String bankOpenName, String shopPhoto, String shopUserPhoto, String licenseImage,
            String licenseNum, String bankAccountType, String bankCardImg, String reservePhone,
            String creditCardNum, String creditCardPhone, String applicantCardFrontLocal,
            String applicantCardReverseLocal, String applicantCardHoldFrontLocal,
            String bankCardImgLocal, String rate, String debitCardCostRate,
            String debitCardCapping, String unionpayRate, String loanCardCapping, String pmmerId) {
        // Compared with openingMerchants it carries two more strings: bankAffiliatedBankCN right
        // after bankAffiliatedBank, and pmmerId last, just before the callback. Everything else
        // keeps the classic order.
        initProgramModel.openingMerchantsPerson(
                userId, machineTypeId, productTypeId, machineSnCode, busType, busPhone,
                companyName, applicantName, applicantCard, applicantCardFront,
                applicantCardReverse, applicantCardHoldFront, applicantCardHoldReverse,
                shopAddress, shopProvinceId, shopCityId, shopAreaId, provinceCN, cityCN, areaCN,
                categoryOneId, categoryONECN, categoryTwoId, categoryTWOCN, bankCardNumber,
                bankAffiliatedBank, bankAffiliatedBankCN, bankProvinceId, bankCityId, bankAreaId,
                bankProvinceCN, bankCityCN, bankAreaCN, bankAffiliatedBranchBank,
                bankAffiliatedBranchBankCN, bankOpenName, shopPhoto, shopUserPhoto, licenseImage,
                licenseNum, bankAccountType, bankCardImg, reservePhone, creditCardNum,
                creditCardPhone, applicantCardFrontLocal, applicantCardReverseLocal,
                applicantCardHoldFrontLocal, bankCardImgLocal, rate, debitCardCostRate,
                debitCardCapping, unionpayRate, loanCardCapping, pmmerId, payDetailCallBack);
    }
}
