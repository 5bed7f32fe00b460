/*
 * Binds FaceVerificationActivity's web view, title bar view and title text from a root view, and
 * routes the back button to onViewClick(View). The web view field is filled from the fullWebView
 * id. Only the back view is kept here, since it is the only one with a listener to remove in
 * unbind. unbind may run once; a second call throws.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FaceVerificationActivity_ViewBinding implements Unbinder {
  private FaceVerificationActivity target;

  private View backView;

  /**
   * Defaults the root to the window's decor view.
   */
  public FaceVerificationActivity_ViewBinding(FaceVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceVerificationActivity_ViewBinding(final FaceVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.fullWebView, "field 'webView'", WebView.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBarView = null;
    target.titleBarName = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
