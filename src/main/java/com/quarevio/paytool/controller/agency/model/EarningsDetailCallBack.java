/*
 * Callback contract that receives either an EarningsDetailBean result or a failure message string
 * instead.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.EarningsDetailBean;

public interface EarningsDetailCallBack {

    void onEarningsDetail(EarningsDetailBean earningsDetailBean);

    void onFailer(String msg);
}
