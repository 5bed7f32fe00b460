/*
 * Shows a paged list of bill applications for one status type, given when the fragment is created,
 * with pull-to-refresh and load-more on scroll. onCreateView binds the views once, and init sends
 * the first request through CardPresenter. The presenter answers through onBillApply or onFailer.
 * Rows build up in list, and setRVdata either hands that list to the adapter or shows the empty
 * layout. pageNumber, isRefresh, isLoadingMore and hasMore are shared by the callbacks, onRefresh
 * and the scroll listener, and together they decide which page to ask for next and when to drop
 * old rows.
 */
package com.quarevio.paytool.controller.agency.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.agency.adapter.BillTabAdapter;
import com.quarevio.paytool.controller.agency.bean.BillApplyBean;
import com.quarevio.paytool.controller.agency.model.BillApplyView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class BillAFragment extends NewBaseFragment implements BillApplyView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.hint)
    ImageView hint;
    @BindView(R.id.hintTV)
    TextView hintTV;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;
    @BindView(R.id.billRV)
    RecyclerView billRV;


    private View view;
    private BillTabAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * True only while another page may be requested by scrolling. It is cleared just before each
     * such request, so repeated idle events cannot send the same page twice.
     */
    private boolean isLoadingMore;
    /**
     * Holds whether the last page received was full. onFailer copies it back into isLoadingMore so
     * that a failed load-more can be tried again.
     */
    private boolean hasMore;
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    private int pageNumber;
    /**
     * Set by onRefresh. The next successful response clears list before adding rows, so the old
     * rows stay on screen until new data arrives.
     */
    private boolean isRefresh = false;
    private CardPresenter presenter;
    private int type;
    private List<BillApplyBean.DataInfoBean.DataListBean> list;

    /**
     * Puts type in the arguments so that init can read it later. BillApplyFragment creates these
     * fragments with values 1 to 4.
     */
    public static BillAFragment newInstance(int type) {
        BillAFragment fragment = new BillAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in a field, so binding and the first request run only once per
        // fragment instance, even when the view is asked for again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bill_tab, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        setSwip();
        if (getActivity() == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null || "".equals(arguments.toString())) {
            return;
        }
        type = arguments.getInt("type", 0);
        // Only type 1 shows the hint image and text. Every other type hides them.
        if (type == 1) {
            hint.setVisibility(View.VISIBLE);
            hintTV.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
            hintTV.setVisibility(View.GONE);
        }
        try {
            String userId = UserInfo.getString(getActivity(), "userID", "");
            String version = WelcomeActivity.getVersionName(getActivity());
            presenter = new CardPresenter(this, userId, "0", version, "channelCode");
            // Paging starts at page 1 with 10 rows per page. All numbers are passed to the
            // presenter as strings.
            pageNumber = 1;
            list = new ArrayList<>();
            presenter.creditCardPageList(pageNumber + "", pageSize + "", type + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillApply(BillApplyBean create) {
        if (agencyProfitSwip != null) {
            if (agencyProfitSwip.isRefreshing()) {
                agencyProfitSwip.setRefreshing(false);
            }
        }
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A full page means more rows may follow. With pageSize 10, a response of 10 rows moves
        // pageNumber from 1 to 2 and turns load-more on. A response of 7 rows leaves pageNumber
        // unchanged and turns load-more off.
        if (pageSize <= create.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        list.addAll(create.getDataInfo().getDataList());
        setRVdata();
    }


    private void setRVdata() {
        // The first non-empty result creates the adapter and a one-column GridLayoutManager. Later
        // results pass the same list in again and redraw it.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            billRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new BillTabAdapter(getActivity());
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(getActivity(), 1);
                billRV.setLayoutManager(mLayoutManager);
                billRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            billRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String msg) {
        // Brings load-more back if the last good page was full, because the scroll listener
        // cleared it before sending the request.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null) {
            if (agencyProfitSwip.isRefreshing()) {
                agencyProfitSwip.setRefreshing(false);
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    @Override
    public void onRefresh() {
        // Only the page number and flag are reset here. The rows are cleared in onBillApply once
        // page 1 arrives.
        isRefresh = true;
        pageNumber = 1;
        presenter.creditCardPageList(pageNumber + "", pageSize + "", type + "");
    }

    /**
     * 滑动刷新
     */
    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);//刷新图标的进度条转圈的颜色
        // 下来刷新设置
        agencyProfitSwip.setOnRefreshListener(this);
        //下拉触发刷新的距离
        agencyProfitSwip.setDistanceToTriggerSync(100);
        //可以通过设置此方法覆盖进度条的结束位置
        agencyProfitSwip.setProgressViewEndTarget(false, 200);
        //上拉加载设置
        billRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isLoadingMore becomes true only after a full page has been added, so adapter and
                // mLayoutManager already exist when this branch runs.
                if (isLoadingMore == true) {//还有更多数据时，滑动到底部加载下一页
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The end test depends on adapter.isFadeTips(). With getItemCount() of 11,
                        // a request fires when the last visible position is 10 if it returns
                        // false, or 9 if it returns true.
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.creditCardPageList(pageNumber + "", pageSize + "", type + "");
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.creditCardPageList(pageNumber + "", pageSize + "", type + "");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
