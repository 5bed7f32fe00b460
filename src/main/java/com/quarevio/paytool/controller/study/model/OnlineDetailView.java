/*
 * Screen-side receiver for three kinds of result: an online course detail, a training detail and a
 * start-study reply. All three share one onFailer, so the method called does not show which
 * request failed.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.OnlineDetailBean;
import com.quarevio.paytool.controller.study.bean.StartStudyBean;
import com.quarevio.paytool.controller.study.bean.TrainingDetailBean;

public interface OnlineDetailView {
    void onOnlineDetail(OnlineDetailBean onlineDetailBean);
    void onTrainingDetail(TrainingDetailBean trainingDetailBean);
    void onStartStudy(StartStudyBean startStudyBean);
    void onFailer(String err);
}
