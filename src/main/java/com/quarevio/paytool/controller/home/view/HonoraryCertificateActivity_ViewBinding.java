/*
 * Connects HonoraryCertificateActivity to its layout: the constructor stores the spacer, pager and
 * tab layout in the activity and routes back-button clicks to onClick. unbind nulls those fields
 * and removes the listener, and it may be called only once.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class HonoraryCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private HonoraryCertificateActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View titleBarBackView;

  @UiThread
  public HonoraryCertificateActivity_ViewBinding(HonoraryCertificateActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonoraryCertificateActivity_ViewBinding(final HonoraryCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Fails unless the view with this id is a CustomScrollViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the id switch in onClick can match the back button.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HonoraryCertificateActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
