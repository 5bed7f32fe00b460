/*
 * Reports an SN code query in one of three ways: a full bean, just an order id string, or a
 * failure message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;

public interface QuerySNcodeCallBack {
    void onQuerySNcode(QuerySNcodeBean querySNcodeBean);
    void onQuerySNcode02(String orderId);
    void onShowFailer(String message);
}
