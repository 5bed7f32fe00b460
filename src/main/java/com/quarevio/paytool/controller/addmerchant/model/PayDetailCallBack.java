/*
 * Delivers a payment detail bean, or a failure message when the request fails.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;

public interface PayDetailCallBack {
    void onPayDetail(PayDetailBean payDetailBean);
    void onShowFailer(String message);
}
