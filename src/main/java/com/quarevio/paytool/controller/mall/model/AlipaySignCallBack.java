/*
 * Callback that receives an AlipaySignBean on success, or an error-number string on failure.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.AlipaySignBean;

public interface AlipaySignCallBack {
    void onShowSuccess(AlipaySignBean bean);

    void onShowFailer(String errorNo);
}
