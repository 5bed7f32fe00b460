/*
 * Callback contract for the personal-information update, delivering the parsed bean or a failure
 * message.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonInfomationBean;

public interface PersonInfomationCallBack {
    void onsuccess(PersonInfomationBean personInfomationBean);
    void onFailer(String msg);
}
