/*
 * ImageView that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radius is read as an integer from the styleable's first attribute, defaulting to 5, and is
 * treated as dp. It is converted to pixels with BaseUtil.dip2px on every draw. setCornerSize only
 * stores the value, so it shows the next time the view is drawn; the setter does not itself
 * request a redraw.
 */
package com.quarevio.paytool.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quarevio.paytool.R;
import com.quarevio.paytool.toolutils.BaseUtil;

public class RoundCornerImageView extends AppCompatImageView {

    private int cornerSize;
    private Context context;

    public RoundCornerImageView(Context context) {
        this(context,null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView,defStyleAttr,0);
        // The value is kept in dp and converted only in onDraw.
        cornerSize = a.getInt(0,5);
        a.recycle();
        // Kept for the dp-to-pixel conversion in onDraw.
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The same radius is used for x and y, so corners are circular arcs. The rectangle spans
        // the full width and height, ignoring padding.
        path.addRoundRect(new RectF(0, 0, w, h), BaseUtil.dip2px(context,cornerSize), BaseUtil.dip2px(context,cornerSize), Path.Direction.CW);
        // Clipping happens before super.onDraw, so the drawn image is cut to the rounded shape.
        // The background is drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
    }
}
