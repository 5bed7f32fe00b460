/*
 * View counterpart of OpeningMerchantsQybCallBack: it keeps the same success method, but failures
 * arrive through failedRequest instead.
 */
package com.quarevio.paytool.controller.entering.model;

import com.quarevio.paytool.controller.entering.bean.OpeningMerchantsQybBean;

public interface OpeningMerchantsQybView {
    void onOpeningMerchantsQyb (OpeningMerchantsQybBean openingMerchantsQybBean);
    void failedRequest(String message);
}
