/*
 * Connects SecuritySettingsActivity to its layout with ButterKnife helpers. The constructor fills
 * five view fields on the activity and attaches debounced click listeners to seven views. Five of
 * those listeners call onClick, one calls callServiceCLick and one calls upDateApp. Each clicked
 * view is kept in a field so unbind can detach its listener. unbind works once; a second call
 * throws because target has already been cleared.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SecuritySettingsActivity_ViewBinding implements Unbinder {
  private SecuritySettingsActivity target;

  private View view2131297627;

  private View view2131296681;

  private View view2131297005;

  private View view2131297483;

  private View view2131297844;

  private View view2131296471;

  private View view2131297841;

  @UiThread
  public SecuritySettingsActivity_ViewBinding(SecuritySettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingsActivity_ViewBinding(final SecuritySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so a layout change that drops a view fails right here.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.setGesturePassWord = Utils.findRequiredViewAsType(source, R.id.setGesturePassWord, "field 'setGesturePassWord'", TextView.class);
    // gesturePassWord is looked up once as a plain View, then both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.gesturePassWord, "field 'gesturePassWord' and method 'onClick'");
    target.gesturePassWord = Utils.castView(view, R.id.gesturePassWord, "field 'gesturePassWord'", ImageView.class);
    view2131296681 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionApk = Utils.findRequiredViewAsType(source, R.id.versionApk, "field 'versionApk'", TextView.class);
    // The iv_show_up view becomes mImageView, the badge onInitProgram shows when a newer apk
    // exists.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_show_up, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setGPW, "method 'onClick'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePassWord, "method 'onClick'");
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two listeners call methods that take no View, so they do not go through the
    // onClick switch.
    view = Utils.findRequiredView(source, R.id.callService, "method 'callServiceCLick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callServiceCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateApk, "method 'upDateApp'");
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upDateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingsActivity target = this.target;
    // target is cleared before anything else so a repeated unbind fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.setGesturePassWord = null;
    target.gesturePassWord = null;
    target.versionApk = null;
    target.mImageView = null;

    // Removing each listener stops the views from keeping a reference to the activity after
    // unbind.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
  }
}
