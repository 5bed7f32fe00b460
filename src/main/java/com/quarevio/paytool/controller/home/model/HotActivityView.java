/*
 * View interface for hot activities; HotActivityPresenter forwards the loaded bean or an error
 * string to it.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.HotActivityBean;

public interface HotActivityView{
    void onHotActivity(HotActivityBean bean);

    void onFailer(String error);
}
