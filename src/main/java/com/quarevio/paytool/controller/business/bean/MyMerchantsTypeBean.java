/*
 * Pairs a type code with its display name; MyMerchantTypeAdapter shows the name and compares the
 * code with the selected type.
 */
package com.quarevio.paytool.controller.business.bean;

/**
 * 商户类型（筛选项）
 */

public class MyMerchantsTypeBean {

    /**
     * Compared with equals, so it must match the selected value exactly, including case.
     */
    private String merchantsType;
    private String merchantsName;

    public String getMerchantsType() {
        return merchantsType;
    }

    public void setMerchantsType(String merchantsType) {
        this.merchantsType = merchantsType;
    }

    public String getMerchantsName() {
        return merchantsName;
    }

    public void setMerchantsName(String merchantsName) {
        this.merchantsName = merchantsName;
    }
}
