/*
 * Binds a FirmHaiKeBillingInfoActivity's fields to views in its layout. Clicks on the selector
 * views, the bank card photo tag and the next view are routed through debounced listeners to the
 * activity's handler methods. Kept references to those clickable views let unbind detach the
 * listeners. unbind then nulls every bound activity field and can run only once.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * An Unbinder with the same one-shot lifecycle: construct after the layout exists, then call
 * unbind once when the activity no longer needs its views.
 */
public class FirmHaiKeBillingInfoActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already released.
   */
  private FirmHaiKeBillingInfoActivity target;

  /**
   * Each kept View of this kind belongs to one click handler and exists only so unbind can clear
   * that listener.
   */
  private View view2131689676;

  private View view2131689678;

  private View view2131689679;

  private View view2131689680;

  private View view2131689681;

  private View view2131689686;

  private View view2131689690;

  private View view2131689695;

  private View view2131689699;

  private View view2131689700;

  /**
   * Binds against the decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public FirmHaiKeBillingInfoActivity_ViewBinding(FirmHaiKeBillingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. A missing id or a view of the wrong type throws
   * IllegalStateException and leaves the remaining fields and listeners unbound.
   */
  public FirmHaiKeBillingInfoActivity_ViewBinding(final FirmHaiKeBillingInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The view is found once as a plain View and cast to TextView for mAccountTypeView. The same
    // instance then gets the debounced listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'mAccountTypeView' and method 'onChooseAccountTypeViewClick'");
    target.mAccountTypeView = Utils.castView(view, R.id.tv_account_type, "field 'mAccountTypeView'", TextView.class);
    view2131689676 = view;
    // The debounced listener ignores repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a double tap opens the account type choice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseAccountTypeViewClick();
      }
    });
    // A field-only binding: there is no listener, so nothing is kept for unbind beyond nulling the
    // field.
    target.mAccountNameView = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mAccountNameView'", EditText.class);
    target.mAccountNumberView = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mAccountNumberView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_bank, "field 'mDepositBankView' and method 'onChooseDepositBankViewClick'");
    target.mDepositBankView = Utils.castView(view, R.id.tv_deposit_bank, "field 'mDepositBankView'", TextView.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseDepositBankViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mAddressView' and method 'onChooseAddressViewClick'");
    target.mAddressView = Utils.castView(view, R.id.tv_address, "field 'mAddressView'", TextView.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseAddressViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'mBranchView' and method 'onChooseBranchViewClick'");
    target.mBranchView = Utils.castView(view, R.id.tv_branch, "field 'mBranchView'", TextView.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseBranchViewClick();
      }
    });
    target.mReservePhoneView = Utils.findRequiredViewAsType(source, R.id.tv_reserve_phone, "field 'mReservePhoneView'", EditText.class);
    target.mProposerView = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'mProposerView'", EditText.class);
    target.mRealNameView = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mRealNameView'", EditText.class);
    // mShowIDcardView is bound as a LinearLayout container, so the cast throws if the layout puts
    // another view type at ll_show_id_card.
    target.mShowIDcardView = Utils.findRequiredViewAsType(source, R.id.ll_show_id_card, "field 'mShowIDcardView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_legal_settlement, "field 'mLegalSettlementView' and method 'onChooseLegalSettlementViewClick'");
    target.mLegalSettlementView = Utils.castView(view, R.id.tv_legal_settlement, "field 'mLegalSettlementView'", TextView.class);
    view2131689681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseLegalSettlementViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_type, "field 'mIdTypeView' and method 'onChooseIdTypeViewClick'");
    target.mIdTypeView = Utils.castView(view, R.id.tv_id_type, "field 'mIdTypeView'", TextView.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseIdTypeViewClick();
      }
    });
    target.mDebitCardView = Utils.findRequiredViewAsType(source, R.id.tv_debit_card, "field 'mDebitCardView'", EditText.class);
    // Handler method names are matched exactly as written, including onChooseLegalTimeEndViewclick
    // with its lowercase c.
    view = Utils.findRequiredView(source, R.id.legalTime_end, "field 'mLegalTimeEndView' and method 'onChooseLegalTimeEndViewclick'");
    target.mLegalTimeEndView = Utils.castView(view, R.id.legalTime_end, "field 'mLegalTimeEndView'", TextView.class);
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseLegalTimeEndViewclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rateCode, "field 'mRateCodeView' and method 'onRateCodeViewClick'");
    target.mRateCodeView = Utils.castView(view, R.id.tv_rateCode, "field 'mRateCodeView'", TextView.class);
    view2131689695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateCodeViewClick();
      }
    });
    // Here the photo tag ImageView is itself the click target. mBankCardFrontPhotoView, on the
    // next line, is only a field and gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front_photo_tag, "field 'mBankCardFrontPhotoTagView' and method 'onBankCardFrontPhotoTagViewClick'");
    target.mBankCardFrontPhotoTagView = Utils.castView(view, R.id.iv_bank_card_front_photo_tag, "field 'mBankCardFrontPhotoTagView'", ImageView.class);
    view2131689699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankCardFrontPhotoTagViewClick();
      }
    });
    target.mBankCardFrontPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_front_photo, "field 'mBankCardFrontPhotoView'", ImageView.class);
    // tv_next has a handler but no activity field, so view2131689700 is its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onNextViewClick'");
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and clears the field first, so a second unbind call fails fast
    // with IllegalStateException.
    FirmHaiKeBillingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its layout views. Code that runs in the activity after
    // unbind must not rely on these fields.
    target.titleBarView = null;
    target.mAccountTypeView = null;
    target.mAccountNameView = null;
    target.mAccountNumberView = null;
    target.mDepositBankView = null;
    target.mAddressView = null;
    target.mBranchView = null;
    target.mReservePhoneView = null;
    target.mProposerView = null;
    target.mRealNameView = null;
    target.mShowIDcardView = null;
    target.mLegalSettlementView = null;
    target.mIdTypeView = null;
    target.mDebitCardView = null;
    target.mLegalTimeEndView = null;
    target.mRateCodeView = null;
    target.mBankCardFrontPhotoTagView = null;
    target.mBankCardFrontPhotoView = null;

    // Each listener is detached before its reference is cleared. Because the listeners capture
    // target, leaving them on the views would let later clicks call a released activity.
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
  }
}
