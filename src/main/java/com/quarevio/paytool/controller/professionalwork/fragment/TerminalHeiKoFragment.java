/*
 * Shows a paged, pull-to-refresh list of terminal machines under an overview row, loaded by two
 * chained HTTP GET calls. getTerminalData stores the overview in terminalBean and, on the success
 * code "000", sets page to 1 and calls requestList. requestList fetches one page of machines and
 * rebuilds mData for page 1 or appends to it for later pages. Refresh, load-more and a flag-2
 * EventBus search event all lead into these two methods, which share page, hasMore, likeStr and
 * mData. Binding and bus registration happen in onCreateView, and the bus is unregistered in
 * onDestroyView.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.api.JsonParse;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.TerminalNewListAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;
import com.quarevio.paytool.controller.professionalwork.view.TerminalDetailActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as load-more check, loading listener and adapter click listener at once, so all list
 * callbacks arrive on this instance.
 */
public class TerminalHeiKoFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener,
        MagicRefreshLayout.OnLoadingListener, TerminalNewListAdapter.OnMerchandiseItemClickListener{
    @BindView(R.id.magicRefreshLayout)
    MagicRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Placeholder that replaces the list when page 1 is empty or nothing has been shown before a
     * parse failure; found by id in initView.
     */
    private View mPageEmptyLayout;
    private TerminalNewListAdapter mAdapter;
    /**
     * Adapter rows: a type-1 overview row at index 0, then type-2 machine rows. Whether it is
     * empty controls adapter creation and whether load-more is allowed.
     */
    private List<AdapterTypeItem<?>> mData=new ArrayList<>();
    private TerminalBean terminalBean;
    private String userId;
    /**
     * Page number starting at 1, sent as pageNumber. It is raised before a load-more and lowered
     * again when that request fails; for example, page 4 failing returns it to 3.
     */
    private int page=1;
    /**
     * Holds page < totalPage after each successful non-empty page, and false after an empty one.
     */
    private boolean hasMore=true;
    private int pageSize=10;
    /**
     * Filter sent as snCode. It starts empty, is replaced by flag-2 events and stays in force for
     * later pages and refreshes.
     */
    private String likeStr="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_test_new,container,false);
        // Must run before initView, which reads mRefreshView and starts loading.
        ButterKnife.bind(this,rootView);
        initView(rootView);
        // Events are received only until onDestroyView unregisters this fragment.
        EventUtil.register(this);
        return rootView;
    }

    private void initView(View rootView) {
        // From here on the list calls go to the recycler view held by the refresh layout, not the
        // bound one.
        mRecyclerView=mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager  linearLayoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mPageEmptyLayout = rootView.findViewById(R.id.fl_show_empty);
        // Only the overview is requested here; its success callback requests the list.
        getTerminalData();
    }
    private void getTerminalData() {
        // Without an Activity there is no Context for the stored id or version name, so no request
        // is made.
        if (getActivity() == null) {
            return;
        }
        // If no id is stored, the userId header is sent empty.
        userId=UserInfo.getString(getActivity(),"userID","");
        try {
            String versionCode = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("userId",userId);
            headers.put("phoneType", "0");
            headers.put("apkVersion", versionCode);
            headers.put("channelCode", "channelCode");
            // The callbacks may run after the view is destroyed, so they null-check mRefreshView.
            OkHttpUtils.get()
                    .url("https://app.terminal.example:8888/phoneMobile/myMachineInfo")
                    .headers(headers)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // On failure the spinner stops, the current rows stay and the list is
                            // not requested.
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的终端概况", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            Log.d("我的终端概况", "response  " + response);
                            String succeed = JsonParse.getSucceed(response);
                            // Any other code only stops the spinner.
                            if (succeed.equals("000")) {
                                Gson gson=new Gson();
                                try {
                                    // Becomes the header row the next time requestList builds page
                                    // 1.
                                    terminalBean=gson.fromJson(response,TerminalBean.class);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    if (mRefreshView != null) {
                                        mRefreshView.stopLoading();
                                    }
                                    // The list is not requested, so the old rows remain after an
                                    // unreadable overview body.
                                    return;
                                }
                                // A successful overview always restarts the list at page 1, so the
                                // next list response replaces the rows.
                                page = 1;
                                requestList();
                            } else if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
}
    /**
     * Delivered on the main thread. Flag 2 sets the search filter from the event data's string
     * form and reloads the overview and page 1; other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent msg) {
        if (msg.flag==2){
            likeStr=msg.data.toString();
            getTerminalData();
        }
    }

    /**
     * Requests page page with 10 rows per page and the likeStr filter, then merges the response
     * into mData.
     */
    private void requestList() {
        if (getActivity() == null) {
            return;
        }
        userId=UserInfo.getString(getActivity(),"userID","");
        try {
            String versionCode = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> header = new HashMap<String, String>();
            header.put("userId",userId);
            header.put("phoneType", "0");
            header.put("apkVersion", versionCode);
            header.put("channelCode", "channelCode");
            OkHttpUtils.get()
                    .url("https://app.terminal.example:8888/phoneMobile/myMachineList")
                    .headers(header)
                    .addParams("pageNumber",""+page)
                    .addParams("pageSize",""+pageSize)
                    .addParams("snCode",likeStr)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            // Reverses onLoadMore's increment so the failed page is retried next;
                            // page never drops below 1 here.
                            if (page > 1) {
                                page--;
                            }
                            Log.d("我的终端列表", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            // Stopped first, so every response ends the spinner, whatever its
                            // code.
                            if (mRefreshView != null) {
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的终端列表", "response  " + response);
                            String succeed = JsonParse.getSucceed(response);
                            if (succeed.equals("000")) {
                                try {
                                    Gson gson=new Gson();
                                    MyMachineListBean bean = gson.fromJson(response, MyMachineListBean.class);
                                    // An empty toString counts as no data, the same as null.
                                    if (bean!=null&&!"".equals(bean.toString())){
                                        MyMachineListBean.DataInfoBean dataInfo = bean.getDataInfo();
                                        if (dataInfo!=null&&!"".equals(dataInfo.toString())){
                                            int totalPageNum = dataInfo.getTotalPage();
                                            // Taken before mData changes: isListEmpty picks
                                            // between new adapter and notify, and beforeSize is
                                            // the first appended position.
                                            boolean isFirstPage = (page == 1);
                                            boolean isListEmpty = mData.isEmpty();
                                            int beforeSize = mData.size();
                                            List<MyMachineListBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                            if (dataList.size() > 0) {
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // Page 1 rebuilds: clear, add the overview row, then
                                                // add each machine row.
                                                if (isFirstPage) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    // type 1: terminal overview header, type 2: machine entry
                                                    AdapterTypeItem<TerminalBean> item = new AdapterTypeItem<>(1, terminalBean);
                                                    mData.add(item);
                                                    for (int j = 0; j < dataList.size(); j++) {
                                                        MyMachineListBean.DataInfoBean.DataListBean list= dataList.get(j);
                                                        if (list!=null&&!"".equals(list.toString())){
                                                            AdapterTypeItem<MyMachineListBean.DataInfoBean.DataListBean> item2 = new AdapterTypeItem<>(2, list);
                                                            mData.add(item2);
                                                        }
                                                    }
                                                    // The adapter is created and attached only when the
                                                    // list was empty; otherwise the existing one is told
                                                    // everything changed.
                                                    if (isListEmpty) {
                                                        mAdapter = new TerminalNewListAdapter();
                                                        mAdapter.setData(mData);
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    } else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                    // Set after each page-1 fill so a new adapter also
                                                    // sends clicks to this fragment.
                                                    mAdapter.buttonSetOnclick(TerminalHeiKoFragment.this);
                                                } else {
                                                    for (int j = 0; j < dataList.size(); j++) {
                                                        MyMachineListBean.DataInfoBean.DataListBean list= dataList.get(j);
                                                        if (list!=null&&!"".equals(list.toString())){
                                                            AdapterTypeItem<MyMachineListBean.DataInfoBean.DataListBean> item2 = new AdapterTypeItem<>(2,list);
                                                            mData.add(item2);
                                                        }
                                                    }
                                                    // Example: with 21 rows and a page of 10 items,
                                                    // positions 21 to 30 are reported as inserted.
                                                    mAdapter.notifyItemRangeInserted(beforeSize, dataList.size());
                                                }
                                                // Example: with a totalPage of 2, page 1 leaves
                                                // hasMore true and page 2 makes it false.
                                                hasMore = page < totalPageNum;
                                                mRecyclerView.updateView();
                                            }else{
                                                // An empty page stops paging; the placeholder
                                                // appears only on page 1, and later empty pages keep
                                                // the current rows.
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
                                    // The placeholder is shown on a parse failure only if no rows
                                    // exist yet.
                                    if (mData.isEmpty()) {
                                        mPageEmptyLayout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else if (page > 1) {
                                page--;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and reloads the overview, whose callback then reloads the list.
        page = 1;
        mRefreshView.startRefresh();
        getTerminalData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; requestList's failure paths decrement it again.
        page++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // Load-more is allowed only when rows exist and the last page said more remain.
        return !mData.isEmpty() && hasMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in onCreateView.
        EventUtil.unRegister(this);
    }

    @Override
    public void onClickHadImageListener(View view, MyMachineListBean.DataInfoBean.DataListBean bean) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), TerminalDetailActivity.class);
        // The machine's id is passed to the detail screen under the key "id".
        intent.putExtra("id",bean.getId());
        getActivity().startActivity(intent);
    }
}
