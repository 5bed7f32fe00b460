/*
 * Receives either the parsed token bean on success or an error message.
 */
package com.quarevio.paytool.base.qiniu;

public interface QiNiuCallBack {
    void onShowSuccess(QiNiuTokenBean account);
    void onShowFailer(String error);
}
