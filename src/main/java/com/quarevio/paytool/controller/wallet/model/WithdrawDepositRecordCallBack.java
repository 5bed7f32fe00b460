/*
 * Callback for delivering a withdrawal record list, or a failure message when loading fails.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;

public interface WithdrawDepositRecordCallBack {

    void onShowSuccess(WithdrawDepositRecordBean merchandise);

    void onShowFailer(String msg);

}
