/*
 * Callback contract for the merchant-info request: onsuccess receives the parsed bean, and
 * onFailer receives an error message.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.HkMerchantInfoBean;

public interface HkMerchantInfoCallBack {
    void onsuccess(HkMerchantInfoBean hkMerchantInfoBean);
    void onFailer(String msg);
}
