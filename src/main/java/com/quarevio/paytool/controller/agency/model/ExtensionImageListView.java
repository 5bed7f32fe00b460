/*
 * View contract for the ExtensionImageList result; its success method is named
 * onExtensionImageListView, unlike the callback's.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;

public interface ExtensionImageListView {

    void onExtensionImageListView(ExtensionImageList extensionImageListView);

    void onFailer(String s);

}
