/*
 * Callback through which the model reports the loaded MerchantDetailBean on success or a message
 * on failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MerchantDetailBean;

/**
 * @Description: 商户详情
 */
public interface MerchantDetailCallBack {
    void onShowSuccess(MerchantDetailBean bean);

    void onShowFailer(String msg);

}
