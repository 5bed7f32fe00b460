/*
 * Listener passed to the model's qybFindBankList; QybFindBankPresenter forwards both of its
 * methods to QybFindBankListView unchanged.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;

public interface QybFindBankListCallBack {
    void onQybFindBankList(QybFindBankListBean qybFindBankListBean);
    void onFailer(String message);
}
