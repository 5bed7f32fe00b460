/*
 * Binds the three view fields of a BurseListAdapter.ItemHolder to views found by id inside one
 * row's root view, and nulls them again in unbind. The target reference is cleared on the first
 * unbind, so a second call throws.
 */
package com.quarevio.paytool.controller.burse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BurseListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BurseListAdapter.ItemHolder target;

  /**
   * Each lookup is a required one: a missing id or a view of the wrong class fails at once, naming
   * the quoted field, instead of leaving the holder with a null field.
   */
  public BurseListAdapter$ItemHolder_ViewBinding(BurseListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameView'", TextView.class);
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.selectMachineType, "field 'mToDetailsView'", RelativeLayout.class);
    target.showLineView = Utils.findRequiredView(source, R.id.show_line, "field 'showLineView'");
  }

  @Override
  public void unbind() {
    BurseListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandNameView = null;
    target.mToDetailsView = null;
    target.showLineView = null;
  }
}
