/*
 * Receiver with two success methods, one for OrderDetailBean and one for GetThisBean, that share a
 * single onFailer method for error numbers.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.GetThisBean;
import com.quarevio.paytool.controller.mall.bean.OrderDetailBean;

public interface OrderDetailView {
    void onOrderDetail(OrderDetailBean bean);

    void onGetThis(GetThisBean bean);

    void onFailer(String errorNo);
}
