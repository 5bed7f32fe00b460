/*
 * Implemented by the screen that receives the presenter's token result or failure message.
 */
package com.quarevio.paytool.base.qiniu;

public interface QiNiuView {
    void onQNToken(QiNiuTokenBean qiNiuTokenBean);
    void onQNFailer(String msg);
}
