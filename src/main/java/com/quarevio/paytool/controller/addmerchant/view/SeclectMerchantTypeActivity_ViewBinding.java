/*
 * Connects SeclectMerchantTypeActivity to its layout. The two-argument constructor finds each
 * required view by resource id in the source tree and stores four of them in the activity's
 * fields. It also attaches debouncing click listeners to three views, and each listener forwards
 * the tapped view to the activity's onClick. unbind undoes all of this exactly once: it clears the
 * activity fields and detaches the listeners, and a second call throws.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SeclectMerchantTypeActivity_ViewBinding implements Unbinder {
  private SeclectMerchantTypeActivity target;

  /**
   * The clickable views are kept here only so that unbind can later remove their listeners.
   */
  private View viewTitleBarBack;

  private View viewUnitMerchant;

  private View viewCompanyMerchant;

  public SeclectMerchantTypeActivity_ViewBinding(SeclectMerchantTypeActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeclectMerchantTypeActivity_ViewBinding(SeclectMerchantTypeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent, so a layout without this view fails at
    // bind time rather than on first use.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.unitMerchantCheck = Utils.findRequiredViewAsType(source, R.id.unitMerchantCheck, "field 'unitMerchantCheck'", ImageView.class);
    target.companyMerchantCheck = Utils.findRequiredViewAsType(source, R.id.companyMerchantCheck, "field 'companyMerchantCheck'", ImageView.class);
    target.heightLinear = Utils.findRequiredViewAsType(source, R.id.heightLinear, "field 'heightLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onClick once; all three views share the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitMerchant, "method 'onClick'");
    viewUnitMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyMerchant, "method 'onClick'");
    viewCompanyMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeclectMerchantTypeActivity target = this.target;
    // target doubles as the "still bound" flag: it is nulled first, so any repeated unbind hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.unitMerchantCheck = null;
    target.companyMerchantCheck = null;
    target.heightLinear = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // callbacks into the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewUnitMerchant.setOnClickListener(null);
    viewUnitMerchant = null;
    viewCompanyMerchant.setOnClickListener(null);
    viewCompanyMerchant = null;
  }
}
