/*
 * Binds the record activity's title bar, view pager and tab layout by id and routes back-button
 * clicks to its onClick. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class WithdrawDepositRecordActivity_ViewBinding implements Unbinder {
  private WithdrawDepositRecordActivity target;

  private View titleBarBackView;

  public WithdrawDepositRecordActivity_ViewBinding(WithdrawDepositRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositRecordActivity_ViewBinding(final WithdrawDepositRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The layout ids are lowercase viewpager and tablayout while the fields are camelCase; a view
    // of the wrong class under either id throws here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositRecordActivity target = this.target;
    // Once target is cleared, any further unbind call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Detaching the listener drops the reference it holds to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
