/*
 * Receiver that ChangeAddressPresenter notifies with a created-order bean or an error-number
 * string.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.CreateOrderBean;

public interface CreateOrderView {
    void onCreateOrder(CreateOrderBean bean);

    void onFailer(String errorNo);
}
