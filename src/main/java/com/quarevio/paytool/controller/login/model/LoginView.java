/*
 * Screen-side contract the presenter calls with a login result or failure code.
 */
package com.quarevio.paytool.controller.login.model;

import com.quarevio.paytool.controller.login.bean.LoginBean;

public interface LoginView {
    void onLogin(LoginBean loginBean);
    void onFailer(String code);
}
