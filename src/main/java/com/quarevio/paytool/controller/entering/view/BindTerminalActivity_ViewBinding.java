/*
 * ButterKnife binding for BindTerminalActivity. It looks up the status-bar spacer from the given
 * root, which defaults to the window's decor view, and stores it in the activity. It sends taps on
 * the back button and on bindTerminal01 to the activity's onClick through debouncing listeners.
 * Each lookup is required, so a missing id fails during construction. unbind clears the field and
 * detaches both listeners, and it may be called only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BindTerminalActivity_ViewBinding implements Unbinder {
  private BindTerminalActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewTitleBarBack;

  private View viewBindTerminal01;

  public BindTerminalActivity_ViewBinding(BindTerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindTerminalActivity_ViewBinding(final BindTerminalActivity target, View source) {
    this.target = target;

    View view;
    // This is a plain View lookup with no type check, because the field is declared as View.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindTerminal01, "method 'onClick'");
    viewBindTerminal01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindTerminalActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    // Detaching the listeners breaks their reference to the activity, so the views no longer keep
    // it alive.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewBindTerminal01.setOnClickListener(null);
    viewBindTerminal01 = null;
  }
}
