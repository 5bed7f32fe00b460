/*
 * Binds the merchant detail activity's views to its fields with ButterKnife's Utils lookups and
 * routes taps on the back button to the activity's onClick. The constructor does every lookup at
 * once. Any id that is missing, or any view of the wrong class, makes the lookup throw, so the
 * layout must already be in place when the binding is created. unbind reverses the work: it nulls
 * every field, detaches the click listener and clears the target, so a second unbind throws
 * instead of running again.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyMerchantDetailActivity target;

  /**
   * Holds the back-button view so that unbind can remove its click listener later.
   */
  private View view2131297034;

  /**
   * Searches the window's decor view, so every view in the activity's content is reachable by id.
   */
  public MyMerchantDetailActivity_ViewBinding(MyMerchantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the id under source and checks the view against the
   * given class. It throws when either step fails. The quoted text only names the field in that
   * error message.
   */
  public MyMerchantDetailActivity_ViewBinding(final MyMerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.agencyTime = Utils.findRequiredViewAsType(source, R.id.agencyTime, "field 'agencyTime'", TextView.class);
    target.myMerchantDetailNumber = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailNumber, "field 'myMerchantDetailNumber'", TextView.class);
    target.myMerchantDetailName = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailName, "field 'myMerchantDetailName'", TextView.class);
    target.myMerchantDetailType = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailType, "field 'myMerchantDetailType'", TextView.class);
    target.myMerchantDetailIDCard = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailIDCard, "field 'myMerchantDetailIDCard'", TextView.class);
    target.myMerchantDetailPhone = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailPhone, "field 'myMerchantDetailPhone'", TextView.class);
    target.myMerchantDetailAddress = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailAddress, "field 'myMerchantDetailAddress'", TextView.class);
    target.myMerchantDetailMing = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailMing, "field 'myMerchantDetailMing'", TextView.class);
    target.myMDfee = Utils.findRequiredViewAsType(source, R.id.myMDfee, "field 'myMDfee'", TextView.class);
    target.myMDname = Utils.findRequiredViewAsType(source, R.id.myMDname, "field 'myMDname'", TextView.class);
    target.myMDcardnumber = Utils.findRequiredViewAsType(source, R.id.myMDcardnumber, "field 'myMDcardnumber'", TextView.class);
    target.myMDbankName = Utils.findRequiredViewAsType(source, R.id.myMDbankName, "field 'myMDbankName'", TextView.class);
    target.myMDbankaddress = Utils.findRequiredViewAsType(source, R.id.myMDbankaddress, "field 'myMDbankaddress'", TextView.class);
    target.myMDbankName02 = Utils.findRequiredViewAsType(source, R.id.myMDbankName02, "field 'myMDbankName02'", TextView.class);
    target.myMDphone = Utils.findRequiredViewAsType(source, R.id.myMDphone, "field 'myMDphone'", TextView.class);
    target.myMerchantDetailBrand = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailBrand, "field 'myMerchantDetailBrand'", TextView.class);
    target.myMerchantDetailProduct = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailProduct, "field 'myMerchantDetailProduct'", TextView.class);
    target.myMerchantDetailSNcode = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailSNcode, "field 'myMerchantDetailSNcode'", TextView.class);
    target.myMerchantDetailState = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailState, "field 'myMerchantDetailState'", TextView.class);
    // Unlike the TextViews around it, xinyongka must be a LinearLayout or a subclass of one in the
    // layout, or the type check throws.
    target.xinyongka = Utils.findRequiredViewAsType(source, R.id.xinyongka, "field 'xinyongka'", LinearLayout.class);
    target.bankCardnumber = Utils.findRequiredViewAsType(source, R.id.bankCardnumber, "field 'bankCardnumber'", TextView.class);
    target.bankCardPhone = Utils.findRequiredViewAsType(source, R.id.bankCardPhone, "field 'bankCardPhone'", TextView.class);
    target.payDetailReasonTV = Utils.findRequiredViewAsType(source, R.id.payDetailReasonTV, "field 'payDetailReasonTV'", TextView.class);
    target.payDetailReason = Utils.findRequiredViewAsType(source, R.id.payDetailReason, "field 'payDetailReason'", TextView.class);
    // The description names the method instead of a field, because this view is looked up only to
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297034 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes the target into a local and nulls the field first, so the fields below are still
   * reachable while any repeat call fails fast.
   */
  @Override
  public void unbind() {
    MyMerchantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.agencyName = null;
    target.agencyTime = null;
    target.myMerchantDetailNumber = null;
    target.myMerchantDetailName = null;
    target.myMerchantDetailType = null;
    target.myMerchantDetailIDCard = null;
    target.myMerchantDetailPhone = null;
    target.myMerchantDetailAddress = null;
    target.myMerchantDetailMing = null;
    target.myMDfee = null;
    target.myMDname = null;
    target.myMDcardnumber = null;
    target.myMDbankName = null;
    target.myMDbankaddress = null;
    target.myMDbankName02 = null;
    target.myMDphone = null;
    target.myMerchantDetailBrand = null;
    target.myMerchantDetailProduct = null;
    target.myMerchantDetailSNcode = null;
    target.myMerchantDetailState = null;
    target.xinyongka = null;
    target.bankCardnumber = null;
    target.bankCardPhone = null;
    target.payDetailReasonTV = null;
    target.payDetailReason = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
  }
}
