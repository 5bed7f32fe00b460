/*
 * Binds a HelpCenterActivity's view fields to views looked up by resource id under a root view,
 * and sends clicks on three of those views to the activity's single onClick(View) handler. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup is
 * required, so a layout without one of these ids fails while binding instead of leaving a null
 * field. The three clicked views are also kept in this object so that unbind can take their
 * listeners off again. unbind nulls the activity's fields, and it may run only once per binding.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners later; the
   * activity's own fields are cleared separately.
   */
  private View view2131297188;
  private View view2131296471;
  private View view2131297627;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // The decor view is the top of the activity's window hierarchy, so every id in the content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.helpCenterRV = Utils.findRequiredViewAsType(source, R.id.helpCenterRV, "field 'helpCenterRV'", RecyclerView.class);
    // The shared local first finds the view with an error text that names both the field and the
    // handler, then casts it to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.onlineService, "field 'onlineService' and method 'onClick'");
    target.onlineService = Utils.castView(view, R.id.onlineService, "field 'onlineService'", ImageView.class);
    view2131297188 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches target.onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callService, "field 'callService' and method 'onClick'");
    target.callService = Utils.castView(view, R.id.callService, "field 'callService'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only to a click handler, with no field, so unbind has nothing to
    // null on the activity for it.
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
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.myAgencyEmpty = null;
    target.posSwip = null;
    target.helpCenterRV = null;
    target.onlineService = null;
    target.callService = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
