/*
 * Callback through which the model reports the transaction page bean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

/**
 * @Description:交易
 */
public interface TransactionCallBack {
    void onShowSuccess(TransactionBean bean);

    void onShowFailer(String msg);
}
