package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Connects ComputationalResultActivity to its layout. The constructor looks up the totalMoney
 * TextView and the close button as required views, and sends close clicks to the activity's
 * onClick through a debouncing listener. unbind clears the field and the listener. It can run only
 * once, because a second call finds target null and throws.
 */
public class ComputationalResultActivity_ViewBinding implements Unbinder {
  private ComputationalResultActivity target;

  private View homeRCRcloseView;

  @UiThread
  public ComputationalResultActivity_ViewBinding(ComputationalResultActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComputationalResultActivity_ViewBinding(final ComputationalResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeRCRclose, "method 'onClick'");
    homeRCRcloseView = view;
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
    ComputationalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalMoney = null;

    homeRCRcloseView.setOnClickListener(null);
    homeRCRcloseView = null;
  }
}
