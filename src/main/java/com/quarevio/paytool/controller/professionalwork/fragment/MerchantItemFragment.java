/*
 * Shows a paged, pull-to-refresh merchant list filtered by a machine type id passed in the
 * arguments, and opens a detail screen when a row is tapped. Four triggers lead into requestList:
 * initView's first request, refresh, load-more and search events. Each first resets or advances
 * page, and the response callback then either replaces mData (page 1) or appends to it and
 * notifies the adapter. The callbacks share the state in mData, page and hasMore, and
 * canContentLoadMore reads the last two to decide whether another page may be fetched. The
 * fragment subscribes to the event bus once its view exists and unsubscribes in onDestroyView.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.content.Intent;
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
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.MyMerchantListAdapter;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;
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

public class MerchantItemFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener, MyMerchantListAdapter.OnMerchandiseItemClickListener {

    LoadMoreRecyclerView mRecyclerView;
    MagicRefreshLayout mRefreshView;
    private View mPageEmptyLayout;
    private MyMerchantListAdapter mAdapter;

    /**
     * userId is reread from stored user info on every request. machineId comes from the arguments
     * and is sent as machineTypeId.
     */
    private String userId,machineId;

    /**
     * The page number is 1-based. onError rolls it back after a failed request, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Recomputed as page < totalPage after each non-empty response. For example, page 2 of 3 gives
     * true and page 3 of 3 gives false.
     */
    private boolean hasMore = true;
    private int pageSize = 10;
    /**
     * Replaced by the text of each flag-3 search event and sent unchanged with every request.
     */
    private String likeStr = "";
    /**
     * The same list instance is handed to the adapter and mutated in place, so the adapter's
     * notify calls stay in step with its contents.
     */
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();


    /**
     * Stores the passed value under the key machineId, which initView reads back and requestList
     * sends as machineTypeId.
     */
    public static MerchantItemFragment newInstance(String merchant_id) {
        MerchantItemFragment fragment = new MerchantItemFragment();
        Bundle args = new Bundle();
        args.putString("machineId", merchant_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills mRefreshView and mRecyclerView through the generated
        // MerchantItemFragment_ViewBinding. It must run before initView, which dereferences
        // mRefreshView immediately.
        ButterKnife.bind(this, view);
        initView(view);
        //注册事件订阅
        EventUtil.register(this);

    }

    private void initView(View view) {
        // Replaces the separately bound recycler with the one the refresh layout owns, so the list
        // and the refresh gestures act on the same view.
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);

        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        Bundle arguments = getArguments();
        // Without arguments no request is made here, and the list stays empty until a refresh or a
        // search event arrives.
        if (arguments != null) {
            machineId = arguments.getString("machineId");
            requestList();
        }

    }





    /**
     * Runs on the main thread so it may touch views. Only flag 3 is handled: it stores the search
     * text and resets to page 1, so the results replace the list instead of being appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        if(event.flag == 3){
            likeStr = event.data.toString();
            page = 1;
            requestList();
        }

    }



    private void requestList() {
        // A detached fragment has no context for reading user info or the version name, so the
        // request is skipped.
        if (getActivity() == null) return;
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("userId", userId);
            headerMap.put("phoneType", "0");
            headerMap.put("apkVersion", versionName);
            headerMap.put("channelCode", "channelCode");

            // Sends a GET request with the paging values as strings, for example pageNumber "2"
            // and pageSize "10", together with the filter, the search text and the machine type
            // id.
            OkHttpUtils.get().url("https://203.0.113.10:8889/phoneMobile/myMerchantList")
                    .headers(headerMap)
                    .addParams("userId", userId)
                    .addParams("status", "1")
                    .addParams("likeStr", likeStr)
                    .addParams("pageNumber", page + "")
                    .addParams("pageSize", pageSize + "")
                    .addParams("machineTypeId",machineId)
                    .build().execute(new StringCallback() {
                // Stops the spinner and undoes the page increment. For example, a load-more that
                // moved page from 2 to 3 and then failed sets it back to 2.
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRefreshView != null) {
                        mRefreshView.stopLoading();
                    }
                    if (page > 1) page--;
                    Log.d("我的商户集合","失败日志  "+e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    if (mRefreshView != null) {
                        mRefreshView.stopLoading();
                    }
                    Log.d("我的商户集合","response received");
                    // Only "000" counts as success. Any other code falls through silently, leaving
                    // the list and page untouched.
                    if (JsonParse.getSucceed(response).equals("000")) {
                        try {
                            Gson gson = new Gson();
                            ApplicationRecordBean searchBean = gson.fromJson(response, ApplicationRecordBean.class);
                            if (null == searchBean || "".equals(searchBean.toString())) return;
                            ApplicationRecordBean.DataInfoBean dataInfo = searchBean.getDataInfo();
                            if (null == dataInfo || "".equals(dataInfo.toString())) return;
                            int totalPage = dataInfo.getTotalPage();
                            // These values are captured before mData changes. size is the position
                            // where appended rows start, and isFirstAdapter decides whether an
                            // adapter must be created.
                            boolean isFirstPage = page == 1;
                            boolean isFirstAdapter = mData.isEmpty();
                            int size = mData.size();
                            List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                            // An empty page shows the empty layout and hides the list on any page
                            // number, and hasMore is left unchanged in that branch.
                            if (dataList.size() > 0) {
                                mPageEmptyLayout.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                if (isFirstPage){
                                    // On page 1 the list is cleared first, so refreshes and
                                    // searches replace the old rows instead of adding to them.
                                    if (!mData.isEmpty()) mData.clear();
                                    for (int i = 0; i < dataList.size(); i++) {
                                        ApplicationRecordBean.DataInfoBean.DataListBean listBean = dataList.get(i);
                                        // Null rows are skipped, so mData can end up shorter than
                                        // dataList.
                                        if (null == listBean || "".equals(listBean.toString())) continue;
                                      AdapterTypeItem adapterTypeItem = new AdapterTypeItem(1, listBean);
                                      mData.add(adapterTypeItem);
                                    }
                                    // If mData held nothing before this response, a new adapter is
                                    // built over it and attached. Otherwise the existing adapter
                                    // redraws the cleared and refilled list.
                                    if (isFirstAdapter) {
                                        mAdapter = new MyMerchantListAdapter();
                                        mAdapter.setData(mData);
                                        mRecyclerView.setAdapter(mAdapter);
                                        // Registers this fragment as the row click listener, which
                                        // routes taps to onClickHadImageListener.
                                        mAdapter.buttonSetOnclick(MerchantItemFragment.this);
                                    } else {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        ApplicationRecordBean.DataInfoBean.DataListBean listBean = dataList.get(i);
                                        if (null == listBean || "".equals(listBean.toString())) continue;
                                        AdapterTypeItem adapterTypeItem = new AdapterTypeItem(1, listBean);
                                        mData.add(adapterTypeItem);
                                    }
                                    // Announces the new rows starting at the old size. For
                                    // example, holding 10 rows and receiving 10 more announces
                                    // positions 10 through 19.
                                    mAdapter.notifyItemRangeInserted(size, dataList.size());
                                }
                                hasMore = page < totalPage;
                                mRecyclerView.updateView();
                            }else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building the headers or starting the request; the spinner is
            // not stopped on this path.
            e.printStackTrace();
        }
    }



    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, so the response replaces mData.
        page = 1;
        mRefreshView.startRefresh();
        requestList();

    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, and onError rolls it back if the request fails.
        page = ++page;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // Blocks load-more until a first page has arrived and while the last response reported no
        // further pages.
        return !mData.isEmpty() && hasMore;
    }

    /**
     * Routes on the row's machineTypeId. The value "2" opens MyMerchantDetailActivity; the two
     * fixed ids or "5" open MyMerchantDetail02Activity. Both receive the row id as the extra "id",
     * and any other value does nothing.
     */
    @Override
    public void onClickHadImageListener(View view, ApplicationRecordBean.DataInfoBean.DataListBean amodel) {
        String machineTypeId = amodel.getMachineTypeId();
        Log.d("machineTypeId===",machineTypeId);
        // Without an activity there is nothing to start, so the tap is dropped after logging.
        if (getActivity() == null) return;
        Log.d("============",amodel.getId());
        if ("2".equals(machineTypeId)) {
            Intent intent = new Intent(getActivity(), MyMerchantDetailActivity.class);
            intent.putExtra("id", amodel.getId());
            getActivity().startActivity(intent);
        }else if("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId) ||"300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)){
            Intent intent = new Intent(getActivity(), MyMerchantDetail02Activity.class);
            intent.putExtra("id", amodel.getId());
            getActivity().startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so events stop reaching the fragment once
        // its views are gone.
        EventUtil.unRegister(this);
    }
}
