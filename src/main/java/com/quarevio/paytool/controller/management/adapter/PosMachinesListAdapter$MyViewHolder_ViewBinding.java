/*
 * Butter Knife view binding for the adapter's row holder. The constructor finds eight required
 * child views in the inflated row and assigns them to the holder's fields. unbind nulls the same
 * eight fields and drops the holder reference. Each lookup throws an exception naming the field if
 * the layout lacks that id or the view has a different type.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PosMachinesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PosMachinesListAdapter.MyViewHolder target;

  @UiThread
  public PosMachinesListAdapter$MyViewHolder_ViewBinding(PosMachinesListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.posMlistIndex = Utils.findRequiredViewAsType(source, R.id.posMlistIndex, "field 'posMlistIndex'", TextView.class);
    target.posMlistState = Utils.findRequiredViewAsType(source, R.id.posMlistState, "field 'posMlistState'", TextView.class);
    target.posMlistSuperiorName = Utils.findRequiredViewAsType(source, R.id.posMlistSuperiorName, "field 'posMlistSuperiorName'", TextView.class);
    target.posMlistSuperiorTime = Utils.findRequiredViewAsType(source, R.id.posMlistSuperiorTime, "field 'posMlistSuperiorTime'", TextView.class);
    target.posMlistBindName = Utils.findRequiredViewAsType(source, R.id.posMlistBindName, "field 'posMlistBindName'", TextView.class);
    target.posMlistBindTime = Utils.findRequiredViewAsType(source, R.id.posMlistBindTime, "field 'posMlistBindTime'", TextView.class);
    // Field names and view ids differ here: chooseListView is bound to ll_choose_list, and on the
    // next line mShowChooseImageView is bound to selectMachineTypeState. A renamed id has to be
    // changed both here and in the holder's BindView annotation.
    target.chooseListView = Utils.findRequiredViewAsType(source, R.id.ll_choose_list, "field 'chooseListView'", CardView.class);
    target.mShowChooseImageView = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeState, "field 'mShowChooseImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosMachinesListAdapter.MyViewHolder target = this.target;
    // Stops a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posMlistIndex = null;
    target.posMlistState = null;
    target.posMlistSuperiorName = null;
    target.posMlistSuperiorTime = null;
    target.posMlistBindName = null;
    target.posMlistBindTime = null;
    target.chooseListView = null;
    target.mShowChooseImageView = null;
  }
}
