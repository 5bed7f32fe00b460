/*
 * Connects a NewHomeFragment to its inflated layout. The constructor looks up each required view
 * by id inside the given root, stores typed references in the fragment's fields, and installs
 * click listeners that forward to the fragment's handler methods. Views that carry a listener are
 * also kept in this object's own fields, because unbind needs them to detach those listeners.
 * unbind is meant to run once after construction: it nulls the fragment's view fields and detaches
 * every listener, and a second call throws.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.RoundCornerImageView;
import com.youth.banner.Banner;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * released.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
    private NewHomeFragment target;
    /**
     * Each of these fields keeps a view that got a click listener in the constructor, so unbind
     * can reset that listener. Views stored on the fragment without a listener are not tracked
     * here.
     */
    private View riFirstView;
    private View riSecondView;
    private View riThirdView;
    private View riForthView;
    private View riFifthView;
    private View homeStarRankView;
    private View homeMessageView;
    private View homeAddMerchantView;
    private View homeFriendView;
    private View homeManagementView;
    private View homeMallView;
    private View homeCarInsuranceView;
    private View llMoreView;
    private View llMyAgencyView;
    private View llMerchantManagerView;
    private View llTransactionManagementView;
    private View llQualificationView;
    private View llLoadMoreView;

    /**
     * Each lookup throws if the id is absent from source or the view has the wrong class, so the
     * layout must contain every id used below; the description string passed with each lookup
     * names the field and method for that error message. The anonymous listeners capture the final
     * target parameter, not the field, so they keep calling the same fragment until they are
     * detached.
     */
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'mTitleBarView'");
        target.homeTitleBar = Utils.findRequiredViewAsType(source, R.id.homeTitleBar, "field 'homeTitleBar'", LinearLayout.class);
        target.homeSwip = Utils.findRequiredViewAsType(source, R.id.homeSwip, "field 'homeSwip'", SwipeRefreshLayout.class);
        target.homeUserName = Utils.findRequiredViewAsType(source, R.id.homeUserName, "field 'homeUserName'", TextView.class);
        target.homeUserStatus = Utils.findRequiredViewAsType(source, R.id.homeUserStatus, "field 'homeUserStatus'", ImageView.class);
        target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", NestedScrollView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mHomeTopPicView = Utils.findRequiredViewAsType(source, R.id.iv_home_top_pic, "field 'mHomeTopPicView'", ImageView.class);
        // Views that are both a field and a click source are looked up once as a plain View and
        // then cast, so one lookup serves the fragment field, the tracked reference and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.ri_first, "field 'mRoundCornerImageView1' and method 'onOnLineClick'");
        // castView throws when the view is not a RoundCornerImageView, so the layout must declare
        // that class at all five ri_ ids.
        target.mRoundCornerImageView1 = Utils.castView(view, R.id.ri_first, "field 'mRoundCornerImageView1'", RoundCornerImageView.class);
        riFirstView = view;
        // The debouncing listener drops further clicks, on this or any other debounced view, until
        // a re-enable message posted to the view's queue has run, so a quick double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnLineClick();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.ri_second, "field 'mRoundCornerImageView2' and method 'onStudyClick'");
        target.mRoundCornerImageView2 = Utils.castView(view1, R.id.ri_second, "field 'mRoundCornerImageView2'", RoundCornerImageView.class);
        riSecondView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStudyClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ri_third, "field 'mRoundCornerImageView3' and method 'onHomeApplyForCardClick'");
        target.mRoundCornerImageView3 = Utils.castView(view2, R.id.ri_third, "field 'mRoundCornerImageView3'", RoundCornerImageView.class);
        riThirdView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeApplyForCardClick();
            }
        });

        // These two containers are bound as fields only; no listener is set, so unbind just nulls
        // them.
        target.mShowTwoDataView = Utils.findRequiredViewAsType(source, R.id.ll_show_two_data, "field 'mShowTwoDataView'", LinearLayout.class);
        target.mShowThreeDataView = Utils.findRequiredViewAsType(source, R.id.ll_show_third_data, "field 'mShowThreeDataView'", LinearLayout.class);

        View view3 = Utils.findRequiredView(source, R.id.ri_forth, "field 'mRoundCornerImageView4' and method 'onOnLineServiceClick'");
        target.mRoundCornerImageView4 = Utils.castView(view3, R.id.ri_forth, "field 'mRoundCornerImageView4'", RoundCornerImageView.class);
        riForthView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnLineServiceClick();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ri_fifth, "field 'mRoundCornerImageView5' and method 'onStudyServiceClick'");
        target.mRoundCornerImageView5 = Utils.castView(view4, R.id.ri_fifth, "field 'mRoundCornerImageView5'", RoundCornerImageView.class);
        riFifthView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStudyServiceClick();
            }
        });

        //7个模块的点击事件
        View view5 = Utils.findRequiredView(source, R.id.homeStarRank, "method 'onHomeStarRankClick'");
        homeStarRankView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeStarRankClick();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.homeMessage, "method 'onHomeMessageClick'");
        homeMessageView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeMessageClick();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.homeAddMerchant, "method 'onHomeAddMerchantClick'");
        homeAddMerchantView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeAddMerchantClick();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.homeFriend, "method 'onHomeFriendClick'");
        homeFriendView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeFriendClick();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.homeManagement, "method 'onHomeManagementClick'");
        homeManagementView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeManagementClick();
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.homeMall, "method 'onHomeMallClick'");
        homeMallView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeMallClick();
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.homeCarInsurance, "method 'onHomeCarInsuranceClick'");
        homeCarInsuranceView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeCarInsuranceClick();
            }
        });
        // The view with id ll_more forwards to onHomeOfficialClick; the id and handler names
        // differ, so search by method name when tracing this tap.
        View view12 = Utils.findRequiredView(source, R.id.ll_more, "method 'onHomeOfficialClick'");
        llMoreView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeOfficialClick();
            }
        });

        // The remaining five rows follow the same pattern; adding one means a tracked field, a
        // lookup and a listener here, plus a matching reset in unbind.
        View view13 = Utils.findRequiredView(source, R.id.ll_my_agency, "method 'onMyAgencyClick'");
        llMyAgencyView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyAgencyClick();
            }
        });

        View view14 = Utils.findRequiredView(source, R.id.ll_merchant_manager, "method 'onMerchantManagerClick'");
        llMerchantManagerView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMerchantManagerClick();
            }
        });

        View view15 = Utils.findRequiredView(source, R.id.ll_transaction_management, "method 'onTransactionManagementClick'");
        llTransactionManagementView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransactionManagementClick();
            }
        });

        View view16 = Utils.findRequiredView(source, R.id.ll_qualification, "method 'onQualificationViewClick'");
        llQualificationView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQualificationViewClick();
            }
        });

        View view17 = Utils.findRequiredView(source, R.id.ll_load_more, "method 'onLoadMoreViewClick'");
        llLoadMoreView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoadMoreViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the discarded view tree be collected while the
        // fragment object itself lives on.
        target.mTitleBarView = null;
        target.homeTitleBar = null;
        target.homeSwip = null;
        target.homeUserName = null;
        target.homeUserStatus = null;
        target.homeScrollView = null;
        target.homeBanner = null;
        target.mRecyclerView = null;
        target.mHomeTopPicView = null;
        target.mRoundCornerImageView1 = null;
        target.mRoundCornerImageView2 = null;
        target.mRoundCornerImageView3 = null;

        target.mShowTwoDataView = null;
        target.mShowThreeDataView = null;

        target.mRoundCornerImageView4 = null;
        target.mRoundCornerImageView5 = null;

        // Each listener holds the fragment, so setting it to null breaks the link from the views
        // back to the fragment. This must come before the tracked field is nulled, as that field
        // is the only handle this class has to the view.
        riFirstView.setOnClickListener(null);
        riFirstView = null;
        riSecondView.setOnClickListener(null);
        riSecondView = null;
        riThirdView.setOnClickListener(null);
        riThirdView = null;
        riForthView.setOnClickListener(null);
        riForthView = null;
        riFifthView.setOnClickListener(null);
        riFifthView = null;

        //7个模块的点击事件
        homeStarRankView.setOnClickListener(null);
        homeStarRankView = null;
        homeMessageView.setOnClickListener(null);
        homeMessageView = null;
        homeAddMerchantView.setOnClickListener(null);
        homeAddMerchantView = null;
        homeFriendView.setOnClickListener(null);
        homeFriendView = null;
        homeManagementView.setOnClickListener(null);
        homeManagementView = null;
        homeMallView.setOnClickListener(null);
        homeMallView = null;
        homeCarInsuranceView.setOnClickListener(null);
        homeCarInsuranceView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;

        llMyAgencyView.setOnClickListener(null);
        llMyAgencyView = null;

        llMerchantManagerView.setOnClickListener(null);
        llMerchantManagerView = null;

        llTransactionManagementView.setOnClickListener(null);
        llTransactionManagementView = null;

        llQualificationView.setOnClickListener(null);
        llQualificationView = null;

        llLoadMoreView.setOnClickListener(null);
        llLoadMoreView = null;
    }
}
