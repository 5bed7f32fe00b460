/*
 * Delivers the product type list bean, or a failure message; both presenters here forward it
 * unchanged.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;

public interface ProductTypeListCallBack {
    void onProductTypeList(ProductTypeListBean mSelectMachineTypeBean);

    void onShowFailer(String message);
}
