/*
 * Shows the user's shopping cart in a RecyclerView and lets the user select lines, change
 * quantities, delete selected lines or send them to checkout, while the bottom bar shows a running
 * total and count. onResume calls requestList, which fills mData and attaches mAdapter. The
 * adapter then calls back into this fragment through the OnMerchandiseItemClickListener methods
 * when a row's select button, quantity field or +/- buttons are used. The text of mManageView,
 * either 管理 or 完成, acts as the mode flag that every handler branches on: 管理 shows the settlement
 * bar and 完成 shows the delete bar. Long presses on +/- run on worker threads that send row
 * refreshes back through mHandler, and checkout opens CreateOrderActivity with the selected ids
 * and the last computed total.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.ShoppingCartListAdapter;
import com.quarevio.paytool.controller.mall.bean.AddGoodToCartBean;
import com.quarevio.paytool.controller.mall.bean.ShoppingCartDeletedBean;
import com.quarevio.paytool.controller.mall.bean.ShoppingCartListBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车 fragment
 */
public class ShoppingCartFragment extends NewBaseFragment implements ShoppingCartListAdapter.OnMerchandiseItemClickListener{

    private static final String TAG = "ShoppingCartFragment";
    /**
     * Bundle key under which newInstance stores its boolean argument.
     */
    private static final String FORM_ACTIVITY = "activity";
    /**
     * 状态栏空白布局
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * 编辑按钮
     */
    @BindView(R.id.tv_manage)
    TextView mManageView;
    /**
     * 全选按钮
     */
    @BindView(R.id.shoppingCart_bottom_select)
    ImageView mSelectoeAllView;
    /**
     * 显示无数据布局
     */
    @BindView(R.id.fl_show_empty)
    View showEmptyView;
    /**
     * 显示列表
     */
    @BindView(R.id.shoppingCart_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * 显示结算布局
     */
    @BindView(R.id.ll_show_balance)
    LinearLayout mShowBalanceView;
    /**
     * 显示删除布局
     */
    @BindView(R.id.ll_show_deleted)
    LinearLayout mShowDeletedView;
    /**
     * 显示金钱总数
     */
    @BindView(R.id.tv_total_price)
    TextView mTotalMoneyView;
    /**
     * 结算按钮
     */
    @BindView(R.id.shoppingCart_bottom_prepare_pay)
    TextView mSettlementView;
    /**
     * 删除全部按钮
     */
    @BindView(R.id.tv_deleted_selector)
    TextView mDeletedView;
    /**
     * 底部布局
     */
    @BindView(R.id.shoppingCart_prepare_order)
    LinearLayout mShowBottomView;


    /**
     * Backing list shared with mAdapter, which is built over this same instance in initData, so
     * the list is changed in place with clear and addAll and never reassigned. Each bean carries
     * its own select flag and count, and those flags are what the delete and checkout handlers
     * read.
     */
    private List<ShoppingCartListBean.DataBean> mData = new ArrayList<>();
    /**
     * Built once in initData, but only attached to the RecyclerView when requestList receives a
     * non-empty cart.
     */
    private ShoppingCartListAdapter mAdapter;
    /**
     * Unrounded sum of the rounded per-line price × count of the selected lines. onChooseAllClick
     * and upEdit rebuild it from zero each time they run.
     */
    private double totalMoney = 0.00;
    /**
     * Number of selected lines, shown in the 结算(n) or 删除(n) label depending on the mode.
     */
    private int settlementNum = 0;
    /**
     * 用户id
     */
    private String userId;
    private String apkVersionName;
    /**
     * 判断是否是长按事件 为true 的时候说明是长按事件
     */
    volatile boolean isLongClick = false;

    /**
     * Runs on mHandler's looper, so the row refresh requested by the long-press worker threads
     * happens off the worker thread. Code 0 comes from the increment loop and code 1 from the
     * decrement loop; both only refresh the row whose index is stored under "position".
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    if (data != null && !"".equals(data.toString())) {
                        int position = data.getInt("position");
                        mAdapter.notifyItemChanged(position);
                    }

                    break;
                case 1:
                    Bundle data1 = msg.getData();
                    if (data1 != null && !"".equals(data1.toString())) {
                        int position = data1.getInt("position");
                        mAdapter.notifyItemChanged(position);
                    }
                    break;

            }
            return true;
        }
    };
    /**
     * The handler holds the callback only weakly, while the mCallback field holds it strongly for
     * as long as the fragment exists. The no-argument constructor binds the handler to the looper
     * of the thread that constructs the fragment.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    /**
     * Rounded total that was last shown, and the value passed to CreateOrderActivity as
     * goodsPrice. It is set by onChooseAllClick when selecting all and by upEdit, and reset to 0
     * by onResume.
     */
    private double total;

    /**
     * Stores isShowBack in the arguments under FORM_ACTIVITY, so the flag survives the fragment
     * being recreated by the system.
     */
    public static ShoppingCartFragment newInstance(boolean isShowBack) {
        Bundle args = new Bundle();
        args.putBoolean(FORM_ACTIVITY, isShowBack);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        // Binds every @BindView field and @OnClick handler to the inflated layout. initView,
        // initData and all click handlers rely on this having run.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps need the views bound in onCreateView. initData must also run before
        // onResume's requestList, because requestList uses mAdapter.
        initView(view);
        initData(view);

    }

    private void initView(View view) {
        //状态栏高度
        int statusHeight = BaseUtil.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams titleBarLayoutParams = titleBarView.getLayoutParams();
        // Changes the height on the view's existing LayoutParams object, so the spacer matches the
        // status bar height returned by BaseUtil.
        titleBarLayoutParams.height = statusHeight;


    }

    private void initData(View view) {
        // Without an attached activity there is no context for reading user info or building the
        // adapter, so setup is skipped.
        if (getActivity() == null) {
            return;
        }
        // Falls back to an empty string when no userID is stored. That value is then sent as both
        // header and query parameter.
        userId = UserInfo.getString(getActivity(), "userID", "");
        try {
            this.apkVersionName = WelcomeActivity.getVersionName(getActivity());
            //列表显示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // Change animations are switched off so that the repeated notifyItemChanged calls
            // during a long press redraw the row without animating each step.
            if (mRecyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            // Any exception thrown before this line is caught below, which would leave mAdapter
            // unset.
            mAdapter = new ShoppingCartListAdapter(getActivity(), mData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取购物车里面的商品
     */
    private void requestList() {

        // Clears the old rows before the request. This makes stale items disappear while loading
        // and keeps the later addAll from duplicating lines when the list is reloaded after a
        // delete.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The same four headers are built in requestList, deleteProductOrder and addToCartRequest.
        Map<String, String> headerUserInfo = new HashMap<>();
        headerUserInfo.put("userId", userId);
        headerUserInfo.put("phoneType", "0");
        headerUserInfo.put("apkVersion", apkVersionName);
        headerUserInfo.put("channelCode", "channelCode");
        OkHttpUtils
                .get()
                .url("https://app.paymall.example/app/getProductOrderList")
                .headers(headerUserInfo)
                .addParams("userId",userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged. The list stays in the cleared state
                        // with no message to the user.
                        Log.d("查询用户购物车列表", "失败日志  " + e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("查询用户购物车列表", "response  " + response);

                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {
                            ShoppingCartListBean shoppingCartInfoBean = new Gson()
                                    .fromJson(response, ShoppingCartListBean.class);

                            if (shoppingCartInfoBean != null && !"".equals(shoppingCartInfoBean.toString())) {
                                int statusCode = shoppingCartInfoBean.getStatusCode();
                                boolean success = shoppingCartInfoBean.isSuccess();
                                // Both an HTTP-style status of 200 and the success flag are
                                // required. Anything else falls through to the server message, or
                                // to a generic network toast.
                                if (statusCode == 200 && success) {
                                    List<ShoppingCartListBean.DataBean> data = shoppingCartInfoBean.getData();
                                    // A non-empty cart switches to list view in settlement mode
                                    // (balance bar visible, delete bar hidden). An empty or
                                    // missing list shows the empty layout and hides the bottom bar
                                    // and the manage button.
                                    if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        showEmptyView.setVisibility(View.GONE);
                                        mShowBottomView.setVisibility(View.VISIBLE);
                                        mShowBalanceView.setVisibility(View.VISIBLE);
                                        mShowDeletedView.setVisibility(View.GONE);
                                        mManageView.setVisibility(View.VISIBLE);
                                        mData.addAll(data);
                                        // The adapter is attached here, and the fragment is
                                        // registered as its click listener on every successful
                                        // load.
                                        mRecyclerView.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.buttonSetOnclick(ShoppingCartFragment.this);

                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        showEmptyView.setVisibility(View.VISIBLE);
                                        mShowBalanceView.setVisibility(View.GONE);
                                        mShowDeletedView.setVisibility(View.GONE);
                                        mShowBottomView.setVisibility(View.GONE);
                                        mManageView.setVisibility(View.GONE);
                                    }


                                } else {
                                    String message = shoppingCartInfoBean.getMessage();
                                    if (message != null && !"".equals(message)) {
                                        showToast(message);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            // Only JSON parsing failures are caught here. The response is logged
                            // before parsing.
                            e.printStackTrace();
                        }



                    }
                });
    }


    /**
     * 返回按钮
     */
    @OnClick(R.id.titleBarBack)
    public void onBackViewClikc(){
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 点击管理
     */
    @OnClick(R.id.tv_manage)
    public void onManageClick() {
        // The visible text is the mode state. Empty text leaves everything unchanged.
        String manageText = mManageView.getText().toString().trim();
        if (TextUtils.isEmpty(manageText)) {
            return;
        }
        // Entering delete mode swaps the settlement bar for the delete bar. It also clears every
        // selection, so lines picked for checkout are not carried into deletion.
        if ("管理".equals(manageText)) {
            //如果是管理则变为完成，结算隐藏，同时删除布局出现
            mManageView.setText("完成");
            mShowBalanceView.setVisibility(View.GONE);

            mShowDeletedView.setVisibility(View.VISIBLE);
            mSelectoeAllView.setSelected(false);
            //还原数据
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelect(false);
                mAdapter.notifyItemChanged(i);
            }
        } else {
            // Leaving delete mode likewise clears all selections and the select-all icon before
            // the settlement bar is shown again.
            if ("完成".equals(manageText)) {
                //完成

                mSelectoeAllView.setSelected(false);

                mManageView.setText("管理");
                mShowBalanceView.setVisibility(View.VISIBLE);

                mShowDeletedView.setVisibility(View.GONE);
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(false);
                    mAdapter.notifyItemChanged(i);
                }

            }
        }

    }

    /**
     * 删除所有
     */
    @OnClick(R.id.tv_deleted_selector)
    public void onDeletedAllClick() {
        int deletedNumber = 0;
        StringBuilder dataids = new StringBuilder();
        // Builds a comma-separated list of the selected lines' cart ids; for example, selected ids
        // "12" and "15" give "12,15". The comma is only added once something is already in the
        // builder, so there is no leading separator.
        for (int i = 0; i < mData.size(); i++) {
            boolean select = mData.get(i).isSelect();
            if (select) {
                deletedNumber++;
                String id = mData.get(i).getId();
                if (dataids.length() > 0) {
                    dataids.append(",");
                }
                dataids.append(id);
            }
        }

        String string = dataids.toString();

        // With nothing selected, the user is asked to pick items and no request is sent.
        if (deletedNumber == 0) {
            showToast("请选择要删除的商品");
            return;
        }
        //大于0表示有选中的
        deleteProductOrder(string);


    }

    /**
     * 批量删除购物车商品
     */
    private void deleteProductOrder(String ids) {

        Map<String, String> headerUserInfo = new HashMap<>();
        headerUserInfo.put("userId", userId);
        headerUserInfo.put("phoneType", "0");
        headerUserInfo.put("apkVersion", apkVersionName);
        headerUserInfo.put("channelCode", "channelCode");
        OkHttpUtils
                .post()
                .url("https://app.paymall.example/app/deleteProductOrder")
                .headers(headerUserInfo)
                .addParams("DATA_IDS", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("批量删除购物车商品", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("批量删除购物车商品", "response  " + response);
                        try {
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            ShoppingCartDeletedBean deletedBean = new Gson()
                                    .fromJson(response, ShoppingCartDeletedBean.class);
                            if (deletedBean != null && !"".equals(deletedBean.toString())) {
                                int statusCode = deletedBean.getStatusCode();
                                boolean success = deletedBean.isSuccess();
                                if (statusCode == 200 && success) {
                                    //删除成功，重新请求列表
                                    requestList();
                                } else {
                                    String message = deletedBean.getMessage();
                                    if (!TextUtils.isEmpty(message)) {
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
                });
    }

    /**
     * 选择了下单
     */
    @OnClick(R.id.shoppingCart_bottom_prepare_pay)
    public void onSettlementClick() {
        int data_number = 0;
        StringBuilder dataids = new StringBuilder();
        JSONArray orderInfoArray = new JSONArray();
        // For each selected line, adds one JSON object with accountId, num, price and productId to
        // the array. It also appends the product id to a comma-joined string; for example,
        // products "7" (num 2) and "9" (num 1) give goodsId "7,9".
        for (int i = 0; i < mData.size(); i++) {
            boolean select = mData.get(i).isSelect();
            if (select) {
                data_number++;

                //1.商品Id
                String product_id = mData.get(i).getProduct_id();
                //2.商品数量
                int product_number = mData.get(i).getNum();
                //3.商品单价
                double price = mData.get(i).getPrice();
                //把商品信息保存到数据数组
                JSONObject orderInfo = new JSONObject();
                // If put throws, that line is left out of the array, but its product id is still
                // appended to goodsId below.
                try {
                    orderInfo.put("accountId", userId);
                    orderInfo.put("num", product_number);
                    orderInfo.put("price", price);
                    orderInfo.put("productId", product_id);
                    orderInfoArray.put(orderInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (dataids.length() > 0) {
                    dataids.append(",");
                }
                dataids.append(product_id);
            }
        }

        //把json数组转成string字符
        String orderInfoStr = orderInfoArray.toString();
        String goodsId = dataids.toString();
        //根据数量判断
        if (data_number == 0) {
            showToast("请选择要结算的商品");
            return;
        }
        // The selected lines go to the addProductOrder endpoint first, and only a successful
        // response moves on to CreateOrderActivity.
        addToCartRequest(orderInfoStr, goodsId);


    }


    /**
     * 添加商品到购物车
     */
    public void addToCartRequest(String productJson, final String goodsId) {
        Map<String, String> headerUserInfo = new HashMap<>();
        headerUserInfo.put("userId", userId);
        headerUserInfo.put("phoneType", "0");
        headerUserInfo.put("apkVersion", apkVersionName);
        headerUserInfo.put("channelCode", "channelCode");
        OkHttpUtils
                .post()
                .url("https://app.paymall.example/app/addProductOrder")
                .headers(headerUserInfo)
                .addParams("toJson", productJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("添加商品到购物车", "失败日志  " + e.toString());
                        // Network failures show the raw exception text as the toast.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("添加商品到购物车", "response  " + response);
                        if (response == null || "".equals(response)) {
                            return;
                        }
                        try {
                            AddGoodToCartBean addGoodToCartBean = new Gson()
                                    .fromJson(response, AddGoodToCartBean.class);
                            if (addGoodToCartBean != null && !"".equals(addGoodToCartBean.toString())) {
                                int statusCode = addGoodToCartBean.getStatusCode();
                                boolean success = addGoodToCartBean.isSuccess();
                                if (statusCode == 200 && success) {
                                    //添加成功
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    //跳转结算界面
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CreateOrderActivity.class);
                                    intent.putExtra("goodsId", goodsId);
                                    // Passes the total field, which holds the value last computed
                                    // by onChooseAllClick or upEdit, or 0 after onResume.
                                    intent.putExtra("goodsPrice", total);
                                    startActivity(intent);
                                } else {
                                    String message = addGoodToCartBean.getMessage();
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
                });

    }


    /**
     * 点击全部选中
     */
    @OnClick(R.id.ll_click_selector)
    public void onChooseAllClick() {
        // Select-all behaves differently per mode. In 管理 mode it also recomputes the money total;
        // in 完成 mode it only updates the delete count.
        String manageText = mManageView.getText().toString().trim();
        if (TextUtils.isEmpty(manageText)) {
            return;
        }
        if ("管理".equals(manageText)) {


            // Both accumulators start from zero, so the total is rebuilt rather than adjusted.
            totalMoney = 0;
            //重新计算
            settlementNum = 0;
            mShowBalanceView.setVisibility(View.VISIBLE);
            mShowDeletedView.setVisibility(View.GONE);
            boolean isCheck = mSelectoeAllView.isSelected();

            // The icon's selected state decides the direction: a selected icon clears every line,
            // and an unselected one selects every line.
            if (isCheck) {
                //选中的时候需要变成未选中状态
                settlementNum = 0;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(false);
                    mAdapter.notifyItemChanged(i);
                }

                mSelectoeAllView.setSelected(false);
                // totalMoney is the double 0 here, so the label reads "￥ 0.0". The total field
                // keeps its previous value.
                mTotalMoneyView.setText("￥ " + totalMoney);
                mSettlementView.setText("结算(" + settlementNum + ")");


            } else {
                // Every line is about to be selected, so the count is simply the list size.
                settlementNum = mData.size();
                //不选中的时候需要变成全部选中
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(true);
                    mAdapter.notifyItemChanged(i);
                    double price = mData.get(i).getPrice();
                    int num = mData.get(i).getNum();
                    double multiply = price * num;
                    // Each line's price × count goes through doubleAccuracy2UP before being added;
                    // for example, 2.5 × 4 adds the processed value of 10.0. The sum is passed
                    // through the same helper again below.
                    double v = BaseUtil.doubleAccuracy2UP(multiply);
                    Log.d("money====", v + "");
                    totalMoney = totalMoney + v;

                }
                try {
                    total = BaseUtil.doubleAccuracy2UP(totalMoney);
                    mSettlementView.setText("结算(" + settlementNum + ")");
                    mTotalMoneyView.setText("￥ " + total);
                    mSelectoeAllView.setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // In delete mode, select-all only flips the selection and the 删除(n) label. The money
            // total and settlement label are left unchanged.
            if ("完成".equals(manageText)) {
                //完成
                mShowBalanceView.setVisibility(View.GONE);

                mShowDeletedView.setVisibility(View.VISIBLE);
                settlementNum = 0;
                boolean isCheck = mSelectoeAllView.isSelected();
                if (isCheck) {
                    //选中的时候需要变成未选中状态
                    settlementNum = 0;
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelect(false);
                        mAdapter.notifyItemChanged(i);
                    }
                    mSelectoeAllView.setSelected(false);
                    mDeletedView.setText("删除(" + settlementNum + ")");


                } else {
                    //不选中的时候需要变成全部选中
                    settlementNum = mData.size();
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelect(true);
                        mAdapter.notifyItemChanged(i);
                    }
                    mSelectoeAllView.setSelected(true);
                    mDeletedView.setText("删除(" + settlementNum + ")");

                }
            }

        }

    }


    /**
     * Called by the adapter with each touch event on a row's + or − button. ACTION_DOWN starts a
     * worker thread that repeats the step every 200 ms, and ACTION_UP or ACTION_CANCEL stops it by
     * clearing isLongClick.
     */
    @Override
    public void onLongAddAndSubtractBtnClick(View mTvAdd, EditText mEtNumber, MotionEvent event, final int position,
                                             final ShoppingCartListBean.DataBean goodsInfo, boolean isAdd) {
        if (getActivity() == null) return;
        // The keyboard is hidden first so that a quantity being typed does not stay open while the
        // buttons change the count.
        hideKeyboard(getActivity());


        if (isAdd) {
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "onTouch: ACTION_DOWN");
                    // isLongClick is volatile, so the worker thread's loop sees the UI thread's
                    // write on release.
                    isLongClick = true;
                    // The first step runs without delay. A short tap therefore changes the count
                    // by one, as long as the thread runs before the release clears the flag.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            while (isLongClick) {
                                // The count is read from goodsInfo and written into mData at
                                // position. The new value shows up on the next iteration through
                                // goodsInfo.
                                int number = goodsInfo.getNum();

                                int max_num = goodsInfo.getMax_num();
                                int i = number + 1;

                                // This is the stock limit. For example, with num 4 and max_num 5,
                                // the first pass sets 5; the next computes 6, which is greater
                                // than 5, so it shows the limit toast and the thread ends even if
                                // the button is still held.
                                if (i > max_num) {
                                    //商品库存
                                    // toast on the UI thread, not this worker thread
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("该商品最多可以购买" + max_num + "件");
                                        }
                                    });
                                    return;
                                }
                                mData.get(position).setNum(i);
                                //刷新列表
                                Bundle data = new Bundle();
                                data.putInt("position", position);
                                Message message = Message.obtain();
                                message.setData(data);
                                message.what = 0;
                                // Row redraws go through mHandler because views may only be
                                // touched on the thread that owns them.
                                mHandler.sendMessage(message);

                                try {
                                    // Sets the repeat rate to about five steps per second. An
                                    // interrupt is logged and the loop continues.
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    }.start();

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d(TAG, "onTouch: ACTION_UP");
                    // Clearing the flag ends the worker loop after its current sleep. Pending
                    // row-refresh messages are then removed from the handler.
                    isLongClick = false;
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    break;
            }
        } else {
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "onTouch: ACTION_DOWN");
                    isLongClick = true;
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            while (isLongClick) {
                                int number = goodsInfo.getNum();
                                int i = number - 1;
                                // A count of 1 is the floor. For example, holding − from 3 gives 2
                                // and then 1, and the next pass computes 0 and exits.
                                if (i < 1) {
                                    return;
                                }
                                mData.get(position).setNum(i);

                                //刷新列表
                                Bundle data = new Bundle();
                                data.putInt("position", position);
                                Message message = Message.obtain();
                                message.setData(data);
                                message.what = 1;
                                mHandler.sendMessage(message);


                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }.start();

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d(TAG, "onTouch: ACTION_UP");
                    isLongClick = false;
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    break;
            }

        }
    }

    @Override
    public void onSelectBtnClick(int position, ShoppingCartListBean.DataBean goodsInfo) {
        // Flips the tapped line's own flag and redraws that row. The select-all icon is then
        // derived from the whole list.
        boolean select = goodsInfo.isSelect();
        if (select) {
            //选中就变为不选中
            goodsInfo.setSelect(false);
            mAdapter.notifyItemChanged(position);

        } else {
            //未选中就变为选中
            goodsInfo.setSelect(true);
            mAdapter.notifyItemChanged(position);
        }

        // checkedNumber counts the lines that are not selected. Zero means every line is selected,
        // so the select-all icon is turned on.
        int checkedNumber = 0;
        for (int i = 0; i < mData.size(); i++) {
            boolean select1 = mData.get(i).isSelect();
            if (select1) {
                continue;
            } else {
                checkedNumber++;
            }
        }

        if (checkedNumber == 0) {//没有未选中的
            mSelectoeAllView.setSelected(true);

        } else {
            mSelectoeAllView.setSelected(false);
        }

    }

    @Override
    public void upEdit(EditText mEtNumber, int position, ShoppingCartListBean.DataBean goodsInfo,String enterNumber) {
        // Integer.parseInt throws NumberFormatException for text that is not a whole number or
        // that overflows int, and this method does not catch it.
        if (!TextUtils.isEmpty(enterNumber)) {
            int i = Integer.parseInt(enterNumber);
            //输入的数量
            mData.get(position).setNum(i);


        } else {
            // An empty field is treated as a count of 1, and both the field and the bean are set
            // to 1.
            mEtNumber.setText("1");
            mData.get(position).setNum(1);
        }

        String manageText = mManageView.getText().toString().trim();
        if (TextUtils.isEmpty(manageText)) {
            return;
        }
        if ("管理".equals(manageText)) {
            //如果是管理 当前是结算的情况下面

            settlementNum = 0;
            mShowBalanceView.setVisibility(View.VISIBLE);
            mShowDeletedView.setVisibility(View.GONE);
            totalMoney = 0;
            for (int i = 0; i < mData.size(); i++) {
                boolean select = mData.get(i).isSelect();
                if (select) {
                    double price = mData.get(i).getPrice();
                    int num = mData.get(i).getNum();
                    double multiply = price * num;
                    double v = BaseUtil.doubleAccuracy2UP(multiply);
                    totalMoney = totalMoney + v;
                    settlementNum++;
                }
            }

            try {
                total = BaseUtil.doubleAccuracy2UP(totalMoney);
                mSettlementView.setText("结算(" + settlementNum + ")");
                mTotalMoneyView.setText("￥ " + total);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In delete mode, the same sum updates the total label, and the selected count goes
            // into 删除(n) instead of the settlement label.
            if ("完成".equals(manageText)) {
                //完成
                settlementNum = 0;
                mShowBalanceView.setVisibility(View.GONE);

                mShowDeletedView.setVisibility(View.VISIBLE);
                totalMoney = 0;
                for (int i = 0; i < mData.size(); i++) {
                    boolean select = mData.get(i).isSelect();
                    if (select) {
                        double price = mData.get(i).getPrice();
                        int num = mData.get(i).getNum();
                        double multiply = price * num;
                        totalMoney = totalMoney + BaseUtil.doubleAccuracy2UP(multiply);
                        settlementNum++;
                    }
                }
                try {
                    total = BaseUtil.doubleAccuracy2UP(totalMoney);
                    mDeletedView.setText("删除(" + settlementNum + ")");
                    mTotalMoneyView.setText("￥ " + total);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded every time the fragment resumes, so changes made elsewhere (for
        // example, an order created in CreateOrderActivity) are picked up. The footer labels and
        // total are reset to zero at the same time.
        requestList();
        mSelectoeAllView.setSelected(false);
        mTotalMoneyView.setText("￥ 0.0");
        mSettlementView.setText("结算(0)");
        total = 0.00;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued row-refresh messages so that mAdapter is not notified after the views are
        // torn down.
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A Handler that forwards each message to a Handler.Callback it holds only weakly. Messages
     * that arrive after the callback has been collected are silently ignored.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;


        public WeakRefHandler(Callback imp) {
            super();
            mWeakReference = new WeakReference<Handler.Callback>(imp);
        }

        public WeakRefHandler(Callback imp, Looper looper) {
            // The second constructor binds the handler to an explicit looper instead of the
            // constructing thread's looper.
            super(looper);
            mWeakReference = new WeakReference<Handler.Callback>(imp);
        }


        @Override
        public void handleMessage(Message msg) {
            // get() is read twice; the callback stays reachable through the fragment's mCallback
            // field for as long as the fragment lives.
            if (mWeakReference != null && mWeakReference.get() != null)
                mWeakReference.get().handleMessage(msg);
        }
    }
}
