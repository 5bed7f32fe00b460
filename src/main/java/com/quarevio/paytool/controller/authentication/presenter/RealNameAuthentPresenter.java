/*
 * Passes the real-name and bank-card form from the view to InitProgramModel and routes the answer
 * back. The constructor builds the model once from the user id, phone type, app version and
 * channel code. Each editUser call then forwards all its arguments in the same order together with
 * a new callback, which sends a RealNameAuthentBean to onRealNameAuthent or an error text to
 * onFailer. The presenter keeps a strong reference to the view for as long as it lives.
 */
package com.quarevio.paytool.controller.authentication.presenter;

import android.content.Context;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.authentication.bean.RealNameAuthentBean;
import com.quarevio.paytool.controller.authentication.model.RealNameAuthentCallBack;
import com.quarevio.paytool.controller.authentication.model.RealNameAuthentView;

/**
 * Submits the real-name form through InitProgramModel.editUser and hands the result to the view.
 */
public class RealNameAuthentPresenter {
    private RealNameAuthentView realNameAuthentView;
    private InitProgramModel initProgramModel;

    public RealNameAuthentPresenter(RealNameAuthentView realNameAuthentView, String userId, String phoneType, String apkVersion, String channelCode) {
        this.realNameAuthentView = realNameAuthentView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * Arguments reach the model unchanged and in this exact order, so adding a form field means
     * inserting it at the same position here and in InitProgramModel.editUser.
     */
    public void editUser(Context context, String userId, String cardNo, String realName
            , String cardFront, String cardReverse, String cardHoldFront,
                         String cardHoldReverse, String cardNumber, String affiliatedBank,
                         String provinceId, String cityId, String areaId, String provincecn,
                         String citycn, String areacn, String affiliatedBranchBank,
                         String reservePhone) {
        initProgramModel.editUser(context, userId, cardNo, realName, cardFront, cardReverse, cardHoldFront,
                cardHoldReverse, cardNumber, affiliatedBank, provinceId, cityId, areaId, provincecn,
                citycn, areacn, affiliatedBranchBank, reservePhone, new RealNameAuthentCallBack() {
                    @Override
                    public void onShowSuccess(RealNameAuthentBean bean) {
                        realNameAuthentView.onRealNameAuthent(bean);
                    }

                    @Override
                    public void onShowFailer(String errMessage) {
                        realNameAuthentView.onFailer(errMessage);
                    }
                });
    }
}
