/*
 * PayRatePresenter relays RateCallBack results here, mapping onShowFailer to onRateFailer.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.addmerchant.bean.RateBean;

public  interface PayRateViewCallBack {
    void onRate(RateBean rateBean);
    void onRateFailer(String message);
}
