/*
 * Binds and unbinds the four views of a policy tier row for ButterKnife: the constructor finds the
 * time text, the consumption text, the reward amount input (a LimitDecimalEditText) and the
 * background layout by id, and stores them in the holder, and unbind sets them back to null. Every
 * lookup is required, so a missing id or a mismatched type fails when the row holder is built.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText;

public class CarInsurancePolicyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CarInsurancePolicyListAdapter.ItemHolder target;

  public CarInsurancePolicyListAdapter$ItemHolder_ViewBinding(CarInsurancePolicyListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.consumptionQuotaView = Utils.findRequiredViewAsType(source, R.id.tv_consumption_quota, "field 'consumptionQuotaView'", TextView.class);
    target.bonusgivenView = Utils.findRequiredViewAsType(source, R.id.tv_the_bonusgiven, "field 'bonusgivenView'", LimitDecimalEditText.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_view, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarInsurancePolicyListAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.consumptionQuotaView = null;
    target.bonusgivenView = null;
    target.mLinearLayout = null;
  }
}
