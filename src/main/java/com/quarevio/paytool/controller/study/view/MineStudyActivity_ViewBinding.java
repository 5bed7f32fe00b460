package com.quarevio.paytool.controller.study.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Connects MineStudyActivity's three view fields and its back-button click to views found in a
 * source view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as the source, and every lookup requires the view to be present. Clicks on
 * titleBarBack go through a debouncing listener to onBackViewClick. That view is kept in a field
 * so unbind can remove its listener. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
public class MineStudyActivity_ViewBinding implements Unbinder {
  private MineStudyActivity target;

  private View view2131297627;

  @UiThread
  public MineStudyActivity_ViewBinding(MineStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineStudyActivity_ViewBinding(final MineStudyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.studyRV, "field 'myTransactionRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myTransactionSwip = null;
    target.myTransactionRV = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
