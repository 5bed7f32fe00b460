/*
 * Callback through which the model reports the loaded AgentXMInfoBean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.AgentXMInfoBean;

/**
 * @Description: 代理商XM信息
 */
public interface AgentXMInfoCallBack {
    void onShowSuccess(AgentXMInfoBean bean);
    void onShowFailer(String msg);
}
