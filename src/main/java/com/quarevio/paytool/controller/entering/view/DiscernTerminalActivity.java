/*
 * Collects a terminal serial number, typed or scanned from a QR code, and after confirmation
 * submits it with the merchant details stored earlier in UserInfo through
 * EnteringPresenter.openingMerchantsQyb. When the stored machineTypeIdQyp is "5", the user must
 * first pick a policy from a list fetched by getPolicyAndDepositFlag, which fills policyFlag and
 * depositFlag; for other types both are blanked before submitting. The presenter reports back
 * through onOpeningMerchantsQyb or failedRequest, and each closes the upload progress dialog and
 * shows a result dialog. On success the stored merchant keys are wiped, the screen finishes and a
 * BaseContactEvent with flag 4 is posted. The activity registers with EventUtil in
 * onCreateViewAfter and unregisters in onDestroy.
 */
package com.quarevio.paytool.controller.entering.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.bean.OpeningMerchantsQybBean;
import com.quarevio.paytool.controller.entering.model.OpeningMerchantsQybView;
import com.quarevio.paytool.controller.entering.presenter.EnteringPresenter;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.holder.PolicyChildRecyclerViewAdapter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.zxing.activity.CaptureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OpeningMerchantsQybView so that EnteringPresenter, built in initView with this
 * activity as its view, can call the success and failure callbacks below.
 */
public class DiscernTerminalActivity extends BaseActivity implements OpeningMerchantsQybView {

    /**
     * Spacer at the top of the layout whose height initView sets to the status bar height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.toll_brand_show)
    TextView mBrandNameView;

    /**
     * Serial number input; it is read and trimmed both on confirm and again in bind, and
     * onActivityResult overwrites it with a scan result.
     */
    @BindView(R.id.xingming)
    EditText xingmingTV;//机器序号

    @BindView(R.id.tv_policy_type)
    TextView mPolicyTypeView;

    @BindView(R.id.rl_show_policy)
    RelativeLayout mShowPolicyView;

    @BindView(R.id.line_show)
    View mShowLineView;

    /**
     * Starts as the "jiqiId" intent extra, but onComfirmBindViewClick and bind both replace it
     * with the input text before using it, so the extra value is never what gets submitted.
     */
    private String jiqiId = "";

    /**
     * Filled by tapping a row in the policy list, with null or empty values turned into "". Both
     * must be non-empty to confirm when machineTypeId is "5".
     */
    private String policyFlag = "";
    private String depositFlag = "";

    /**
     * Read once in initView; it decides whether the policy row is visible and whether a policy is
     * required on confirm.
     */
    private String machineTypeId;// 终端类型
    /**
     * Filled in initView and reused as request headers in getPolicyAndDepositFlag, so that request
     * depends on initView having run first.
     */
    private String userId;
    private String apkVersionName;

    /**
     * Created inside the try block of initView; bind calls it without a null check, so it relies
     * on that construction having succeeded.
     */
    private EnteringPresenter enteringPresenter;
    /**
     * Confirmation dialog, rebuilt on every confirm tap; its sure button leads to bind.
     */
    private AlertDialog mSureDialogView;
    /**
     * Policy picker from showChooseDialog; the row click listener and the cancel button both
     * dismiss it.
     */
    private AlertDialog mAlertDialog;

