/*
 * Binds a MineFragment to its inflated view. The constructor fills fifteen view fields of the
 * fragment by id and attaches a click listener to eighteen views, each calling one no-argument
 * fragment method. Four of those views (mineFriend, homeUserIcon, userRecCode, logout) are both a
 * field and a click target, so a single lookup is cast and reused for both. Every clickable view
 * is also kept in a private field, because unbind must clear each listener after nulling the
 * fragment's fields. There is no one-argument constructor, so the caller must supply the root view
 * to search.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each View field from here down holds one clickable view found in the constructor. They are
   * kept only so unbind can remove that view's listener, and nothing else in this class reads
   * them.
   */
  private View viewMineFriend;

  private View viewHomeUserIcon;

  private View viewUserRecCode;

  private View viewLogout;

  private View viewToRealName;

  private View viewHomeStarRank;

  private View viewHomeMessage;

  private View viewMineOrder;

  private View viewChangeDebitCard;

  private View viewRegulations;

  private View viewFaceAuthentication;

  private View viewCopy;

  private View viewPrivacyPolicy;

  private View viewPolicy;

  private View viewMyWallet;

  private View viewHelpCenter;

  private View viewSecuritySettings;

  private View viewStudy;

  /**
   * Binding touches views, so it is marked to run on the main thread. Every lookup below throws if
   * its id is absent from source, so the layout passed in must contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Lookups that only fill a field use findRequiredViewAsType, which finds the view and checks
    // its type in one call.
    target.mHomeTitleBarView = Utils.findRequiredViewAsType(source, R.id.homeTitleBar, "field 'mHomeTitleBarView'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTopView = Utils.findRequiredView(source, R.id.top_line, "field 'mTopView'");
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_mine, "field 'mNestedScrollView'", NestedScrollView.class);
    // The description names both the field and the method, so a missing view's error points at
    // both. castView then checks that the view is a RelativeLayout before storing it in the field.
    view = Utils.findRequiredView(source, R.id.mineFriend, "field 'mineFriend' and method 'onmineFriendClick'");
    target.mineFriend = Utils.castView(view, R.id.mineFriend, "field 'mineFriend'", RelativeLayout.class);
    viewMineFriend = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the main
    // thread has re-enabled clicks after the previous one, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onmineFriendClick();
      }
    });
    target.realNameTo = Utils.findRequiredViewAsType(source, R.id.realNameTo, "field 'realNameTo'", TextView.class);
    target.homeUserName = Utils.findRequiredViewAsType(source, R.id.homeUserName, "field 'homeUserName'", TextView.class);
    target.homeUserStatus = Utils.findRequiredViewAsType(source, R.id.homeUserStatus, "field 'homeUserStatus'", ImageView.class);
    // Same pattern as mineFriend: one lookup serves both the field, cast to ImageView, and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.homeUserIcon, "field 'homeUserIcon' and method 'onhomeUserIconClick'");
    target.homeUserIcon = Utils.castView(view, R.id.homeUserIcon, "field 'homeUserIcon'", ImageView.class);
    viewHomeUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onhomeUserIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userRecCode, "field 'userRecCode' and method 'onuserRecCodeClick'");
    target.userRecCode = Utils.castView(view, R.id.userRecCode, "field 'userRecCode'", TextView.class);
    viewUserRecCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onuserRecCodeClick();
      }
    });
    target.mineAgencyNum = Utils.findRequiredViewAsType(source, R.id.mineAgencyNum, "field 'mineAgencyNum'", TextView.class);
    target.mineMerchantNum = Utils.findRequiredViewAsType(source, R.id.mineMerchantNum, "field 'mineMerchantNum'", TextView.class);
    target.mineEarningsNum = Utils.findRequiredViewAsType(source, R.id.mineEarningsNum, "field 'mineEarningsNum'", TextView.class);
    target.isRealNameState = Utils.findRequiredViewAsType(source, R.id.isRealNameState, "field 'isRealNameState'", ImageView.class);
    // logout is stored as a LinearLayout field and is also a click target, so it follows the same
    // single-lookup pattern.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onlogoutClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlogoutClick();
      }
    });
    // From here on the views are only click targets. No fragment field is set, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.toRealName, "method 'ontoRealNameClick'");
    viewToRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontoRealNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeStarRank, "method 'onhomeStarRankClick'");
    viewHomeStarRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onhomeStarRankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeMessage, "method 'onhomeMessageClick'");
    viewHomeMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onhomeMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mineOrder, "method 'onmineOrderClick'");
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onmineOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeDebitCard, "method 'onchangeDebitCardClick'");
    viewChangeDebitCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onchangeDebitCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.regulations, "method 'onregulationsClick'");
    viewRegulations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onregulationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_authentication, "method 'onFaceAuthenticationViewClick'");
    viewFaceAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaceAuthenticationViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onCopyViewClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_privacy_policy, "method 'onPrivacyPolicyViewClick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onPolicyClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyClick();
      }
    });
    // The view with id rl_my_wallet is stored as viewMyWallet, and its taps go to
    // onFeedBackViewClick. The id, not the method name, decides which view triggers the call.
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "method 'onFeedBackViewClick'");
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.helpCenter, "method 'onhelpCenterClick'");
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onhelpCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.securitySettings, "method 'onsecuritySettingsClick'");
    viewSecuritySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onsecuritySettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.study, "method 'onstudyClick'");
    viewStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onstudyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw at the check
    // below instead of clearing again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared in the same order they were filled, so the fragment
    // stops holding references to these views.
    target.mHomeTitleBarView = null;
    target.titleBarView = null;
    target.mTopView = null;
    target.mNestedScrollView = null;
    target.mineFriend = null;
    target.realNameTo = null;
    target.homeUserName = null;
    target.homeUserStatus = null;
    target.homeUserIcon = null;
    target.userRecCode = null;
    target.mineAgencyNum = null;
    target.mineMerchantNum = null;
    target.mineEarningsNum = null;
    target.isRealNameState = null;
    target.logout = null;

    // Setting each stored view's listener to null drops the anonymous listener, and with it the
    // reference to the fragment that the listener captured.
    viewMineFriend.setOnClickListener(null);
    viewMineFriend = null;
    viewHomeUserIcon.setOnClickListener(null);
    viewHomeUserIcon = null;
    viewUserRecCode.setOnClickListener(null);
    viewUserRecCode = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewToRealName.setOnClickListener(null);
    viewToRealName = null;
    viewHomeStarRank.setOnClickListener(null);
    viewHomeStarRank = null;
    viewHomeMessage.setOnClickListener(null);
    viewHomeMessage = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
    viewChangeDebitCard.setOnClickListener(null);
    viewChangeDebitCard = null;
    viewRegulations.setOnClickListener(null);
    viewRegulations = null;
    viewFaceAuthentication.setOnClickListener(null);
    viewFaceAuthentication = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewSecuritySettings.setOnClickListener(null);
    viewSecuritySettings = null;
    viewStudy.setOnClickListener(null);
    viewStudy = null;
  }
}
