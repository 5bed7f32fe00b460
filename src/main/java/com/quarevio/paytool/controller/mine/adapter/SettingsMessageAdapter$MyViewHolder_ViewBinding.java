/*
 * Connects the four views of one settings-message row to the MyViewHolder fields that
 * SettingsMessageAdapter fills in onBindViewHolder, and drops those references on unbind. Binding
 * happens once in the constructor, and unbind succeeds only once.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SettingsMessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingsMessageAdapter.MyViewHolder target;

  @UiThread
  public SettingsMessageAdapter$MyViewHolder_ViewBinding(SettingsMessageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout and the view to be of the stated class;
    // the quoted string only names the field in the error raised when either fails.
    target.settingsMessage = Utils.findRequiredViewAsType(source, R.id.settingsMessage, "field 'settingsMessage'", RelativeLayout.class);
    target.settingsMessageType = Utils.findRequiredViewAsType(source, R.id.settingsMessageType, "field 'settingsMessageType'", TextView.class);
    target.settingsMessageTime = Utils.findRequiredViewAsType(source, R.id.settingsMessageTime, "field 'settingsMessageTime'", TextView.class);
    target.settingsMessageContent = Utils.findRequiredViewAsType(source, R.id.settingsMessageContent, "field 'settingsMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsMessageAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsMessage = null;
    target.settingsMessageType = null;
    target.settingsMessageTime = null;
    target.settingsMessageContent = null;
  }
}
