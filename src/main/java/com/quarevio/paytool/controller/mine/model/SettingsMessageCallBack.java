/*
 * Callback receiving either a page of settings messages as a bean or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;

public interface SettingsMessageCallBack {
    void onShowSuccess(SettingsMessageBean settingsMessageBean);
    void onShowFailer(String msg);
}
