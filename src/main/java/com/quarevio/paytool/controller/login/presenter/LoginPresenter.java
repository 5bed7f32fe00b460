/*
 * Bridges a LoginView to an InitProgramModel built from session and client identifiers; login
 * forwards the credentials to the model and relays each callback result to the view.
 */
package com.quarevio.paytool.controller.login.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.login.bean.LoginBean;
import com.quarevio.paytool.controller.login.model.LoginCallBack;
import com.quarevio.paytool.controller.login.model.LoginView;

public class LoginPresenter {

   private LoginView loginView;

    private InitProgramModel initProgramModel;
//    当前用户ID  平台号   当前产品版本号  渠道号

    public LoginPresenter(LoginView loginView,String userID,String equipmentType,String versionNo,String channelNo) {
        this.loginView=loginView;
        initProgramModel=new InitProgramModel(userID,equipmentType,versionNo,channelNo);
    }

    public void login(String userAccount,String password){
        // The anonymous callback passes success and failure straight through to the view,
        // unchanged, so a null bean or code reaches the view as is.
        initProgramModel.login(userAccount, password, new LoginCallBack() {
            @Override
            public void onShowSuccess(LoginBean infoBean) {
                loginView.onLogin(infoBean);
            }

            @Override
            public void onShowFailer(String code) {
                loginView.onFailer(code);
            }
        });
    }

}
