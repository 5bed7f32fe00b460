/*
 * Shows agency profit records in a paged, single-column RecyclerView with pull-to-refresh and
 * load-more on scroll. Each page is requested through WithdrawDepositPresenter.walletList, and
 * results come back through the AgencyProfitView callbacks onAgencyProfitList and onFailer. The
 * refresh listener, the date listener registered on the host activity, the scroll listener and
 * those callbacks all share pageNumber, dayTime, isRefresh, isLoadingMore and hasMore. A refresh
 * or date change requests page 1 and sets isRefresh, so the next response replaces the rows
 * instead of being appended.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.adapter.AgencyProfitAdapter;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitView;
import com.quarevio.paytool.controller.wallet.presenter.WithdrawDepositPresenter;
import com.quarevio.paytool.controller.wallet.view.AgencyProfitActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class PosAgencyProfitFragment extends NewBaseFragment implements AgencyProfitView, SwipeRefreshLayout.OnRefreshListener {
    LinearLayout myAgencyEmpty;//无数据展示
    SwipeRefreshLayout agencyProfitSwip;//下拉刷新控件
    RecyclerView agencyProfitRV;//控件
    private WithdrawDepositPresenter presenter;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and compared with the
     * adapter's item count to detect the bottom.
     */
    private int lastVisibleItem = 0;
    private AgencyProfitAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Rows from all pages loaded so far, in order; it is emptied only when a response arrives with
     * isRefresh set, and it is handed to the adapter through setList.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;
    private String userId;
    private String dayTime = "";//日期
    /**
     * Page to request next: it starts at 1 and goes up by one only after a full page arrives, so a
     * 10-row first page moves it to 2.
     */
    private int pageNumber; //当前页码
    private int pageSize = 10; //每页展示条数
    /**
     * Gate for the scroll listener: it is set after a full page, cleared as soon as a load-more
     * request is sent so repeated idle events do not send it again, and restored from hasMore on
     * failure.
     */
    private boolean isLoadingMore; //是否可以加载更多
    private boolean hasMore;//是否有更多数据
    /**
     * Passed unchanged to every walletList call and to the adapter constructor.
     */
    private String type = "0";
    /**
     * Cached root view, so a later onCreateView returns the same view and keeps the list and
     * paging state without running init again.
     */
    private View view;
    private String machineTypeId = "";//机具类型id（从其他页面传递过来）
    private boolean isRefresh = false;//下拉刷新

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and init run only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_agency_profit, container, false);
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            // Bundle.getString returns null when the key is absent, which would replace the empty
            // default of machineTypeId.
            if (bundle != null && !"".equals(bundle.toString())) {
                machineTypeId = bundle.getString("machineTypeId");
            }
            // init must run after binding because setSwip uses the bound views.
            init();
        }

        return view;
    }

    /**
     * fragment初始化
     */
    private void init() {
        // The host must be an AgencyProfitActivity, otherwise this cast throws ClassCastException.
        AgencyProfitActivity agencyProfitActivity = (AgencyProfitActivity) getActivity();
        if (agencyProfitActivity != null) {
            agencyProfitActivity.setPosListener(new AgencyProfitActivity.PosListener() {
                @Override
                public void changePos(String time) {
                    // A new date filter restarts paging: isRefresh makes the next response clear
                    // the old rows, and page 1 is fetched for that date.
                    isRefresh = true;
                    dayTime = time;//日期
                    pageNumber = 1; //重新筛选的时候页码重置
                    presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
                }
            });
        }

        setSwip();//下拉刷新效果

        userId = UserInfo.getString(getActivity(), "userID", "");

        String versionName = null;
        try {
            versionName = WelcomeActivity.getVersionName(getActivity());
            // If getVersionName throws, the rest of this block is skipped, so the presenter, the
            // list and the first request are set up only when it succeeds.
            presenter = new WithdrawDepositPresenter(this, userId, "0", versionName, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();
            // The first load uses an empty dayTime, which means no date filter.
            presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh also drops any date filter chosen through the activity and starts again
        // from page 1.
        isRefresh = true;
        dayTime = "";
        pageNumber = 1;
        presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
    }

    @Override
    public void onAgencyProfitList(AgencyProfitListBean agencyProfitListBean) {

        // Stops the refresh spinner whether the request came from a pull, a date change or a
        // scroll.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // The list is cleared here rather than when the request is sent, so old rows stay visible
        // until new data arrives.
        if (isRefresh) {
            //清空数据源
            list.clear();
            isRefresh = false;
        }
        // A page holding at least pageSize rows is taken to mean more may follow. For example, 10
        // rows with pageSize 10 move pageNumber to the next page and allow load-more, while 7 rows
        // stop paging.
        if (agencyProfitListBean.getDataInfo().getDataList() != null && !"".equals(agencyProfitListBean.getDataInfo().getDataList().toString()) && pageSize <= agencyProfitListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // Rows are appended after the paging flags are set; any non-null page is added, even a
        // short one.
        if (agencyProfitListBean.getDataInfo().getDataList() != null && !"".equals(agencyProfitListBean.getDataInfo().getDataList().toString())) {
            list.addAll(agencyProfitListBean.getDataInfo().getDataList());
        }
        setRVdata();
    }

    /**
     * 给列表赋值
     */
    private void setRVdata() {
        // An empty list swaps the RecyclerView for the empty-state layout.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);//无数据展示
            agencyProfitRV.setVisibility(View.VISIBLE);//控件
            // The adapter and layout manager are created on the first non-empty result only; later
            // results reuse them.
            if (adapter == null) {
                //新建适配器
                adapter = new AgencyProfitAdapter(getActivity(), type);
                //给适配器赋值
                adapter.setList(hasMore, list);
                // A span count of 1 gives a single column.
                mLayoutManager = new GridLayoutManager(getActivity(), 1);
                //设置RecyclerView 布局
                agencyProfitRV.setLayoutManager(mLayoutManager);
                //设置适配器
                agencyProfitRV.setAdapter(adapter);
            } else {
                //给适配器赋值
                adapter.setList(hasMore, list);
                // The whole list is rebound because a refresh may have replaced every row.
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);//无数据展示
            agencyProfitRV.setVisibility(View.GONE);//控件
        }
    }


    @Override
    public void onFailer(String failMsg) {
        // Restoring isLoadingMore from hasMore lets the user retry the same page by scrolling to
        // the bottom again.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        showToast(failMsg);
    }

    /**
     * 下拉刷新设置
     */
    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08,
                R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        // Both distances are in pixels: pull distance needed to refresh, and the spinner's resting
        // offset.
        agencyProfitSwip.setDistanceToTriggerSync(100);
        agencyProfitSwip.setProgressViewEndTarget(false, 200);
        //监听加载更多的回调
        agencyProfitRV.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires only when scrolling stops with the gate open and the last data
                // row visible. When adapter.isFadeTips() is true, one extra trailing item is
                // allowed for: 10 rows plus that item give a count of 11, and last position 9
                // matches 9 + 2.
                super.onScrollStateChanged(recyclerView, newState);
                //静止状态且可以加载更多
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断adapter是否有FadeTips
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // Closing the gate before the request prevents a duplicate request for the
                        // same page until a response reopens it.
                        isLoadingMore = false;
                        //加载下一页数据
                        presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
                    }
                    //判断adapter是否有FadeTips
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        //加载下一页数据
                        presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mLayoutManager exists here, because the RecyclerView has no layout manager to
                // scroll with until setRVdata creates one.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }

        });
    }
}
