package com.quarevio.paytool.controller.addmerchant.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay over the camera preview: draws the frame the card is to fill, and a tap asks the
 * hosting activity (an IAutoFocus) to focus.
 */
public class RectOnCamera extends View {

    private Paint mPaint = new Paint();

    public RectOnCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An ID card is 85.6 x 54 mm; the frame takes 80% of the width.
        float w = getWidth() * 0.8f;
        float h = w * 54 / 85.6f;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        canvas.drawRect(left, top, left + w, top + h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getContext() instanceof IAutoFocus) {
            ((IAutoFocus) getContext()).autoFocus();
        }
        return true;
    }

    public interface IAutoFocus {
        void autoFocus();
    }
}
