/*
 * Binds ServiceCallActivity's phone and title text views and sends debounced clicks on the cancel
 * and confirm views to its onClick. unbind reverses this once and throws if called again.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ServiceCallActivity_ViewBinding implements Unbinder {
  private ServiceCallActivity target;

  private View view2131297477;

  private View view2131297479;

  @UiThread
  public ServiceCallActivity_ViewBinding(ServiceCallActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCallActivity_ViewBinding(final ServiceCallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted field description instead of leaving the field null.
    target.serviceCallPhone = Utils.findRequiredViewAsType(source, R.id.serviceCallPhone, "field 'serviceCallPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Cancel and confirm share one onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.serviceCallCancel, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceCallSure, "method 'onClick'");
    view2131297479 = view;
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
    ServiceCallActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceCallPhone = null;
    target.title = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
