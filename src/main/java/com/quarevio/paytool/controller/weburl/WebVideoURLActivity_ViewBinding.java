/*
 * Connects WebVideoURLActivity's fields and its title bar back click to views under a root view,
 * and clears them on unbind. Each lookup throws, naming the field, if the id is missing or the
 * view has another type, for example if jcVideo is not a JCVideoPlayerStandard. The back view's
 * reference is kept only so unbind can remove its click listener.
 */
package com.quarevio.paytool.controller.weburl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WebVideoURLActivity_ViewBinding implements Unbinder {
  private WebVideoURLActivity target;

  private View titleBarBackView;

  @UiThread
  public WebVideoURLActivity_ViewBinding(WebVideoURLActivity target) {
    // The root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebVideoURLActivity_ViewBinding(final WebVideoURLActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.jcVideo = Utils.findRequiredViewAsType(source, R.id.jcVideo, "field 'jcVideo'", JCVideoPlayerStandard.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.videoPeople = Utils.findRequiredViewAsType(source, R.id.videoPeople, "field 'videoPeople'", TextView.class);
    target.videoAttention = Utils.findRequiredViewAsType(source, R.id.videoAttention, "field 'videoAttention'", TextView.class);
    View view;
    // Clicks are debounced and passed to the activity's onClick.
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
    WebVideoURLActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.jcVideo = null;
    target.webView = null;
    target.videoTitle = null;
    target.videoTime = null;
    target.videoPeople = null;
    target.videoAttention = null;

    // Detaching the listener stops clicks from reaching the activity after unbinding.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
