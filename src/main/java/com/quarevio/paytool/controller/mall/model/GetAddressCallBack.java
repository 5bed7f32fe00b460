/*
 * Three-outcome callback: a GetAddressBean on success, an addressEmpty string for the empty case,
 * or an error number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.GetAddressBean;

public interface GetAddressCallBack {
    void onShowSuccess(GetAddressBean bean);

    void onShowEmptySuccess(String addressEmpty);

    void onShowFailer(String errorNo);
}
