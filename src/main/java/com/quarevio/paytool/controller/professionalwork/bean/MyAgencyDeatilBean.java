/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

public class MyAgencyDeatilBean {
}
