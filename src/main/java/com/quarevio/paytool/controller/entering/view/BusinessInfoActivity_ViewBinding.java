/*
 * Binds BusinessInfoActivity's views and clicks by id. The constructor stores the title bar view
 * and four EditTexts in the activity's fields and attaches debouncing listeners to three views,
 * each forwarding to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching the listeners.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
  private BusinessInfoActivity target;

  /**
   * Click views kept so that unbind can remove their listeners.
   */
  private View view2131297627;

  private View view2131297331;

  private View view2131297570;

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent or of the wrong type, so a layout mismatch
    // fails here at binding time.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCardNumber = Utils.findRequiredViewAsType(source, R.id.idCardNumber, "field 'idCardNumber'", EditText.class);
    target.bankCardNumber = Utils.findRequiredViewAsType(source, R.id.bankCardNumber, "field 'bankCardNumber'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // DebouncingOnClickListener ignores further clicks until the main loop's next pass, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recognitionIcon, "method 'onClick'");
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfoActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.name = null;
    target.idCardNumber = null;
    target.bankCardNumber = null;
    target.phoneNumber = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
  }
}
