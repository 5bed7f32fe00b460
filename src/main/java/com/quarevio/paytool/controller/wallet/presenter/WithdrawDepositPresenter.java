/*
 * Connects wallet screens to InitProgramModel. Each public method passes its arguments unchanged
 * to the model method of the same name, along with an anonymous callback. That callback passes the
 * success bean or the failure message on to a view. The constructor used decides which view
 * receives results: one sets only depositApplyView and the other only agencyProfitView. So
 * walletList belongs with an instance built from an AgencyProfitView, and the two cash-application
 * methods with one built from a WithdrawDepositApplyView.
 */
package com.quarevio.paytool.controller.wallet.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitCallBack;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitView;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyCallBack;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyView;

/**
 * 提现申请
 */

public class WithdrawDepositPresenter {
    /**
     * Set only by the WithdrawDepositApplyView constructor; it stays null in an instance built
     * with the other constructor.
     */
    private WithdrawDepositApplyView depositApplyView;
    /**
     * Set only by the AgencyProfitView constructor; it stays null in an instance built with the
     * other constructor.
     */
    private AgencyProfitView agencyProfitView;
    /**
     * Built in each constructor from the user ID, IMEI, phone type name and brand code; every
     * request method below goes through this one model.
     */
    private InitProgramModel initProgramModel;
    public WithdrawDepositPresenter(WithdrawDepositApplyView tagView, String userID, String imei,
                                    String phoneTypeName, String brandCode) {
        depositApplyView = tagView;
        initProgramModel = new InitProgramModel(userID, imei,phoneTypeName,
                brandCode);
    }

    /**
     * 收益流水: results go to the AgencyProfitView
     */
    public WithdrawDepositPresenter(AgencyProfitView tagView, String userID, String imei,
                                    String phoneTypeName, String brandCode) {
        agencyProfitView = tagView;
        initProgramModel = new InitProgramModel(userID, imei, phoneTypeName, brandCode);
    }

    /**
     * Passes the filter and paging strings through as given and sends the outcome to
     * agencyProfitView, so this instance must have come from the AgencyProfitView constructor.
     */
    public void walletList(String type, String dayTime, String pageNumber, String pageSize,
                           String machineTypeId) {
        initProgramModel.walletList(type, dayTime, pageNumber, pageSize, machineTypeId,
                new AgencyProfitCallBack() {
                    @Override
                    public void onShowSuccess(AgencyProfitListBean bean) {
                        agencyProfitView.onAgencyProfitList(bean);
                    }

                    @Override
                    public void onShowFailer(String failer) {
                        agencyProfitView.onFailer(failer);
                    }
                });
    }

    /**
     * Forwards the withdrawal request and reports either the resulting bean or the failure text to
     * depositApplyView.
     */
    public void cashApplicationWithMachineTypeId(String userId, String machineTypeId, String money,
                                                 String phoneType, String ApkVersionName, String
                                                         brandCode,String signCode, String channelCode) {
        initProgramModel.cashApplicationWithMachineTypeId(userId, machineTypeId, money, phoneType,
                ApkVersionName,brandCode,signCode, channelCode, new WithdrawDepositApplyCallBack() {
                    @Override
                    public void onShowSuccess(WithdrawDepositApplyBean bean) {
                        depositApplyView.onWithdrawDepositApply(bean);
                    }

                    @Override
                    public void onShowFailer(String  failer) {
                        depositApplyView.onFailer(failer);
                    }
                });
    }

    /**
     * Same as cashApplicationWithMachineTypeId but calls the model's All variant; both report to
     * the same two depositApplyView methods, so the view cannot tell from the callback which
     * variant ran.
     */
    public void cashApplicationWithMachineTypeIdAll(String userId, String machineTypeId, String
            money, String phoneType,
                                                    String ApkVersionName, String brandCode,String signCode,
                                                    String channelCode) {
        initProgramModel.cashApplicationWithMachineTypeIdAll(userId, machineTypeId, money,
                phoneType, ApkVersionName,brandCode,signCode, channelCode,
                new WithdrawDepositApplyCallBack() {
                    @Override
                    public void onShowSuccess(WithdrawDepositApplyBean bean) {
                        depositApplyView.onWithdrawDepositApply(bean);
                    }

                    @Override
                    public void onShowFailer(String failer) {
                        depositApplyView.onFailer(failer);
                    }
                });
    }
}
