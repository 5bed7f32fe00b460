/*
 * Callback contract that receives either a BillApplyBean result or a failure message string.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.BillApplyBean;

public interface BillApplyCallBack {

    void onBillApply(BillApplyBean billApplyBean);

    void onFailer(String msg);

}
