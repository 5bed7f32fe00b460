/*
 * Receives termBd results or failure messages relayed by QybFindBankPresenter.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.TermBdBean;

public interface TermBdView {
    void onTermBd(TermBdBean termBdBean);
    void onFailer(String message);
}
