/*
 * Callback contract for the card-binding request, delivering either the parsed result bean or a
 * failure message.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonBindCardBean;

public interface PersonBindCardCallBack {
    void onsuccess(PersonBindCardBean personBindCardBean);
    void onFailer(String msg);
}
