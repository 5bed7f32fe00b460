/*
 * Builds an InitProgramModel from the connection strings. On each lookup it passes the user id to
 * that model and relays the model's result or error text unchanged to FindUserByIdView.
 */
package com.quarevio.paytool.base.userinfo;

import com.quarevio.paytool.base.api.InitProgramModel;

public class FindUserByIdPresenter {
    private FindUserByIdView findUserByIdView;
    private InitProgramModel initProgramModel;
    public FindUserByIdPresenter(FindUserByIdView findUserByIdView,String api,String appId,String appKey,String timestamp){
        this.findUserByIdView = findUserByIdView;
        initProgramModel = new InitProgramModel(api,appId,appKey,timestamp);
    }
    /**
     * userId goes through without checks, so a null or empty id reaches the model as is, and the
     * result then depends on how the model responds.
     */
    public void findUserById(String userId){
        initProgramModel.findUserById(userId, new FindUserByIdCallBack() {
            @Override
            public void onShowSuccess(FindUserByIdBean account) {
                findUserByIdView.onFindUserById(account);
            }

            @Override
            public void onShowFailer(String error) {
                findUserByIdView.onFailer(error);
            }
        });
    }
}
