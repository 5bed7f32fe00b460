/*
 * Connects a MessageCodeView to an InitProgramModel for two steps: requesting a code for a phone
 * number, then checking a submitted code. Each method passes its arguments unchanged to the model
 * with an anonymous callback that maps each result onto one view method. Both flows share onFailer
 * for general failures, and only verification can reach onCodeFailer.
 */
package com.quarevio.paytool.base.messagecode.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.GetCodeCallBack;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.model.VerificationCodeCallBack;

public class MessageCodePresenter{
    private InitProgramModel initProgramModel;
    private MessageCodeView messageCodeView;

    /**
     * Creates its own InitProgramModel from the four connection arguments.
     */
    public MessageCodePresenter(MessageCodeView messageCodeView,String url, String userKey, String entityKey, String version){
        this.messageCodeView=messageCodeView;
        initProgramModel=new InitProgramModel(url,userKey,entityKey,version);
    }

    public void getCode(String codetype,String telno){
        initProgramModel.getCode(codetype, telno, new GetCodeCallBack() {
            @Override
            public void onShowSuccess(GetCodeBean getCodeBean) {
                messageCodeView.onGetCode(getCodeBean);
            }

            @Override
            public void onShowFailer(String message) {
                // Uses the same view method as the verification failure path, so onFailer alone
                // does not show which call failed.
                messageCodeView.onFailer(message);
            }
        });
    }

    public void verificationCode(String codevalue,String codetype,String telno){
        initProgramModel.verificationCode(codevalue, codetype, telno, new VerificationCodeCallBack() {
            @Override
            public void onShowSuccess(VerificationCodeBean verificationCodeBean) {
                messageCodeView.onVerificationCode(verificationCodeBean);
            }

            @Override
            public void onShowFailer(String message) {
                messageCodeView.onFailer(message);
            }

            @Override
            public void onShowCodeFailer(String message) {
                // Goes to onCodeFailer instead of onFailer, so the view gets a separate path for
                // this failure.
                messageCodeView.onCodeFailer(message);
            }
        });
    }

}
