/*
 * Callback receiving the personal data edit result as a plain string, or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

public interface PersonDataCallBack {
    void onShowSuccess(String  personDataBean);
    void onShowFailer(String msg);
}
