/*
 * Callback that MallPresenter.orderPageList hands to the model, carrying a MyOrderBean or an error
 * number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.MyOrderBean;

public interface MyOrderCallBack {
    void onShowSuccess(MyOrderBean bean);

    void onShowFailer(String errorNo);
}
