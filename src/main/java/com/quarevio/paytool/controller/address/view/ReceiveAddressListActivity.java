/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list and lets them edit, delete,
 * set the default, or pick one to hand back to the calling screen. onResume resets to page 1 and
 * calls requestList, whose callback fills the shared mData list that the adapter renders;
 * onLoadMore advances currentPage and appends. Adapter row actions arrive through the listener
 * methods, which either start another activity, return the chosen address as a result, or post to
 * the server and patch mData in place. The activity registers for EventBus events on create,
 * unregisters on destroy, and finishes on flags 11 and 12.
 */
package com.quarevio.paytool.controller.address.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.address.adapter.ReceiverAddressListAdapter;
import com.quarevio.paytool.controller.address.bean.ChangeDefaultAddressBean;
import com.quarevio.paytool.controller.address.bean.DeletedAddressBean;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh layout's refresh and load-more listener, its load-more gate, and the
 * adapter's row-action listener, so all list events land in this one class.
 */
public class ReceiveAddressListActivity extends BaseActivity implements LoadMoreRecyclerView.OnCheckMoreContentListener, MagicRefreshLayout.OnLoadingListener, ReceiverAddressListAdapter.OnMerchandiseItemClickListener {
    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.magicRefreshLayout)
    MagicRefreshLayout mRefreshView;
    /**
     * Bound from the layout, but initData replaces it with the recycler view held by the refresh
     * layout, so later calls act on that instance.
     */
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Shown in place of the list whenever a response carries no usable rows, and after the last
     * address is deleted.
     */
    @BindView(R.id.fl_show_empty)
    View mPageEmptyLayout;
    // Adapter
    private ReceiverAddressListAdapter mAdapter;
    private String userId;
    private String apkVersionName;//当前版本名称
    /**
     * 1-based page number sent as currentPage; onResume and onRefresh reset it to 1, and
     * onLoadMore increments it.
     */
    private int currentPage = 1;//当前页
    /**
     * Page size sent as showCount on every list request.
     */
    private int showCount = 20;//显示多少条数据
    /**
     * Set from the last accepted response as currentPage < totalPage and read by
     * canContentLoadMore.
     */
    private boolean hasMore = false;
    /**
     * Index into mData of the default address; written by findDefaultPosition and by the
     * set-default callback.
     */
    private int mDefaultPosition;
    /**
     * The adapter is built over this same list, so it is changed in place (clear, addAll, remove)
     * and never reassigned.
     */
    private List<ReceiverAddressListBean.DataBean.AddressListBean> mData = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_receive_address_list;
    }

    /**
     * Registration here is paired with unRegister in onDestroy; the first list request comes from
     * onResume, not from here.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        /**
         * EventBus注册
         */
        EventUtil.register(this);
        //初始化界面
        initView();
        //初始化数据
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        //设置界面title部分高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取用户Id
        userId = UserInfo.getString(this, "userID", "");
        // Exceptions from any step in this block are printed and swallowed, so the steps after the
        // failing one are skipped.
        try {
            //获取APP版本号
            apkVersionName = WelcomeActivity.getVersionName(this);
            //获取loadMoreRecyclerView控件、并做一些必要的初始化
            mRecyclerView = mRefreshView.getLoadMoreRecyclerView();
            // After this, the refresh layout asks canContentLoadMore before loading more and calls
            // onRefresh and onLoadMore.
            mRefreshView.setOnCheckMoreContentListener(this);
            mRefreshView.setOnLoadingListener(this);
            //mRecyclerView的一些初始化布局
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            //实例化adapter
            mAdapter = new ReceiverAddressListAdapter(this, mData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @OnClick(R.id.tv_add_address)
    public void onAddAddressClick() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    /**
     * Runs on first show and on every return from another screen, such as AddAddressActivity or
     * ChangeAddressActivity, so the list is reloaded from page 1 each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        requestList();
    }

    /**
     * 查询该用户收货地址列表(GET)
     */
    private void requestList() {
        // Skips the request once the activity is finishing, for example after a failed load or a
        // row tap has called finish.
        if (isFinishing()) {
            return;
        }
        // The same four headers are built for each of the three requests in this class;
        // channelCode is sent as a literal string.
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("userId", userId);
        mHeaders.put("phoneType", "0");
        mHeaders.put("apkVersion", apkVersionName);
        mHeaders.put("channelCode", "channelCode");
        // Captures the page this request asked for, so its response can be matched against
        // currentPage when it arrives.
        final int requestPage = currentPage;
        OkHttpUtils.get()
                .url("https://app.shop.example/app/getUserAddressList")
                .headers(mHeaders)
                .addParams("userId", userId)//用户Id
                .addParams("currentPage", currentPage + "")//静态参数  当前页
                .addParams("showCount", showCount + "")//静态参数  每页显示多少条
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("查询该用户收货地址列表", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        // A network failure closes the screen rather than leaving an empty list.
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Drops responses that no longer match the current page. Example:
                        // load-more moves currentPage to 2, then onResume resets it to 1; when the
                        // page-2 response arrives, requestPage is 2 and currentPage is 1, so it is
                        // ignored and only the page-1 response fills the list.
                        if (requestPage != currentPage) {
                            return;
                        }
                        //停止刷新
                        if (mRefreshView != null) {
                            mRefreshView.stopLoading();
                        }
                        Log.d("查询该用户收货地址列表", "response  " + response);
                        // A null or empty body leaves the list unchanged; the loading indicator
                        // has already been stopped above.
                        if (response != null && !"".equals(response)) {
                            ReceiverAddressListBean receiverAddressListBean;
                            try {
                                receiverAddressListBean = new Gson().fromJson(response, ReceiverAddressListBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Malformed JSON leaves the list as it was.
                                return;
                            }
                            // A bean whose string form is empty or "{}" is handled like no data
                            // and shows the empty layout.
                            if (receiverAddressListBean != null && !"".equals(receiverAddressListBean.toString()) && !"{}".equals(receiverAddressListBean.toString())) {
                                int statusCode = receiverAddressListBean.getStatusCode();
                                boolean success = receiverAddressListBean.isSuccess();
                                // Both the numeric status and the success flag must agree; any
                                // other result closes the screen and shows the server's message,
                                // or a generic network message when there is none.
                                if (statusCode == 200 && success) {
                                    ReceiverAddressListBean.DataBean dataBean = receiverAddressListBean.getData();
                                    if (dataBean != null && !"".equals(dataBean.toString()) && !"{}".equals(dataBean.toString())) {
                                        //得到总页数,如果当前页是第1页,则直接使用mData作为数据列表的载体
                                        int totalPage = dataBean.getTotalPage();
                                        // Read before mData changes, so the branch below and the
                                        // hasMore check both use the page this response belongs
                                        // to.
                                        boolean isFirstPage = (currentPage == 1);
                                        // Size before appending, used as the insert position.
                                        // Example: 20 rows shown and page 2 brings 15, so rows 20
                                        // to 34 are reported as inserted.
                                        int startCount = mData.size();
                                        //要显示的总数据
                                        List<ReceiverAddressListBean.DataBean.AddressListBean> addressList = dataBean.getAddressList();
                                        // A null list, or one that prints as "[]", shows the empty
                                        // layout without touching mData.
                                        if (addressList != null && !"".equals(addressList.toString()) && !"[]".equals(addressList.toString())) {
                                            mPageEmptyLayout.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                            // Whether the list was empty before this page decides
                                            // between attaching the adapter for the first time and
                                            // just refreshing it.
                                            boolean isEmtory = mData.isEmpty();
                                            if (isFirstPage) {
                                                if (!mData.isEmpty()) {
                                                    mData.clear();
                                                }
                                                mData.addAll(addressList);
                                                if (isEmtory) {
                                                    // The adapter is built in initData but only attached
                                                    // here, on the first non-empty first page.
                                                    mRecyclerView.setAdapter(mAdapter);
                                                } else {
                                                    mAdapter.notifyDataSetChanged();
                                                }
                                            } else {
                                                mData.addAll(addressList);
                                                mAdapter.notifyItemRangeInserted(startCount, addressList.size());
                                            }
                                            // Example: page 2 with totalPage 3 gives true; page 3
                                            // gives false and stops further load-more.
                                            hasMore = currentPage < totalPage;
                                            mRecyclerView.updateView();
                                            // Re-sets the row-action listener after each accepted
                                            // page; the adapter reports edit, delete, set-default
                                            // and row taps back to the methods below.
                                            mAdapter.buttonSetOnclick(ReceiveAddressListActivity.this);//Adapter内部控件事件监听
                                        } else {
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mPageEmptyLayout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    finish();
                                    //失败提示
                                    String message = receiverAddressListBean.getMessage();
                                    if (message != null && !"".equals(message)) {
                                        showToast(message);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            } else {
                                mPageEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        //分页参数初始化
        currentPage = 1;
        //请求地址列表刷新
        requestList();
        // The request is queued first; its response or error callback calls stopLoading on the
        // same layout.
        mRefreshView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, so the requestPage captured in requestList matches;
        // the next onResume or onRefresh resets it to 1.
        currentPage++;
        requestList();
    }

    //返回是否还有更多
    @Override
    public boolean canContentLoadMore() {
        // Load-more is offered only when something is already shown and the last accepted page was
        // below totalPage.
        return !mData.isEmpty() && hasMore;
    }

    /**
     * Adapter内部接口事件响应,编辑
     *
     * @param position
     * @param dataBean
     */
    @Override
    public void onEditAddress(View v, final int position, ReceiverAddressListBean.DataBean.AddressListBean dataBean) {
        // Passes every field of the row under the same extra keys that onClickItmeView returns, so
        // the edit screen receives the full address.
        Intent intent = new Intent(this, ChangeAddressActivity.class);
        String id = dataBean.getId();//地址主键,部分接口需要用到
        String address = dataBean.getAddress();//地址名称（详细地址）
        String is_default = dataBean.getIs_default();//是否默认收货地址 1默认，0 不默认
        String province_name = dataBean.getProvince_name();//区域名称
        String province_id = dataBean.getProvince_id();//区域ID,注：收货地址编辑接口需要传递该参数
        String city_name = dataBean.getCity_name();//城市名称
        String city_id = dataBean.getCity_id();//城市ID，收货地址编辑接口需要传递该参数
        String area_name = dataBean.getArea_name();//地区名称
        String area_id = dataBean.getArea_id();//地区ID，收货地址编辑接口需要传递该参数
        String link_name = dataBean.getLink_name();//联系人姓名
        String link_phone = dataBean.getLink_phone();//联系人电话
        intent.putExtra("id", id);
        intent.putExtra("address", address);
        intent.putExtra("isDefault", is_default);
        intent.putExtra("provinceName", province_name);
        intent.putExtra("provinceId", province_id);
        intent.putExtra("cityName", city_name);
        intent.putExtra("cityId", city_id);
        intent.putExtra("areaName", area_name);
        intent.putExtra("areaId", area_id);
        intent.putExtra("linkName", link_name);
        intent.putExtra("linkPhone", link_phone);
        startActivity(intent);
    }

    /**
     * Adapter内部接口事件响应,删除
     *
     * @param position
     * @param dataBean
     */
    @Override
    public void onDeleteAddress(View v, final int position, ReceiverAddressListBean.DataBean.AddressListBean dataBean) {
        //判断当前地址是否为默认地址
        String defaul = dataBean.getIs_default();
        //有两条以上的,默认不可删除
        if (mData.size() > 1 && "1".equals(defaul)) {
            // The default address ("1") can be deleted only when it is the sole row; with two or
            // more rows the request is not sent.
            showToast("当前默认不可删除");
            return;
        }
        String id = dataBean.getId();//地址主键
        // Kept for the callback, which finds the row by id rather than by position, because the
        // list may have been reloaded while the request was in flight.
        final String deletedId = id;
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("userId", userId);
        mHeaders.put("phoneType", "0");
        mHeaders.put("apkVersion", apkVersionName);
        mHeaders.put("channelCode", "channelCode");
        OkHttpUtils.post()
                .url("https://app.shop.example/app/deleteUserAddress")
                .headers(mHeaders)
                .addParams("DATA_IDS", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("批量删除用户收货地址", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("批量删除用户收货地址", "response  " + response);
                        if (response != null && !"".equals(response)) {
                            try {
                                DeletedAddressBean deletedAddressBean = new Gson().fromJson(response, DeletedAddressBean.class);
                                if (deletedAddressBean != null && !"".equals(deletedAddressBean.toString())) {
                                    int statusCode = deletedAddressBean.getStatusCode();
                                    boolean success = deletedAddressBean.isSuccess();
                                    if (statusCode == 200 && success) {
                                        //刷新界面,删除mData
                                        int index = indexOfAddress(deletedId);
                                        // A row no longer in mData, for example after a reload, is
                                        // skipped without error.
                                        if (index >= 0) {
                                            mData.remove(index);
                                            mAdapter.notifyItemRemoved(index);
                                            mAdapter.notifyDataSetChanged();
                                        }

                                        //删除不是默认地址的,不需要发送EventBus通知关闭页面,只需要刷新列表即可
                                        //由于默认地址只可删除一个,所以地址列表为空,说明删除的是默认地址.现在需要方向发送EventBus通知子页面页面关闭
                                        boolean isEmpty = mData.size() == 0;
                                        // Given the guard above, an empty list after a delete
                                        // means the sole (default) address was removed; flag 10
                                        // goes out to other subscribers, and this activity's own
                                        // handler ignores it.
                                        if (isEmpty) {
                                            EventUtil.post(new BaseContactEvent(10, "finish"));
                                            //更新界面,显示空白页
                                            mPageEmptyLayout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //失败提示
                                        String message = deletedAddressBean.getMessage();
                                        if (message != null && !"".equals(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Adapter内部接口事件响应,设置为默认地址 原先的非默认到现在就变成了默认
     *
     * @param position
     * @param dataBean
     */
    @Override
    public void onUpdateDefaultAddress(View v, final int position, ReceiverAddressListBean.DataBean.AddressListBean dataBean) {
        //先找到之前默认地址的位置
        findDefaultPosition();
        // Only a row currently marked "0" sends a request, so tapping the existing default does
        // nothing; the request repeats the row's own fields with isDefault forced to "1".
        String id = dataBean.getId();
        String address = dataBean.getAddress();//地址名称（详细地址)
        String is_default = dataBean.getIs_default();//是否默认收货地址 1默认，0 不默认
        String province_name = dataBean.getProvince_name();//区域名称
        String province_id = dataBean.getProvince_id();//区域ID,注：收货地址编辑接口需要传递该参数
        String city_name = dataBean.getCity_name();//城市名称
        String city_id = dataBean.getCity_id();//城市ID，收货地址编辑接口需要传递该参数
        String area_name = dataBean.getArea_name();//地区名称
        String area_id = dataBean.getArea_id();//地区ID，收货地址编辑接口需要传递该参数
        String link_name = dataBean.getLink_name();//联系人姓名
        String link_phone = dataBean.getLink_phone();//联系人电话
        //先判断是否是默认,不是的话，才去执行更新
        if ("0".equals(is_default)) {
            //调用修改默认地址接口(POST)
            requestSetDefault(position, userId, id, address, "1", province_name, province_id, city_name, city_id, area_name, area_id, link_name, link_phone);
        }
    }

    /**
     * Adapter内部接口事件响应,如果当前点击，则返回给到之前的页面
     */
    @Override
    public void onClickItmeView(View v, final int position, ReceiverAddressListBean.DataBean.AddressListBean dataBean) {
        String id = dataBean.getId();
        String address = dataBean.getAddress();//地址名称（详细地址）
        String is_default = dataBean.getIs_default();//是否默认收货地址 1默认，0 不默认
        String province_name = dataBean.getProvince_name();//区域名称
        String province_id = dataBean.getProvince_id();//区域ID,注：收货地址编辑接口需要传递该参数
        String city_name = dataBean.getCity_name();//城市名称
        String city_id = dataBean.getCity_id();//城市ID，收货地址编辑接口需要传递该参数
        String area_name = dataBean.getArea_name();//地区名称
        String area_id = dataBean.getArea_id();//地区ID，收货地址编辑接口需要传递该参数
        String link_name = dataBean.getLink_name();//联系人姓名
        String link_phone = dataBean.getLink_phone();//联系人电话
        Intent data = new Intent();
        data.putExtra("id", id);
        data.putExtra("address", address);
        data.putExtra("isDefault", is_default);
        data.putExtra("provinceName", province_name);
        data.putExtra("provinceId", province_id);
        data.putExtra("cityName", city_name);
        data.putExtra("cityId", city_id);
        data.putExtra("areaName", area_name);
        data.putExtra("areaId", area_id);
        data.putExtra("linkName", link_name);
        data.putExtra("linkPhone", link_phone);
        // Hands the tapped address back with result code 2 and the same extra keys used for the
        // edit screen, then closes.
        setResult(2, data);
        finish();
    }

    /**
     * 修改默认地址(POST)
     */
    private void requestSetDefault(final int position, String userId, String id, String address, String is_default, String province_name, String province_id, String city_name, String city_id, String area_name, String area_id, String link_name, String link_phone) {
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("userId", userId);
        mHeaders.put("phoneType", "0");
        mHeaders.put("apkVersion", apkVersionName);
        mHeaders.put("channelCode", "channelCode");
        // Kept for the callback, which locates the row by id.
        final String addressId = id;
        OkHttpUtils.post()
                .url("https://app.shop.example/app/updateUserAddress")
                .headers(mHeaders)
                .addParams("id", id)
                .addParams("userId", userId)
                .addParams("address", address)
                .addParams("isDefault", is_default)
                .addParams("provinceName", province_name)
                .addParams("provinceId", province_id)
                .addParams("cityName", city_name)
                .addParams("cityId", city_id)
                .addParams("areaName", area_name)
                .addParams("areaId", area_id)
                .addParams("linkName", link_name)
                .addParams("linkPhone", link_phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("修改默认地址", "失败日志  " + e.toString());
                        // Shows the raw exception text instead of the generic message used
                        // elsewhere.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("修改默认地址", "response  " + response);
                        if (response != null && !"".equals(response)) {
                            try {
                                ChangeDefaultAddressBean defaultAddressBean = new Gson().fromJson(response, ChangeDefaultAddressBean.class);
                                if (defaultAddressBean != null && !"".equals(defaultAddressBean.toString())) {
                                    int statusCode = defaultAddressBean.getStatusCode();
                                    boolean success = defaultAddressBean.isSuccess();
                                    if (statusCode == 200 && success) {
                                        int index = indexOfAddress(addressId);
                                        if (index >= 0) {
                                            // Set to the new row first: if findDefaultPosition
                                            // then finds no row marked "1", the reset below hits
                                            // the new row itself and the next line sets it back to
                                            // "1". Otherwise it is overwritten with the first row
                                            // marked "1", which is still the old default because
                                            // the new row is "0" locally. Example: old default at
                                            // row 0, user picks row 3, so row 0 becomes "0", row 3
                                            // becomes "1", and mDefaultPosition ends as 3.
                                            mDefaultPosition = index;
                                            findDefaultPosition();
                                            //之前的默认设为非默认
                                            mData.get(mDefaultPosition).setIs_default("0");
                                            //当前的,设为默认
                                            mData.get(index).setIs_default("1");
                                            mAdapter.notifyDataSetChanged();
                                            mDefaultPosition = index;
                                        }
                                        // Posted even when the row was not found locally;
                                        // onReceiverSystemEvent handles flag 11 by finishing.
                                        EventUtil.post(new BaseContactEvent(11, "finish"));
                                    } else {
                                        //失败提示
                                        String message = defaultAddressBean.getMessage();
                                        if (message != null && !"".equals(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 在地址列表中查找当前默认地址的位置
     */
    private void findDefaultPosition() {
        // The first row marked "1" wins; if none is, mDefaultPosition keeps its previous value.
        for (int i = 0; i < mData.size(); i++) {
            String is_default = mData.get(i).getIs_default();
            if ("1".equals(is_default)) {
                mDefaultPosition = i;
                return;
            }
        }
    }

    /**
     * Linear search by id; returns -1 for a null id or when no row matches.
     */
    private int indexOfAddress(String id) {
        for (int i = 0; i < mData.size(); i++) {
            if (id != null && id.equals(mData.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取EventBus广播消息,根据flag判断如何处理
     *
     * @param systemEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent systemEvent) {
        // Flag 10, posted after the last address is deleted, is ignored here; flags 11 and 12
        // close the screen.
        if (systemEvent.flag == 10) {
            //flag为10时不做处理

        } else if (systemEvent.flag == 11) {
            finish();
        } else if (systemEvent.flag == 12) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //EventBus解注册
        try {
            // Exceptions from unregistering are printed and swallowed, so destruction continues.
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
