/*
 * Callback through which the model reports the loaded MachineDetailBean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MachineDetailBean;

/**
 * @Description:终端机详情
 */
public interface MachineDetailCallBack {
    void onShowSuccess(MachineDetailBean bean);

    void onShowFailer(String msg);
}
