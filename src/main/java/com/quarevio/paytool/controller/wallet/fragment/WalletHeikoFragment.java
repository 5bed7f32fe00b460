/*
 * Shows a paged list of wallet records fetched over HTTP, with pull-to-refresh and load-more
 * driven by the refresh layout. onCreateView binds the views and calls initView, which registers
 * this fragment as both refresh-layout listeners and requests the first page. Each response
 * callback either replaces mData (page 1) or appends to it, then sets hasMore from the server's
 * total page count. Refresh resets page to 1 and load-more increments page before requesting. A
 * failed request on a later page steps page back by one.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.api.JsonParse;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.adapter.MyWalletNewAdapter;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WalletHeikoFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener {
    LoadMoreRecyclerView mRecyclerView;
    private MyWalletNewAdapter mAdapter;

    private String userId;
    /**
     * The list backing the adapter. The adapter is built on this same instance, so later pages
     * change it in place and the adapter is notified instead of being recreated.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    MagicRefreshLayout mRefreshView;
    /**
     * A page number starting at 1, sent as pageNumber. Only onRefresh, onLoadMore and the error
     * callback change it.
     */
    private int page = 1;
    /**
     * Set after each parsed response: page < totalPage when rows came back, false when a page is
     * empty. canContentLoadMore reads it.
     */
    private boolean hasMore = true;
    private int pageSize = 10;
    private View mPageEmptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_new, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Overwrites the bound recycler view with the one the refresh layout exposes, so the
        // layout manager, adapter and updateView calls all use that instance.
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        requestList();
    }

    /**
     * 我的收益流水
     */
    private void requestList() {
        // A detached fragment has no activity for the user id and version lookups, so the request
        // is skipped and page is left as it is.
        if(getActivity() == null){
            return;
        }
        // The user id is read again on every call rather than reused from an earlier request.
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionCode = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> mHeaderParams = new HashMap<>();
            mHeaderParams.put("userId", userId);
            mHeaderParams.put("phoneType", "0");
            mHeaderParams.put("apkVersion", versionCode);
            mHeaderParams.put("channelCode", "channelCode");
            GetBuilder getBuilder = OkHttpUtils.get().url("https://app.example:8888/phoneMobile/walletList");
            getBuilder.headers(mHeaderParams);

            // Page number and size are sent as string query parameters; for example, page 3 with
            // pageSize 10 sends pageNumber=3 and pageSize=10.
            getBuilder.addParams("type", "999")
                    .addParams("dayTime", "")
                    .addParams("pageNumber", "" + page)
                    .addParams("pageSize", "" + pageSize)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The loading indicator is stopped on both outcomes. The null check
                            // guards against the view field having been cleared.
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again. Page 1 is never decremented.
                            if (page > 1) {
                                page--;
                            }
                            Log.d("我的收益流水=====", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的收益流水=====", "response  " + response);
                            // Only a response whose getSucceed value equals "000" is parsed. Any
                            // other value leaves mData, page and hasMore unchanged.
                            if (JsonParse.getSucceed(response).equals("000")) {
                                try {
                                    AgencyProfitListBean mListR = new Gson().fromJson(response, AgencyProfitListBean.class);
                                    if (null != mListR && !"".equals(mListR.toString())) {
                                        AgencyProfitListBean.DataInfoBean dataInfo = mListR.getDataInfo();
                                        if (null != dataInfo && !"".equals(dataInfo.toString())) {
                                            int mTotalPage = dataInfo.getTotalPage();
                                            // These values are captured before mData changes.
                                            // isFirstPage chooses between replacing and appending.
                                            // isRefresh (mData still empty) decides whether a new
                                            // adapter is created. mPositionStart is where appended
                                            // rows begin.
                                            boolean isFirstPage = page == 1;
                                            boolean isRefresh = mData.isEmpty();
                                            int mPositionStart = mData.size();
                                            List<AgencyProfitListBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                            if (dataList != null && dataList.size() > 0) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                int a;
                                                // Page 1 replaces the contents. A refresh holding 10
                                                // old rows that receives 8 new ones ends with just
                                                // the 8, and the whole adapter is redrawn.
                                                if (isFirstPage) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(dataList);
                                                    if (isRefresh) {
                                                        mAdapter = new MyWalletNewAdapter(getActivity(), mData);
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                    a = 0;
                                                } else {
                                                    a = 10;
                                                    mData.addAll(dataList);
                                                    mAdapter.notifyItemRangeInserted(mPositionStart, dataList.size());
                                                }
                                                Log.d("============", "" + a);
                                                // Example: page 2 with totalPage 3 leaves hasMore
                                                // true, while page 3 sets it false and load-more
                                                // stops.
                                                hasMore = page < mTotalPage;
                                                mRecyclerView.updateView();
                                            }else {
                                                // An empty page ends paging. On page 1 the empty
                                                // placeholder replaces the list; on later pages the
                                                // rows already shown stay visible.
                                                hasMore = false;
                                                if (isFirstPage) {
                                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                    mRecyclerView.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace mData instead of appending to it.
        page = 1;
        mRefreshView.startRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so requestList sends the next page; onError undoes it if
        // the request fails.
        page++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // 数据为空时不加载更多
        return !mData.isEmpty() && hasMore;
    }
}
