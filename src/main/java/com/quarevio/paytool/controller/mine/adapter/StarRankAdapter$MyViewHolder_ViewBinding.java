/*
 * Attaches the seven views of a star-rank row to StarRankAdapter.MyViewHolder in the constructor
 * and clears them all in unbind. Six views are looked up with a required type check. The divider
 * is found as a plain View, because its field only needs visibility changes.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StarRankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StarRankAdapter.MyViewHolder target;

  @UiThread
  public StarRankAdapter$MyViewHolder_ViewBinding(StarRankAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemStarRank = Utils.findRequiredViewAsType(source, R.id.itemStarRank, "field 'itemStarRank'", RelativeLayout.class);
    target.itemStarRankIndex = Utils.findRequiredViewAsType(source, R.id.itemStarRankIndex, "field 'itemStarRankIndex'", TextView.class);
    target.itemStarRankIcon = Utils.findRequiredViewAsType(source, R.id.itemStarRankIcon, "field 'itemStarRankIcon'", ImageView.class);
    target.itemStarRankName = Utils.findRequiredViewAsType(source, R.id.itemStarRankName, "field 'itemStarRankName'", TextView.class);
    target.itemStarRankState = Utils.findRequiredViewAsType(source, R.id.itemStarRankState, "field 'itemStarRankState'", TextView.class);
    target.itemStarRankNum = Utils.findRequiredViewAsType(source, R.id.itemStarRankNum, "field 'itemStarRankNum'", TextView.class);
    // findRequiredView skips the type cast but still fails if R.id.itemStarRankLine is missing
    // from the row layout.
    target.itemStarRankLine = Utils.findRequiredView(source, R.id.itemStarRankLine, "field 'itemStarRankLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRankAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStarRank = null;
    target.itemStarRankIndex = null;
    target.itemStarRankIcon = null;
    target.itemStarRankName = null;
    target.itemStarRankState = null;
    target.itemStarRankNum = null;
    target.itemStarRankLine = null;
  }
}
