/*
 * Message list screen that pages through messages from SettingsMessagePresenter into a one-column
 * RecyclerView with pull-to-refresh. init requests page 1, and each onSettingsMessage appends that
 * page to list and re-renders through setRVdata, which shows the empty view when list has no
 * items. pageNumber only advances when a full page of pageSize items comes back. The scroll
 * listener asks for the next page when scrolling stops at the end of the list. isLoadingMore
 * blocks further scroll requests until a response or failure arrives. onRefresh goes back to page
 * 1 and flags that the next response replaces the list.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.adapter.SettingsMessageAdapter;
import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;
import com.quarevio.paytool.controller.mine.model.SettingsMessageView;
import com.quarevio.paytool.controller.mine.presenter.SettingsMessagePresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明 消息列表界面
 */
public class SettingsMessageActivity extends BaseActivity implements SettingsMessageView, SwipeRefreshLayout.OnRefreshListener {

    View titleBarView;
    LinearLayout myAgencyEmpty;
    SwipeRefreshLayout posSwip;
    RecyclerView settingsMessage;

    private GridLayoutManager mLayoutManager;
    private SettingsMessageAdapter adapter;
    private SettingsMessagePresenter presenter;
    /**
     * hasMore records whether the last page was full; isLoadingMore allows the scroll listener to
     * request the next page.
     */
    private boolean hasMore, isLoadingMore;
    private List<SettingsMessageBean.DataInfoBean.DataListBean> list;
    /**
     * Index of the last visible row, updated on every scroll and compared with the adapter's item
     * count.
     */
    private int lastVisibleItem = 0;

    /**
     * The page number for the next request; it starts at 1.
     */
    private int pageNumber;
    private int pageSize = 10;

    /**
     * Set by onRefresh so the next response clears the list before appending.
     */
    private boolean isRefresh = false;


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();
    }


    private void setSwip() {
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        posSwip.setOnRefreshListener(this);
        //设置刷新控件从顶部下拉出现的距离
        posSwip.setDistanceToTriggerSync(100);
        //设置刷新控件再次隐藏的时候停留在哪个位置
        posSwip.setProgressViewEndTarget(false, 200);
        settingsMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //设置 RecycleView 滑动监听 ， 判断是否滑动到底部，并且是否加载更多
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example without fade tips: with 10 items and last visible index 9, 9 + 1 ==
                    // 10, so the next page is requested.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        //滑动到底部时，向服务器请求下一页数据
                        isLoadingMore = false;
                        presenter.messagePageList(pageNumber + "", pageSize + "");
                    }
                    // With fade tips the check is one row earlier: with 11 items, last visible
                    // index 9 gives 9 + 2 == 11.
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        //isFadeTips 时按倒数第二项判断是否到底部
                        isLoadingMore = false;
                        presenter.messagePageList(pageNumber + "", pageSize + "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //记录当前显示在页面中的最后一条数据位置
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setRVdata() {
        // The adapter, divider and layout manager are created only on the first non-empty render;
        // later calls only pass the new list, so the divider spacing is not added twice.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            settingsMessage.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new SettingsMessageAdapter(this);
                adapter.setList(hasMore, list);
                // 15 dp of spacing, converted to pixels and used both ways by the divider.
                int space = PublishTools.dip2px(this, 15);
                settingsMessage.addItemDecoration(new DividerGridItemDecoration(space, space));
                // A span count of 1 makes the grid a single column.
                mLayoutManager = new GridLayoutManager(this, 1);
                settingsMessage.setLayoutManager(mLayoutManager);
                settingsMessage.setAdapter(adapter);
                settingsMessage.setFocusable(false);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            settingsMessage.setVisibility(View.GONE);
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }



    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        String userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);//apk版本名称;
            presenter = new SettingsMessagePresenter(this, userId, "0", versionName, "channelCode");
            list = new ArrayList<>();
            // Paging restarts at 1 and the first page is requested at once.
            pageNumber = 1;
            presenter.messagePageList(pageNumber + "", pageSize + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSettingsMessage(SettingsMessageBean settingsMessageBean) {
        posSwip.setRefreshing(false);
        // The list is cleared here, not in onRefresh, so the old items stay on screen until the
        // new page arrives.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }

        // Example with pageSize 10: 10 items move pageNumber from 1 to 2 and keep loading enabled;
        // 7 items stop paging and leave pageNumber unchanged.
        if (pageSize <= settingsMessageBean.getDataInfo().getDataList().size()) {
            pageNumber = pageNumber + 1;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < settingsMessageBean.getDataInfo().getDataList().size(); i++) {
            list.add(settingsMessageBean.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    @Override
    public void onFailer(String str) {
        posSwip.setRefreshing(false);
        // Loading is re-enabled only if more pages existed, so the next scroll to the end retries
        // the same page.
        isLoadingMore = hasMore;
        if (!TextUtils.isEmpty(str)) {
            showToast(str);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped in onSettingsMessage or onFailer when the request completes.
        isRefresh = true;
        this.pageNumber = 1;
        presenter.messagePageList(pageNumber + "", pageSize + "");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_settings_message;
    }
}
