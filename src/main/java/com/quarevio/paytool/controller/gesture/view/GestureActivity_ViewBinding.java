/*
 * Connects GestureActivity's view fields and its useOther click handler to the layout, and
 * releases them again. The constructor looks up each required view under the given root and
 * assigns it to the activity's fields. unbind reverses this and may be called only once.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.wangnan.library.GestureLockView;

public class GestureActivity_ViewBinding implements Unbinder {
  private GestureActivity target;

  private View useOtherView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public GestureActivity_ViewBinding(GestureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception that names the field when the id is missing, or,
    // for the typed form, when the view is of another class.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBarBack, "field 'titleBarBack'", RelativeLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    // The layout id gestureLockView02 fills the field named gestureLockView.
    target.gestureLockView = Utils.findRequiredViewAsType(source, R.id.gestureLockView02, "field 'gestureLockView'", GestureLockView.class);
    view = Utils.findRequiredView(source, R.id.useOther, "method 'onClick'");
    useOtherView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GestureActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarBack = null;
    target.userIcon = null;
    target.userPhone = null;
    target.gestureLockView = null;

    // Removing the listener means the view no longer holds the activity through the click handler.
    useOtherView.setOnClickListener(null);
    useOtherView = null;
  }
}
