/*
 * Callback that delivers a GetThisBean on success, or an error-number string on failure.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.GetThisBean;

public interface GetThisCallBack {
    void onShowSuccess(GetThisBean bean);

    void onShowFailer(String errorNo);
}
