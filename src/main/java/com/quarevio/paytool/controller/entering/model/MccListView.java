/*
 * When QybFindBankPresenter relays results here, the model's onsuccess arrives as onMccList.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.MccListBean;

public interface MccListView {
    void onMccList(MccListBean mccListBean);
    void onFailer(String message);
}
