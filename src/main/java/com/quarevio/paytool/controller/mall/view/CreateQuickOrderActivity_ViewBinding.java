/*
 * Fills CreateQuickOrderActivity's fields with views from its layout and wires seven clickable
 * views to the activity's handlers through debounced listeners. Unlike the multi-item order screen
 * it binds a single goods block (image, name, price, count) and no list or empty view. Views that
 * receive listeners are stored in private fields for unbind, which nulls every bound field, strips
 * those listeners, and throws IllegalStateException on a repeated call.
 */
package com.quarevio.paytool.controller.mall.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CreateQuickOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private CreateQuickOrderActivity target;

  /**
   * These seven fields exist only so that unbind can reach each view that got a click listener and
   * set its listener back to null.
   */
  private View view2131297751;

  private View view2131296352;

  private View view2131296893;

  private View view2131298327;

  private View view2131296564;

  private View view2131297627;

  private View view2131297571;

  public CreateQuickOrderActivity_ViewBinding(CreateQuickOrderActivity target) {
    // Passing the decor view means every id is searched in the whole activity window, which needs
    // the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateQuickOrderActivity_ViewBinding(final CreateQuickOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
    // field if the id is absent, and the AsType form also fails when the view is not of the
    // requested class.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", TextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    // The four goods views are bound as plain fields with no click handling.
    target.goodsImageIV = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImageIV'", ImageView.class);
    target.goodsNameTV = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsNameTV'", TextView.class);
    target.goodsPriceTV = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPriceTV'", TextView.class);
    target.goodsNumTV = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNumTV'", TextView.class);
    target.orderPriceTV = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPriceTV'", TextView.class);
    // The same lookup feeds both the field cast and the listener; castView checks the view is a
    // TextView before assigning.
    view = Utils.findRequiredView(source, R.id.tv_have_no_address, "field 'mHadNoAddressView' and method 'onClick'");
    target.mHadNoAddressView = Utils.castView(view, R.id.tv_have_no_address, "field 'mHadNoAddressView'", TextView.class);
    view2131297751 = view;
    // The debounced listener ignores repeat clicks until ButterKnife re-enables clicks on the main
    // looper, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view; four listeners share it, so it must branch on that
        // view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allInfo, "field 'mHadAddressView' and method 'onClick'");
    target.mHadAddressView = Utils.castView(view, R.id.allInfo, "field 'mHadAddressView'", LinearLayout.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShowFreightView = Utils.findRequiredViewAsType(source, R.id.ll_show_freight, "field 'mShowFreightView'", LinearLayout.class);
    target.mFreightView = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mFreightView'", TextView.class);
    // jingdong, ziti and daofu each call a dedicated handler with no arguments, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.jingdong, "field 'jingdong' and method 'onShunFengClick'");
    target.jingdong = Utils.castView(view, R.id.jingdong, "field 'jingdong'", TextView.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShunFengClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ziti, "field 'ziti' and method 'onTakeTheirClick'");
    target.ziti = Utils.castView(view, R.id.ziti, "field 'ziti'", TextView.class);
    view2131298327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeTheirClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.daofu, "field 'daofu' and method 'onMailClick'");
    target.daofu = Utils.castView(view, R.id.daofu, "field 'daofu'", TextView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailClick();
      }
    });
    // No field of the activity is assigned for titleBarBack or submitOrder; only the listener is
    // attached and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitOrder, "method 'onClick'");
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateQuickOrderActivity target = this.target;
    // Calling unbind a second time fails here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; activity code that uses
    // them after unbind will see null.
    target.titleBarView = null;
    target.nameTV = null;
    target.phoneTV = null;
    target.addressTV = null;
    target.goodsImageIV = null;
    target.goodsNameTV = null;
    target.goodsPriceTV = null;
    target.goodsNumTV = null;
    target.orderPriceTV = null;
    target.mHadNoAddressView = null;
    target.mHadAddressView = null;
    target.mShowFreightView = null;
    target.mFreightView = null;
    target.jingdong = null;
    target.ziti = null;
    target.daofu = null;

    // Removing the listener first matters because each anonymous listener captures the target
    // activity and would keep it reachable from the view.
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131298327.setOnClickListener(null);
    view2131298327 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
  }
}
