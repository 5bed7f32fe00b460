/*
 * Connects ChooseBrandActivity to its layout. It looks up the title bar spacer and the
 * RecyclerView by id under the given root (the window's decor view by default) and writes them
 * into the activity's fields. Back-button clicks are sent to OnViewClick through a debouncing
 * listener. unbind clears those fields and the listener, and may run once only.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ChooseBrandActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second unbind throw IllegalStateException.
   */
  private ChooseBrandActivity target;

  private View viewTitleBarBack;

  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBrandActivity_ViewBinding(final ChooseBrandActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, and the quoted text names the field in that
    // error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'OnViewClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;

    // The listener is removed before the view reference is dropped, so the detached view no longer
    // calls back into the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
