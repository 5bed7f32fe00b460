/*
 * Shows products in a pull-to-refresh list that loads the next page when scrolling stops at the
 * end. onCreateViewAfter first sizes the title bar and the item height, then getData installs the
 * swipe and scroll listeners and asks MallPresenter for page 1 of pageSize items. The presenter
 * answers through onProductPageList or onFailer, which update the shared list, pageNumber, hasMore
 * and isLoadingMore. setRVdata then shows either the list or the empty view. onRefresh and the
 * scroll listener read the same flags before sending another request.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.DiscountMallAdapter02;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.controller.mall.model.ProductPageListView;
import com.quarevio.paytool.controller.mall.presenter.MallPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DiscountMallActivity extends BaseActivity implements ProductPageListView, SwipeRefreshLayout.OnRefreshListener {

    View titleBarView;

    LinearLayout myAgencyEmpty;
    SwipeRefreshLayout mallSwip;
    RecyclerView mallRV;

    private MallPresenter presenter;
    private String userId;
    private DiscountMallAdapter02 adapter;
    private int lastVisibleItem = 0;
    private int pageNumber;
    private int pageSize = 10;
    private boolean isRefresh = false;
    /**
     * True when more pages may exist and no next-page request is in flight; the scroll listener
     * clears it just before it sends a request.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    private List<ProductPageListBean.DataInfoBean.DataListInfo> list;
    private GridLayoutManager mLayoutManager;
    private int heightItem;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        getData();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_discount_mall;
    }

    private void getData() {
        setSwip();
        pageNumber = 1;
        list = new ArrayList<>();
        userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            // If getVersionName or the presenter constructor throws, the exception is only printed
            // and no page is requested.
            presenter = new MallPresenter(this, userId, "0", versionName, "channelCode");
            presenter.productPageList("" + pageNumber, "" + pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.titleBarOrder:
                intent = new Intent(DiscountMallActivity.this, NewMyOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onProductPageList(ProductPageListBean productPageList) {
        mallSwip.setRefreshing(false);
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A page of at least pageSize items means another may follow: with pageSize 10, a first
        // response of 10 items moves pageNumber to 2 and allows a scroll load, while 4 items leave
        // pageNumber at 1 and stop further loads.
        if (pageSize <= productPageList.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for(int i=0;i<productPageList.getDataInfo().getDataList().size();i++){
            list.add(productPageList.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            mallRV.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created once, on the first non-empty result;
            // later results reuse them and only replace the data and redraw.
            if (adapter == null) {
                adapter = new DiscountMallAdapter02(this, heightItem);
                adapter.setList(hasMore, list);
                mLayoutManager = new WrapContentLinearLayoutManager(mallRV.getContext(), 2, 1, false);
                mallRV.setLayoutManager(mLayoutManager);
                mallRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            mallRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String message) {
        mallSwip.setRefreshing(false);
        // After a failed request the load flag is restored from hasMore, so scrolling to the end
        // again retries the same pageNumber.
        isLoadingMore = hasMore;
        showToast(message);
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while hasMore is true and isLoadingMore is false, which is the state
        // while a scroll-triggered page request is pending; in every other state page 1 is
        // requested again.
        if (hasMore && !isLoadingMore) {
            mallSwip.setRefreshing(false);
            return;
        }
        isRefresh = true;
        pageNumber = 1;
        presenter.productPageList("" + pageNumber, "" + pageSize);
    }

    private void setSwip() {
        mallSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        mallSwip.setOnRefreshListener(this);
        mallSwip.setDistanceToTriggerSync(100);
        mallSwip.setProgressViewEndTarget(false, 200);
        mallRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {//无尾部
                            // The flag is cleared before the request so further idle events do not
                            // send the same page twice; the response sets it again if a full page
                            // arrives.
                            isLoadingMore = false;
                            presenter.productPageList("" + pageNumber, "" + pageSize);
                        }
                        // When the adapter reports isFadeTips, the item count is compared with
                        // lastVisibleItem + 2, so with 11 items the request fires once position 9
                        // is the last visible.
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {//有尾部

                            isLoadingMore = false;
                            presenter.productPageList("" + pageNumber, "" + pageSize);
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

    private void init() {
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();//取得当前系统手机宽度
        // Two items share the width after a 30 dp margin: if the screen is 1080 px wide and
        // dip2px(this, 30) returns 90, each item is (1080 - 90) / 2 = 495 px high.
        heightItem = (width - PublishTools.dip2px(this, 30)) / 2;
    }
}
