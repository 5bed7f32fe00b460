/*
 * The screen that shows machine types and product types; AddMerchantPresenter sends it product
 * type lists and failures through onProductTypeList and onFailer.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;

public interface SelectMachineTypeView {
    void onSelectMachineType(SelectMachineTypeBean mSelectMachineTypeBean);

    void onProductTypeList(ProductTypeListBean productTypeListBean);

    void onFailer(String message);
}
