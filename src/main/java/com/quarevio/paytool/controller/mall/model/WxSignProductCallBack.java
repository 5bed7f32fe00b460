/*
 * Callback that MallPresenter.wxSignProduct hands to the model, carrying a WxSignProductBean or an
 * error number.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.WxSignProductBean;

public interface WxSignProductCallBack {
    void onShowSuccess(WxSignProductBean bean);

    void onShowFailer(String errorNo);
}
