/*
 * Looks up the fragment's WebView and frame container by id in the inflated layout and stores them
 * in its fields. unbind clears both and works only once, throwing if the bindings were already
 * cleared.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeRecommendRegisterCardWebFragment_ViewBinding implements Unbinder {
  private HomeRecommendRegisterCardWebFragment target;

  @UiThread
  public HomeRecommendRegisterCardWebFragment_ViewBinding(HomeRecommendRegisterCardWebFragment target,
      View source) {
    // Both views are required, so a layout lacking either id fails here at bind time rather than
    // later when the view is used.
    this.target = target;

    target.webViewURL = Utils.findRequiredViewAsType(source, R.id.webViewURL, "field 'webViewURL'", WebView.class);
    target.container_framelayout = Utils.findRequiredViewAsType(source, R.id.container_framelayout, "field 'container_framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendRegisterCardWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewURL = null;
    target.container_framelayout = null;
  }
}
