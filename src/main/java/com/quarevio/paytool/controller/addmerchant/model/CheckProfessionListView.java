/*
 * The screen that shows the first-level industry list; CheckProfessionListPresenter relays both
 * outcomes of its callback here.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;

public interface CheckProfessionListView{
    void onCheckProfessionListFirst(CheckProfessionListFirstBean checkProfessionListFirstBean);
    void onFailer(String message);
}
