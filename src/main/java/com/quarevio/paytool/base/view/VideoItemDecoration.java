/*
 * Adds 5dp gaps around grid items in a RecyclerView. Each item gets top and bottom gaps depending
 * on whether the adapter items up to two positions back and two ahead share its view type. It gets
 * a left or right gap depending on its span index. The parent must use a GridLayoutManager,
 * because the cast accepts no other kind.
 */
package com.quarevio.paytool.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarevio.paytool.toolutils.BaseUtil;

public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    private final int DIVIDER_HEIGHT_1;

    public VideoItemDecoration(Context context) {
        // 5dp is converted to pixels once, and every gap below uses this one value.
        DIVIDER_HEIGHT_1 = BaseUtil.dip2px(context.getApplicationContext(),5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        GridLayoutManager layoutManager= (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        GridLayoutManager.SpanSizeLookup lookup=layoutManager.getSpanSizeLookup();

        int viewType= parent.getChildViewHolder(view).getItemViewType();

        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;

        // The first-row test is checked first, so an item that also counts as last, such as either
        // item when only two share a type, gets only a bottom gap.
        if (isFirstRow(position,viewType,parent,state)) {
            //第一行只在下方留间距
            bottom = DIVIDER_HEIGHT_1;
        }
        else if (isLastRow(position,viewType,parent,state)) {
            //最后一行只在上方留间距
            top = DIVIDER_HEIGHT_1;
        }else{
            //其余行上方和下方都留间距
            top = DIVIDER_HEIGHT_1;
            bottom =DIVIDER_HEIGHT_1;
        }

        // Only span index 0 gets a right gap and every other column gets a left gap. In a
        // two-column grid this puts 5dp on each side of the middle, 10dp in total, and middle rows
        // likewise get 10dp between them.
        if (lookup.getSpanIndex(position,layoutManager.getSpanCount()) == 0) {
            //左边一列只在右方留间距
            right = DIVIDER_HEIGHT_1;
        } else {
            //其余列只在左方留间距
            left = DIVIDER_HEIGHT_1;
        }

        outRect.set(left, top, right, bottom);
    }

    /**
     * An item counts as first-row unless both of the two previous adapter items have its view
     * type. With types A,A,A at positions 0 to 2, positions 0 and 1 give true and position 2 gives
     * false.
     */
    private boolean isFirstRow(int position,int viewType,RecyclerView parent,RecyclerView.State state) {
        int prevPosition = position - 1;
        // The check asks the adapter rather than the laid-out children, so neighbours that are off
        // screen are checked too. -1 marks a position before the start of the list.
        int prevViewType = (prevPosition >= 0) ? parent.getAdapter().getItemViewType(prevPosition) : -1;

        int prevPrevPosition = position - 2;
        int prevPrevViewType = (prevPrevPosition >= 0) ? parent.getAdapter().getItemViewType(prevPrevPosition) : -1;

        return (prevViewType != viewType) || (prevPrevViewType != viewType);
    }

    /**
     * Mirrors isFirstRow by looking two items ahead, bounded by the state's item count. With
     * A,A,A,A at positions 0 to 3, positions 2 and 3 count as last and positions 0 and 1 do not.
     */
    private boolean isLastRow(int position,int viewType,RecyclerView parent,RecyclerView.State state) {
        int itemCount = state.getItemCount();

        int nextPosition = position + 1;

        int nextViewType = (nextPosition <= (itemCount - 1)) ? parent.getAdapter().getItemViewType(nextPosition) : -1;

        int nextNextPosition = position + 2;
        int nextNextViewType = (nextNextPosition <= (itemCount - 1)) ? parent.getAdapter().getItemViewType(nextNextPosition) : -1;

        return (nextViewType != viewType) || (nextNextViewType != viewType);
    }
}
