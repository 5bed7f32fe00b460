/*
 * Callback pair: one method receives a HomeBannerBean on success, the other an error string.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.HomeBannerBean;

public interface HomeBannerCallBack {
    void onShowSuccess(HomeBannerBean bean);
    void onShowFailer(String error);
}
