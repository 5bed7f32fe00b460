/*
 * Sits between the screen and the network model for password recovery and password change. The
 * constructor builds an InitProgramModel from the caller's user id, app type, version and system
 * values. Each request method gives the model a one-off PasswordCallBack. That callback turns the
 * model's success into the matching success method on the view, and any failure into the view's
 * shared onFailer.
 */
package com.quarevio.paytool.controller.pssword.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.pssword.model.FindPasswordView;
import com.quarevio.paytool.controller.pssword.model.PasswordCallBack;

public class FindPasswordPresenter {

    private FindPasswordView findPasswordView;
    private InitProgramModel initProgramModel;

    public FindPasswordPresenter(FindPasswordView feedBackView, String userId, String appType, String appVersion, String operationSystem) {
        this.findPasswordView = feedBackView;
        initProgramModel = new InitProgramModel(userId, appType, appVersion, operationSystem);
    }


    //找回密码
    public void findPassword(String account, String password, String code) {
        // Account, new password and code are passed through as given; the activity checks them
        // before calling.
        initProgramModel.findPassword(account, password, code, new PasswordCallBack() {
            @Override
            public void onShowSuccess(String message) {
                findPasswordView.onFindPassword(message);
            }
            @Override
            public void onShowFailer(String message) {
                findPasswordView.onFailer(message);
            }
        });
    }


    //修改密码
    public void updatePassword(String password, String code) {
        // No account is sent here; the model receives only the new password and the code.
        initProgramModel.updatePassword(password, code, new PasswordCallBack() {
            @Override
            public void onShowSuccess(String message) {
                findPasswordView.onUpdatePassword(message);
            }
            @Override
            public void onShowFailer(String message) {
                findPasswordView.onFailer(message);
            }
        });
    }



}
