/*
 * Receives an application record request's result: the parsed bean on success, otherwise a failure
 * message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;

public interface ApplicationRecordCallBack {
    void onApplicationRecord(ApplicationRecordBean applicationRecordBean);

    void onShowFailer(String message);
}
