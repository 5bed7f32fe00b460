/*
 * Connects an EventCenterActivity to its layout: it stores titleBarView in the activity and makes
 * a tap on titleBarBack call OnBackViewClick. unbind() clears that field and the listener, and it
 * can run only once per instance.
 */
package com.quarevio.paytool.controller.eventcenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class EventCenterActivity_ViewBinding implements Unbinder {
  private EventCenterActivity target;

  /**
   * Kept only so unbind() can remove the listener, since the activity has no field for the back
   * button.
   */
  private View titleBarBackView;

  public EventCenterActivity_ViewBinding(EventCenterActivity target) {
    // Searches the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EventCenterActivity_ViewBinding(final EventCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Throws IllegalStateException naming OnBackViewClick if the layout has no titleBarBack.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'OnBackViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    EventCenterActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
