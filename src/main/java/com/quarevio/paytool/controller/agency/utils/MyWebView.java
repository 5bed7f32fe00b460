package com.quarevio.paytool.controller.agency.utils;

import android.content.Context;
import android.webkit.WebView;

/**
 * Only the Context constructor exists, so XML layouts cannot inflate this view.
 */
public class MyWebView extends WebView{

    public MyWebView(Context context) {
        super(context);
    }

}
