/*
 * Screen-side receiver that the presenter forwards merchant-info results to, with one method for
 * the bean and one for failures.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.HkMerchantInfoBean;

public interface HkMerchantInfoView {
    void onHkMerchantInfo(HkMerchantInfoBean hkMerchantInfoBean);
    void onFailer(String msg);

}
