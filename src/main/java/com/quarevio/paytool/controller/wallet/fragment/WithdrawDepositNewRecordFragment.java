/*
 * Shows a paged list of withdrawal records, filtered by a status and machine type that come from
 * the fragment arguments. onViewCreated wires up the refresh layout and recycler view and starts
 * the first request. requestList sends a GET with user and app headers plus the current page, then
 * the callback parses the JSON with Gson and either replaces mData, appends to it, or switches to
 * the empty layout. The refresh and load-more callbacks share the page counter and hasMore flag
 * with the response handler. Tapping a row opens a detail screen carrying that record's fields.
 */
package com.quarevio.paytool.controller.wallet.fragment;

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
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.adapter.WithdrawDepositRecordNewAdapter;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositDetailActivity;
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
 * The fragment is its own listener for the refresh layout's load-more check, its loading events
 * and the adapter's row clicks, so every callback reads and writes the same fields.
 */
public class WithdrawDepositNewRecordFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener,MagicRefreshLayout.OnLoadingListener, WithdrawDepositRecordNewAdapter.OnMerchandiseItemClickListener{

    /**
     * Created in onViewCreated, but only attached to the recycler view when the first non-empty
     * first page arrives.
     */
    private  WithdrawDepositRecordNewAdapter mAdapter;

    /**
     * Rows passed to the adapter; the response handler clears and appends to this list in place
     * and then notifies the adapter of the change.
     */
    private List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> mData = new ArrayList<>();

    // bound by WithdrawDepositNewRecordFragment_ViewBinding
    MagicRefreshLayout mRefreshView;
    LoadMoreRecyclerView mRecyclerView;

    private int status;
    private String machineTypeId;
    private String userId;
    /**
     * One-based page number sent as pageNumber; onLoadMore increments it, onRefresh resets it to
     * 1, and a failed request past page 1 steps it back.
     */
    private  int page = 1;
    /**
     * Set to page < totalPage after a non-empty page, or cleared when a later page comes back
     * empty; canContentLoadMore reads it.
     */
    private boolean hasMore = false;
    private View mPageEmptyLayout;
    private int pageSize = 20;

