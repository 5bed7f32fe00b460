/*
 * View contract a screen implements to show a settings message page or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;

public interface SettingsMessageView {
    void onSettingsMessage(SettingsMessageBean settingsMessageBean1);
    void onFailer(String msg);
}
