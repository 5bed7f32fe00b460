/*
 * Connects AddressActivity's annotated fields and click handler to views in its layout, and undoes
 * this on unbind. Each field is looked up by id from the source view. All three clickable views
 * forward to the activity's single onClick, which switches on the view id.
 */
package com.quarevio.paytool.controller.address.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View titleBarBackView;
  private View checkAddressView;
  private View saveAddressView;

  /**
   * With no source given, lookups start from the window's decor view, so the layout must already
   * be set.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    // Required lookups fail at binding time if an id is missing or, for typed lookups, if the view
    // is not of the stated class.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    // The clickable views are kept so unbind can remove their listeners.
    titleBarBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on save does not call
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAddress, "method 'onClick'");
    checkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveAddress, "method 'onClick'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.name = null;
    target.phone = null;
    target.addressTV = null;
    target.addressDetail = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    checkAddressView.setOnClickListener(null);
    checkAddressView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
