/*
 * Shows one machine type's transaction records in a paged list driven by TransactionPresenter.
 * initView sets up the swipe refresh and scroll listener, and init then builds the presenter and
 * asks for page 1. onTransaction adds each page to list, clearing it first after a
 * pull-to-refresh, and advances pageNumber when the page came back full; setRVdata then redraws
 * the adapter or the empty layout. Scrolling to the end and stopping requests the next page, and
 * onFailer restores the load-more flag. The presenter and list exist only when the fragment had
 * arguments, because init is called only then.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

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
import com.quarevio.paytool.controller.professionalwork.adapter.ProfessionalNewAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.model.TransactionView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalItemNewFragment extends NewBaseFragment implements TransactionView,
        SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout myTransactionSwip;
    RecyclerView myTransactionRV;
    LinearLayout myAgencyEmpty;
    private ProfessionalNewAdapter adapter;
    /**
     * Gates scroll-triggered requests: cleared when a request is sent, set again by a full page or
     * by onFailer copying hasMore.
     */
    private boolean isLoadingMore;
    GridLayoutManager mMyLinearLayoutManage;
    private TransactionPresenter presenter;
    private String userId;
    /**
     * Rows gathered across pages; created in init and handed to the adapter on every redraw.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> list;

    /**
     * True when the last page held at least pageSize rows; passed to the adapter together with the
     * list.
     */
    private boolean hasMore = false;

    /**
     * Next page to request; set to 1 in init and onRefresh and raised by one after each full page.
     */
    private int pageNumber;
    /**
     * Last visible adapter position, updated on every scroll and compared with the item count to
     * detect the end of the list.
     */
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    /**
     * Request filters: machineTypeId comes from the arguments, the others stay empty, and the sort
     * order is descending.
     */
    private String machineTypeId = "";
    private String cardType = "";
    private String tranType = "";
    private String authentTimeStart = "";
    private String authentTimeEnd = "";
    private String sortType = "desc";

    /**
     * Set by onRefresh so the next response clears list before the new first page is added.
     */
    private boolean isRefresh = false;


    public static ProfessionalItemNewFragment newInstance(String machineIds) {
        final ProfessionalItemNewFragment fragment = new ProfessionalItemNewFragment();

        final Bundle args = new Bundle();
        args.putString("machineId",machineIds);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_professional_new_item, container,
                false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        // Runs before init so the refresh and scroll listeners are attached before any data
        // arrives.
        setSwip();

        Bundle bundle = getArguments();
        if (bundle != null){
            machineTypeId = bundle.getString("machineId");
            init();
        }

    }


    private void init() {

        if(getActivity() == null){
            return;
        }

        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            // The presenter carries the user id, platform code, version name and channel for every
            // request; if reading the version throws, no presenter is built and no request is
            // sent.
            presenter = new TransactionPresenter(this, userId, "0", versionName, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();

            presenter.transactionListPage(pageNumber + "", pageSize + "", machineTypeId,
                    authentTimeStart, authentTimeEnd, cardType, tranType, sortType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTransaction(TransactionBean transactionBean) {
        // Stops the spinner for first loads, scroll loads and refreshes alike.
        myTransactionSwip.setRefreshing(false);
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A page counts as full when it has at least pageSize rows: 10 rows with pageSize 10
        // advance pageNumber and allow load-more, while 7 rows end it. A full last page therefore
        // allows one more request, and its shorter reply ends loading.
        if (transactionBean.getDataInfo().getDataList() != null && !"".equals
                (transactionBean.getDataInfo().getDataList().toString()) && pageSize <= transactionBean
                .getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // A null list adds nothing, but the view is still redrawn.
        if (transactionBean.getDataInfo().getDataList() != null) {
            list.addAll(transactionBean.getDataInfo().getDataList());
        }
        setRVdata();
    }

    @Override
    public void onFailer(String errorMessage) {
        myTransactionSwip.setRefreshing(false);
        // Restores the flag cleared when the request was sent, so scrolling can retry while more
        // pages were expected.
        isLoadingMore = hasMore;
        // The empty layout appears only when nothing has loaded; a failed later page keeps the
        // rows already shown.
        if (list.isEmpty()) {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myTransactionRV.setVisibility(View.GONE);
        }
    }

    private void setRVdata() {
        // The adapter and layout manager are created on the first non-empty redraw; afterwards the
        // same adapter receives the list and hasMore again.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            myTransactionRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new ProfessionalNewAdapter(getActivity());
                adapter.setList(hasMore, list);
                // A one-column grid that acts as a vertical list; the scroll listener reads it for
                // the last visible position.
                mMyLinearLayoutManage = new GridLayoutManager(getActivity(), 1);
                myTransactionRV.setLayoutManager(mMyLinearLayoutManage);
                myTransactionRV.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myTransactionRV.setVisibility(View.GONE);
        }
    }


    //实现下拉刷新，上滑加载更多
    private void setSwip() {
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color
                .color17);
        myTransactionSwip.setOnRefreshListener(this);
        myTransactionSwip.setDistanceToTriggerSync(100);
        myTransactionSwip.setProgressViewEndTarget(false, 200);
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //正在滑动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mMyLinearLayoutManage is set only in setRVdata, so this relies on a non-empty
                // list having been drawn.
                lastVisibleItem = mMyLinearLayoutManage.findLastVisibleItemPosition();
            }

            //滑动状态的改变
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.getChildAt(adapter.getItemViewType(1));
                // Load-more is checked only once scrolling has stopped and a full page has allowed
                // it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLoadingMore) {
                    // Outside the fade-tips state the end is the final item (11 items: position
                    // 10); in it the end is one item earlier (position 9). isLoadingMore is
                    // cleared first so another stop before the reply sends no second request.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.transactionListPage(pageNumber + "", pageSize + "",
                                machineTypeId, authentTimeStart, authentTimeEnd, cardType,
                                tranType, sortType);
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.transactionListPage(pageNumber + "", pageSize + "",
                                machineTypeId, authentTimeStart, authentTimeEnd,
                                cardType, tranType, sortType);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The next response will replace list, starting again from page 1; onTransaction or
        // onFailer stops the spinner.
        isRefresh = true;
        pageNumber = 1;
        presenter.transactionListPage(pageNumber + "", pageSize + "",
                machineTypeId, authentTimeStart, authentTimeEnd, cardType,
                tranType, sortType);
    }
}
