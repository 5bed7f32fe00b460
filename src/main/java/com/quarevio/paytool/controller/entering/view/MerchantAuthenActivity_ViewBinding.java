/*
 * Connects a MerchantAuthenActivity to its layout by assigning seven fields and routing clicks on
 * six views to one onClick method. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root. Each required lookup throws if the
 * id is absent or the view has the wrong type. Each clickable view is kept in its own field so
 * that unbind can detach it, and unbind may run only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MerchantAuthenActivity_ViewBinding implements Unbinder {
  private MerchantAuthenActivity target;

  private View titleBarBackView;

  private View nextView;

  private View addressRelativeView;

  private View rateRelativeView;

  private View scRelativeView;

  private View industryRangeRelView;

  /**
   * The decor view covers the whole window, so the content view must already be set before this
   * runs.
   */
  public MerchantAuthenActivity_ViewBinding(MerchantAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAuthenActivity_ViewBinding(final MerchantAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mercNameTV = Utils.findRequiredViewAsType(source, R.id.mercName, "field 'mercNameTV'", TextView.class);
    target.addrPCADetailTV = Utils.findRequiredViewAsType(source, R.id.addrDetail, "field 'addrPCADetailTV'", TextView.class);
    // Only the address detail is bound as an EditText, so it is the one editable field among the
    // seven.
    target.addrDetailTV = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addrDetailTV'", EditText.class);
    target.industryRange = Utils.findRequiredViewAsType(source, R.id.industryRange, "field 'industryRange'", TextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rateTextView'", TextView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.serviceCharge, "field 'serviceCharge'", TextView.class);
    // All six click targets call the same onClick with the clicked view, so the activity must tell
    // them apart by view id. A new id added here also needs a case in that method.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // The debouncing listener ignores a repeat click that arrives before its posted re-enable
    // runs, which stops a double tap on next from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressRelative, "method 'onClick'");
    addressRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rateRelative, "method 'onClick'");
    rateRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scRelative, "method 'onClick'");
    scRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.industryRangeRel, "method 'onClick'");
    industryRangeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared before any field, so a second call throws instead of writing through to a
   * released activity.
   */
  @Override
  public void unbind() {
    MerchantAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mercNameTV = null;
    target.addrPCADetailTV = null;
    target.addrDetailTV = null;
    target.industryRange = null;
    target.rateTextView = null;
    target.serviceCharge = null;

    // Each listener captures target, so detaching them all keeps these views from holding the
    // activity after unbind.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addressRelativeView.setOnClickListener(null);
    addressRelativeView = null;
    rateRelativeView.setOnClickListener(null);
    rateRelativeView = null;
    scRelativeView.setOnClickListener(null);
    scRelativeView = null;
    industryRangeRelView.setOnClickListener(null);
    industryRangeRelView = null;
  }
}
