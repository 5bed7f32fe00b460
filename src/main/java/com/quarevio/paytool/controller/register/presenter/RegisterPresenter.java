/*
 * Submits a registration to InitProgramModel.register and relays the result to its RegisterView: a
 * success goes to onRegister and failure text goes to onFailer. The constructor builds the model
 * once from the four session values, and every register call reuses it. The presenter keeps a
 * strong reference to the view for as long as it lives.
 */
package com.quarevio.paytool.controller.register.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.register.bean.RegisterBean;
import com.quarevio.paytool.controller.register.model.RegisterCallBack;
import com.quarevio.paytool.controller.register.model.RegisterView;

public class RegisterPresenter {
    private InitProgramModel initProgramModel;
    private RegisterView registerView;
    public RegisterPresenter(RegisterView registerView, String USER_ID, String LOGIN_TYPE, String VERSION_NUM, String CHANNEL_CODE) {
        this.registerView = registerView;
        initProgramModel = new InitProgramModel(USER_ID, LOGIN_TYPE,VERSION_NUM,CHANNEL_CODE);
    }

    /**
     * Passes all four arguments on unchecked; RegisterActivity.isRegister runs the checks before
     * it calls this.
     */
    public void register(String mobile,String password,String verificationCode,String recCode){
        initProgramModel.register(mobile, password, verificationCode, recCode,new RegisterCallBack() {
            @Override
            public void onShowSuccess(RegisterBean registerBean) {
                registerView.onRegister(registerBean);
            }

            @Override
            public void onShowFailer(String mString) {
                registerView.onFailer(mString);
            }
        });
    }
}
