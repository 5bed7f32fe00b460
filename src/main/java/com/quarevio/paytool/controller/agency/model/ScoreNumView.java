/*
 * View contract that CardPresenter hands a ScoreNumBean result or a failure message to.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ScoreNumBean;

public interface ScoreNumView {

    void onScoreNum(ScoreNumBean scoreNumBean);

    void onFailer(String msg);
}
