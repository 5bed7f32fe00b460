/*
 * Receives the customer MCC type list, or failure text, forwarded by QybFindBankPresenter's
 * customMccTypeList method.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.CustomMccTypeListBean;

public interface CustomMccTypeListView {
    void onCustomMccTypeList(CustomMccTypeListBean customMccTypeListBean);
    void onFailer(String message);
}
