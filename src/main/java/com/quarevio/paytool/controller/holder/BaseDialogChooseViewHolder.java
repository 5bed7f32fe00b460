/*
 * Holds one row view of a choice list and looks up its single text view once, when the holder is
 * created.
 */
package com.quarevio.paytool.controller.holder;

import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;

public class BaseDialogChooseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public TextView mTvItem;

    public BaseDialogChooseViewHolder(View itemView) {
        super(itemView);
        mTvItem = itemView.findViewById(R.id.tv_town_ship);
    }
}
