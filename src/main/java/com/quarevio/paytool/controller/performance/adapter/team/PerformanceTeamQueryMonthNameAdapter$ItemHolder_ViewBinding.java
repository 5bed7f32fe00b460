/*
 * Connects a PerformanceTeamQueryMonthNameAdapter.ItemHolder to the three views of its row layout,
 * and later disconnects it. The constructor looks up each id under the given root view and stores
 * the result in the matching holder field. unbind clears those fields again, and it can succeed
 * only once per binding object.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamQueryMonthNameAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PerformanceTeamQueryMonthNameAdapter.ItemHolder target;

  @UiThread
  public PerformanceTeamQueryMonthNameAdapter$ItemHolder_ViewBinding(PerformanceTeamQueryMonthNameAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // This throws if the id is missing from source or the view found there is not an ImageView.
    // The quoted field name is used in that error message.
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_show_lines, "field 'ivRed'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'name'", TextView.class);
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'mToDetailsView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamQueryMonthNameAdapter.ItemHolder target = this.target;
    // A second call fails here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRed = null;
    target.name = null;
    target.mToDetailsView = null;
  }
}
