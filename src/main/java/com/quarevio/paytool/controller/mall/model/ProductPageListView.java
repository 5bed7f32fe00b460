/*
 * Receiver that MallPresenter.productPageList relays into, getting either the product page bean or
 * an error number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;

public interface ProductPageListView {
    void onProductPageList(ProductPageListBean bean);

    void onFailer(String errorNo);
}
