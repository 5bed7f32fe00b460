/*
 * Success and failure hooks that the model calls once a course-list request finishes.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.CourseListBean;

public interface CourseListCallBack {
    void onShowSuccess(CourseListBean courseBean);
    void onShowFailer(String err);
}
