/*
 * Connects PerformanceTeamNewBusinessesActivity's four view fields and back-button click to views,
 * then disconnects them in unbind. The one-argument constructor searches the window's decor view.
 * The two-argument one assigns titleBarView, titleBar, viewPager and mTabLayout and sends
 * titleBarBack clicks to onViewClick.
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

public class PerformanceTeamNewBusinessesActivity_ViewBinding implements Unbinder {
  private PerformanceTeamNewBusinessesActivity target;

  /**
   * Holds the titleBarBack view so unbind can detach its click listener later.
   */
  private View view7f0904c5;

  @UiThread
  public PerformanceTeamNewBusinessesActivity_ViewBinding(
      PerformanceTeamNewBusinessesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTeamNewBusinessesActivity_ViewBinding(
      final PerformanceTeamNewBusinessesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // Requires the exact view class. A missing id or a different type throws, so the activity
    // never sees a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    view7f0904c5 = view;
    // Debouncing drops repeat clicks in quick succession, so the back action cannot run twice from
    // rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamNewBusinessesActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBar = null;
    target.viewPager = null;
    target.mTabLayout = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable.
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
  }
}
