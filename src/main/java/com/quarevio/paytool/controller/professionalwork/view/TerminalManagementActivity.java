/*
 * Lists the user's terminals page by page, with pull-to-refresh, a serial-number search, and
 * counts of all, bound and unbound machines. setViewData builds the TransactionPresenter and asks
 * for the counts, which onTerminal shows, and for page 1. Each page arriving in onMyMachineList is
 * appended to list, and setRVdata shows it or the empty view. Refresh, search, the scroll listener
 * and the callbacks share pageNumber, snCode, isRefresh, isLoadingMore and hasMore, which decide
 * what the next request asks for and whether results replace or extend the list.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.TerminalManagementAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;
import com.quarevio.paytool.controller.professionalwork.model.MyMachineListView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

public class TerminalManagementActivity extends BaseActivity implements MyMachineListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myMerchantEmpty)
    LinearLayout myMerchantEmpty;
    @BindView(R.id.posSwip)
    SwipeRefreshLayout posSwip;
    @BindView(R.id.posMrv)
    RecyclerView posMrv;
    @BindView(R.id.myTerminalTotal)
    TextView myTerminalTotal;     //所有数
    @BindView(R.id.myTerminalBound)
    TextView myTerminalBound;     //已绑定
    @BindView(R.id.myTerminalUnBound)
    TextView myTerminalUnBound;   //未绑定
    @BindView(R.id.querySNsearch)
    EditText querySNsearch;


    private GridLayoutManager mLayoutManager;//布局管理器
    private TerminalManagementAdapter adapter;
    private TransactionPresenter presenter;
    /**
     * Rows from every page loaded so far; created in setViewData and cleared by onMyMachineList
     * when isRefresh is set.
     */
    private List<MyMachineListBean.DataInfoBean.DataListBean> list;
    /**
     * The current serial-number filter, "" until a search is made. Refresh and later page loads
     * reuse it, so paging stays within the same search.
     */
    private String snCode = "";
    private String userId;
    /**
     * isLoadingMore lets the scroll listener request another page; hasMore records whether the
     * last page was full and is handed to the adapter.
     */
    private boolean isLoadingMore, hasMore;
    private int lastVisibleItem = 0;
    /**
     * The next page to request: refresh and search reset it to 1, and it advances after each full
     * page.
     */
    private int pageNumber;
    private int size = 10;
    private boolean isRefresh = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_terminal_management;
    }

    /**
     * init sizes the title bar, setSwip attaches the refresh and scroll listeners, and setViewData
     * sends the first requests.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();
        setViewData();

    }


    /**
     * Search resets to page 1 with isRefresh set, so the results replace the current list. An
     * empty box gives snCode "", the same as the initial unfiltered load.
     */
    @OnClick({R.id.querySNsearchicon, R.id.titleBarBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.querySNsearchicon:
                hideKeyboard(this);
                snCode = querySNsearch.getText().toString().trim();
                pageNumber = 1;
                isRefresh = true;
                presenter.myMachineList(pageNumber + "", size + "", snCode);//刷新机器列表
                break;
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
        }
    }

    /**
     * Restoring isLoadingMore from hasMore lets a failed page load be retried by scrolling to the
     * end again.
     */
    @Override
    public void onFailer(String msg) {
        isLoadingMore = hasMore;
        posSwip.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void onTerminal(TerminalBean result) {//刷新终端数量
        myTerminalTotal.setText(result.getDataInfo().getTotal() + "");        //所有机器数
        myTerminalUnBound.setText(result.getDataInfo().getStatus1() + "");    //未绑定机器数
        myTerminalBound.setText(result.getDataInfo().getStatus2() + "");      //已绑定机器数
    }

    /**
     * Reloads page 1 with the current snCode; isRefresh makes onMyMachineList replace the list.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        presenter.myMachineList(pageNumber + "", size + "", snCode);
    }

    @Override
    public void onMyMachineList(MyMachineListBean result) { //机器列表
        posSwip.setRefreshing(false);
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // With size 10, a page of 10 rows moves pageNumber from 1 to 2 and re-enables scroll
        // loading. A page of 7 rows clears isLoadingMore and hasMore, so no further page is
        // requested until a refresh or search.
        if (size <= result.getDataInfo().getDataList().size()) {
            pageNumber = pageNumber + 1;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < result.getDataInfo().getDataList().size(); i++) {
            list.add(result.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    /**
     * The first non-empty list creates the adapter and a one-column grid layout manager; later
     * calls reuse the adapter and redraw everything. An empty list hides the RecyclerView and
     * shows myMerchantEmpty.
     */
    private void setRVdata() {
        if (list.size() != 0) {
            myMerchantEmpty.setVisibility(View.GONE);
            posMrv.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new TerminalManagementAdapter(this);
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(this, 1);
                posMrv.setLayoutManager(mLayoutManager);
                posMrv.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myMerchantEmpty.setVisibility(View.VISIBLE);
            posMrv.setVisibility(View.GONE);
        }
    }

    private void setSwip() {
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);//刷新进度颜色
        posSwip.setOnRefreshListener(this);
        posSwip.setDistanceToTriggerSync(100);
        posSwip.setProgressViewEndTarget(false, 200);

        posMrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page is requested only when loading is allowed and scrolling has stopped.
                // isLoadingMore is cleared before the request so further scroll stops send no
                // duplicate until onMyMachineList or onFailer sets it again.
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When adapter.isFadeTips() is false, the trigger is the last position
                        // (getItemCount() - 1); when it is true, the trigger is the position
                        // before it (getItemCount() - 2).
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.myMachineList(pageNumber + "", size + "", snCode);//刷新机器列表
                        }
                        if (adapter.isFadeTips() && (lastVisibleItem + 2) == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.myMachineList(pageNumber + "", size + "", snCode);//刷新机器列表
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

    /**
     * list is created after the presenter, so an exception from the version lookup or the
     * presenter leaves both null; the exception is only printed.
     */
    private void setViewData() {
        userId = UserInfo.getString(this, "userID", "");
        try {
            String version = WelcomeActivity.getVersionName(this);
            presenter = new TransactionPresenter(this, userId, "0", version, "channelCode");
            presenter.myMachineInfo();
            pageNumber = 1;
            list = new ArrayList<>();
            presenter.myMachineList(pageNumber + "", size + "", snCode);//刷新机器列表

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);

        // The title bar height is 87 converted by PublishTools.dip2Px plus the status bar height;
        // for example, 174 and 48 give 222.
        int height = PublishTools.dip2Px(this, 87.0F);
        //设置标题栏高度
        ViewGroup.LayoutParams layoutParam = titleBar.getLayoutParams();
        layoutParam.height = height + BaseUtil.getStatusBarHeight(this);
    }

}
