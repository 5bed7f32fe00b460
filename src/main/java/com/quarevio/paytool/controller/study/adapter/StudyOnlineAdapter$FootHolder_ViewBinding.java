/*
 * Fills the swipFoot text view of a StudyOnlineAdapter.FootHolder with the view whose id is
 * R.id.swipFoot under the given source view, and unbind nulls that field again so the holder no
 * longer keeps the view.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StudyOnlineAdapter$FootHolder_ViewBinding implements Unbinder {
  private StudyOnlineAdapter.FootHolder target;

  @UiThread
  public StudyOnlineAdapter$FootHolder_ViewBinding(StudyOnlineAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyOnlineAdapter.FootHolder target = this.target;
    // The target is nulled after the first unbind, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
