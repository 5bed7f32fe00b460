/*
 * Connects StudyOnlineActivity's annotated fields and its back-button click to views in its
 * layout, and undoes this on unbind. The one-argument constructor binds against the window's decor
 * view. The two-argument one looks up each id under source and throws at once if a view is
 * missing. unbind may run only once: it clears the target's fields and the click listener, and a
 * second call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.study.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StudyOnlineActivity_ViewBinding implements Unbinder {
  private StudyOnlineActivity target;

  private View viewTitleBarBack;

  @UiThread
  public StudyOnlineActivity_ViewBinding(StudyOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyOnlineActivity_ViewBinding(final StudyOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    viewTitleBarBack = view;
    // The debouncing listener filters rapid repeat taps before calling onBackViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
