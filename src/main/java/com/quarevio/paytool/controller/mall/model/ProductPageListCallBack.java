/*
 * Callback for a product page request: a ProductPageListBean on success, or otherwise an error
 * number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;

public interface ProductPageListCallBack {
    void onShowSuccess(ProductPageListBean bean);

    void onShowFailer(String errorNo);
}
