/*
 * The screen that mirrors QuerySNcodeCallBack one-to-one; AddMerchantPresenter forwards each
 * result unchanged and maps onShowFailer to onFailer.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;

public interface QuerySNcodeView {
    void onQuerySNcode(QuerySNcodeBean querySNcodeBean);
    void onQuerySNcode02(String orderId);
    void onFailer(String message);
}
