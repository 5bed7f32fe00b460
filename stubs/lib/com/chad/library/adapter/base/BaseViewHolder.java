/*
 * Replacement of the BaseRecyclerViewAdapterHelper library (not served): the row holder that
 * BaseQuickAdapter makes; apps subclass it to keep their row's views.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
