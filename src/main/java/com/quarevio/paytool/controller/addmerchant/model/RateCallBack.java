/*
 * Delivers a rate bean on success, or a failure message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.RateBean;

public interface RateCallBack {
    void onRate(RateBean rateBean);
    void onShowFailer(String message);
}
