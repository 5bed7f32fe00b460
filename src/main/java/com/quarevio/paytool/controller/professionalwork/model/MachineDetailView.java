/*
 * Screen contract for terminal detail: it receives the bean loaded by
 * TransactionPresenter.machineDetail or an error message.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MachineDetailBean;

/**
 * @Description:终端详情
 */
public interface MachineDetailView {
    void onMachineDetail(MachineDetailBean bean);
    void onFailer(String msg);
}
