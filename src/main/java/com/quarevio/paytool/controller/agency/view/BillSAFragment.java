/*
 * Shows a paged list loaded through scorePageList for a type given when the fragment is created,
 * with pull-to-refresh and load-more on scroll. It uses the same pattern as BillAFragment, but
 * with BillAdapter. init sets up the refresh and scroll listeners and sends the first request, and
 * CardPresenter answers with onScorePageList or onFailer. Rows build up in list. pageNumber,
 * isRefresh, isLoadingMore and hasMore are shared by the callbacks, onRefresh and the scroll
 * listener to choose the next page and to decide when to drop old rows.
 */
package com.quarevio.paytool.controller.agency.view;

import android.os.Bundle;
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
import com.quarevio.paytool.controller.agency.adapter.BillAdapter;
import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;
import com.quarevio.paytool.controller.agency.model.ScorePageListView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class BillSAFragment extends NewBaseFragment implements ScorePageListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;
    @BindView(R.id.billRV)
    RecyclerView billRV;


    private View view;
    private BillAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * True only while another page may be requested by scrolling. It is cleared before each such
     * request so that no page is asked for twice.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    private int pageNumber;
    /**
     * Set by onRefresh so that the next successful response replaces the rows instead of adding to
     * them.
     */
    private boolean isRefresh = false;
    private CardPresenter presenter;
    private int type;
    private List<ScorePageListBean.DataInfoBean.DataListBean> list;

    /**
     * The type is kept in the arguments, sent with every request and passed to BillAdapter.
     */
    public static BillSAFragment newInstance(int type) {
        BillSAFragment fragment = new BillSAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding and the first request run only once per instance, because the inflated view is
        // cached.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bill, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        setSwip();
        Bundle arguments = getArguments();
        if (arguments == null || "".equals(arguments.toString())) {
            return;
        }
        type = arguments.getInt("type", 0);
        try {
            if (getActivity() == null) {
                return;
            }
            String userId = UserInfo.getString(getActivity(), "userID", "");
            String version = WelcomeActivity.getVersionName(getActivity());
            presenter = new CardPresenter(this, userId, "0", version, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();
            presenter.scorePageList(pageNumber + "", pageSize + "", type + "");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onScorePageList(ScorePageListBean create) {
        if (agencyProfitSwip != null) {
            if (agencyProfitSwip.isRefreshing()) {
                agencyProfitSwip.setRefreshing(false);
            }
        }
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // With pageSize 10, a response of 10 rows moves pageNumber forward and keeps load-more on.
        // A shorter response ends paging and leaves pageNumber unchanged.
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

    @Override
    public void onFailer(String msg) {
        if (agencyProfitSwip != null) {
            if (agencyProfitSwip.isRefreshing()) {
                agencyProfitSwip.setRefreshing(false);
            }
        }
        // Turns load-more back on only when the last good page was full, so that scrolling can
        // retry. The message is shown exactly as received.
        isLoadingMore = hasMore;
        showToast(msg);
    }

    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            billRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // Unlike BillAFragment, the adapter receives type as well as the rows.
                adapter = new BillAdapter(getActivity(), type);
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
    public void onRefresh() {
        isRefresh = true;
        // Turning load-more off keeps the scroll listener from requesting a later page while page
        // 1 is reloading. The next response sets it again.
        isLoadingMore = false;
        pageNumber = 1;
        presenter.scorePageList(pageNumber + "", pageSize + "", type + "");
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
                // mLayoutManager already exist here.
                if (isLoadingMore == true) {//还有更多数据时，滑动到底部加载下一页
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With 11 items, the request fires at last visible position 10 when
                        // isFadeTips() is false, or at 9 when it is true. Clearing isLoadingMore
                        // first stops a second request.
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.scorePageList(pageNumber + "", pageSize + "", type + "");
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.scorePageList(pageNumber + "", pageSize + "", type + "");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check can compare the last visible position
                // with the item count.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
