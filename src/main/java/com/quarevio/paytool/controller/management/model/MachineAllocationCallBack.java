/*
 * Callback contract for an allocation request: the success path receives the parsed result bean
 * and the failure path receives an error message.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.MachineAllocationBean;

public interface MachineAllocationCallBack {
    //器具分拨
    void onShowSuccess(MachineAllocationBean machineAllocationBean);
    void onShowFailer(String failerMsg);
}
