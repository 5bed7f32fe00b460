/*
 * Delivers the machine entry type list bean from the home package, or a failure message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.home.bean.HomeMachantsEntryBean;

public interface HomeMerchantsEntryCallback {

    void onShowSuccess(HomeMachantsEntryBean homeMachantsEntryBean);

    void onShowFailer(String message);

}
