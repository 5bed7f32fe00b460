/*
 * The screen driven by HomeMerchantsEntryPresenter: onSelectMachineType gets the machine entry
 * list, onProductTypeList gets the product types, and both requests share onFailer.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.home.bean.HomeMachantsEntryBean;

public interface HomeMerchantsEntryView {
    void onSelectMachineType(HomeMachantsEntryBean mHomeMachantsEntryBean);

    void onProductTypeList(ProductTypeListBean productTypeListBean);

    void onFailer(String message);
}
