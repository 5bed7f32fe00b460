/*
 * Builds an order for the goods passed in the launching Intent and shows what it will cost. On
 * start it loads the goods list and their total weight, then loads the user's address list to pick
 * a default address, then asks the server for freight by province, city and weight. The delivery
 * type field (0 logistics, 1 pickup, 2 mail) and the needRequest flag are shared state that decide
 * which of these steps run and which price is shown. An address picked on the address list screen
 * comes back through onActivityResult, which sets needRequest to 1 so later reloads keep that
 * address instead of fetching the default again. Submitting posts the order and, on success, opens
 * ConfirmOrderActivity with the total and order id, then closes this screen.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.address.view.ReceiveAddressListActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.CreateOrderGoodsListAdapter;
import com.quarevio.paytool.controller.mall.bean.CreateOrderGoodListBean;
import com.quarevio.paytool.controller.mall.bean.GoodFreightBean;
import com.quarevio.paytool.controller.mall.bean.SubmitGoodOrderBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：创建订单Activity
 */
public class CreateOrderActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;//状态栏

    @BindView(R.id.jingdong)
    TextView jingdong;//物流配送(运费)

    @BindView(R.id.ziti)
    TextView ziti;//自提

    @BindView(R.id.daofu)
    TextView daofu;//同城邮寄

    @BindView(R.id.tv_have_no_address)
    TextView mHadNoAddressView;//点击添加编辑地址

    @BindView(R.id.allInfo)
    LinearLayout mHadAddressView;//地址呈现区域

    @BindView(R.id.name)
    TextView nameTV;//收货人姓名

    @BindView(R.id.phone)
    TextView phoneTV;//收货人电话

    @BindView(R.id.address)
    TextView addressTV;//收货人地址省市区

    @BindView(R.id.ll_show_freight)
    LinearLayout mShowFreightView;//运费节点显示与隐藏

    @BindView(R.id.tv_freight)
    TextView mFreightView;//显示运费

    @BindView(R.id.orderPrice)
    TextView orderPriceTV;//订单价格

    @BindView(R.id.rv_good_list)
    RecyclerView mRecyclerView;//商品列表

    @BindView(R.id.fl_show_empty)
    View mShowEmptyView;//展示空数据

    /**
     * mData is the list handed to this adapter; getGoPayProductList clears and refills this same
     * list and then calls notifyDataSetChanged, so the field must keep pointing at the list the
     * adapter was built with.
     */
    private CreateOrderGoodsListAdapter mAdapter;//适配器
    private List<CreateOrderGoodListBean.DataBean.ResultListBean> mData = new ArrayList<>();

    private String goodsId;//商品id
    /**
     * Read from the "goodsPrice" Intent extra with a default of 0; it is the base of every price
     * shown and is sent as the order total on submit.
     */
    private double goodsPrice;//商品价格
    /**
     * Taken from the goods response's sum and sent as the weight parameter of the freight request;
     * it stays 0 until a goods response succeeds.
     */
    private double weight;//商品总重
    /**
     * Set true only after a successful goods response; onResume checks it so the address reload
     * does not run before the weight it needs is known.
     */
    private boolean weightLoaded;//商品总重是否已获取

    String apkVersionName;//版本号
    private String userId;//账户id

    /**
     * The recipient fields start empty and are filled either from the default address in
     * requestData or from the picked address in onActivityResult; isCanSubmitOrser and
     * onSubmitOrder read them.
     */
    private String linkname = "";//收货人 姓名
    private String linkphone = "";//收货人 电话
    private String linkaddress = "";//收货人 地址
    private String provinceName = "";//省
    private String cityName = "";//市
    private String areaName = "";//区或县
    private String detailsAddress = "";//详细收货地址

    /**
     * Last freight value; set from the freight response, and reset to 0 when pickup is chosen or
     * when an order of type 1 or 2 is submitted.
     */
    private double freight;//运费
    /**
     * Assigned only after a successful order submission and passed to the confirm page.
     */
    private double total;//订单总价
    /**
     * Both paging values stay fixed in this class, so the default address is searched for only
     * among the first 20 entries of page 1.
     */
    private int currentPage = 1;
    private int showCount = 20;// 需要展示的地址条数
    /**
     * Clicks on jingdong, ziti and daofu set this to 0, 1 and 2; most price and validation
     * branches switch on it.
     */
    private int deliveryType = 0;// 配送方式类型 0物流配送 1自提 2邮寄

    /**
     * 0 means the address list is reloaded from the server and its default address is used; 1
     * means a picked address is in use and must be kept. onActivityResult sets 1 when data comes
     * back and 0 when it does not.
     */
    private int needRequest = 0;//是否需要刷新数据(控制什么时候需要刷新 ！！！特别注意 这个值的判断 ！！！)

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {

        // Paired with EventUtil.unRegister in onDestroy, so events stop reaching this Activity
        // once it is destroyed.
        EventUtil.register(this);

        //设置状态栏高度
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);
        // Gives the spacer view the status bar height so the content below it starts under the
        // status bar.
        titleBarView.getLayoutParams().height = statusBarHeight;

        Intent intent = getIntent();
        // goodsId may be null if the extra is absent; isCanSubmitOrser rejects a null or empty id
        // at submit time.
        goodsId = intent.getStringExtra("goodsId");
        goodsPrice = intent.getDoubleExtra("goodsPrice", 0);
        // The stored user id, "" when none is stored, goes into every request as both a header and
        // a parameter.
        userId = UserInfo.getString(this, "userID", "");

        try {
            apkVersionName = WelcomeActivity.getVersionName(this);

            //创建并设置Adapter
            LinearLayoutManager manager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(manager);
            // setHasFixedSize tells RecyclerView that content changes do not change its own size,
            // which spares a layout pass on updates.
            mRecyclerView.setHasFixedSize(true);
            // Turning off change animations on the default SimpleItemAnimator keeps rows from
            // cross-fading when notifyDataSetChanged runs after a reload.
            if (mRecyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            // The adapter is only attached in the goods success path; the goods request that
            // follows starts the whole chain of goods, then address, then freight.
            mAdapter = new CreateOrderGoodsListAdapter(this, mData);

            //请求获取待支付商品列表
            getGoPayProductList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // 创建一个Map数据集合
        Map<String, String> maps = new HashMap<>();
        /** 设置头部信息  **/
        maps.put("userId", userId);
        // Each request in this class sends these same four headers: userId, phoneType "0", the app
        // version name and a fixed channelCode value.
        maps.put("phoneType", "0");
        maps.put("apkVersion", apkVersionName);
        maps.put("channelCode", "channelCode");
        // Fetches page 1 of the user's addresses and, if one is marked default, fills the
        // recipient fields and shows either freight for type 0 or the plain goods price for types
        // 1 and 2.
        OkHttpUtils.get()
                .url("https://app.mall.example/app/getUserAddressList")
                .headers(maps)
                .addParams("userId", userId)
                .addParams("currentPage", currentPage + "")
                .addParams("showCount", showCount + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast is shown; the address views and
                        // recipient fields keep whatever they held before.
                        Log.d("查询该用户收货地址列表", "失败日志  " + e.toString());
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("查询该用户收货地址列表", "response  " + response);
                        // An empty or null response is ignored without any message or view change.
                        if (response != null && !"".equals(response)) {
                            ReceiverAddressListBean addressListBean = null;
                            try {
                                // A parse failure leaves the bean null, so the guard below skips
                                // every UI update.
                                addressListBean = new Gson().fromJson(response, ReceiverAddressListBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // These guards compare the bean's toString text with "", "{}" or "[]",
                            // so how the bean classes print themselves decides what counts as
                            // empty.
                            if (null != addressListBean && !"".equals(addressListBean.toString()) && !"{}".equals(addressListBean.toString())) {
                                int statusCode = addressListBean.getStatusCode();//返回码
                                boolean isSuccess = addressListBean.isSuccess();//是否成功
                                //接口访问成功
                                if (statusCode == 200 && isSuccess) {
                                    ReceiverAddressListBean.DataBean dataBean = addressListBean.getData();
                                    if (null != dataBean && !"".equals(dataBean.toString()) && !"{}".equals(dataBean.toString())) {
                                        List<ReceiverAddressListBean.DataBean.AddressListBean> addressBeanList = dataBean.getAddressList();
                                        if (null != addressBeanList && !"".equals(addressBeanList.toString()) && !"[]".equals(addressBeanList.toString())) {
                                            boolean isContainsDefaultAddress = false;//是否包含默认地址
                                            int whichOneisDefault = 0;//默认是哪一条
                                            // The loop does not stop at the first match, so the
                                            // last entry with is_default "1" wins; with defaults
                                            // at indexes 1 and 3, index 3 is used.
                                            for (int i = 0; i < addressBeanList.size(); i++) {
                                                String isDefaule = addressBeanList.get(i).getIs_default();//是否是默认地址
                                                if ("1".equals(isDefaule)) {
                                                    isContainsDefaultAddress = true;
                                                    whichOneisDefault = i;
                                                }
                                            }
                                            if (isContainsDefaultAddress) {//包括默认
                                                mHadNoAddressView.setVisibility(View.GONE);
                                                mHadAddressView.setVisibility(View.VISIBLE);
                                                ReceiverAddressListBean.DataBean.AddressListBean addressBean = addressBeanList.get(whichOneisDefault);
                                                // Name and phone may be null or empty from the
                                                // server; the label then shows "无" while the field
                                                // keeps that value for validation.
                                                linkname = addressBean.getLink_name();
                                                if (null != linkname && !"".equals(linkname)) {
                                                    nameTV.setText("收件人： " + linkname);
                                                } else {
                                                    nameTV.setText("收件人：无");
                                                }
                                                linkphone = addressBean.getLink_phone();
                                                if (null != linkphone && !"".equals(linkphone)) {
                                                    phoneTV.setText("联系方式： " + linkphone);
                                                } else {
                                                    phoneTV.setText("联系方式：无");
                                                }
                                                //获取省市区
                                                provinceName = addressBean.getProvince_name();
                                                cityName = addressBean.getCity_name();
                                                areaName = addressBean.getArea_name();

                                                //加载完数据后就去 计算运费
                                                //0 代表物流配送 1代表同城自提 2代表同城邮寄
                                                if(deliveryType == 0){
                                                    getFreight(weight);
                                                }else if(deliveryType == 1 || deliveryType == 2){
                                                    orderPriceTV.setText("¥ " + goodsPrice);
                                                }

                                                //设置收货人详细地址
                                                detailsAddress = addressBean.getAddress();
                                                // linkaddress is reassigned only when both province
                                                // and detailed address are present; otherwise it
                                                // keeps its earlier value, which starts as "".
                                                if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(detailsAddress)) {
                                                    addressTV.setText("收货地址：无");
                                                } else {
                                                    linkaddress = provinceName + cityName + areaName + detailsAddress;
                                                    addressTV.setText("收货地址： " + linkaddress);
                                                }

                                            } else {//默认地址为空
                                                // With no default address the add-address prompt is
                                                // hidden only for pickup, and the price shows the
                                                // rounded goods price for pickup and "¥ 0.0" for the
                                                // other types; recipient fields are not cleared in
                                                // this branch.
                                                mHadNoAddressView.setVisibility(deliveryType == 1 ? View.GONE : View.VISIBLE);
                                                mHadAddressView.setVisibility(View.GONE);
                                                orderPriceTV.setText(deliveryType == 1 ? "¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice) : "¥ 0.0");
                                            }
                                        } else {//地址列表为空
                                            //隐藏运费
                                            mShowFreightView.setVisibility(View.GONE);

                                            provinceName = "";
                                            cityName = "";
                                            areaName = "";
                                            linkname = "";
                                            linkphone = "";
                                            mHadNoAddressView.setVisibility(deliveryType == 1 ? View.GONE : View.VISIBLE);
                                            mHadAddressView.setVisibility(View.GONE);
                                            orderPriceTV.setText(deliveryType == 1 ? "¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice) : "¥ 0.0");
                                        }
                                    } else {
                                        //隐藏运费
                                        mShowFreightView.setVisibility(View.GONE);

                                        provinceName = "";
                                        cityName = "";
                                        areaName = "";
                                        linkname = "";
                                        linkphone = "";
                                        mHadNoAddressView.setVisibility(View.VISIBLE);
                                        mHadAddressView.setVisibility(View.GONE);
                                        orderPriceTV.setText("¥ 0.0");
                                    }
                                } else {//接口访问不成功
                                    // The server message is shown if present, otherwise a generic
                                    // network toast; the address views are left unchanged.
                                    String errorCause = addressListBean.getMessage();
                                    if (null != errorCause && !"".equals(errorCause)) {
                                        showToast(errorCause);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取待支付商品列表
     */
    private void getGoPayProductList() {
        // Clearing first keeps rows from doubling, since the delivery-type handlers call this
        // method again and the success path appends with addAll.
        if (!mData.isEmpty()) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // 创建一个Map数据集合
        Map<String, String> maps = new HashMap<>();
    /** 设置头部信息  **/
        maps.put("userId", userId);
        maps.put("phoneType", "0");
        maps.put("apkVersion", apkVersionName);
        maps.put("channelCode", "channelCode");
        // The goods ids from the Intent go out as DATA_IDS; the response gives both the goods rows
        // and their summed weight.
        OkHttpUtils.get()
                .url("https://app.mall.example/app/getGoPayProductList")
                .headers(maps)
                .addParams("DATA_IDS", goodsId)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("获取待支付商品列表", "失败日志  " + e.toString());
                        showToast(e.toString());
                        //展示空数据布局
                        mShowEmptyView.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("获取待支付商品列表", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            CreateOrderGoodListBean goodListBean = null;
                            try {
                                goodListBean = new Gson().fromJson(response, CreateOrderGoodListBean.class);
                            } catch (JsonSyntaxException e) {
                                // A parse failure returns early after the toast, leaving the list
                                // area as it was.
                                e.printStackTrace();
                                showToast("数据解析异常");
                                return;
                            }
                            if (null != goodListBean && !"".equals(goodListBean.toString())) {
                                int statusCode = goodListBean.getStatusCode();
                                boolean isSuccess = goodListBean.isSuccess();
                                //接口访问成功
                                if (statusCode == 200 && isSuccess) {
                                    CreateOrderGoodListBean.DataBean dataBean = goodListBean.getData();
                                    if (null != dataBean && !"".equals(dataBean.toString()) && !"{}".equals(dataBean.toString())) {

                                        //设置重量 拿到重量后就去获取地址
                                        weight = dataBean.getSum();
                                        weightLoaded = true;
                                        //请求数据(已选择地址时保留所选地址)
                                        if (needRequest == 0) {
                                            requestData();
                                        } else {
                                            mHadNoAddressView.setVisibility(View.GONE);
                                            mHadAddressView.setVisibility(View.VISIBLE);
                                            if (deliveryType == 0) {
                                                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                                                    getFreight(weight);
                                                }
                                            } else {
                                                orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice));
                                            }
                                        }

                                        // The address and freight requests above run on their own
                                        // and may finish before or after this list is filled.
                                        List<CreateOrderGoodListBean.DataBean.ResultListBean> goodsList = dataBean.getResultList();
                                        if (null != goodsList && !"".equals(goodsList.toString()) && !"[]".equals(goodsList.toString())) {
                                            //展示数据布局
                                            mShowEmptyView.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                            //添加商品数据
                                            mData.addAll(goodsList);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.notifyDataSetChanged();

                                        } else {
                                            //展示空数据布局
                                            mShowEmptyView.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                } else {//接口访问不成功
                                    String errorCause = goodListBean.getMessage();
                                    if (null != errorCause && !"".equals(errorCause)) {
                                        showToast(errorCause);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            } else {
                                //展示空数据布局
                                mShowEmptyView.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            //展示空数据布局
                            mShowEmptyView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 计算运费(需要获取省、市 属性)
     */
    private void getFreight(final double weight) {

        Log.d("ssssssssssss", weight + "");

        //获取地址成功后(即有值)才会调用 此方法

        // 创建一个Map数据集合
        Map<String, String> maps = new HashMap<>();
    /** 设置头部信息  **/
        maps.put("userId", userId);
        maps.put("phoneType", "0");
        maps.put("apkVersion", apkVersionName);
        maps.put("channelCode", "channelCode");
        // Sends the current province and city fields and the given weight; callers pass the weight
        // field and call this only after an address is known, since blank province or city would
        // go out as empty parameters.
        OkHttpUtils.get()
                .url("https://app.mall.example/app/getFreight")
                .headers(maps)
                .addParams("province", provinceName)
                .addParams("city", cityName)
                .addParams("weight", weight + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("计算运费", "失败日志  " + e.toString());
                        showToast(e.toString());
                        // A network error on freight closes the whole order screen after the
                        // toast.
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("计算运费", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            GoodFreightBean freightBean = null;
                            try {
                                freightBean = new Gson().fromJson(response, GoodFreightBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // After a parse failure the bean stays null and the block below is
                                // skipped, so the price shown is not updated.
                                showToast("数据解析异常");
                            }
                            if (null != freightBean && !"".equals(freightBean.toString())) {
                                int statusCode = freightBean.getStatusCode();
                                boolean isSuccess = freightBean.isSuccess();
                                //接口访问成功
                                if (statusCode == 200 && isSuccess) {
                                    // With goodsPrice 99.5 and freight 12 the freight row shows 12
                                    // and the price shows doubleAccuracy2UP(111.5); the local
                                    // total here is separate from the field total set on submit.
                                    freight = freightBean.getData();
                                    if (freight > 0) {//邮费不为0则展示
                                        mShowFreightView.setVisibility(View.VISIBLE);
                                        double total = goodsPrice + freight;
                                        orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(total));
                                        mFreightView.setText("¥ " + BaseUtil.doubleAccuracy2UP(freight));
                                    } else {//邮费为0
                                        mShowFreightView.setVisibility(View.GONE);
                                        freight = 0;
                                        double total = goodsPrice + freight;
                                        orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(total));
                                    }
                                    Log.d("地区=====", provinceName + cityName + "===>运费" + freight);
                                } else {//接口访问不成功
                                    String errorCause = freightBean.getMessage();
                                    if (!TextUtils.isEmpty(errorCause)) {
                                        showToast(errorCause);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Both the add-address prompt and the filled address area open the same address list screen,
     * with request codes 1999 and 2000; onActivityResult does not look at the code, so both return
     * the same way.
     */
    @OnClick({R.id.titleBarBack, R.id.tv_have_no_address, R.id.allInfo, R.id.submitOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.tv_have_no_address:
                startActivityForResult(new Intent(this, ReceiveAddressListActivity.class), 1999);
                break;
            case R.id.allInfo:
                startActivityForResult(new Intent(this, ReceiveAddressListActivity.class), 2000);
                break;
            case R.id.submitOrder:
                //发起创建订单之前先检查输入框
                boolean isCanSubmit = isCanSubmitOrser();
                if (isCanSubmit) {
                    //进入确认订单页面
                    if(deliveryType == 0){
                        onSubmitOrder(freight);
                    }else{
                        freight = 0.0;
                        onSubmitOrder(freight);
                    }
                }
                break;
        }
    }

    /**
     * 提交订单
     */
    private void onSubmitOrder(final double freight) {
        // 点击确认按钮后，发起请求 ---> 成功后，跳转到 ConfirmOrderActivity
        //配送方式(物流) 1代表自取 2代表邮寄
        // 创建一个Map数据集合
        Map<String, String> maps = new HashMap<>();
        /** 设置头部信息  **/
        maps.put("userId", userId);
        maps.put("phoneType", "0");
        maps.put("apkVersion", apkVersionName);
        maps.put("channelCode", "channelCode");
        // Posts the order; the total parameter is the goods price alone, freight goes as its own
        // parameter, payOrderCode is empty and deliveryType is sent as its number.
        OkHttpUtils.post()
                .url("https://app.mall.example/app/addProductOrderMain")
                .headers(maps)
                .addParams("payOrderCode", "")
                .addParams("total", goodsPrice + "")
                .addParams("accountId", userId)
                .addParams("linkname", linkname)
                .addParams("linkaddress", linkaddress)
                .addParams("linkphone", linkphone)
                .addParams("deliveryType", deliveryType + "")//0 代表物流配送 1代表同城自提 2代表同城邮寄(1取货 2邮寄)
                .addParams("productIds", goodsId)
                .addParams("freight", freight + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("提交订单", "失败日志  " + e.toString());
                        // Network errors show a generic toast instead of the exception text, and
                        // the screen stays open for a retry.
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("提交订单", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            SubmitGoodOrderBean orderBean = null;
                            try {
                                orderBean = new Gson().fromJson(response, SubmitGoodOrderBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // After a parse failure the bean stays null and the block below is
                                // skipped.
                                showToast("数据解析异常");
                            }
                            if (null != orderBean && !"".equals(orderBean.toString())) {
                                int statusCode = orderBean.getStatusCode();
                                boolean isSuccess = orderBean.isSuccess();
                                //接口访问成功
                                if (statusCode == 200 && isSuccess) {
                                    // The data field holds the new order id; a successful status
                                    // with an empty id is treated as a failure and shows the
                                    // message.
                                    String orderId = orderBean.getData();
                                    if (null != orderId && !"".equals(orderId)) {
                                        //获取总价(区分是否收取运费)
                                        if(deliveryType == 0){
                                            total = BaseUtil.doubleAccuracy2UP(goodsPrice + freight);
                                        }else if(deliveryType == 1 || deliveryType == 2){
                                            total = goodsPrice;
                                        }

                                        //跳转到确认订单页面
                                        Intent intent = new Intent(CreateOrderActivity.this, ConfirmOrderActivity.class);
                                        // The confirm page receives IntenType 1, the total as a
                                        // double and the order id as mId; finishing afterwards
                                        // keeps Back from returning to this form.
                                        intent.putExtra("IntenType", 1);
                                        intent.putExtra("total", total);
                                        //商品 订单mid
                                        intent.putExtra("mId", orderId);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        String errorCause = orderBean.getMessage();
                                        if (!TextUtils.isEmpty(errorCause)) {
                                            showToast(errorCause);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                } else {//接口访问不成功
                                    String errorCause = orderBean.getMessage();
                                    if (!TextUtils.isEmpty(errorCause)) {
                                        showToast(errorCause);
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result Intent is taken as a chosen address, whatever the request or result
        // code; a null Intent goes to the else branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && !"".equals(data.toString())) {
            mHadNoAddressView.setVisibility(View.GONE);
            mHadAddressView.setVisibility(View.VISIBLE);

            // Setting 1 makes onResume and later goods reloads keep this address instead of
            // replacing it with the server's default.
            needRequest = 1;


            //设置数据
            linkname = data.getStringExtra("linkName");
            if (null != linkname && !"".equals(linkname)) {
                nameTV.setText("收件人：" + linkname);
            } else {
                nameTV.setText("收件人：无");
            }

            linkphone = data.getStringExtra("linkPhone");
            if (null != linkphone && !"".equals(linkphone)) {
                phoneTV.setText("联系方式：" + linkphone);
            } else {
                phoneTV.setText("联系方式：无");
            }

            //省市县
            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            areaName = data.getStringExtra("areaName");

            detailsAddress = data.getStringExtra("address");

            //地址有了后就去计算运费
            if(deliveryType == 0){
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                    getFreight(weight);
                }
            }else {
                orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice));
            }


            //拼接地址
            if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(detailsAddress)) {
                addressTV.setText("收货地址：无");
            } else {
                linkaddress = provinceName + cityName + areaName + detailsAddress;
                addressTV.setText("收货地址：" + linkaddress);
            }
        }else{
            //刷新数据
            needRequest = 0;

            mHadNoAddressView.setVisibility(View.VISIBLE);
            mHadAddressView.setVisibility(View.GONE);
        }
    }


    /**
     * 快递方式
     */
    @OnClick({R.id.jingdong})
    public void onShunFengClick() {
        //不是快递时才会执行
        if(deliveryType == 1 || deliveryType == 2){
            //赋值
            deliveryType = 0;

            //刷新列表(邮费才会显示)
            getGoPayProductList();

            // The goods reload just above leads to an address reload or a freight request for
            // logistics; the selected option then gets color03 on shape_blue_four and the other
            // two get color19 on the grey shape.
            ziti.setTextColor(getResources().getColor(R.color.color19));
            ziti.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color19));
            daofu.setBackgroundResource(R.drawable.shape_light_grey_four);
            jingdong.setTextColor(getResources().getColor(R.color.color03));
            jingdong.setBackgroundResource(R.drawable.shape_blue_four);
        }

    }

    /**
     * 自提方式
     */
    @OnClick({R.id.ziti})
    public void onTakeTheirClick() {
        //不是自提时才会执行
        if(deliveryType == 0 || deliveryType == 2){
            //赋值
            deliveryType = 1;

            //免邮(隐藏地址和运费)
            mHadNoAddressView.setVisibility(View.GONE);
            // Pickup issues no request and hides the address and freight views, but the recipient
            // fields keep their values; validation skips them for type 1.
            mHadAddressView.setVisibility(View.GONE);
            mShowFreightView.setVisibility(View.GONE);
            //设置价格
            orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice));
            // Freight is zeroed here so a later logistics submit cannot reuse a stale value until
            // a new freight response arrives.
            freight = 0;


            // Same highlight rule as the other delivery handlers, with ziti as the selected
            // option.
            jingdong.setTextColor(getResources().getColor(R.color.color19));
            jingdong.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color19));
            daofu.setBackgroundResource(R.drawable.shape_light_grey_four);
            ziti.setTextColor(getResources().getColor(R.color.color03));
            ziti.setBackgroundResource(R.drawable.shape_blue_four);
        }

    }

    /**
     * 邮寄
     */
    @OnClick({R.id.daofu})
    public void onMailClick() {
        //不是邮寄时才会执行
        if(deliveryType == 0 || deliveryType == 1){
            //赋值
            deliveryType = 2;

            //免邮(将地址的运费置空)
            mShowFreightView.setVisibility(View.GONE);

            //刷新列表
            getGoPayProductList();

            // On the mail path the reload shows the goods price and never calls getFreight, so the
            // freight row hidden above stays hidden; daofu is highlighted as selected.
            jingdong.setTextColor(getResources().getColor(R.color.color19));
            jingdong.setBackgroundResource(R.drawable.shape_light_grey_four);
            ziti.setTextColor(getResources().getColor(R.color.color19));
            ziti.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color03));
            daofu.setBackgroundResource(R.drawable.shape_blue_four);
        }

    }

    /**
     * 缺少的有效数据不允许支付
     */
    private boolean isCanSubmitOrser() {
        //商品id为空
        if(null == goodsId || "".equals(goodsId)){
            // Checks run in order and stop at the first failure with its own toast; a goods id is
            // required for every delivery type.
            showToast("商品id为空");
            return false;
        }

        //配送方式(快递,邮寄[需要验证])
        if(deliveryType == 0 || deliveryType == 2){
            //请输入收件人姓名
            if (TextUtils.isEmpty(linkname)) {
                // Only logistics and mail need recipient details, and of the address parts only
                // province is checked; city, area and detailed address may be empty.
                showToast("请先填写收件人姓名");
                return false;
            }

            //收件人手机号
            if (TextUtils.isEmpty(linkphone)) {
                showToast("请先填写收件人手机号");
                return false;
            }

            //省市区(只要省为空，则提示先选择地址即可)
            if (TextUtils.isEmpty(provinceName)) {
                showToast("请先选择省市区");
                return false;
            }
        }

        // Pickup reaches this point after passing only the goods id check.
        return true;
    }

    /**
     * 接收Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        // ThreadMode.MAIN delivers events on the main thread so the views can be changed; flags
        // 10, 11 and 12 all reload the address list whatever needRequest holds, and other flags
        // are ignored.
        if(event.flag == 10){
            //刷新页面
            requestData();
        }else if(event.flag == 11){
            //刷新页面
            requestData();
        }else if(event.flag == 12){
            //刷新页面
            requestData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Android calls onActivityResult before onResume, so needRequest already reflects the
        // address screen's result when it is read here.
        Log.d("needRequest====", needRequest + "");

        // On the first resume after creation weightLoaded is still false, so the first address
        // load comes from the goods response instead of from here.
        if(needRequest == 0 && weightLoaded){
            //刷新页面
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Kept in a try so an exception from unregistering does not escape onDestroy.
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
