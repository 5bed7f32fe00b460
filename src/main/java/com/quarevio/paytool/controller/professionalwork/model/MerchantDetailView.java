/*
 * Screen contract for merchant detail: it receives the bean from
 * TransactionPresenter.myMerchantDetail or an error message on failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MerchantDetailBean;

/**
 * @Description:商户详情
 */
public interface MerchantDetailView {
    void onMerchantDetail(MerchantDetailBean bean);
    void onFailer(String msg);
}
