/*
 * Receiver that ChangeAddressPresenter notifies with an address-change result bean or an error
 * number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ChangeAddressBean;

public interface ChangeAddressView {
    void onChangeAddress(ChangeAddressBean bean);

    void onFailer(String errorNo);
}
