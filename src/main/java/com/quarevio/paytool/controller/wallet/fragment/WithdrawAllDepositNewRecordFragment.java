/*
 * Shows a paged list of withdrawal records filtered by a status and a machine type, and opens a
 * detail screen when a record is tapped. newInstance stores both filters as arguments, and
 * onViewCreated reads them back and makes the first request. After that the refresh layout drives
 * onRefresh and onLoadMore, which move the shared page counter before calling requestList. Each
 * reply either replaces the list on page 1 or appends to it, sets hasMore from the server's total
 * page count, and switches between the list and an empty-state view.
 */
package com.quarevio.paytool.controller.wallet.fragment;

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

public class WithdrawAllDepositNewRecordFragment extends NewBaseFragment implements LoadMoreRecyclerView.OnCheckMoreContentListener,
		MagicRefreshLayout.OnLoadingListener, WithdrawDepositRecordNewAdapter.OnMerchandiseItemClickListener{

	private View mPageEmptyLayout;
	private List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
	private WithdrawDepositRecordNewAdapter mAdapter;
	@BindView(R.id.magicRefreshLayout)
	MagicRefreshLayout mRefreshView;
	@BindView(R.id.loadMoreRecyclerView)
	LoadMoreRecyclerView mRecyclerView;
	private String userId;
	private int page = 1;
	private boolean hasMore = false;
	private int pageSize = 20;
	private int status;
	private String machineTypeId;

	/**
	 * The filters go through a Bundle so they survive the system recreating the fragment;
	 * onViewCreated reads them back under the same keys.
	 */
	public static WithdrawAllDepositNewRecordFragment newInstance(int status, String machineTypeId) {
		WithdrawAllDepositNewRecordFragment fragment = new WithdrawAllDepositNewRecordFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		bundle.putString("machineTypeId", machineTypeId);
		fragment.setArguments(bundle);
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_professional_item, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The list in use is the one owned by the refresh layout, replacing the view bound by
		// ButterKnife, so load-more callbacks and this list are the same object.
		mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
		mRefreshView.setOnCheckMoreContentListener(this);
		mRefreshView.setOnLoadingListener(this);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setHasFixedSize(true);
		// The adapter shares mData by reference but is not attached here; it is attached only when
		// the first non-empty page arrives.
		mAdapter = new WithdrawDepositRecordNewAdapter(getActivity(), mData);
		mPageEmptyLayout = view.findViewById(R.id.fl_show_empty);

		Bundle bundle = getArguments();
		// Without arguments no request is made, and the page stays blank until the user pulls to
		// refresh.
		if (null != bundle) {
			status = bundle.getInt("status");
			machineTypeId = bundle.getString("machineTypeId");
			requestList();
		}
	}
	private void requestList() {
		// Without an attached activity there is no context for reading the stored user id or the
		// version, so nothing is requested.
		if (getActivity()==null){
			return;
		}
		userId = UserInfo.getString(getActivity(),"userID", "");
		try {
			String versionName = WelcomeActivity.getVersionName(getActivity());
			// The query carries the two filters, the current page counter and a page size of 20.
			Map<String, String> headers = new HashMap<String, String>();//特别的headers
			headers.put("userId", userId);
			headers.put("phoneType", "0");
			headers.put("apkVersion", versionName);
			headers.put("channelCode", "channelCode");
			//用get请求
			OkHttpUtils.get()
					.url("https://203.0.113.10:8889/phoneMobile/cashApplicationList")
					.headers(headers)
					.addParams("status",""+status)
					.addParams("pageNumber",""+page)
					.addParams("pageSize",""+pageSize)
					.addParams("machineTypeId",machineTypeId)
					.build().execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {
					if (mRefreshView != null) {
						mRefreshView.stopLoading();
					}
					// onLoadMore has already advanced the page counter, so a failed load steps it
					// back. For example, a failed fetch of page 3 leaves page at 2, and the next
					// load-more asks for 3 again.
					if (page > 1) {
						page--;
					}
					// The empty-state view replaces the list only when nothing has loaded yet;
					// rows already shown stay visible after a failed load-more.
					if (mData.isEmpty()) {
						mPageEmptyLayout.setVisibility(View.VISIBLE);
						mRecyclerView.setVisibility(View.GONE);
					}
					showToast("网络异常，请稍后再试");
					Log.d("我的提现列表","失败日志  "+e.toString());
				}

				@Override
				public void onResponse(String response, int id) {
					if (mRefreshView != null) {
						mRefreshView.stopLoading();
					}
					Log.d("我的提现列表","response received");
					// Only the code "000" counts as success. Any other code hides the list and
					// shows the empty-state view, even when earlier pages are loaded.
					if (JsonParse.getSucceed(response).equals("000")) {
						try {
							Gson gson = new Gson();
							WithdrawDepositRecordBean withdrawDepositRecordBean = gson.fromJson(response, WithdrawDepositRecordBean.class);
							if (withdrawDepositRecordBean != null && !"".equals(withdrawDepositRecordBean.toString()) && !"{}".equals(withdrawDepositRecordBean.toString())) {
								WithdrawDepositRecordBean.DataInfoBean dataInfo = withdrawDepositRecordBean.getDataInfo();
								if (dataInfo != null && !"{}".equals(dataInfo.toString()) && !"".equals(dataInfo.toString())) {
									int totalPage = dataInfo.getTotalPage();//总页数
									boolean isFirstPage = page == 1;

									// startPos is taken before mData grows, so the inserted range
									// reported below begins at the first new row.
									int startPos = mData.size();
									List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> data = dataInfo.getDataList();//list数据
									if (data == null || "".equals(data.toString()) || "[]".equals(data.toString())) {
										// An empty later page means the end has been reached:
										// hasMore is cleared and the rows already shown are kept.
										if (!isFirstPage) {
											hasMore = false;
											return;
										}
										mPageEmptyLayout.setVisibility(View.VISIBLE);
										mRecyclerView.setVisibility(View.GONE);
										return;
									}else{
										mPageEmptyLayout.setVisibility(View.GONE);
										mRecyclerView.setVisibility(View.VISIBLE);
									}
									// mData only ever grows by non-empty pages, so it is empty
									// exactly when the adapter has not yet been attached. The
									// first success attaches the adapter, and later refreshes only
									// notify it.
									boolean isEmpty = mData.isEmpty();
									if (isFirstPage) {
										if(!mData.isEmpty())
											mData.clear();
										mData.addAll(data);
										if (isEmpty) {
											mRecyclerView.setAdapter(mAdapter);
										} else {
											mAdapter.notifyDataSetChanged();
										}
									} else {
										// With 20 rows shown and 20 more received, items 20 to 39
										// are reported as inserted.
										mData.addAll(data);
										mAdapter.notifyItemRangeInserted(startPos, data.size());
									}
									// On page 2 of 3 more loading is allowed; on page 3 of 3 it is
									// not, and canContentLoadMore reads this flag.
									hasMore=page<totalPage;
									mRecyclerView.updateView();
									mAdapter.buttonSetOnclick(WithdrawAllDepositNewRecordFragment.this);

								}
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}else{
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
		// Resetting the counter makes the reply replace mData rather than append to it.
		page=1;
		requestList();
		mRefreshView.startRefresh();
	}



	@Override
	public void onLoadMore() {
		// The counter moves before the request so the reply is handled as a later page; onError
		// undoes this if the request fails.
		page++;
		requestList();
	}

	@Override
	public boolean canContentLoadMore() {
		// Load-more is offered only once some rows exist and the last reply reported more pages.
		return !mData.isEmpty() && hasMore;
	}
	@Override
	public void onClickTitleListener(View view, WithdrawDepositRecordBean.DataInfoBean.DataListBean item) {
		Intent intent = new Intent(getActivity(), WithdrawDepositDetailActivity.class);
		intent.putExtra("state",item.getStatus());
		intent.putExtra("remark",item.getRemark());
		// Amounts become strings through concatenation, so the detail screen must read money and
		// realy_amount as String extras.
		intent.putExtra("money",""+item.getAmount_money());
		intent.putExtra("time",item.getCreatetime());
		intent.putExtra("name",item.getBank_account_name());
		intent.putExtra("bankNumber",item.getBank_card_num());
		intent.putExtra("bankName",item.getBank_name());
		intent.putExtra("bankSubBranch",item.getBank_sub_branch());
		intent.putExtra("invoicephoto",item.getInvoice_photo());
		intent.putExtra("expressname",item.getExpress_name());
		intent.putExtra("expressnumber",item.getExpress_number());
		intent.putExtra("realy_amount",""+item.getRealy_amount());
		intent.putExtra("machineTypeName",item.getMachineTypeName());
		startActivity(intent);
	}
	}
