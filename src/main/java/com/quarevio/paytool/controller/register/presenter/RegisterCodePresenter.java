/*
 * Checks a recCode for a RegisterCodeView by handing it to InitProgramModel.findRecCode and
 * relaying the outcome: a success goes to onRegisterCode and failure text goes to onFailer. The
 * constructor builds the model once from the four session values, so every lookup made through
 * this presenter uses them.
 */
package com.quarevio.paytool.controller.register.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.register.bean.RegisterCodeBean;
import com.quarevio.paytool.controller.register.model.RegisterCodeCallBack;
import com.quarevio.paytool.controller.register.model.RegisterCodeView;

public class RegisterCodePresenter {
    private InitProgramModel initProgramModel;
    private RegisterCodeView registerCodeView;
    public RegisterCodePresenter(RegisterCodeView registerCodeView, String USER_ID, String LOGIN_TYPE, String VERSION_NUM, String CHANNEL_CODE) {
        this.registerCodeView = registerCodeView;
        initProgramModel = new InitProgramModel(USER_ID, LOGIN_TYPE,VERSION_NUM,CHANNEL_CODE);
    }

    public void registerCode(String recCode){
        // Each call makes a new anonymous callback and nothing ties a reply to its call, so the
        // view gets overlapping results in whatever order the model delivers them.
        initProgramModel.findRecCode(recCode, new RegisterCodeCallBack() {
            @Override
            public void onShowSuccess(RegisterCodeBean registercodeBean) {
                registerCodeView.onRegisterCode(registercodeBean);
            }

            @Override
            public void onShowFailer(String mString) {
                registerCodeView.onFailer(mString);
            }
        });

    }
}
