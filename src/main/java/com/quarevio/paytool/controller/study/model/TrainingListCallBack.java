/*
 * Success and failure hooks for a training list request; the failure hook is named onFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.TrainingListBean;

public interface TrainingListCallBack {
    void onShowSuccess(TrainingListBean trainingListBean);
    void onFailer(String err);
}
