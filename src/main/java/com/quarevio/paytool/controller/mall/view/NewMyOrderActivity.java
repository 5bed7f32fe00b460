/*
 * Shows the user's orders page by page in a single-column list with pull-to-refresh and
 * load-on-scroll. init sizes the title bar, installs the swipe and scroll listeners, creates
 * MallPresenter and requests page 1 of pageSize orders. Results come back through onMyOrder, which
 * appends to list, advances pageNumber and sets hasMore and isLoadingMore before setRVdata shows
 * either the list or the empty view. onFailer only resets the flags and shows the message.
 * onRefresh and the scroll listener read the same flags to decide whether to send another request.
 */
package com.quarevio.paytool.controller.mall.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.MyOrderAdapter;
import com.quarevio.paytool.controller.mall.bean.MyOrderBean;
import com.quarevio.paytool.controller.mall.model.MyOrderView;
import com.quarevio.paytool.controller.mall.presenter.MallPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewMyOrderActivity extends BaseActivity implements MyOrderView, SwipeRefreshLayout.OnRefreshListener {

    View titleBarView;
    LinearLayout myAgencyEmpty;
    SwipeRefreshLayout agencyProfitSwip;
    RecyclerView agencyProfitRV;

    private MallPresenter presenter;
    private String userId;
    private MyOrderAdapter adapter;
    private int lastVisibleItem = 0;
    private int pageNumber;
    private int pageSize =10;
    /**
     * Set by onRefresh; tells onMyOrder to clear the list before appending the refreshed first
     * page.
     */
    private boolean isRefrash = false;
    /**
     * True while another page may be requested by scrolling; cleared just before such a request
     * and set again by a full response.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    private List<MyOrderBean.DataInfoBean.DataListBean> list;
    private GridLayoutManager mLayoutManager;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_new_my_order;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    private void init() {
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        setSwip();
        userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new MallPresenter(this, userId, "0", versionName, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();
            // list and pageNumber are set before the request because onMyOrder reads both.
            presenter.orderPageList("" + pageNumber, "" + pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while more pages exist and a scroll request is pending (hasMore true,
        // isLoadingMore false); otherwise page 1 is fetched again.
        if (hasMore && !isLoadingMore) {
            agencyProfitSwip.setRefreshing(false);
            return;
        }
        isRefrash = true;
        pageNumber = 1;
        presenter.orderPageList("" + pageNumber, "" + pageSize);
    }

    @Override
    public void onMyOrder(MyOrderBean myOrderBean) {
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefrash) {
            list.clear();
        }
        // Cleared on every response, so only the answer that follows a refresh replaces the list.
        isRefrash = false;
        Log.e("订单","pageNumber= "+pageNumber);
        // With pageSize 10, a response of 10 orders on page 1 moves pageNumber to 2 for the next
        // scroll load; 7 orders leave it at 1 and end loading.
        if (pageSize <= myOrderBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        Log.e("订单","后台返回长度 size= "+myOrderBean.getDataInfo().getDataList().size());
        for (int i = 0; i < myOrderBean.getDataInfo().getDataList().size(); i++) {
            list.add(myOrderBean.getDataInfo().getDataList().get(i));
        }
        Log.e("订单","总长度 size= "+list.size());
        setRVdata();
    }

    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            if (adapter == null) {


                int spacingInPixels = PublishTools.dip2px(this, 5);
                adapter = new MyOrderAdapter(this);
                adapter.setList(hasMore, list);
                //添加分割线
                agencyProfitRV.addItemDecoration(new DividerGridItemDecoration(spacingInPixels, spacingInPixels));
                mLayoutManager = new GridLayoutManager(this, 1);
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
    public void onFailer(String message) {
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // Restoring the flag from hasMore lets a failed page be retried by scrolling to the end
        // again.
        isLoadingMore = hasMore;
        showToast(message);
    }

    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        agencyProfitSwip.setDistanceToTriggerSync(100);
        agencyProfitSwip.setProgressViewEndTarget(false, 200);
        // setOnScrollListener replaces any listener set before rather than adding one.
        agencyProfitRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When isFadeTips is false the request fires once the last visible
                        // position is itemCount - 1, for example position 9 of 10 items.
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {//无尾部
                            // Clearing the flag first keeps later idle events from sending the
                            // same page again.
                            isLoadingMore = false;
                            presenter.orderPageList("" + pageNumber, "" + pageSize);
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {//有尾部

                            isLoadingMore = false;
                            presenter.orderPageList("" + pageNumber, "" + pageSize);
                        }


                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见item position
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

}
