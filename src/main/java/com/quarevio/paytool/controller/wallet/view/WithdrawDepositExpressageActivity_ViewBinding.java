/*
 * Connects the activity's fields and click methods to views in its layout. Each click is routed
 * through a debouncing listener to the matching activity method, and unbind clears the fields and
 * listeners and may run only once.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositExpressageActivity_ViewBinding implements Unbinder {
  private WithdrawDepositExpressageActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View viewTitleBarBack;

  private View viewWdiPicRel;

  private View viewWdiSubmit;

  /**
   * Binds against the window's decor view, so every required ID must exist in the activity's
   * content layout.
   */
  public WithdrawDepositExpressageActivity_ViewBinding(WithdrawDepositExpressageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositExpressageActivity_ViewBinding(final WithdrawDepositExpressageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing, and the quoted text names the field in that
    // error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.wdiCompanyName = Utils.findRequiredViewAsType(source, R.id.wdiCompanyName, "field 'wdiCompanyName'", EditText.class);
    target.wdiTrackingNumber = Utils.findRequiredViewAsType(source, R.id.wdiTrackingNumber, "field 'wdiTrackingNumber'", EditText.class);
    target.wdiPic = Utils.findRequiredViewAsType(source, R.id.wdiPic, "field 'wdiPic'", ImageView.class);
    target.wdiUpdatePic = Utils.findRequiredViewAsType(source, R.id.wdiUpdatePic, "field 'wdiUpdatePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    viewTitleBarBack = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, which prevents double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdiPicRel, "method 'onWdipivRelClick'");
    viewWdiPicRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWdipivRelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdiSubmit, "method 'onWdiSubmitClick'");
    viewWdiSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWdiSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositExpressageActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.wdiCompanyName = null;
    target.wdiTrackingNumber = null;
    target.wdiPic = null;
    target.wdiUpdatePic = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewWdiPicRel.setOnClickListener(null);
    viewWdiPicRel = null;
    viewWdiSubmit.setOnClickListener(null);
    viewWdiSubmit = null;
  }
}
