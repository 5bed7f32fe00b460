/*
 * Same shape as PayRateViewCallBack: a RateBean arrives through onRate, and failures through
 * onRateFailer.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.addmerchant.bean.RateBean;

public  interface StoreInfoRateView {
    void onRate(RateBean rateBean);
    void onRateFailer(String message);
}
