/*
 * Connects PerformanceTeamActivity to its layout: the constructor looks up four views by id and
 * stores them in the activity's fields, and sends back-button clicks to onViewClick. unbind
 * reverses this by clearing those fields and the click listener, and it may run only once.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class PerformanceTeamActivity_ViewBinding implements Unbinder {
  private PerformanceTeamActivity target;

  private View viewTitleBarBack;

  @UiThread
  public PerformanceTeamActivity_ViewBinding(PerformanceTeamActivity target) {
    // With no source view given, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTeamActivity_ViewBinding(final PerformanceTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the quoted text names
    // the field in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    viewTitleBarBack = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamActivity target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBar = null;
    target.viewPager = null;
    target.mTabLayout = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
