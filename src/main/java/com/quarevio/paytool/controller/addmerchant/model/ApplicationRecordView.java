/*
 * The screen-side counterpart of the record callback, where the presenter forwards a failure
 * message to onFailer.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;

public interface ApplicationRecordView {
    void onApplicationRecord(ApplicationRecordBean applicationRecordBean);

    void onFailer(String message);
}
