/*
 * Fills the view fields of a ReceiverAddressListAdapter.ItemHolder from one inflated address row,
 * then lets them be released. The constructor looks up each view by its resource id in the row's
 * root view, checks its type, and stores it in the matching holder field. unbind() sets all those
 * fields and the stored target back to null. A second unbind() call throws instead of clearing
 * again.
 */
package com.quarevio.paytool.controller.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ReceiverAddressListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null once unbind() has run, and later unbind()
   * calls use that to detect the cleared state.
   */
  private ReceiverAddressListAdapter.ItemHolder target;

  @UiThread
  public ReceiverAddressListAdapter$ItemHolder_ViewBinding(ReceiverAddressListAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // class. The quoted field name appears in that error message.
    target.mNameview = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_name, "field 'mNameview'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_phone, "field 'mPhoneView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_address, "field 'mAddressView'", TextView.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_edit, "field 'mEditView'", TextView.class);
    target.mDeletedView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_delete, "field 'mDeletedView'", TextView.class);
    target.mSetDefaultView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_setDefault, "field 'mSetDefaultView'", LinearLayout.class);
    target.mSelectorView = Utils.findRequiredViewAsType(source, R.id.receiveAddressItem_select, "field 'mSelectorView'", ImageView.class);
    target.mClickItem = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'mClickItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverAddressListAdapter.ItemHolder target = this.target;
    // Fails on a repeated unbind() rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and then the holder's fields are cleared one by one.
    this.target = null;

    target.mNameview = null;
    target.mPhoneView = null;
    target.mAddressView = null;
    target.mEditView = null;
    target.mDeletedView = null;
    target.mSetDefaultView = null;
    target.mSelectorView = null;
    target.mClickItem = null;
  }
}
