/*
 * Binds an OfficialActivity's title bar, pager and tab fields to views looked up by id, and sends
 * clicks on the back and share views to the activity's single onClick. The constructor fills the
 * fields and attaches the listeners, and unbind reverses this once and throws on any later call.
 */
package com.quarevio.paytool.controller.home.view;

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

public class OfficialActivity_ViewBinding implements Unbinder {
  private OfficialActivity target;

  private View view2131297627;

  private View view2131297636;

  @UiThread
  public OfficialActivity_ViewBinding(OfficialActivity target) {
    // With no explicit source, every lookup searches the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialActivity_ViewBinding(final OfficialActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // Both click views pass the clicked View to the same target.onClick, which must tell them
    // apart by that argument. The debouncing base ignores clicks that arrive in quick succession.
    view2131297627 = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297636 = Utils.findRequiredView(source, R.id.titleBarShare, "method 'onClick'");
    view2131297636.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialActivity target = this.target;
    // Because target is cleared first, a repeat unbind throws here instead of clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.viewPager = null;
    target.tabLayout = null;

    // The listeners are detached so these views stop holding the anonymous classes that reference
    // the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
