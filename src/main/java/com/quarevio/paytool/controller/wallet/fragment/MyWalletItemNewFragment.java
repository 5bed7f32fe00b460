/*
 * Loads the same profit list, but through a direct HTTP GET whose JSON reply is parsed with Gson.
 * It shows the list in the load-more recycler view that the refresh layout provides. initView
 * wires the listeners and the adapter, then requests page 1. onRefresh resets page to 1 and
 * onLoadMore increments it; both then call requestList. The response replaces mData on page 1 and
 * appends to it on later pages, then sets hasMore from the total page count. canContentLoadMore
 * reads hasMore to decide whether another page may be loaded.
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

/**
 * 我的钱包
 */
public class MyWalletItemNewFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener {

    /**
     * 用户Id
     */
    private String userId;
    MagicRefreshLayout mRefreshView;
    /**
     * Bound from the layout, then replaced in initView by the recycler view that belongs to the
     * refresh layout.
     */
    LoadMoreRecyclerView mRecyclerView;
    private MyWalletNewAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter and only changed in place, so the adapter's
     * notify calls match its contents.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private String machineId;//机具类型

    /**
     * Counts from 1. onLoadMore raises it before a request and onError lowers it again.
     */
    private int page = 1;
    private boolean hasMore = false;
    private View mPageEmptyLayout;
    private int pageSize = 10;

    public static MyWalletItemNewFragment newInstance(String machineId) {
        MyWalletItemNewFragment fragment = new MyWalletItemNewFragment();
        Bundle args = new Bundle();
        //添加数据到Fragment
        args.putString("machineId", machineId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professional_item, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);//添加判定是否添加尾布局
        mRefreshView.setOnLoadingListener(this);//设置加载监听

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is attached only when the first non-empty page arrives (see the newData
        // branch), not here.
        mAdapter = new MyWalletNewAdapter(getActivity(), mData);
        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        // 获取在Activity中传递的值
        Bundle bundle = getArguments();
        // Without arguments machineId stays null and no request is sent.
        if (bundle != null) {
            machineId = bundle.getString("machineId");
            requestList();
        }
    }

    private void requestList() {
        if (getActivity() == null) return;
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            //版本号
            String versionName = WelcomeActivity.getVersionName(getActivity());
            // User id, phone type, app version and channel code go in as request headers, while
            // the paging values go in as query parameters.
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("phoneType", "0");
            map.put("apkVersion", versionName);//版本号
            map.put("channelCode", "channelCode");
            OkHttpUtils.get()
                    //协议和域名在这里添加
                    .url("https://api.example:8888/phoneMobile/walletList")
                    //请求的公共参数在这里添加
                    .headers(map)
                    .addParams("type", "999")
                    .addParams("dayTime", "")
                    .addParams("pageNumber", page + "")
                    .addParams("machineTypeId", machineId)
                    .addParams("pageSize", pageSize + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // Undoes the increment made by onLoadMore, so the next load-more asks
                            // for the same page again. For example, a failed page 3 sets page back
                            // to 2, and page 1 never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            Log.d("我的收益流水", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //结束刷新
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的收益流水", "response  " + response);
                            // Only the status "000" leads to parsing; any other status shows the
                            // empty layout and leaves mData as it was.
                            if (JsonParse.getSucceed(response).equals("000")) {
                                try {
                                    Gson gson = new Gson();
                                    AgencyProfitListBean bean = gson.fromJson(response, AgencyProfitListBean.class);
                                    if (bean != null && !"".equals(bean.toString())) {
                                        AgencyProfitListBean.DataInfoBean dataInfo = bean.getDataInfo();
                                        // A data block that is null, or whose string form is "{}"
                                        // or empty, is ignored without changing the views.
                                        if (dataInfo != null && !"{}".equals(dataInfo.toString()) && !"".equals(dataInfo.toString())) {
                                            //总页数
                                            int totalPage = dataInfo.getTotalPage();
                                            //第一次刷新
                                            boolean isRefresh = page == 1;
                                            //先获取原有数量
                                            int mDataSize = mData.size();
                                            List<AgencyProfitListBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                            // An empty first page shows the empty layout. An empty
                                            // later page still takes the append branch, adding
                                            // nothing and updating hasMore.
                                            if (dataList != null && (!dataList.isEmpty() || !isRefresh)) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // Checked before clearing. If nothing has been shown
                                                // yet, the adapter is attached now; otherwise the
                                                // attached adapter is told to redraw everything.
                                                boolean newData = mData.isEmpty();
                                                if (isRefresh) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(dataList);
                                                    if (newData) {
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {//完全自己接管刷新
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    mData.addAll(dataList);
                                                    // Only the new rows are announced: with 10 old
                                                    // entries and 10 new ones, positions 10 to 19 are
                                                    // inserted.
                                                    mAdapter.notifyItemRangeInserted(mDataSize, dataList.size());
                                                }
                                                // Page 2 of totalPage 3 gives true and page 3 gives
                                                // false; canContentLoadMore reads this value.
                                                hasMore = page < totalPage;
                                                mRecyclerView.updateView();
                                            } else {
                                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    // A reply that fails to parse is only printed; the list and
                                    // the views stay as they were.
                                    e.printStackTrace();
                                }
                            } else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
        // The request is sent before the refresh animation starts. The response's stopLoading call
        // ends that animation.
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the callback sees page greater than 1 and appends.
        page++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // Loading more is offered only when something is listed and the last response reported
        // pages beyond the current one.
        return !mData.isEmpty() && hasMore;
    }
}
