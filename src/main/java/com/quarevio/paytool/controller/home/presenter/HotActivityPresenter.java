/*
 * Fetches a page of hot activities through an InitProgramModel built from user, channel and device
 * identifiers. It then forwards the resulting bean or error string to the HotActivityView given at
 * construction.
 */
package com.quarevio.paytool.controller.home.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.home.bean.HotActivityBean;
import com.quarevio.paytool.controller.home.model.HotActivityCallBack;
import com.quarevio.paytool.controller.home.model.HotActivityView;

public class HotActivityPresenter {
    private InitProgramModel initProgramModel;
    private HotActivityView hotActivityView ;

    public HotActivityPresenter(HotActivityView hotActivityView, String userId, String channelCode, String deviceNo) {
        this.hotActivityView = hotActivityView;
        initProgramModel = new InitProgramModel(userId,channelCode,deviceNo);
    }

    /**
     * Page number and size are passed through as strings; no paging state is kept in this
     * presenter.
     */
    public void hotActivityPageList(String pageNumber,String pageSize){
        initProgramModel.hotActivityPageList(pageNumber,pageSize, new HotActivityCallBack() {
            @Override
            public void onShowSuccess(HotActivityBean bean) {
                hotActivityView.onHotActivity(bean);
            }

            @Override
            public void onShowFailer(String error) {
                hotActivityView.onFailer(error);
            }
        });
    }
}
