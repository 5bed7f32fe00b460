/*
 * Declares a success callback taking a RealNameAuthentBean and a failure callback taking an error
 * message.
 */
package com.quarevio.paytool.controller.authentication.model;

import com.quarevio.paytool.controller.authentication.bean.RealNameAuthentBean;

public interface RealNameAuthentCallBack {
    void onShowSuccess(RealNameAuthentBean bean);
    void onShowFailer(String errMessage);
}
