/*
 * Shows a paged, pull-to-refresh list of courses. On the first view creation, init wires the
 * refresh layout and scroll listener. If a user id is saved, init asks StudyPresenter for page 1;
 * with no user it shows an empty list. Each onCourseList response appends its items, clearing
 * first after a refresh, advances pageNumber when a full page came back, and rebinds StudyAdapter
 * through setRVdata. The scroll listener requests the next page when scrolling stops at the end.
 * isLoadingMore gates it: the flag is cleared while a request is in flight and restored from
 * hasMore on failure.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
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

public class StudyFragment extends NewBaseFragment implements CourseListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by StudyFragment_ViewBinding when ButterKnife.bind runs in onCreateView.
     */
    SwipeRefreshLayout myTransactionSwip;
    RecyclerView myTransactionRV;
    View titleBarView;

    /**
     * The cached root view: later onCreateView calls return it and skip init, so the presenter,
     * list and paging state survive.
     */
    private View view;
    private StudyPresenter presenter;
    private String userId;
    private LinearLayoutManager mLayoutManager;
    // 正在加载更多
    private boolean isLoadingMore;
    // 是否还有更多
    private boolean hasMore;
    /**
     * Updated on every scroll and compared with the adapter's item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * A response with at least this many items is taken to mean another page may exist.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1; this holds the next page to request once a full page has arrived.
     */
    private int pageNumber;
    private List<CourseListBean.DataInfoBean.DataListBean> list;
    private StudyAdapter adapter;
    /**
     * Set by onRefresh so the next onCourseList clears the list before appending.
     */
    private boolean isRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_study,container,false);
            ButterKnife.bind(this,view);
            init();
        }
        return view;
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());
        setSwip();
        userId = UserInfo.getString(getActivity(),"userID","");
        try {
            String versionCode = WelcomeActivity.getVersionName(getActivity());
            // With no user, no presenter is created; hasMore is false, so the scroll listener
            // never requests a page.
            if(userId.length()!=0){
                presenter = new StudyPresenter(this,userId,"0",versionCode,"channelCode");
                list = new ArrayList<>();
                pageNumber=1;
                // The first load passes "1" as the first argument, while refresh and load more
                // pass "0".
                presenter.onlineList("1","FFFFFF",pageNumber+"",pageSize+"");
            }else{
                list = new ArrayList<>();
                pageNumber=1;
                isLoadingMore = false;
                hasMore = false;
                setRVdata();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onRefresh() {
        // Without a user there is no presenter, so a pull only stops the spinner.
        if(userId.length()!=0){
            isRefresh = true;
            pageNumber = 1;
            // Existing items stay visible until the response arrives and onCourseList clears them.
            presenter.onlineList("0","FFFFFF",pageNumber+"",pageSize+"");
        }else{
            if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
                myTransactionSwip.setRefreshing(false);
            }
        }
    }

    @Override
    public void onCourseList(CourseListBean bean) {
        if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // With pageSize 10, a response of 10 items moves pageNumber from 1 to 2 and re-enables
        // loading; a response of 7 leaves it at 1 and stops further loads.
        if(pageSize <= bean.getDataInfo().getDataList().size()){
            pageNumber++;
            // isLoadingMore here means "another page may be loaded" and gates the scroll listener.
            // It is cleared while a page request is in flight.
            isLoadingMore = true;
            hasMore = true;

        }else{
            isLoadingMore = false;
            hasMore = false;
        }
        for (int k = 0; k < bean.getDataInfo().getDataList().size(); k++) {
            list.add(bean.getDataInfo().getDataList().get(k));
        }
        setRVdata();
    }

    private void setRVdata() {
        if (adapter == null) {
            adapter = new StudyAdapter(getActivity());
            // The first call creates the adapter and layout manager; later calls hand over the
            // same list and redraw everything.
            adapter.setList(hasMore, list);
            mLayoutManager = new WrapContentLinearLayoutManager(myTransactionRV.getContext(),2,LinearLayoutManager.VERTICAL,false);
            myTransactionRV.setLayoutManager(mLayoutManager);
            myTransactionRV.setAdapter(adapter);
        }else {
            adapter.setList(hasMore, list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailer(String message) {
        // Restores the gate from hasMore so the same pageNumber can be retried by scrolling to the
        // end again.
        isLoadingMore = hasMore;
        if (myTransactionSwip != null && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }
        if(!TextUtils.isEmpty(message)){
            showToast(message);
        }else{
            showToast("网络异常，请稍后再试");
        }
    }

    private void setSwip(){
        myTransactionSwip.setColorSchemeResources(
                R.color.color01,
                R.color.color08,
                R.color.color17);
        myTransactionSwip.setOnRefreshListener(this);
        myTransactionSwip.setDistanceToTriggerSync(100);
        myTransactionSwip.setProgressViewEndTarget(false,
                200);
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No request while one is in flight or when no further page is expected.
                if (!isLoadingMore) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If isFadeTips is false, the request fires when the last visible position is
                    // the final adapter position, e.g. position 10 of 11 items. If it is true, the
                    // request fires one position earlier, at position 9 of 11.
                    if (!adapter.isFadeTips()
                            && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // The gate is cleared before the request so repeated idle events cannot
                        // send duplicates.
                        isLoadingMore = false;
                        presenter.onlineList("0","FFFFFF",pageNumber+"",pageSize+"");

                    }
                    if (adapter.isFadeTips()
                            && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.onlineList("0","FFFFFF",pageNumber+"",pageSize+"");

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible position during scrolling so the idle check above has a
                // current value.
                lastVisibleItem = mLayoutManager
                        .findLastVisibleItemPosition();
            }
        });
    }


}
