/*
 * Screen-side receiver for contact-save results; its failure method is named differently from the
 * one on the sibling views.
 */
package com.quarevio.paytool.controller.addmerchantperson.model;

import com.quarevio.paytool.controller.addmerchantperson.bean.PersonContactBean;

public interface PersonContactView{
    void onPersonContact(PersonContactBean personContactBean);
    void onPersonContactFailer(String msg);
}
