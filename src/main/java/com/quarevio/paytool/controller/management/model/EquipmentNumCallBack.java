/*
 * Callback contract for a device-count query: the success path receives the parsed bean and the
 * failure path receives a message.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;

public interface EquipmentNumCallBack {
    //查询设备数量
    void onShowSuccess(EquipmentNumBean equipmentNumBean);
    void onShowFailer(String failerMsg);
}
