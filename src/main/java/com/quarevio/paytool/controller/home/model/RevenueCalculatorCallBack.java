/*
 * Callback pair: one method receives a RevenueCalculatorBean on success, the other an error
 * string.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.RevenueCalculatorBean;

public interface RevenueCalculatorCallBack {
    void onShowSuccess(RevenueCalculatorBean bean);
    void onShowFailer(String error);
}
