/*
 * Binds the rule-row holder's card-type label, rate field and row container from the source view,
 * casting each to the holder's declared type, and nulls them in unbind. The rate field is looked
 * up as LimitDecimalEditText2. Because unbind clears target before the fields, any call after the
 * first throws IllegalStateException rather than clearing twice.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;

public class MineCarInsuranceRuleListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MineCarInsuranceRuleListAdapter.ItemHolder target;

  @UiThread
  public MineCarInsuranceRuleListAdapter$ItemHolder_ViewBinding(
      MineCarInsuranceRuleListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.cardTypeView = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'cardTypeView'", TextView.class);
    target.rateView = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'rateView'", LimitDecimalEditText2.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_rule_view, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCarInsuranceRuleListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTypeView = null;
    target.rateView = null;
    target.mLinearLayout = null;
  }
}
