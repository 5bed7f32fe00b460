/*
 * Receiver fed by MallPresenter.userAddress, with one method for each of GetAddressCallBack's
 * three outcomes.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.GetAddressBean;

public interface GetAddressView {
    void onGetAddress(GetAddressBean bean);

    void onEmpty(String addressEmpty);

    void onFailer(String errorNo);
}