    /**
     * Stores both filter values in the arguments Bundle, where onViewCreated reads them back; a
     * fragment created without arguments skips the initial request.
     */
    public static WithdrawDepositNewRecordFragment newInstance(int status,String machineTypeId) {
        WithdrawDepositNewRecordFragment pickServiceFragment = new WithdrawDepositNewRecordFragment();
        Bundle args = new Bundle();
        args.putInt("status",status);
        args.putString("machineTypeId",machineTypeId);
        pickServiceFragment.setArguments(args);
        return pickServiceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professional_item, container, false);
        // The generated binding fills mRefreshView and mRecyclerView from this inflated view.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Overwrites the bound recycler view with the one the refresh layout holds, so all later
        // calls go to that instance.
        mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
        mRefreshView.setOnCheckMoreContentListener(this);
        mRefreshView.setOnLoadingListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is not attached here; the response handler calls setAdapter the first time a
        // first page brings rows.
        mAdapter=new WithdrawDepositRecordNewAdapter(getActivity(), mData);
        mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);
        Bundle b = getArguments();
        if (b != null) {
            status = b.getInt("status");
            machineTypeId = b.getString("machineTypeId");
            requestList();
        }
    }



    private void requestList() {
        // Returns early when detached, because reading the user id and version name needs the
        // activity as a Context.
        if (getActivity() == null){
            return;
        }
        // Re-read on every request, with an empty string when no user id is stored.
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> headerInfo = new HashMap<String, String>();
            headerInfo.put("userId", userId);
            headerInfo.put("phoneType", "0");
            headerInfo.put("apkVersion", versionName);
            headerInfo.put("channelCode", "channelCode");

            // Every query value is sent as a string; for example, page 2 with pageSize 20 goes out
            // as pageNumber=2 and pageSize=20.
            OkHttpUtils.get()
                    .url("https://203.0.113.1:8889/phoneMobile/cashApplicationList")
                    .headers(headerInfo)
                    .addParams("status", status+"")
                    .addParams("pageNumber", page + "")
                    .addParams("pageSize", pageSize + "")
                    .addParams("machineTypeId", machineTypeId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (mRefreshView!=null){
                                mRefreshView.stopLoading();
                            }
                            // Undoes the increment from onLoadMore, so a retry asks for the same
                            // page: a failed load of page 3 leaves page at 2, and the next
                            // load-more requests 3 again.
                            if (page > 1) {
                                page--;
                            }
                            // Rows already loaded stay visible on failure; the empty layout is
                            // shown only when nothing has been loaded.
                            if (mData.isEmpty()) {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            showToast("网络异常，请稍后再试");
                            Log.d("我的提现列表", "失败日志  " + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (mRefreshView!=null){
                                mRefreshView.stopLoading();
                            }
                            Log.d("我的提现列表", "response received");
                            // Success means the code that JsonParse extracts from the response
                            // equals "000"; any other code shows the empty layout and leaves mData
                            // untouched.
                            boolean succeed = JsonParse.getSucceed(response).equals("000");
                            if (succeed) {
                                try {
                                    Gson gson = new Gson();
                                    WithdrawDepositRecordBean withdrawDepositRecordBean = gson.fromJson(response, WithdrawDepositRecordBean.class);
                                    // A null bean, or one whose string form is empty or "{}",
                                    // counts as no result and leaves the list and views as they
                                    // are.
                                    if (withdrawDepositRecordBean == null || "".equals(withdrawDepositRecordBean.toString()) || "{}".equals(withdrawDepositRecordBean.toString())){

                                    }else {
                                        WithdrawDepositRecordBean.DataInfoBean dataInfo = withdrawDepositRecordBean.getDataInfo();
                                        if (dataInfo == null || "{}".equals(dataInfo.toString()) || "".equals(dataInfo.toString())){

                                        }else {
                                            int totalPage = dataInfo.getTotalPage();
                                            // True when this response is for the first page, which
                                            // replaces the list instead of extending it.
                                            boolean b = page == 1;

                                            // Captured before appending, so it is the insert
                                            // position for the new rows.
                                            int originSize = mData.size();
                                            List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> dataList = dataInfo.getDataList();
                                            // An empty list on a later page only stops further
                                            // loading; on the first page it swaps in the empty
                                            // layout.
                                            if (dataList == null || "".equals(dataList.toString()) || "[]".equals(dataList.toString())){
                                                if (!b) {
                                                    hasMore = false;
                                                } else {
                                                    mPageEmptyLayout.setVisibility(View.VISIBLE);
                                                    mRecyclerView.setVisibility(View.GONE);
                                                }
                                            }else{
                                                mPageEmptyLayout.setVisibility(View.GONE);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                // Captured before clearing, so it tells whether the
                                                // adapter has been attached yet.
                                                boolean dataempty=mData.isEmpty();
                                                if (b) {
                                                    if (!mData.isEmpty()) {
                                                        mData.clear();
                                                    }
                                                    mData.addAll(dataList);
                                                    // An empty list before this load means the adapter
                                                    // was never set, so it is attached now; otherwise
                                                    // the existing adapter is told that its whole data
                                                    // set changed.
                                                    if(dataempty){
                                                        mRecyclerView.setAdapter(mAdapter);
                                                    }else {
                                                        mAdapter.notifyDataSetChanged();
                                                    }

                                                } else {
                                                    mData.addAll(dataList);
                                                    // With 20 rows already shown and 20 new ones, this
                                                    // reports an insert at positions 20 to 39.
                                                    mAdapter.notifyItemRangeInserted(originSize, dataList.size());
                                                }
                                                // For example, page 2 of 3 leaves more to load,
                                                // while page 3 of 3 stops load-more.
                                                hasMore = page < totalPage;
                                                mRecyclerView.updateView();
                                                // Registers this fragment as the adapter's row click
                                                // listener after every successful non-empty load.
                                                mAdapter.buttonSetOnclick(WithdrawDepositNewRecordFragment.this);
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    // Malformed JSON is only printed; the loading indicator has
                                    // already been stopped above.
                                    e.printStackTrace();
                                }
                            } else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }

                    });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request, such as from the version
            // lookup, are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page, so the response replaces mData instead of appending to it.
        page = 1;
        requestList();
        // The refresh indicator is started after the request is sent; the request callbacks stop
        // it through stopLoading.
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so it asks for the next page; onError rolls it back if
        // that request fails.
        page++;
        requestList();
    }

    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only once at least one row is shown and the last page reported more
        // pages.
        return !mData.isEmpty() && hasMore;
    }

    @Override
    public void onClickTitleListener(View v, WithdrawDepositRecordBean.DataInfoBean.DataListBean mannualListBean) {
        // Copies the tapped record's fields into extras for the detail screen, turning both
        // amounts into strings by appending an empty string.
        Intent intent=new Intent(getActivity(),WithdrawDepositDetailActivity.class);
        intent.putExtra("state",mannualListBean.getStatus());//状态
        intent.putExtra("remark",mannualListBean.getRemark());//提现编号
        intent.putExtra("money",mannualListBean.getAmount_money()+"");    //提现金额
        intent.putExtra("time",mannualListBean.getCreatetime()); //申请时间
        intent.putExtra("name",mannualListBean.getBank_account_name());  //收款人姓名
        intent.putExtra("bankNumber",mannualListBean.getBank_card_num());  //银行卡数字
        intent.putExtra("bankName",mannualListBean.getBank_name());  //银行卡名字
        intent.putExtra("bankSubBranch",mannualListBean.getBank_sub_branch());//开户行
        intent.putExtra("invoicephoto",mannualListBean.getInvoice_photo());//发票图片
        intent.putExtra("expressname",mannualListBean.getExpress_name()); //快递名称
        intent.putExtra("expressnumber",mannualListBean.getExpress_number());//快递单号
        intent.putExtra("realy_amount",mannualListBean.getRealy_amount()+"");//到账金额
        intent.putExtra("machineTypeName",mannualListBean.getMachineTypeName());//品牌名称
        startActivity(intent);
    }
}
