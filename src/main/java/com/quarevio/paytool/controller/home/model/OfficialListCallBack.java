/*
 * Callback pair: one method receives an OfficialListBean on success, the other an error string.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.OfficialListBean;

public interface OfficialListCallBack {
    void onShowSuccess(OfficialListBean bean);
    void onShowFailer(String error);
}
