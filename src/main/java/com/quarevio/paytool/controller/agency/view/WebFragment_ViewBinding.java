/*
 * Binds WebFragment's WebView and FrameLayout fields from the fragment's inflated layout with
 * ButterKnife and clears them again in unbind. Both lookups are required, so a layout missing
 * either id makes the constructor throw.
 */
package com.quarevio.paytool.controller.agency.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.webViewURL = Utils.findRequiredViewAsType(source, R.id.webViewURL, "field 'webViewURL'", WebView.class);
    target.container_framelayout = Utils.findRequiredViewAsType(source, R.id.container_framelayout, "field 'container_framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewURL = null;
    target.container_framelayout = null;
  }
}
