/*
 * ButterKnife binding for CarInsuranceDetailsActivity. It assigns twelve view fields from layout
 * ids and attaches debounced click listeners that call onChooseAgencyClick, onSaveClick and
 * onBackViewClick. The title name and record views are stored as fields and also used as click
 * targets, while the back view is only a click target. unbind clears every field, detaches the
 * three listeners, and can run only once.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;

public class CarInsuranceDetailsActivity_ViewBinding implements Unbinder {
  private CarInsuranceDetailsActivity target;

  private View view2131297630;

  private View view2131297634;

  private View view2131297627;

  public CarInsuranceDetailsActivity_ViewBinding(CarInsuranceDetailsActivity target) {
    // Delegates with the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceDetailsActivity_ViewBinding(final CarInsuranceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Looks up and casts in one step; a view of a different class makes the lookup throw.
    target.mRewardMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_activationAmountReward, "field 'mRewardMoneyView'", LimitDecimalEditText.class);
    // One lookup serves both the mTitleView field and the onChooseAgencyClick listener, so the
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.titleBarName, "field 'mTitleView' and method 'onChooseAgencyClick'");
    // castView narrows the view already found to a TextView instead of looking it up again.
    target.mTitleView = Utils.castView(view, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    // Stored so that unbind can remove this listener later.
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAgencyClick();
      }
    });
    // Same pattern: mSaveView also triggers onSaveClick.
    view = Utils.findRequiredView(source, R.id.titleBarRecord, "field 'mSaveView' and method 'onSaveClick'");
    target.mSaveView = Utils.castView(view, R.id.titleBarRecord, "field 'mSaveView'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.mShowView = Utils.findRequiredViewAsType(source, R.id.ll_show_gears, "field 'mShowView'", LinearLayout.class);
    target.mShowRuleView = Utils.findRequiredViewAsType(source, R.id.cv_rule, "field 'mShowRuleView'", LinearLayout.class);
    target.mShowBottomCaedView = Utils.findRequiredViewAsType(source, R.id.cardView_show_bottom, "field 'mShowBottomCaedView'", CardView.class);
    target.mShowZhengceView = Utils.findRequiredViewAsType(source, R.id.ll_show_zhengce, "field 'mShowZhengceView'", LinearLayout.class);
    target.mRvPolicyView = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'mRvPolicyView'", RecyclerView.class);
    target.mRvRuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule_list, "field 'mRvRuleRecyclerView'", RecyclerView.class);
    target.mRewardFenRunView = Utils.findRequiredViewAsType(source, R.id.tv_the_reward_fen_run, "field 'mRewardFenRunView'", LimitDecimalEditText2.class);
    target.mShowRewardFenRunView = Utils.findRequiredViewAsType(source, R.id.ll_show_reward_fen_run, "field 'mShowRewardFenRunView'", LinearLayout.class);
    // The back view gets a listener but no field, so only this stored reference lets unbind detach
    // it.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view2131297627 = view;
    // The debouncing listener ignores a click that closely follows another, so a quick double tap
    // calls onBackViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarInsuranceDetailsActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity no longer holds these views.
    target.titleBarView = null;
    target.mRewardMoneyView = null;
    target.mTitleView = null;
    target.mSaveView = null;
    target.mShowView = null;
    target.mShowRuleView = null;
    target.mShowBottomCaedView = null;
    target.mShowZhengceView = null;
    target.mRvPolicyView = null;
    target.mRvRuleRecyclerView = null;
    target.mRewardFenRunView = null;
    target.mShowRewardFenRunView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
