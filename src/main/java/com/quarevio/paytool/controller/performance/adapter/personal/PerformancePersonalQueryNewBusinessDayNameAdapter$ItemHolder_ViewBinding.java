/*
 * Links the ItemHolder's name text and row container to views in a day-name row layout, and clears
 * those links again. The constructor must run before the holder's fields are read, and unbind may
 * run once after that.
 */
package com.quarevio.paytool.controller.performance.adapter.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalQueryNewBusinessDayNameAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PerformancePersonalQueryNewBusinessDayNameAdapter.ItemHolder target;

  public PerformancePersonalQueryNewBusinessDayNameAdapter$ItemHolder_ViewBinding(
      PerformancePersonalQueryNewBusinessDayNameAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so the row layout must contain both ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'name'", TextView.class);
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'mToDetailsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformancePersonalQueryNewBusinessDayNameAdapter.ItemHolder target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.mToDetailsView = null;
  }
}
