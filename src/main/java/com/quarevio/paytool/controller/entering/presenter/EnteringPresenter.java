/*
 * Forwards Qyb merchant requests to an InitProgramModel built from the user and device values,
 * then passes each result or failure message on to the held view. openingMerchantsQyb answers to
 * the OpeningMerchantsQybView and myMerchantDetailQyb to the MyMerchantDetailQybView, so each
 * method needs a presenter built with the matching constructor. Neither method returns anything;
 * results arrive only through the view callbacks.
 */
package com.quarevio.paytool.controller.entering.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.entering.bean.MyMerchantDetailQybBean;
import com.quarevio.paytool.controller.entering.bean.OpeningMerchantsQybBean;
import com.quarevio.paytool.controller.entering.model.MyMerchantDetailQybCallBack;
import com.quarevio.paytool.controller.entering.model.MyMerchantDetailQybView;
import com.quarevio.paytool.controller.entering.model.OpeningMerchantsQybCallBack;
import com.quarevio.paytool.controller.entering.model.OpeningMerchantsQybView;

/**
 * Qyb merchant entry: the submit (DiscernTerminalActivity) and the merchant detail
 * (MyMerchantDetail02Activity). Each constructor serves one view; the other stays null.
 */
public class EnteringPresenter {
    /**
     * Only the first constructor sets this, and the opening callbacks dereference it.
     */
    private OpeningMerchantsQybView openingMerchantsQybView;
    private MyMerchantDetailQybView myMerchantDetailQybView;
    /**
     * Each constructor creates its own model from userId, phoneType, apkVersion and channelCode,
     * and both request methods go through it.
     */
    private InitProgramModel initProgramModel;

    public EnteringPresenter(OpeningMerchantsQybView openingMerchantsQybView, String userId, String phoneType, String apkVersion, String channelCode) {
        this.openingMerchantsQybView = openingMerchantsQybView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    public EnteringPresenter(MyMerchantDetailQybView myMerchantDetailQybView, String userId, String phoneType, String apkVersion, String channelCode) {
        this.myMerchantDetailQybView = myMerchantDetailQybView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * Takes 41 String values and forwards them unchanged, in this exact order, followed by the
     * callback. Every parameter is a String, so a swapped pair still compiles; keep this list and
     * the model's parameter order in step when adding or removing a field.
     */
    public void openingMerchantsQyb(String userId, String machineTypeId, String productTypeId,
                                    String phone, String mercName, String idCardNum, String provCode,
                                    String cityCode, String areaCode, String addrDetail,
                                    String mccCode, String bizScope, String customMccType,
                                    String customMccTypeCN, String mccType, String mcc,
                                    String posRateCode, String qybRate, String settleName,
                                    String bankcardID, String legalcardValidityPeroid,
                                    String bankcardValidityPeroid, String accNum, String phoneShow,
                                    String bankName, String bankNameBranch, String bankCardProvCode,
                                    String bankCardCityCode, String verifyDebitCardNum,
                                    String verifyDebitPhoneYL, String cardPositivePhoto,
                                    String cardNegativePhoto, String cardHandHoldPhoto,
                                    String cardPositivePhotoLocal, String cardNegativePhotoLocal,
                                    String cardHandHoldPhotoLocal, String bankNameBranchCode,
                                    String bankNameBranchNo, String posTerminalNo, String policyFlag, String depositFlag) {
        initProgramModel.openingMerchantsQyb(userId, machineTypeId, productTypeId, phone, mercName, idCardNum,
                provCode, cityCode, areaCode, addrDetail, mccCode, bizScope, customMccType, customMccTypeCN,
                mccType, mcc, posRateCode, qybRate, settleName, bankcardID, legalcardValidityPeroid,
                bankcardValidityPeroid, accNum, phoneShow, bankName, bankNameBranch, bankCardProvCode,
                bankCardCityCode, verifyDebitCardNum, verifyDebitPhoneYL, cardPositivePhoto, cardNegativePhoto,
                cardHandHoldPhoto, cardPositivePhotoLocal, cardNegativePhotoLocal, cardHandHoldPhotoLocal,
                bankNameBranchCode, bankNameBranchNo, posTerminalNo, policyFlag, depositFlag,
                new OpeningMerchantsQybCallBack() {
                    // On success the reply bean goes straight to the view, unchecked.
                    @Override
                    public void onOpeningMerchantsQyb(OpeningMerchantsQybBean openingMerchantsQybBean) {
                        openingMerchantsQybView.onOpeningMerchantsQyb(openingMerchantsQybBean);
                    }

                    // On failure only the message text reaches failedRequest.
                    @Override
                    public void onShowFailer(String message) {
                        openingMerchantsQybView.failedRequest(message);
                    }
                });
    }

    /**
     * Fetches one merchant's detail by id. It needs a presenter built with the
     * MyMerchantDetailQybView constructor, since both callbacks use that view.
     */
    public void myMerchantDetailQyb(String id) {
        initProgramModel.myMerchantDetailQyb(id, new MyMerchantDetailQybCallBack() {
            @Override
            public void onsuccess(MyMerchantDetailQybBean myMerchantDetailQybBean) {
                myMerchantDetailQybView.onMerchantDetailQyb(myMerchantDetailQybBean);
            }

            // A failed detail request reaches the view through onRateFailer, carrying the message
            // text.
            @Override
            public void onFailer(String message) {
                myMerchantDetailQybView.onRateFailer(message);
            }
        });
    }
}
