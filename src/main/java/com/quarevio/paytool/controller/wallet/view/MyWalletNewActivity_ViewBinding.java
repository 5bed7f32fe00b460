/*
 * Connects MyWalletNewActivity's annotated fields to the views found by id under a root view, and
 * sends clicks on three views to the activity's onClick. unbind undoes all of it. The one-argument
 * constructor uses the activity window's decor view as the root, so the content view must be set
 * before binding.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class MyWalletNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private MyWalletNewActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131297477;

  private View view2131297484;

  private View view2131297682;

  public MyWalletNewActivity_ViewBinding(MyWalletNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletNewActivity_ViewBinding(final MyWalletNewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.mUserDataView = Utils.findRequiredViewAsType(source, R.id.ll_show_item_my_wallet_first, "field 'mUserDataView'", LinearLayout.class);
    target.myWalletMoney = Utils.findRequiredViewAsType(source, R.id.myWalletMoney, "field 'myWalletMoney'", TextView.class);
    target.myWalletPOSMoney = Utils.findRequiredViewAsType(source, R.id.myWalletPOSMoney, "field 'myWalletPOSMoney'", TextView.class);
    target.myWalletBlance = Utils.findRequiredViewAsType(source, R.id.myWalletBlance, "field 'myWalletBlance'", TextView.class);
    target.myWalletIntegralMoney = Utils.findRequiredViewAsType(source, R.id.myWalletIntegralMoney, "field 'myWalletIntegralMoney'", TextView.class);
    target.myWalletCardMoney = Utils.findRequiredViewAsType(source, R.id.myWalletCardMoney, "field 'myWalletCardMoney'", TextView.class);
    target.myWalletActivateMoney = Utils.findRequiredViewAsType(source, R.id.myWalletActivateMoney, "field 'myWalletActivateMoney'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297477 = view;
    // A debouncing listener suppresses repeated clicks in quick succession before handing the view
    // to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarRecord, "method 'onClick'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawDeposit, "method 'onClick'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletNewActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.mUserDataView = null;
    target.myWalletMoney = null;
    target.myWalletPOSMoney = null;
    target.myWalletBlance = null;
    target.myWalletIntegralMoney = null;
    target.myWalletCardMoney = null;
    target.myWalletActivateMoney = null;
    target.appbar = null;
    target.collapsingToolbarLayout = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
  }
}
