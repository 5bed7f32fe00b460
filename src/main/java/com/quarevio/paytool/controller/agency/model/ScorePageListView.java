/*
 * View contract that CardPresenter hands a ScorePageListBean result or a failure message to,
 * unchanged.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;

public interface ScorePageListView {

    void onScorePageList(ScorePageListBean scorePageListBean);

    void onFailer(String msg);
}
