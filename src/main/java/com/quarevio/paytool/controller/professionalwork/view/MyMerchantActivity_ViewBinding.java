/*
 * Wires MyMerchantActivity's view fields and both click targets to views in a source view, using
 * ButterKnife's Utils lookups, which throw if a required id is missing. The one-argument
 * constructor uses the activity window's decor view as the source. The back button and the search
 * icon both forward to target.onClick through DebouncingOnClickListener. unbind reverses this: it
 * nulls every bound field, detaches both listeners, and throws if called a second time.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantActivity_ViewBinding implements Unbinder {
  private MyMerchantActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View titleBarBackView;
  private View querySNsearchiconView;

  @UiThread
  public MyMerchantActivity_ViewBinding(MyMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMerchantActivity_ViewBinding(final MyMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myMerchantRV = Utils.findRequiredViewAsType(source, R.id.myMerchantRV, "field 'myMerchantRV'", RecyclerView.class);
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    target.myMerchantNum = Utils.findRequiredViewAsType(source, R.id.myMerchantNum, "field 'myMerchantNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores a repeat click that comes right after another, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onClick'");
    querySNsearchiconView = view;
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
    MyMerchantActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails instead of
    // touching views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.myTransactionSwip = null;
    target.myMerchantRV = null;
    target.querySNsearch = null;
    target.myMerchantNum = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    querySNsearchiconView.setOnClickListener(null);
    querySNsearchiconView = null;
  }
}
