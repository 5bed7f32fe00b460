/*
 * View interface that takes either a loaded OfficialTypeBean or an error string describing a
 * failure.
 */
package com.quarevio.paytool.controller.home.model;

import com.quarevio.paytool.controller.home.bean.OfficialTypeBean;

public interface OfficialTypeView {
    void onOfficialType(OfficialTypeBean bean);

    void onFailer(String error);
}
