package com.quarevio.paytool.controller.wallet.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyCallBack;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyView;

/**
 * 提现申请
 */

public class WithdrawDepositPresenter {
    private WithdrawDepositApplyView depositApplyView;
    private InitProgramModel initProgramModel;
    public WithdrawDepositPresenter(WithdrawDepositApplyView tagView, String userID, String imei,
                                    String phoneTypeName, String brandCode) {
        depositApplyView = tagView;
        initProgramModel = new InitProgramModel(userID, imei,phoneTypeName,
                brandCode);
    }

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
