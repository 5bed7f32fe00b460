package com.quarevio.paytool.toolutils;

import android.content.Context;

/**
 * dp to px conversion; both spellings are called by the screens.
 */
public class PublishTools {

    public static int dip2px(Context context, float dpValue) {
        return BaseUtil.dip2px(context, dpValue);
    }

    public static int dip2Px(Context context, float dpValue) {
        return BaseUtil.dip2px(context, dpValue);
    }
}
