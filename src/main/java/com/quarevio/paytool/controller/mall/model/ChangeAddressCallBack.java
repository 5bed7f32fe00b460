/*
 * Callback that ChangeAddressPresenter.userAddressUA passes to the model, carrying a
 * ChangeAddressBean or an error number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ChangeAddressBean;

public interface ChangeAddressCallBack {
    void onShowSuccess(ChangeAddressBean bean);

    void onShowFailer(String errorNo);
}
