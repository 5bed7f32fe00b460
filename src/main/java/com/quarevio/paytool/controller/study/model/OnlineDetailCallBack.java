/*
 * Success and failure hooks for an online course detail request, with failure named onShowFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.OnlineDetailBean;

public interface OnlineDetailCallBack {
    void onShowSuccess(OnlineDetailBean onlineDetailBean);
    void onShowFailer(String err);
}
