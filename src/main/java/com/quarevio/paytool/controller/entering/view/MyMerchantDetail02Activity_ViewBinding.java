/*
 * Connects MyMerchantDetail02Activity's annotated fields to the views in its layout and hands
 * back-button clicks to the activity's onClick. The constructor looks up every view by id under a
 * root view and stores it in the matching field of the activity. unbind reverses this: it drops
 * the reference to the activity, nulls every field it set and removes the click listener. The
 * bound activity is held only between construction and unbind, and a second unbind is refused with
 * an exception.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Holds the activity and the back-button view only so that unbind can clear them later.
 */
public class MyMerchantDetail02Activity_ViewBinding implements Unbinder {
  private MyMerchantDetail02Activity target;

  private View titleBarBackView;

  /**
   * Uses the window's decor view as the root, so it can only find the views after the activity's
   * content view has been set.
   */
  @UiThread
  public MyMerchantDetail02Activity_ViewBinding(MyMerchantDetail02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source, or if the view found is not
   * the requested type. The error message includes the quoted field or method name, which makes a
   * layout mismatch easy to find.
   */
  @UiThread
  public MyMerchantDetail02Activity_ViewBinding(final MyMerchantDetail02Activity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.agencyTime = Utils.findRequiredViewAsType(source, R.id.agencyTime, "field 'agencyTime'", TextView.class);
    target.myMerchantDetailName = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailName, "field 'myMerchantDetailName'", TextView.class);
    target.myMerchantDetailType = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailType, "field 'myMerchantDetailType'", TextView.class);
    target.myMerchantDetailIDCard = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailIDCard, "field 'myMerchantDetailIDCard'", TextView.class);
    target.myMerchantDetailPhone = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailPhone, "field 'myMerchantDetailPhone'", TextView.class);
    target.myMerchantDetailAddress = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailAddress, "field 'myMerchantDetailAddress'", TextView.class);
    target.myMerchantDetailMing = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailMing, "field 'myMerchantDetailMing'", TextView.class);
    target.myMDfee = Utils.findRequiredViewAsType(source, R.id.myMDfee, "field 'myMDfee'", TextView.class);
    target.myMDname = Utils.findRequiredViewAsType(source, R.id.myMDname, "field 'myMDname'", TextView.class);
    target.myMDcardnumber = Utils.findRequiredViewAsType(source, R.id.myMDcardnumber, "field 'myMDcardnumber'", TextView.class);
    target.myMDbankaddress = Utils.findRequiredViewAsType(source, R.id.myMDbankaddress, "field 'myMDbankaddress'", TextView.class);
    target.myMDbankName02 = Utils.findRequiredViewAsType(source, R.id.myMDbankName02, "field 'myMDbankName02'", TextView.class);
    target.myMDphone = Utils.findRequiredViewAsType(source, R.id.myMDphone, "field 'myMDphone'", TextView.class);
    target.myMerchantDetailBrand = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailBrand, "field 'myMerchantDetailBrand'", TextView.class);
    target.myMerchantDetailProduct = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailProduct, "field 'myMerchantDetailProduct'", TextView.class);
    target.bianhaoName = Utils.findRequiredViewAsType(source, R.id.bianhaoName, "field 'bianhaoName'", TextView.class);
    target.dizhiAddress = Utils.findRequiredViewAsType(source, R.id.dizhiAddress, "field 'dizhiAddress'", TextView.class);
    target.payDetailReasonTV = Utils.findRequiredViewAsType(source, R.id.payDetailReasonTV, "field 'payDetailReasonTV'", TextView.class);
    target.payDetailReason = Utils.findRequiredViewAsType(source, R.id.payDetailReason, "field 'payDetailReason'", TextView.class);
    target.myMDphone01 = Utils.findRequiredViewAsType(source, R.id.myMDphone01, "field 'myMDphone01'", TextView.class);
    target.myMDphone02 = Utils.findRequiredViewAsType(source, R.id.myMDphone02, "field 'myMDphone02'", TextView.class);
    target.myMercgggg02 = Utils.findRequiredViewAsType(source, R.id.myMercgggg02, "field 'myMercgggg02'", TextView.class);
    target.chanpinggg = Utils.findRequiredViewAsType(source, R.id.chanpinggg, "field 'chanpinggg'", TextView.class);
    // The back button is not stored in a field of the activity; it is kept here only so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMerchantDetail02Activity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call made while clearing is under way also sees
    // the bindings as gone.
    this.target = null;

    target.titleBarView = null;
    target.agencyName = null;
    target.agencyTime = null;
    target.myMerchantDetailName = null;
    target.myMerchantDetailType = null;
    target.myMerchantDetailIDCard = null;
    target.myMerchantDetailPhone = null;
    target.myMerchantDetailAddress = null;
    target.myMerchantDetailMing = null;
    target.myMDfee = null;
    target.myMDname = null;
    target.myMDcardnumber = null;
    target.myMDbankaddress = null;
    target.myMDbankName02 = null;
    target.myMDphone = null;
    target.myMerchantDetailBrand = null;
    target.myMerchantDetailProduct = null;
    target.bianhaoName = null;
    target.dizhiAddress = null;
    target.payDetailReasonTV = null;
    target.payDetailReason = null;
    target.myMDphone01 = null;
    target.myMDphone02 = null;
    target.myMercgggg02 = null;
    target.chanpinggg = null;

    // The listener is removed so the button no longer refers back to the activity through the
    // anonymous listener.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
