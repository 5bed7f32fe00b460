/*
 * Replacement of the AndroidAutoSize library (not served): screen figures read from the system
 * resources.
 */
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
