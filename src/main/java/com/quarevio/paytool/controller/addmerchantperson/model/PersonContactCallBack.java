/*
 * Callback contract for saving user contact data, delivering the parsed bean or a failure message.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonContactBean;

public interface PersonContactCallBack {
    void onsuccess(PersonContactBean personContactBean);
    void onFailer(String msg);
}
