/*
 * View contract that CardPresenter hands a BillApplyBean result or a failure message to.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.BillApplyBean;

public interface BillApplyView {

    void onBillApply(BillApplyBean billApplyBean);

    void onFailer(String msg);

}
