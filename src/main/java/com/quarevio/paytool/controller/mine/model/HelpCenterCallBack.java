/*
 * Callback receiving either a help list page bean or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;

public interface HelpCenterCallBack {
    void onShowSuccess(HelpCenterBean helpCenterBean);
    void onShowFailer(String msg);
}
