/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.quarevio.paytool.controller.gesture.bean;

public class GestureBean {
    
    
    
}
