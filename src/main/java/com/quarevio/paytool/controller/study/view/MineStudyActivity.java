/*
 * Loads the stored user's courses page by page into a two-column grid, with pull-to-refresh and a
 * load-more request when scrolling stops at the end. init reads the user id. With an id it builds
 * a StudyPresenter and asks for page 1; without one it shows an empty grid and sends nothing. Each
 * reply reaches onCourseList, which appends to the shared list, moves pageNumber on after a full
 * page and rebinds the adapter. The flags isLoadingMore, hasMore and isRefresh link the scroll
 * listener, refresh and replies so that only one load-more request is out at a time.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.study.adapter.StudyAdapter;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.model.CourseListView;
import com.quarevio.paytool.controller.study.presenter.StudyPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MineStudyActivity extends BaseActivity implements CourseListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myTransactionSwip)
    SwipeRefreshLayout myTransactionSwip;
    @BindView(R.id.studyRV)
    RecyclerView myTransactionRV;
    private StudyPresenter presenter;
    private StudyAdapter adapter;
    /**
     * Lets the scroll listener ask for the next page. It is cleared just before each load-more
     * request and set again by a full page, or by a failure while more pages were expected, so
     * repeated idle events don't send duplicates.
     */
    private boolean isLoadingMore;
    private LinearLayoutManager mLayoutManager;
    private int lastVisibleItem = 0;
    /**
     * pageNumber is the next page to ask for, starting at 1; pageSize 10 is both the requested
     * size and the threshold for deciding that more pages exist.
     */
    private int pageNumber, pageSize = 10;
    private List<CourseListBean.DataInfoBean.DataListBean> list;
    private String userId;
    private boolean hasMore;
    /**
     * Set by onRefresh so the next reply replaces the list instead of appending to it.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        setSwip();
        userId = UserInfo.getString(this, "userID", "");

        try {
            String versionName = WelcomeActivity.getVersionName(this);
            // With no stored user no presenter is built, but isLoadingMore stays false, so the
            // scroll listener never reaches the presenter, and onRefresh only stops the spinner.
            if (userId.length() != 0) {
                presenter = new StudyPresenter(this, userId, "0", versionName, "channelCode");
                list = new ArrayList<>();
                pageNumber = 1;
                presenter.onlineList("1", "FFFFFF", pageNumber + "", pageSize + "");
            } else {
                list = new ArrayList<>();
                pageNumber = 1;
                isLoadingMore = false;
                hasMore = false;
                // Creates the adapter and grid over the empty list so the view is set up even
                // without data.
                setRVdata();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        if (userId.length() != 0) {
            isRefresh = true;
            // The list is cleared only when the reply arrives, so old items stay visible until
            // then.
            pageNumber = 1;
            presenter.onlineList("0", "FFFFFF", pageNumber + "", pageSize + "");
        } else {
            if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
                myTransactionSwip.setRefreshing(false);
            }
        }
    }

    @Override
    public void onCourseList(CourseListBean courseListBean) {
        if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A full page means more may follow: with pageNumber 1 and 10 items it becomes 2 and
        // load-more stays on, while 7 items leave it at 1 and stop paging. A last page of exactly
        // 10 costs one more request that returns fewer.
        if (pageSize <= courseListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < courseListBean.getDataInfo().getDataList().size(); i++) {
            list.add(courseListBean.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    private void setRVdata() {
        // Only the first call builds the adapter and layout manager; later calls hand over the
        // same list and redraw everything.
        if (adapter == null) {
            adapter = new StudyAdapter(this);
            adapter.setList(hasMore, list);
            mLayoutManager = new WrapContentLinearLayoutManager(myTransactionRV.getContext(), 2, GridLayoutManager.VERTICAL, false);
            myTransactionRV.setLayoutManager(mLayoutManager);
            myTransactionRV.setAdapter(adapter);
        } else {
            adapter.setList(hasMore, list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailer(String msg) {
        // Re-enables load-more only if more pages were expected, so scrolling to the end again
        // retries the failed page.
        isLoadingMore = hasMore;
        if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    private void setSwip() {
        myTransactionSwip.setColorSchemeResources(R.color.color01,
                R.color.color08
                , R.color.color17);
        myTransactionSwip.setOnRefreshListener(this);
        myTransactionSwip.setDistanceToTriggerSync(100);// 设置手指在屏幕上下拉多少距离开始刷新
        myTransactionSwip.setProgressViewEndTarget(false,
                200);
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The end-of-list check depends on isFadeTips: without it the last
                        // position must be visible (count 11 needs lastVisibleItem 10), with it
                        // the second-last is enough (lastVisibleItem 9).
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.onlineList("0", "FFFFFF", pageNumber + "", pageSize + "");
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.onlineList("0", "FFFFFF", pageNumber + "", pageSize + "");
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

    @OnClick({R.id.titleBarBack})
    public void onBackViewClick() {
        finish();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_study;
    }
}
