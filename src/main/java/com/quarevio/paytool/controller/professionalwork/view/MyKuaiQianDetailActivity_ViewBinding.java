/*
 * Links MyKuaiQianDetailActivity's annotated fields to views found by id under a root view, and
 * passes taps on titleBarBack, through a debouncing listener, to the activity's onClick with the
 * tapped view. That onClick then switches on the view id. unbind nulls every field and detaches
 * the listener.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyKuaiQianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind call throws.
   */
  private MyKuaiQianDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for the
   * back button.
   */
  private View titleBarBackView;

  @UiThread
  public MyKuaiQianDetailActivity_ViewBinding(MyKuaiQianDetailActivity target) {
    // Searches from the window's decor view, so the content layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKuaiQianDetailActivity_ViewBinding(final MyKuaiQianDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted field name in the message. The activity's own names can
    // differ from the ids, as mTimeView bound to agencyTime shows.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.agencyTime, "field 'mTimeView'", TextView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'mNameView'", TextView.class);
    target.myMerchantDetailNumber = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailNumber, "field 'myMerchantDetailNumber'", TextView.class);
    target.myMerchantDetailName = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailName, "field 'myMerchantDetailName'", TextView.class);
    target.myMerchantDetailIDCardTV = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailIDCard, "field 'myMerchantDetailIDCardTV'", TextView.class);
    target.myMerchantDetailPhoneTV = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailPhone, "field 'myMerchantDetailPhoneTV'", TextView.class);
    target.myMDfee = Utils.findRequiredViewAsType(source, R.id.myMDfee, "field 'myMDfee'", TextView.class);
    target.myMerchantDetailBrandTV = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailBrand, "field 'myMerchantDetailBrandTV'", TextView.class);
    target.myMerchantDetailSNcodeTV = Utils.findRequiredViewAsType(source, R.id.myMerchantDetailSNcode, "field 'myMerchantDetailSNcodeTV'", TextView.class);
    // The back button gets a listener but is never stored in an activity field.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onClick can choose by id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyKuaiQianDetailActivity target = this.target;
    // Fails fast on a repeated unbind instead of clearing an already cleared activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTimeView = null;
    target.mNameView = null;
    target.myMerchantDetailNumber = null;
    target.myMerchantDetailName = null;
    target.myMerchantDetailIDCardTV = null;
    target.myMerchantDetailPhoneTV = null;
    target.myMDfee = null;
    target.myMerchantDetailBrandTV = null;
    target.myMerchantDetailSNcodeTV = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
