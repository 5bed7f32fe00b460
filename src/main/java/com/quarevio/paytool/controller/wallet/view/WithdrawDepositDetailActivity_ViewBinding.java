/*
 * Binds the withdrawal detail activity's view fields to views found by id and sends clicks on the
 * invoice photo and the back button to the activity's onClick. The constructor looks up each
 * required view, checks its type and attaches debounced listeners; unbind reverses this once,
 * clearing the fields and listeners so the activity no longer holds the views.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private WithdrawDepositDetailActivity target;

  /**
   * Kept so unbind can remove the listeners: the activity's photo field is cleared first, and the
   * back button has no field at all.
   */
  private View wdrInvoicePhotoView;
  private View titleBarBackView;

  public WithdrawDepositDetailActivity_ViewBinding(WithdrawDepositDetailActivity target) {
    // Searches the whole window decor view, so this must run after the content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositDetailActivity_ViewBinding(final WithdrawDepositDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field; the typed lookups below also
    // fail when the view is of another class.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.wdrState01 = Utils.findRequiredViewAsType(source, R.id.wdrState01, "field 'wdrState01'", TextView.class);
    target.wdrState02 = Utils.findRequiredViewAsType(source, R.id.wdrState02, "field 'wdrState02'", TextView.class);
    target.wdrReason = Utils.findRequiredViewAsType(source, R.id.wdrReason, "field 'wdrReason'", TextView.class);
    target.wdrMoney = Utils.findRequiredViewAsType(source, R.id.wdrMoney, "field 'wdrMoney'", TextView.class);
    target.wdrTime = Utils.findRequiredViewAsType(source, R.id.wdrTime, "field 'wdrTime'", TextView.class);
    target.wdrName = Utils.findRequiredViewAsType(source, R.id.wdrName, "field 'wdrName'", TextView.class);
    target.wdrBankNumber = Utils.findRequiredViewAsType(source, R.id.wdrBankNumber, "field 'wdrBankNumber'", TextView.class);
    target.wdiBankName = Utils.findRequiredViewAsType(source, R.id.wdiBankName, "field 'wdiBankName'", TextView.class);
    target.wdrBankName02 = Utils.findRequiredViewAsType(source, R.id.wdrBankName02, "field 'wdrBankName02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wdrInvoicePhoto, "field 'wdrInvoicePhoto' and method 'onClick'");
    target.wdrInvoicePhoto = Utils.castView(view, R.id.wdrInvoicePhoto, "field 'wdrInvoicePhoto'", ImageView.class);
    wdrInvoicePhotoView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not open two viewers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wdrExpressName = Utils.findRequiredViewAsType(source, R.id.wdrExpressName, "field 'wdrExpressName'", TextView.class);
    target.wdrExpressNumber = Utils.findRequiredViewAsType(source, R.id.wdrExpressNumber, "field 'wdrExpressNumber'", TextView.class);
    target.mRealyAmountView = Utils.findRequiredViewAsType(source, R.id.tv_realy_amount, "field 'mRealyAmountView'", TextView.class);
    target.mMachineTypeNameView = Utils.findRequiredViewAsType(source, R.id.tv_machine_type_name, "field 'mMachineTypeNameView'", TextView.class);
    // The back button is looked up only to attach its click listener; the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.wdrState01 = null;
    target.wdrState02 = null;
    target.wdrReason = null;
    target.wdrMoney = null;
    target.wdrTime = null;
    target.wdrName = null;
    target.wdrBankNumber = null;
    target.wdiBankName = null;
    target.wdrBankName02 = null;
    target.wdrInvoicePhoto = null;
    target.wdrExpressName = null;
    target.wdrExpressNumber = null;
    target.mRealyAmountView = null;
    target.mMachineTypeNameView = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener classes.
    wdrInvoicePhotoView.setOnClickListener(null);
    wdrInvoicePhotoView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
