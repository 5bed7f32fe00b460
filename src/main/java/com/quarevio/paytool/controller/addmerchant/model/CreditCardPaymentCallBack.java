/*
 * Delivers a credit card payment result bean on success, or a message describing the failure.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.CreditCardPaymentBean;

public interface CreditCardPaymentCallBack {
    void onCreditCardPayment(CreditCardPaymentBean creditCardPaymentBean);
    void onShowFailer(String message);
}
