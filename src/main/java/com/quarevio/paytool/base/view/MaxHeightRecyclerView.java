/*
 * RecyclerView whose height is capped by a value read from its MaxHeightRecyclerView styleable.
 * When the cap is positive, each measure pass replaces the height spec with an AT_MOST spec of
 * that size, so the list grows with its content up to the cap and then scrolls within it.
 */
package com.quarevio.paytool.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.quarevio.paytool.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        // This constructor skips initialize, so the cap stays 0 and the view measures like a plain
        // RecyclerView.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the styleable's first attribute. getLayoutDimension also accepts match_parent
        // and wrap_content, which return negative constants and so leave the cap off.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // The incoming spec is discarded, so the cap applies whatever mode or size the parent
            // passed in.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
