/*
 * Replacement of the AndroidAutoSize library (not served): what a screen says about its design
 * size. The replacement does not rescale layouts.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
