/*
 * Shows the signed-in user's transaction records as a paged, one-column list, with pull-to-refresh
 * and loading of the next page when scrolling stops at the end. init reads the stored user id and,
 * when there is one, builds a TransactionPresenter and asks it for page 1. The presenter answers
 * through onTransaction or onFailer. Those two callbacks, onRefresh and the scroll listener share
 * pageNumber, isRefresh, isLoadingPage and isLoadingMore. These flags decide whether a reply is
 * appended, replaces the list, or is dropped so that page 1 can be requested instead.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.ProfessionalWorkAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.model.TransactionView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalWorkFragment extends NewBaseFragment implements TransactionView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The inflated root is kept when the view is re-created, so the list, adapter and presenter
     * survive. onCreateView inflates and binds only while this is null.
     */
    private View view;

    /**
     * ButterKnife.bind fills this field and the two views below through
     * ProfessionalWorkFragment_ViewBinding, so all three are null until onCreateView has run.
     */
    View titleBarView;

    SwipeRefreshLayout myTransactionSwip;
    RecyclerView myTransactionRV;

    private List<TransactionBean.DataInfoBean.DataListBean> list;
    private ProfessionalWorkAdapter adapter;
    private TransactionPresenter presenter;
    private GridLayoutManager mLayoutManager;
    private String apkVersionName, userId;
    /**
     * Number of the next page to request. It starts at 1 and grows only after a reply holds a full
     * page.
     */
    private int pageNumber;
    /**
     * Adapter position of the last visible row. It is updated on every scroll and read when
     * scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * isLoadingMore lets the scroll listener ask for another page; hasMore is handed to the
     * adapter along with the list.
     */
    private boolean isLoadingMore, hasMore;

    private int pageSize = 10;
    private String machineTypeId = "2";

    /**
     * isRefresh marks that the next accepted reply replaces the list; isLoadingPage marks a
     * next-page request that is still in flight.
     */
    private boolean isRefresh = false;
    private boolean isLoadingPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_professional_work, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        // The title bar is given the status bar's height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());
        if (getActivity() == null) return;
        //下拉刷新
        setSwip();
        //加载用户ID
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            //加载版本号
            apkVersionName = WelcomeActivity.getVersionName(getActivity());

            // An empty id leaves presenter null and shows an empty list. isLoadingMore stays
            // false, so the scroll listener never requests, and onRefresh checks the id before it
            // touches the presenter.
            if (userId.length() == 0) {
                list = new ArrayList<>();
                pageNumber = 1;
                isLoadingMore = false;
                hasMore = false;
                setRVdata();
            } else {
                list = new ArrayList<>();
                presenter = new TransactionPresenter(this, userId,
                        "0", apkVersionName, "channelCode");
                pageNumber = 1;
                // Every request in this class passes the page number and pageSize as strings, then
                // machineTypeId, four empty strings and "desc".
                presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        if (userId.length() == 0) {
            if (null != myTransactionSwip && myTransactionSwip.isRefreshing()) {
                myTransactionSwip.setRefreshing(false);
            }
        } else {
            // isRefresh makes the next response replace the list instead of appending to it.
            // While a next-page request is pending, page 1 is requested once that request ends.
            isRefresh = true;
            pageNumber = 1;
            // The reply to the pending next-page request will see isRefresh and request page 1
            // itself, so only one request is ever in flight.
            if (isLoadingPage) return;
            presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");

        }
    }

    @Override
    public void onTransaction(TransactionBean TransactionBean) {
        // A reply to a next-page request clears the flag. If a refresh was pulled in the meantime,
        // the reply is dropped and page 1 is requested. Example: page 3 is in flight when the user
        // pulls, so pageNumber becomes 1. The page 3 reply arrives, asks for page 1 and returns,
        // and the page 1 reply then clears and refills the list.
        if (isLoadingPage) {
            isLoadingPage = false;
            if (isRefresh) {
                presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");
                return;
            }
        }
        if (null != myTransactionSwip && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }
        // The list is cleared only when the refresh reply arrives, so the old rows stay visible
        // until the new ones are ready.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A null list, or one whose toString is empty, is handled as a last page with no rows.
        if (TransactionBean.getDataInfo().getDataList() != null && !"".equals(TransactionBean.getDataInfo().getDataList().toString())) {
            for (int i = 0; i < TransactionBean.getDataInfo().getDataList().size(); i++) {
                list.add(TransactionBean.getDataInfo().getDataList().get(i));
            }
            // A full page means there may be more. With pageSize 10, a reply of 10 rows moves
            // pageNumber from 1 to 2 and enables paging, while 7 rows leave pageNumber as it is
            // and stop paging. A last page of exactly 10 rows therefore costs one more request,
            // which returns fewer rows.
            if (pageSize <= TransactionBean.getDataInfo().getDataList().size()) {
                pageNumber++;
                isLoadingMore = true;
                hasMore = true;
            } else {
                isLoadingMore = false;
                hasMore = false;
            }
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        setRVdata();
    }

    /**
     * The first call creates the adapter and a one-column GridLayoutManager, which the scroll
     * listener reads. Later calls hand the same list and hasMore to the adapter and redraw it.
     */
    private void setRVdata() {
        if (adapter == null) {
            adapter = new ProfessionalWorkAdapter(getActivity(), apkVersionName);
            adapter.setList(hasMore, list);
            mLayoutManager = new GridLayoutManager(getActivity(), 1);
            myTransactionRV.setLayoutManager(mLayoutManager);
            myTransactionRV.setAdapter(adapter);
        } else {
            adapter.setList(hasMore, list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failure stops the spinner and shows the message, or runs a refresh that waited for it.
     * pageNumber and the paging flags stay as they were, so the same page is requested again on
     * the next scroll to the end.
     */
    @Override
    public void onFailer(String msg) {
        if (isLoadingPage) {
            isLoadingPage = false;
            if (isRefresh) {
                presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");
                return;
            }
        }
        //关闭刷新图标
        if (null != myTransactionSwip && myTransactionSwip.isRefreshing()) {
            myTransactionSwip.setRefreshing(false);
        }

        showToast(msg);
    }


    /**
     * Must run after binding, since it configures both bound views.
     */
    private void setSwip() {
        // 设置进度view下拉动画的颜色变化
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        // 设置操作监听
        myTransactionSwip.setOnRefreshListener(this);
        //设置显示的距离(用来区分为加载数据所显示的圆圈)
        myTransactionSwip.setDistanceToTriggerSync(100);
        //设置动画开关时，所在的位置(两个参数为根据swipeRefresh的大小而定)
        myTransactionSwip.setProgressViewEndTarget(false, 200);

        //设置myTransactionRV的滚动监听，滑到底部时加载下一页
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoadingMore && !isLoadingPage) {
                    // More pages are requested only after a full page has arrived, no page
                    // request is pending and scrolling has stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //加载数据
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            //正常滚动 不包含 脚布局 的滑动到了倒数第一个
                            isLoadingPage = true;
                            // Setting isLoadingPage first makes onRefresh wait, and blocks further
                            // scroll requests until onTransaction or onFailer clears the flag.
                            presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");
                        }
                        // With isFadeTips false, the request fires when the last position (count -
                        // 1) is visible. With it true, it fires one position earlier, at count -
                        // 2: for example, position 9 when the count is 11.
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            //正常滚动 包含 脚布局 的滑动到了倒数第二个
                            isLoadingPage = true;
                            presenter.transactionListPage("" + pageNumber, "" + pageSize, machineTypeId, "", "", "", "", "desc");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the layout manager that setRVdata installs.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

}
