/*
 * Connects UpdateAPPActivity's annotated text field and click handler to views found by id, and
 * undoes that wiring in unbind. unbind may run only once per instance.
 */
package com.quarevio.paytool.controller.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class UpdateAPPActivity_ViewBinding implements Unbinder {
  private UpdateAPPActivity target;

  /**
   * Kept so unbind can remove the click listener from the update button.
   */
  private View updateAppView;

  @UiThread
  public UpdateAPPActivity_ViewBinding(UpdateAPPActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAPPActivity_ViewBinding(final UpdateAPPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.updateAppContent = Utils.findRequiredViewAsType(source, R.id.updateAppContent, "field 'updateAppContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'onClick'");
    updateAppView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the browser chooser only once.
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
    UpdateAPPActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateAppContent = null;

    updateAppView.setOnClickListener(null);
    updateAppView = null;
  }
}
