/*
 * Generated binder that fills AgentAttributeActivity's title views and sends taps on the back
 * button to onViewClick. The one-argument constructor searches the activity window's decor view,
 * so it must run after the content view is set. unbind clears the fields, detaches the listener
 * and throws if called a second time.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AgentAttributeActivity_ViewBinding implements Unbinder {
  private AgentAttributeActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View titleBarBackView;

  public AgentAttributeActivity_ViewBinding(AgentAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentAttributeActivity_ViewBinding(final AgentAttributeActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    titleBarBackView = view;
    // Butterknife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentAttributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleName = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
