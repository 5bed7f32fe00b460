/*
 * View contract that CardPresenter hands an EarningsDetailBean result or a failure message to,
 * unchanged.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.EarningsDetailBean;

public interface EarningsDetailView {

    void onEarningsDetail(EarningsDetailBean earningsDetailBean);

    void onFailer(String msg);
}
