/*
 * Connects the activity's layout views to its fields and sends clicks on five views to the
 * activity's onClick, then undoes all of it in unbind. The two-argument constructor looks up each
 * id under source and fails at once if an id is missing or a view has the wrong type. Clickable
 * views are also kept in this class's own fields, so that unbind can detach their listeners.
 * unbind clears the activity's fields and the listeners, and may run only once per binding.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AettleAccountsInformActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null here means the bindings are
   * already gone.
   */
  private AettleAccountsInformActivity target;

  /**
   * This field and the next four hold the views that got click listeners, so unbind can detach
   * them without looking them up again.
   */
  private View aettleAccountsPicRelView;

  private View aettleAccountsOverView;

  private View titleBarBackView;

  private View aettleAccountsBankAddressRelView;

  private View aettleAccountsBankName02RelView;

  public AettleAccountsInformActivity_ViewBinding(AettleAccountsInformActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the content view must already be set, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AettleAccountsInformActivity_ViewBinding(
      final AettleAccountsInformActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, since the activity only needs it as a View.
    target.mTopView = Utils.findRequiredView(source, R.id.iv_top, "field 'mTopView'");
    // A view that is both a field and a click target is found once, then cast with castView; the
    // description string only appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.aettleAccountsPicRel, "field 'aettleAccountsPicRel' and method 'onClick'");
    target.aettleAccountsPicRel = Utils.castView(view, R.id.aettleAccountsPicRel, "field 'aettleAccountsPicRel'", RelativeLayout.class);
    aettleAccountsPicRelView = view;
    // The debouncing listener drops rapid repeated taps, so a burst of clicks reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClick, so the activity has to branch on the
        // view id.
        target.onClick(p0);
      }
    });
    target.aettleAccountsPic = Utils.findRequiredViewAsType(source, R.id.aettleAccountsPic, "field 'aettleAccountsPic'", ImageView.class);
    target.aettleAccountsUpdatePic = Utils.findRequiredViewAsType(source, R.id.aettleAccountsUpdatePic, "field 'aettleAccountsUpdatePic'", ImageView.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.imageTitle, "field 'imageTitle'", TextView.class);
    target.aettleAccountsName = Utils.findRequiredViewAsType(source, R.id.aettleAccountsName, "field 'aettleAccountsName'", TextView.class);
    target.aettleAccountsBank = Utils.findRequiredViewAsType(source, R.id.aettleAccountsBank, "field 'aettleAccountsBank'", TextView.class);
    target.aettleAccountsBankName = Utils.findRequiredViewAsType(source, R.id.aettleAccountsBankName, "field 'aettleAccountsBankName'", EditText.class);
    target.aettleAccountsBankAddress = Utils.findRequiredViewAsType(source, R.id.aettleAccountsBankAddress, "field 'aettleAccountsBankAddress'", TextView.class);
    target.aettleAccountsBankName02 = Utils.findRequiredViewAsType(source, R.id.aettleAccountsBankName02, "field 'aettleAccountsBankName02'", TextView.class);
    target.aettleAccountsPhone = Utils.findRequiredViewAsType(source, R.id.aettleAccountsPhone, "field 'aettleAccountsPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.aettleAccountsOver, "field 'aettleAccountsOver' and method 'onClick'");
    target.aettleAccountsOver = Utils.castView(view, R.id.aettleAccountsOver, "field 'aettleAccountsOver'", TextView.class);
    aettleAccountsOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aettleAccountsXYPhoneRelLine = Utils.findRequiredView(source, R.id.aettleAccountsXYPhoneRelLine, "field 'aettleAccountsXYPhoneRelLine'");
    target.aettleAccountsXinyongRel = Utils.findRequiredViewAsType(source, R.id.aettleAccountsXinyongRel, "field 'aettleAccountsXinyongRel'", RelativeLayout.class);
    target.aettleAccountsXinyongRelLine = Utils.findRequiredView(source, R.id.aettleAccountsXinyongRelLine, "field 'aettleAccountsXinyongRelLine'");
    target.aettleAccountsXinyongPhoneRel = Utils.findRequiredViewAsType(source, R.id.aettleAccountsXinyongPhoneRel, "field 'aettleAccountsXinyongPhoneRel'", RelativeLayout.class);
    target.aettleAccountsXinyong = Utils.findRequiredViewAsType(source, R.id.aettleAccountsXinyong, "field 'aettleAccountsXinyong'", EditText.class);
    target.aettleAccountsXinyongPhone = Utils.findRequiredViewAsType(source, R.id.aettleAccountsXinyongPhone, "field 'aettleAccountsXinyongPhone'", EditText.class);
    // This view and the next two get only a click listener, with no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aettleAccountsBankAddressRel, "method 'onClick'");
    aettleAccountsBankAddressRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aettleAccountsBankName02Rel, "method 'onClick'");
    aettleAccountsBankName02RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AettleAccountsInformActivity target = this.target;
    // A second call throws, so unbind must be called exactly once, usually when the activity is
    // torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is being
    // destroyed.
    target.mTopView = null;
    target.aettleAccountsPicRel = null;
    target.aettleAccountsPic = null;
    target.aettleAccountsUpdatePic = null;
    target.imageTitle = null;
    target.aettleAccountsName = null;
    target.aettleAccountsBank = null;
    target.aettleAccountsBankName = null;
    target.aettleAccountsBankAddress = null;
    target.aettleAccountsBankName02 = null;
    target.aettleAccountsPhone = null;
    target.aettleAccountsOver = null;
    target.aettleAccountsXYPhoneRelLine = null;
    target.aettleAccountsXinyongRel = null;
    target.aettleAccountsXinyongRelLine = null;
    target.aettleAccountsXinyongPhoneRel = null;
    target.aettleAccountsXinyong = null;
    target.aettleAccountsXinyongPhone = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    aettleAccountsPicRelView.setOnClickListener(null);
    aettleAccountsPicRelView = null;
    aettleAccountsOverView.setOnClickListener(null);
    aettleAccountsOverView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    aettleAccountsBankAddressRelView.setOnClickListener(null);
    aettleAccountsBankAddressRelView = null;
    aettleAccountsBankName02RelView.setOnClickListener(null);
    aettleAccountsBankName02RelView = null;
  }
}
