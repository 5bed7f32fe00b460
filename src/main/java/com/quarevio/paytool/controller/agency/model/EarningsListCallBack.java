/*
 * Callback contract that receives either an EarningsListBean result or a failure message string
 * instead.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.EarningsListBean;

public interface EarningsListCallBack {

    void onEarningsList(EarningsListBean earningsListBean);

    void onFailer(String msg);
}
