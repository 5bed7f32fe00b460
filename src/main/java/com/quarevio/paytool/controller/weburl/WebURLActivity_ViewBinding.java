/*
 * Connects WebURLActivity's fields and title bar clicks to views under a root view, and clears
 * them again on unbind. Each lookup fails with an exception naming the field when a required id is
 * missing or has the wrong type. The share and back views both send debounced clicks to the
 * activity's onClick. Their references are kept here so unbind can remove the listeners.
 */
package com.quarevio.paytool.controller.weburl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WebURLActivity_ViewBinding implements Unbinder {
  private WebURLActivity target;

  private View titleBarShareView;
  private View titleBarBackView;

  @UiThread
  public WebURLActivity_ViewBinding(WebURLActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebURLActivity_ViewBinding(final WebURLActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_framelayout, "field 'container'", FrameLayout.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.scContent, "field 'scContent'", NestedScrollView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTV'", TextView.class);
    View view;
    // The share view is both a field and a click target, so it is looked up once and cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
    target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", RelativeLayout.class);
    titleBarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view only has a click handler; no field of the activity holds it.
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
  @CallSuper
  public void unbind() {
    WebURLActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.webView = null;
    target.container = null;
    target.scContent = null;
    target.contentTV = null;
    target.titleBarShare = null;

    // Removing the listeners stops the views from calling back into the activity.
    titleBarShareView.setOnClickListener(null);
    titleBarShareView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
