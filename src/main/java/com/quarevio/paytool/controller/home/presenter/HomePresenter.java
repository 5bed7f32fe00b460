/*
 * Relays InitProgramModel requests to a screen interface: banner fetches go to HomeView, and paged
 * information lists go to OfficialListView. Each constructor builds its own InitProgramModel from
 * user, channel and device identifiers but stores only one of the two views. An instance therefore
 * serves only the request method that matches the constructor used to create it.
 */
package com.quarevio.paytool.controller.home.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.home.bean.HomeBannerBean;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.quarevio.paytool.controller.home.model.HomeBannerCallBack;
import com.quarevio.paytool.controller.home.model.HomeView;
import com.quarevio.paytool.controller.home.model.OfficialListCallBack;
import com.quarevio.paytool.controller.home.model.OfficialListView;

public class HomePresenter {
    private InitProgramModel initProgramModel;
    private HomeView homeView ;
    private OfficialListView officialListView;

    /**
     * Sets only homeView and leaves officialListView null, so pair this constructor with
     * findAdvertisingWheel.
     */
    public HomePresenter(HomeView homeView,String userId,String  channelCode,String deviceNo) {
        this.homeView = homeView;
        initProgramModel = new InitProgramModel(userId,channelCode,deviceNo);
    }

    /**
     * Passes type to the model and hands the banner bean or the error string straight to homeView.
     */
    public void findAdvertisingWheel(String type){
        initProgramModel.findAdvertisingWheel(type, new HomeBannerCallBack() {
            @Override
            public void onShowSuccess(HomeBannerBean bean) {
                homeView.onHomeBanner(bean);
            }

            @Override
            public void onShowFailer(String error) {
                homeView.onFailer(error);
            }
        });
    }


    /**
     * Sets only officialListView, and also passes messageTypeId into the model's constructor.
     */
    public HomePresenter(OfficialListView officialListView, String userId,
                         String channelCode, String deviceNo, String messageTypeId) {
        this.officialListView = officialListView;
        initProgramModel = new InitProgramModel(userId,channelCode,deviceNo,messageTypeId);
    }

    /**
     * Page number and size go through as strings; both success and error reach officialListView.
     */
    public void informationPageList(String messageTypeId,String pageNumber,String pageSize){
        initProgramModel.informationPageList(messageTypeId,pageNumber,pageSize, new OfficialListCallBack() {
            @Override
            public void onShowSuccess(OfficialListBean bean) {
                officialListView.onOfficialList(bean);
            }

            @Override
            public void onShowFailer(String error) {
                officialListView.onFailer(error);
            }
        });
    }
}
