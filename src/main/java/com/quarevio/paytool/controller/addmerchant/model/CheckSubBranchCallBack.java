/*
 * Delivers a CheckSubBranchBean on success, or a failure message otherwise.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.CheckSubBranchBean;

public interface CheckSubBranchCallBack {
    void onCheckSubBranch(CheckSubBranchBean checkSubBranchBean);
    void onShowFailer(String message);
}
