/*
 * View contract a screen implements to show help page results or failures.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;

public interface HelpCenterView {
    void onHelpCenter(HelpCenterBean helpCenterBean1);
    void onFailer(String msg);
}
