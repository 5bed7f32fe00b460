/*
 * Connects a HomeCarInsuranceAdapter.ItemHolder to the eleven views of its activity card and later
 * detaches them. The constructor looks up each required view in the source view by id and casts it
 * to the type its holder field declares. unbind sets every one of those fields back to null. The
 * holder is kept in target until unbind, and unbind can succeed only once per binding.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeCarInsuranceAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeCarInsuranceAdapter.ItemHolder target;

  @UiThread
  public HomeCarInsuranceAdapter$ItemHolder_ViewBinding(HomeCarInsuranceAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mClickItemView = Utils.findRequiredViewAsType(source, R.id.ll_click_all, "field 'mClickItemView'", CardView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mHorizonTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time_horizon, "field 'mHorizonTimeView'", TextView.class);
    // iv_back and iv_status are bound as TextView, so the views at those ids in the layout must be
    // TextViews or the typed lookup fails.
    target.mActivityImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mActivityImageView'", TextView.class);
    target.mShowExplainView = Utils.findRequiredViewAsType(source, R.id.tv_show_explain, "field 'mShowExplainView'", TextView.class);
    target.mStatusImageView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatusImageView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
    target.depositAmountView = Utils.findRequiredViewAsType(source, R.id.myWalletMoney, "field 'depositAmountView'", TextView.class);
    target.rewardView = Utils.findRequiredViewAsType(source, R.id.myWalletBlance, "field 'rewardView'", TextView.class);
    target.titleLeftView = Utils.findRequiredViewAsType(source, R.id.tv_myWalletMoney_title, "field 'titleLeftView'", TextView.class);
    target.titleRightView = Utils.findRequiredViewAsType(source, R.id.tv_myWalletBlance_title, "field 'titleRightView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarInsuranceAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickItemView = null;
    target.mNameView = null;
    target.mHorizonTimeView = null;
    target.mActivityImageView = null;
    target.mShowExplainView = null;
    target.mStatusImageView = null;
    target.typeView = null;
    target.depositAmountView = null;
    target.rewardView = null;
    target.titleLeftView = null;
    target.titleRightView = null;
  }
}
