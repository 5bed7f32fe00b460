/*
 * Delivers a machine type selection bean on success, or a failure message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;

public interface SelectMachineTypeCallback {
    void onShowSuccess(SelectMachineTypeBean mSelectMachineTypeBean);

    void onShowFailer(String message);
}
