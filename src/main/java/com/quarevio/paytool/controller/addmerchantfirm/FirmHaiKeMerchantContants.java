/*
 * Holds the UserInfo key under which a stored direct-signed merchant name is read.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

public class FirmHaiKeMerchantContants {
    /** 直签商户名称 */
    public static final String FIRM_HAIKE_MERCHANT_NAME = "firm_haike_merchant_name";
}
