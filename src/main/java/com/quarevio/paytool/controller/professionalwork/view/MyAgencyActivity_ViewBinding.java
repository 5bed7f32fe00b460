/*
 * Binds MyAgencyActivity. The constructors look up seven views by id under a source view and
 * assign them to the activity's fields. They then attach debounced click listeners to the back and
 * search icons, and both forward to the activity's onClick, which branches on the view id. unbind
 * nulls all seven fields and detaches both listeners. It throws if the binding has already been
 * cleared.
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

@SuppressWarnings("unused")
public class MyAgencyActivity_ViewBinding implements Unbinder {
  private MyAgencyActivity target;

  private View titleBarBackView;

  /**
   * The back and search views are kept only so unbind can remove their listeners.
   */
  private View querySNsearchiconView;

  @UiThread
  public MyAgencyActivity_ViewBinding(MyAgencyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgencyActivity_ViewBinding(final MyAgencyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all seven views with these types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    target.myAgencyNum = Utils.findRequiredViewAsType(source, R.id.myAgencyNum, "field 'myAgencyNum'", TextView.class);
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myAgencyRV = Utils.findRequiredViewAsType(source, R.id.myAgencyRV, "field 'myAgencyRV'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search icon calls the same onClick as the back button; the id on the clicked view
    // decides which branch runs.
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
    MyAgencyActivity target = this.target;
    // this.target is cleared on the first call, so a second unbind fails here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.querySNsearch = null;
    target.myAgencyNum = null;
    target.myTransactionSwip = null;
    target.myAgencyRV = null;

    // Removing the listeners releases the anonymous listeners that hold the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    querySNsearchiconView.setOnClickListener(null);
    querySNsearchiconView = null;
  }
}
