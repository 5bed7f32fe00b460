/*
 * View contract for showing an agency profit list or reporting a failure message.
 */
package com.quarevio.paytool.controller.wallet.model;

import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;

public interface AgencyProfitView {

    void onAgencyProfitList(AgencyProfitListBean data);

    void onFailer(String failer);

}
