/*
 * Result hook for InitProgramModel.register: a bean on success, a message on failure.
 */
package com.quarevio.paytool.controller.register.model;

import com.quarevio.paytool.controller.register.bean.RegisterBean;

public interface RegisterCallBack {
    void onShowSuccess(RegisterBean registerBean);
    void onShowFailer(String mString);
}
