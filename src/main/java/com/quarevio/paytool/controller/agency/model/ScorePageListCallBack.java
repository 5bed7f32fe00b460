/*
 * Callback contract that receives either a ScorePageListBean result or a failure message string
 * instead.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;

public interface ScorePageListCallBack {

    void onScorePageList(ScorePageListBean scorePageListBean);

    void onFailer(String msg);
}
