/*
 * Callback that delivers an OrderDetailBean on success, or an error-number string on failure.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.OrderDetailBean;

public interface OrderDetailCallBack {
    void onShowSuccess(OrderDetailBean bean);

    void onShowFailer(String errorNo);
}
