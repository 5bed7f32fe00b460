/*
 * The screen that CheckSubBranchPresenter feeds with the opening bank list, or with a failure
 * message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;

public interface CheckSubBranchView{
    void onOpenBankList(OpenBankListBean openBankListBean);
    void onFailer(String message);
}
