/*
 * Callback for delivering an agency profit list result or a failure message.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;

public interface AgencyProfitCallBack {

    void onShowSuccess(AgencyProfitListBean merchandise);

    void onShowFailer(String msg);

}
