/*
 * Model listener for termBd; QybFindBankPresenter maps its onsuccess to TermBdView.onTermBd.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.TermBdBean;

public interface TermBdCallBack {
    void onsuccess(TermBdBean termBdBean);
    void onFailer(String message);
}
