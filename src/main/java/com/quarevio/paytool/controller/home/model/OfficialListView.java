/*
 * View interface for the information list; HomePresenter's list path forwards the bean or an error
 * string here.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.OfficialListBean;

public interface OfficialListView {
    void onOfficialList(OfficialListBean bean);

    void onFailer(String error);
}
