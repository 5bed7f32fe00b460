/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.quarevio.paytool.controller.entering.bean;

public class OpeningMerchantsQybBean {
}
