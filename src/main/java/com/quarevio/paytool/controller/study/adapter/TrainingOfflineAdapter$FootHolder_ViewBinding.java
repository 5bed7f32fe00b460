/*
 * Fills the swipFoot text view of a TrainingOfflineAdapter.FootHolder with the view found under
 * R.id.swipFoot in the given source view, and unbind sets that field back to null so the holder
 * drops its reference.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TrainingOfflineAdapter$FootHolder_ViewBinding implements Unbinder {
  private TrainingOfflineAdapter.FootHolder target;

  @UiThread
  public TrainingOfflineAdapter$FootHolder_ViewBinding(TrainingOfflineAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingOfflineAdapter.FootHolder target = this.target;
    // Because target is cleared on the first unbind, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
