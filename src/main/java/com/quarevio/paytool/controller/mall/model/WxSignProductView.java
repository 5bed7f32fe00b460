/*
 * Receiver for both signing results: MallPresenter sends wxSignProduct and alipaySign outcomes
 * here, and both share one onFailer method.
 */
package com.quarevio.paytool.controller.mall.model;

import com.quarevio.paytool.controller.mall.bean.AlipaySignBean;
import com.quarevio.paytool.controller.mall.bean.WxSignProductBean;

public interface WxSignProductView {
    void onWxSignProduct(WxSignProductBean bean);

    void onAlipaySign(AlipaySignBean bean);

    void onFailer(String errorNo);
}
