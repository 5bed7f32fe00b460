package com.quarevio.paytool.toolutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import me.jessyan.autosize.utils.ScreenUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen sizes, version lookup, number and text helpers shared by the screens.
 */
public class BaseUtil {

    /**
     * Height of the system status bar in px, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName(Context context) throws Exception {
        PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return packInfo.versionName;
    }

    public static int getVersionCode(Context context) throws Exception {
        PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return packInfo.versionCode;
    }

    /**
     * Rounds half up to two decimals, e.g. 2.345 gives 2.35.
     */
    public static Double doubleAccuracy2UP(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Wraps an HTML fragment so that it fits the screen width, images included.
     */
    public static String getFormatHtml(String body) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;margin:0;padding:8px;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }

    /**
     * The file path of a picked picture: the DATA column of its first row, or the Uri's own path
     * when the query throws or gives no such row (as for a file Uri).
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String path = uri.getPath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Formats a time in milliseconds with the given pattern.
     */
    public static String getDate2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Joins the list with the separator, e.g. [a, b] and ',' give "a,b".
     */
    public static String listToString2(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
