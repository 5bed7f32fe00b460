/*
 * Receives a MyMerchantDetailQybBean through onMerchantDetailQyb, or a failure message through
 * onRateFailer.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.MyMerchantDetailQybBean;

public interface MyMerchantDetailQybView {
    void onMerchantDetailQyb(MyMerchantDetailQybBean myMerchantDetailQybBean);
    void onRateFailer(String message);
}
