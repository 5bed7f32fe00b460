/*
 * Wires a MineFeedBackActivity to its layout. The constructor stores the title-bar spacer and the
 * feedback EditText in the activity's fields. It sends taps on the back button to OnViewClick and
 * taps on the submit button to onSubmitViewClick. Both clickable views are also kept here so that
 * unbind can detach their listeners after nulling the activity's fields.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MineFeedBackActivity_ViewBinding implements Unbinder {
  private MineFeedBackActivity target;

  private View viewTitleBarBack;

  private View viewSubmit;

  public MineFeedBackActivity_ViewBinding(MineFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineFeedBackActivity_ViewBinding(final MineFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Throws if the view with this id is missing or is not an EditText; the quoted text names the
    // field in the error message.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.edt_data, "field 'mContentView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'OnViewClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitViewClick'");
    viewSubmit = view;
    // Reusing the same local for the second view is fine because the first view was already saved
    // in viewTitleBarBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFeedBackActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mContentView = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
