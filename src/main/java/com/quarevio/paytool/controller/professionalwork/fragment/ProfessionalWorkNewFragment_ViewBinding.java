/*
 * Wires a fragment to its inflated layout. The constructor first looks up five views and stores
 * them in the fragment's fields. It then finds five clickable items, keeps each one in its own
 * field, and attaches a debouncing listener that forwards the click to the fragment's onViewClick.
 * unbind reverses both steps and may run only once per binding.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class ProfessionalWorkNewFragment_ViewBinding implements Unbinder {
  private ProfessionalWorkNewFragment target;

  /**
   * These five fields keep the clickable items so unbind can detach their listeners; they are
   * written only in the constructor and cleared only in unbind.
   */
  private View view2131297304;

  private View view2131297305;

  private View view2131297308;

  private View view2131297307;

  private View view2131297306;

  public ProfessionalWorkNewFragment_ViewBinding(final ProfessionalWorkNewFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is absent from source, and the quoted text names
    // the field or method in that error; the AsType variant also casts the found view to the given
    // class.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // All five items call the same onViewClick with the clicked view, so the fragment must tell
    // them apart by the view itself; DebouncingOnClickListener drops a click that follows another
    // too closely.
    view = Utils.findRequiredView(source, R.id.pwItemOneAgency, "method 'onViewClick'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneMerchant, "method 'onViewClick'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneTransaction, "method 'onViewClick'");
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneTerminal, "method 'onViewClick'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneMore, "method 'onViewClick'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalWorkNewFragment target = this.target;
    // Because target is cleared before anything else, a second unbind call fails here instead of
    // running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.appbar = null;
    target.collapsingToolbarLayout = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable after unbinding.
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
  }
}
