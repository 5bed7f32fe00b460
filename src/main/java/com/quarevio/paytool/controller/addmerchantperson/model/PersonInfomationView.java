/*
 * Screen-side receiver for results of the personal-information update, which
 * PersonPresenter.improveInfo feeds.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonInfomationBean;

public interface PersonInfomationView {
    void onPersonInfomation(PersonInfomationBean personInfomationBean);
    void onFailer(String msg);
}
