/*
 * Receives a login outcome: the parsed bean on success, or a failure code.
 */
package com.quarevio.paytool.controller.login.model;

import com.quarevio.paytool.controller.login.bean.LoginBean;

public interface LoginCallBack {
     void onShowSuccess(LoginBean infoBean);

     void onShowFailer(String code);
}
