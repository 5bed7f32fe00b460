/*
 * Connects GoodsDeatilActivity to its layout. The constructor looks up each required view by id,
 * assigns the nine view fields, and attaches a debouncing click listener to six views, each
 * forwarding to the matching handler method. Every clickable view is kept in a field so that
 * unbind can detach its listener. unbind then clears all references and may run only once.
 */
package com.quarevio.paytool.controller.mall.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Holds the target and the six clickable views from construction until unbind.
 */
public class GoodsDeatilActivity_ViewBinding implements Unbinder {
  private GoodsDeatilActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131297627;

  private View view2131296440;

  private View view2131296441;

  private View view2131296689;

  private View view2131296925;

  private View view2131296299;

  public GoodsDeatilActivity_ViewBinding(GoodsDeatilActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDeatilActivity_ViewBinding(final GoodsDeatilActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the quoted text names
    // the field or method in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.discountMallLinear = Utils.findRequiredViewAsType(source, R.id.discountMallLinear, "field 'discountMallLinear'", LinearLayout.class);
    target.discountMallImage = Utils.findRequiredViewAsType(source, R.id.discountMallImage, "field 'discountMallImage'", ImageView.class);
    target.discountMallPrice = Utils.findRequiredViewAsType(source, R.id.discountMallPrice, "field 'discountMallPrice'", TextView.class);
    target.discountMallName = Utils.findRequiredViewAsType(source, R.id.discountMallName, "field 'discountMallName'", TextView.class);
    target.discountMallNum = Utils.findRequiredViewAsType(source, R.id.discountMallNum, "field 'discountMallNum'", TextView.class);
    target.goodDatailWeb = Utils.findRequiredViewAsType(source, R.id.goodDatailWeb, "field 'goodDatailWeb'", WebView.class);
    target.mShowRedView = Utils.findRequiredViewAsType(source, R.id.tv_show_red_num, "field 'mShowRedView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view2131297627 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap runs the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomMall, "method 'onShopViewClick'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomService, "method 'onServiceClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goodDetailBuy, "method 'onShopNowClick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cart, "method 'onToCartClick'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_cart, "method 'onAddCartClick'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDeatilActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its handlers must not run against them.
    target.titleBarView = null;
    target.titleBarName = null;
    target.discountMallLinear = null;
    target.discountMallImage = null;
    target.discountMallPrice = null;
    target.discountMallName = null;
    target.discountMallNum = null;
    target.goodDatailWeb = null;
    target.mShowRedView = null;

    // Each listener is removed before its field is cleared, so the views no longer call back into
    // the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
