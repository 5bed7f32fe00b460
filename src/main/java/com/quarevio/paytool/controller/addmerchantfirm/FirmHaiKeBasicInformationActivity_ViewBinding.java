/*
 * Connects a FirmHaiKeBasicInformationActivity to its layout. The constructor looks up each
 * required view under a source view and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's handler methods. The view2131689...
 * fields keep the clickable views so unbind can later detach their listeners. Binding has to
 * happen after the activity's content is in place, because every lookup is required. unbind may
 * run only once; after it, the activity's bound fields are null.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Implements Unbinder, so the activity can release every field and listener set here with a single
 * unbind call.
 */
public class FirmHaiKeBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and handles the clicks. unbind sets it to null, and that
   * null is how a second unbind call is detected.
   */
  private FirmHaiKeBasicInformationActivity target;

  /**
   * Each view field of this kind holds one clickable view, so unbind can remove the listener set
   * on it. Views bound only to activity fields, with no handler, are not kept here.
   */
  private View view2131689641;

  private View view2131689645;

  private View view2131689650;

  private View view2131689653;

  private View view2131689656;

  private View view2131689658;

  private View view2131689661;

  private View view2131689662;

  private View view2131689665;

  private View view2131689667;

  private View view2131689669;

  private View view2131689672;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or the first required lookup throws.
   */
  public FirmHaiKeBasicInformationActivity_ViewBinding(FirmHaiKeBasicInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields and click handlers in source order. The first missing or wrongly typed view
   * throws IllegalStateException and stops there, so later fields and listeners stay unbound.
   */
  public FirmHaiKeBasicInformationActivity_ViewBinding(final FirmHaiKeBasicInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // titleBarView is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
    // quoted field name is used only in that error message.
    target.mIdCardFrontPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_photo, "field 'mIdCardFrontPhotoView'", ImageView.class);
    target.mIdCardFrontPhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_tag_photo, "field 'mIdCardFrontPhotoTagView'", ImageView.class);
    target.mIdCardBackPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_photo, "field 'mIdCardBackPhotoView'", ImageView.class);
    target.mIdCardBackPhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_photo_tag, "field 'mIdCardBackPhotoTagView'", ImageView.class);
    target.mBusinessLicensePhotoView = Utils.findRequiredViewAsType(source, R.id.iv_business_license_photo, "field 'mBusinessLicensePhotoView'", ImageView.class);
    target.mBusinseeLicensePhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_business_license_photo_tag, "field 'mBusinseeLicensePhotoTagView'", ImageView.class);
    target.mBusinessPlacePhotoView = Utils.findRequiredViewAsType(source, R.id.iv_business_place_photo, "field 'mBusinessPlacePhotoView'", ImageView.class);
    target.mBusinessPlacePhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_business_place_photo_tag, "field 'mBusinessPlacePhotoTagView'", ImageView.class);
    target.mShopFrontPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_shop_front_photo, "field 'mShopFrontPhotoView'", ImageView.class);
    target.mShopFrontPhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_shop_front_photo_tag, "field 'mShopFrontPhotoTagView'", ImageView.class);
    target.mGroupPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_group_photo, "field 'mGroupPhotoView'", ImageView.class);
    target.mGroupPhotoTagView = Utils.findRequiredViewAsType(source, R.id.iv_group_photo_tag, "field 'mGroupPhotoTagView'", ImageView.class);
    target.mLegalPersonNameView = Utils.findRequiredViewAsType(source, R.id.edt_legal_person_name, "field 'mLegalPersonNameView'", EditText.class);
    target.mLegalPhoneView = Utils.findRequiredViewAsType(source, R.id.edt_legal_phone, "field 'mLegalPhoneView'", EditText.class);
    target.mIdCardNoView = Utils.findRequiredViewAsType(source, R.id.edt_id_card_no, "field 'mIdCardNoView'", EditText.class);
    // A view that has both a field and a handler is found once as a plain View. It is then cast
    // for the field, reused for the listener, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_id_card_validity, "field 'mIdCardValidityView' and method 'onIdCardValidityViewClick'");
    target.mIdCardValidityView = Utils.castView(view, R.id.tv_id_card_validity, "field 'mIdCardValidityView'", TextView.class);
    view2131689641 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a fast double tap calls onIdCardValidityViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardValidityViewClick();
      }
    });
    // A plain field binding with no listener, so no view reference is kept for it and unbind only
    // nulls the field.
    target.mMerchantNameView = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mMerchantNameView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_license_type, "field 'mBusinessLicenseTypeView' and method 'onBusinessLicenseTypeViewClick'");
    target.mBusinessLicenseTypeView = Utils.castView(view, R.id.tv_business_license_type, "field 'mBusinessLicenseTypeView'", TextView.class);
    view2131689645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessLicenseTypeViewClick();
      }
    });
    target.mBusinessLicenseNoView = Utils.findRequiredViewAsType(source, R.id.edt_business_license_no, "field 'mBusinessLicenseNoView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_scope, "field 'mBusinessScopeView' and method 'onBusinessScopeViewClick'");
    target.mBusinessScopeView = Utils.castView(view, R.id.tv_business_scope, "field 'mBusinessScopeView'", TextView.class);
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessScopeViewClick();
      }
    });
    // Same pattern as the other selector views: a cast TextView field, a debounced handler, and a
    // kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mLocationView' and method 'onLocationViewClick'");
    target.mLocationView = Utils.castView(view, R.id.tv_location, "field 'mLocationView'", TextView.class);
    view2131689653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationViewClick();
      }
    });
    target.mAddressDetailsView = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'mAddressDetailsView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_charter_validity, "field 'mCharterValidityView' and method 'onCharterValidityViewClick'");
    target.mCharterValidityView = Utils.castView(view, R.id.tv_charter_validity, "field 'mCharterValidityView'", TextView.class);
    view2131689656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCharterValidityViewClick();
      }
    });
    // Both of these charter fields are bound as EditText, so the layout must supply editable views
    // at these ids or the cast throws.
    target.mCharterNameView = Utils.findRequiredViewAsType(source, R.id.tv_charter_name, "field 'mCharterNameView'", EditText.class);
    target.mCharterNamephotoView = Utils.findRequiredViewAsType(source, R.id.tv_charter_name_phone, "field 'mCharterNamephotoView'", EditText.class);
    // From here on, the photo containers are bound only for their click handlers. No activity
    // field refers to them; only the kept view field does, which unbind needs in order to clear
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_id_card_front_photo, "method 'onIDCardFrontPhotoViewClick'");
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIDCardFrontPhotoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card_back_photo, "method 'onIdCardBackPhotoViewClick'");
    view2131689661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardBackPhotoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_license_photo, "method 'onBusinessLicensePhotoViewClick'");
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessLicensePhotoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_place_photo, "method 'onBusinessPlaceViewClick'");
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessPlaceViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_front_photo, "method 'onShopFrontPhotoViewClick'");
    view2131689667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopFrontPhotoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_photo, "method 'onGroupPhotoViewClick'");
    view2131689669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGroupPhotoViewClick();
      }
    });
    // The next view is also handler-only. Its listener captures target, like every listener here,
    // which is why unbind must detach it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextViewClick'");
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work. A repeated call
    // therefore hits the null check and throws, instead of clearing twice.
    FirmHaiKeBasicInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Any activity code
    // that touches them after unbind will see null.
    target.titleBarView = null;
    target.mIdCardFrontPhotoView = null;
    target.mIdCardFrontPhotoTagView = null;
    target.mIdCardBackPhotoView = null;
    target.mIdCardBackPhotoTagView = null;
    target.mBusinessLicensePhotoView = null;
    target.mBusinseeLicensePhotoTagView = null;
    target.mBusinessPlacePhotoView = null;
    target.mBusinessPlacePhotoTagView = null;
    target.mShopFrontPhotoView = null;
    target.mShopFrontPhotoTagView = null;
    target.mGroupPhotoView = null;
    target.mGroupPhotoTagView = null;
    target.mLegalPersonNameView = null;
    target.mLegalPhoneView = null;
    target.mIdCardNoView = null;
    target.mIdCardValidityView = null;
    target.mMerchantNameView = null;
    target.mBusinessLicenseTypeView = null;
    target.mBusinessLicenseNoView = null;
    target.mBusinessScopeView = null;
    target.mLocationView = null;
    target.mAddressDetailsView = null;
    target.mCharterValidityView = null;
    target.mCharterNameView = null;
    target.mCharterNamephotoView = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would let later clicks reach the activity after unbind.
    view2131689641.setOnClickListener(null);
    view2131689641 = null;
    view2131689645.setOnClickListener(null);
    view2131689645 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
    view2131689653.setOnClickListener(null);
    view2131689653 = null;
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
  }
}
