/*
 * Shows a paged list of earnings records with pull-to-refresh and load-more on scroll. init reads
 * "dateType" from the intent, builds a CardPresenter and requests page 1. The presenter answers
 * through onEarningsList or onFailer, and onEarningsList appends to list and redraws through
 * setRVdata. pageNumber, isRefresh, isLoadingMore and hasMore are shared by the refresh handler,
 * the scroll listener and these callbacks.
 */
package com.quarevio.paytool.controller.agency.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.agency.adapter.BillListAdapter;
import com.quarevio.paytool.controller.agency.bean.EarningsListBean;
import com.quarevio.paytool.controller.agency.model.EarningsListView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

public class EarningsListActivity extends BaseActivity implements EarningsListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;//列表为空
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;

    @BindView(R.id.billRV)
    RecyclerView billRV;//收益列表
    private BillListAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Next page to request; it is set to 1 on start and refresh and advances only after a full
     * page arrives.
     */
    private int pageNumber;//页码
    /**
     * Gate for the scroll listener: cleared just before each load-more request so only one is in
     * flight, and reset by the response.
     */
    private boolean isLoadingMore;
    private int lastVisibleItem = 0;//列表最后可见的item的position默认为零
    private List<EarningsListBean.DataInfoBean.DataListBean> list;//账单列表
    private CardPresenter presenter;
    private int pageSize = 10;
    private String type;
    /**
     * Set by onRefresh so the next response replaces list instead of appending to it.
     */
    private boolean isRefresh = false;
    /**
     * Whether the last response filled a whole page; handed to the adapter with the list.
     */
    private boolean hasMore;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // Sizes the title bar spacer to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        setSwip();
        // Read before the first request because every request passes it as the third argument.
        type = getIntent().getStringExtra("dateType");
        try {
            String userId = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            // Created once here; every later request, from refresh or scrolling, goes through this
            // presenter.
            presenter = new CardPresenter(this, userId, "0", versionName, "channelCode");
            pageNumber = 1;
            list = new ArrayList<EarningsListBean.DataInfoBean.DataListBean>();
            // Page and size go as strings, e.g. "1" and "10" on the first call.
            presenter.creditScoreListPage(pageNumber + "", pageSize + "", type + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.titleBarBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack://返回
                finish();
                break;
        }
    }

    @Override
    public void onEarningsList(EarningsListBean payCardListBean) {
        // Stops the refresh spinner whether this response came from a refresh or a load-more.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefresh) {
            //必须放在if (pageSize <= ...size())之前
            list.clear();
            isRefresh = false;
        }
        //假如返回size<pageSize,说明没有再多的数据可供加载
        if (pageSize <= payCardListBean.getDataInfo().getDataList().size()) {
            pageNumber = pageNumber + 1;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // Appended after the checks, so list holds every page received since the last refresh.
        list.addAll(payCardListBean.getDataInfo().getDataList());
        setRVdata();
    }

    private void setRVdata() {
        // The empty layout shows only when no records have been received at all.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            billRV.setVisibility(View.VISIBLE);
            // The adapter and layout manager are made on the first non-empty result; later results
            // reuse them with a full data change notice.
            if (adapter == null) {
                adapter = new BillListAdapter(this);
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(this, 1);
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
    public void onFailer(String failer) {
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // pageNumber was not advanced, so reaching the end again retries the same page if more
        // were expected.
        isLoadingMore = hasMore;
        showToast(failer);
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here but when the response arrives, so the old items stay
        // visible until then.
        isRefresh = true;
        pageNumber = 1;
        presenter.creditScoreListPage(pageNumber + "", pageSize + "", type + "");
    }

    //刷新和加载更多
    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);  //这个类是自带的下拉刷新的样式
        //下面是监听上拉事件
        agencyProfitSwip.setDistanceToTriggerSync(100);// 手指滑动距离
        agencyProfitSwip.setProgressViewEndTarget(false, 200);//设置刷新出现的位置

        billRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more runs only when scrolling has stopped and a further page is expected.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Which position counts as the end depends on isFadeTips: with 11 items,
                    // position 10 must be visible when it is false, position 9 when it is true.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // Cleared before the request to block duplicate loads until onEarningsList
                        // or onFailer resets it.
                        isLoadingMore = false;
                        presenter.creditScoreListPage(pageNumber + "", pageSize + "", type + "");
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.creditScoreListPage(pageNumber + "", pageSize + "", type + "");
                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshed on every scroll so onScrollStateChanged can compare it with the item
                // count.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();//最后一个可见item的位置
            }
        });
    }


}
