/*
 * Wires CheckSubBranchActivity's five view fields and two click targets from the layout. The back
 * button and the search icon both go to the activity's single onClick, which tells them apart by
 * view id. Their listeners are DebouncingOnClickListener, so repeat clicks in quick succession are
 * ignored. unbind nulls the fields, detaches both listeners, and throws if it is called twice.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CheckSubBranchActivity_ViewBinding implements Unbinder {
  private CheckSubBranchActivity target;

  /**
   * The back-button view, kept only so unbind can remove its listener.
   */
  private View view2131297627;

  /**
   * The search-icon view, kept for the same reason.
   */
  private View view2131296518;

  public CheckSubBranchActivity_ViewBinding(CheckSubBranchActivity target) {
    // Searches the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckSubBranchActivity_ViewBinding(final CheckSubBranchActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.checkSubBranchSearch = Utils.findRequiredViewAsType(source, R.id.checkSubBranchSearch, "field 'checkSubBranchSearch'", EditText.class);
    target.checkSubBranchRV = Utils.findRequiredViewAsType(source, R.id.checkSubBranchRV, "field 'checkSubBranchRV'", RecyclerView.class);
    // Only a click handler is bound for the back view; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkSubBranchSearchicon, "method 'onClick'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckSubBranchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.checkSubBranchSearch = null;
    target.checkSubBranchRV = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners hold through the final target parameter.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
