/*
 * Fetches rate configuration through InitProgramModel and passes the outcome to a
 * PayRateViewCallBack by adapting the model's RateCallBack. onRate passes the RateBean straight
 * through, and onShowFailer becomes onRateFailer. The constructor builds its own model from port,
 * address, token and tag, so rateConfig can be called at any point after construction.
 */
package com.quarevio.paytool.controller.entering.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.model.RateCallBack;
import com.quarevio.paytool.controller.entering.model.PayRateViewCallBack;

public class PayRatePresenter {
    private InitProgramModel initProgramModel;
    private PayRateViewCallBack payRateViewCallBack;

    public PayRatePresenter(PayRateViewCallBack payRateViewCallBack,String newposYjtport,
                            String newposYjtip,String newposyjttoken,String tag){
        this.payRateViewCallBack = payRateViewCallBack;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);
    }
    public void rateConfig(String dateTime,String sign,String number){
        // The arguments go to the model unchanged and this presenter adds no checks, so a null
        // view given to the constructor only throws once a result arrives.
        initProgramModel.rateConfig(dateTime, sign, number, new RateCallBack() {
            @Override
            public void onRate(RateBean rateBean) {
                payRateViewCallBack.onRate(rateBean);
            }
            @Override
            public void onShowFailer(String message) {
                payRateViewCallBack.onRateFailer(message);
            }
        });
    }
}
