/*
 * Presents a base RecyclerView adapter with header views before its items and footer views after
 * them. Positions run in order: headers, then base items, then footers. Header and footer rows get
 * reserved negative view types and are built from the stored views. Every other call goes to the
 * base with the position shifted by the header count. Changes reported by the base are re-sent
 * with the same shift, and lifecycle callbacks go to the base for every holder.
 */
package com.quarevio.paytool.base.view.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class WrapperBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets view type -1000 + i and footer i gets -2000 + i; base view types must stay out
     * of these ranges, or their rows would be taken for headers or footers.
     */
    private static final int HEADER_VIEW_TYPE = -1000;
    private static final int FOOTER_VIEW_TYPE = -2000;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    private final RecyclerView.Adapter mBase;

    WrapperBaseAdapter(RecyclerView.Adapter base) {
        mBase = base;
        // The base adapter's change notifications reach the RecyclerView shifted by the header count.
        mBase.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
            }
        });
    }

    RecyclerView.Adapter getWrappedAdapter() {
        return mBase;
    }

    /*
    该方法必须在setAdapter之前调用
     */
    void addHeader(View view) {
        // No change is notified here, so the RecyclerView is not told about the new row.
        mHeaders.add(view);
    }

    /*
    该方法必须在setAdapter之前调用
     */
    void addFooter(View footer) {
        mFooters.add(footer);
    }

    public void setHeaderVisibility(boolean visible) {
        for (View view : mHeaders) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    public void setFooterVisibility(boolean visible) {
        for (View view : mFooters) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    public View getHeader(int position) {
        // Returns null past the end of the list.
        return position < mHeaders.size() ? mHeaders.get(position) : null;
    }

    public View getFooter(int position) {
        return position < mFooters.size() ? mFooters.get(position) : null;
    }

    private boolean isHeader(int viewType) {
        return viewType >= HEADER_VIEW_TYPE && viewType < mHeaders.size() + HEADER_VIEW_TYPE;
    }

    private boolean isFooter(int viewType) {
        return viewType >= FOOTER_VIEW_TYPE && viewType < mFooters.size() + FOOTER_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeader(viewType)) {
            // Example: view type -999 gives header index 1.
            int headerIndex = Math.abs(viewType - HEADER_VIEW_TYPE);
            final View header = mHeaders.get(headerIndex);
            // The holder wraps the stored view itself rather than a new one, so each header or
            // footer row always shows that same view.
            return new RecyclerView.ViewHolder(header) {
            };
        }

        if (isFooter(viewType)) {
            int footerIndex = Math.abs(viewType - FOOTER_VIEW_TYPE);
            final View footer = mFooters.get(footerIndex);
            return new RecyclerView.ViewHolder(footer) {
            };
        }

        return mBase.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows are not bound; their views keep whatever state they were given
        // directly, as FooterView does through setFooterState.
        if (position >= mHeaders.size() && position < mHeaders.size() + mBase.getItemCount()) {
            mBase.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mBase.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // Example with one header, three base items and one footer: position 0 gives -1000,
            // positions 1 to 3 give the base types of items 0 to 2, and position 4 gives 4 - 1 - 3
            // - 2000 = -2000.
            return position + HEADER_VIEW_TYPE;
        }

        if (position < mHeaders.size() + mBase.getItemCount()) {
            return mBase.getItemViewType(position - mHeaders.size());
        }

        return position - mHeaders.size() - mBase.getItemCount() + FOOTER_VIEW_TYPE;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (position >= mHeaders.size() && position < mHeaders.size() + mBase.getItemCount()) {
            mBase.onBindViewHolder(holder, position - mHeaders.size(), payloads);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        mBase.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        if (position < mHeaders.size()) {
            // Every header gets the fixed id -1 and every footer gets the fixed id -2.
            return -1;
        }

        if (position < mHeaders.size() + mBase.getItemCount()) {
            return mBase.getItemId(position - mHeaders.size());
        }

        return -2;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Holders of header and footer rows are passed to the base as well.
        mBase.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return mBase.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mBase.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        mBase.onViewDetachedFromWindow(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Null observers are ignored.
        if (observer != null) {
            super.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The base sees the RecyclerView that this adapter is attached to.
        mBase.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mBase.onDetachedFromRecyclerView(recyclerView);
    }
}
