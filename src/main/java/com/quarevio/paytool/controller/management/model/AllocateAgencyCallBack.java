/*
 * Callback contract for an agent-list query: the success path receives the parsed bean and the
 * failure path receives a message.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;

public interface AllocateAgencyCallBack {
    //查询代理信息
    void onShowSuccess(AllocateAgencyBean allocateAgencyBean);
    void onShowFailer(String failerMsg);
}
