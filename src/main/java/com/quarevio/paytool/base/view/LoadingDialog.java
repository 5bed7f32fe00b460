/*
 * The constructor builds the whole view in code as a vertical, rounded, translucent black box
 * holding a spinner above a text line. setText later swaps the text or hides the line. The dialog
 * cannot be dismissed by the back key or by a touch outside it, so its owner must dismiss it.
 */
package com.quarevio.paytool.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal "loading" box: a spinner and an optional message. The view is built in code.
 */
public class LoadingDialog extends Dialog {

    private final TextView textView;

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This is 16 dp in pixels: on a density-2.0 screen pad is 32 px, and the corner radius,
        // half of it, is 16 px (8 dp).
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xcc is 204 of 255, about 80% opacity.
        bg.setColor(Color.argb(0xcc, 0, 0, 0));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        box.addView(textView);
        setContentView(box);
        setText(message);
    }

    public void setText(String message) {
        textView.setText(message);
        // Null or empty text hides the line with GONE, so the box shrinks to the spinner alone.
        textView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
