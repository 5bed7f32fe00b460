/*
 * Connects ShopAddressActivity to its layout. The two-argument constructor finds each required
 * view by id, stores ten of them in the activity's fields, and attaches debouncing click listeners
 * to four views that all call the activity's onClick. Two of the clicked views,
 * businessLicensePicRel and shopAddressOver, are also stored as fields, so one lookup serves both
 * the field and the listener. unbind clears every field and listener exactly once; a second call
 * throws.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  /**
   * These four views are remembered so that unbind can remove the click listeners attached to
   * them.
   */
  private View viewBusinessLicensePicRel;

  private View viewShopAddressOver;

  private View viewTitleBarBack;

  private View viewShopAddress;

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.shopAddressTV = Utils.findRequiredViewAsType(source, R.id.shopAddressTV, "field 'shopAddressTV'", TextView.class);
    target.shopAddressDetail = Utils.findRequiredViewAsType(source, R.id.shopAddressDetail, "field 'shopAddressDetail'", EditText.class);
    // The description names both the field and the method, so a missing-view error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.businessLicensePicRel, "field 'businessLicensePicRel' and method 'onClick'");
    // castView checks that the view found above is a RelativeLayout before assigning it, and
    // throws if it is not.
    target.businessLicensePicRel = Utils.castView(view, R.id.businessLicensePicRel, "field 'businessLicensePicRel'", RelativeLayout.class);
    viewBusinessLicensePicRel = view;
    // A debouncing listener ignores a click that follows another too closely, so a double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.businessLicensePic = Utils.findRequiredViewAsType(source, R.id.businessLicensePic, "field 'businessLicensePic'", ImageView.class);
    target.businessLicenseUpdatePic = Utils.findRequiredViewAsType(source, R.id.businessLicenseUpdatePic, "field 'businessLicenseUpdatePic'", ImageView.class);
    target.businessLicenseName = Utils.findRequiredViewAsType(source, R.id.businessLicenseName, "field 'businessLicenseName'", TextView.class);
    target.businessLicense = Utils.findRequiredViewAsType(source, R.id.businessLicense, "field 'businessLicense'", RelativeLayout.class);
    target.businessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.businessLicenseNumber, "field 'businessLicenseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shopAddressOver, "field 'shopAddressOver' and method 'onClick'");
    target.shopAddressOver = Utils.castView(view, R.id.shopAddressOver, "field 'shopAddressOver'", TextView.class);
    viewShopAddressOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleBarBack and shopAddress get click handling only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopAddress, "method 'onClick'");
    viewShopAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    // target works as the bound flag and is cleared immediately, so any repeated unbind stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.shopAddressTV = null;
    target.shopAddressDetail = null;
    target.businessLicensePicRel = null;
    target.businessLicensePic = null;
    target.businessLicenseUpdatePic = null;
    target.businessLicenseName = null;
    target.businessLicense = null;
    target.businessLicenseNumber = null;
    target.shopAddressOver = null;

    // Each listener is removed before its view reference is dropped, leaving no callback into the
    // activity after unbind.
    viewBusinessLicensePicRel.setOnClickListener(null);
    viewBusinessLicensePicRel = null;
    viewShopAddressOver.setOnClickListener(null);
    viewShopAddressOver = null;
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewShopAddress.setOnClickListener(null);
    viewShopAddress = null;
  }
}
