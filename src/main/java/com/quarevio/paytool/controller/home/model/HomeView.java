/*
 * Screen-side interface that receives a banner bean, a revenue-calculator bean or an error string;
 * HomePresenter forwards banner results and errors to it.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.HomeBannerBean;
import com.quarevio.paytool.controller.home.bean.RevenueCalculatorBean;

public interface HomeView {
    void onHomeBanner(HomeBannerBean bean);
    void onRevenueCalculator(RevenueCalculatorBean bean);

    void onFailer(String error);
}
