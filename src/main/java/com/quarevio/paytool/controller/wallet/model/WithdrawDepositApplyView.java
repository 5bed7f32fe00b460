/*
 * View contract for showing a withdrawal application result, or a failure message when it fails.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;

public interface WithdrawDepositApplyView {

    void onWithdrawDepositApply(WithdrawDepositApplyBean data);

    void onFailer(String failer);

}
