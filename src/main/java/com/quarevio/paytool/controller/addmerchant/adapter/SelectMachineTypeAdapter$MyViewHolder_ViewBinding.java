/*
 * Connects the six view fields of SelectMachineTypeAdapter.MyViewHolder to views found by id in an
 * item row, and later sets them back to null. Construction does the lookups and unbind releases
 * them; a second unbind throws.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SelectMachineTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings are already gone.
   */
  private SelectMachineTypeAdapter.MyViewHolder target;

  @UiThread
  public SelectMachineTypeAdapter$MyViewHolder_ViewBinding(SelectMachineTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a mismatched view class makes ButterKnife throw, and the
    // quoted field description appears in the message.
    target.selectMachineType = Utils.findRequiredViewAsType(source, R.id.selectMachineType, "field 'selectMachineType'", LinearLayout.class);
    target.selectMachineTypeImage = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeImage, "field 'selectMachineTypeImage'", ImageView.class);
    target.selectMachineTypeState = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeState, "field 'selectMachineTypeState'", ImageView.class);
    target.selectMachineTypeName = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeName, "field 'selectMachineTypeName'", TextView.class);
    target.selectMachineTypeInfo = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeInfo, "field 'selectMachineTypeInfo'", TextView.class);
    target.selectMachineTypeDetail = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeDetail, "field 'selectMachineTypeDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMachineTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any repeated call fail the check above.
    this.target = null;

    // Clearing each field stops the holder from keeping references to the row's views.
    target.selectMachineType = null;
    target.selectMachineTypeImage = null;
    target.selectMachineTypeState = null;
    target.selectMachineTypeName = null;
    target.selectMachineTypeInfo = null;
    target.selectMachineTypeDetail = null;
  }
}
