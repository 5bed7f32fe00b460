/*
 * Model listener for mccList: onsuccess carries the MccListBean, and onFailer carries a message.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.MccListBean;

public interface MccListCallBack {
    void onsuccess(MccListBean mccListBean);
    void onFailer(String message);
}
