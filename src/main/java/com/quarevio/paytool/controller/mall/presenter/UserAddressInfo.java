/*
 * Holds string key constants for a consignee's name, phone, province-city-district address and
 * detailed address; each key's value equals its own name.
 */
package com.quarevio.paytool.controller.mall.presenter;

public class UserAddressInfo {
    /**
     * 收货人姓名
     */
    public static final String USERNAME = "USERNAME";
    /**
     * 收货人电话
     */
    public static final String USERPHONE = "USERPHONE";
    /**
     * 收货人地址(省市区)
     */
    public static final String USERPCA = "USERPCA";
    /**
     * 详细地址
     */
    public static final String USERDETAILADDRESS = "USERDETAILADDRESS";

}
