/*
 * Decides when a LoadMoreRecyclerView should load more by comparing the visible item range with
 * the layout manager's item count. Detection runs from scroll callbacks, which start a load only
 * while a scroll is in progress. It also runs from tryDetectNeedLoadMore(true) calls, which skip
 * that wait. At most one load starts per change in the item count: the flag set when the count
 * changes is cleared after performLoadMore succeeds.
 */
package com.quarevio.paytool.base.view.refresh;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {
    private LoadMoreRecyclerView mRecyclerView;

    private int mLastTotalItemCount;
    /**
     * True after the total changed and no load has started since; a failed performLoadMore leaves
     * it set, so a later scroll can retry.
     */
    private boolean notCalledSinceLastTotalChanged;
    private int mTotalItemCount;
    /**
     * How many items before the end may still be unseen when loading starts.
     */
    private int mVisibleThreshold = DEFAULT_THRESHOLD;
    /**
     * Starts at 0, the value of SCROLL_STATE_IDLE, so scroll callbacks start no load until a
     * scroll state change arrives.
     */
    private int mCurrentScrollState;

    private static final int DEFAULT_THRESHOLD = 1;

    RecyclerViewOnScroll(LoadMoreRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    void setVisibleThreshold(int threshold) {
        mVisibleThreshold = threshold;
    }

    /**
     * Example with a threshold of one: items 10 to 14 are visible and 16 items are counted (15
     * data rows plus the footer); 10 + 5 + 1 = 16 reaches the total, so a load is due if none is
     * running and none has started for this total.
     */
    private boolean needLoadMore(int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
        if (mLastTotalItemCount != totalItemCount) {
            mLastTotalItemCount = totalItemCount;
            notCalledSinceLastTotalChanged = true;
        }

        // 仅在总数变化后尚未触发过、且可见末尾接近阈值时加载
        return !mRecyclerView.isLoading() &&
                notCalledSinceLastTotalChanged &&
                firstVisibleItem + visibleItemCount + mVisibleThreshold >= totalItemCount;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The listener serves only the view it was built for.
        if (recyclerView != mRecyclerView) {
            return;
        }

        tryDetectNeedLoadMore(false);
    }

    void tryDetectNeedLoadMore(boolean skipIdleDelay) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int firstVisibleItem, lastVisibleItem;

        // The count comes from the adapter, so it includes the footer and any headers.
        mTotalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisibleItem = findMax(lastPositions);

            // The last-positions array is reused as output, and only the first span's first
            // position is used.
            int[] firstPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
            firstVisibleItem = firstPositions[0];
        } else {
            // Other layout managers give a range of one item at position 0, so a load is due only
            // when the total is at most one plus the threshold.
            firstVisibleItem = 0;
            lastVisibleItem = 0;
        }

        boolean b = needLoadMore(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1, mTotalItemCount);

        // Scroll callbacks that arrive while the list is idle, such as after a layout change,
        // start nothing unless the caller skips that wait.
        if (b && (skipIdleDelay || mCurrentScrollState != RecyclerView.SCROLL_STATE_IDLE)) {
            if (mRecyclerView.performLoadMore()) {
                notCalledSinceLastTotalChanged = false;
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            view.invalidate();
        }

        mCurrentScrollState = scrollState;
    }

    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
