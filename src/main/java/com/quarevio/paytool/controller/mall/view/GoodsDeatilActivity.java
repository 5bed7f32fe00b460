/*
 * Shows one mall product: on every resume it fetches the product detail and the user's cart list,
 * fills the square image area, price, stock line and HTML description, and caches name, image,
 * price, purchase limit, held quantity and weight in fields. Those cached fields feed two bottom
 * dialogs. The buy-now path runs through showChooseDialog and showDialog. The add-to-cart path
 * runs through onAddCartClick, showAddToCartDialog and showAddDialog, which registers this
 * activity so that AddToCartRequest can post the chosen quantity. A successful add runs both
 * fetches again, refreshing the badge count and the held quantity. The user id and app version
 * read in init go out as headers on every request.
 */
package com.quarevio.paytool.controller.mall.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mall.bean.AddGoodToCartBean;
import com.quarevio.paytool.controller.mall.bean.ProductDetailBean;
import com.quarevio.paytool.controller.mall.bean.ShoppingCartListBean;
import com.quarevio.paytool.controller.mine.view.UnicornManager;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the add-dialog listener so that the quantity chosen in BottomAddGoodsNumDialog
 * arrives here through AddToCartRequest.
 */
public class GoodsDeatilActivity extends BaseActivity implements BottomAddGoodsNumDialog.OnMerchandiseItemClickListener {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;

    @BindView(R.id.discountMallLinear)
    LinearLayout discountMallLinear;
    @BindView(R.id.discountMallImage)
    ImageView discountMallImage;
    @BindView(R.id.discountMallPrice)
    TextView discountMallPrice;
    @BindView(R.id.discountMallName)
    TextView discountMallName;
    @BindView(R.id.discountMallNum)
    TextView discountMallNum;

    @BindView(R.id.goodDatailWeb)
    WebView goodDatailWeb;

    @BindView(R.id.tv_show_red_num)
    TextView mShowRedView;


