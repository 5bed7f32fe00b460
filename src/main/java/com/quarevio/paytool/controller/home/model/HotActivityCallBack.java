/*
 * Callback pair: one method receives a HotActivityBean on success, the other an error string.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.HotActivityBean;

public interface HotActivityCallBack {
    void onShowSuccess(HotActivityBean bean);
    void onShowFailer(String error);
}
