/*
 * Callback through which the model reports the TransactionRecordBean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;

/**
 * @Description:交易记录
 */
public interface TransactionRecordCallBack {
    void onShowSuccess(TransactionRecordBean bean);

    void onShowFailer(String msg);
}
