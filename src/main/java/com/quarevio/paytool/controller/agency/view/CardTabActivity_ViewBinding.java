/*
 * Binds the views of CardTabActivity by id and routes clicks on the back, query and share buttons
 * to its onClick. The constructor fills the activity's fields; unbind clears them and detaches the
 * three listeners, and it may run only once.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class CardTabActivity_ViewBinding implements Unbinder {
  private CardTabActivity target;

  /**
   * These view fields keep the clicked views so unbind can remove their listeners.
   */
  private View view2131297632;

  private View view2131297636;

  private View view2131297627;

  @UiThread
  public CardTabActivity_ViewBinding(CardTabActivity target) {
    // With no explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTabActivity_ViewBinding(final CardTabActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout, and the quoted field name
    // goes into the error message.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarQuery, "field 'titleBarQuery' and method 'onClick'");
    target.titleBarQuery = Utils.castView(view, R.id.titleBarQuery, "field 'titleBarQuery'", TextView.class);
    view2131297632 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
    target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The back button has no field, only a click binding.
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
    CardTabActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.titleBarQuery = null;
    target.titleBarShare = null;
    target.viewPager = null;
    target.tabLayout = null;

    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
