/*
 * Fills the fragment's two view fields by looking up their ids in the given root and casting to
 * the declared type. Utils.findRequiredViewAsType throws when an id is missing or the view is of
 * another type. unbind nulls both fields.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HonoraryCertificateFragment_ViewBinding implements Unbinder {
  private HonoraryCertificateFragment target;

  @UiThread
  public HonoraryCertificateFragment_ViewBinding(HonoraryCertificateFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.mShowEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_show_empty, "field 'mShowEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonoraryCertificateFragment target = this.target;
    // Unbinding works only once, because target is nulled and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mShowEmptyView = null;
  }
}
