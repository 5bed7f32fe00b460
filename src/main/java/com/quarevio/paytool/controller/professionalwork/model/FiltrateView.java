/*
 * Screen contract for terminal filtering: it receives the machine type list from
 * TransactionPresenter.machineTypeList or an error message.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;

/**
 * @Description:终端机筛选
 */
public interface FiltrateView {
    void onSelectMachineType(SelectMachineTypeBean bean);
    void onFailer(String msg);
}
