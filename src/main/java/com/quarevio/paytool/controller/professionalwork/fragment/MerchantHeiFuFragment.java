/*
 * Shows a paged, searchable list of the signed-in user's merchants for one fixed machine type. The
 * list is loaded over HTTP and drawn through MyMerchantListAdapter inside a pull-to-refresh
 * layout. After the views are bound, initView wires the refresh callbacks and sends the first
 * request. onRefresh, onLoadMore and search events each change page or likeStr and then call
 * requestList again. A page-1 response replaces mData and later pages append to it, while hasMore
 * and mData feed canContentLoadMore to decide whether paging may continue. Tapping a row opens one
 * of two detail screens, chosen by the row's machine type id.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MyMerchantListAdapter;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantHeiFuFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener, MyMerchantListAdapter.OnMerchandiseItemClickListener {
    @BindView(R.id.magicRefreshLayout)
    MagicRefreshLayout mRefreshView;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * 1-based page number sent as pageNumber. onRefresh and search events reset it to 1,
     * onLoadMore raises it before the request, and a failed request with page above 1 steps it
     * back so that page is asked for again.
     */
    private int page = 1;
    /**
     * Set after each non-empty response to page < totalPage; for example page 2 of 3 gives true
     * and page 3 of 3 gives false, after which canContentLoadMore returns false.
     */
    private boolean hasMore = true;
    private int pageSize = 10;
    /**
     * Created only on a non-empty page-1 response that arrives while mData is empty. Later
     * refreshes reuse it with notifyDataSetChanged, and load-more appends need it to exist
     * already.
     */
    private MyMerchantListAdapter mAdapter;
    /**
     * Placeholder inside the inflated layout, shown in place of the list when a response has no
     * rows.
     */
    private View mPageEmptyLayout;
    private String userId;

    /**
     * 搜索条件
     */
    private String likeStr = "";
    /**
     * 列表数据
     */
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();
    private String machineId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_test_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initView, which uses mRefreshView straight away; EventBus
        // registration follows, so search events arrive only once the list views are set up.
        ButterKnife.bind(this, view);
        initView(view);
        //注册EventBus
        EventUtil.register(this);
    }

    private void initView(View view) {
        //获取RecyclerView对象
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        //设置刷新监听
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        //RecyclerView初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

        // Looked up by hand because it is not one of the annotated fields; requestList toggles its
        // visibility against the recycler.
        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        //请求列表
        requestList();
    }

    /**
     * Delivered on the main thread, so fields and views can be changed directly. Only flag 3 is
     * handled: its payload becomes the search text and paging restarts at 1, so the response
     * replaces mData instead of extending it; all other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        switch (event.flag) {
            case 3://接收搜索栏查询的数据
                likeStr = event.data.toString();
                page = 1;
                requestList();
                break;
        }
    }

    /**
     * 请求列表
     */
    private void requestList() {
        // Returns without requesting when the fragment is detached, since the user id, the version
        // name and the detail intents all need the host activity.
        if (getActivity() == null) {
            return;
        }
        // Read again on every call, so each request carries the currently stored id; the fallback
        // is an empty string.
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            // Identity values travel as HTTP headers, while userId, status, likeStr, the paging
            // values and the machine type travel as query parameters of the GET.
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("phoneType", "0");
            map.put("apkVersion", versionName);
            map.put("channelCode", "channelCode");
            //机器类型编号
            String machineTypeId = "2";
            GetBuilder builder = OkHttpUtils.get().url("https://app.example:8888/phoneMobile/myMerchantList");
            builder.headers(map);
            //获取集合
            builder.addParams("userId", userId).addParams("status", "1").addParams("likeStr", likeStr)
                    .addParams("pageNumber", "" + page).addParams("pageSize", "" + pageSize).addParams("machineTypeId", machineTypeId)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed load-more rolls page back; for example, a failure on page 3 leaves
                    // page at 2, so the next load-more asks for 3 again. Page 1 stays at 1, and
                    // mData is left untouched.
                    if (page > 1) {
                        page--;
                    }
                    if (mRefreshView != null) {
                        mRefreshView.stopLoading();
                    }
                    Log.d("我的商户集合", "失败日志  " + e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The loading indicator is stopped before any checks, so it ends even when the
                    // status is not success or parsing fails.
                    if (mRefreshView != null) {
                        mRefreshView.stopLoading();
                    }
                    Log.d("我的商户集合", "response received");
                    // Only the success code 000 leads to parsing; any other status leaves the
                    // list, page and hasMore as they were.
                    if (JsonParse.getSucceed(response).equals("000")) {
                        try {
                            Gson gson = new Gson();
                            ApplicationRecordBean bean = gson.fromJson(response, ApplicationRecordBean.class);
                            if (bean != null && !"".equals(bean.toString())) {
                                ApplicationRecordBean.DataInfoBean dataInfo = bean.getDataInfo();
                                if (dataInfo == null || "".equals(dataInfo.toString())) {
                                    return;
                                }
                                int totalPage = dataInfo.getTotalPage();
                                // These values are captured before mData changes. reFresh chooses
                                // replace or append, isEmpty decides whether an adapter must be
                                // built, and positionStart marks where appended rows begin; for
                                // example, 10 rows already shown gives positionStart 10.
                                boolean reFresh = page == 1;
                                boolean isEmpty = mData.isEmpty();
                                int positionStart = mData.size();
                                List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                // A page with no rows shows the empty placeholder and hides the
                                // list, and it leaves mData, hasMore and page unchanged.
                                if (dataList.size() > 0) {
                                    //设置显示隐藏xml界面
                                    mPageEmptyLayout.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    if (reFresh) {
                                        if (!mData.isEmpty()) {
                                            mData.clear();
                                        }
                                        // Each non-null row is wrapped as adapter item type 1 and
                                        // added in server order.
                                        for (int i = 0; i < dataList.size(); i++) {
                                            ApplicationRecordBean.DataInfoBean.DataListBean dataListBean = dataList.get(i);
                                            if (dataListBean != null && !"".equals(dataListBean.toString())) {
                                                AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> mAdapterTypeItem =
                                                        new AdapterTypeItem<>(1, dataListBean);
                                                mData.add(mAdapterTypeItem);
                                            }
                                        }
                                        // isEmpty was read before the clear, so a new adapter is
                                        // built only when nothing was shown before. Otherwise the
                                        // existing adapter already refers to mData and only needs
                                        // to redraw.
                                        if (isEmpty) {
                                            mAdapter = new MyMerchantListAdapter();
                                            mAdapter.setData(mData);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.buttonSetOnclick(MerchantHeiFuFragment.this);
                                        } else {
                                            mAdapter.notifyDataSetChanged();
                                        }

                                    } else {

                                        for (int i = 0; i < dataList.size(); i++) {
                                            ApplicationRecordBean.DataInfoBean.DataListBean dataListBean = dataList.get(i);
                                            if (dataListBean != null && !"".equals(dataListBean.toString())) {
                                                AdapterTypeItem<ApplicationRecordBean.DataInfoBean.DataListBean> mAdapterTypeItem =
                                                        new AdapterTypeItem<>(1, dataListBean);
                                                mData.add(mAdapterTypeItem);
                                            }
                                        }
                                        // Announces the appended range; for example, positionStart
                                        // 10 with 10 new rows inserts positions 10 through 19.
                                        mAdapter.notifyItemRangeInserted(positionStart, dataList.size());

                                    }
                                    hasMore = page < totalPage;
                                    mRecyclerView.updateView();
                                } else {
                                    //设置显示隐藏xml界面
                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is only printed, and the list keeps its previous
                            // contents.
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions raised while the request is built or dispatched, such as from the
            // version lookup, so the fragment carries on with its current list.
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next response replace the whole list.
        page = 1;
        mRefreshView.startRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request so the callback sees the new number; onError undoes the
        // step if the request fails.
        page++;
        requestList();

    }

    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when rows are already listed and the last non-empty response
        // reported more pages.
        return !mData.isEmpty() && hasMore;
    }

    @Override
    public void onClickHadImageListener(View view, ApplicationRecordBean.DataInfoBean.DataListBean dataListBean) {
        //机器类型编号
        String machineTypeId = dataListBean.getMachineTypeId();
        Log.d("machineTypeId===",machineTypeId);
        if (getActivity() == null) {
            return;
        }
        Log.d("============", dataListBean.getId());
        if ("2".equals(machineTypeId)) {
            Intent intent = new Intent(getActivity(), MyMerchantDetailActivity.class);
            intent.putExtra("id", dataListBean.getId());
            getActivity().startActivity(intent);
        } else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)||
                machineTypeId.equals("300595e17ed94b5f8c2b3f437ce26116")) {
            Intent intent = new Intent(getActivity(), MyMerchantDetail02Activity.class);
            intent.putExtra("id", dataListBean.getId());
            getActivity().startActivity(intent);
        }

    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops search events from reaching a fragment whose views are gone;
        // onViewCreated registers again if the view is recreated.
        super.onDestroyView();
        //解绑EventBus
        EventUtil.unRegister(this);
    }
}
