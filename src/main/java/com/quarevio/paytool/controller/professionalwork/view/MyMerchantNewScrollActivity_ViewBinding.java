/*
 * Binds the merchant list screen's title bar, pager, tab layout and search box to its fields, and
 * sends back-button and search-icon taps to onViewClick. Lookups throw on a missing id or a wrong
 * view class. unbind clears the fields and both listeners, and a second call throws.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class MyMerchantNewScrollActivity_ViewBinding implements Unbinder {
  private MyMerchantNewScrollActivity target;

  /**
   * The two stored views exist only so that unbind can detach their listeners.
   */
  private View view2131297034;

  private View view2131297032;

  public MyMerchantNewScrollActivity_ViewBinding(MyMerchantNewScrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMerchantNewScrollActivity_ViewBinding(final MyMerchantNewScrollActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The layout id is viewpager in lower case, and the view must be a CustomScrollViewPager or a
    // subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The search box is bound from the id querySNsearch, while the tappable icon beside it is
    // querySNsearchicon.
    target.mQueryKeyView = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'mQueryKeyView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onViewClick'");
    view2131297032 = view;
    // A debounced listener lets rapid taps trigger only one search event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMerchantNewScrollActivity target = this.target;
    // A cleared target means unbind has already run, so the repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.mQueryKeyView = null;

    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
  }
}
