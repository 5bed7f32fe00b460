/*
 * Fills the activity's four view fields by looking up their ids in the given root, or in the
 * window's decor view when only the activity is passed. It routes clicks on the back button to
 * onClick through a DebouncingOnClickListener, which ignores further clicks until the main thread
 * has handled the current one. unbind nulls the fields and detaches the listener, and it throws if
 * called twice.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MoreHotActivityActivity_ViewBinding implements Unbinder {
  private MoreHotActivityActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener afterwards.
   */
  private View view2131297627;

  @UiThread
  public MoreHotActivityActivity_ViewBinding(MoreHotActivityActivity target) {
    // Binding from the activity alone searches its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHotActivityActivity_ViewBinding(final MoreHotActivityActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.hotActivityEmpty = Utils.findRequiredViewAsType(source, R.id.hotActivityEmpty, "field 'hotActivityEmpty'", LinearLayout.class);
    target.hotActivitySwip = Utils.findRequiredViewAsType(source, R.id.hotActivitySwip, "field 'hotActivitySwip'", SwipeRefreshLayout.class);
    target.hotActivityRV = Utils.findRequiredViewAsType(source, R.id.hotActivityRV, "field 'hotActivityRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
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
    MoreHotActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.hotActivityEmpty = null;
    target.hotActivitySwip = null;
    target.hotActivityRV = null;

    // Detaching the listener stops the button from holding a reference to the activity after
    // unbinding.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
