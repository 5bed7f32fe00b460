/*
 * Screen-side receiver for training, course and knowledge lists. A single onFailer serves all
 * three, so an error carries no sign of which list request produced it.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;
import com.quarevio.paytool.controller.study.bean.TrainingListBean;

public interface TrainingListView {
    void onTrainingList(TrainingListBean trainingListBean);
    void onCourseList(CourseListBean courseListBean);
    void onKnowledgeList(KnowledgeListBean knowledgeListBean);
    void onFailer(String err);
}
