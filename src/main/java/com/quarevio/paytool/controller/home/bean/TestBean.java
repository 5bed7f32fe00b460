/*
 * Declares an empty class with no fields or methods.
 */
package com.quarevio.paytool.controller.home.bean;

public class TestBean {
}
