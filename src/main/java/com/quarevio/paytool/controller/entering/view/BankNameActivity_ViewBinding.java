/*
 * ButterKnife binding for BankNameActivity. It finds each annotated view in the given root and
 * assigns it to the activity field, and it sends taps on the back and search icons to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root, so
 * setContentView must already have run. Every lookup is required, so a layout missing one of these
 * ids fails when the binding is built. unbind reverses all of it exactly once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BankNameActivity_ViewBinding implements Unbinder {
  private BankNameActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View viewTitleBarBack;

  private View viewCheckSubBranchSearchicon;

  public BankNameActivity_ViewBinding(BankNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankNameActivity_ViewBinding(final BankNameActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error message when the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.checkSubBranchRV = Utils.findRequiredViewAsType(source, R.id.checkSubBranchRV, "field 'checkSubBranchRV'", RecyclerView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.checkSubBranchSearch = Utils.findRequiredViewAsType(source, R.id.checkSubBranchSearch, "field 'checkSubBranchSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkSubBranchSearchicon, "method 'onClick'");
    viewCheckSubBranchSearchicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankNameActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any later use of them in the activity fails at
    // once.
    target.titleBar = null;
    target.titleBarView = null;
    target.titleBarName = null;
    target.checkSubBranchRV = null;
    target.myAgencyEmpty = null;
    target.checkSubBranchSearch = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewCheckSubBranchSearchicon.setOnClickListener(null);
    viewCheckSubBranchSearchicon = null;
  }
}
