/*
 * Callback pair: one method receives an OfficialTypeBean on success, the other an error string.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.OfficialTypeBean;

public interface OfficialTypeCallBack {
    void onShowSuccess(OfficialTypeBean bean);
    void onShowFailer(String error);
}
