/*
 * Shows a paged list fetched through walletList with type "3", with pull-to-refresh and loading of
 * further pages on scroll. Each request carries the date filter, page number, page size and
 * machine type id. Results arrive in onAgencyProfitList, which replaces or extends the shared list
 * and redraws it through setRVdata. The isRefresh, isLoadingMore and hasMore flags coordinate
 * these paths. The host activity must be AgencyProfitActivity.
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

public class ActivateAgencyProfitFragment extends NewBaseFragment implements AgencyProfitView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;
    @BindView(R.id.agencyProfitRV)
    RecyclerView agencyProfitRV;

    private View view;
    private AgencyProfitAdapter adapter;
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;
    private GridLayoutManager mLayoutManager;
    /**
     * Position of the last visible row; it is refreshed on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Empty means no date filter. The host activity's date change sets it, and pull-to-refresh
     * resets it.
     */
    private String dayTime = "";
    /**
     * The next page to request, starting at 1; it advances only after a full page arrives.
     */
    private int pageNumber;
    private int pageSize = 10;
    private String type = "3";
    /**
     * isLoadingMore gates the scroll-triggered request. It is cleared just before a next-page
     * call, so scrolling cannot fire that call twice, and it is set again when the response or
     * failure arrives.
     */
    private boolean isLoadingMore, hasMore;
    private String machineTypeId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and initialized only once. Later calls return the cached view,
        // which keeps the list, page and adapter state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_agency_profit, container, false);
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            if (bundle != null && !"".equals(bundle.toString())) {
                // getString yields null when the key is absent, and that null then replaces the
                // empty default.
                machineTypeId = bundle.getString("machineTypeId");
            }
            init();
        }
        return view;
    }

    private void init() {
        ((AgencyProfitActivity) getActivity()).setActivateListener(new AgencyProfitActivity.ActivateListener() {
            @Override
            public void changeActivate(String time) {
                isRefresh = true;
                dayTime = time;
                pageNumber = 1;
                presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
            }
        });
        setSwip();
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionCode = WelcomeActivity.getVersionName(getActivity());
            presenter = new WithdrawDepositPresenter(this, userId, "0", versionCode, "channelCode");
            pageNumber = 1;
            // The list must exist before the first response arrives, since onAgencyProfitList adds
            // to it.
            list = new ArrayList<>();
            presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WithdrawDepositPresenter presenter;
    private String userId;
    private boolean isRefresh = false;

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Pull-to-refresh drops any date filter as well as going back to page 1.
        dayTime = "";
        pageNumber = 1;
        presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
    }

    @Override
    public void onAgencyProfitList(AgencyProfitListBean bean) {
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // A refresh replaces the list contents instead of appending to them.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A full page means more may follow. With pageSize 10, receiving 10 rows moves pageNumber
        // to 2 and allows loading more, while 7 rows stops further loading.
        if (bean.getDataInfo().getDataList() != null && !"".equals(bean.getDataInfo().getDataList().toString())
                && pageSize <= bean.getDataInfo().getDataList().size()) {
            pageNumber++;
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

    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            // The adapter and a one-column grid manager are created on the first non-empty result;
            // later results only pass in the list again and notify.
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
    public void onFailer(String errorCode) {
        // Lets scrolling retry the next page after a failure when more pages were expected, since
        // the scroll handler cleared isLoadingMore before calling.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        showToast(errorCode);
    }

    // 设置下拉刷新
    private void setSwip() {
        // 设置下拉进度的主题颜色
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
//      自定义下拉距离
        agencyProfitSwip.setDistanceToTriggerSync(100);
        agencyProfitSwip.setProgressViewEndTarget(false, 200);
        agencyProfitRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This fires when scrolling stops with the footer as the last visible row.
                        // For example, 10 records plus the footer make 11 items, so a
                        // lastVisibleItem of 10 matches.
                        if (!adapter.isFadeTips() && (lastVisibleItem + 1) == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
                        }
                        // When the adapter reports fading tips, reaching the row just before the
                        // footer is enough to trigger the same request.
                        if (adapter.isFadeTips() && (lastVisibleItem + 2) == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.walletList(type, dayTime, pageNumber + "", pageSize + "", machineTypeId);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position from the grid manager that setRVdata creates.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
