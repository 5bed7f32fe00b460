/*
 * Receiver that is told of a ProductDetailBean result, or of an error-number string on failure.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ProductDetailBean;

public interface ProductDetailView {
    void onProductDetail(ProductDetailBean bean);

    void onFailer(String errorNo);
}
