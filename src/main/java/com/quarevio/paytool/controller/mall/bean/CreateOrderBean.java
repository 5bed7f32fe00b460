package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of phoneMobile/createProductOrder; callers only hand it on, so it reads no fields.
 */
public class CreateOrderBean {
}
