/*
 * Combines pull-to-refresh with load-more for the first LoadMoreRecyclerView found among its
 * children after inflation. It registers itself as that view's load and content-check listener and
 * as its own refresh listener, and forwards both refresh and load-more to a single
 * OnLoadingListener; the caller ends either one with stopLoading. A refresh must be started with
 * startRefresh, and a request made before the first global layout waits in isRefreshPending until
 * that layout. A running refresh blocks load-more, and a running load-more blocks the pull
 * gesture.
 */
package com.quarevio.paytool.base.view.refresh;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quarevio.paytool.R;

public class MagicRefreshLayout extends SwipeRefreshLayout implements LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnCheckMoreContentListener {
    private LoadMoreRecyclerView recyclerView;

    private LoadMoreRecyclerView.OnCheckMoreContentListener onCheckMoreContentListener;
    private OnLoadingListener onLoadingListener;

    /**
     * isLayoutFinished turns true at the first global layout; isRefreshPending holds a
     * startRefresh made before then, until that layout or stopLoading clears it.
     */
    private boolean isLayoutFinished = false, isRefreshPending = false;

    /**
     * When true, the layout reports itself disabled while a refresh, a load or a pending refresh
     * is in progress; initRecyclerView turns it on.
     */
    private boolean canOnlyRefreshOrLoading;

    public MagicRefreshLayout(Context context) {
        this(context, null);
        init();
    }

    public MagicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so its work runs once per registration.
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        isLayoutFinished = true;

                        if (isRefreshPending) {
                            isRefreshPending = false;
                            // The super call is used because this class's public setRefreshing
                            // throws.
                            MagicRefreshLayout.super.setRefreshing(true);
                            onRefresh();
                        }
                    }
                }
        );
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initRecyclerView();
    }

    public boolean initRecyclerView() {
        // This is set even when no LoadMoreRecyclerView is found.
        canOnlyRefreshOrLoading = true;

        // Depth-first search that starts with this view and keeps the first match.
        findLoadMoreListView(this);

        if (recyclerView == null) {
            return false;
        }

        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnCheckMoreContentListener(this);

        setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);

        // The super call is needed because the overridden setOnRefreshListener throws.
        super.setOnRefreshListener(this);

        return true;
    }

    @Override
    public boolean isEnabled() {
        // Example: with canOnlyRefreshOrLoading true and a load-more running, this returns false
        // even though the view itself is enabled.
        return super.isEnabled() && (!canOnlyRefreshOrLoading || !isLoading());
    }

    public void setCanOnlyRefreshOrLoading(boolean canOnlyRefreshOrLoading) {
        this.canOnlyRefreshOrLoading = canOnlyRefreshOrLoading;
    }

    public boolean getCanOnlyRefreshOrLoading() {
        return canOnlyRefreshOrLoading;
    }

    private void findLoadMoreListView(View view) {
        if (recyclerView != null) {
            return;
        }

        if (view instanceof LoadMoreRecyclerView) {
            recyclerView = (LoadMoreRecyclerView) view;
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            // The loop condition stops scanning siblings once a deeper call has set recyclerView.
            for (int i = 0, size = vg.getChildCount(); i < size && recyclerView == null; ++i) {
                findLoadMoreListView(vg.getChildAt(i));
            }
        }
    }

    public LoadMoreRecyclerView getLoadMoreRecyclerView() {
        return recyclerView;
    }

    public boolean canRecyclerViewScrollUp() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(recyclerView, -1) || recyclerView.getScrollY() > 0;
        } else {
            return ViewCompat.canScrollVertically(recyclerView, -1);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // Reporting that the child can scroll up while loading more keeps a pull from starting a
        // refresh at the same time.
        return canRecyclerViewScrollUp() || recyclerView.isLoading();
    }

    public boolean isLoading() {
        return isRefreshing() || recyclerView.isLoading() || isRefreshPending;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Log.w("sss", "MagicRefreshLayout not inflated");
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layout);
        } else {
            Log.w("sss", "MagicRefreshLayout not inflated");
        }
    }

    public void startRefresh() {
        // Ignored while anything is loading or pending, and when no listener is set to receive
        // onRefresh.
        if (isLoading() || onLoadingListener == null) {
            return;
        }

        if (isLayoutFinished) {
            super.setRefreshing(true);
            onRefresh();
        } else {
            isRefreshPending = true;
        }
    }

    public void stopLoading() {
        // Ends whichever operation is running, checking load-more first. After a refresh ends,
        // tryLoadMore either posts a check for loading more or just redraws the footer.
        if (recyclerView.isLoading()) {
            recyclerView.setLoadingMore(false);
        } else if (isRefreshing()) {
            super.setRefreshing(false);
            recyclerView.tryLoadMore();
        }

        isRefreshPending = false;
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        throw new IllegalStateException("Should call #startRefresh");
    }

    public void setOnCheckMoreContentListener(LoadMoreRecyclerView.OnCheckMoreContentListener onCheckMoreContentListener) {
        this.onCheckMoreContentListener = onCheckMoreContentListener;
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    @Deprecated
    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        throw new IllegalArgumentException("该方法调用已经无效");
    }

    @Override
    public boolean canContentLoadMore() {
        // With no outer check listener, no more content is reported, and none is reported while
        // refreshing, so load-more cannot overlap a refresh.
        return ((onCheckMoreContentListener != null) ? onCheckMoreContentListener.canContentLoadMore() : false) && !isRefreshing();
    }


    @Override
    public void onLoadMore() {
        if (isRefreshing()) {
            return;
        }

        if (onLoadingListener != null) {
            onLoadingListener.onLoadMore();
        }

        // Redraws the footer after the callback, which may already have ended loading by then.
        recyclerView.updateView();
    }


    @Override
    public void onRefresh() {
        if (onLoadingListener != null) {
            onLoadingListener.onRefresh();
        }

        // While refreshing, canContentLoadMore is false, so an idle footer is redrawn as
        // no-more-data.
        recyclerView.updateView();
    }


    /**
     * One listener receives both the refresh and the load-more callbacks.
     */
    public interface OnLoadingListener extends SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener {

    }
}
