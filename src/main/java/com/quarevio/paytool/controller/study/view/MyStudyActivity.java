/*
 * Lists study records of the type passed in the starting Intent in a two-column grid, with
 * pull-to-refresh, load-more on scroll and an empty-state layout when nothing is loaded. init sets
 * the title from the Intent, builds a StudyPresenter and requests page 1. Every reply comes back
 * through onNearStudyList, which appends the page to list, advances pageNumber after a full page
 * and calls setRVdata. Refresh and load-more send the same request with a different page. The
 * flags isRefresh, isLoadingMore and hasMore decide whether a reply replaces or extends the list
 * and whether another page may be requested. Unlike MineStudyActivity, the request is sent even
 * when no user id is stored.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.study.adapter.MyStudyAdapter;
import com.quarevio.paytool.controller.study.bean.NearStudyListBean;
import com.quarevio.paytool.controller.study.model.NearStudyListView;
import com.quarevio.paytool.controller.study.presenter.StudyPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习页面
 */

public class MyStudyActivity extends BaseActivity implements NearStudyListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.myTransactionSwip)
    SwipeRefreshLayout myTransactionSwip;
    @BindView(R.id.studyRV)
    RecyclerView studyRV;
    /**
     * Taken from the Intent's "type" extra, which is null if absent; it is sent with every request
     * and given to the adapter.
     */
    private String type;
    private StudyPresenter presenter;
    private MyStudyAdapter adapter;
    /**
     * Allows the scroll listener to request the next page; it is cleared before each request so
     * repeated idle events send only one.
     */
    private boolean isLoadingMore;
    private GridLayoutManager mLayoutManager;
    private int lastVisibleItem = 0;
    /**
     * pageNumber is the next page to request and is reset to 1 on refresh; pageSize 10 also
     * decides whether more pages exist.
     */
    private int pageNumber, pageSize = 10;
    private List<NearStudyListBean.DataInfoBean.DataListBean> list;
    private String userId;
    private boolean hasMore;
    private boolean isRefresh = false;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onNearStudyList(NearStudyListBean nearStudyListBean) {
        myTransactionSwip.setRefreshing(false);
        // A refresh clears the old items only once its reply arrives, then appends the new page.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // For example, pageNumber 1 with 10 items goes to 2 and keeps paging, while 4 items stop
        // it. A last page of exactly 10 costs one extra request that returns fewer.
        if (pageSize <= nearStudyListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < nearStudyListBean.getDataInfo().getDataList().size(); i++) {
            list.add(nearStudyListBean.getDataInfo().getDataList().get(i));
        }
        setRVdata();

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        presenter.nearStudyList(type, "" + pageNumber, "" + pageSize);
    }

    private void setRVdata() {
        // An empty list shows myAgencyEmpty instead of the grid. The adapter is built only on the
        // first non-empty result, and the scroll listener can't reach it before then because
        // isLoadingMore needs a full page first.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            studyRV.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new MyStudyAdapter(this, type);
                adapter.setList(hasMore, list);
                // Two columns, vertical; kept in mLayoutManager so onScrolled can read the last
                // visible position.
                mLayoutManager = new WrapContentLinearLayoutManager(studyRV.getContext(), 2, GridLayoutManager.VERTICAL, false);
                studyRV.setLayoutManager(mLayoutManager);
                studyRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            studyRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String msg) {
        myTransactionSwip.setRefreshing(false);
        // If more pages were expected, load-more is allowed again, so scrolling to the end retries
        // the page that failed.
        isLoadingMore = hasMore;
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    @OnClick({R.id.titleBarBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        String title = getIntent().getStringExtra("title");
        titleBarName.setText(title);
        type = getIntent().getStringExtra("type");
        setSwip();
        pageNumber = 1;
        // The list and page are set before the first request so its reply has a list to append to.
        list = new ArrayList<>();
        userId = UserInfo.getString(this, "userID", "");

        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new StudyPresenter(this, userId, "0", versionName, "channelCode");
            presenter.nearStudyList(type, pageNumber + "", pageSize + "");
        } catch (Exception e) {
            e.printStackTrace();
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
        studyRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Without fade tips the last position must be visible (count 11 needs
                        // lastVisibleItem 10); with them the second-last is enough
                        // (lastVisibleItem 9).
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.nearStudyList(type, pageNumber + "", pageSize + "");
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.nearStudyList(type, pageNumber + "", pageSize + "");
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

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_study;
    }
}
