/*
 * Connects FirmHaiKeBindingTerminalActivity to its layout with the ButterKnife library. The
 * constructor finds each required view by id and either stores it in the activity's field or
 * attaches a debouncing click listener that calls the matching activity method. unbind reverses
 * this by clearing the fields and removing the listeners, and can run only once.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FirmHaiKeBindingTerminalActivity_ViewBinding implements Unbinder {
  private FirmHaiKeBindingTerminalActivity target;

  private View titleBackView;
  private View scanCodeView;
  private View comfirmBindView;

  /**
   * Uses the activity window's decor view as the root in which the ids are searched.
   */
  public FirmHaiKeBindingTerminalActivity_ViewBinding(FirmHaiKeBindingTerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirmHaiKeBindingTerminalActivity_ViewBinding(final FirmHaiKeBindingTerminalActivity target,
      View source) {
    this.target = target;

    // The required-view lookups fail with an exception naming the field or method when the layout
    // lacks the id, so a missing view is caught at binding time.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.xingmingTV = Utils.findRequiredViewAsType(source, R.id.xingmingTV, "field 'xingmingTV'", EditText.class);
    target.mBrandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mBrandNameView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on confirm does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode, "method 'scanCodeViewClick'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCodeViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirmBind, "method 'onComfirmBindViewClick'");
    comfirmBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComfirmBindViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    FirmHaiKeBindingTerminalActivity target = this.target;
    // A second unbind finds target already null and throws, because the bindings have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.xingmingTV = null;
    target.mBrandNameView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    comfirmBindView.setOnClickListener(null);
    comfirmBindView = null;
  }
}
