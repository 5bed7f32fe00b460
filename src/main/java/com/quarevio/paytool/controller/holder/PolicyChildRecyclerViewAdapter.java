/*
 * Fills a choice list from policy flag items through the BaseQuickAdapter library: each row
 * inflates the township item layout and shows the item's name in the holder's cached text view.
 */
package com.quarevio.paytool.controller.holder;

import android.text.TextUtils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.entering.view.GetPolicyFlagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PolicyChildRecyclerViewAdapter extends BaseQuickAdapter<GetPolicyFlagBean.DataInfoBean, BaseDialogChooseViewHolder> {
    public PolicyChildRecyclerViewAdapter() {
        super(R.layout.item_choose_town_ship);
    }

    @Override
    protected void convert(BaseDialogChooseViewHolder holder, GetPolicyFlagBean.DataInfoBean item) {
        String name = item.getName();
        // A null or empty name is written as an empty string, so a recycled row never keeps the
        // previous item's text.
        if (!TextUtils.isEmpty(name)) {
            holder.mTvItem.setText(name);
        } else {
            holder.mTvItem.setText("");
        }
    }
}
