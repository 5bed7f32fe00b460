/*
 * Callback that ChangeAddressPresenter.createProductOrder passes to the model, carrying a
 * CreateOrderBean or an error number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.CreateOrderBean;

public interface CreateOrderCallBack {
    void onShowSuccess(CreateOrderBean bean);

    void onShowFailer(String errorNo);
}
