/*
 * Callback contract that receives either a ScoreNumBean result or a failure message string.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ScoreNumBean;

public interface ScoreNumCallBack {

    void onScoreNum(ScoreNumBean scoreNumBean);

    void onFailer(String msg);
}
