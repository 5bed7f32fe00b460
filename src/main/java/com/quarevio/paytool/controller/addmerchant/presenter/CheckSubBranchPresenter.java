/*
 * Loads the opening bank list through InitProgramModel and forwards it to a CheckSubBranchView.
 * The model's onShowSuccess is renamed to the view's onOpenBankList and onShowFailer to onFailer,
 * with the data passed through untouched.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;
import com.quarevio.paytool.controller.addmerchant.model.CheckSubBranchView;
import com.quarevio.paytool.controller.addmerchant.model.OpenBankListCallBack;

public class CheckSubBranchPresenter {
    private CheckSubBranchView checkSubBranchView;
    private InitProgramModel initProgramModel;

    public CheckSubBranchPresenter(CheckSubBranchView checkSubBranchView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.checkSubBranchView = checkSubBranchView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }

    /**
     * Takes only a token; each call registers a fresh anonymous callback that holds no state of
     * its own.
     */
    public void openBankList(String token) {
        initProgramModel.openBankList(token, new OpenBankListCallBack() {
            @Override
            public void onShowSuccess(OpenBankListBean openBankListBean) {
                checkSubBranchView.onOpenBankList(openBankListBean);

            }

            @Override
            public void onShowFailer(String message) {
                checkSubBranchView.onFailer(message);

            }
        });
    }





}
