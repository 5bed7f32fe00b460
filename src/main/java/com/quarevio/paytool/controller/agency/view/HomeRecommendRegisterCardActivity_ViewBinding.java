/*
 * Binds the activity's title bar, view pager and tab layout from a root view into the activity's
 * fields, and sends clicks on four title-bar views to the activity's single onClick handler. The
 * constructor fills the fields and registers the listeners, and unbind reverses both. The four
 * held view references are read only in unbind, where their listeners are detached. Calls are
 * meant for the UI thread, and unbind works once per binding instance.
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

public class HomeRecommendRegisterCardActivity_ViewBinding implements Unbinder {
  private HomeRecommendRegisterCardActivity target;

  private View view2131297636;

  private View view2131297632;

  private View view2131297633;

  private View view2131297627;

  @UiThread
  public HomeRecommendRegisterCardActivity_ViewBinding(HomeRecommendRegisterCardActivity target) {
    // Uses the window's decor view as the search root, so every looked-up id may sit anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRecommendRegisterCardActivity_ViewBinding(final HomeRecommendRegisterCardActivity target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    View view;
    // Looked up once as a plain View so the same reference serves as the typed field and as the
    // click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
    target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", TextView.class);
    view2131297636 = view;
    // The debouncing listener ignores rapid repeated clicks, and all four views reach the same
    // target.onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarQuery, "field 'titleBarQuery' and method 'onClick'");
    target.titleBarQuery = Utils.castView(view, R.id.titleBarQuery, "field 'titleBarQuery'", TextView.class);
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU' and method 'onClick'");
    target.titleBarQueryJINDU = Utils.castView(view, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU'", TextView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The back view is only a click source, and no activity field receives it.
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
    HomeRecommendRegisterCardActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.titleBarShare = null;
    target.titleBarQuery = null;
    target.titleBarQueryJINDU = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listeners drops the anonymous classes that still point at the activity.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
