/*
 * Delivers an OpeningMerchantsQybBean or a failure message; failures use onShowFailer, the same
 * name RateCallBack uses.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.OpeningMerchantsQybBean;

public interface OpeningMerchantsQybCallBack {
    void onOpeningMerchantsQyb (OpeningMerchantsQybBean openingMerchantsQybBean);
    void onShowFailer(String message);
}
