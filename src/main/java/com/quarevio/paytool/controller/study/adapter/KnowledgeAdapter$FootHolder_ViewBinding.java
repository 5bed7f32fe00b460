/*
 * Binds the footer holder's swipFoot TextView from the holder's item view and clears it in unbind.
 * A second unbind throws IllegalStateException.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class KnowledgeAdapter$FootHolder_ViewBinding implements Unbinder {
  private KnowledgeAdapter.FootHolder target;

  public KnowledgeAdapter$FootHolder_ViewBinding(KnowledgeAdapter.FootHolder target, View source) {
    this.target = target;

    // Throws if the item view has no swipFoot, or if that view is not a TextView.
    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
