/*
 * Screen-side receiver for a loaded course list or for an error message.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.CourseListBean;

public interface CourseListView {
    void onCourseList(CourseListBean courseListBean);
    void onFailer(String err);
}
