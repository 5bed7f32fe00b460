package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.MyOrderBean;

/**
 * Receiver that MallPresenter.orderPageList notifies with a MyOrderBean or an error number.
 */
public interface MyOrderView {
    void onMyOrder(MyOrderBean bean);

    void onFailer(String errorNo);
}
