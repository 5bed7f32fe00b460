/*
 * Callback for delivering a withdrawal application result, or a failure message when it fails.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;

public interface WithdrawDepositApplyCallBack {

    void onShowSuccess(WithdrawDepositApplyBean merchandise);

    void onShowFailer(String msg);

}
