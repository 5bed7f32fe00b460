/*
 * Connects IsRealNameAuthenticationActivity's annotated fields and onClick method to views in a
 * layout, and undoes that link in unbind. The constructor looks up five display views and three
 * clickable views by id and assigns or wires them in turn; unbind clears the same fields and
 * listeners. Each instance binds once and can be unbound once.
 */
package com.quarevio.paytool.controller.authentication.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class IsRealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private IsRealNameAuthenticationActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners without searching the
   * layout again.
   */
  private View view2131296785;

  private View view2131296786;

  private View view2131296787;

  public IsRealNameAuthenticationActivity_ViewBinding(IsRealNameAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must be
    // set before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IsRealNameAuthenticationActivity_ViewBinding(
      final IsRealNameAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.isRNAmessage01 = Utils.findRequiredViewAsType(source, R.id.isRNAmessage01, "field 'isRNAmessage01'", TextView.class);
    target.isRNAmessage02 = Utils.findRequiredViewAsType(source, R.id.isRNAmessage02, "field 'isRNAmessage02'", TextView.class);
    target.isRNAmessage03 = Utils.findRequiredViewAsType(source, R.id.isRNAmessage03, "field 'isRNAmessage03'", TextView.class);
    target.button01 = Utils.findRequiredViewAsType(source, R.id.button01, "field 'button01'", LinearLayout.class);
    target.button02 = Utils.findRequiredViewAsType(source, R.id.button02, "field 'button02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.isRNAuthentCancel, "method 'onClick'");
    view2131296785 = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isRNAuthentSure, "method 'onClick'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isRNAuthentknow, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IsRealNameAuthenticationActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isRNAmessage01 = null;
    target.isRNAmessage02 = null;
    target.isRNAmessage03 = null;
    target.button01 = null;
    target.button02 = null;

    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
