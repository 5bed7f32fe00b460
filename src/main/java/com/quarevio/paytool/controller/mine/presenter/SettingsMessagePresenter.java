/*
 * Passes settings message page requests from a SettingsMessageView to an InitProgramModel built
 * from the user and client identifiers. messagePageList hands the page and pageNum strings through
 * with an anonymous callback. That callback sends the returned bean to onSettingsMessage and any
 * failure message to onFailer.
 */
package com.quarevio.paytool.controller.mine.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;
import com.quarevio.paytool.controller.mine.model.SettingsMessageCallBack;
import com.quarevio.paytool.controller.mine.model.SettingsMessageView;

public class SettingsMessagePresenter {

    private InitProgramModel initProgramModel;
    private SettingsMessageView settingsMessageView;

    public SettingsMessagePresenter(SettingsMessageView settingsMessageView, String userId, String userType, String editionNumber, String sourceType){
        this.settingsMessageView = settingsMessageView;
        initProgramModel = new InitProgramModel(userId, userType, editionNumber, sourceType);
    }

    /**
     * Nothing is returned here; the view is updated only when the model invokes the callback.
     */
    public void messagePageList(String page, String pageNum) {
        initProgramModel.messagePageList(page, pageNum, new SettingsMessageCallBack() {
            @Override
            public void onShowSuccess(SettingsMessageBean settingsMessageBean) {
                settingsMessageView.onSettingsMessage(settingsMessageBean);
            }

            @Override
            public void onShowFailer(String msg) {
                settingsMessageView.onFailer(msg);
            }
        });
    }
}
