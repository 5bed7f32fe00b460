/*
 * Success and failure hooks for a start-study request, with failure named onShowFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.StartStudyBean;

public interface StartStudyCallBack {
    void onShowSuccess(StartStudyBean startStudyBean);
    void onShowFailer(String err);
}
