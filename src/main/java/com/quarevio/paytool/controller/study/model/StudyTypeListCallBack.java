/*
 * Success and failure hooks for a study-type list request; the failure hook is named onFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.StudyTypeListBean;

public interface StudyTypeListCallBack {
    void onShowSuccess(StudyTypeListBean studyTypeListBean);
    void onFailer(String err);
}
