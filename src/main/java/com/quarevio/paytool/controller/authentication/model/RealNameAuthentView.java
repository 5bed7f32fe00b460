/*
 * Declares two view callbacks: one receives a RealNameAuthentBean, the other an error message
 * text.
 */
package com.quarevio.paytool.controller.authentication.model;

import com.quarevio.paytool.controller.authentication.bean.RealNameAuthentBean;

public interface RealNameAuthentView {
    void onRealNameAuthent(RealNameAuthentBean bean);
    void onFailer(String errMessage);
}
