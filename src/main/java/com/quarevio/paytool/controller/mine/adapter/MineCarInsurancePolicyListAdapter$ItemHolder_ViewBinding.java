/*
 * Fills the policy-row holder with its time, quota and reward views and its row container, each
 * found in the source view and cast to the field's type, and nulls all four in unbind. The reward
 * field is a LimitDecimalEditText. Unbind clears target first and throws if called again.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText;

public class MineCarInsurancePolicyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MineCarInsurancePolicyListAdapter.ItemHolder target;

  @UiThread
  public MineCarInsurancePolicyListAdapter$ItemHolder_ViewBinding(
      MineCarInsurancePolicyListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.consumptionQuotaView = Utils.findRequiredViewAsType(source, R.id.tv_consumption_quota, "field 'consumptionQuotaView'", TextView.class);
    target.bonusgivenView = Utils.findRequiredViewAsType(source, R.id.tv_the_bonusgiven, "field 'bonusgivenView'", LimitDecimalEditText.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_view, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCarInsurancePolicyListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at once instead of touching
    // released views.
    this.target = null;

    target.timeView = null;
    target.consumptionQuotaView = null;
    target.bonusgivenView = null;
    target.mLinearLayout = null;
  }
}
