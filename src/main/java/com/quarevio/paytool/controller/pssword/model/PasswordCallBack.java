/*
 * Success-or-failure callback with a message for a password request.
 */
package com.quarevio.paytool.controller.pssword.model;

public interface PasswordCallBack {
    void onShowSuccess(String message);

    void onShowFailer(String message);
}
