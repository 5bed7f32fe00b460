/*
 * Binds the views of CreateOrderActivity's layout into that activity's fields and routes clicks on
 * seven views to its handler methods, following ButterKnife's Unbinder contract. The one-argument
 * constructor looks views up under the activity window's decor view, and the two-argument one
 * searches any root given. Each view that gets a listener is also kept in a private field so that
 * unbind can detach the listener later. unbind may run only once: it nulls the target's view
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.mall.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private CreateOrderActivity target;

  /**
   * Each of these seven View fields holds a view that got a click listener in the constructor,
   * kept only so unbind can remove that listener again.
   */
  private View view2131297751;

  private View view2131296352;

  private View view2131296893;

  private View view2131298327;

  private View view2131296564;

  private View view2131297627;

  private View view2131297571;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // missing, so a layout lacking any of these ids fails here at bind time instead of later with
    // a NullPointerException.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", TextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.orderPriceTV = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPriceTV'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast with castView
    // for the field, and then given a listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_have_no_address, "field 'mHadNoAddressView' and method 'onClick'");
    target.mHadNoAddressView = Utils.castView(view, R.id.tv_have_no_address, "field 'mHadNoAddressView'", TextView.class);
    view2131297751 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // the main looper, so a fast double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four of the seven listeners forward the clicked view to the shared onClick, which has to
        // tell them apart by that view.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowEmptyView = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mShowEmptyView'");
    // jingdong, ziti and daofu call no-argument handlers, so those handlers never see which view
    // was clicked.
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
    // titleBarBack and submitOrder are click targets only: no target field is set for them, but
    // their views are still kept for unbind.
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
    CreateOrderActivity target = this.target;
    // The target is copied to a local first so this.target can be cleared at once while the local
    // is used to null the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null instead of the
    // old views.
    target.titleBarView = null;
    target.nameTV = null;
    target.phoneTV = null;
    target.addressTV = null;
    target.orderPriceTV = null;
    target.mHadNoAddressView = null;
    target.mHadAddressView = null;
    target.mShowFreightView = null;
    target.mFreightView = null;
    target.mRecyclerView = null;
    target.mShowEmptyView = null;
    target.jingdong = null;
    target.ziti = null;
    target.daofu = null;

    // The listener comes off before the field is cleared because each anonymous listener holds the
    // target, which would otherwise stay reachable from the view.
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
