/*
 * Connects a HomeDialogWebViewActivity to its layout by finding the title bar, title text and web
 * view and storing them in the activity's fields. Clicks on the back button are routed to the
 * activity's onBackViewclick method. Every lookup is required, so a layout missing one of these
 * ids fails while binding, and unbind undoes the work exactly once.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeDialogWebViewActivity_ViewBinding implements Unbinder {
  private HomeDialogWebViewActivity target;

  private View view7f0901cd;

  @UiThread
  public HomeDialogWebViewActivity_ViewBinding(HomeDialogWebViewActivity target) {
    // Uses the window's decor view as the root, so each id below is searched for across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDialogWebViewActivity_ViewBinding(final HomeDialogWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.fullWebView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewclick'");
    view7f0901cd = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession, so a fast
    // double tap does not run the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDialogWebViewActivity target = this.target;
    // Because target is nulled below, a second unbind fails fast here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleView = null;
    target.webView = null;

    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
