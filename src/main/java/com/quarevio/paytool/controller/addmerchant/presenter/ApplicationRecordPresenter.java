/*
 * Requests a merchant list through InitProgramModel and forwards the result bean or failure
 * message to an ApplicationRecordView. The constructor builds a dedicated model from four address
 * strings. After that, myMerchantList can be called any number of times, and each call registers a
 * new callback.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.model.ApplicationRecordCallBack;
import com.quarevio.paytool.controller.addmerchant.model.ApplicationRecordView;

public class ApplicationRecordPresenter {
    private ApplicationRecordView recordView;
    private InitProgramModel initProgramModel;

    public ApplicationRecordPresenter(ApplicationRecordView recordView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.recordView = recordView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }

    /**
     * The paging and filter values are strings passed through as given; no parsing or validation
     * happens here.
     */
    public void myMerchantList(String token, String page, String rows, String type, String name){
        initProgramModel.myMerchantList(token, page, rows, type, name, new ApplicationRecordCallBack() {
            @Override
            public void onApplicationRecord(ApplicationRecordBean applicationRecordBean) {
                recordView.onApplicationRecord(applicationRecordBean);
            }

            @Override
            public void onShowFailer(String message) {
                recordView.onFailer(message);
            }
        });
    }

}
