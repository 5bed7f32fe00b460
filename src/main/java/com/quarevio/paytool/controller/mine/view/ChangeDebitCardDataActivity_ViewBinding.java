/*
 * Looks up the change-debit-card screen's views under a root view and stores them in fields of
 * ChangeDebitCardDataActivity. Taps on six of those views go to the activity's single
 * onClick(View), which tells them apart by view id. The one-argument constructor uses the activity
 * window's decor view as that root, so it must run after the layout is set. Views that get a
 * listener are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after the activity's fields are cleared. unbind may run only once; a second call
 * throws.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ChangeDebitCardDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value here means the bindings are already gone.
   */
  private ChangeDebitCardDataActivity target;

  /**
   * Only views that got a click listener are kept here; plain field bindings need no cleanup
   * beyond nulling the activity's field.
   */
  private View newBankBankAddressView;
  private View newBankBankName02View;
  private View titleBarBackView;
  private View newBankTypeRelView;
  private View changeDebitCardOverView;
  private View identificationBankCardView;

  public ChangeDebitCardDataActivity_ViewBinding(ChangeDebitCardDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDebitCardDataActivity_ViewBinding(final ChangeDebitCardDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a renamed or removed id
    // fails at bind time instead of leaving a null field; the quoted text only names the binding
    // in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.newBankName = Utils.findRequiredViewAsType(source, R.id.newBankName, "field 'newBankName'", TextView.class);
    target.newBankName02 = Utils.findRequiredViewAsType(source, R.id.newBankName02, "field 'newBankName02'", EditText.class);
    // The field newBankNumber is filled from the settleCardNum id, so renaming that id in the
    // layout breaks this binding.
    target.newBankNumber = Utils.findRequiredViewAsType(source, R.id.settleCardNum, "field 'newBankNumber'", EditText.class);
    target.newBankBankNameET = Utils.findRequiredViewAsType(source, R.id.newBankBankNameET, "field 'newBankBankNameET'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so one lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.newBankBankAddress, "field 'newBankBankAddress' and method 'onClick'");
    target.newBankBankAddress = Utils.castView(view, R.id.newBankBankAddress, "field 'newBankBankAddress'", TextView.class);
    newBankBankAddressView = view;
    // The debouncing listener ignores repeat taps that arrive before the current one has been
    // handled, so a quick double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newBankBankName02, "field 'newBankBankName02' and method 'onClick'");
    target.newBankBankName02 = Utils.castView(view, R.id.newBankBankName02, "field 'newBankBankName02'", TextView.class);
    newBankBankName02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newBankType = Utils.findRequiredViewAsType(source, R.id.newBankType, "field 'newBankType'", TextView.class);
    target.newBankPhoneRel = Utils.findRequiredViewAsType(source, R.id.newBankPhoneRel, "field 'newBankPhoneRel'", RelativeLayout.class);
    target.newBankPhoneRelLine = Utils.findRequiredView(source, R.id.newBankPhoneRelLine, "field 'newBankPhoneRelLine'");
    target.newBankPhone = Utils.findRequiredViewAsType(source, R.id.newBankPhone, "field 'newBankPhone'", EditText.class);
    // These four targets get listeners but no activity field, so the activity reaches them only
    // through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newBankTypeRel, "method 'onClick'");
    newBankTypeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeDebitCardOver, "method 'onClick'");
    changeDebitCardOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identification_bank_card, "method 'onClick'");
    identificationBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDebitCardDataActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw here instead of failing on
    // the already-null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.newBankName = null;
    target.newBankName02 = null;
    target.newBankNumber = null;
    target.newBankBankNameET = null;
    target.newBankBankAddress = null;
    target.newBankBankName02 = null;
    target.newBankType = null;
    target.newBankPhoneRel = null;
    target.newBankPhoneRelLine = null;
    target.newBankPhone = null;

    // Removing each listener drops the anonymous class's hold on the activity, which would
    // otherwise last as long as the view does.
    newBankBankAddressView.setOnClickListener(null);
    newBankBankAddressView = null;
    newBankBankName02View.setOnClickListener(null);
    newBankBankName02View = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    newBankTypeRelView.setOnClickListener(null);
    newBankTypeRelView = null;
    changeDebitCardOverView.setOnClickListener(null);
    changeDebitCardOverView = null;
    identificationBankCardView.setOnClickListener(null);
    identificationBankCardView = null;
  }
}
