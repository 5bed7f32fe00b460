/*
 * Connects a HomeDoucmentListAdapter.ItemHolder to its document image, content text and time text,
 * then detaches them. The constructor finds each required view in the source view by id and stores
 * it in the holder. unbind clears all three fields. unbind can succeed only once per binding.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.RoundCornerImageView;

public class HomeDoucmentListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeDoucmentListAdapter.ItemHolder target;

  @UiThread
  public HomeDoucmentListAdapter$ItemHolder_ViewBinding(HomeDoucmentListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_document, "field 'mImageView'", RoundCornerImageView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDoucmentListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mContentView = null;
    target.mTimeView = null;
  }
}
