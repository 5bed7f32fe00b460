/*
 * Screen-side target that RegisterCodePresenter forwards findRecCode outcomes to, one method each.
 */
package com.quarevio.paytool.controller.register.model;

import com.quarevio.paytool.controller.register.bean.RegisterCodeBean;

public interface RegisterCodeView {
    void onRegisterCode(RegisterCodeBean registerCodeBean);
    void onFailer(String mString);
}
