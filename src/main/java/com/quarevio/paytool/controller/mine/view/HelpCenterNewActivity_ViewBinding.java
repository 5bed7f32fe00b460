/*
 * Connects a HelpCenterNewActivity to its layout. The constructor finds the title bar, its spacer
 * view, the view pager and the tab layout by id and stores them in the activity's fields. It then
 * sends taps on the back button to the activity's onViewClick. unbind reverses all of this and may
 * run only once per binding.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class HelpCenterNewActivity_ViewBinding implements Unbinder {
  private HelpCenterNewActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View viewTitleBarBack;

  public HelpCenterNewActivity_ViewBinding(HelpCenterNewActivity target) {
    // Passing the window's decor view as the root means every lookup searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterNewActivity_ViewBinding(final HelpCenterNewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so onViewClick receives the back button itself.
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind call fail at the check above
    // instead of running again.
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
