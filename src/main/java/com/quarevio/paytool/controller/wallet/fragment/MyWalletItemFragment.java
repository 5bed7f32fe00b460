/*
 * Shows one machine type's profit entries as a paged list, with pull-to-refresh and loading of
 * further pages when the list is scrolled to its end. newInstance puts the machine id into the
 * arguments. onCreateView binds the views, wires the swipe and scroll listeners, then init builds
 * the presenter and asks for page 1. Results come back through onAgencyProfitList or onFailer.
 * These update the paging flags, append to list and call setRVdata, which shows either the list or
 * the empty layout. pageNumber, isLoadingMore, hasMore and isRefresh are shared by the presenter
 * callbacks, the scroll listener and onRefresh.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.adapter.MyWalletItemNewAdapter;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitView;
import com.quarevio.paytool.controller.wallet.presenter.WithdrawDepositPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 */
public class MyWalletItemFragment extends NewBaseFragment implements AgencyProfitView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 我的收益列表
     */
    SwipeRefreshLayout myTransactionSwip;
    RecyclerView myTransactionRV;
    /**
     * 用户Id
     */
    private String userId;

    /**
     * 收益的页数
     */
    private int pageNumber;
    /**
     * 可以加载更多
     */
    private boolean isLoadingMore;
    /**
     * Created only in init, and only when arguments exist; onRefresh and the scroll listener reuse
     * this same presenter for every later page.
     */
    private WithdrawDepositPresenter walletPresenter;
    private GridLayoutManager mLayoutManager;
    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * once scrolling stops, to detect the end of the list.
     */
    private int lastVisibleItem = 0;
    /**
     * Also the threshold for paging: a response holding at least this many entries is read as a
     * sign that another page exists.
     */
    private int pageSize = 10;
    private boolean hasMore;
    /**
     * Set by onRefresh so that the next result replaces list instead of being appended to it.
     */
    private boolean isRefresh = false;
    private MyWalletItemNewAdapter adapter;
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;
    /**
     * Sent as the last argument of every walletList call; stays empty if the fragment has no
     * arguments.
     */
    private String machineTypeId = "";
    LinearLayout myAgencyEmpty;


    /**
     * The id is stored under the key "machineId", the key initView reads it back from.
     */
    public static MyWalletItemFragment newInstance(String machineId) {
        MyWalletItemFragment fragment = new MyWalletItemFragment();
        Bundle args = new Bundle();
        //添加数据到Fragment
        args.putString("machineId", machineId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professional_new_item, container, false);
        // Binding must run before initView, because setSwip calls methods on the bound swipe
        // layout and recycler view.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //swipeRefreshLayout
        setSwip();
        // 获取在Activity中传递的值
        Bundle bundle = getArguments();
        // Without arguments no request is made at all, and the list stays empty until something
        // else calls the presenter.
        if (bundle != null) {
            machineTypeId = bundle.getString("machineId");
            init();
        }
    }

    private void init() {
        // Returns while detached from an activity, so the user id and version lookups below always
        // have a context.
        if (getActivity() == null) return;
        userId = UserInfo.getString(getActivity(), "userID", "");
        // Any exception from the version lookup or the presenter setup is only printed, which
        // leaves no first request on screen.
        try {
            //版本号
            String versionName = WelcomeActivity.getVersionName(getActivity());
            walletPresenter = new WithdrawDepositPresenter(MyWalletItemFragment.this, userId,

                    "0",
                    versionName,//版本号
                    "channelCode"

            );
            //我的收益数据。先初始化 再获取  不然会影响adapter
            pageNumber = 1;
            list = new ArrayList<>();
            walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAgencyProfitList(AgencyProfitListBean profitListBean)  {
        // Stops the refresh spinner first, so it also stops for an empty page.
        myTransactionSwip.setRefreshing(false);
        // A pull-to-refresh result replaces the old entries; after that, results append again.
        if (isRefresh) {//重新加载
            list.clear();
            isRefresh = false;
        }
        if (profitListBean.getDataInfo().getDataList() != null && !"".equals(profitListBean.getDataInfo().getDataList().toString())) {
            // With pageSize 10: 10 entries move pageNumber from 1 to 2 and re-enable loading more,
            // while 7 entries mark the end. A last page of exactly 10 entries still sets hasMore,
            // and the next request returning fewer entries ends it.
            if (pageSize <= profitListBean.getDataInfo().getDataList().size()) {//加载更多
                pageNumber++;
                isLoadingMore = true;
                hasMore = true;
            } else {//没有更多
                isLoadingMore = false;
                hasMore = false;
            }
        } else {
            //没有更多
            isLoadingMore = false;
            hasMore = false;
        }
        //数据
        if (profitListBean.getDataInfo().getDataList() != null) {
            // Entries are appended after the flags are set, so setRVdata passes the adapter the
            // hasMore value that matches this page.
            list.addAll(profitListBean.getDataInfo().getDataList());
        }
        setRVdata();
    }

    @Override
    public void onFailer(String result) {
        // A failed load re-allows scrolling to the end to trigger another request whenever more
        // pages were expected. The empty layout is shown even if entries are already listed.
        isLoadingMore = hasMore;
        myTransactionSwip.setRefreshing(false);
        myAgencyEmpty.setVisibility(View.VISIBLE);
        myTransactionRV.setVisibility(View.GONE);
    }

    /**
     * The adapter and layout manager are created once, on the first non-empty list. Later calls
     * hand the same list to the adapter again and ask it to redraw everything.
     */
    private void setRVdata() {
        //数据为空 显示空的页面
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            myTransactionRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new MyWalletItemNewAdapter(getActivity());
                //设置数据
                adapter.setList(hasMore, list);
                //设置布局
                mLayoutManager = new GridLayoutManager(getActivity(),1);
                myTransactionRV.setLayoutManager(mLayoutManager);
                //设置适配器
                myTransactionRV.setAdapter(adapter);
            } else {
                //设置数据
                adapter.setList(hasMore, list);
                //通知刷新
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myTransactionRV.setVisibility(View.GONE);
        }
    }

    /**
     * 设置swipe
     */
    private void setSwip() {
        //刷新颜色
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08,
                R.color.color17);
        //刷新监听
        myTransactionSwip.setOnRefreshListener(this);
        //下拉的距离
        myTransactionSwip.setDistanceToTriggerSync(100);
        // Sets where the refresh spinner stops when pulled, without scaling it.
        myTransactionSwip.setProgressViewEndTarget(false, 200);

        //底部加载更多 RecyclerView  监听器
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks for more only when scrolling has stopped and a further page is allowed.
                // Clearing isLoadingMore before the request blocks duplicate requests until the
                // response sets it again.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //剩下最后一条时 加载更多数据
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
                    }
                    // With the fade tips, the comparison allows one more trailing position. With
                    // an item count of 11, for example, a last visible position of 9 triggers the
                    // request.
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position for the idle check in onScrollStateChanged.
                super.onScrolled(recyclerView, dx, dy);
                //获取最后显示的条目位置
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and flags the result to replace the list. Pages already loaded stay on
        // screen until the response arrives.
        isRefresh = true;
        pageNumber = 1;
        walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
    }
}
