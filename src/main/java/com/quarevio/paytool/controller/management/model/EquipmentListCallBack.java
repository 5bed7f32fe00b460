/*
 * Callback contract for a device-list query: the success path receives the parsed bean and the
 * failure path receives a message.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.EquipmentListBean;

public interface EquipmentListCallBack {
    //查询设备列表
    void onShowSuccess(EquipmentListBean equipmentListBean);
    void onShowFailer(String failerMsg);
}