    /**
     * Rebuilt on every successful policy response with a fresh row click listener;
     * showChooseDialog attaches it to the RecyclerView.
     */
    private PolicyChildRecyclerViewAdapter mBaseChildRecyclerViewAdapter;
    /**
     * Policy rows shared by the response handler, the adapter and the row click listener, which
     * reads them by clicked position.
     */
    private List<GetPolicyFlagBean.DataInfoBean> mData = new ArrayList<>();
    /**
     * Upload progress shown by bind; both presenter callbacks dismiss it only if it has been
     * created.
     */
    private ProgressDialog dialog;
    /**
     * Success dialog built in onOpeningMerchantsQyb.
     */
    private AlertDialog mBindSuccessView;
    /**
     * Failure dialog built in failedRequest.
     */
    private AlertDialog mBindGoUnderView;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_discern_terminal;
    }

    /**
     * Registers for EventBus delivery before setting up the view; onDestroy undoes the
     * registration.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        EventUtil.register(this);
        initView();
    }

    private void initView(){
        // The spacer takes the status bar height as returned, e.g. a value of 72 sets the spacer
        // height to 72, so the content starts below the status bar.
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);
        titleBarView.getLayoutParams().height = statusBarHeight;
        String brandName = UserInfo.getString(DiscernTerminalActivity.this, "brand_name", "");
        machineTypeId = UserInfo.getString(DiscernTerminalActivity.this, "machineTypeIdQyp", "");

        // A missing or empty brand shows the "unknown" label rather than a bare prefix.
        if (brandName != null && !"".equals(brandName)) {
            mBrandNameView.setText("品牌：" + brandName);
        } else {
            mBrandNameView.setText("品牌：未知");
        }
        Intent intent = getIntent();
        // Null when the intent carries no such extra; it is replaced before any use.
        jiqiId = intent.getStringExtra("jiqiId");

        // An exception while reading settings or building the presenter is only logged, which
        // leaves enteringPresenter null and the policy row at its layout visibility.
        try {
            userId = UserInfo.getString(DiscernTerminalActivity.this, "userID", "");
            apkVersionName = WelcomeActivity.getVersionName(DiscernTerminalActivity.this);
            // The presenter receives phone type "0" and the literal "channelCode", the same values
            // getPolicyAndDepositFlag sends as headers.
            enteringPresenter = new EnteringPresenter(this, userId, "0", apkVersionName, "channelCode");


            // Only machine type "5" shows the policy selector and its divider; every other value,
            // including the "" default, hides both.
            if ("5".equals(machineTypeId)) {
                mShowPolicyView.setVisibility(View.VISIBLE);
                mShowLineView.setVisibility(View.VISIBLE);
            } else {
                mShowPolicyView.setVisibility(View.GONE);
                mShowLineView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.app_leftView)
    public void onBackViewClick() {
        hideKeyboard(DiscernTerminalActivity.this);
        finish();
    }

    /**
     * Hides the keyboard and starts the camera permission check followed by the scanner.
     */
    @OnClick(R.id.iv_v2)
    public void scanCodeViewClick() {
        hideKeyboard(DiscernTerminalActivity.this);
        startQrCode();
    }

    /**
     * Each tap on the policy row fetches the list again instead of reusing earlier rows.
     */
    @OnClick(R.id.rl_show_policy)
    public void showPolicyViewClick() {
        hideKeyboard(DiscernTerminalActivity.this);
        getPolicyAndDepositFlag();
    }


    /**
     * Fetches the policy choices with a GET that carries user id, phone type, app version and
     * channel code as headers. A network failure only shows a toast. A response is parsed into
     * GetPolicyFlagBean: code "000" with a non-empty data list fills mData, builds an adapter
     * whose row click copies name, policyFlag and depositFlag into the view and fields, and opens
     * the picker. Any other code shows sucInfo, or a generic message when sucInfo is empty.
     */
    public void getPolicyAndDepositFlag() {

        Map<String, String> headers = new HashMap<>();
        headers.put("userId",userId);
        headers.put("phoneType","0");
        headers.put("apkVersion",apkVersionName);
        headers.put("channelCode","channelCode");
        OkHttpUtils
                .get()
                .url("https://203.0.113.10:8889/qyb/getPolicyFlag")
                .headers(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("政策标识和终端标识", "失败日志  " + e.toString());
                        showToast("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Clearing first makes a repeated tap replace the rows, e.g. two responses
                        // of 3 rows each leave 3 rows, not 6.
                        if(!mData.isEmpty()){
                            mData.clear();
                        }
                        Log.d("政策标识和终端标识", "response  " + response);
                        // An empty body is dropped silently, with no toast.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                Gson gson = new Gson();
                                GetPolicyFlagBean baseInfoBean = gson.fromJson(response, GetPolicyFlagBean.class);
                                if (null != baseInfoBean && !"".equals(baseInfoBean.toString())) {
                                    String succeed = baseInfoBean.getSucceed();
                                    if (!TextUtils.isEmpty(succeed)) {
                                        if ("000".equals(succeed)) {
                                            List<GetPolicyFlagBean.DataInfoBean> dataInfo = baseInfoBean.getDataInfo();
                                            // A list that prints as "[]" is empty, so an empty
                                            // data list neither opens the picker nor shows a
                                            // message, and the previous selection stays in place.
                                            if (null != dataInfo && !"".equals(dataInfo.toString()) && !"[]".equals(dataInfo.toString())) {
                                                mData.addAll(dataInfo);
                                                mBaseChildRecyclerViewAdapter = new PolicyChildRecyclerViewAdapter();
                                                mBaseChildRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                        // position indexes mData, the same list handed to
                                                        // the adapter in showChooseDialog, so the row read
                                                        // is the row tapped.
                                                        String name = mData.get(position).getName();
                                                        if (!TextUtils.isEmpty(name)) {
                                                            mPolicyTypeView.setText(name);
                                                        } else {
                                                            mPolicyTypeView.setText("");
                                                        }
                                                        depositFlag = mData.get(position).getDepositFlag();
                                                        policyFlag = mData.get(position).getPolicyFlag();
                                                        // Null or empty flags become "", which still fails
                                                        // the non-empty check in onComfirmBindViewClick, so
                                                        // a row lacking either flag does not allow
                                                        // confirming.
                                                        if (TextUtils.isEmpty(depositFlag)) {
                                                            depositFlag = "";
                                                        }
                                                        if (TextUtils.isEmpty(policyFlag)) {
                                                            policyFlag = "";
                                                        }
                                                        mAlertDialog.dismiss();
                                                    }
                                                });
                                                showChooseDialog();
                                            }
                                        } else {
                                            String sucInfo = baseInfoBean.getSucInfo();
                                            if (!TextUtils.isEmpty(sucInfo)) {
                                                showToast(sucInfo);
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


    /**
     * Shows the policy list as a bottom-aligned dialog. It needs mBaseChildRecyclerViewAdapter and
     * mData to be filled, so it is called only from the successful response branch. The dialog is
     * shown first, then its window is sized, given a transparent background and the inflated
     * content, and animated.
     */
    private void showChooseDialog() {
        @SuppressLint("InflateParams") final View inflate = LayoutInflater.from(DiscernTerminalActivity.this).inflate(R.layout.dialog_choose_town_ship, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_choose_town_ship);
        TextView mCancelView = inflate.findViewById(R.id.tv_cancel);
        TextView mTitleView = inflate.findViewById(R.id.tv_title);
        mTitleView.setText("选择政策");
        recyclerView.setLayoutManager(new LinearLayoutManager(DiscernTerminalActivity.this));
        recyclerView.setAdapter(mBaseChildRecyclerViewAdapter);
        // setNewData passes the same mData list, so the list shown and the list the click listener
        // reads are one object.
        mBaseChildRecyclerViewAdapter.setNewData(mData);
        mAlertDialog = new AlertDialog.Builder(DiscernTerminalActivity.this).create();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.show();
        int screenWidth = BaseUtil.getScreenWidth(DiscernTerminalActivity.this);
        // requireNonNull throws a NullPointerException here if the dialog has no window.
        Objects.requireNonNull(mAlertDialog.getWindow()).setBackgroundDrawableResource(R.mipmap.touming);
        Window window = mAlertDialog.getWindow();
        // Width is 90 percent of the screen, e.g. 1080 becomes 972; height follows the content.
        window.setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局
        window.setContentView(inflate);// 设置内容
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);

        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * Validates before asking for confirmation: an empty trimmed serial stops with a toast,
     * machine type "5" requires both flags, and for any other type both flags are reset to "" so a
     * selection left over from earlier is not sent.
     */
    @OnClick(R.id.tv_comfirm_bind)
    public void onComfirmBindViewClick() {

        hideKeyboard(DiscernTerminalActivity.this);

        // Trimming means a serial made only of spaces counts as empty.
        jiqiId = xingmingTV.getText().toString().trim();
        Log.e("商户录入", "jiqiId = " + jiqiId);

        if (TextUtils.isEmpty(jiqiId)) {
            showToast("请先输入POS机序号");
            return;
        }

        if ("5".equals(machineTypeId)) {
            if (TextUtils.isEmpty(policyFlag) || TextUtils.isEmpty(depositFlag)) {
                showToast("请选择政策");
                return;
            }
        } else {
            policyFlag = "";
            depositFlag = "";
        }


        // Not cancelable, so only the sure or cancel button closes it. It is shown only while the
        // activity is not finishing, but the window setup below runs in both cases.
        mSureDialogView = new AlertDialog.Builder(this).create();
        mSureDialogView.setCancelable(false);
        if (!isFinishing()) {
            mSureDialogView.show();
        }

        Display display = getWindowManager().getDefaultDisplay();
        Window window = mSureDialogView.getWindow();
        // 90 percent of the display width, e.g. 720 becomes 648.
        window.setLayout((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content layout is set after show, and the views below are looked up from it, so the
        // title and buttons exist only after this call.
        mSureDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mSureDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView titleView = mSureDialogView.findViewById(R.id.tv_title);
        TextView sureView = mSureDialogView.findViewById(R.id.tv_sure);
        TextView cancelView = mSureDialogView.findViewById(R.id.tv_cancel);
        titleView.setText("确定要绑定吗？");

        sureView.setText("确定");
        cancelView.setText("取消");

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling bind so the progress dialog that bind opens is the only
                // one on screen.
                mSureDialogView.dismiss();
                bind();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureDialogView.dismiss();
            }
        });
    }

    /**
     * Reads every merchant field saved to UserInfo by earlier steps, reads the serial again, and
     * if it is non-empty passes them with policyFlag and depositFlag to openingMerchantsQyb, then
     * shows a non-cancelable upload progress dialog. Keys never saved arrive as "" because every
     * read uses "" as its default. The presenter answers through onOpeningMerchantsQyb or
     * failedRequest.
     */
    private void bind() {

        String machineTypeIdQyp = UserInfo.getString(DiscernTerminalActivity.this, "machineTypeIdQyp", "");
        String productTypeIdQyp = UserInfo.getString(DiscernTerminalActivity.this, "productTypeIdQyp", "");
        String phoneQyp = UserInfo.getString(DiscernTerminalActivity.this, "phoneQyp", "");
        String mercName = UserInfo.getString(DiscernTerminalActivity.this, "mercName", "");
        String provCode = UserInfo.getString(DiscernTerminalActivity.this, "provCode", "");
        String cityCode = UserInfo.getString(DiscernTerminalActivity.this, "cityCode", "");
        String areaCode = UserInfo.getString(DiscernTerminalActivity.this, "areaCode", "");
        String addrDetail = UserInfo.getString(DiscernTerminalActivity.this, "addrDetail", "");
        String bizScope = UserInfo.getString(DiscernTerminalActivity.this, "bizScope", "");
        String customMccType = UserInfo.getString(DiscernTerminalActivity.this, "customMccType", "");
        String customMccTypeCN = UserInfo.getString(DiscernTerminalActivity.this, "customMccTypeCN", "");
        String mccType = UserInfo.getString(DiscernTerminalActivity.this, "mccType", "");
        String mcc = UserInfo.getString(DiscernTerminalActivity.this, "mcc", "");
        String qposRateCode = UserInfo.getString(DiscernTerminalActivity.this, "qposRateCode", "");
        String qposRate = UserInfo.getString(DiscernTerminalActivity.this, "qposRate", "");
        String settleName = UserInfo.getString(DiscernTerminalActivity.this, "settleName", "");
        String bankcardID = UserInfo.getString(DiscernTerminalActivity.this, "bankcardID", "");
        String legalcardValidityPeroid = UserInfo.getString(DiscernTerminalActivity.this, "legalcardValidityPeroid", "");
        String accNum = UserInfo.getString(DiscernTerminalActivity.this, "accNum", "");
        String phoneShow = UserInfo.getString(DiscernTerminalActivity.this, "phoneShow", "");
        String bankName = UserInfo.getString(DiscernTerminalActivity.this, "bankName", "");
        String bankNameBranchCode = UserInfo.getString(DiscernTerminalActivity.this, "bankNameBranchCode", "");
        String bankNameBranchNo = UserInfo.getString(DiscernTerminalActivity.this, "bankNameBranchNo", "");
        String bankNameBranch = UserInfo.getString(DiscernTerminalActivity.this, "bankNameBranch", "");
        String bankCardProvCode = UserInfo.getString(DiscernTerminalActivity.this, "bankCardProvCode", "");
        String bankCardCityCode = UserInfo.getString(DiscernTerminalActivity.this, "bankCardCityCode", "");
        String verifyDebitCardNum = UserInfo.getString(DiscernTerminalActivity.this, "verifyDebitCardNum", "");
        String verifyDebitPhoneYL = UserInfo.getString(DiscernTerminalActivity.this, "verifyDebitPhoneYL", "");
        String cardPositivePhoto = UserInfo.getString(DiscernTerminalActivity.this, "cardPositivePhoto", "");
        String cardNegativePhoto = UserInfo.getString(DiscernTerminalActivity.this, "cardNegativePhoto", "");
        String cardHandHoldPhoto = UserInfo.getString(DiscernTerminalActivity.this, "cardHandHoldPhoto", "");
        String cardPositivePhotoLocal = UserInfo.getString(DiscernTerminalActivity.this, "cardPositivePhotoLocal", "");
        String cardNegativePhotoLocal = UserInfo.getString(DiscernTerminalActivity.this, "cardNegativePhotoLocal", "");
        String cardHandHoldPhotoLocal = UserInfo.getString(DiscernTerminalActivity.this, "cardHandHoldPhotoLocal", "");

        // Stored under a snake_case key unlike the others; cleanAllData blanks this key as well.
        String businessScopeCode = UserInfo.getString(DiscernTerminalActivity.this, "business_scope_code", "");


        // Read again so the serial sent matches the field at the moment sure is tapped.
        jiqiId = xingmingTV.getText().toString().trim();
        Log.e("商户录入", "jiqiId = " + jiqiId);

        // Repeats the empty check from onComfirmBindViewClick.
        if (0 != jiqiId.length()) {

            // A fresh read from storage that shadows the userId field inside this block.
            String userId = UserInfo.getString(DiscernTerminalActivity.this, "userID", "");
            enteringPresenter.openingMerchantsQyb
                    (userId, machineTypeIdQyp, productTypeIdQyp, phoneQyp, mercName, bankcardID,
                            provCode, cityCode, areaCode, addrDetail, businessScopeCode, bizScope, customMccType,
                            customMccTypeCN, mccType, mcc, qposRateCode, qposRate, settleName, bankcardID,
                            legalcardValidityPeroid, legalcardValidityPeroid, accNum, phoneShow, bankName,
                            bankNameBranch, bankCardProvCode, bankCardCityCode, verifyDebitCardNum, verifyDebitPhoneYL,
                            cardPositivePhoto, cardNegativePhoto, cardHandHoldPhoto, cardPositivePhotoLocal,
                            cardNegativePhotoLocal, cardHandHoldPhotoLocal, bankNameBranchCode, bankNameBranchNo,
                            jiqiId, policyFlag, depositFlag);

            // Not cancelable, so it stays until one of the presenter callbacks dismisses it.
            dialog = ProgressDialog.show(DiscernTerminalActivity.this, "", "正在上传", false, false);
            Display display = getWindowManager().getDefaultDisplay();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the window width to 90 percent of the display through the layout attributes,
            // e.g. 1080 becomes 972.
            lp.width = (int) (display.getWidth() * 0.9); //设置宽度
            dialog.getWindow().setAttributes(lp);

            dialog.show();
        } else {
            showToast("请先输入POS机序号");
        }

    }

    /**
     * Separate request codes let onActivityResult and onRequestPermissionsResult tell the scan
     * result apart from the camera permission answer.
     */
    private static final int REQUEST_CODE_SCAN = 11001;
    private static final int CAMERA_REQUEST_CODE = 11002;

    /**
     * Without camera permission it asks for it and returns; onRequestPermissionsResult calls this
     * again once the permission is granted, and that second call opens CaptureActivity for a
     * result.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(DiscernTerminalActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(DiscernTerminalActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(DiscernTerminalActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Receives BaseContactEvent posts on the main thread while registered through EventUtil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        int flag = event.flag;
    }

    /**
     * Only the first result is checked because only the camera permission is requested; a denial
     * does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拍照权限回调
        if (requestCode == CAMERA_REQUEST_CODE && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startQrCode();
        }
    }

    /**
     * A successful scan writes the "qr_scan_result" string into the serial field; a cancelled scan
     * leaves the field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (null != data && !"".equals(data.toString())) {
                Bundle bundle = data.getExtras();
                if (null != bundle && !"".equals(bundle.toString())) {
                    String result = bundle.getString("qr_scan_result");
                    xingmingTV.setText(result);
                }
            }
        }
    }

    /**
     * Success callback: closes the progress dialog and shows a non-cancelable tip dialog, built
     * the same way as the confirmation dialog. Its button clears the stored merchant data,
     * finishes the activity and posts BaseContactEvent(4, "finish").
     */
    @Override
    public void onOpeningMerchantsQyb(OpeningMerchantsQybBean openingMerchantsQybBean) {
        if (null != dialog) {
            dialog.dismiss();
        }
        mBindSuccessView = new AlertDialog.Builder(this).create();
        mBindSuccessView.setCancelable(false);
        if (!isFinishing()) {
            mBindSuccessView.show();
        }

        Display display = getWindowManager().getDefaultDisplay();
        Window window = mBindSuccessView.getWindow();
        window.setLayout((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBindSuccessView.getWindow().setContentView(R.layout.dialog_success_tip);
        mBindSuccessView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView titleView = mBindSuccessView.findViewById(R.id.tv_title);
        TextView sureView = mBindSuccessView.findViewById(R.id.tv_sure);
        titleView.setText("绑定成功");
        sureView.setText("知道了");
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindSuccessView.dismiss();

                // Clearing happens before finishing, so the next entry starts with every key
                // cleanAllData covers reset to "".
                cleanAllData();

                finish();
                // Lets other screens registered for BaseContactEvent react to flag 4.
                EventUtil.post(new BaseContactEvent(4, "finish"));
            }
        });
    }

    /**
     * Failure callback: closes the progress dialog and shows showMsg in a non-cancelable dialog.
     * showMsg is final because the button listener reads it. For the two duplicate-phone messages
     * the button sends the user back to ContactActivity and finishes this screen; for any other
     * message it only closes the dialog, so the user can correct the input and try again.
     */
    @Override
    public void failedRequest(final String showMsg) {
        if (null != dialog) {
            dialog.dismiss();
        }
        mBindGoUnderView = new AlertDialog.Builder(this).create();
        mBindGoUnderView.setCancelable(false);
        if (!isFinishing()) {
            mBindGoUnderView.show();
        }

        Display display = getWindowManager().getDefaultDisplay();
        Window window = mBindGoUnderView.getWindow();
        window.setLayout((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBindGoUnderView.getWindow().setContentView(R.layout.dialog_success_tip);
        mBindGoUnderView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView titleView = mBindGoUnderView.findViewById(R.id.tv_title);
        TextView sureView = mBindGoUnderView.findViewById(R.id.tv_sure);
        titleView.setText("绑定失败: " + showMsg);
        sureView.setText("知道了");
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindGoUnderView.dismiss();

                // Exact string match, so a message that differs even slightly takes the
                // stay-on-screen path.
                if ("手机号已被注册".equals(showMsg) || "同一手机号同一产品不能开通两个商户".equals(showMsg)) {
                    showToast(showMsg + ",请重新填写");
                    Intent intent = new Intent();
                    intent.setClass(DiscernTerminalActivity.this, ContactActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * Writes "" over the stored merchant keys, the address keys and business_scope_code, so values
     * from this entry do not carry over into the next.
     */
    private void cleanAllData() {

        UserInfo.saveString(DiscernTerminalActivity.this, "business_scope_code", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "businessAddress", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankAddress", "");

        UserInfo.saveString(DiscernTerminalActivity.this, "machineTypeIdQyp", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "productTypeIdQyp", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "phoneQyp", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "mercName", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "provCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "cityCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "areaCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "addrDetail", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bizScope", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "customMccType", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "customMccTypeCN", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "mccType", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "mcc", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "qposRateCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "qposRate", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "settleName", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankcardID", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "legalcardValidityPeroid", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "accNum", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "phoneShow", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankName", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankNameBranchCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankNameBranchNo", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankNameBranch", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankCardProvCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "bankCardCityCode", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "verifyDebitCardNum", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "verifyDebitPhoneYL", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "cardPositivePhoto", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "cardNegativePhoto", "");
        UserInfo.saveString(DiscernTerminalActivity.this, "cardHandHoldPhoto", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A failure to unregister is only logged, so onDestroy still completes.
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
