/*
 * Binds CardIntegralActivity's title-bar views, view pager and tab layout to the activity's fields
 * with ButterKnife. It also routes clicks on four title-bar views to the activity's single
 * onClick(View) method. The constructor looks up each view in the source layout and casts it where
 * the field has a specific type. It keeps every view that got a click listener so unbind can
 * detach those listeners later. unbind must run at most once: it clears the target fields and
 * listeners, and a second call throws.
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

public class CardIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private CardIntegralActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can remove
   * it later; without them the listeners would stay attached.
   */
  private View view2131297487;

  private View view2131297482;

  private View view2131297483;

  private View view2131297477;

  public CardIntegralActivity_ViewBinding(CardIntegralActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity content
    // and only work after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CardIntegralActivity_ViewBinding(final CardIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    // One lookup serves both the field and the click handler; findRequiredView throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
    target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", TextView.class);
    view2131297487 = view;
    // The listener passes the clicked view on, so the activity's single onClick can tell which
    // title-bar view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarQuery, "field 'titleBarQuery' and method 'onClick'");
    target.titleBarQuery = Utils.castView(view, R.id.titleBarQuery, "field 'titleBarQuery'", TextView.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU' and method 'onClick'");
    target.titleBarQueryJINDU = Utils.castView(view, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU'", TextView.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The back view has no field in the activity, only a click handler, so it is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardIntegralActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.titleBarShare = null;
    target.titleBarQuery = null;
    target.titleBarQueryJINDU = null;
    target.viewPager = null;
    target.tabLayout = null;

    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
  }
}
