/*
 * Connects a CarInsuranceRuleListAdapter.ItemHolder to its row views and later detaches them. The
 * constructor looks up three required views in the source view by id and stores them in the
 * holder's fields. unbind sets those same fields back to null. The binding keeps the holder in
 * target, so unbind can succeed only once per binding.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText2;

public class CarInsuranceRuleListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CarInsuranceRuleListAdapter.ItemHolder target;

  @UiThread
  public CarInsuranceRuleListAdapter$ItemHolder_ViewBinding(CarInsuranceRuleListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.cardTypeView = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'cardTypeView'", TextView.class);
    target.rateView = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'rateView'", LimitDecimalEditText2.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_rule_view, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInsuranceRuleListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing, so
    // the holder is never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTypeView = null;
    target.rateView = null;
    target.mLinearLayout = null;
  }
}
