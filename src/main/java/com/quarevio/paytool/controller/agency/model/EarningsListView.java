/*
 * View contract that CardPresenter hands an EarningsListBean result or a failure message to,
 * unchanged.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.EarningsListBean;

public interface EarningsListView {

    void onEarningsList(EarningsListBean earningsListBean);

    void onFailer(String msg);
}
