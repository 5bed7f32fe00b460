/*
 * Binds the three views of a knowledge list row onto its holder: the clickable container, the
 * title text and the divider line. unbind nulls them, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class KnowledgeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KnowledgeAdapter.MyViewHolder target;

  public KnowledgeAdapter$MyViewHolder_ViewBinding(KnowledgeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemHelp = Utils.findRequiredViewAsType(source, R.id.itemHelp, "field 'itemHelp'", RelativeLayout.class);
    target.itemHelpELV = Utils.findRequiredViewAsType(source, R.id.itemHelpELV, "field 'itemHelpELV'", TextView.class);
    // Bound as a plain View with no cast, because the adapter only changes its visibility.
    target.itemHelpELVline = Utils.findRequiredView(source, R.id.itemHelpELVline, "field 'itemHelpELVline'");
  }

  @Override
  public void unbind() {
    KnowledgeAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHelp = null;
    target.itemHelpELV = null;
    target.itemHelpELVline = null;
  }
}
