/*
 * Binds PersonInfomationActivity's views and click handling. The constructor finds required views
 * under the decor view or a given root, assigns the title spacer, seven EditTexts and the
 * shopQCAET TextView, and sends clicks on six views to target.onClick through
 * DebouncingOnClickListener. Only shopQCAET is both a field and a click target; the other five
 * clickable views are kept solely so their listeners can be removed. unbind nulls every field and
 * listener and throws IllegalStateException if called again.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PersonInfomationActivity_ViewBinding implements Unbinder {
  private PersonInfomationActivity target;

  /**
   * These six fields hold the clicked views so that unbind can detach their listeners later.
   */
  private View view7f0904e7;

  private View view7f09055b;

  private View view7f0903ba;

  private View view7f0903c0;

  private View view7f09020a;

  private View view7f0901fc;

  public PersonInfomationActivity_ViewBinding(PersonInfomationActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfomationActivity_ViewBinding(PersonInfomationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with a message naming the field when an id
    // is missing from the layout.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.payDetailAbbET = Utils.findRequiredViewAsType(source, R.id.payDetailAbbET, "field 'payDetailAbbET'", EditText.class);
    target.farenNameET = Utils.findRequiredViewAsType(source, R.id.farenNameET, "field 'farenNameET'", EditText.class);
    target.idCardET = Utils.findRequiredViewAsType(source, R.id.idCardET, "field 'idCardET'", EditText.class);
    target.xiyongCardET = Utils.findRequiredViewAsType(source, R.id.xiyongCardET, "field 'xiyongCardET'", EditText.class);
    target.xiyongPhoneET = Utils.findRequiredViewAsType(source, R.id.xiyongPhoneET, "field 'xiyongPhoneET'", EditText.class);
    target.shopNameET = Utils.findRequiredViewAsType(source, R.id.shopNameET, "field 'shopNameET'", EditText.class);
    // Looked up once as a plain View so the same instance can take the click listener and be cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.shopQCAET, "field 'shopQCAET' and method 'onClick'");
    target.shopQCAET = Utils.castView(view, R.id.shopQCAET, "field 'shopQCAET'", TextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopAddressET = Utils.findRequiredViewAsType(source, R.id.shopAddressET, "field 'shopAddressET'", EditText.class);
    // The back, photo, abbreviation, completion and bank-card views have no field in the activity
    // and are only wired to onClick.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paizhaoRel, "method 'onClick'");
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailAbbreviation, "method 'onClick'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.informationOver, "method 'onClick'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identification_bank_card, "method 'onClick'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfomationActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through a local copy of target, since this.target was already cleared.
    target.titleBarView = null;
    target.payDetailAbbET = null;
    target.farenNameET = null;
    target.idCardET = null;
    target.xiyongCardET = null;
    target.xiyongPhoneET = null;
    target.shopNameET = null;
    target.shopQCAET = null;
    target.shopAddressET = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
