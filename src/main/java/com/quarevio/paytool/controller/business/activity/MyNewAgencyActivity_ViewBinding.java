/*
 * Connects MyNewAgencyActivity to its layout. The constructor finds three required views and
 * stores them in the activity's fields, then attaches debounced click listeners that call the
 * sort, back and filter handlers. unbind nulls those fields, detaches the listeners and refuses a
 * second call. The one-argument constructor searches the activity window's decor view.
 */
package com.quarevio.paytool.controller.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyNewAgencyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to reject repeated calls.
   */
  private MyNewAgencyActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewMyTransactionRank;

  private View viewTitleBarBack;

  private View viewMyTransactionFiltrate;

  @UiThread
  public MyNewAgencyActivity_ViewBinding(MyNewAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewAgencyActivity_ViewBinding(final MyNewAgencyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at bind time, with the field name in the
    // message.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myTransactionRank, "method 'onModifySortClick'");
    viewMyTransactionRank = view;
    // The debounced listener ignores a rapid second tap, so one quick double tap flips the sort
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifySortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionFiltrate, "method 'onMyTransactionFiltrateClick'");
    viewMyTransactionFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTransactionFiltrateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewAgencyActivity target = this.target;
    // A second unbind throws an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.paixu = null;
    target.titleBar = null;

    // Removing the listeners keeps late clicks from calling into a finished activity.
    viewMyTransactionRank.setOnClickListener(null);
    viewMyTransactionRank = null;
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewMyTransactionFiltrate.setOnClickListener(null);
    viewMyTransactionFiltrate = null;
  }
}
