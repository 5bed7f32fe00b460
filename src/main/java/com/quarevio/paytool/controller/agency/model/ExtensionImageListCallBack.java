/*
 * Callback contract that receives either an ExtensionImageList result or a failure message string
 * from the model.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;

public interface ExtensionImageListCallBack {

    void onExtensionImageList(ExtensionImageList extensionImageListView);

    void onFailer(String s);

}
