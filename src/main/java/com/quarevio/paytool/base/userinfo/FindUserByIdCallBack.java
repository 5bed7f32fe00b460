/*
 * Receives either the looked-up user bean or an error message from the model.
 */
package com.quarevio.paytool.base.userinfo;

public interface FindUserByIdCallBack {
    void onShowSuccess(FindUserByIdBean account);
    void onShowFailer(String error);
}
