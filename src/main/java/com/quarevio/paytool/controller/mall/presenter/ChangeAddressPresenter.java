/*
 * Relays two kinds of request, updating a user address and creating a product order, to an
 * InitProgramModel, then forwards each outcome to a view. Each instance is built for one role. The
 * constructor taking a ChangeAddressView sets only addressView, and the one taking a
 * CreateOrderView sets only createOrderView. Both build their own InitProgramModel from the same
 * url, appId, appSecret and token. A caller should invoke only the method that matches its
 * constructor, because the other view field stays null and that method's callback would
 * dereference it.
 */
package com.quarevio.paytool.controller.mall.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.mall.bean.ChangeAddressBean;
import com.quarevio.paytool.controller.mall.bean.CreateOrderBean;
import com.quarevio.paytool.controller.mall.model.ChangeAddressCallBack;
import com.quarevio.paytool.controller.mall.model.ChangeAddressView;
import com.quarevio.paytool.controller.mall.model.CreateOrderCallBack;
import com.quarevio.paytool.controller.mall.model.CreateOrderView;

public class ChangeAddressPresenter {
    private ChangeAddressView addressView;
    private CreateOrderView createOrderView;
    private InitProgramModel initProgramModel;

    /**
     * Address-editing role: only userAddressUA may be called on an instance built this way.
     */
    public ChangeAddressPresenter(ChangeAddressView addressView, String url, String appId, String appSecret, String token) {
        this.addressView = addressView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Hands all ten fields to the model unchanged and in the same order. It adapts
     * ChangeAddressCallBack's onShowSuccess and onShowFailer to the view's onChangeAddress and
     * onFailer. No field is validated here, so empty or null strings reach the model as given.
     */
    public void userAddressUA(String userName,
                              String userPhone,
                              String userPostcode,
                              String userAddressPCA,
                              String detailAddress,
                              String isDefault,
                              String addressId,
                              String provinceId,
                              String regionId,
                              String cityId) {
        this.initProgramModel.userAddressUA(userName, userPhone, userPostcode, userAddressPCA, detailAddress, isDefault, addressId, provinceId, regionId, cityId, new ChangeAddressCallBack() {
            @Override
            public void onShowSuccess(ChangeAddressBean bean) {
                addressView.onChangeAddress(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                addressView.onFailer(errorNo);
            }
        });
    }

    /**
     * Order-creation role: only createProductOrder may be called on an instance built this way.
     */
    public ChangeAddressPresenter(CreateOrderView createOrderView, String url, String appId, String appSecret, String token) {
        this.createOrderView = createOrderView;
        this.initProgramModel = new InitProgramModel(url, appId, appSecret, token);
    }

    /**
     * Prices and the address id arrive as strings and are passed through without parsing. The
     * outcome goes to createOrderView through onCreateOrder or onFailer.
     */
    public void createProductOrder(String productName,
                                   String productPice,
                                   String receiver,
                                   String phoneNumber,
                                   String totalPrice,
                                   String addressId) {
        this.initProgramModel.createProductOrder(productName, productPice, receiver, phoneNumber, totalPrice, addressId, new CreateOrderCallBack() {
            @Override
            public void onShowSuccess(CreateOrderBean bean) {
                createOrderView.onCreateOrder(bean);
            }

            @Override
            public void onShowFailer(String errorNo) {
                createOrderView.onFailer(errorNo);
            }
        });
    }
}
