/*
 * Delivers either a MyMerchantDetailQybBean through onsuccess or a failure message through
 * onFailer.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.MyMerchantDetailQybBean;

public interface MyMerchantDetailQybCallBack {
    void onsuccess(MyMerchantDetailQybBean myMerchantDetailQybBean);
    void onFailer(String message);
}
