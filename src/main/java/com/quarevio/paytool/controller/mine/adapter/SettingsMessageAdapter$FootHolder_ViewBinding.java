/*
 * Wires the footer holder's text view to the view with id R.id.swipFoot in the inflated footer
 * layout, and releases that reference on unbind. The constructor binds; unbind clears the field,
 * and a second unbind throws.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SettingsMessageAdapter$FootHolder_ViewBinding implements Unbinder {
  private SettingsMessageAdapter.FootHolder target;

  @UiThread
  public SettingsMessageAdapter$FootHolder_ViewBinding(SettingsMessageAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsMessageAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
