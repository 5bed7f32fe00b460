/*
 * Callback through which the model reports the loaded MyMachineListBean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;

/**
 * @Description:终端机列表
 */
public interface MyMachineListCallBack {
    void onShowSuccess(MyMachineListBean bean);
    void onShowFailer(String msg);
}
