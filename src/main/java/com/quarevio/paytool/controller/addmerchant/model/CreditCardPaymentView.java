/*
 * The screen that receives both payment results and SN code query results, so it mirrors
 * QuerySNcodeView's methods; onQuerySNcode02 carries only an order id string.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.CreditCardPaymentBean;
import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;

public interface CreditCardPaymentView {
    void onCreditCardPayment(CreditCardPaymentBean creditCardPaymentBean);
    void onFailer(String message);
    void onQuerySNcode(QuerySNcodeBean querySNcodeBean);
    void onQuerySNcode02(String orderId);
}
