/*
 * Screen-side receiver for a study-type list or for an error message.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.StudyTypeListBean;

public interface StudyTypeListView {
    void onStudyTypeList(StudyTypeListBean studyTypeListBean);
    void onFailer(String err);
}
