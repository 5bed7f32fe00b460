/*
 * Shows the shop's products in a two-column grid that loads page by page. init asks MallPresenter
 * for page 1, and each reply reaches onProductPageList, which appends rows, advances the page
 * counter on a full page and builds or refreshes DiscountMallAdapter02. Pull-to-refresh sets
 * isRefresh and restarts at page 1, so the next reply replaces the list. Stopping a scroll at the
 * end while isLoadingMore is set asks for the next page. The reply, failure, refresh and scroll
 * handlers share isLoadingMore and hasMore, which decide which requests may go out.
 */
package com.quarevio.paytool.controller.mall.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.DiscountMallAdapter02;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.controller.mall.model.ProductPageListView;
import com.quarevio.paytool.controller.mall.presenter.MallPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城 tab of MainIndexActivity: the product grid of DiscountMallActivity (same endpoint and
 * adapter), paged with pull-to-refresh and load-more on scroll. A product opens GoodsDeatilActivity.
 */
public class HomeDiscountMallListFragment extends NewBaseFragment implements ProductPageListView, SwipeRefreshLayout.OnRefreshListener {

    View titleBarView;
    LinearLayout myAgencyEmpty;//无数据展示
    SwipeRefreshLayout mallSwip;
    RecyclerView mallRV;

    private View view;
    private MallPresenter presenter;
    private DiscountMallAdapter02 adapter;
    private GridLayoutManager mLayoutManager;
    private List<ProductPageListBean.DataInfoBean.DataListInfo> list = new ArrayList<>();
    /**
     * Last visible adapter position, updated on every scroll and read when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private int pageNumber = 1;//下一次请求的页码
    private int pageSize = 10;
    private boolean isRefresh = false;//下拉刷新
    /**
     * True only while a load-more may be sent; it is cleared just before each such request, so one
     * scroll stop sends one request.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    /**
     * Item height in pixels, worked out once in init and handed to the adapter.
     */
    private int heightItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so paging back to this tab does not load page 1 again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home_discount_mall, container, false);
            titleBarView = view.findViewById(R.id.titleBarView);
            myAgencyEmpty = view.findViewById(R.id.myAgencyEmpty);
            mallSwip = view.findViewById(R.id.mallSwip);
            mallRV = view.findViewById(R.id.mallRV);
            init();
        }
        return view;
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());
        int width = getResources().getDisplayMetrics().widthPixels;
        // The two columns share the screen width less 30 dp, e.g. a 1080 px screen where 30 dp is
        // 90 px gives (1080 − 90) / 2 = 495 px per item.
        heightItem = (width - PublishTools.dip2px(getActivity(), 30)) / 2;
        setSwip();
        String userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            // The presenter gets the user id and version name, and every page request sends its
            // page number and size as strings.
            presenter = new MallPresenter(this, userId, "0", versionName, "channelCode");
            presenter.productPageList("" + pageNumber, "" + pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProductPageList(ProductPageListBean productPageList) {
        // Stops the pull spinner whether the reply came from a refresh, the first load or a
        // load-more.
        mallSwip.setRefreshing(false);
        // Only a refresh reply clears the rows; a load-more reply appends after what is already
        // shown.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        List<ProductPageListBean.DataInfoBean.DataListInfo> dataList = productPageList.getDataInfo().getDataList();
        // A full page means more may follow.
        if (pageSize <= dataList.size()) {
            // With pageSize 10, a 10-row page moves pageNumber from 1 to 2 and re-arms load-more;
            // a 7-row page leaves pageNumber alone and stops further loads.
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // Rows are added after the flags are set, so setRVdata hands the adapter the current
        // hasMore.
        list.addAll(dataList);
        setRVdata();
    }

    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            mallRV.setVisibility(View.VISIBLE);
            // The adapter and grid manager are built once, on the first non-empty list; later
            // replies reuse them and notify a full change.
            if (adapter == null) {
                adapter = new DiscountMallAdapter02(getActivity(), heightItem);
                adapter.setList(hasMore, list);
                // two columns; the adapter's footer spans both
                mLayoutManager = new GridLayoutManager(mallRV.getContext(), 2, GridLayoutManager.VERTICAL, false);
                mallRV.setLayoutManager(mLayoutManager);
                mallRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty list shows the placeholder and hides the grid, leaving the adapter as it
            // was.
            myAgencyEmpty.setVisibility(View.VISIBLE);
            mallRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String message) {
        mallSwip.setRefreshing(false);
        // Load-more is re-armed only if more pages were known, and pageNumber was not advanced, so
        // the next scroll stop asks for the same page again.
        isLoadingMore = hasMore;
        showToast(message);
    }

    @Override
    public void onRefresh() {
        // With hasMore set, a false isLoadingMore means a load-more was sent and has not come
        // back; the pull is refused then, so a refresh reply and a load-more reply don't mix.
        if (hasMore && !isLoadingMore) {
            mallSwip.setRefreshing(false);
            return;
        }
        // isRefresh is set before page 1 is asked for, so the coming reply clears the list before
        // adding its rows.
        isRefresh = true;
        pageNumber = 1;
        presenter.productPageList("" + pageNumber, "" + pageSize);
    }

    private void setSwip() {
        mallSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        mallSwip.setOnRefreshListener(this);
        // Both values are in pixels: 100 to trigger a refresh, 200 for where the spinner comes to
        // rest.
        mallSwip.setDistanceToTriggerSync(100);
        mallSwip.setProgressViewEndTarget(false, 200);
        mallRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load-more needs both the armed flag and a stopped scroll; the two checks below
                // then test whether the end of the list is in view.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Without the fade tip, the last adapter item must be visible: with 20 items,
                    // last visible position 19 triggers.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {//无尾部
                        isLoadingMore = false;
                        presenter.productPageList("" + pageNumber, "" + pageSize);
                    }
                    // When isFadeTips() is true, the trigger moves one position earlier: with 21
                    // items, last visible position 19 triggers.
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {//有尾部
                        isLoadingMore = false;
                        presenter.productPageList("" + pageNumber, "" + pageSize);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mLayoutManager stays null until the first non-empty page builds it, so scrolls
                // before then leave lastVisibleItem at 0.
                if (mLayoutManager != null) {
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }
}
