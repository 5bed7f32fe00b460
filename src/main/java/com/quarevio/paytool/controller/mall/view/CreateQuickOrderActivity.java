/*
 * Builds a one-product quick-order screen from the product extras in the launching Intent and
 * shows the receiver address the server marks as default. It lets the user switch between three
 * delivery modes and computes the payable amount, asking the server for freight only in mode 0. It
 * submits the order, then hands the returned order code and the total to ConfirmOrderActivity. The
 * three network calls all reuse the same header set and run asynchronously; their callbacks write
 * shared fields (address parts, freight) that later calls and the submit step read. The
 * needRequest flag, set by onActivityResult and read by onResume and the mode switches, decides
 * whether the address list is fetched again or a picked address is kept.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.address.view.ReceiveAddressListActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.bean.GoodFreightBean;
import com.quarevio.paytool.controller.mall.bean.SubmitQuickGoodOrderBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快捷创建订单
 */
public class CreateQuickOrderActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.orderPrice)
    TextView orderPriceTV;
    @BindView(R.id.ziti)
    TextView ziti;
    @BindView(R.id.daofu)
    TextView daofu;
    @BindView(R.id.jingdong)
    TextView jingdong;
    @BindView(R.id.name)
    TextView nameTV;
    @BindView(R.id.phone)
    TextView phoneTV;
    @BindView(R.id.address)
    TextView addressTV;
    @BindView(R.id.goodsImage)
    ImageView goodsImageIV;
    @BindView(R.id.goodsName)
    TextView goodsNameTV;
    @BindView(R.id.goodsPrice)
    TextView goodsPriceTV;
    @BindView(R.id.goodsNum)
    TextView goodsNumTV;
    @BindView(R.id.allInfo)
    LinearLayout mHadAddressView;
    @BindView(R.id.tv_have_no_address)
    TextView mHadNoAddressView;
    @BindView(R.id.ll_show_freight)
    LinearLayout mShowFreightView;
    @BindView(R.id.tv_freight)
    TextView mFreightView;
    private String linkname = "";//收货人姓名
    private String linkphone = "";//收货人电话
    private String linkaddress = "";//收货地址
    private String provinceName = "";//省
    private String cityName = "";//市
    private String areaName = "";//区
    private String detailsAddress = "";//详细地址
    private String goodsId;//商品id
    private String goodsName;//商品名称
    private String goodsImage;//商品图片
    private double goodsPrice;//商品价格
    private int goodsNum;//数量
    private double freight;//运费
    private double total;//总价
    private int currentPage = 1;// 默认当前页
    private int showCount = 20;//默认每页显示的总个数
    /**
     * Each mode switch repaints the three option views: 0 highlights jingdong, 1 highlights ziti
     * and 2 highlights daofu. Only mode 0 calls getFreight and adds freight to the displayed and
     * final total.
     */
    private int deliveryType = 0;//配送类型(0--->顺丰快递;1--->到店自提;2--->邮寄快递)
    /**
     * Set once in init as goodsPrice × goodsNum through BaseUtil.doubleAccuracy2UP, and never
     * recomputed; it is sent as the order "total" field, and freight is sent separately.
     */
    private double totalMoney = 0.0;//没有算运费的订单金额
    private double weight;//重量
    /**
     * Passed as the weight to getFreight; for example goodsNum 3 and weight 0.5 give 1.5 before
     * BaseUtil.doubleAccuracy2UP is applied.
     */
    private double myWeight;//自己重量=数量*商品重量
    String apkVersionName;//版本号
    private String userId;//用户id
    /**
     * 0 makes onResume and the mode switches fetch the address list again; 1 is set once the user
     * has picked an address, so that fetch does not overwrite the pick.
     */
    private int needRequest = 0;//默认需要在onResume里面请求

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_create_quick_order;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Runs once after the layout is bound; registering with EventUtil here is paired with the
     * unregister in onDestroy.
     */
    private void init() {
        EventUtil.register(this);
        // Sizes the title bar spacer to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        //接收信息
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            goodsName = getIntent().getStringExtra("goodsName");
            goodsId = getIntent().getStringExtra("goodsId");
            goodsImage = getIntent().getStringExtra("goodsImage");
            goodsPrice = getIntent().getDoubleExtra("goodsPrice", 0);
            // A missing goodsNum defaults to 1 and missing price or weight default to 0, so
            // totalMoney and myWeight become 0 when those extras are absent.
            goodsNum = getIntent().getIntExtra("goodsNum", 1);
            weight = getIntent().getDoubleExtra("weight", 0);
            // Computed before any freight request, because getFreight is always called with this
            // stored value.
            myWeight = BaseUtil.doubleAccuracy2UP(goodsNum * weight);
            if (goodsImage != null) {
                Glide.with(this)
                        .load(goodsImage)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(goodsImageIV);
            }

            if (goodsName != null && !"".equals(goodsName)) {
                goodsNameTV.setText(goodsName);
            } else {
                goodsNameTV.setText("");
            }
            goodsPriceTV.setText("¥ " + DoubleTool.FormatDoubleNumber(goodsPrice));
            goodsNumTV.setText("x" + goodsNum);
            // totalMoney is fixed from this point on; changing goodsNum later would not update it
            // or the price shown.
            totalMoney = BaseUtil.doubleAccuracy2UP(goodsPrice * goodsNum);
        }
        // An empty userId is still sent as the header and as the query and form values in every
        // request.
        userId = UserInfo.getString(this, "userID", "");
        // If getVersionName throws, requestData is skipped here, but onResume still fetches the
        // list because needRequest is 0.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取收货人信息
     */
    private void requestData() {
        // Fetches the user's address list, picks the default entry and fills the receiver fields
        // and views. For mode 0 it then triggers getFreight; for modes 1 and 2 it shows the plain
        // goods price. Only page currentPage with showCount entries is requested, so a default
        // entry outside that page is not seen.
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        // The same four headers are built in each request method of this class.
        headers.put("channelCode", "channelCode");
        OkHttpUtils.get()
                .url("https://app.shop.example/app/getUserAddressList")
                .headers(headers)
                .addParams("userId", userId)
                .addParams("currentPage", currentPage + "")
                .addParams("showCount", showCount + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures only log and toast; the address views keep whatever
                        // state they had before.
                        Log.d("查询该用户收货地址列表", "失败日志  " + e.toString());
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("查询该用户收货地址列表", "response  " + response);
                        if (response != null && !"".equals(response)) {
                            try {
                                Gson gson = new Gson();
                                ReceiverAddressListBean receiverAddressListBean = gson.fromJson(response, ReceiverAddressListBean.class);
                                // The toString checks reject an object that prints as empty or as
                                // "{}"; a null result from Gson (for example an empty body) is
                                // skipped silently.
                                if (receiverAddressListBean != null && !"".equals(receiverAddressListBean.toString()) && !"{}".equals(receiverAddressListBean.toString())) {

                                    int statusCode = receiverAddressListBean.getStatusCode();
                                    boolean isSuccess = receiverAddressListBean.isSuccess();
                                    if (statusCode == 200 && isSuccess) {
                                        ReceiverAddressListBean.DataBean data = receiverAddressListBean.getData();
                                        if (data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                            List<ReceiverAddressListBean.DataBean.AddressListBean> addressList = data.getAddressList();
                                            if (addressList != null && !"".equals(addressList.toString()) && !"[]".equals(addressList.toString())) {
                                                boolean isHaveDefaultAdress = false;
                                                //遍历数据有没有默认地址，如果有就是用默认地址填写，没有就显示没有地址
                                                int index = 0;
                                                // The loop does not break, so if several entries
                                                // have is_default "1", the last one wins; with none,
                                                // index stays 0 but is unused.
                                                for (int i = 0; i < addressList.size(); i++) {
                                                    String is_default = addressList.get(i).getIs_default();
                                                    //如果是默认地址
                                                    if ("1".equals(is_default)) {
                                                        index = i;
                                                        isHaveDefaultAdress = true;
                                                    }
                                                }
                                                if (isHaveDefaultAdress) {
                                                    //有默认地址
                                                    mHadNoAddressView.setVisibility(View.GONE);
                                                    mHadAddressView.setVisibility(View.VISIBLE);
                                                    ReceiverAddressListBean.DataBean.AddressListBean addressListBean = addressList.get(index);
                                                    linkname = addressListBean.getLink_name();
                                                    if (linkname != null && !"".equals(linkname)) {
                                                        nameTV.setText("收件人： " + linkname);
                                                    } else {
                                                        nameTV.setText("收件人：无");
                                                    }
                                                    linkphone = addressListBean.getLink_phone();
                                                    if (linkphone != null && !"".equals(linkphone)) {
                                                        phoneTV.setText("联系方式： " + linkphone);
                                                    } else {
                                                        phoneTV.setText("联系方式：无");
                                                    }
                                                    provinceName = addressListBean.getProvince_name();
                                                    cityName = addressListBean.getCity_name();
                                                    areaName = addressListBean.getArea_name();
                                                    detailsAddress = addressListBean.getAddress();
                                                    // In mode 0 the order price is shown by the
                                                    // getFreight callback, so it stays at its previous
                                                    // text until that response arrives.
                                                    if (deliveryType == 0) {
                                                        getFreight(myWeight);
                                                    }
                                                    if (deliveryType == 1 || deliveryType == 2) {
                                                        orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice * goodsNum));
                                                    }
                                                    // linkaddress is only rebuilt when both province and
                                                    // detail are present; otherwise it keeps its earlier
                                                    // value, and isCanSubmitOrser checks that value.
                                                    if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(detailsAddress)) {
                                                        addressTV.setText("收货地址：无");
                                                    } else {
                                                        linkaddress = provinceName + cityName + areaName + detailsAddress;
                                                        addressTV.setText("收货地址： " + linkaddress);
                                                    }
                                                } else {
                                                    //没有默认地址
                                                    mHadNoAddressView.setVisibility(deliveryType == 1 ? View.GONE : View.VISIBLE);
                                                    mHadAddressView.setVisibility(View.GONE);
                                                    orderPriceTV.setText(deliveryType == 1 ? "¥ " + BaseUtil.doubleAccuracy2UP(totalMoney) : "¥ 0.0");
                                                }
                                            } else {
                                                // An empty list clears the receiver fields so that
                                                // isCanSubmitOrser fails for modes 0 and 2;
                                                // detailsAddress and linkaddress are not cleared
                                                // here.
                                                mShowFreightView.setVisibility(View.GONE);
                                                //说明没数据
                                                provinceName = "";
                                                cityName = "";
                                                areaName = "";
                                                linkname = "";
                                                linkphone = "";
                                                mHadNoAddressView.setVisibility(deliveryType == 1 ? View.GONE : View.VISIBLE);
                                                mHadAddressView.setVisibility(View.GONE);
                                                orderPriceTV.setText(deliveryType == 1 ? "¥ " + BaseUtil.doubleAccuracy2UP(totalMoney) : "¥ 0.0");
                                            }
                                        } else {
                                            // Unlike the empty-list branch, this one shows the
                                            // no-address prompt even in pickup mode.
                                            mShowFreightView.setVisibility(View.GONE);
                                            //说明没数据
                                            provinceName = "";
                                            cityName = "";
                                            areaName = "";
                                            linkname = "";
                                            linkphone = "";
                                            mHadNoAddressView.setVisibility(View.VISIBLE);
                                            mHadAddressView.setVisibility(View.GONE);
                                            orderPriceTV.setText("¥ 0.0");
                                        }
                                    } else {
                                        // Any status other than 200 with success true only shows
                                        // the server message; the fields and views are left
                                        // untouched.
                                        String message = receiverAddressListBean.getMessage();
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
     * Handles results from both address-picker launches (request codes 1999 and 2000) the same
     * way, without checking requestCode or resultCode. Android calls this before onResume, so
     * setting needRequest here decides whether the following onResume refetches.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null Intent counts as a picked address, even if the picker returned without one.
        if (data != null && !"".equals(data.toString())) {
            mHadNoAddressView.setVisibility(View.GONE);
            mHadAddressView.setVisibility(View.VISIBLE);
            needRequest = 1;//不需要在onResume里面请求
            linkname = data.getStringExtra("linkName");
            if (linkname != null && !"".equals(linkname)) {
                nameTV.setText("收件人：" + linkname);
            } else {
                nameTV.setText("收件人：无");
            }
            linkphone = data.getStringExtra("linkPhone");
            if (linkphone != null && !"".equals(linkphone)) {
                phoneTV.setText("联系方式：" + linkphone);
            } else {
                phoneTV.setText("联系方式：无");
            }

            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            areaName = data.getStringExtra("areaName");
            // In mode 0, freight is only requested when province and city are both present;
            // otherwise the old freight and price text remain. Modes 1 and 2 show goodsPrice ×
            // goodsNum with no freight.
            if (deliveryType == 0) {
                //说明需要算运费
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                    getFreight(myWeight);
                }
            } else {
                orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(goodsPrice * goodsNum));
            }
            detailsAddress = data.getStringExtra("address");
            if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(detailsAddress)) {
                addressTV.setText("收货地址：无");
            } else {
                linkaddress = provinceName + cityName + areaName + detailsAddress;
                addressTV.setText("收货地址：" + linkaddress);
            }
        } else {
            // No data, for example the picker was closed with back: show the empty prompt and let
            // onResume reload the default address.
            needRequest = 0;
            mHadNoAddressView.setVisibility(View.VISIBLE);
            mHadAddressView.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches clicks by view id; the ids handled here must be wired to this method by the
     * layout or the base class. Both address entries open the same picker with different request
     * codes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.allInfo:
                Intent intent2 = new Intent(this, ReceiveAddressListActivity.class);//我的收货地址
                startActivityForResult(intent2, 2000);
                break;
            case R.id.submitOrder:
                //提交订单
                if (isCanSubmitOrser()) {
                    //可以提交订单
                    if (deliveryType == 0) {
                        //需要算邮费
                        onSubmitOrder(freight);
                    } else {
                        //不需要
                        freight = 0.0;
                        // Resetting the field makes the non-courier modes submit zero freight,
                        // even if a getFreight response set it earlier.
                        onSubmitOrder(freight);
                    }
                }
                break;
            case R.id.tv_have_no_address:
                //没有收货地址,点击跳转到我的收货地址
                Intent intent = new Intent(this, ReceiveAddressListActivity.class);//我的收货地址
                startActivityForResult(intent, 1999);
                break;
        }
    }

    /**
     * 提交订单
     */
    private void onSubmitOrder(double freight) {
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        OkHttpUtils.post()
                .url("https://app.shop.example/app/addProductOrderMainFast")
                .headers(headers)
                .addParams("shopId", "")
                .addParams("price", goodsPrice + "")
                .addParams("payOrderCode", "")
                .addParams("total", totalMoney + "")
                .addParams("accountId", userId)
                .addParams("linkname", linkname)
                .addParams("linkaddress", linkaddress)
                .addParams("linkphone", linkphone)
                .addParams("deliveryType", deliveryType + "")
                .addParams("productId", goodsId)
                .addParams("num", goodsNum + "")
                .addParams("freight", freight + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("提交订单", "失败日志  " + e.toString());
                        // Unlike the other two requests, a failure here shows a fixed message
                        // instead of the exception text.
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("提交订单", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                SubmitQuickGoodOrderBean submitQuickGoodOrderBean = gson.fromJson(response, SubmitQuickGoodOrderBean.class);
                                if (submitQuickGoodOrderBean != null && !"".equals(submitQuickGoodOrderBean.toString())) {
                                    int statusCode = submitQuickGoodOrderBean.getStatusCode();
                                    boolean isSuccess = submitQuickGoodOrderBean.isSuccess();
                                    if (statusCode == 200 && isSuccess) {
                                        SubmitQuickGoodOrderBean.DataBean data = submitQuickGoodOrderBean.getData();
                                        // If data is null or empty, nothing is shown to the user.
                                        if (data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                            String code = data.getCode();
                                            if (code != null && !"".equals(code)) {
                                                // Example: totalMoney 59.7 with freight 12 in mode 0
                                                // gives 71.7 through BaseUtil.doubleAccuracy2UP; in
                                                // modes 1 and 2 total is totalMoney.
                                                if (deliveryType == 0) {
                                                    total = BaseUtil.doubleAccuracy2UP(totalMoney + freight);
                                                } else if (deliveryType == 1 || deliveryType == 2) {
                                                    total = totalMoney;
                                                }
                                                Intent intent = new Intent(CreateQuickOrderActivity.this, ConfirmOrderActivity.class);
                                                // ConfirmOrderActivity receives IntenType 1, the
                                                // payable total and the order code as mId.
                                                intent.putExtra("IntenType", 1);
                                                intent.putExtra("total", total);
                                                intent.putExtra("mId", code);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                String message = submitQuickGoodOrderBean.getMessage();
                                                if (!TextUtils.isEmpty(message)) {
                                                    showToast(message);
                                                } else {
                                                    showToast("网络异常，请稍后再试");
                                                }
                                            }
                                        }
                                    } else {
                                        String message = submitQuickGoodOrderBean.getMessage();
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
                    }
                });

    }

    /**
     * 获取运费
     */
    private void getFreight(double weight) {
        // Asks the server for the freight for the current provinceName and cityName and the given
        // weight, then stores it in the freight field and updates the order price and freight row.
        // The response is applied whatever deliveryType is when it arrives.
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        OkHttpUtils.get()
                .url("https://app.shop.example/app/getFreight")
                .headers(headers)
                .addParams("province", provinceName)
                .addParams("city", cityName)
                .addParams("weight", weight + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("计算运费", "失败日志  " + e.toString());
                        showToast(e.toString());
                        // A network failure closes the whole order screen, not just the freight
                        // display.
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("计算运费", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                GoodFreightBean goodFreightBean = gson.fromJson(response, GoodFreightBean.class);
                                if (goodFreightBean != null && !"".equals(goodFreightBean.toString())) {
                                    int statusCode = goodFreightBean.getStatusCode();
                                    boolean isSuccess = goodFreightBean.isSuccess();
                                    if (statusCode == 200 && isSuccess) {
                                        freight = goodFreightBean.getData();
                                        // A zero or negative value is treated as free shipping:
                                        // the freight row is hidden and freight is forced to 0, so
                                        // the price shows totalMoney alone.
                                        if (freight > 0) {
                                            mShowFreightView.setVisibility(View.VISIBLE);
                                            // Example: totalMoney 59.7 and freight 12.0 show "¥
                                            // 71.7", assuming BaseUtil.doubleAccuracy2UP rounds to
                                            // two decimals.
                                            double v = totalMoney + freight;
                                            orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(v));
                                            mFreightView.setText("¥ " + BaseUtil.doubleAccuracy2UP(freight));
                                        } else {
                                            mShowFreightView.setVisibility(View.GONE);
                                            freight = 0;
                                            double v = totalMoney + freight;
                                            orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(v));
                                        }
                                        Log.d("地区=====", provinceName + cityName + "===>运费" + freight);
                                    } else {
                                        // A server-side failure falls back to zero freight, so the
                                        // user can still submit at the goods price.
                                        freight = 0;
                                        mShowFreightView.setVisibility(View.GONE);
                                        orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(totalMoney));
                                        String message = goodFreightBean.getMessage();
                                        if (!TextUtils.isEmpty(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Unlike the address request, a parse failure here is reported to
                                // the user.
                                showToast("数据解析异常");
                            }
                        }
                    }
                });

    }

    /**
     * 顺丰快递点击了
     */
    public void onShunFengClick() {
        // Acts only when leaving mode 1 or 2, so tapping the selected option again does nothing.
        // With no picked address (needRequest 0) it reloads the default, which then requests
        // freight; with a picked address it keeps it and requests freight again, if province and
        // city are set.
        if (deliveryType == 1 || deliveryType == 2) {
            deliveryType = 0;
            //点击顺丰快递的情况下(已选择地址时保留所选地址)
            if (needRequest == 0) {
                requestData();
            } else {
                mHadAddressView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                    getFreight(myWeight);
                }
            }
            ziti.setTextColor(getResources().getColor(R.color.color19));
            ziti.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color19));
            daofu.setBackgroundResource(R.drawable.shape_light_grey_four);
            jingdong.setTextColor(getResources().getColor(R.color.color03));
            jingdong.setBackgroundResource(R.drawable.shape_blue_four);
        }
    }

    /**
     * 到店自提点击了
     */
    public void onTakeTheirClick() {
        // Pickup needs no address or freight, so both address views and the freight row are hidden
        // and freight is zeroed. The stored receiver fields are kept for when the user switches
        // back.
        if (deliveryType == 0 || deliveryType == 2) {
            deliveryType = 1;
            mHadNoAddressView.setVisibility(View.GONE);
            mHadAddressView.setVisibility(View.GONE);
            mShowFreightView.setVisibility(View.GONE);
            orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(totalMoney));
            freight = 0;
            jingdong.setTextColor(getResources().getColor(R.color.color19));
            jingdong.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color19));
            daofu.setBackgroundResource(R.drawable.shape_light_grey_four);
            ziti.setTextColor(getResources().getColor(R.color.color03));
            ziti.setBackgroundResource(R.drawable.shape_blue_four);
        }
    }

    /**
     * 邮寄快递
     */
    public void onMailClick() {
        // Mail mode shows the goods total without freight. With a picked address it only reshows
        // that address; otherwise it reloads the list. The freight field is not reset here, but
        // onClick zeroes it before submitting in this mode.
        if (deliveryType == 0 || deliveryType == 1) {
            deliveryType = 2;
            mShowFreightView.setVisibility(View.GONE);
            if (needRequest == 0) {
                requestData();
            } else {
                mHadAddressView.setVisibility(View.VISIBLE);
                orderPriceTV.setText("¥ " + BaseUtil.doubleAccuracy2UP(totalMoney));
            }
            jingdong.setTextColor(getResources().getColor(R.color.color19));
            jingdong.setBackgroundResource(R.drawable.shape_light_grey_four);
            ziti.setTextColor(getResources().getColor(R.color.color19));
            ziti.setBackgroundResource(R.drawable.shape_light_grey_four);
            daofu.setTextColor(getResources().getColor(R.color.color03));
            daofu.setBackgroundResource(R.drawable.shape_blue_four);
        }
    }

    /**
     * 判断是否可以提交订单
     */
    private boolean isCanSubmitOrser() {
        // Only goodsId is required for pickup (mode 1); modes 0 and 2 also need a name, a phone
        // and a built linkaddress, checked in that order, with the first missing one reported by
        // toast.
        if (goodsId == null || "".equals(goodsId)) {
            showToast("商品id为空");
            return false;
        } else {
            if (deliveryType == 0 || deliveryType == 2) {
                if (TextUtils.isEmpty(linkname)) {
                    showToast("请先填写收件人姓名");
                    return false;
                } else if (TextUtils.isEmpty(linkphone)) {
                    showToast("请先填写收件人手机号");
                    return false;
                } else if (TextUtils.isEmpty(linkaddress)) {
                    showToast("请先选择省市区");
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 指定事件接收方法，执行UI操作，用于接收订阅者的消息
     * <p>
     * 收事件
     * threadMode 运行的线程信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent baseContactEvent) {
        // Flags 10, 11 and 12 all reload the address list on the main thread; any other flag is
        // ignored.
        if (baseContactEvent.flag == 10) {
            requestData();
        } else if (baseContactEvent.flag == 11) {
            requestData();
        } else if (baseContactEvent.flag == 12) {
            requestData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("needRequest====", needRequest + "");
        // Also runs right after the first creation, so the list can be requested both from init
        // and from here.
        if (needRequest == 0) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister failures are only printed, so closing the screen never fails on this step.
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
