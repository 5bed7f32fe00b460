package com.quarevio.paytool.controller.study.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Fills MyStudyActivity's five view fields, titleBarView, titleBarName, myAgencyEmpty,
 * myTransactionSwip and studyRV, from a source view, and routes clicks on titleBarBack to its
 * onClick. The one-argument constructor takes the activity window's decor view as the source, and
 * every lookup requires the view to exist, with typed lookups also checking the class. The back
 * click goes through a debouncing listener that passes the clicked view, which onClick switches on
 * by id. That view is kept so unbind can remove its listener after nulling the five fields. A
 * second unbind throws IllegalStateException because target is cleared on the first.
 */
public class MyStudyActivity_ViewBinding implements Unbinder {
  private MyStudyActivity target;

  private View view2131297627;

  @UiThread
  public MyStudyActivity_ViewBinding(MyStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyActivity_ViewBinding(final MyStudyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.studyRV = Utils.findRequiredViewAsType(source, R.id.studyRV, "field 'studyRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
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
    MyStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.myAgencyEmpty = null;
    target.myTransactionSwip = null;
    target.studyRV = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
