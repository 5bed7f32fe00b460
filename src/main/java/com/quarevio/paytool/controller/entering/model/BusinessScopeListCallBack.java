/*
 * Receives the outcome of the model's business-scope lookup: the BusinessScopeBean through
 * onBusinessScopeList, or a failure message through onFailed.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.BusinessScopeBean;

public interface BusinessScopeListCallBack {
    void onBusinessScopeList(BusinessScopeBean businessScopeBean);
    void onFailed(String message);
}
