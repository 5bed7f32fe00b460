/*
 * Connects OrderDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id, casts it to the field's type, and stores it
 * in the activity. It gives the four clickable views debouncing listeners that forward to the
 * activity's onClick. It keeps its own references to those four views so that unbind can clear
 * their listeners. unbind works once, and afterwards the activity's view fields are null.
 */
package com.quarevio.paytool.controller.mall.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Holds the target until unbind; a null target marks the bindings as already cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners; titleBarBackView has
   * no matching field in the activity.
   */
  private View orderWuliuCodeView;
  private View toPayView;
  private View getThisView;
  private View titleBarBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field, so a layout edit that drops one of these ids fails here rather than later.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.allInfo = Utils.findRequiredViewAsType(source, R.id.allInfo, "field 'allInfo'", LinearLayout.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", TextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.orderBianhao = Utils.findRequiredViewAsType(source, R.id.orderBianhao, "field 'orderBianhao'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.orderCreateTime, "field 'orderCreateTime'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.orderPayTime, "field 'orderPayTime'", TextView.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.orderPayType, "field 'orderPayType'", TextView.class);
    target.orderWuliu = Utils.findRequiredViewAsType(source, R.id.orderWuliu, "field 'orderWuliu'", TextView.class);
    // orderWuliuCode is both a field and a click target, so the view is found once, cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.orderWuliuCode, "field 'orderWuliuCode' and method 'onClick'");
    target.orderWuliuCode = Utils.castView(view, R.id.orderWuliuCode, "field 'orderWuliuCode'", TextView.class);
    orderWuliuCodeView = view;
    // The debouncing listeners used throughout ignore a second click that arrives before the first
    // has been handled, so a quick double tap does not start a request such as confirm-receipt
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", RelativeLayout.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", RelativeLayout.class);
    target.wuliu = Utils.findRequiredViewAsType(source, R.id.wuliu, "field 'wuliu'", RelativeLayout.class);
    target.wuliuCode = Utils.findRequiredViewAsType(source, R.id.wuliuCode, "field 'wuliuCode'", RelativeLayout.class);
    target.mShowFreightView = Utils.findRequiredViewAsType(source, R.id.rv_show_freight, "field 'mShowFreightView'", RelativeLayout.class);
    target.mFreightView = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mFreightView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toPay, "field 'toPay' and method 'onClick'");
    target.toPay = Utils.castView(view, R.id.toPay, "field 'toPay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getThis, "field 'getThis' and method 'onClick'");
    target.getThis = Utils.castView(view, R.id.getThis, "field 'getThis'", TextView.class);
    getThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'mRecyclerView'", RecyclerView.class);
    // titleBarBack is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.allInfo = null;
    target.nameTV = null;
    target.phoneTV = null;
    target.addressTV = null;
    target.orderBianhao = null;
    target.orderPrice = null;
    target.orderCreateTime = null;
    target.orderPayTime = null;
    target.orderPayType = null;
    target.orderWuliu = null;
    target.orderWuliuCode = null;
    target.payTime = null;
    target.payType = null;
    target.wuliu = null;
    target.wuliuCode = null;
    target.mShowFreightView = null;
    target.mFreightView = null;
    target.toPay = null;
    target.getThis = null;
    target.mRecyclerView = null;

    // Removing the listeners means these views no longer call back into the activity after
    // unbinding.
    orderWuliuCodeView.setOnClickListener(null);
    orderWuliuCodeView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    getThisView.setOnClickListener(null);
    getThisView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