    /**
     * Read from the intent with -1 as the default; only 0 and 1 change what the mall button does.
     */
    private int intentType;
    private String productId;
    private String userId;
    private String realName;
    private String phone;
    private String headPortrait;
    private String apkVersionName;
    /**
     * Name and image stay empty until getOneProduct succeeds, and while either is empty both
     * dialog paths stop with a toast.
     */
    private String name = "";
    private String image = "";
    private double price = 0.0;
    /**
     * Purchase limit from the product detail, compared against nowNum before an add is allowed.
     */
    private int maxNum = 0;
    /**
     * Zero when isFree is "1", otherwise the product weight; only the buy-now dialog receives it.
     */
    private double weight = 0.0;
    /**
     * Height argument for both bottom dialogs; showDialog and showAddDialog declare a parameter of
     * the same name that shadows this field.
     */
    private int MAX_HEIGHT = 190;
    /**
     * Reassigned each time a fallback error dialog is built, so the dismiss listener always closes
     * the most recently created one.
     */
    private AlertDialog mAlertDialogView; // 自定义dialog
    /**
     * Quantity of this product the server reports as already held, as the limit toast describes
     * it; refreshed on each successful detail fetch.
     */
    private int nowNum = 0;
    private String isFree = "";


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_goods_deatil;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }


    /**
     * Runs once from onCreateViewAfter and only sizes views and reads extras and stored user data;
     * all network loading waits for onResume.
     */
    private void init() {
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);

        // The top spacer gets exactly the status bar height.
        titleBarView.getLayoutParams().height = statusBarHeight;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获取屏幕的宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Makes the image area square, e.g. a 1080 px wide screen gives a 1080 px tall area.
        discountMallLinear.getLayoutParams().height = screenWidth;

        intentType = getIntent().getIntExtra("intentType", -1);

        String goodName = getIntent().getStringExtra("name");

        titleBarName.setText(goodName);
        // May be null when the extra is absent; both dialog paths check it with TextUtils.isEmpty
        // before using it.
        productId = getIntent().getStringExtra("id");

        // Each stored value is read with "" as the default.
        userId = UserInfo.getString(this, "userID", "");
        realName = UserInfo.getString(this, "userRealName", "");
        phone = UserInfo.getString(this, "userPhone", "");
        headPortrait = UserInfo.getString(this, "userHeadPortrait", "");

        // If reading the version throws, apkVersionName stays null and the requests go out with
        // that value.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取某个商品的详情
     */
    private void getOneProduct() {
        // The same header set is built for all three requests in this class: user id, phoneType
        // "0", app version and a fixed channelCode literal.
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("phoneType", "0");
        param.put("apkVersion", apkVersionName);
        param.put("channelCode", "channelCode");

        // GET with id and userId as query parameters; the body is parsed into ProductDetailBean.
        OkHttpUtils
                .get()
                .url("https://app.mall-service.example/app/xProduct/getOneProduct")
                .headers(param)
                .addParams("id", productId)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure is only logged, and the cached fields keep their last values.
                        Log.d("商品详情", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("商品详情", "response  " + response);
                        // An empty body is ignored without any message.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                ProductDetailBean productDetailBean = gson.fromJson(response, ProductDetailBean.class);
                                if (productDetailBean != null) {
                                    // A bean whose string form is "" or "{}" is treated as
                                    // carrying no data, and nothing changes.
                                    if (!"".equals(productDetailBean.toString()) && !"{}".equals(productDetailBean.toString())) {
                                        int code = productDetailBean.getStatusCode();
                                        boolean success = productDetailBean.isSuccess();

                                        // Only status 200 together with success true updates the
                                        // screen; any other result shows the server message, or a
                                        // generic network toast when there is none.
                                        if (code == 200 && success) {
                                            ProductDetailBean.DataBean data = productDetailBean.getData();

                                            if (data != null) {
                                                if (!"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                                    // Glide rejects loads tied to a destroyed activity,
                                                    // and this response can arrive after the user has
                                                    // left the screen.
                                                    if (!isFinishing()) {
                                                        Glide.with(GoodsDeatilActivity.this).load(data.getImage()).into(discountMallImage);
                                                    }
                                                    String brief = data.getBrief();
                                                    if (!TextUtils.isEmpty(brief)) {
                                                        discountMallName.setText(brief);
                                                    } else {
                                                        discountMallName.setText("");
                                                    }

                                                    discountMallPrice.setText("¥ " + DoubleTool.FormatDoubleNumber(data.getPrice()));
                                                    // The stock line combines num and sales_num from the
                                                    // response.
                                                    discountMallNum.setText("数量:" + data.getNum() + "  |  销量:" + data.getSales_num());

                                                    String content = data.getContent();
                                                    // An empty description leaves the WebView untouched,
                                                    // so a later fetch keeps whatever content it already
                                                    // showed.
                                                    if (!TextUtils.isEmpty(content)) {
                                                        setWeb(content);
                                                    }

                                                    // These overwrite the cached values on every
                                                    // successful fetch, including the refetch after a
                                                    // successful add.
                                                    name = data.getName();
                                                    image = data.getImage();
                                                    price = data.getPrice();
                                                    maxNum = data.getMax_num();

                                                    // Refreshing nowNum here is why AddToCartRequest
                                                    // fetches the product again after a successful add.
                                                    nowNum = data.getNowNum();

                                                    isFree = data.getIs_free();

                                                    // For example, isFree "1" with a weight of 2.5 still
                                                    // stores 0; any other value, including null, stores
                                                    // the real weight.
                                                    if ("1".equals(isFree)) {
                                                        weight = 0;
                                                    } else {
                                                        weight = data.getWeight();
                                                    }

                                                    Log.d("nowNum======", nowNum + "");
                                                }
                                            }

                                        } else {
                                            String message = productDetailBean.getMessage();
                                            if (!TextUtils.isEmpty(message)) {
                                                showToast(message);
                                            } else {
                                                showToast("网络异常，请稍后再试");
                                            }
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


    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @OnClick(R.id.bottomMall)
    public void onShopViewClick() {
        // Mode 0 simply closes this screen. Mode 1 finishes every collected activity and opens the
        // main screen with from set to "shop". Any other value, including the -1 default, does
        // nothing.
        if (intentType == 0) {
            finish();
        } else if (intentType == 1) {
            ActivityCollector.finishAll();
            //进入主页,且是商城页面
            Intent intent = new Intent(this, MainIndexActivity.class);
            intent.putExtra("from", "shop");
            startActivity(intent);
        }

    }

    @OnClick(R.id.bottomService)
    public void onServiceClick() {
        UnicornManager.clearCache();
        UnicornManager.inToUnicorn(this);
        UnicornManager.setUiCustomization();
        // The display name is the real name with a fixed "示例商城-" prefix, so a name X is sent as
        // 示例商城-X.
        UnicornManager.setUnicornUserInfo(userId, "示例商城-" + realName, phone, headPortrait);
    }

    @OnClick(R.id.goodDetailBuy)
    public void onShopNowClick() {
        // Buy now goes straight to the choose dialog and makes no limit check against the held
        // quantity.
        showChooseDialog();
    }


    @OnClick(R.id.ll_cart)
    public void onToCartClick() {
        //进入购物车
        Intent intent = new Intent(this, ShoppingTrolleyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.add_to_cart)
    public void onAddCartClick() {

        // Blocks only when the held quantity equals the limit exactly: maxNum 5 with nowNum 5
        // shows the toast, while nowNum 4 opens the dialog. Both fields start at 0, so before the
        // detail loads this branch is taken and the toast reports a limit of 0.
        if (nowNum == maxNum) {
            //商品超出能购买的最大数
            showToast("该商品最多购买" + maxNum + "件,购物车中已有" + nowNum + "件");
            return;
        } else {
            //加入购物车
            showAddToCartDialog();
        }
    }


    private void showAddToCartDialog() {

        // Checks run in order, and the first empty field stops the method with its own toast.
        if (TextUtils.isEmpty(name)) {
            showToast("商品名字为空");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            showToast("商品id为空");
            return;
        }
        if (TextUtils.isEmpty(image)) {
            showToast("商品图片为空");
            return;
        }

        // Any exception while building or showing the add dialog is caught and its text is shown
        // in a fallback tip dialog.
        try {
            showAddDialog(MAX_HEIGHT, name, productId, image, price, maxNum, nowNum);

        } catch (Exception e) {
            // No fallback dialog is shown once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            mAlertDialogView = new AlertDialog.Builder(GoodsDeatilActivity.this).create();//创建对话框
            mAlertDialogView.setCancelable(false);
            // The window calls come after show() because an AlertDialog installs its own content
            // when it is first shown, and that would replace a layout set earlier.
            mAlertDialogView.show();
            getWindowManager();
            //得到当前屏幕的宽度
            int screenwidth = BaseUtil.getScreenWidth(this);
            // Width is 90% of the screen, e.g. 1080 px becomes 972 px; the height wraps the
            // content.
            mAlertDialogView.getWindow().setLayout((int) (screenwidth * 0.9), (LinearLayout.LayoutParams.WRAP_CONTENT));
            mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
            mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
            TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
            TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);

            // The exception's string becomes the title, and a single acknowledge button dismisses
            // the dialog.
            tv_title.setText(e.toString());
            tv_sure.setText("知道了");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                }
            });
        }
    }


    /**
     * Same empty checks and the same error fallback as showAddToCartDialog, but it opens the
     * buy-now dialog, which takes weight instead of the cart quantities.
     */
    private void showChooseDialog() {
        if (TextUtils.isEmpty(name)) {
            showToast("商品名字为空");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            showToast("商品id为空");
            return;
        }
        if (TextUtils.isEmpty(image)) {
            showToast("商品图片为空");
            return;
        }

        try {
            showDialog(MAX_HEIGHT, name, productId, image, price, weight, maxNum);

        } catch (Exception e) {
            if (isFinishing()) {
                return;
            }
            mAlertDialogView = new AlertDialog.Builder(GoodsDeatilActivity.this).create();//创建对话框
            mAlertDialogView.setCancelable(false);
            mAlertDialogView.show();
            getWindowManager();
            //得到当前屏幕的宽度
            int screenwidth = BaseUtil.getScreenWidth(this);
            mAlertDialogView.getWindow().setLayout((int) (screenwidth * 0.9), (LinearLayout.LayoutParams.WRAP_CONTENT));
            mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
            mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
            TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
            TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);

            tv_title.setText(e.toString());
            tv_sure.setText("知道了");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                }
            });
        }
    }


    /**
     * Builds the buy-now bottom dialog from the cached values; this method registers no listener
     * on it.
     */
    private void showDialog(int MAX_HEIGHT, String merchandiseName, String merchandiseId, String merchandisePicurl,
                            double merchandisePrice, double merchandiseWeight, int max_num) {
        //MAX_HEIGHT 设置高度
        BottomGoodsNumDialog numDialog = new BottomGoodsNumDialog(this,
                R.style.transparentFrameWindowStyle,
                MAX_HEIGHT,
                merchandiseName,
                merchandiseId,
                merchandisePicurl,
                merchandisePrice,
                merchandiseWeight,
                max_num);

        // The dialog is shown only while the activity is still live.
        if (!isFinishing()) {
            numDialog.show();
        }
    }

    /**
     * Unlike showDialog, this passes no weight and passes now_num after max_num, which lets the
     * dialog take the quantity already held into account.
     */
    private void showAddDialog(int MAX_HEIGHT, String merchandiseName, String merchandiseId, String merchandisePicurl,
                               double merchandisePrice, int max_num, int now_num) {
        //MAX_HEIGHT 设置高度
        BottomAddGoodsNumDialog addNumDialog = new BottomAddGoodsNumDialog(this,
                R.style.transparentFrameWindowStyle,
                MAX_HEIGHT,
                merchandiseName,
                merchandiseId,
                merchandisePicurl,
                merchandisePrice,
                max_num,
                now_num);

        if (!isFinishing()) {
            addNumDialog.show();

            //点击事件
            addNumDialog.buttonSetOnclick(this);
        }
    }

    /**
     * Sends one cart line as a JSON array holding a single object with accountId, num as a string,
     * price as a number and productId; e.g. 2 units at 9.9 gives num "2" and price 9.9.
     */
    @Override
    public void AddToCartRequest(View view, String proId, int num, double unitPrice) {

        JSONObject json = new JSONObject();
        try {
            json.put("accountId", userId);
            json.put("num", String.valueOf(num));
            json.put("price", unitPrice);
            json.put("productId", proId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(json);
        String jsonString = jsonArray.toString();

        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("phoneType", "0");
        param.put("apkVersion", apkVersionName);
        param.put("channelCode", "channelCode");

        OkHttpUtils
                .post()
                .url("https://app.mall-service.example/app/addProductOrder")
                .headers(param)
                .addParams("toJson", "" + jsonString)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("添加商品到购物车", "失败日志  " + e.toString());
                        // Unlike the two fetches, a failed add is also shown to the user.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("添加商品到购物车", "response  " + response);
                        if (response != null && !"".equals(response)) {
                            try {
                                Gson gson = new Gson();
                                AddGoodToCartBean bean = gson.fromJson(response, AddGoodToCartBean.class);
                                if (bean != null && !"".equals(bean.toString())) {
                                    int code = bean.getStatusCode();
                                    boolean success = bean.isSuccess();

                                    // On success both the badge and the detail are fetched again,
                                    // which updates nowNum before the next limit check.
                                    if (code == 200 && success) {
                                        showToast("加入购物车成功");
                                        getRedNumData();
                                        getOneProduct();

                                    } else {
                                        String message = bean.getMessage();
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
     * 获取购物车详情里面的数据
     */
    private void getRedNumData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("phoneType", "0");
        param.put("apkVersion", apkVersionName);
        param.put("channelCode", "channelCode");

        // Fetches the user's cart list; only its size is used, as the badge number.
        OkHttpUtils
                .get()
                .url("https://app.mall-service.example/app/getProductOrderList")
                .headers(param)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("查询用户购物车列表", "失败日志  " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("查询用户购物车列表", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                ShoppingCartListBean cartBean = gson.fromJson(response, ShoppingCartListBean.class);
                                if (cartBean != null) {
                                    if (!"".equals(cartBean.toString())) {
                                        int code = cartBean.getStatusCode();
                                        boolean success = cartBean.isSuccess();

                                        // A non-success status leaves the badge as it was.
                                        if (code == 200 && success) {
                                            List<ShoppingCartListBean.DataBean> dataBeans = cartBean.getData();

                                            // A null, empty or "[]" list hides the badge;
                                            // otherwise the badge shows the number of entries, so
                                            // 3 cart lines show "3" whatever their quantities.
                                            if (dataBeans != null && !"".equals(dataBeans.toString()) && !"[]".equals(dataBeans.toString())) {
                                                mShowRedView.setVisibility(View.VISIBLE);
                                                mShowRedView.setText("" + dataBeans.size());

                                            } else {
                                                mShowRedView.setVisibility(View.GONE);
                                            }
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
     * Renders the description after passing it through BaseUtil.getFormatHtml, loaded with no base
     * URL as UTF-8 text/html.
     */
    private void setWeb(String body) {
        WebSettings settings = goodDatailWeb.getSettings();

        settings.setJavaScriptEnabled(true);
        // The mixed-content setter exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //注意，这里混合模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // DOM storage is turned on, and network images are explicitly allowed.
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);

        goodDatailWeb.loadDataWithBaseURL(null, BaseUtil.getFormatHtml(body), "text/html", "UTF-8", null);

        // Any certificate error on a resource the page requests cancels that load instead of
        // proceeding.
        goodDatailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Both fetches run on every resume, including the first, so returning from the cart or
        // another screen shows the current count and held quantity.
        getRedNumData();

        getOneProduct();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops loading, turns script off, blanks the page and clears history and cache
        // before destroy; any exception is only printed, so destruction still completes.
        try {
            if (goodDatailWeb != null) {
                goodDatailWeb.stopLoading();
                goodDatailWeb.getSettings().setJavaScriptEnabled(false);
                goodDatailWeb.clearHistory();
                goodDatailWeb.loadUrl("about:blank");
                goodDatailWeb.clearCache(true);
                goodDatailWeb.removeAllViews();
                goodDatailWeb.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
