/*
 * Shows the logged-in user's merchant records as a searchable, paged list with pull-to-refresh.
 * init creates an ApplicationRecordPresenter and asks for page 1. The presenter answers through
 * onApplicationRecord, which appends the rows to list and hands them to setRecyclerView, or
 * through onFailer. The search icon, the swipe refresh and a scroll that stops at the bottom all
 * make the same myMerchantList call, sharing pageNumber, likeStr and the isRefresh, isLoadingMore
 * and hasMore flags. Setting isRefresh before a page-1 request makes the next response clear list
 * instead of appending to it.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.model.ApplicationRecordView;
import com.quarevio.paytool.controller.addmerchant.presenter.ApplicationRecordPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MyMerchantAdapter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

public class MyMerchantActivity extends BaseActivity implements ApplicationRecordView, SwipeRefreshLayout.OnRefreshListener {
    LinearLayout myAgencyEmpty;//无数据布局
    SwipeRefreshLayout myTransactionSwip;//刷新
    RecyclerView myMerchantRV;//recycleview
    EditText querySNsearch;//查询输入框
    TextView myMerchantNum;//商户总数
    LinearLayout titleBar;//标题大布局
    View titleBarView;
    private GridLayoutManager mLayoutManager;
    private MyMerchantAdapter adapter;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> list;//数据集合
    private String userId;
    private ApplicationRecordPresenter presenter;
    /**
     * Next 1-based page to request: reset to 1 by search and refresh, and raised only after a full
     * page arrives.
     */
    private int pageNumber;
    /**
     * Adapter position of the last visible row, kept up to date by onScrolled so the idle-state
     * check can tell whether the bottom was reached.
     */
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    /**
     * Search text sent with every request, load-more included, so paging stays within the current
     * search; it changes only when the search icon is tapped.
     */
    private String likeStr = "";
    private boolean isRefresh = false;
    /**
     * Gate for load-more: cleared just before a next-page request so repeated scroll stops do not
     * send it twice, and set again only when a full page arrives.
     */
    private boolean isLoadingMore;//是否可以上拉加载更多
    private boolean hasMore;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.querySNsearchicon://查询
                hideKeyboard(this);
                // The field is read only here, so text typed without tapping the icon is ignored
                // by later refreshes and page loads.
                likeStr = querySNsearch.getText().toString();
                pageNumber = 1;
                isRefresh = true;
                presenter.myMerchantList(userId, "1", likeStr, "" + pageNumber, "" + pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();//初始化刷新
    }

    private void setSwip() {
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        myTransactionSwip.setOnRefreshListener(this);
        myTransactionSwip.setDistanceToTriggerSync(100);
        myTransactionSwip.setProgressViewEndTarget(false, 200);
        myMerchantRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore) {
                    if (newState == 0) {//停下来加载
                        // The two checks differ by one row according to adapter.isFadeTips(); with
                        // getItemCount() 11, the request fires at lastVisibleItem 10 when it is
                        // false and at 9 when it is true.
                        if (adapter.isFadeTips() == false && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            //加载下一页
                            presenter.myMerchantList(userId, "1", likeStr, "" + pageNumber, "" + pageSize);
                        }
                        if (adapter.isFadeTips() == true && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            //加载下一页
                            presenter.myMerchantList(userId, "1", likeStr, "" + pageNumber, "" + pageSize);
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

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int layoutHeight=PublishTools.dip2Px(this, 87f);
        // Title bar height is the status bar height plus 87dp converted to pixels.
        titleBar.getLayoutParams().height =BaseUtil.getStatusBarHeight(this)+layoutHeight ;
        userId = UserInfo.getString(this, "userID", "");//获取用户id
        try {
            String versionName = WelcomeActivity.getVersionName(this);//版本名
            presenter = new ApplicationRecordPresenter(this, userId, "0", versionName, "channelCode");
            pageNumber = 1;
            // list must exist before the first response arrives, since onApplicationRecord appends
            // to it.
            list = new ArrayList<>();
            presenter.myMerchantList(userId, "1", likeStr, "" + pageNumber, "" + pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh keeps likeStr, so it reloads page 1 of the current search.
        isRefresh = true;
        pageNumber = 1;
        presenter.myMerchantList(userId, "1", likeStr, "" + pageNumber, "" + pageSize);
    }

    @Override
    public void onApplicationRecord(ApplicationRecordBean applicationRecordBean) {
        myTransactionSwip.setRefreshing(false);
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A page counts as full when it has at least pageSize rows: with 10 rows, pageNumber goes
        // from 1 to 2 and load-more stays open; with 7 rows, no further page is asked for. A last
        // page of exactly 10 rows leads to one more request, which closes paging if it brings
        // fewer rows.
        if (pageSize <= applicationRecordBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < applicationRecordBean.getDataInfo().getDataList().size(); i++) {
            list.add(applicationRecordBean.getDataInfo().getDataList().get(i));
        }
        // The count shown is the server's total, not the number of rows loaded so far.
        myMerchantNum.setText(applicationRecordBean.getDataInfo().getTotalNum() + "");
        setRecyclerView();
    }

    private void setRecyclerView() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            myMerchantRV.setVisibility(View.VISIBLE);
            // The adapter and the single-column layout manager are made once, on the first
            // non-empty result; later results reuse them and only notify.
            if (adapter == null) {
                adapter = new MyMerchantAdapter(this);
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(this, 1);
                myMerchantRV.setLayoutManager(mLayoutManager);
                myMerchantRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {//没有数据
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myMerchantRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String result) {
        // isLoadingMore was cleared before the request; restoring it from the last successful
        // hasMore lets the next scroll stop retry the same page, since pageNumber did not advance.
        isLoadingMore = hasMore;
        myTransactionSwip.setRefreshing(false);
        showToast(result);
    }
}
