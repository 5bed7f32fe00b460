/*
 * Binds SettingsMessageActivity's title bar placeholder, empty-state layout, refresh layout and
 * message list into its fields, and sends debounced clicks on the back view to onClick. unbind
 * clears the four fields and the listener once and throws on a second call.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SettingsMessageActivity_ViewBinding implements Unbinder {
  private SettingsMessageActivity target;

  private View view2131297627;

  @UiThread
  public SettingsMessageActivity_ViewBinding(SettingsMessageActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsMessageActivity_ViewBinding(final SettingsMessageActivity target, View source) {
    this.target = target;

    View view;
    // Any of these ids missing from the layout makes the lookup throw with the quoted field
    // description.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.settingsMessage = Utils.findRequiredViewAsType(source, R.id.settingsMessage, "field 'settingsMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // The debounced listener drops a second back tap that arrives before the first is handled.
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
    SettingsMessageActivity target = this.target;
    // target is cleared before the fields so a repeated unbind fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.posSwip = null;
    target.settingsMessage = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
