/*
 * ButterKnife binding that fills CarInsuranceAgencyListActivity's view fields from layout ids. It
 * routes clicks on the back and search icons to onBackViewClick and onQueryViewClick. The
 * constructor must run before the activity touches those fields, and unbind reverses it exactly
 * once.
 */
package com.quarevio.paytool.controller.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class CarInsuranceAgencyListActivity_ViewBinding implements Unbinder {
  private CarInsuranceAgencyListActivity target;

  private View view2131297627;

  private View view2131297316;

  public CarInsuranceAgencyListActivity_ViewBinding(CarInsuranceAgencyListActivity target) {
    // Looks views up in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceAgencyListActivity_ViewBinding(final CarInsuranceAgencyListActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks an id, rather than leaving a field null.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mQueryView = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'mQueryView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    // Kept so that unbind can detach this listener.
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onQueryViewClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarInsuranceAgencyListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBar = null;
    target.mRefreshView = null;
    target.mQueryView = null;

    // Listeners are removed before the references are dropped, so the icons stop calling into the
    // activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
