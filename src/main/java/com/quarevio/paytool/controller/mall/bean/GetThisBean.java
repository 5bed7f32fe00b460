/*
 * Declares an empty class with no fields or methods; instances hold no state.
 */
package com.quarevio.paytool.controller.mall.bean;

public class GetThisBean {
}
