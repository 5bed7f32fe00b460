/*
 * View-side contract for device counts: the presenter forwards the model's success bean or failure
 * message to these methods.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;

public interface EquipmentManagementView {
    //查询设备数量
    void onEquipmentNum(EquipmentNumBean equipmentNumBean);
    void onFailer(String failerMsg);
}
