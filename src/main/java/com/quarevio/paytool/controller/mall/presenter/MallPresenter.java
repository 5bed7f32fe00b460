/*
 * Connects four kinds of view to InitProgramModel requests: product page listing, address lookup,
 * order page listing, and signing an order for payment. Each constructor takes one view type,
 * stores it in its own field and builds a fresh InitProgramModel, leaving the other view fields
 * null. An instance should therefore call only the methods that report to the view it was built
 * with. Every method passes its arguments to the model method of the same name, together with an
 * anonymous callback that forwards each outcome unchanged to the matching view method.
 */
package com.quarevio.paytool.controller.mall.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.mall.bean.AlipaySignBean;
import com.quarevio.paytool.controller.mall.bean.GetAddressBean;
import com.quarevio.paytool.controller.mall.bean.MyOrderBean;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.controller.mall.bean.WxSignProductBean;
import com.quarevio.paytool.controller.mall.model.AlipaySignCallBack;
import com.quarevio.paytool.controller.mall.model.GetAddressCallBack;
import com.quarevio.paytool.controller.mall.model.GetAddressView;
import com.quarevio.paytool.controller.mall.model.MyOrderCallBack;
import com.quarevio.paytool.controller.mall.model.MyOrderView;
import com.quarevio.paytool.controller.mall.model.ProductPageListCallBack;
import com.quarevio.paytool.controller.mall.model.ProductPageListView;
import com.quarevio.paytool.controller.mall.model.WxSignProductCallBack;
import com.quarevio.paytool.controller.mall.model.WxSignProductView;

public class MallPresenter {
    private ProductPageListView listView;
    /**
     * Assigned by every constructor from the url, appId, appSecret and token it receives; never
     * shared between instances.
     */
    private InitProgramModel initProgramModel;
    private GetAddressView getAddressView;
    private MyOrderView myOrderView;
    /**
     * Target of both wxSignProduct and alipaySign, so one instance built with this view can run
     * either signing request.
     */
    private WxSignProductView wxSignProductView;

    public MallPresenter(ProductPageListView listView, String url, String appId, String appSecret, String token) {
        this.listView = listView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Both page and rows are strings handed to the model as they are, with no parsing or range
     * check here. Results go to listView through onProductPageList or onFailer.
     */
    public void productPageList(String page, String rows) {
        this.initProgramModel.productPageList(page, rows, new ProductPageListCallBack() {
            @Override
            public void onShowSuccess(ProductPageListBean bean) {
                listView.onProductPageList(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                listView.onFailer(errorNo);
            }
        });
    }

    public MallPresenter(GetAddressView getAddressView, String url, String appId, String appSecret, String token) {
        this.getAddressView = getAddressView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Takes no arguments. The empty case reaches the view through onEmpty, separately from
     * onGetAddress and onFailer, so the view can tell "no address" apart from an error.
     */
    public void userAddress() {
        this.initProgramModel.userAddress(new GetAddressCallBack() {
            @Override
            public void onShowSuccess(GetAddressBean bean) {
                getAddressView.onGetAddress(bean);
            }

            @Override
            public void onShowEmptySuccess(String addressEmpty) {
                getAddressView.onEmpty(addressEmpty);

            }

            @Override
            public void onShowFailer(String errorNo) {
                getAddressView.onFailer(errorNo);
            }
        });
    }

    public MallPresenter(MyOrderView myOrderView, String url, String appId, String appSecret, String token) {
        this.myOrderView = myOrderView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Same page and rows pass-through as productPageList, but it reports to myOrderView.
     */
    public void orderPageList(String page, String rows) {
        this.initProgramModel.orderPageList(page, rows, new MyOrderCallBack() {
            @Override
            public void onShowSuccess(MyOrderBean bean) {
                myOrderView.onMyOrder(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                myOrderView.onFailer(errorNo);
            }
        });
    }

    /**
     * Signing role: both wxSignProduct and alipaySign depend on the view stored here.
     */
    public MallPresenter(WxSignProductView wxSignProductView, String url, String appId, String appSecret, String token) {
        this.wxSignProductView = wxSignProductView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Sends the order number to the model's wxSignProduct. Success arrives as onWxSignProduct, and
     * failure arrives as onFailer.
     */
    public void wxSignProduct(String orderNo) {
        this.initProgramModel.wxSignProduct(orderNo, new WxSignProductCallBack() {
            @Override
            public void onShowSuccess(WxSignProductBean bean) {
                wxSignProductView.onWxSignProduct(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                wxSignProductView.onFailer(errorNo);
            }
        });
    }

    /**
     * Uses the same view as wxSignProduct, with success routed to onAlipaySign. Failures reach the
     * same onFailer, so that call alone does not show which signing request produced the error
     * number.
     */
    public void alipaySign(String orderNo) {
        this.initProgramModel.alipaySign(orderNo, new AlipaySignCallBack() {
            @Override
            public void onShowSuccess(AlipaySignBean bean) {
                wxSignProductView.onAlipaySign(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                wxSignProductView.onFailer(errorNo);
            }
        });
    }
}
