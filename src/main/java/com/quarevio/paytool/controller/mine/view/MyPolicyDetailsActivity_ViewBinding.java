/*
 * Connects MyPolicyDetailsActivity's annotated view fields to views found by id under a source
 * view, and routes clicks on titleBarBack to onBackViewClick. The constructor must run before the
 * activity reads those fields. unbind reverses every assignment, so the activity no longer holds
 * its views.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyPolicyDetailsActivity_ViewBinding implements Unbinder {
  private MyPolicyDetailsActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener after target has been cleared.
   */
  private View view7f09055b;

  public MyPolicyDetailsActivity_ViewBinding(MyPolicyDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPolicyDetailsActivity_ViewBinding(final MyPolicyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // When an id is absent, findRequiredView fails with an error naming the given field text
    // instead of leaving the field null.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRewardMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_activationAmountReward, "field 'mRewardMoneyView'", TextView.class);
    target.mShowView = Utils.findRequiredViewAsType(source, R.id.ll_show_gears, "field 'mShowView'", LinearLayout.class);
    target.mRvPolicyView = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'mRvPolicyView'", RecyclerView.class);
    target.mRvRuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule_list, "field 'mRvRuleRecyclerView'", RecyclerView.class);
    target.mRewardFenRunView = Utils.findRequiredViewAsType(source, R.id.tv_the_reward_fen_run, "field 'mRewardFenRunView'", TextView.class);
    target.mShowRewardFenRunView = Utils.findRequiredViewAsType(source, R.id.ll_show_reward_fen_run, "field 'mShowRewardFenRunView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view7f09055b = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a fast double tap does not call onBackViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyPolicyDetailsActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRewardMoneyView = null;
    target.mShowView = null;
    target.mRvPolicyView = null;
    target.mRvRuleRecyclerView = null;
    target.mRewardFenRunView = null;
    target.mShowRewardFenRunView = null;

    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
  }
}
