/*
 * Connects NewMyOrderActivity to its layout. The constructor fills the activity's title bar, empty
 * view, swipe layout and list fields from the source view and sends back-button clicks to onClick
 * through a debouncing listener. unbind clears those fields and the listener.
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

public class NewMyOrderActivity_ViewBinding implements Unbinder {
  private NewMyOrderActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131297477;

  public NewMyOrderActivity_ViewBinding(NewMyOrderActivity target) {
    // Uses the window's decor view as the place to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public NewMyOrderActivity_ViewBinding(final NewMyOrderActivity target, View source) {
    this.target = target;

    View view;
    // init reads these fields, so the binding must exist before onCreateViewAfter runs.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMyOrderActivity target = this.target;
    // Only one unbind is allowed; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;

    view2131297477.setOnClickListener(null);
    view2131297477 = null;
  }
}
