/*
 * Lists hot activities in a one-column RecyclerView with pull-to-refresh and loading of more rows
 * at the bottom. init builds the presenter and requests page 1, and the presenter answers through
 * the HotActivityView callbacks onHotActivity and onFailer. These merge results into the shared
 * list and redraw through setRVdata. pageNumber, isLoadingMore and hasMore are shared by the
 * refresh listener, the scroll listener and those callbacks: a full page advances pageNumber and
 * allows the next load, while a short page ends paging. init must set presenter and list before
 * setSwip's listeners fire, since both listeners use them.
 */
package com.quarevio.paytool.controller.home.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.home.adapter.HotActivityAdapter;
import com.quarevio.paytool.controller.home.bean.HotActivityBean;
import com.quarevio.paytool.controller.home.model.HotActivityView;
import com.quarevio.paytool.controller.home.presenter.HotActivityPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreHotActivityActivity extends BaseActivity implements HotActivityView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.hotActivityEmpty)
    LinearLayout hotActivityEmpty;
    @BindView(R.id.hotActivitySwip)
    SwipeRefreshLayout hotActivitySwip;
    @BindView(R.id.hotActivityRV)
    RecyclerView hotActivityRV;
    /**
     * Written by onScrolled and read by onScrollStateChanged to decide whether the bottom row is
     * in view.
     */
    private int lastVisibleItem = 0;
    /**
     * Lets only one page request go out per stop at the bottom: it is cleared when a request is
     * sent and set again by the response.
     */
    private boolean isLoadingMore;
    private boolean hasMore;//是否还有更多
    private GridLayoutManager mLayoutManager;
    private int pageNumber;
    private int pageSize = 10;
    private String userId;
    private List<HotActivityBean.DataInfoBean.DataListBean> list;
    private HotActivityAdapter adapter;
    private HotActivityPresenter presenter;
    /**
     * Marks a pull-to-refresh request so that its response replaces the list instead of appending
     * to it.
     */
    private boolean isRefresh = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_more_hot_activity;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();
    }

    @Override
    public void onHotActivity(HotActivityBean bean) {
        hotActivitySwip.setRefreshing(false);
        if(isRefresh){
            // The old rows are cleared only when the refreshed page arrives, so they stay visible
            // while it loads.
            list.clear();
            isRefresh=false;
        }
        // Any page at least pageSize long counts as full. With pageSize 10, a page of 10 rows
        // moves pageNumber from 1 to 2 and allows more loading, while a page of 7 stops paging.
        if(pageSize<=bean.getDataInfo().getDataList().size()){
            pageNumber++;
            isLoadingMore=true;
            hasMore=true;
        }else {
            isLoadingMore=false;
            hasMore=false;
        }
        list.addAll(bean.getDataInfo().getDataList());
        setRVdata();
    }
    private void setRVdata() {
            // The adapter and the layout manager are created on the first non-empty result and
            // reused afterwards. The scroll listener reads both of them.
            if(list.size()!=0){
                hotActivityEmpty.setVisibility(View.GONE);
                hotActivityRV.setVisibility(View.VISIBLE);
                hotActivitySwip.setVisibility(View.VISIBLE);
                if(adapter==null){
                    adapter = new HotActivityAdapter(MoreHotActivityActivity.this,0);
                    adapter.setList(hasMore,list);
                    mLayoutManager = new GridLayoutManager(MoreHotActivityActivity.this, 1);
                    hotActivityRV.setLayoutManager(mLayoutManager);
                    hotActivityRV.setAdapter(adapter);
                }else {
                    adapter.setList(hasMore,list);
                    adapter.notifyDataSetChanged();
                }
            }else {
                // The swipe layout's visibility is left unchanged here, so pull-to-refresh still
                // works from the empty state.
                hotActivityEmpty.setVisibility(View.VISIBLE);
                hotActivityRV.setVisibility(View.GONE);
            }

    }

    @Override
    public void onFailer(String s) {
        hotActivitySwip.setRefreshing(false);
        // Restoring isLoadingMore from hasMore lets the next idle stop at the bottom retry the
        // same pageNumber. isRefresh also stays set, so the next successful reply still clears the
        // list.
        isLoadingMore = hasMore;
        if(!TextUtils.isEmpty(s)){
            showToast(s);
        }else
            showToast("网络异常，请稍后再试");
    }
    @OnClick({R.id.titleBarBack})
    public void onClick(View view) {
        if(view.getId()==R.id.titleBarBack){
            finish();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        // A refresh starts again at page 1, and the matching response clears the list before
        // adding the rows.
        pageNumber=1;
        presenter.hotActivityPageList(""+pageNumber,""+pageSize);
    }
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(this,"userID","");
        // presenter, pageNumber and list are assigned only after getVersionName returns normally.
        try {
            String apkVersionName = WelcomeActivity.getVersionName(this);
            presenter = new HotActivityPresenter(this,"0",apkVersionName,"channelCode");
            //第几页 传1，从1开始
            pageNumber = 1;
            list = new ArrayList<>();
            presenter.hotActivityPageList(""+pageNumber,""+pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setSwip() {
        //设置刷新时动画的颜色
        hotActivitySwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        hotActivitySwip.setOnRefreshListener(this);
        //设置向下拉多少出现刷新
        hotActivitySwip.setDistanceToTriggerSync(100);
        //设置刷新圆圈下拉的终点位置
        hotActivitySwip.setProgressViewEndTarget(false,200);

        hotActivityRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滑动到底部了
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The trigger row depends on isFadeTips. When it is false, the last adapter
                    // row must be visible; when it is true, the second-to-last must be. For
                    // example, with 11 items and isFadeTips true, lastVisibleItem 9 triggers the
                    // load.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.hotActivityPageList(""+pageNumber,""+pageSize);
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        //加载更多
                        isLoadingMore = false;
                        presenter.hotActivityPageList(""+pageNumber,""+pageSize);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的item是第几条,方便上一个方法判断以加载更多
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
