/*
 * Replacement of the Banner library (not served): a page change where each page fades by its
 * distance from the centre.
 */
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
    }
}
