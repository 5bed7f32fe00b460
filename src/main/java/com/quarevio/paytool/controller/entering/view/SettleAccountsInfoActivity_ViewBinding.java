/*
 * Connects SettleAccountsInfoActivity's title bar spacer, empty-state layout and RecyclerView
 * fields to its layout, and routes back-button clicks to the activity's onClick. unbind drops the
 * activity reference, nulls those fields and removes the listener. A second unbind is refused with
 * an exception.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SettleAccountsInfoActivity_ViewBinding implements Unbinder {
  private SettleAccountsInfoActivity target;

  private View titleBarBackView;

  @UiThread
  public SettleAccountsInfoActivity_ViewBinding(SettleAccountsInfoActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong type, makes the lookup throw with the quoted field or
   * method name in the message.
   */
  @UiThread
  public SettleAccountsInfoActivity_ViewBinding(final SettleAccountsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.myAgencyRV = Utils.findRequiredViewAsType(source, R.id.myAgencyRV, "field 'myAgencyRV'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    SettleAccountsInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.myAgencyRV = null;

    // Removing the listener stops the back button from keeping a reference to the activity through
    // the anonymous listener.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
