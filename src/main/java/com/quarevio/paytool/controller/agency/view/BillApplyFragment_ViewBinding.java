/*
 * Connects the pager, the tab layout and the four header text views of BillApplyFragment to its
 * fields, and clears them in unbind. Each lookup casts the view found by id. ButterKnife's Utils
 * throws an exception naming the field when an id is missing or the view has another type.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class BillApplyFragment_ViewBinding implements Unbinder {
  private BillApplyFragment target;

  @UiThread
  public BillApplyFragment_ViewBinding(BillApplyFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.title01 = Utils.findRequiredViewAsType(source, R.id.title01, "field 'title01'", TextView.class);
    target.title02 = Utils.findRequiredViewAsType(source, R.id.title02, "field 'title02'", TextView.class);
    target.title03 = Utils.findRequiredViewAsType(source, R.id.title03, "field 'title03'", TextView.class);
    target.title04 = Utils.findRequiredViewAsType(source, R.id.title04, "field 'title04'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillApplyFragment target = this.target;
    // target is cleared before the fields, so a second call fails at once instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.title01 = null;
    target.title02 = null;
    target.title03 = null;
    target.title04 = null;
  }
}
