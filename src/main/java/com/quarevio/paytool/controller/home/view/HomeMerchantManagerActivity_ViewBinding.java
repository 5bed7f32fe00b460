/*
 * Wires a HomeMerchantManagerActivity to its layout by filling its title bar, brand list, title
 * text and pager fields from the view tree. Clicks on the back button are sent to the activity's
 * onBackViewClick. Every id is required, so a layout missing one fails while binding; unbind
 * clears the fields and the listener and may run only once.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeMerchantManagerActivity_ViewBinding implements Unbinder {
  private HomeMerchantManagerActivity target;

  private View view7f0901cd;

  @UiThread
  public HomeMerchantManagerActivity_ViewBinding(HomeMerchantManagerActivity target) {
    // Binds against the decor view, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMerchantManagerActivity_ViewBinding(final HomeMerchantManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Typed lookups also fail if the view with that id is not of the stated class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view7f0901cd = view;
    // The debouncing listener suppresses repeated taps arriving in quick succession, so a double
    // tap does not run the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMerchantManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mViewPager = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
