/*
 * View-side contract for the device list: the presenter forwards the model's success bean or
 * failure message to these methods.
 */
package com.quarevio.paytool.controller.management.model;

import com.quarevio.paytool.controller.management.bean.EquipmentListBean;

public interface PosMachinesListView {
    //查询设备列表
    void onEquipmentList(EquipmentListBean equipmentListBean);
    void onFailer(String failerMsg);
}
