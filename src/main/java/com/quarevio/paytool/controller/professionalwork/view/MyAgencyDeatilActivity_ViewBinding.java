/*
 * Links MyAgencyDeatilActivity's annotated view fields to views found by id under a root view, and
 * sends taps on titleBarBack through a debouncing listener to onBackViewClick. unbind reverses
 * both: it nulls every field and detaches the listener.
 */
package com.quarevio.paytool.controller.professionalwork.view;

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
import com.quarevio.paytool.base.view.CircleImageView;

public class MyAgencyDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind call throws.
   */
  private MyAgencyDeatilActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity holds no field for the
   * back button.
   */
  private View titleBarBackView;

  @UiThread
  public MyAgencyDeatilActivity_ViewBinding(MyAgencyDeatilActivity target) {
    // Uses the window's decor view as the search root, so the content layout has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgencyDeatilActivity_ViewBinding(final MyAgencyDeatilActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted field name in the message. titleBarView is looked up as
    // a plain View with no type check, while the others are cast to their declared types.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.agencyIcon = Utils.findRequiredViewAsType(source, R.id.agencyIcon, "field 'agencyIcon'", CircleImageView.class);
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.agencyNumber = Utils.findRequiredViewAsType(source, R.id.agencyNumber, "field 'agencyNumber'", TextView.class);
    target.agencyTime = Utils.findRequiredViewAsType(source, R.id.agencyTime, "field 'agencyTime'", TextView.class);
    target.agencyMerchantNum = Utils.findRequiredViewAsType(source, R.id.agencyMerchantNum, "field 'agencyMerchantNum'", TextView.class);
    target.agencyTransactionMoney = Utils.findRequiredViewAsType(source, R.id.agencyTransactionMoney, "field 'agencyTransactionMoney'", TextView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myAgencyRV = Utils.findRequiredViewAsType(source, R.id.myAgencyRV, "field 'myAgencyRV'", RecyclerView.class);
    // The back button is only wired for clicks and not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyAgencyDeatilActivity target = this.target;
    // Fails fast on a repeated unbind instead of clearing an already cleared activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.agencyIcon = null;
    target.agencyName = null;
    target.agencyNumber = null;
    target.agencyTime = null;
    target.agencyMerchantNum = null;
    target.agencyTransactionMoney = null;
    target.myAgencyEmpty = null;
    target.myTransactionSwip = null;
    target.myAgencyRV = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
