/*
 * Connects InviteFriendsActivity02 to its layout. It stores the three views the activity keeps and
 * attaches click listeners to the back, link-share and image-share buttons, all routed to the
 * activity's single onClick. The one-argument constructor searches from the window's decor view.
 * unbind reverses all of this and may be called only once.
 */
package com.quarevio.paytool.controller.invitefriends.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class InviteFriendsActivity02_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private InviteFriendsActivity02 target;

  /**
   * Keeps the titleBarBack view so unbind can remove its listener; view2131297497 and
   * view2131297496 do the same for shareUrl and shareCode.
   */
  private View view2131297627;

  private View view2131297497;

  private View view2131297496;

  @UiThread
  public InviteFriendsActivity02_ViewBinding(InviteFriendsActivity02 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity02_ViewBinding(final InviteFriendsActivity02 target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail when an id is absent from source, and the quoted text names
    // the field or method that needed it.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.bgCodeLinear = Utils.findRequiredViewAsType(source, R.id.bgCodeLinear, "field 'bgCodeLinear'", LinearLayout.class);
    target.bgCode = Utils.findRequiredViewAsType(source, R.id.bgCode, "field 'bgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareUrl, "method 'onClick'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareCode, "method 'onClick'");
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity02 target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.bgCodeLinear = null;
    target.bgCode = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
  }
}
