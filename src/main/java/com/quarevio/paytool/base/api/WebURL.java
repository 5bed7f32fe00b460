/*
 * External page bases, each ending in "#/", and query prefixes ending in "=", so the org code or
 * id is appended straight after them.
 */
package com.quarevio.paytool.base.api;

/**
 * 对外URL
 *
 */
public class WebURL {
   public static final String HOST_Integral = "https://points.vendor.example/#/";
   public static final String HOST_card = "https://card.vendor.example/#/";
    public static final String org_code = "YOUR_ORG_CODE";
    public static final String HOST_INTERGRAL_key = "?user_level=1&org_id=";
    public static final String HOST_CARD_key = "?org_code=";
}
