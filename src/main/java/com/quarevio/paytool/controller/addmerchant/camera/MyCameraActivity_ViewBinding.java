/*
 * Links MyCameraActivity's view fields and back-button click to views in its layout using
 * ButterKnife helpers, and undoes both in unbind. The one-argument constructor searches the
 * activity's decor view, so the content view must be set before binding. Each lookup throws if an
 * id is absent or the view has another type.
 */
package com.quarevio.paytool.controller.addmerchant.camera;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyCameraActivity_ViewBinding implements Unbinder {
  private MyCameraActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view2131297627;

  public MyCameraActivity_ViewBinding(MyCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCameraActivity_ViewBinding(final MyCameraActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mCameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'mCameraSurfaceView'", CameraSurfaceView.class);
    target.takePic = Utils.findRequiredViewAsType(source, R.id.takePic, "field 'takePic'", Button.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClickCamera'");
    view2131297627 = view;
    // A debouncing listener ignores a click that follows another too closely, so one double tap
    // does not run onClickCamera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCamera(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCameraActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mCameraSurfaceView = null;
    target.takePic = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
