/*
 * Listener handed to the model's customMccTypeList call; QybFindBankPresenter forwards both of its
 * outcomes to CustomMccTypeListView.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.CustomMccTypeListBean;

public interface CustomMccTypeListCallBack {
    void onCustomMccTypeList(CustomMccTypeListBean customMccTypeListBean);
    void onFailer(String message);
}
