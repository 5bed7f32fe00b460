/*
 * Connects SetGestureActivity's view fields and its back button handler to the shared gesture
 * layout, and releases them again. The constructor resolves each required id under the root view
 * and assigns it to the activity. unbind clears every field and the click listener, and throws if
 * it is called a second time.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.wangnan.library.GestureLockView;

public class SetGestureActivity_ViewBinding implements Unbinder {
  private SetGestureActivity target;

  private View titleBarBackView;

  public SetGestureActivity_ViewBinding(SetGestureActivity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetGestureActivity_ViewBinding(final SetGestureActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    // These are the same gestureLockView02 and useOther ids that GestureActivity_ViewBinding looks
    // up, because both activities inflate activity_gesture.
    target.gestureLockView02 = Utils.findRequiredViewAsType(source, R.id.gestureLockView02, "field 'gestureLockView02'", GestureLockView.class);
    target.useOther = Utils.findRequiredViewAsType(source, R.id.useOther, "field 'useOther'", TextView.class);
    // Only titleBarBack gets a click route; it forwards to onClick, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetGestureActivity target = this.target;
    // A null target marks bindings that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.userIcon = null;
    target.userPhone = null;
    target.gestureLockView02 = null;
    target.useOther = null;

    // Removing the listener drops the activity reference held by the anonymous click handler.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
