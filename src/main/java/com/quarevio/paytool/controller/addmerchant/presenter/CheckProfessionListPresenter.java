/*
 * Requests the industry list through InitProgramModel and hands the first-level result bean, or
 * the failure message, to a CheckProfessionListView. Each presenter owns its own model, built in
 * the constructor from four address strings, so industryList can be called right after
 * construction.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;
import com.quarevio.paytool.controller.addmerchant.model.CheckProfessionListFirstCallBack;
import com.quarevio.paytool.controller.addmerchant.model.CheckProfessionListView;

public class CheckProfessionListPresenter {
    private CheckProfessionListView listView;
    private InitProgramModel initProgramModel;

    public CheckProfessionListPresenter(CheckProfessionListView listView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.listView = listView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }
    /**
     * Only the token is sent, and the model's onShowFailer reaches the view as onFailer.
     */
    public void industryList(String token) {
        initProgramModel.industryList(token, new CheckProfessionListFirstCallBack() {
            @Override
            public void onCheckProfessionListFirst(CheckProfessionListFirstBean checkProfessionListFirstBean) {
                listView.onCheckProfessionListFirst(checkProfessionListFirstBean);
            }

            @Override
            public void onShowFailer(String message) {
                listView.onFailer(message);
            }
        });
    }





}
