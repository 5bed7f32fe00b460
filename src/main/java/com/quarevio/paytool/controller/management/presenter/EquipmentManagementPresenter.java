/*
 * Relays three server queries from InitProgramModel to a screen: device counts, a paged device
 * list and a paged agent list. Each constructor stores one kind of view and builds a model from
 * the user id, phone type, app version and channel code, which the model receives once rather than
 * with every call. Each query method hands the model an anonymous callback that forwards success
 * to the view's data method and failure to its onFailer. A presenter serves only the view type it
 * was built with, because the other two view fields stay null.
 */
package com.quarevio.paytool.controller.management.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;
import com.quarevio.paytool.controller.management.model.AllocateAgencyCallBack;
import com.quarevio.paytool.controller.management.model.AllocateAgencyView;
import com.quarevio.paytool.controller.management.model.EquipmentListCallBack;
import com.quarevio.paytool.controller.management.model.EquipmentManagementView;
import com.quarevio.paytool.controller.management.model.EquipmentNumCallBack;
import com.quarevio.paytool.controller.management.model.PosMachinesListView;

public class EquipmentManagementPresenter {
    /**
     * Only one of these three view fields is set per instance, chosen by the constructor that was
     * used.
     */
    private EquipmentManagementView managementView;
    private PosMachinesListView listView;
    private AllocateAgencyView allocateAgencyView;
    private InitProgramModel initProgramModel;

    public EquipmentManagementPresenter(EquipmentManagementView managementView,
                                        String userId,
                                        String phoneType,
                                        String apkVersion,
                                        String channelCode) {
        this.managementView = managementView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * Needs the EquipmentManagementView constructor; forwards the count bean or the failure
     * message straight to that view.
     */
    public void machineTypeNumList(String userId) {
        initProgramModel.machineTypeNumList(userId,new EquipmentNumCallBack() {
            @Override
            public void onShowSuccess(EquipmentNumBean equipmentNumBean) {
                managementView.onEquipmentNum(equipmentNumBean);
            }

            @Override
            public void onShowFailer(String failerMsg) {
                managementView.onFailer(failerMsg);
            }
        });
    }


    /**
     * Builds a presenter for the device-list screen; only machineList may be called on it.
     */
    public EquipmentManagementPresenter(PosMachinesListView listView,
                                        String userId,
                                        String phoneType,
                                        String apkVersion,
                                        String channelCode) {
        this.listView = listView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * Paging values arrive as strings and are passed through to the model unchanged, together with
     * the search text and machine type.
     */
    public void machineList(String userId,String paySearch,String machineType,String current,String pageNum) {
        initProgramModel.machineList(userId,paySearch, machineType, current, pageNum,new EquipmentListCallBack() {
            @Override
            public void onShowSuccess(EquipmentListBean equipmentListBean) {
                listView.onEquipmentList(equipmentListBean);
            }

            @Override
            public void onShowFailer(String failerMsg) {
                listView.onFailer(failerMsg);
            }
        });
    }



    /**
     * Builds a presenter for the agent-list screen; only myAgentList may be called on it.
     */
    public EquipmentManagementPresenter(AllocateAgencyView allocateAgencyView,
                                        String userId,
                                        String phoneType,
                                        String apkVersion,
                                        String channelCode) {
        this.allocateAgencyView = allocateAgencyView;
        initProgramModel = new InitProgramModel(userId, phoneType, apkVersion, channelCode);
    }

    /**
     * The result goes to onEquipmentList of AllocateAgencyView, so the agent screen receives
     * agents through a method with the device-list name.
     */
    public void myAgentList(String userId,String paySearch,String current,String pageNum) {
        initProgramModel.myAgentList(userId,paySearch,current, pageNum,new AllocateAgencyCallBack() {
            @Override
            public void onShowSuccess(AllocateAgencyBean allocateAgencyBean) {
                allocateAgencyView.onEquipmentList(allocateAgencyBean);
            }

            @Override
            public void onShowFailer(String failerMsg) {
                allocateAgencyView.onFailer(failerMsg);
            }
        });
    }
}
