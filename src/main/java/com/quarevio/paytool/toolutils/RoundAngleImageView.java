package com.quarevio.paytool.toolutils;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevio.paytool.base.view.RoundCornerImageView;

/**
 * The rounded-corner image view under the name its layouts use; the drawing is RoundCornerImageView's.
 */
public class RoundAngleImageView extends RoundCornerImageView {

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
