/*
 * Replacement of the GestureLockView library (not served): a 3x3 grid of dots (indices 0-8, row
 * by row). A touch joins the dots it passes over; on release the listener gets the joined
 * indices as a string. showErrorStatus draws the gesture in the error colour and clears it after
 * the given time.
 */
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.Painter;
import com.wangnan.library.painter.System360Painter;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Integer> selected = new ArrayList<>();
    private final Runnable clearTask = new Runnable() {
        @Override
        public void run() {
            clearView();
        }
    };
    private Painter painter = new System360Painter();
    private OnGestureLockListener listener;
    private boolean error;
    private boolean touching;
    private float fingerX;
    private float fingerY;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPainter(Painter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setGestureLockListener(OnGestureLockListener listener) {
        this.listener = listener;
    }

    public void clearView() {
        handler.removeCallbacks(clearTask);
        selected.clear();
        error = false;
        touching = false;
        invalidate();
    }

    public void showErrorStatus(long millis) {
        error = true;
        invalidate();
        handler.removeCallbacks(clearTask);
        handler.postDelayed(clearTask, millis);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - 3 * cell()) / 2 + (index % 3 + 0.5f) * cell();
    }

    private float centerY(int index) {
        return (getHeight() - 3 * cell()) / 2 + (index / 3 + 0.5f) * cell();
    }

    /** The dot within reach of (x, y), or -1. */
    private int dotAt(float x, float y) {
        float reach = cell() * 0.35f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= reach * reach) {
                return i;
            }
        }
        return -1;
    }

    private String joined() {
        StringBuilder sb = new StringBuilder();
        for (int index : selected) {
            sb.append(index);
        }
        return sb.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearView();
                touching = true;
                if (listener != null) {
                    listener.onStarted();
                }
                reach();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    reach();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    reach();
                    touching = false;
                    if (listener != null) {
                        listener.onComplete(joined());
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Joins the dot under the finger if it is not joined yet. */
    private void reach() {
        int dot = dotAt(fingerX, fingerY);
        if (dot >= 0 && !selected.contains(dot)) {
            selected.add(dot);
            if (listener != null) {
                listener.onProgress(joined());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int active = error ? painter.getErrorColor() : painter.getPressColor();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cell() * 0.04f);
        paint.setColor(active);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), paint);
        }
        if (touching && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 9; i++) {
            paint.setColor(selected.contains(i) ? active : painter.getNormalColor());
            canvas.drawCircle(centerX(i), centerY(i), cell() * 0.12f, paint);
        }
    }
}
