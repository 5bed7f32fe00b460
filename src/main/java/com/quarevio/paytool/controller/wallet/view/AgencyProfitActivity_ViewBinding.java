/*
 * Binds AgencyProfitActivity's title bar, title text, pager and tab layout fields from a root
 * view, and routes clicks on the back and record buttons to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * removes both click listeners, and it throws if called a second time.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class AgencyProfitActivity_ViewBinding implements Unbinder {
  private AgencyProfitActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the next field does the same for
   * the record button.
   */
  private View view2131297477;

  private View view2131297484;

  public AgencyProfitActivity_ViewBinding(AgencyProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyProfitActivity_ViewBinding(final AgencyProfitActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297477 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid repeated
    // taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarRecord, "method 'onClick'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgencyProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.viewPager = null;
    target.tabLayout = null;

    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
  }
}
