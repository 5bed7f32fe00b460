/*
 * Loads a paged wallet list with a direct HTTP GET through OkHttpUtils and shows it in a
 * LoadMoreRecyclerView inside a MagicRefreshLayout. The page field drives the paging: onRefresh
 * resets it to 1, onLoadMore raises it before requesting, and onError moves it back. A successful
 * response with code "000" is parsed with Gson into AgencyProfitListBean. The first page replaces
 * mData and later pages are appended, and hasMore, compared with the response's totalPage, decides
 * through canContentLoadMore whether loading continues.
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WalletHeiFuFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener {
    /**
     * The same list instance is given to the adapter, so rows are added or cleared here and the
     * adapter is then notified.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private MyWalletNewAdapter mAdapter;
    MagicRefreshLayout mRefreshView;
    LoadMoreRecyclerView mRecyclerView;

    /**
     * Page to request, starting at 1.
     */
    private int page = 1;
    /**
     * False once the last page or an empty page has arrived.
     */
    private boolean hasMore = true;
    private int pageSize = 10; //每页展示条数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike a cached root view, this inflates and binds afresh each time onCreateView runs.
        View view = inflater.inflate(R.layout.fragment_test_new, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private View mPageEmptyLayout;


    private void initView(View view) {

        // The bound RecyclerView field is replaced by the one the refresh layout provides.
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);//监听
        //设置布局
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

//空View
        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        // The first request is sent only after the views and the empty layout are found, because
        // the callbacks use them.
        requestList();

    }

    private String userId;//用户id
    private void requestList() {
        // Returns early when detached, because reading the user id and version name needs the
        // activity.
        if (getActivity() == null) {
            return;
        }
        userId = UserInfo.getString(getActivity(), "userID", "");
        String versionName = null;
        try {
            versionName = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> headers = new HashMap<>();
            headers.put("userId", userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionName);
            headers.put("channelCode", "channelCode");
            // The user id, phone type, app version and channel code go as headers. The type is
            // fixed at "999", there is no date filter, and page and pageSize are sent as strings.
            OkHttpUtils.get()
                    .url("https://app.wallet-service.example:8888/phoneMobile/walletList")
                    .headers(headers)
                    .addParams("type", "999")
                    .addParams("dayTime", "")
                    .addParams("pageNumber", page + "")
                    .addParams("pageSize", pageSize + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // onLoadMore has already raised page, so a failure moves it back. For
                            // example, failing on page 3 returns it to 2, so the next load asks
                            // for 3 again; page 1 is never lowered.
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
                            String code = JsonParse.getSucceed(response);
                            // Any code other than "000" leaves the list and paging state
                            // unchanged.
                            if (code.equals("000")) {
                                try {
                                    AgencyProfitListBean agencyProfitListBean = new Gson().fromJson(response, AgencyProfitListBean.class);
                                    if (agencyProfitListBean != null && !"".equals(agencyProfitListBean.toString())) {
                                        AgencyProfitListBean.DataInfoBean dataInfoBean = agencyProfitListBean.getDataInfo();
                                        if (dataInfoBean != null && !"".equals(dataInfoBean.toString())) {
                                            int totalPage = dataInfoBean.getTotalPage();//代表总页数
                                            // These values are captured before mData changes:
                                            // whether this is a replace, whether an adapter exists
                                            // yet, and where appended rows start.
                                            boolean isFirstPage = (page == 1);//代表是否是第一页，第一页需要重新刷新数据源
                                            boolean isNoData = mData.isEmpty();//代表原是否没有数据
                                            int last_data_size = mData.size();//用作插入数据的位置坐标
                                            List<AgencyProfitListBean.DataInfoBean.DataListBean> list_data = dataInfoBean.getDataList();
                                            // A page with no rows ends paging; only a first page
                                            // with no rows shows the empty layout.
                                            if (list_data.size() > 0) {//有数据

                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                if (isFirstPage) {//刷新数据、上一次有数据需要清空原先数据，没数据则数据源为空
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(list_data);
                                                    // The adapter is created only when there were no
                                                    // rows before; otherwise the existing one is
                                                    // refreshed.
                                                    if (isNoData) {//上次没数据则需要初始化adapter
                                                        mAdapter = new MyWalletNewAdapter(getActivity(), mData);
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {//加载更多
                                                    mData.addAll(list_data);
                                                    // Only the new range is announced. For example, 10
                                                    // existing rows plus 10 new ones insert positions 10
                                                    // to 19.
                                                    mAdapter.notifyItemRangeInserted(last_data_size, list_data.size());
                                                }
                                                // With totalPage 3, page 2 leaves hasMore true and
                                                // page 3 sets it false.
                                                hasMore = !(page >= totalPage);
                                                mRecyclerView.updateView();

                                            } else {//没有数据则显示空布局
                                                // An empty later page keeps the rows already shown
                                                // and only ends paging.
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
    public void onRefresh() {//刷新
        // A refresh goes back to page 1, so the response replaces mData instead of appending.
        page = 1;
        mRefreshView.startRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {//加载
        // page advances before the request and is moved back if it fails.
        page++;
        requestList();//请求网络
    }

    @Override
    public boolean canContentLoadMore() {//当加载到底部时候判断是否自动加载更多
        // With no rows loaded, load-more never starts, even if hasMore is still true.
        return !mData.isEmpty() && hasMore;
    }
}
