package com.quarevio.paytool.toolutils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Holds a poster screen in portrait while it draws, and gives the orientation back afterwards.
 */
public class MyBitmap {

    public static void setDefault(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void resetAppOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
