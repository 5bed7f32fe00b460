/*
 * Watches touches without consuming them: the listener is told first, and then every event still
 * goes to WebView's own handling.
 */
package com.quarevio.paytool.controller.agency.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that tells a listener when it is touched (finger down) and released (finger up).
 */
public class MyWebView extends WebView{

    private OnTouchScreenListener onTouchScreenListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchScreenListener(OnTouchScreenListener onTouchScreenListener) {
        this.onTouchScreenListener = onTouchScreenListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, events go straight to WebView.
        if (onTouchScreenListener != null) {
            // Only DOWN and UP are reported. MOVE and CANCEL trigger neither callback, so a
            // cancelled gesture yields onTouchScreen without a matching onReleaseScreen.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchScreenListener.onTouchScreen();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                onTouchScreenListener.onReleaseScreen();
            }
        }
        // The return value is WebView's, so this override never changes whether an event counts as
        // handled.
        return super.onTouchEvent(event);
    }

    public interface OnTouchScreenListener {
        void onTouchScreen();

        void onReleaseScreen();
    }

}
