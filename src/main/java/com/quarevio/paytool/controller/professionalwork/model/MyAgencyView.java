/*
 * Screen contract for the team list: it receives the AllocateAgencyBean loaded by
 * TransactionPresenter.myAgentList through onEquipmentList, or an error message.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;

/**
 * @Description:我的团队
 */
public interface MyAgencyView {
    void onEquipmentList(AllocateAgencyBean bean);
    void onFailer(String msg);
}
