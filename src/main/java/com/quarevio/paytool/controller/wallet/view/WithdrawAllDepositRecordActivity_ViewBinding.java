/*
 * Binds WithdrawAllDepositRecordActivity to its layout. It looks up the title bar, pager and tab
 * layout into the activity's fields and routes clicks on titleBarBack to the activity's onClick
 * along with the clicked view. unbind reverses this and may run only once.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class WithdrawAllDepositRecordActivity_ViewBinding implements Unbinder {
  private WithdrawAllDepositRecordActivity target;

  private View titleBarBackClickView;

  public WithdrawAllDepositRecordActivity_ViewBinding(WithdrawAllDepositRecordActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAllDepositRecordActivity_ViewBinding(final WithdrawAllDepositRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The clicked view is passed on so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAllDepositRecordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listener drops its captured reference to the activity.
    titleBarBackClickView.setOnClickListener(null);
    titleBarBackClickView = null;
  }
}
