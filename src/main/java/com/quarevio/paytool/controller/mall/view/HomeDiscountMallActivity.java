package com.quarevio.paytool.controller.mall.view;

/**
 * 优惠商城 opened from the home screen: the same screen as DiscountMallActivity (its layout,
 * binding and product list), under the name the home screen starts.
 */
public class HomeDiscountMallActivity extends DiscountMallActivity {
}
