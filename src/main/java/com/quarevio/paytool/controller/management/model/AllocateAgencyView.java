/*
 * View-side contract for the agent list: the presenter forwards the model's success bean or
 * failure message to these methods.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;

public interface AllocateAgencyView {
    //查询代理列表
    void onEquipmentList(AllocateAgencyBean allocateAgencyBean);
    void onFailer(String failerMsg);
}
