/*
 * Connects an MCClistActivity to its layout by assigning the title spacer, title text, list and
 * empty-state views and attaching a click handler to the back button. Each required lookup throws
 * if the id is absent or the view has the wrong type. unbind clears the fields and the listener
 * and may run only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MCClistActivity_ViewBinding implements Unbinder {
  private MCClistActivity target;

  private View titleBarBackView;

  public MCClistActivity_ViewBinding(MCClistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MCClistActivity_ViewBinding(final MCClistActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.checkSubBranchRV = Utils.findRequiredViewAsType(source, R.id.checkSubBranchRV, "field 'checkSubBranchRV'", RecyclerView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    // The handler passes the clicked view on, and MCClistActivity.onClick checks its id to decide
    // to finish.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a repeated unbind throw instead of acting on fields that are
   * already cleared.
   */
  @Override
  public void unbind() {
    MCClistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.checkSubBranchRV = null;
    target.myAgencyEmpty = null;

    // Detaching the listener drops its captured reference to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
