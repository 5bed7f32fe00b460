/*
 * Forwards help list requests from a HelpCenterView to an InitProgramModel and relays the outcome
 * back. The constructor builds the model from the user and client identifiers. Each helpPageList
 * call passes its paging arguments through with an anonymous HelpCenterCallBack, which hands
 * success to onHelpCenter and failure to onFailer.
 */
package com.quarevio.paytool.controller.mine.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;
import com.quarevio.paytool.controller.mine.model.HelpCenterCallBack;
import com.quarevio.paytool.controller.mine.model.HelpCenterView;

public class HelpCenterPresenter {

    private InitProgramModel initProgramModel;
    private  HelpCenterView helpCenterView;

    public HelpCenterPresenter(HelpCenterView helpCenterView,String userId, String userType, String editionNumber, String sourceType){
        this.helpCenterView = helpCenterView;
        initProgramModel = new InitProgramModel(userId, userType, editionNumber, sourceType);
    }
    /**
     * The type, page and pageNum strings reach the model unchanged, with no validation here, and
     * nothing is returned.
     */
    public void helpPageList(String type, String page, String pageNum) {
        initProgramModel.helpPageList(type, page, pageNum, new HelpCenterCallBack() {
            @Override
            public void onShowSuccess(HelpCenterBean helpCenterBean) {
                helpCenterView.onHelpCenter(helpCenterBean);
            }

            @Override
            public void onShowFailer(String msg) {
                helpCenterView.onFailer(msg);
            }
        });
    }
}
