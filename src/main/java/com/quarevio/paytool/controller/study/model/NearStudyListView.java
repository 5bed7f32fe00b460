/*
 * Screen-side receiver for the recent-study list or for an error message.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.NearStudyListBean;

public interface NearStudyListView {
    void onNearStudyList(NearStudyListBean nearStudyListBean);
    void onFailer(String err);
}
