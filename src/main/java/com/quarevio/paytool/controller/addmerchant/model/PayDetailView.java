/*
 * The screen that receives payment detail and rate results; rate failures have their own
 * onRateFailer, separate from the general onFailer.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;

public interface PayDetailView {
    void onPayDetail(PayDetailBean payDetailBean);
    void onRate(RateBean rateBean);
    void onRateFailer(String message);
    void onFailer(String message);
}
