/*
 * Shows one machine type's transaction records as a paged list with pull-to-refresh and load-more.
 * newInstance stores the machine id in the arguments. onCreateView binds the views, and initView
 * wires the refresh layout, builds the adapter over the shared mData list and sends the first page
 * request. onRefresh and onLoadMore set page and call requestList, whose callback either replaces
 * mData (page 1) or appends to it, sets hasMore from the server's total page count, and switches
 * between the list and the empty layout. canContentLoadMore reads mData and hasMore, so further
 * loads are offered only after a non-empty page with pages still left.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.api.JsonParse;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MyProfessionalNewAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own listener for the refresh layout's load-more check and loading events, and for
 * the adapter's title clicks.
 */
public class ProfessionalItemFragment extends NewBaseFragment implements LoadMoreRecyclerView
        .OnCheckMoreContentListener, MagicRefreshLayout
        .OnLoadingListener, MyProfessionalNewAdapter.OnMerchandiseItemClickListener{
    /**
     * Assigned by the view binding during ButterKnife.bind, so it is non-null by the time initView
     * runs.
     */
    MagicRefreshLayout mRefreshView;
    /**
     * Assigned by the binding, then replaced in initView by the recycler view that the refresh
     * layout owns.
     */
    LoadMoreRecyclerView mRecyclerView;
    private String userId;

    private String machineId;

    /**
     * Starts false so no load-more is offered before the first successful response.
     */
    private boolean hasMore = false;

    /**
     * 1-based page number sent as pageNumber; raised before a load-more request and stepped back
     * on error.
     */
    private int page = 1;

    /**
     * Backing list shared with mAdapter; it is changed in place and never reassigned, so the
     * adapter always reads the current rows.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private MyProfessionalNewAdapter mAdapter;

    private int pageSize = 10;

    /**
     * Empty-state layout shown in place of the list when there is no data or the result code is
     * not success.
     */
    private View mPageEmptyLayout;

    /**
     * Dialog from the latest title click, kept in a field so the button listener can dismiss it.
     */
    private AlertDialog mAlertDialogView;

    /**
     * initView sends a request only when arguments are present, so the fragment should be created
     * here.
     */
    public static ProfessionalItemFragment newInstance(String machineIds) {
        final ProfessionalItemFragment fragment = new ProfessionalItemFragment();

        final Bundle args = new Bundle();
        args.putString("machineId",machineIds);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_professional_item, container, false);
        // Binding must come before initView, which reads mRefreshView straight away.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The adapter is created here but attached to the recycler view only once the first
        // non-empty page arrives.
        mAdapter = new MyProfessionalNewAdapter(getActivity(), mData);

        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);

        // Without arguments, machineId stays null and no request is made.
        Bundle bundle = getArguments();
        if (bundle != null){
            machineId = bundle.getString("machineId");
            requestList();

        }
    }


    @Override
    public boolean canContentLoadMore() {
        // For example, after page 2 of 3 this returns true; after page 3 of 3, or while nothing is
        // shown, it returns false.
        return !mData.isEmpty()&&hasMore;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace mData instead of appending to it.
        page = 1;
        requestList();
        // The callbacks call stopLoading, which ends the indicator shown here.
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Page is raised before the request so the callback sees the new number; if the load
        // fails, onError steps it back, e.g. a failed page 3 returns page to 2.
        page = page + 1;
        requestList();
    }

    @Override
    public void onClickTitleListener(View view,TransactionBean.DataInfoBean.DataListBean dataListBean) {
        //弹窗提示
        mAlertDialogView = new AlertDialog.Builder(getActivity()).create();
        // The window is sized and given its layout after show(), so the custom layout replaces
        // what the dialog sets up when it is first shown.
        mAlertDialogView.show();
        int screenWidth = BaseUtil.getScreenWidth(getActivity());
        // Width is 90% of the screen, e.g. 1080 px gives 972 px; height wraps the content.
        mAlertDialogView.getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_title);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        // These views belong to dialog_success_title, so they can be found only after
        // setContentView.
        TextView mTvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView mTvSure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);

        mTvTitle.setText(dataListBean.getShopName());
        mTvSure.setText("知道了");

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * 交易记录
     */
    private void requestList() {

        // Returns early when the fragment is detached, because the user id and version name are
        // read through the activity.
        if(getActivity() == null){
            return;
        }
        // Read again on every request, falling back to an empty string when absent.
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionName);
            headers.put("channelCode", "channelCode");

            // Asynchronous GET for one page sorted descending, with the time, card and transaction
            // filters sent empty.
            OkHttpUtils
                    .get()
                    .url("https://203.0.113.10:8889/phoneMobile/transactionListPage")
                    .headers(headers)
                    .addParams("pageNumber", page + "")
                    .addParams("pageSize", pageSize + "")
                    .addParams("machineTypeId", machineId)
                    .addParams("timeStart", "")
                    .addParams("timeEnd", "")
                    .addParams("cardType", "")
                    .addParams("transactionType", "")
                    .addParams("sortType", "desc")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Stops the indicator and undoes the increment made by onLoadMore;
                            // page 1 is never lowered.
                            if (mRefreshView != null)
                                mRefreshView.stopLoading();
                            if (page > 1)
                                page--;
                            Log.d("交易记录列表", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView != null)
                                mRefreshView.stopLoading();
                            Log.d("交易记录列表", "response received");
                            // Only the result code "000" leads to parsing; any other code hides
                            // the list and shows the empty layout.
                            String succeed = JsonParse.getSucceed(response);

                            if (succeed.equals("000")) {
                                Gson gson = new Gson();
                                try {
                                    // Malformed JSON throws JsonSyntaxException, which is caught
                                    // below and leaves the list and hasMore unchanged.
                                    TransactionBean purse = gson.fromJson(response, TransactionBean
                                            .class);

                                    if (purse != null && !"".equals(purse.toString())) {
                                        TransactionBean.DataInfoBean dataInfo = purse.getDataInfo();

                                        // When the page info is missing, the view is left as it
                                        // was and hasMore keeps its previous value.
                                        if (dataInfo != null && !"{}".equals(dataInfo.toString
                                                ()) && !"".equals(dataInfo.toString())) {
                                            int totalPage = dataInfo.getTotalPage();

                                            // isFirstPage decides between replacing and appending;
                                            // startInsertCount is taken before any change so the
                                            // inserted range starts at the old size.
                                            final boolean isFirstPage = (page == 1);

                                            int startInsertCount = mData.size();

                                            final List<TransactionBean.DataInfoBean.DataListBean>
                                                    list
                                                    = dataInfo.getDataList();

                                            // An empty first page or a null list shows the empty
                                            // layout; an empty later page appends nothing but
                                            // still updates hasMore.
                                            if (list != null && !(isFirstPage && list.isEmpty())) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // mData is empty only before the first page with
                                                // rows, so the adapter is attached once and later
                                                // refreshes only notify it.
                                                boolean firstIsEmpty = mData.isEmpty();
                                                if (isFirstPage) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(list);
                                                    if (firstIsEmpty) {
                                                        //当加载完第一页数据之后，才调用setAdapter
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    // For example, with 10 rows held and 10 received,
                                                    // positions 10 to 19 are reported as inserted.
                                                    mData.addAll(list);
                                                    mAdapter.notifyItemRangeInserted(startInsertCount, list.size
                                                            ());
                                                }

                                                // Page 2 of 3 leaves hasMore true; page 3 of 3
                                                // clears it, so canContentLoadMore stops further
                                                // loads.
                                                hasMore = (page < totalPage);

                                                mRecyclerView.updateView();

                                                //点击事件
                                                mAdapter.buttonSetOnclick(ProfessionalItemFragment.this);
                                            }else {
                                                // The list is hidden here even if earlier pages were
                                                // shown.
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        }

                                    }

                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();

                                }

                            }else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception while building the request, such as from reading the version name, is
            // printed and no request is sent.
            e.printStackTrace();
        }


    }
}
