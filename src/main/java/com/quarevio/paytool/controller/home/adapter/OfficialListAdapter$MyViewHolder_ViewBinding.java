/*
 * Looks up each of the eight views of a post row in the given source view and stores it on the row
 * holder, then sets all eight back to null on unbind. Every lookup is required: if an id is
 * missing from the layout, or the view there has another type, the constructor throws instead of
 * leaving a field null.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class OfficialListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OfficialListAdapter.MyViewHolder target;

  public OfficialListAdapter$MyViewHolder_ViewBinding(OfficialListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userRealName = Utils.findRequiredViewAsType(source, R.id.userRealName, "field 'userRealName'", TextView.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.userTime, "field 'userTime'", TextView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.userContent, "field 'userContent'", TextView.class);
    target.oneImage = Utils.findRequiredViewAsType(source, R.id.oneImage, "field 'oneImage'", ImageView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfficialListAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userRealName = null;
    target.userTime = null;
    target.userContent = null;
    target.oneImage = null;
    target.copy = null;
    target.save = null;
    target.share = null;
  }
}
