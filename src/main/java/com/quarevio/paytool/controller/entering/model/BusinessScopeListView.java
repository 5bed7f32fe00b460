/*
 * View-side receiver to which QybFindBankPresenter relays business-scope results and failure
 * messages, keeping the same method names.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.BusinessScopeBean;

public interface BusinessScopeListView {
    void onBusinessScopeList(BusinessScopeBean businessScopeBean);
    void onFailed(String message);
}
