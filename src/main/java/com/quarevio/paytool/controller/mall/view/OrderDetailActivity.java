/*
 * Shows one mall order's details and lets the user pay for it, confirm receipt, track the parcel
 * or open a product. init reads the order id from the launching intent, the stored user id and the
 * app version, and prepares the product list. onResume then calls requestData every time the
 * screen comes to the front, so the page reloads after returning from other screens. requestData
 * fetches the order, fills the product list and the text views, and stores mId, total, totalNumber
 * and expressNumber, which the click handler reads later. Confirming receipt posts the order id
 * and closes the screen on success.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.adapter.OrderDetailsGoodListAdapter;
import com.quarevio.paytool.controller.mall.bean.ConfirmReceiptBean;
import com.quarevio.paytool.controller.mall.bean.OrderDetailBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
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

/**
 * Receives product-item clicks from the adapter through OnMerchandiseItemClickListener; the
 * activity registers itself with the adapter in requestData after each successful load.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailsGoodListAdapter.OnMerchandiseItemClickListener {
    private OrderDetailsGoodListAdapter mAdapter;
    /**
     * Product rows shown by the adapter, which is constructed with this list in init; each refresh
     * clears and refills this same list and then calls notifyDataSetChanged, rather than assigning
     * a new list.
     */
    private List<OrderDetailBean.DataBean.ProductOrderlistBean> mData = new ArrayList<>();
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.allInfo)
    LinearLayout allInfo;
    @BindView(R.id.name)
    TextView nameTV;
    @BindView(R.id.phone)
    TextView phoneTV;
    @BindView(R.id.address)
    TextView addressTV;
    @BindView(R.id.orderBianhao)//订单编号
    TextView orderBianhao;
    @BindView(R.id.orderPrice)//订单价格
    TextView orderPrice;
    @BindView(R.id.orderCreateTime)//订单创建时间
    TextView orderCreateTime;
    @BindView(R.id.orderPayTime)//支付时间
    TextView orderPayTime;
    @BindView(R.id.orderPayType)//支付方式
    TextView orderPayType;
    @BindView(R.id.orderWuliu)//物流方式
    TextView orderWuliu;
    @BindView(R.id.orderWuliuCode)//物流编号
    TextView orderWuliuCode;
    @BindView(R.id.payTime)//支付时间是否隐藏
            RelativeLayout payTime;
    @BindView(R.id.payType)//支付方式是否隐藏
            RelativeLayout payType;
    @BindView(R.id.wuliu)//物流方式一栏
            RelativeLayout wuliu;
    @BindView(R.id.wuliuCode)//物流编号一栏
            RelativeLayout wuliuCode;
    @BindView(R.id.rv_show_freight)
    RelativeLayout mShowFreightView;
    @BindView(R.id.tv_freight)
    TextView mFreightView;
    @BindView(R.id.toPay)//立即支付
            TextView toPay;
    @BindView(R.id.getThis)//我已收到此货
    TextView getThis;
    @BindView(R.id.rv_good_list)//商品列表
    RecyclerView mRecyclerView;
    /**
     * Read once in init, with an empty-string fallback, and sent together with apkVersionName as
     * request headers on both server calls.
     */
    private String userId;
    private String apkVersionName;
    /**
     * Order id from the launching intent's "orderId" extra; sent as the "id" parameter both when
     * loading the order and when confirming receipt.
     */
    private String orderId;
    /**
     * Set only when a load returns status 2 or 3, and set to empty when there is no courier code;
     * it is appended to the tracking URL opened by tapping the tracking-number text.
     */
    private String expressNumber;//物流单号
    /**
     * Id taken from the loaded order data; the pay button refuses to proceed while it is null or
     * empty.
     */
    private String mId;
    /**
     * Order amount without freight, as returned by the server; this is the value shown in the
     * price text.
     */
    private double total;
    /**
     * Amount passed to the payment screen: the order total plus freight for delivery type 0,
     * otherwise the total alone.
     */
    private double totalNumber;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Only view setup happens here; the order data is loaded from onResume.
        init();
    }

    private void init() {
        // Sets the title-bar spacer's height to the value returned by BaseUtil.getStatusBarHeight.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        orderId = getIntent().getStringExtra("orderId");
        userId = UserInfo.getString(OrderDetailActivity.this, "userID", "");
        // Version lookup and list setup share one try block; an exception is only printed, and the
        // steps after the throwing one are skipped.
        try {
            apkVersionName = WelcomeActivity.getVersionName(OrderDetailActivity.this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setHasFixedSize(true);
            // 解决刷新item闪烁问题
            if (mRecyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            // The adapter is created here but is attached to the RecyclerView only when a load
            // returns products.
            mAdapter = new OrderDetailsGoodListAdapter(this, mData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the order by GET with the id parameter and the identifying headers, then updates each
     * part of the page from the result. Nothing changes when the body is empty, when the data is
     * null, or when the data serialises to an empty string or "{}". A status code other than 200,
     * or a false success flag, shows the server's message or a generic notice instead.
     */
    private void requestData() {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("phoneType", "0");//客户端类型
        map.put("apkVersion", apkVersionName);//ANDROID 版本号
        map.put("channelCode", "channelCode");//安装渠道
        OkHttpUtils
                .get()
                .url("https://mall.example/app/getProductOrderMain")
                .headers(map)
                .addParams("id", orderId)//订单号
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("订单详情", "失败日志  " + e.toString());
                        // Network failures show the raw exception text to the user.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("订单详情", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                OrderDetailBean orderDetail = new Gson().fromJson(response, OrderDetailBean.class);
                                if (orderDetail != null && !"".equals(orderDetail.toString())) {
                                    int code = orderDetail.getStatusCode();
                                    boolean isSuccess = orderDetail.isSuccess();
                                    // The status code and the success flag must both pass before
                                    // any view is touched.
                                    if (code == 200 && isSuccess) {
                                        OrderDetailBean.DataBean dataBean = orderDetail.getData();
                                        if (dataBean != null && !"".equals(dataBean.toString()) && !"{}".equals(dataBean.toString())) {
                                            List<OrderDetailBean.DataBean.ProductOrderlistBean> productOrderlist = dataBean.getProductOrderlist();
                                            // A missing or empty product list hides the
                                            // RecyclerView but leaves mData untouched, so rows
                                            // from an earlier load stay in the list.
                                            if (productOrderlist != null && !"".equals(productOrderlist.toString()) && !"[]".equals(productOrderlist.toString())) {
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                if (!mData.isEmpty()) {
                                                    mData.clear();
                                                }
                                                mData.addAll(productOrderlist);
                                                // The adapter is attached the first time products
                                                // arrive and again on each later load, and then this
                                                // activity is registered for product clicks.
                                                mRecyclerView.setAdapter(mAdapter);
                                                mAdapter.notifyDataSetChanged();
                                                mAdapter.buttonSetOnclick(OrderDetailActivity.this);
                                            } else {
                                                mRecyclerView.setVisibility(View.GONE);
                                            }
                                            //订单编号
                                            String order_code = dataBean.getOrder_code();
                                            if (!TextUtils.isEmpty(order_code)) {
                                                orderBianhao.setText(order_code);
                                            } else {
                                                orderBianhao.setText("");
                                            }
                                            // mId and total are kept for the pay button; the price
                                            // text shows total alone, and freight is added only in
                                            // the delivery branch below.
                                            mId = dataBean.getId();
                                            total = dataBean.getTotal();
                                            orderPrice.setText("¥ " + DoubleTool.FormatDoubleNumber(total));
                                            //创建时间
                                            String createtime = dataBean.getCreatetime();
                                            if (createtime != null && !"".equals(createtime)) {
                                                orderCreateTime.setText(createtime);
                                            } else {
                                                orderCreateTime.setText("");
                                            }
                                            //订单状态
                                            int status = dataBean.getStatus();
                                            // Status 0 hides the payment time and method rows and
                                            // shows the pay button; any other status shows those
                                            // rows and hides the button.
                                            if (status == 0) {
                                                //待支付
                                                payTime.setVisibility(View.GONE);
                                                payType.setVisibility(View.GONE);//隐藏时间和支付方式
                                                toPay.setVisibility(View.VISIBLE);//立即支付显示
                                            } else {
                                                payTime.setVisibility(View.VISIBLE);
                                                payType.setVisibility(View.VISIBLE);
                                                toPay.setVisibility(View.GONE);//立即支付隐藏
                                                //支付时间
                                                String paytime = dataBean.getPaytime();
                                                if (paytime != null && !"".equals(paytime)) {
                                                    orderPayTime.setText(paytime);
                                                } else {
                                                    orderPayTime.setText("");
                                                }
                                                //支付方式 1:微信，其他:支付宝
                                                int paytype = dataBean.getPaytype();
                                                // Any value other than 1 gets the second label,
                                                // including a paytype field missing from the JSON,
                                                // which Gson leaves at 0.
                                                if (paytype == 1)
                                                    orderPayType.setText("微信支付");
                                                else
                                                    orderPayType.setText("支付宝支付");
                                            }

                                            // The confirm-receipt button appears only for status
                                            // 2.
                                            if (status == 2) {
                                                getThis.setVisibility(View.VISIBLE);//显示确认收货
                                            } else {
                                                getThis.setVisibility(View.GONE);//隐藏确认收货
                                            }
                                            // Statuses 2 and 3 show the courier name and tracking
                                            // number and refresh expressNumber; for other
                                            // statuses, expressNumber keeps whatever an earlier
                                            // load set.
                                            if (status == 2 || status == 3) {
                                                wuliu.setVisibility(View.VISIBLE);//物流方式
                                                wuliuCode.setVisibility(View.VISIBLE);
                                                //物流方式
                                                String courierName = dataBean.getCourier_name();
                                                if (courierName != null && !"".equals(courierName)) {
                                                    orderWuliu.setText(courierName);
                                                } else {
                                                    orderWuliu.setText("");
                                                }
                                                //物流编号
                                                String courierCode = dataBean.getCourier_code();
                                                if (courierCode != null && !"".equals(courierCode)) {
                                                    orderWuliuCode.setText(courierCode);
                                                    expressNumber = courierCode;
                                                } else {
                                                    orderWuliuCode.setText("");
                                                    expressNumber = "";
                                                }
                                            } else {
                                                wuliu.setVisibility(View.GONE);//隐藏
                                                wuliuCode.setVisibility(View.GONE);//隐藏
                                            }
                                            //配送方式
                                            int delivery_type = dataBean.getDelivery_type();
                                            // This block runs after the status checks, so a
                                            // delivery type other than 0 hides the courier rows
                                            // again even when status 2 or 3 has just shown them.
                                            if (delivery_type == 0) {
                                                //显示地址
                                                allInfo.setVisibility(View.VISIBLE);
                                                //邮寄订单加邮费
                                                mShowFreightView.setVisibility(View.VISIBLE);
                                                //邮费
                                                double freightTv = dataBean.getFreight();
                                                mFreightView.setText("¥ " + BaseUtil.doubleAccuracy2UP(freightTv));
                                                // Example: a total of 20.0 and freight of 8.0 pass
                                                // 28.0 to BaseUtil.doubleAccuracy2UP, and its result
                                                // is what the pay button sends.
                                                totalNumber = BaseUtil.doubleAccuracy2UP(total + freightTv);//总价格（下单时候用）
                                                //收货人
                                                String linkname = dataBean.getLinkname();
                                                // Each recipient label keeps its prefix when the
                                                // field is empty, so the row never shows text left
                                                // over from an earlier load.
                                                if (linkname != null && !"".equals(linkname)) {
                                                    nameTV.setText("收件人：" + linkname);
                                                } else {
                                                    nameTV.setText("收件人：");
                                                }
                                                //联系方式
                                                String linkphone = dataBean.getLinkphone();
                                                if (linkphone != null && !"".equals(linkphone)) {
                                                    phoneTV.setText("联系方式：" + linkphone);
                                                } else {
                                                    phoneTV.setText("联系方式：");
                                                }
                                                //收货地址
                                                String linkaddress = dataBean.getLinkaddress();
                                                if (linkaddress != null && !"".equals(linkaddress)) {
                                                    addressTV.setText("收货地址：" + linkaddress);
                                                } else {
                                                    addressTV.setText("收货地址：");
                                                }
                                            } else {
                                                // With no freight, the payment amount is the order
                                                // total unchanged.
                                                totalNumber = total;//总价格（下单时候用）
                                                mShowFreightView.setVisibility(View.GONE);
                                                wuliu.setVisibility(View.GONE);//隐藏
                                                wuliuCode.setVisibility(View.GONE);//隐藏
                                                allInfo.setVisibility(View.GONE);//不显示地址
                                            }

                                        }
                                    } else {
                                        // Failed responses show the server's own message when it
                                        // has one, and otherwise a generic network notice.
                                        String message = orderDetail.getMessage();
                                        if (message != null && !"".equals(message)) {
                                            showToast(message);
                                        } else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                showToast("数据解析异常");
                            }

                        }
                    }
                });

    }

    /**
     * A single handler for the four clickable views wired in the binding class; the view id
     * selects the action.
     */
    @OnClick({R.id.titleBarBack, R.id.orderWuliuCode, R.id.toPay, R.id.getThis})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                //返回键
                finish();
                break;
            case R.id.getThis:
                //确认此订单收到
                confirmOrder(orderId);
                break;
            case R.id.orderWuliuCode:
                //查询物流
                Intent resultIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://m.kuaidi100.com/result.jsp?nu=" + expressNumber));
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(resultIntent);
                break;
            case R.id.toPay://需要支付 跳转支付
                // Payment needs mId, so tapping before a successful load shows a data-error toast
                // instead of opening the confirm screen.
                if (!TextUtils.isEmpty(mId)) {
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // Passes IntenType 1, totalNumber as a double under "total", and mId.
                    intent.putExtra("IntenType", 1);
                    intent.putExtra("total", totalNumber);
                    intent.putExtra("mId", mId);
                    startActivity(intent);
                } else {
                    showToast("数据错误");
                }

                break;

        }
    }

    /**
     * Posts orderID, with the same four headers as requestData, to the status-update endpoint. A
     * 200 status with the success flag closes this screen. Any other parsed result shows a generic
     * toast and leaves the page as it was; unlike requestData, it ignores the server's message. An
     * empty body does nothing.
     */
    private void confirmOrder(String orderID) {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("phoneType", "0");//客户端类型
        map.put("apkVersion", apkVersionName);//ANDROID 版本号
        map.put("channelCode", "channelCode");//安装渠道
        OkHttpUtils
                .post()
                .url("https://mall.example/app/updateProductOrderMainStatus")
                .addParams("id", orderID)//订单id
                .headers(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("确认收货", "失败日志  " + e.toString());
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("确认收货", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                ConfirmReceiptBean confirmation = new Gson().fromJson(response, ConfirmReceiptBean.class);
                                if (confirmation != null && !"".equals(confirmation.toString())) {
                                    int code = confirmation.getStatusCode();
                                    boolean isSuccess = confirmation.isSuccess();
                                    if (code == 200 && isSuccess) {
                                        // Closing returns to the previous screen; this page is not
                                        // reloaded after confirming.
                                        finish();
                                    } else {
                                        showToast("网络异常，请稍后再试");
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                showToast("数据解析异常");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the page current after the user returns from payment,
        // product details or the tracking page.
        requestData();
    }

    /**
     * Called by the adapter for a tapped product; opens the goods detail screen with intentType 1,
     * the product name and the product's id.
     */
    @Override
    public void onGoodDetailsView(View view, int position, OrderDetailBean.DataBean.ProductOrderlistBean productlistBean) {
        Intent intent = new Intent(this, GoodsDeatilActivity.class);
        intent.putExtra("intentType", 1);
        intent.putExtra("name", productlistBean.getName());
        intent.putExtra("id", productlistBean.getProduct_id());
        startActivity(intent);
    }

}
