/*
 * Shows a paged list of wallet records of type "1" for one machine type inside
 * AgencyProfitActivity. Every load goes through WithdrawDepositPresenter.walletList. Its answer
 * comes back in onAgencyProfitList, or in onFailer on error; the rows are merged into the shared
 * list and redrawn by setRVdata. A load starts on first view creation, on a date change or
 * pull-to-refresh (both restart at page 1 and set isRefresh), or on scrolling to the end while
 * isLoadingMore is set. pageNumber, isLoadingMore and hasMore carry the paging state from a
 * request to its response.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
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

public class CardAgencyProfitFragment extends NewBaseFragment implements AgencyProfitView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bound views are package-private because the binding class in this package assigns and clears
     * them directly; they are null after unbind.
     */
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;
    @BindView(R.id.agencyProfitRV)
    RecyclerView agencyProfitRV;
    /**
     * Root view kept after the first inflation, so a later onCreateView returns it unchanged
     * instead of rebuilding the list and presenter.
     */
    private View view;

    private GridLayoutManager mLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Gate for scroll-triggered loads: set only after a full page arrives, cleared as a load
     * starts, so one scroll cannot send the same page twice.
     */
    private boolean isLoadingMore;
    private AgencyProfitAdapter adapter;

    private String dayTime = ""; //时间选择
    private String userId;//登入用户的id
    /**
     * Page to request next; it advances only after a full page arrives.
     */
    private int pageNumber;//当前页
    private int pageSize = 10;//每页页数
    private String type = "1";//查看钱包的类型 1= 分润 2 = 积分
    private String machineTypeId = "";//对应的机器类型id
    private WithdrawDepositPresenter presenter;
    private boolean hasMore;//是否有下一页数据
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;
    /**
     * Set when a load restarts at page 1. The list is emptied when that response arrives, not when
     * it is sent, so old rows stay on screen meanwhile.
     */
    private boolean isRefresh = false;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_agency_profit, container, false);
            ButterKnife.bind(this, view);
            Bundle arguments = getArguments();
            // machineTypeId stays "" when no arguments are passed.
            if (arguments != null && !"".equals(arguments.toString())) {
                machineTypeId = arguments.getString("machineTypeId");
            }
            init();
        }
        return view;
    }

    /**
     * Wires the host activity's date callback and the refresh and scroll listeners, then builds
     * the presenter and requests page 1 with no date filter. The cast requires
     * AgencyProfitActivity as the host.
     */
    private void init() {
        ((AgencyProfitActivity)getActivity()).setCardListener(new AgencyProfitActivity.CardListener() {
            @Override
            public void changeCard(String time) {
                // A new date replaces the filter and restarts from page 1; the rows are swapped
                // when the response lands.
                isRefresh = true;
                dayTime = time;
                pageNumber = 1;
                presenter.walletList(type, dayTime, pageNumber+"", pageSize+"", machineTypeId);
            }
        });
        setSwip();
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String version =  WelcomeActivity.getVersionName(getActivity());
            presenter = new WithdrawDepositPresenter(this, userId, "0", version, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();
            presenter.walletList(type, dayTime, pageNumber+"", pageSize+"", machineTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {//下拉刷新
        isRefresh = true;
        // Pull-to-refresh drops any chosen date and reloads the unfiltered list from page 1.
        dayTime = "";
        pageNumber = 1;
        presenter.walletList(type, dayTime, pageNumber+"", pageSize+"", machineTypeId);
    }

    @Override
    public void onAgencyProfitList(AgencyProfitListBean bean) {
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {//刷新
            agencyProfitSwip.setRefreshing(false);
        }
        // If a refresh request failed, this flag is still set, so the next successful response
        // still clears the list.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // Example: page 1 returns 10 rows, so pageNumber becomes 2 and scroll loading reopens; 7
        // rows leave pageNumber unchanged and stop further loads.
        if (bean.getDataInfo().getDataList() != null && !"".equals(bean.getDataInfo().getDataList().toString()) && pageSize <= bean.getDataInfo().getDataList().size()) {//返回满一页时认为还有下一页
            pageNumber += 1;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        if (bean.getDataInfo().getDataList() != null && !"".equals(bean.getDataInfo().getDataList().toString())) {
            list.addAll(bean.getDataInfo().getDataList());
        }
        setRVdata();
    }

    /**
     * An empty list shows the empty view. The adapter and layout manager are created once, on the
     * first non-empty result; later results hand the same list and hasMore to the adapter and
     * redraw it.
     */
    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new AgencyProfitAdapter(getActivity(), type);
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(getActivity(), 1);
                agencyProfitRV.setLayoutManager(mLayoutManager);
                agencyProfitRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            agencyProfitRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String failerMsg) {
        // Restores the scroll gate to its state before the load. Because pageNumber was not
        // advanced, scrolling again retries the same page.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {//刷新
            agencyProfitSwip.setRefreshing(false);
        }
        showToast(failerMsg);
    }

    private void setSwip() {//下拉刷新
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        // Both values are in pixels: the pull distance that starts a refresh and the resting
        // offset of the spinner.
        agencyProfitSwip.setDistanceToTriggerSync(100);
        agencyProfitSwip.setProgressViewEndTarget(false, 200);

        agencyProfitRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads only when scrolling has stopped and the gate is open.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with an adapter item count of 21, stopping with position 20 as the
                    // last visible row requests pageNumber.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {//不是自动消失动画（如果是true）
                        isLoadingMore = false;
                        presenter.walletList(type, dayTime, pageNumber+"", pageSize+"", machineTypeId);
                    }
                    // When isFadeTips is true the trigger comes one row earlier: with a count of
                    // 21, position 19 must be the last visible row.
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.walletList(type, dayTime, pageNumber+"", pageSize+"", machineTypeId);
                    }//如果是自动消失的动画
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mLayoutManager is created only when the first non-empty result is shown.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
