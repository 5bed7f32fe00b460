/*
 * Screen-side target for registration outcomes; RegisterActivity implements it and
 * RegisterPresenter calls it.
 */
package com.quarevio.paytool.controller.register.model;

import com.quarevio.paytool.controller.register.bean.RegisterBean;

public interface RegisterView {
    void onRegister(RegisterBean registerBean);
    void onFailer(String mString);

}
