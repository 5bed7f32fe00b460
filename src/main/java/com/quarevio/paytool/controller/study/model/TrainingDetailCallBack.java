/*
 * Success and failure hooks for a training detail request, with failure named onShowFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.TrainingDetailBean;

public interface TrainingDetailCallBack {
    void onShowSuccess(TrainingDetailBean trainingDetailBean);
    void onShowFailer(String err);
}
