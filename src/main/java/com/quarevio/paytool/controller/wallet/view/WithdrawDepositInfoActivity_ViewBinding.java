/*
 * Binds the withdrawal-info activity's views and click handlers with Butter Knife. The constructor
 * looks up each required view under a root view and stores it in the activity's fields. For
 * clickable views it also attaches a debouncing listener that forwards to a no-argument handler on
 * the activity. Those clickable views are kept in this object's own fields so unbind can detach
 * their listeners later. Create it once after the content view is set, and call unbind exactly
 * once, since a second call throws.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WithdrawDepositInfoActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener; any
   * activity field the view was cast into is cleared separately.
   */
  private View wdiInvoiceTypeRelView;

  private View withdrawDepositInfoNextView;

  private View kaipiaoguizeView;

  private View titleBarBackView;

  private View wdiMoneyAllView;

  private View tixianguizeView;

  private View checkView;

  private View serviceAgreementView;

  public WithdrawDepositInfoActivity_ViewBinding(WithdrawDepositInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window, and the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositInfoActivity_ViewBinding(final WithdrawDepositInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source, and the AsType variant also
    // throws if the view is not of the given class; the quoted text only names the field in that
    // error message.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.wdiMoney = Utils.findRequiredViewAsType(source, R.id.wdiMoney, "field 'wdiMoney'", EditText.class);
    target.wdiType = Utils.findRequiredViewAsType(source, R.id.wdiType, "field 'wdiType'", TextView.class);
    target.wdiName = Utils.findRequiredViewAsType(source, R.id.wdiName, "field 'wdiName'", TextView.class);
    target.wdiNumber = Utils.findRequiredViewAsType(source, R.id.wdiNumber, "field 'wdiNumber'", TextView.class);
    target.wdiBankName = Utils.findRequiredViewAsType(source, R.id.wdiBankName, "field 'wdiBankName'", TextView.class);
    target.wdiBankName02 = Utils.findRequiredViewAsType(source, R.id.wdiBankName02, "field 'wdiBankName02'", TextView.class);
    target.wdiPhoneLine = Utils.findRequiredView(source, R.id.wdiPhoneLine, "field 'wdiPhoneLine'");
    target.wdiPhoneRel = Utils.findRequiredViewAsType(source, R.id.wdiPhoneRel, "field 'wdiPhoneRel'", RelativeLayout.class);
    target.wdiPhone = Utils.findRequiredViewAsType(source, R.id.wdiPhone, "field 'wdiPhone'", TextView.class);
    // For views that are both a field and a click target, the view is found once as a plain View,
    // then cast for the field, kept for unbind and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.wdiInvoiceTypeRel, "field 'wdiInvoiceTypeRel' and method 'onWdiInvoiceTypeRelClick'");
    target.wdiInvoiceTypeRel = Utils.castView(view, R.id.wdiInvoiceTypeRel, "field 'wdiInvoiceTypeRel'", RelativeLayout.class);
    wdiInvoiceTypeRelView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a fast
    // double tap reaches the handler once.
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
    withdrawDepositInfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDepositInfoNextClick();
      }
    });
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kaipiaoguize, "field 'kaipiaoguize' and method 'onKaipiaoguizeClick'");
    target.kaipiaoguize = Utils.castView(view, R.id.kaipiaoguize, "field 'kaipiaoguize'", TextView.class);
    kaipiaoguizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKaipiaoguizeClick();
      }
    });
    // From here on the views are click targets only: the activity gets no field, just the handler
    // call, so unbind has no activity field to clear for them.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdiMoneyAll, "method 'onWdiMoneyAllClick'");
    wdiMoneyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWdiMoneyAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tixianguize, "method 'onTixianguizeClick'");
    tixianguizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTixianguizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onCheckClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "method 'onServiceAgreementClick'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceAgreementClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field resets so that any later call always hits the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree after unbinding.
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

    // Each anonymous listener captures target, so removing it breaks the view-to-activity link;
    // the kept View reference is then dropped too.
    wdiInvoiceTypeRelView.setOnClickListener(null);
    wdiInvoiceTypeRelView = null;
    withdrawDepositInfoNextView.setOnClickListener(null);
    withdrawDepositInfoNextView = null;
    kaipiaoguizeView.setOnClickListener(null);
    kaipiaoguizeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    wdiMoneyAllView.setOnClickListener(null);
    wdiMoneyAllView = null;
    tixianguizeView.setOnClickListener(null);
    tixianguizeView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
  }
}
