/*
 * Connects MineWalletActivity's annotated fields and click handlers to views found under a given
 * root, and the one-argument constructor uses the activity window's decor view as that root. Each
 * lookup names the field or method it serves, so a missing id fails with a clear message. Clicks
 * go through DebouncingOnClickListener. unbind clears the fields and the three listeners, and it
 * may run only once.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.CircleImageView;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131297799;

  private View view2131297627;

  private View view2131297931;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source view, so binding fails
    // immediately rather than leaving a null field.
    target.mTopView = Utils.findRequiredView(source, R.id.iv_top, "field 'mTopView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.cl_person_header, "field 'mCircleImageView'", CircleImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyView'", TextView.class);
    target.myWalletMoney = Utils.findRequiredViewAsType(source, R.id.myWalletMoney, "field 'myWalletMoney'", TextView.class);
    target.myWalletBlance = Utils.findRequiredViewAsType(source, R.id.myWalletBlance, "field 'myWalletBlance'", TextView.class);
    target.mAllocatedView = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'mAllocatedView'", TextView.class);
    // The same local variable is reused for each clickable view. Its value is saved into a field
    // before moving on.
    view = Utils.findRequiredView(source, R.id.withdrawDeposit, "method 'onWithdrawDepositClick'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDepositClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onRecordViewClick'");
    view2131297799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mRecyclerView = null;
    target.mCircleImageView = null;
    target.mNameView = null;
    target.mMoneyView = null;
    target.myWalletMoney = null;
    target.myWalletBlance = null;
    target.mAllocatedView = null;

    // Detaching the listeners removes their references to the activity held by the views.
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
  }
}
