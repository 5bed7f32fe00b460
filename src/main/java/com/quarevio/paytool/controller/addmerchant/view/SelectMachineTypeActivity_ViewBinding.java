/*
 * Connects SelectMachineTypeActivity to its layout. The constructor stores the title bar spacer
 * and the RecyclerView in the activity's fields and routes back button clicks to onClick through a
 * debouncing listener. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SelectMachineTypeActivity_ViewBinding implements Unbinder {
  private SelectMachineTypeActivity target;

  private View viewTitleBarBack;

  public SelectMachineTypeActivity_ViewBinding(SelectMachineTypeActivity target) {
    // The decor view is searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMachineTypeActivity_ViewBinding(SelectMachineTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.selectMachineTypeRV = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'selectMachineTypeRV'", RecyclerView.class);
    // Only the back button gets a listener here, and the activity's onClick switch handles only
    // that id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMachineTypeActivity target = this.target;
    // Because target is nulled right after this check, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.selectMachineTypeRV = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
