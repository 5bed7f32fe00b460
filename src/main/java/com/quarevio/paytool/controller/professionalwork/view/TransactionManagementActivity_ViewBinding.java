/*
 * Connects TransactionManagementActivity's annotated view fields and its click handler. The
 * constructor finds each view by id under the source view, which is the window's decor view by
 * default. Clicks on the back, filter and sort views are routed to target.onClick through
 * DebouncingOnClickListener. The three clicked views are kept in fields so unbind can remove their
 * listeners; unbind also sets the target's view fields to null and works only once.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionManagementActivity_ViewBinding implements Unbinder {
  private TransactionManagementActivity target;

  private View view2131297627;

  private View view2131297124;

  private View view2131297126;

  /**
   * Searches the activity's decor view, so it must run after the content view is set.
   */
  public TransactionManagementActivity_ViewBinding(TransactionManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionManagementActivity_ViewBinding(final TransactionManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found; the description string names the field or
    // method in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.myTransactionRV, "field 'myTransactionRV'", RecyclerView.class);
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    // Kept so unbind can remove this listener.
    view2131297627 = view;
    // Debouncing ignores a second click that comes before the first one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionFiltrate, "method 'onClick'");
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionRank, "method 'onClick'");
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionManagementActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.myTransactionSwip = null;
    target.myTransactionRV = null;
    target.paixu = null;

    // Removing the listeners drops the click listeners' references to the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
  }
}
