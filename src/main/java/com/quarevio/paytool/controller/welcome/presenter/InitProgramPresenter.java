/*
 * Connects the welcome screen to InitProgramModel. The constructor builds a model from the request
 * parameters. initProgram then hands that model a callback that forwards success and failure to
 * the view unchanged. Each call passes a fresh callback to the same model, whose parameters stay
 * fixed.
 */
package com.quarevio.paytool.controller.welcome.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;
import com.quarevio.paytool.controller.welcome.model.InitProgramCallBack;
import com.quarevio.paytool.controller.welcome.model.InitProgramView;

public class InitProgramPresenter {
    private InitProgramView initProgramView;
    private InitProgramModel initProgramModel;
    public InitProgramPresenter(InitProgramView initProgramView,String userID, String type, String phoneVersion, String channelCode) {
        this.initProgramView = initProgramView;
        // The parameters are bound here once, so a different user or channel needs a new
        // presenter.
        initProgramModel=new InitProgramModel(userID, type, phoneVersion, channelCode);
    }
    public void initProgram(){
        initProgramModel.initProgram(new InitProgramCallBack() {
            @Override
            public void onShowSuccess(InitProgramBean bean) {
                initProgramView.onInitProgram(bean);
            }

            @Override
            public void onShowFailer(String string) {
                initProgramView.onFailer(string);
            }
        });
    }
}
