/*
 * Connects a MinePrivacyPolicyActivity to its layout. The constructor stores the title-bar spacer,
 * a WebView and the title TextView in the activity. It routes taps on the back button to
 * onBackViewclick through a debouncing listener. unbind nulls those fields, removes the listener
 * from the stored back view, and throws if the binding was already cleared.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MinePrivacyPolicyActivity_ViewBinding implements Unbinder {
  private MinePrivacyPolicyActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View viewTitleBarBack;

  public MinePrivacyPolicyActivity_ViewBinding(MinePrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePrivacyPolicyActivity_ViewBinding(final MinePrivacyPolicyActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The WebView is looked up under the id tv_content. If the view under that id is of another
    // type, the lookup throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'webView'", WebView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewclick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackViewclick();
      }
    });
  }

  @Override
  public void unbind() {
    MinePrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.titleBarView = null;
    target.webView = null;
    target.mTitleView = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
