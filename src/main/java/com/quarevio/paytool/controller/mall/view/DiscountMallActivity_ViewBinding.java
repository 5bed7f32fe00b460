/*
 * Connects DiscountMallActivity to its layout. The constructor looks up the title bar spacer,
 * empty view, swipe layout and list in the source view and stores them in the activity's fields.
 * It routes clicks on the back and order buttons to onClick through debouncing listeners. unbind
 * reverses this and may be called only once.
 */
package com.quarevio.paytool.controller.mall.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class DiscountMallActivity_ViewBinding implements Unbinder {
  private DiscountMallActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131297477;

  private View view2131297481;

  public DiscountMallActivity_ViewBinding(DiscountMallActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountMallActivity_ViewBinding(final DiscountMallActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.mallSwip = Utils.findRequiredViewAsType(source, R.id.mallSwip, "field 'mallSwip'", SwipeRefreshLayout.class);
    target.mallRV = Utils.findRequiredViewAsType(source, R.id.mallRV, "field 'mallRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarOrder, "method 'onClick'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountMallActivity target = this.target;
    // A second call throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.mallSwip = null;
    target.mallRV = null;

    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
  }
}
