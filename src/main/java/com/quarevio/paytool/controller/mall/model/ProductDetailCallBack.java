/*
 * Callback that delivers a ProductDetailBean on success, or an error-number string on failure.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ProductDetailBean;

public interface ProductDetailCallBack {
    void onShowSuccess(ProductDetailBean bean);

    void onShowFailer(String errorNo);
}
