/*
 * Butter Knife binding for IntegralTabActivity: the constructor finds each bound view in source
 * and assigns it to the activity's fields, and routes clicks on the query, share and back views to
 * the activity's onClick through DebouncingOnClickListener. It keeps its own references to the
 * three clickable views so unbind can detach their listeners after clearing the activity fields.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class IntegralTabActivity_ViewBinding implements Unbinder {
  private IntegralTabActivity target;

  private View titleBarQueryView;
  private View titleBarShareView;
  private View titleBarBackView;

  public IntegralTabActivity_ViewBinding(IntegralTabActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralTabActivity_ViewBinding(final IntegralTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the given description, when the id is not found under
    // source.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarQuery, "field 'titleBarQuery' and method 'onClick'");
    target.titleBarQuery = Utils.castView(view, R.id.titleBarQuery, "field 'titleBarQuery'", TextView.class);
    titleBarQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
    target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", TextView.class);
    titleBarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The back view has no field and is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTabActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.titleBarQuery = null;
    target.titleBarShare = null;
    target.viewPager = null;
    target.tabLayout = null;

    titleBarQueryView.setOnClickListener(null);
    titleBarQueryView = null;
    titleBarShareView.setOnClickListener(null);
    titleBarShareView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
