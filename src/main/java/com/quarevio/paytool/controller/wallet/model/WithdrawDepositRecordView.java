/*
 * View contract for showing a withdrawal record list, or a failure message when loading fails.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;

public interface WithdrawDepositRecordView {

    void onWithdrawDepositRecord(WithdrawDepositRecordBean data);

    void onFailer(String failer);

}
