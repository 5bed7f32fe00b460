/*
 * Drives a HomeMerchantsEntryView with two independent requests to InitProgramModel: the machine
 * entry type list and the product type list. Each method wraps the view in an anonymous callback,
 * so successes go to the matching view method and failures from either request land in the same
 * onFailer. The requests need no particular order and share only the model and view fields set by
 * the constructor.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.model.HomeMerchantsEntryCallback;
import com.quarevio.paytool.controller.addmerchant.model.HomeMerchantsEntryView;
import com.quarevio.paytool.controller.addmerchant.model.ProductTypeListCallBack;
import com.quarevio.paytool.controller.home.bean.HomeMachantsEntryBean;

public class HomeMerchantsEntryPresenter {
    private HomeMerchantsEntryView mHomeMerchantsEntryView;
    private InitProgramModel initProgramModel;

    public HomeMerchantsEntryPresenter(HomeMerchantsEntryView mHomeMerchantsEntryView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.mHomeMerchantsEntryView = mHomeMerchantsEntryView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }

    /**
     * Calls the model's machineTypeEntryList, and its success bean is shown through
     * onSelectMachineType.
     */
    public void machineEntryTypeList(final String token) {
        initProgramModel.machineTypeEntryList(token, new HomeMerchantsEntryCallback() {
            @Override
            public void onShowSuccess(HomeMachantsEntryBean homeMachantsEntryBean) {
                mHomeMerchantsEntryView.onSelectMachineType(homeMachantsEntryBean);
            }

            @Override
            public void onShowFailer(String message) {
                mHomeMerchantsEntryView.onFailer(message);
            }
        });
    }

    /**
     * The token string fills the model's first productTypeList parameter, the same slot
     * AddMerchantPresenter fills with a machine type.
     */
    public void productTypeList(String token) {
        initProgramModel.productTypeList(token, new ProductTypeListCallBack() {
            @Override
            public void onProductTypeList(ProductTypeListBean productTypeListBean) {
                mHomeMerchantsEntryView.onProductTypeList(productTypeListBean);
            }

            @Override
            public void onShowFailer(String message) {
                mHomeMerchantsEntryView.onFailer(message);
            }
        });
    }


}
