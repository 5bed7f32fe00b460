/*
 * Connects AddAddressActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners that forward to
 * the activity's handlers for the default switch, the back button, the address picker and the save
 * button. unbind clears those fields and detaches every listener, and it may run only once.
 */
package com.quarevio.paytool.controller.address.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AddAddressActivity_ViewBinding implements Unbinder {

  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call uses the quoted text in its error when the id is not found.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name,
        "field 'mNameView'", EditText.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone,
        "field 'mPhoneView'", EditText.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address,
        "field 'mAddressView'", TextView.class);
    target.mAddressDetailsView = Utils.findRequiredViewAsType(source, R.id.addressDetail,
        "field 'mAddressDetailsView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default_address_switch,
        "field 'defauleAddressSwitch' and method 'onDefaultSetClick'");
    target.defauleAddressSwitch = Utils.castView(view, R.id.iv_default_address_switch,
        "field 'defauleAddressSwitch'", ImageView.class);
    // The switch is both a field and a click target, so the view is also kept here for unbind.
    defaultSwitchView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onDefaultSetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultSetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAddress, "method 'onChooseAdressClick'");
    checkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAdressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveAddress, "method 'onAddSaveClick'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mAddressView = null;
    target.mAddressDetailsView = null;
    target.defauleAddressSwitch = null;

    // Listeners are removed through the kept views, because the activity has no fields for the
    // back, picker and save views.
    defaultSwitchView.setOnClickListener(null);
    defaultSwitchView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    checkAddressView.setOnClickListener(null);
    checkAddressView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }

  /**
   * Click-target views kept only so that unbind can remove their listeners.
   */
  private View defaultSwitchView;

  private View titleBarBackView;

  private View checkAddressView;

  private View saveAddressView;
}
