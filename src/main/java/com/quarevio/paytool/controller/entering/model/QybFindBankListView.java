/*
 * Receives the bank list or failure text relayed by QybFindBankPresenter.qybFindBankList under
 * identical method names.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;

public interface QybFindBankListView {
    void onQybFindBankList(QybFindBankListBean qybFindBankListBean);
    void onFailer(String message);
}
