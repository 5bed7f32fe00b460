/*
 * Puts PayDetailActivity's views into its fields and sends clicks on ten views to its single
 * onClick method. Eight views are both a field and a click target. Each of these is looked up once
 * as a View, cast to TextView for the field, and also kept here for unbinding. The back button and
 * payDetailAbbreviation only take clicks. titleBarView, payDetailAbbET, shopPicLinear and the two
 * reason views are fields only. A lookup throws if an id is missing or has the wrong type.
 * unbind() undoes all of this and may run only once.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * One kept View per click target, ten in all, so unbind() can detach listeners even from views
   * the activity has no field for.
   */
  private View viewTitleBarBack;

  private View viewPayDetailAbbreviation;

  private View viewPayDetailApplyInform;

  private View viewPayDetailProfession;

  private View viewPayDetailAddress;

  private View viewPayDetailAettleAccounts;

  private View viewPayDetailNext;

  private View viewPayDetailRate;

  private View viewPayDetailPic;

  private View viewPayDetailPic02;

  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // titleBarView is kept as a plain View, with no type check.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.payDetailAbbET = Utils.findRequiredViewAsType(source, R.id.payDetailAbbET, "field 'payDetailAbbET'", EditText.class);
    // A single lookup serves both the field and the click. The description names both, so a
    // missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.payDetailApplyInform, "field 'payDetailInform' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with this description if it is
    // not.
    target.payDetailInform = Utils.castView(view, R.id.payDetailApplyInform, "field 'payDetailInform'", TextView.class);
    viewPayDetailApplyInform = view;
    // Every listener forwards to target.onClick, which must branch on the view's id. The
    // debouncing wrapper ignores further clicks until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailAddress, "field 'payDetailAddressET' and method 'onClick'");
    // The field gets a TextView cast, so the layout may use a TextView or any subclass of it here.
    target.payDetailAddressET = Utils.castView(view, R.id.payDetailAddress, "field 'payDetailAddressET'", TextView.class);
    viewPayDetailAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailProfession, "field 'payDetailProfessionET' and method 'onClick'");
    target.payDetailProfessionET = Utils.castView(view, R.id.payDetailProfession, "field 'payDetailProfessionET'", TextView.class);
    viewPayDetailProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailAettleAccounts, "field 'payDetailAettleAccountsET' and method 'onClick'");
    target.payDetailAettleAccountsET = Utils.castView(view, R.id.payDetailAettleAccounts, "field 'payDetailAettleAccountsET'", TextView.class);
    viewPayDetailAettleAccounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic, "field 'payDetailPicture' and method 'onClick'");
    target.payDetailPicture = Utils.castView(view, R.id.payDetailPic, "field 'payDetailPicture'", TextView.class);
    viewPayDetailPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic02, "field 'payDetailPicture02' and method 'onClick'");
    target.payDetailPicture02 = Utils.castView(view, R.id.payDetailPic02, "field 'payDetailPicture02'", TextView.class);
    viewPayDetailPic02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailRate, "field 'payDetailRateET' and method 'onClick'");
    target.payDetailRateET = Utils.castView(view, R.id.payDetailRate, "field 'payDetailRateET'", TextView.class);
    viewPayDetailRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shopPicLinear is bound as a field only and takes no clicks.
    target.shopPicLinear = Utils.findRequiredViewAsType(source, R.id.shopPicLinear, "field 'shopPicLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payDetailNext, "field 'payDetailNext' and method 'onClick'");
    target.payDetailNext = Utils.castView(view, R.id.payDetailNext, "field 'payDetailNext'", TextView.class);
    viewPayDetailNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason title and text are bound as fields only and take no clicks.
    target.payDetailReasonTV = Utils.findRequiredViewAsType(source, R.id.payDetailReasonTitle, "field 'payDetailReasonTV'", TextView.class);
    target.payDetailReason = Utils.findRequiredViewAsType(source, R.id.payDetailReason, "field 'payDetailReason'", TextView.class);
    // The back button and payDetailAbbreviation have no activity field; they can be reached only
    // through the views kept below.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailAbbreviation, "method 'onClick'");
    viewPayDetailAbbreviation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind() finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared so the activity no longer refers to the views after
    // unbinding.
    target.titleBarView = null;
    target.payDetailAbbET = null;
    target.payDetailInform = null;
    target.payDetailAddressET = null;
    target.payDetailProfessionET = null;
    target.payDetailAettleAccountsET = null;
    target.payDetailPicture = null;
    target.payDetailPicture02 = null;
    target.payDetailRateET = null;
    target.shopPicLinear = null;
    target.payDetailNext = null;
    target.payDetailReasonTV = null;
    target.payDetailReason = null;

    // Listeners are cleared through the ten kept views, which also covers the two click targets
    // that have no activity field.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewPayDetailAbbreviation.setOnClickListener(null);
    viewPayDetailAbbreviation = null;
    viewPayDetailApplyInform.setOnClickListener(null);
    viewPayDetailApplyInform = null;
    viewPayDetailProfession.setOnClickListener(null);
    viewPayDetailProfession = null;
    viewPayDetailAddress.setOnClickListener(null);
    viewPayDetailAddress = null;
    viewPayDetailAettleAccounts.setOnClickListener(null);
    viewPayDetailAettleAccounts = null;
    viewPayDetailNext.setOnClickListener(null);
    viewPayDetailNext = null;
    viewPayDetailRate.setOnClickListener(null);
    viewPayDetailRate = null;
    viewPayDetailPic.setOnClickListener(null);
    viewPayDetailPic = null;
    viewPayDetailPic02.setOnClickListener(null);
    viewPayDetailPic02 = null;
  }
}
