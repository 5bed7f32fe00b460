/*
 * Success and failure hooks for the recent-study list request, with failure named onShowFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.NearStudyListBean;

public interface NearStudyListCallBack {
    void onShowSuccess(NearStudyListBean nearStudyListBean);
    void onShowFailer(String err);
}
