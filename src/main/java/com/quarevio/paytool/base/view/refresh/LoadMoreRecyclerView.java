/*
 * A RecyclerView that keeps one FooterView at the end of any adapter and runs a load-more cycle.
 * Loading starts when the scroll listener finds the end near, or when the footer is tapped; both
 * go through performLoadMore, which sets mIsLoading and calls the OnLoadMoreListener, and the
 * caller ends it with setLoadingMore(false). updateView picks the footer state from mIsLoading and
 * the OnCheckMoreContentListener answer. The view also answers the footer's empty check from the
 * wrapped adapter's item count.
 */
package com.quarevio.paytool.base.view.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LoadMoreRecyclerView extends RecyclerView implements Runnable, FooterView.EmptyDetector {

    private FooterView mFooterView;

    private OnLoadMoreListener mOnLoadMoreListener;
    private OnCheckMoreContentListener mOnCheckMoreContentListener;

    /**
     * True from performLoadMore until performStopLoad; while set, new load requests are refused
     * and the footer shows loading.
     */
    private volatile boolean mIsLoading = false;

    private RecyclerViewOnScroll mOnScrollListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mFooterView = new FooterView(context, this);

        mFooterView.setOnClickLoadMoreListener(new FooterView.OnClickLoadMoreListener() {
            @Override
            public void onClickLoadMore() {
                setLoadingMore(true);
            }
        });

        mOnScrollListener = new RecyclerViewOnScroll(this);
        addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != null) {
            // An adapter that is already wrapped is installed as is, so this view's footer is not
            // added to it.
            if (adapter instanceof WrapperBaseAdapter) {
                super.setAdapter(adapter);
            } else {
                WrapperBaseAdapter wrapperBaseAdapter = new WrapperBaseAdapter(adapter);

                wrapperBaseAdapter.addFooter(mFooterView);

                super.setAdapter(wrapperBaseAdapter);
            }
        } else {
            super.setAdapter(null);
        }

        // Redraws the footer for the new adapter; for example, its content is hidden when the new
        // base adapter has no items.
        updateView();
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * Requests that match the current state are dropped, so each start pairs with exactly one
     * stop.
     */
    public void setLoadingMore(boolean load) {
        if (load) {
            if (mIsLoading) {
                return;
            }

            performLoadMore();
        } else {
            if (!mIsLoading) {
                return;
            }

            performStopLoad();
        }
    }

    /**
     * Returns true only when a load actually started; the scroll listener uses that result to
     * count the trigger as spent for the current item total.
     */
    boolean performLoadMore() {
        if (mIsLoading || mOnLoadMoreListener == null) {
            return false;
        }

        if (!canContentLoadMore()) {
            return false;
        }

        // Set before the listener runs, so a listener that calls setLoadingMore(false) straight
        // away finds mIsLoading true and can end the load.
        mIsLoading = true;
        updateView();

        mOnLoadMoreListener.onLoadMore();

        return true;
    }

    boolean performStopLoad() {
        if (mIsLoading) {
            mIsLoading = false;

            if (canContentLoadMore()) {
                // 如果数据已经刷新，再经过onScroll()回调的计算。
                // 上面的判断会由于mIsLoading这个锁的存在而阻止去检查是否需要更新
                // 所以在这里直接另外post一个查询是否需要再加载的方法
                post(this);
            } else {
                // 刷新之后没有更多数据，直接更新footerView
                updateView();
            }

            return true;
        }
        return false;
    }


    /**
     * 先检测是否需要加载更多
     */
    void tryLoadMore() {
        if (canContentLoadMore()) {
            // 如果数据已经刷新，再经过onScroll()回调的计算。
            // 上面的判断会由于mIsLoading这个锁的存在而阻止去检查是否需要更新
            // 所以在这里直接另外post一个查询是否需要再加载的方法
            post(this);
        } else {
            // 刷新之后没有更多数据，直接更新footerView
            updateView();
        }
    }

    /**
     * Runs later from the view's message queue after post, so it reads the item counts as they
     * stand then. It retries detection without waiting for a scroll, and then redraws the footer.
     */
    @Override
    public void run() {
        if (canContentLoadMore()) {
            mOnScrollListener.tryDetectNeedLoadMore(true);
        }

        updateView();
    }

    public void updateView() {
        if (mIsLoading) {
            mFooterView.setFooterState(FooterView.FOOTER_STATE_LOADING);
        } else {
            if (canContentLoadMore()) {
                mFooterView.setFooterState(FooterView.FOOTER_STATE_CLICK_TO_LOAD);
            } else {
                mFooterView.setFooterState(FooterView.FOOTER_STATE_NO_MORE_DATA);
            }
        }

    }

    /**
     * A layout manager must already be set, because detection reads it without a null check.
     */
    public void setLoadingThreshold(int loadingThreshold) {
        mOnScrollListener.setVisibleThreshold(loadingThreshold);

        // 先检测是否需要加载更多
        if (canContentLoadMore()) {
            mOnScrollListener.tryDetectNeedLoadMore(true);
        }
    }

    /**
     * With no check listener set, more content is always assumed.
     */
    protected boolean canContentLoadMore() {
        return (mOnCheckMoreContentListener == null) || mOnCheckMoreContentListener.canContentLoadMore();
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnCheckMoreContentListener(OnCheckMoreContentListener onCheckMoreContentListener) {
        mOnCheckMoreContentListener = onCheckMoreContentListener;
    }

    @Override
    public boolean isEmpty() {
        Adapter adapter = getAdapter();
        if (adapter == null) {
            return true;
        }

        // The cast relies on setAdapter installing only WrapperBaseAdapter instances; only base
        // items are counted, not the footer or any headers.
        adapter = ((WrapperBaseAdapter) adapter).getWrappedAdapter();
        if (adapter == null) {
            return true;
        }

        return adapter.getItemCount() == 0;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnCheckMoreContentListener {
        boolean canContentLoadMore();
    }
}
