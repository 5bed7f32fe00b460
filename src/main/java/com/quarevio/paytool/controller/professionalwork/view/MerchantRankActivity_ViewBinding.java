/*
 * Binds MerchantRankActivity. The constructors find the spacer view and the RecyclerView by id
 * under a source view and write them into the activity's fields. They then attach debounced click
 * listeners to three buttons, and each listener forwards to the activity's single onClick, which
 * branches on the view id. unbind nulls the two fields and detaches all three listeners. It throws
 * if the binding was already cleared.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

@SuppressWarnings("unused")
public class MerchantRankActivity_ViewBinding implements Unbinder {
  private MerchantRankActivity target;

  /**
   * These three views are held only so unbind can remove the listeners set on them.
   */
  private View titleBarBackView;

  private View myTransactionFiltrateView;

  private View myTransactionRankView;

  @UiThread
  public MerchantRankActivity_ViewBinding(MerchantRankActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantRankActivity_ViewBinding(final MerchantRankActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.myTransactionRV, "field 'myTransactionRV'", RecyclerView.class);
    View view;
    // The description text appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionFiltrate, "method 'onClick'");
    myTransactionFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionRank, "method 'onClick'");
    myTransactionRankView = view;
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
    MerchantRankActivity target = this.target;
    // target is nulled on the first call, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myTransactionRV = null;

    // Detaching each listener drops the anonymous listener and with it the reference to the
    // activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    myTransactionFiltrateView.setOnClickListener(null);
    myTransactionFiltrateView = null;
    myTransactionRankView.setOnClickListener(null);
    myTransactionRankView = null;
  }
}
