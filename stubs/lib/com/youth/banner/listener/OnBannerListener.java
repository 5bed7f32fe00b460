/*
 * Replacement of the Banner library (not served): told the position of a clicked banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
