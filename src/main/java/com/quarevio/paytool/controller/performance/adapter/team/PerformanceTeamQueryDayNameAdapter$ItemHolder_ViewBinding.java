/*
 * Binds the marker image, name text and container layout of a day-name row from the given root
 * view onto the holder. unbind sets all three fields to null and releases the holder, and it
 * refuses a second call.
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

public class PerformanceTeamQueryDayNameAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PerformanceTeamQueryDayNameAdapter.ItemHolder target;

  @UiThread
  public PerformanceTeamQueryDayNameAdapter$ItemHolder_ViewBinding(
      PerformanceTeamQueryDayNameAdapter.ItemHolder target, View source) {
    this.target = target;

    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_show_lines, "field 'ivRed'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'name'", TextView.class);
    // The container is read as a LinearLayout so the adapter can recolor its background for the
    // selected row.
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'mToDetailsView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamQueryDayNameAdapter.ItemHolder target = this.target;
    // Throwing here stops a second unbind from running after the holder reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRed = null;
    target.name = null;
    target.mToDetailsView = null;
  }
}
