/*
 * Wires a StoreInfoActivity to its layout. The constructor looks up each required view under the
 * given root and stores fifteen of them in the activity's fields. It also attaches click listeners
 * to ten views, and all of them forward to the activity's single onClick(View). The views that
 * carry listeners are kept here as well, so unbind() can detach those listeners after clearing the
 * activity's fields. Construction must happen after the activity's content view exists, and
 * unbind() may run only once per instance.
 */
package com.quarevio.paytool.controller.entering.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private StoreInfoActivity target;

  /**
   * Each of these ten fields holds a view that got a click listener, kept so unbind() can remove
   * it; four are also the activity's own fields, and the other six are reachable only from here.
   */
  private View legalTimeEndView;
  private View bankNameView;
  private View branchBankNameView;
  private View bankAddressView;
  private View titleBarBackView;
  private View sureView;
  private View appyInformRel01View;
  private View appyInformRel02View;
  private View appyInformRel03View;
  private View identificationBankCardView;

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup below throws IllegalStateException naming the quoted field or method if the id
    // is absent under source, or, for the typed lookups, if the view has another class; a failure
    // part-way leaves the fields assigned before it in place.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.settleNameTV = Utils.findRequiredViewAsType(source, R.id.settleName, "field 'settleNameTV'", EditText.class);
    target.bankcardIDtv = Utils.findRequiredViewAsType(source, R.id.bankcardID, "field 'bankcardIDtv'", EditText.class);
    // Fetched once as a plain View and then cast, so the same instance becomes the activity's
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.legalTime_end, "field 'legalEndTime' and method 'onClick'");
    target.legalEndTime = Utils.castView(view, R.id.legalTime_end, "field 'legalEndTime'", TextView.class);
    legalTimeEndView = view;
    // The debouncing listener drops rapid repeat clicks; every listener in this constructor hands
    // the clicked view to the same target.onClick, which therefore has to tell the ten views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settleCardNum = Utils.findRequiredViewAsType(source, R.id.settleCardNum, "field 'settleCardNum'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankName, "field 'bankNameTV' and method 'onClick'");
    target.bankNameTV = Utils.castView(view, R.id.bankName, "field 'bankNameTV'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.branchBankName, "field 'branchBankName' and method 'onClick'");
    target.branchBankName = Utils.castView(view, R.id.branchBankName, "field 'branchBankName'", TextView.class);
    branchBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankAddress, "field 'bankAddress' and method 'onClick'");
    target.bankAddress = Utils.castView(view, R.id.bankAddress, "field 'bankAddress'", TextView.class);
    bankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appyInformPic01 = Utils.findRequiredViewAsType(source, R.id.appyInformPic01, "field 'appyInformPic01'", ImageView.class);
    target.appyInformPic01check = Utils.findRequiredViewAsType(source, R.id.appyInformPic01check, "field 'appyInformPic01check'", ImageView.class);
    target.appyInformPic02 = Utils.findRequiredViewAsType(source, R.id.appyInformPic02, "field 'appyInformPic02'", ImageView.class);
    target.appyInformPic02check = Utils.findRequiredViewAsType(source, R.id.appyInformPic02check, "field 'appyInformPic02check'", ImageView.class);
    target.appyInformPic03 = Utils.findRequiredViewAsType(source, R.id.appyInformPic03, "field 'appyInformPic03'", ImageView.class);
    target.appyInformPic03check = Utils.findRequiredViewAsType(source, R.id.appyInformPic03check, "field 'appyInformPic03check'", ImageView.class);
    // From here on, views are bound only for clicks and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel01, "method 'onClick'");
    appyInformRel01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel02, "method 'onClick'");
    appyInformRel02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel03, "method 'onClick'");
    appyInformRel03View = view;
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
    // The field is nulled before any cleanup, so a second call hits the null check and throws
    // rather than running the teardown twice.
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected even while the activity
    // object lives on.
    target.titleBarView = null;
    target.settleNameTV = null;
    target.bankcardIDtv = null;
    target.legalEndTime = null;
    target.settleCardNum = null;
    target.phoneNumber = null;
    target.bankNameTV = null;
    target.branchBankName = null;
    target.bankAddress = null;
    target.appyInformPic01 = null;
    target.appyInformPic01check = null;
    target.appyInformPic02 = null;
    target.appyInformPic02check = null;
    target.appyInformPic03 = null;
    target.appyInformPic03check = null;

    // Each anonymous listener captures target, so removing the listeners cuts the path from the
    // view tree back to the activity; each view field is nulled only after its listener is
    // removed, because the removal needs it.
    legalTimeEndView.setOnClickListener(null);
    legalTimeEndView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    branchBankNameView.setOnClickListener(null);
    branchBankNameView = null;
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    appyInformRel01View.setOnClickListener(null);
    appyInformRel01View = null;
    appyInformRel02View.setOnClickListener(null);
    appyInformRel02View = null;
    appyInformRel03View.setOnClickListener(null);
    appyInformRel03View = null;
    identificationBankCardView.setOnClickListener(null);
    identificationBankCardView = null;
  }
}
