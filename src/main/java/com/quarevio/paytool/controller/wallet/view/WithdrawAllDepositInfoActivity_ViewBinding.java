/*
 * Wires WithdrawAllDepositInfoActivity to its layout. The constructor looks up each required view
 * by id and stores most of them in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's handler methods. Views that carry a listener are kept
 * in this object's own fields so that unbind can detach those listeners later. unbind must run
 * after the constructor and at most once; it clears both the activity's view fields and the
 * listeners.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawAllDepositInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WithdrawAllDepositInfoActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener here, only so unbind can remove that
   * listener; six of them (titleBarBack, tv_all_money, wdiMoneyAll, tixianguize, check,
   * serviceAgreement) have no matching field on the activity.
   */
  private View wdiMoneyClickView;

  private View wdiInvoiceTypeRelClickView;

  private View withdrawDepositInfoNextClickView;

  private View kaipiaoguizeClickView;

  private View titleBarBackClickView;

  private View tvAllMoneyClickView;

  private View wdiMoneyAllClickView;

  private View tixianguizeClickView;

  private View checkClickView;

  private View serviceAgreementClickView;

  /**
   * Binds against the activity's window decor view, so ids are searched across the whole window;
   * the activity's content must already be set or the required lookups fail.
   */
  public WithdrawAllDepositInfoActivity_ViewBinding(WithdrawAllDepositInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source. A missing id or a wrong view type throws an IllegalStateException
   * whose message includes the quoted field or method description, so a layout that loses one of
   * these ids fails at bind time rather than later.
   */
  public WithdrawAllDepositInfoActivity_ViewBinding(final WithdrawAllDepositInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up without a type cast, so any View type satisfies titleBarView.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The one view reference is reused for the field cast, the listener and the ClickView field;
    // note that a click here calls onToMoneyAllClick, while wdiMoneyAll below calls
    // onWdiMoneyAllClick.
    view = Utils.findRequiredView(source, R.id.wdiMoney, "field 'wdiMoney' and method 'onToMoneyAllClick'");
    target.wdiMoney = Utils.castView(view, R.id.wdiMoney, "field 'wdiMoney'", TextView.class);
    wdiMoneyClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap reaches the handler once; the handler takes no argument,
    // so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToMoneyAllClick();
      }
    });
    // These views are stored as fields only, with no listener; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.wdiType = Utils.findRequiredViewAsType(source, R.id.wdiType, "field 'wdiType'", TextView.class);
    target.wdiName = Utils.findRequiredViewAsType(source, R.id.wdiName, "field 'wdiName'", TextView.class);
    target.wdiNumber = Utils.findRequiredViewAsType(source, R.id.wdiNumber, "field 'wdiNumber'", TextView.class);
    target.wdiBankName = Utils.findRequiredViewAsType(source, R.id.wdiBankName, "field 'wdiBankName'", TextView.class);
    target.wdiBankName02 = Utils.findRequiredViewAsType(source, R.id.wdiBankName02, "field 'wdiBankName02'", TextView.class);
    target.wdiPhoneLine = Utils.findRequiredView(source, R.id.wdiPhoneLine, "field 'wdiPhoneLine'");
    target.wdiPhoneRel = Utils.findRequiredViewAsType(source, R.id.wdiPhoneRel, "field 'wdiPhoneRel'", RelativeLayout.class);
    target.wdiPhone = Utils.findRequiredViewAsType(source, R.id.wdiPhone, "field 'wdiPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wdiInvoiceTypeRel, "field 'wdiInvoiceTypeRel' and method 'onWdiInvoiceTypeRelClick'");
    target.wdiInvoiceTypeRel = Utils.castView(view, R.id.wdiInvoiceTypeRel, "field 'wdiInvoiceTypeRel'", RelativeLayout.class);
    wdiInvoiceTypeRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWdiInvoiceTypeRelClick();
      }
    });
    target.wdiInvoiceType = Utils.findRequiredViewAsType(source, R.id.wdiInvoiceType, "field 'wdiInvoiceType'", TextView.class);
    target.wdiInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.wdiInvoiceMoney, "field 'wdiInvoiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawDepositInfoNext, "field 'withdrawDepositInfoNext' and method 'onWithdrawDepositInfoNextClick'");
    target.withdrawDepositInfoNext = Utils.castView(view, R.id.withdrawDepositInfoNext, "field 'withdrawDepositInfoNext'", TextView.class);
    withdrawDepositInfoNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDepositInfoNextClick();
      }
    });
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kaipiaoguize, "field 'kaipiaoguize' and method 'onKaipiaoguizeClick'");
    target.kaipiaoguize = Utils.castView(view, R.id.kaipiaoguize, "field 'kaipiaoguize'", TextView.class);
    kaipiaoguizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKaipiaoguizeClick();
      }
    });
    // From here on, views get a listener but are not stored on the activity, which is why the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_money, "method 'onAllMoneyCLick'");
    tvAllMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllMoneyCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdiMoneyAll, "method 'onWdiMoneyAllClick'");
    wdiMoneyAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWdiMoneyAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tixianguize, "method 'onTixianguizeClick'");
    tixianguizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTixianguizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onCheckClick'");
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "method 'onServiceAgreementClick'");
    serviceAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceAgreementClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled before clearing, so a repeated call sees
    // null and throws instead of clearing again.
    WithdrawAllDepositInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; the activity must not use these fields after
    // unbind.
    target.titleBarView = null;
    target.wdiMoney = null;
    target.wdiType = null;
    target.wdiName = null;
    target.wdiNumber = null;
    target.wdiBankName = null;
    target.wdiBankName02 = null;
    target.wdiPhoneLine = null;
    target.wdiPhoneRel = null;
    target.wdiPhone = null;
    target.wdiInvoiceTypeRel = null;
    target.wdiInvoiceType = null;
    target.wdiInvoiceMoney = null;
    target.withdrawDepositInfoNext = null;
    target.checkImage = null;
    target.kaipiaoguize = null;

    // Each listener captures target, so removing it cuts the link from the view back to the
    // activity before the ClickView reference is dropped.
    wdiMoneyClickView.setOnClickListener(null);
    wdiMoneyClickView = null;
    wdiInvoiceTypeRelClickView.setOnClickListener(null);
    wdiInvoiceTypeRelClickView = null;
    withdrawDepositInfoNextClickView.setOnClickListener(null);
    withdrawDepositInfoNextClickView = null;
    kaipiaoguizeClickView.setOnClickListener(null);
    kaipiaoguizeClickView = null;
    titleBarBackClickView.setOnClickListener(null);
    titleBarBackClickView = null;
    tvAllMoneyClickView.setOnClickListener(null);
    tvAllMoneyClickView = null;
    wdiMoneyAllClickView.setOnClickListener(null);
    wdiMoneyAllClickView = null;
    tixianguizeClickView.setOnClickListener(null);
    tixianguizeClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    serviceAgreementClickView.setOnClickListener(null);
    serviceAgreementClickView = null;
  }
}
