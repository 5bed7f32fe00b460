/*
 * Screen-side receiver for card-binding results; PersonPresenter.bindMercBank relays both callback
 * outcomes here.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonBindCardBean;

public interface PersonBindCardView {
    void onPersonBindCard(PersonBindCardBean personBindCardBean);
    void onFailer(String msg);
}
