/*
 * Collects a merchant's settlement details on one screen: the ID card front, back and handheld
 * photos, holder name, ID number, ID expiry, settlement card number, bank, bank region, branch and
 * reserved phone. When submitted, it saves them to UserInfo preferences and opens
 * MerchantAuthenActivity. A photo request goes through onClick, a permission check, a camera or
 * album dialog and onActivityResult into setImageUri, where the shared indexPicType field decides
 * whether Baidu OCR fills form fields, whether the image is uploaded, or both. An upload runs as a
 * chain: handleMessage calls setImage, which compresses the image and asks for a Qiniu token;
 * onQNToken uploads it on a new thread, and onImageUpdate stores both returned addresses and shows
 * the thumbnail. Text watchers link the bank fields, so a new card number looks up its bank and
 * any bank or region change clears the chosen branch.
 */
package com.quarevio.paytool.controller.entering.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.image.ImageUpdateBean;
import com.quarevio.paytool.base.image.ImageUpdatePresenter;
import com.quarevio.paytool.base.image.ImageUpdateView;
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BankInfoBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.DBHandlerThread;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements QiNiuView and ImageUpdateView to receive the token and upload callbacks from the two
 * presenters. It implements Handler.Callback so that mUIHandler delivers worker-thread messages to
 * handleMessage on the main thread.
 */
public class StoreInfoActivity extends BaseActivity implements QiNiuView, ImageUpdateView, Handler.Callback {

    /**
     * Province, city and county names from the last region-picker selection. Up to the first two
     * characters of addressC are appended to the bank name when searching for branches.
     */
    private String addressP = "";
    private String addressC = "";
    private String addresA = "";
    /**
     * Province and city ids from the picker, kept as strings and saved under bankCardProvCode and
     * bankCardCityCode. An empty addressPid blocks submission in isCanSave.
     */
    private String addressPid = "";
    private String addressCid = "";

    @BindView(R.id.iv)
    View titleBarView;
    @BindView(R.id.et_nickname)
    EditText settleNameTV;
    @BindView(R.id.et_legal_id_number)
    EditText bankcardIDtv;
    @BindView(R.id.legalTime_end)
    TextView legalEndTime;
    @BindView(R.id.et_settle_card_num)
    EditText settleCardNum;
    @BindView(R.id.tv_bank_name)
    TextView bankNameTV;
    @BindView(R.id.tv_bank_address)
    TextView bankAddress;
    @BindView(R.id.tv_prompt)
    TextView branchBankName;
    @BindView(R.id.et_bank_phone_number)
    EditText phoneNumber;
    @BindView(R.id.appyInform_pic01)
    ImageView appyInformPic01;
    @BindView(R.id.appyInform_pic01check)
    ImageView appyInformPic01check;
    @BindView(R.id.appyInform_pic02)
    ImageView appyInformPic02;
    @BindView(R.id.appyInform_pic02check)
    ImageView appyInformPic02check;
    @BindView(R.id.appyInform_pic03)
    ImageView appyInformPic03;
    @BindView(R.id.appyInform_pic03check)
    ImageView appyInformPic03check;

    private AlertDialog mAlertDialogView;
    private String settleName = "";
    private String bankcardID = "";
    private String legalcardValidityPeroid = "";
    private String accNum = "";
    private String phoneShow = "";
    private String bankName = "";
    private String bankNameBranch = "";
    private String verifyDebitCardNum = "";
    private String verifyDebitPhoneYL = "";

    /**
     * Remote addresses of the three ID photos, built from qnUrl plus the upload key. Their Local
     * counterparts hold the URL returned by the second upload, and isCanSave needs both halves of
     * each pair.
     */
    private String cardPositivePhoto = "";
    private String cardNegativePhoto = "";
    private String cardHandHoldPhoto = "";
    /**
     * Bank code and link number for the chosen bank, set either by the bank list request or by
     * BankNameActivity. Both must be non-empty before the form can be submitted.
     */
    private String bankNameBranchCode = "";
    private String bankNameBranchNo = "";
    private QiNiuPresenter qiNiuPresenter;
    private ImageUpdatePresenter imageUpdatePresenter;
    private String userId;
    private String qnToken;
    /**
     * imageKey is the object name chosen in setImage. qiniuKey is qnUrl joined with the key that
     * the upload service echoes back on success.
     */
    private String imageKey;
    private String qiniuKey;
    /**
     * Progress dialog created in setImageUri. It is dismissed by the OCR callbacks, showMessage or
     * setIamgeView, and showMessage also sets it back to null.
     */
    private ProgressDialog dialog;
    private String qnUrl = "";
    private UploadManager uploadManager;//管理七牛上传工具
    /**
     * Source image for compression in setImage. It is set from the custom camera path, the system
     * camera output file or the album URI, depending on how the photo was obtained.
     */
    private Uri tempUri = null;//图片保存的路径
    private File imageFile = null;
    private File compressFile = null;
    private TimePickerView endTimeChoose;//多功能 日期时间选择器
    private TimePickerView pvCustomLunar;
    private int indexPicType;//图片类型 2：身份证正面 3：身份证反面 7：手持身份证 8：结算卡
    /**
     * Absolute path of the latest capture. getOutputMediaFileUri sets it before the system camera
     * runs, so the TAKE_PICTURE result branch can find the written file.
     */
    private String cameraPath = null;
    /**
     * Request code for the system camera, used only for the handheld photo.
     */
    private final int TAKE_PICTURE = 520;
    private String cardPositivePhotoLocal = "";
    private String cardNegativePhotoLocal = "";
    private String cardHandHoldPhotoLocal = "";

    private OptionsPickerView pvOptions;
    private Area03 area;
    /**
     * Three parallel lists for the region picker: options2Items.get(i) holds province i's city
     * names, and options3Items.get(i).get(j) holds the county names of its city j.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * mUIHandler runs handleMessage on the main thread. It is handed to the worker thread as its
     * UI callback, so it must exist before initWorkerThread runs.
     */
    private Handler mUIHandler;
    private DBHandlerThread mDBHandlerThread;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Order matters here. setData fills the views before the watchers are attached, so
        // restored values neither trigger a bank lookup nor clear the restored branch. mUIHandler
        // is created before initWorkerThread passes it to the thread.
        EventUtil.register(this);
        setData();
        init();
        mUIHandler = new Handler(this);
        initWorkerThread();
        settleCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once at least eight characters are present, the first eight are passed to
                // BankInfoBean; for a 16-digit card only its leading 8 digits are used. Every
                // later edit of eight or more characters repeats the lookup and the network
                // request.
                if (8 <= s.toString().length()) {
                    BankInfoBean bankB = new BankInfoBean(s.toString().substring(0, 8));
                    String nameBank = bankB.getBankName();
                    Log.e("识别银行", "nameBank= " + nameBank);
                    // An unrecognised number yields the fixed prompt string compared here. Only a
                    // real name updates the bank field, which in turn fires the bank-name watcher
                    // below and clears the branch.
                    if (!nameBank.equals("无法识别，请输入银行名称")) {
                        bankNameTV.setText(bankB.getBankName());
                        bankName = bankNameTV.getText().toString().trim();
                        getBankData(bankName);
                    }
                }
            }
        });
        bankNameTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the bank name empties the branch and forces a new choice, whether
                // the name was recognised from the card number, read by OCR or returned by
                // BankNameActivity.
                branchBankName.setText("");
            }
        });
        bankAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changing the region likewise empties the branch. Clearing the region for request
                // 1001 in onActivityResult also lands here.
                branchBankName.setText("");
            }
        });
    }

    /**
     * Queries the bank list by issuer name and keeps the first match's code and link number, which
     * isCanSave requires. The headers carry the user id, phone type 0, the app version and the
     * channel code, the same values the presenters receive in init.
     */
    private void getBankData(String bankName) {
        Map<String, String> bankHeader = new HashMap<>();
        userId = UserInfo.getString(this, "userID", "");
        try {
            String version = WelcomeActivity.getVersionName(this);
            bankHeader.put("userId", userId);
            bankHeader.put("phoneType", "0");
            bankHeader.put("apkVersion", version);
            bankHeader.put("channelCode", "channelCode");
            OkHttpUtils.get().url("https://203.0.113.10:8889/phoneMobile/qybFindBankList").headers(bankHeader)
                    .addParams("issuser_name", bankName)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("银行列表", "失败日志  " + e.toString());
                    // A network failure clears the bank name, and its watcher then clears the
                    // branch, so the user has to pick the bank by hand.
                    bankNameTV.setText("");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("银行列表", "response  " + response);
                    QybFindBankListBean bean;
                    try {
                        bean = new Gson().fromJson(response, QybFindBankListBean.class);
                        if (null != bean && !"".equals(bean.toString())) {
                            // Only a succeed value of 000 counts as success. An empty list, whose
                            // string form is [], keeps the previous codes, while any other status
                            // clears the bank name.
                            if ("000".equals(bean.getSucceed())) {
                                List<QybFindBankListBean.DataInfoBean> dataList = bean.getDataInfo();
                                if (null != dataList && !"".equals(dataList.toString())) {
                                    if (!"[]".equals(dataList.toString())) {
                                        // Only the first entry of the list is used; other matches
                                        // are ignored.
                                        bankNameBranchCode = dataList.get(0).getBank_code();
                                        bankNameBranchNo = dataList.get(0).getBank_link_no();
                                    }
                                }
                            } else {
                                bankNameTV.setText("");
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        bankNameTV.setText("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the form from the keys that submitAllData writes, plus bankAddress, which the
     * region picker saves directly. A photo's thumbnail and check mark appear only when its remote
     * address is non-empty.
     */
    private void setData() {
        cardPositivePhoto = UserInfo.getString(this, "cardPositivePhoto", "");
        cardPositivePhotoLocal = UserInfo.getString(this, "cardPositivePhotoLocal", "");
        if (null != cardPositivePhoto && !"".equals(cardPositivePhoto)) {
            Glide.with(this).load(cardPositivePhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic01);
            appyInformPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        cardNegativePhoto = UserInfo.getString(this, "cardNegativePhoto", "");
        cardNegativePhotoLocal = UserInfo.getString(this, "cardNegativePhotoLocal", "");
        if (null != cardNegativePhoto && !"".equals(cardNegativePhoto)) {
            Glide.with(this).load(cardNegativePhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic02);
            appyInformPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        cardHandHoldPhoto = UserInfo.getString(this, "cardHandHoldPhoto", "");
        cardHandHoldPhotoLocal = UserInfo.getString(this, "cardHandHoldPhotoLocal", "");
        if (null != cardHandHoldPhoto && !"".equals(cardHandHoldPhoto)) {
            Glide.with(this).load(cardHandHoldPhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic03);
            appyInformPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        settleName = UserInfo.getString(this, "settleName", "");
        if (null != settleName && !"".equals(settleName)) {
            settleNameTV.setText(settleName);
        }
        bankcardID = UserInfo.getString(this, "bankcardID", "");
        if (null != bankcardID && !"".equals(bankcardID)) {
            bankcardIDtv.setText(bankcardID);
        }
        // The expiry date is stored under the legalcardValidityPeroid key but kept here in
        // legalEndTimeStr.
        legalEndTimeStr = UserInfo.getString(this, "legalcardValidityPeroid", "");
        if (null != legalEndTimeStr && !"".equals(legalEndTimeStr)) {
            legalEndTime.setText(legalEndTimeStr);
        }
        accNum = UserInfo.getString(this, "accNum", "");
        if (null != accNum && !"".equals(accNum)) {
            settleCardNum.setText(accNum);
        }
        bankName = UserInfo.getString(this, "bankName", "");
        if (null != bankName && !"".equals(bankName)) {
            bankNameTV.setText(bankName);
        }
        bankNameBranchCode = UserInfo.getString(this, "bankNameBranchCode", "");
        bankNameBranchNo = UserInfo.getString(this, "bankNameBranchNo", "");
        String bankAddressSP = UserInfo.getString(this, "bankAddress", "");
        if (null != bankAddressSP && !"".equals(bankAddressSP)) {
            bankAddress.setText(bankAddressSP);
        }
        // Region ids are restored, but the names addressP and addressC are not. After a restart,
        // the branch search therefore has no city suffix until a region is picked again.
        addressPid = UserInfo.getString(this, "bankCardProvCode", "");
        addressCid = UserInfo.getString(this, "bankCardCityCode", "");
        bankNameBranch = UserInfo.getString(this, "bankNameBranch", "");
        if (null != bankNameBranch && !"".equals(bankNameBranch)) {
            branchBankName.setText(bankNameBranch.trim());
        }
        phoneShow = UserInfo.getString(this, "phoneShow", "");
        // The phone field is set even when the saved value is empty.
        phoneNumber.setText(phoneShow);
    }

    /**
     * Starts the worker thread that setImageUri reaches through queryFriends. Its UI callback is
     * mUIHandler, and onDestroy clears it again.
     */
    private void initWorkerThread() {
        mDBHandlerThread = new DBHandlerThread("Handler Thread");
        mDBHandlerThread.setUIHandlerCallBack(mUIHandler);
        mDBHandlerThread.start();
    }


    @OnClick({R.id.titleBarBack, R.id.branchBankName, R.id.legalTime_end, R.id.identification_bank_card, R.id.sure, R.id.bankAddress, R.id.bankName,
            R.id.appyInformRel01, R.id.appyInformRel02, R.id.appyInformRel03})
    public void onClick(View view) {
        // Each photo button first records its type in indexPicType, because every later step of
        // capture, recognition and upload reads that field rather than taking a parameter.
        switch (view.getId()) {
            case R.id.bankName:
                hideKeyboard(this);
                Intent intent = new Intent(this, BankNameActivity.class);
                // BankNameActivity answers under request 1001 with a bank name, code and link
                // number.
                startActivityForResult(intent, 1001);
                break;
            case R.id.bankAddress:
                hideKeyboard(this);
                if (null != pvOptions) {
                    pvOptions.show();
                }
                break;
            case R.id.branchBankName:
                bankName = bankNameTV.getText().toString().trim();
                // The check uses the current text of the bank view, not the saved field, so a
                // typed or OCR-filled name is accepted.
                if (bankName.length() == 0) {
                    showToast("所属银行不能为空");
                } else {
                    String bankNameBranch = this.bankName;
                    Intent intent1 = new Intent(this, CheckSubBranchActivity.class);
                    String shortBankAddress = "";
                    if (null != addressC && !"".equals(addressC)) {
                        // The search text is the bank name plus at most the first two characters
                        // of the chosen city. For example, a city named ABCD contributes AB; with
                        // no city picked, only the bank name is sent.
                        if (addressC.length() > 2) {
                            shortBankAddress = addressC.substring(0, 2);
                        } else {
                            shortBankAddress = addressC;
                        }
                    }
                    intent1.putExtra("bankAffiliatedBankName", bankNameBranch + shortBankAddress);
                    // CheckSubBranchActivity replies under request 100 with the branch name in
                    // BranchBankCN.
                    startActivityForResult(intent1, 100);
                }
                break;
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.legalTime_end:
                hideKeyboard(this);
                endTimeChoose.show();
                break;
            case R.id.identification_bank_card:
                hideKeyboard(this);
                // Type 8 scans the settlement card: OCR fills the card number and bank name, and
                // nothing is uploaded.
                indexPicType = 8;
                startCamera();
                break;
            case R.id.appyInformRel01:
                hideKeyboard(this);
                indexPicType = 2;
                startCamera();
                break;
            case R.id.appyInformRel02:
                hideKeyboard(this);
                indexPicType = 3;
                startCamera();
                break;
            case R.id.appyInformRel03:
                hideKeyboard(this);
                indexPicType = 7;
                startCamera();
                break;
            case R.id.sure:
                hideKeyboard(this);
                // isCanSave also copies the current field texts into the member strings, so it
                // must run before submitAllData saves them.
                if (isCanSave()) {
                    submitAllData();
                }
                break;
        }
    }

    /**
     * Expiry date text. setData fills it, and isCanSave and submitAllData read it again from the
     * view.
     */
    private String legalEndTimeStr;

    /**
     * Does nothing unless phoneQyp is stored. The merchant name is a fixed prefix, then the holder
     * name, then characters 8 to 11 of that phone; for 12345678901 the suffix is 8901.
     */
    private void submitAllData() {
        String phoneQyp = UserInfo.getString(this, "phoneQyp", "");
        String mercName = "";
        if (null != phoneQyp && !"".equals(phoneQyp)) {
            String phoneStr = phoneQyp.substring(7, 11);
            mercName = "个体户" + settleName + phoneStr;
            legalEndTimeStr = legalEndTime.getText().toString().trim();
            // Everything is written to UserInfo before MerchantAuthenActivity starts, so setData
            // can restore the form on the next launch. This activity is not finished here.
            UserInfo.saveString(this, "settleName", settleName);
            UserInfo.saveString(this, "bankcardID", bankcardID);
            UserInfo.saveString(this, "legalcardValidityPeroid", legalEndTimeStr);
            UserInfo.saveString(this, "accNum", accNum);
            UserInfo.saveString(this, "phoneShow", phoneShow);
            UserInfo.saveString(this, "bankName", bankName);
            UserInfo.saveString(this, "bankNameBranchCode", bankNameBranchCode);
            UserInfo.saveString(this, "bankNameBranchNo", bankNameBranchNo);
            UserInfo.saveString(this, "bankNameBranch", bankNameBranch);
            UserInfo.saveString(this, "bankCardProvCode", addressPid);
            UserInfo.saveString(this, "bankCardCityCode", addressCid);
            UserInfo.saveString(this, "verifyDebitCardNum", verifyDebitCardNum);
            UserInfo.saveString(this, "verifyDebitPhoneYL", verifyDebitPhoneYL);
            UserInfo.saveString(this, "cardPositivePhoto", cardPositivePhoto);
            UserInfo.saveString(this, "cardNegativePhoto", cardNegativePhoto);
            UserInfo.saveString(this, "cardHandHoldPhoto", cardHandHoldPhoto);
            UserInfo.saveString(this, "cardPositivePhotoLocal", cardPositivePhotoLocal);
            UserInfo.saveString(this, "cardNegativePhotoLocal", cardNegativePhotoLocal);
            UserInfo.saveString(this, "cardHandHoldPhotoLocal", cardHandHoldPhotoLocal);
            UserInfo.saveString(this, "mercName", mercName);
            Intent intent = new Intent(this, MerchantAuthenActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Checks the fields in on-screen order and stops at the first gap with a single toast,
     * trimming each text field and storing it in its member string along the way. Each photo needs
     * both its remote address and its returned URL. The region check reads the saved bankAddress
     * preference rather than the view. The phone only needs at least 11 characters, so a 12-digit
     * entry also passes.
     */
    private boolean isCanSave() {
        if (TextUtils.isEmpty(cardPositivePhoto) || TextUtils.isEmpty(cardPositivePhotoLocal)) {
            showToast("请先获取身份证正面照片");
            return false;
        }
        if (TextUtils.isEmpty(cardNegativePhoto) || TextUtils.isEmpty(cardNegativePhotoLocal)) {
            showToast("请先获取身份证背面照片");
            return false;
        }
        if (TextUtils.isEmpty(cardHandHoldPhoto) || TextUtils.isEmpty(cardHandHoldPhotoLocal)) {
            showToast("请先获取手持身份证照片");
            return false;
        }
        settleName = settleNameTV.getText().toString().trim();
        if (TextUtils.isEmpty(settleName)) {
            showToast("请先输入结算卡姓名");
            return false;
        }
        bankcardID = bankcardIDtv.getText().toString().trim();
        if (TextUtils.isEmpty(bankcardID)) {
            showToast("请先输入法人证件号");
            return false;
        }
        legalEndTimeStr = legalEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(legalEndTimeStr)) {
            showToast("请先选择有效期");
            return false;
        }
        accNum = settleCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(accNum)) {
            showToast("请先填写结算卡号");
            return false;
        }
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankNameBranchCode) || TextUtils.isEmpty(bankNameBranchNo)) {
            showToast("请先选择所在银行");
            return false;
        }
        String bankAddressStr = UserInfo.getString(this, "bankAddress", "");
        if (bankAddressStr.length() == 0 || addressPid.length() == 0) {
            showToast("请选择开户地区");
            return false;
        }
        bankNameBranch = branchBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankNameBranch)) {
            showToast("请先选择支行名称");
            return false;
        }
        phoneShow = phoneNumber.getText().toString().trim();
        if (phoneShow.length() == 0) {
            showToast("请先填写银行预留手机号");
            return false;
        }
        if (phoneShow.length() < 11) {
            showToast("手机号码不合法");
            return false;
        }
        return true;
    }

    private void init() {
        // Sizes the title spacer to the status bar height, builds both pickers, then prepares the
        // upload manager and the presenters.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        setAddressPickView();
        initEndPicker();
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        // Files above the 1 MiB threshold are uploaded in 512 KiB chunks, so a 3 MiB image goes up
        // as six pieces; smaller files go in one request. Uploads use HTTPS and the zone from
        // QiNiuZone.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   //启用分片上传阀值
                .connectTimeout(10)           //链接超时
                .useHttps(true)               //是否https上传域名
                .zone(QiNiuZone.zone())       //上传服务器：设置 paytool.server 时为该服务器
                .responseTimeout(60)          //服务器响应超时
                .build();
        uploadManager = new UploadManager(config);
        userId = UserInfo.getString(this, "userID", "");
        // userId and the version must be known before the presenters are built. An exception from
        // getVersionName leaves both presenters null.
        try {
            String version = WelcomeActivity.getVersionName(this);
            qiNiuPresenter = new QiNiuPresenter(this, userId, "0", version, "channelCode");
            imageUpdatePresenter = new ImageUpdatePresenter(this, userId, "0", version, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both camera and storage permissions are needed. If either is missing, both are requested
     * under code 11002, and the dialog opens later from onRequestPermissionsResult.
     */
    private void startCamera() {
        //检查是否有某个权限(是否允许)
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //进行权限请求
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11002);
        } else {
            showChooseDialog();
        }
    }

    /**
     * 请求权限结果
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only the first result, the camera permission, is checked before the dialog opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许
                showChooseDialog();
            } else {
                //拒绝访问相机
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 拍照方式与选择方式
     */
    private void showChooseDialog() {
        // Offers two choices. Position 0 captures a photo; position 1 picks one from the album
        // under request 11004.
        List<String> lstButtons = new ArrayList<>();
        lstButtons.add("拍照");
        lstButtons.add("相册");
        final BottomAlbumCameraDialog.SelectDialogListener itemsOnClick = new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        // ID front, back and card scans use the custom MyCameraActivity under
                        // request 11003. The handheld photo, type 7, uses the system camera, which
                        // writes to a file chosen beforehand.
                        if (indexPicType == 0 || indexPicType == 2 || indexPicType == 3 || indexPicType == 8) {
                            Intent intent = new Intent(StoreInfoActivity.this, MyCameraActivity.class);
                            startActivityForResult(intent, 11003);
                        } else if (indexPicType == 7) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // getOutputMediaFileUri also sets imageFile and cameraPath, which the
                            // TAKE_PICTURE result branch checks. It returns null if the folder
                            // cannot be created.
                            tempUri = getOutputMediaFileUri();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                            startActivityForResult(intent, TAKE_PICTURE);
                        }
                        break;
                    case 1: //相册
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 11004);
                        break;
                    default:
                        break;
                }
            }
        };
        showDialog(itemsOnClick, lstButtons, 185);
    }

    /**
     * 显示自定义的dialog
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener itemsOnClick, List<String> strs, int cancelTextColor) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, itemsOnClick, strs
                , cancelTextColor);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 获取拍出照片保存地址
     */
    @SuppressLint("SimpleDateFormat")
    protected Uri getOutputMediaFileUri() {
        // 这里的路径设置为picture,如果是video，路径设置video
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        //先判断文件夹是不是存在，若不存在就创建
        if (!mediaStorageDir.exists()) {
            // Returns null when the folder cannot be created, so the camera intent then carries a
            // null output location.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // 创建要保存的文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());
        // The name uses a timestamp with one-second resolution, so two captures in the same second
        // get the same path.
        String filePath = mediaStorageDir.getPath() + File.separator + "rnaAll_" + timeStamp + ".png";
        imageFile = new File(filePath);
        cameraPath = imageFile.getAbsolutePath();
        return Uri.fromFile(imageFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every request code in one pass. Result codes are not checked, so a cancelled
        // screen is recognised only by null data or a missing file.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                // A new bank resets region and branch. The saved bankAddress and addressPid are
                // cleared, so isCanSave demands a new region.
                branchBankName.setText("");
                UserInfo.saveString(this, "bankAddress", "");
                bankAddress.setText("");
                addressPid = "";
                bankName = data.getStringExtra("bankName");
                bankNameBranchCode = data.getStringExtra("bankNameBranchCode");
                bankNameBranchNo = data.getStringExtra("bankNameBranchNo");
                bankNameTV.setText(bankName);
            }
        }
        if (requestCode == 100) {
            if (data != null) {
                bankNameBranch = data.getStringExtra("BranchBankCN");
                // An empty branch reply leaves the current branch text untouched.
                if (null != bankNameBranch && !"".equals(bankNameBranch)) {
                    branchBankName.setText(bankNameBranch.trim());
                    branchBankName.setTextColor(getResources().getColor(R.color.color19));
                }
            }
        }
        String picPath;
        if (requestCode == 11003) {
            //拍照完成
            if (data != null) {
                // The custom camera returns the saved image path under the imagePath extra.
                cameraPath = data.getStringExtra("imagePath");
                if (null != cameraPath) {
                    imageFile = new File(cameraPath);
                    tempUri = Uri.fromFile(imageFile);
                    if (imageFile != null) {
                        picPath = cameraPath;
                        setImageUri(picPath);
                    }
                } else {
                    showMessage("图片地址为空");
                }
            }
        } else if (requestCode == TAKE_PICTURE) {
            // The system camera returns no path. Success is judged by whether the file prepared in
            // getOutputMediaFileUri now exists.
            if (cameraPath != null && tempUri != null) {
                //用File api判断是否创建成功了
                if (imageFile != null && imageFile.exists()) {
                    picPath = cameraPath;
                    setImageUri(picPath);
                }
            }
        } else if (requestCode == 11004) {
            //选择相册
            if (data != null) {
                // imageFile only has to be non-null here, which fails only when the Pictures
                // folder cannot be created. The image itself is read through tempUri and the
                // resolved path.
                tempUri = data.getData();
                imageFile = getAlbumFile();
                if (tempUri != null && imageFile != null) {
                    String url = getRealPathFromURI(tempUri);
                    if (null != url) {
                        Log.d("url", url);
                        picPath = url;
                        setImageUri(picPath);
                    } else {
                        showMessage("图片地址为空");
                    }
                }
            }
        }
    }

    /**
     * 通过查询ContentProvider，根据URI获取路径
     */
    @SuppressLint("Recycle")
    private String getRealPathFromURI(Uri contentUri) {
        // Falls back to the URI's own path when the query throws or returns no cursor. With a
        // cursor, it returns the DATA column of the first row, or null if there is no row or no
        // such column; the finally block closes the cursor.
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            String path = null;
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx >= 0) {
                        path = cursor.getString(idx);
                    }
                }
            } finally {
                cursor.close();
            }
            return path;
        }
    }


    /**
     * 获取相册存储地址
     */
    @SuppressLint("SimpleDateFormat")
    private File getAlbumFile() {
        // 这里的路径设置为picture,如果是video，路径设置video
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        //先判断文件夹是不是存在，若不存在就创建
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // 创建要保存的文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());
        // Builds the same timestamped path as getOutputMediaFileUri, but it neither creates the
        // file nor changes cameraPath.
        String filePath = mediaStorageDir.getPath() + File.separator + "rnaAll_" + timeStamp + ".png";
        File file = new File(filePath);
        return file;
    }

    /**
     * 图片识别
     */
    private void setImageUri(String picPath) {
        // Every type first shows a progress dialog stretched to 90% of the display width, for
        // example 972 px on a 1080 px screen. Type 8 then runs bank-card OCR. All other types call
        // queryFriends on the worker thread, and the upload starts only when handleMessage
        // receives what 100.
        if (indexPicType == 0) {
            dialog = null;
            dialog = ProgressDialog.show(
                    this, "", "正在识别身份证号", false, false);
            //获取当前窗口管理器
            WindowManager wm = this.getWindowManager();
            //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        } else if (indexPicType == 2) { //卡正
            dialog = null;
            // The ID OCR result arrives asynchronously and only fills text fields, so it runs
            // alongside the upload of the same image.
            recIDCard("front", picPath, indexPicType);
            Log.d("文件路径", picPath);
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            //获取当前窗口管理器
            WindowManager wm = this.getWindowManager();
            //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        } else if (indexPicType == 3) {
            dialog = null;
            recIDCard("back", picPath, indexPicType);
            Log.d("文件路径===反面", picPath);
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            //获取当前窗口管理器
            WindowManager wm = this.getWindowManager();
            //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        } else if (indexPicType == 7) {
            //手持
            dialog = null;
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            //获取当前窗口管理器
            WindowManager wm = this.getWindowManager();
            //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        } else if (indexPicType == 8) {
            dialog = null;
            dialog = ProgressDialog.show(this, "", "正在识别结算卡号", false, false);
            //获取当前窗口管理器
            WindowManager wm = this.getWindowManager();
            //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        }
        if (indexPicType == 8) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(picPath));
            OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    if (null != result) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        String cardNum = result.getBankCardNumber();
                        if (!TextUtils.isEmpty(cardNum)) {
                            // Spaces are removed, so 1234 5678 9012 3456 becomes 1234567890123456.
                            // Setting the text runs the card-number watcher first, which may
                            // request bank codes. The OCR bank name written afterwards then
                            // replaces the displayed name, and an empty one clears it.
                            cardNum = cardNum.replaceAll(" ", "");
                            settleCardNum.setText(cardNum);
                        } else {
                            settleCardNum.setText("");
                        }
                        String cardName = result.getBankName();
                        if (!TextUtils.isEmpty(cardName)) {
                            bankNameTV.setText(cardName);
                        } else {
                            bankNameTV.setText("");
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    // A recognition error clears both the card number and the bank name.
                    settleCardNum.setText("");
                    bankNameTV.setText("");
                }
            });
        } else {
            mDBHandlerThread.queryFriends();
        }
    }

    /**
     * Runs ID-card OCR with direction detection and image quality 40 out of 100. The front, type
     * 2, fills the holder name and ID number when they are non-empty. The back, type 3, turns an
     * expiry written as YYYYMMDD into YYYY-MM-DD by splitting after the fourth and sixth
     * characters. Any exception, such as a missing word or a shorter string, is swallowed and the
     * field keeps its text.
     */
    private void recIDCard(final String idCardSide, final String picPath, final int indexPicType) {
        IDCardParams idCardParams = new IDCardParams();
        Log.d("filePath", picPath);
        idCardParams.setImageFile(new File(picPath));
        // 设置身份证正反面
        idCardParams.setIdCardSide(idCardSide);
        // 设置方向检测
        idCardParams.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        idCardParams.setImageQuality(40);
        OCR.getInstance(this).recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (null != result) {
                    if (indexPicType == 2) {
                        try {
                            Log.d("result++++++++++++", result.toString());
                            String name = result.getName().toString();
                            if (name.length() > 0) {
                                settleNameTV.setText(name);
                            }
                            String idNumber = result.getIdNumber().toString();
                            if (idNumber.length() > 0) {
                                bankcardIDtv.setText(idNumber);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (indexPicType == 3) {
                        try {
                            String expiryDate = result.getExpiryDate().toString().trim();
                            String year = expiryDate.substring(0, 4);
                            String month = expiryDate.substring(4, 6);
                            String day = expiryDate.substring(6, expiryDate.length());
                            expiryDate = year + "-" + month + "-" + day;
                            legalEndTime.setText(expiryDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Errors are only logged; the progress dialog is left for the upload path to
                // dismiss.
                Log.d("识别错误", error.getMessage() + "");
            }
        });
    }


    /**
     * Names the object by type prefix, user id and current milliseconds; for example, type 3 for
     * user 42 at time T gives cnp_42_T.png. Other types keep the previous imageKey. The image at
     * tempUri is then compressed, and success stores compressFile and requests a token, whose
     * answer arrives in onQNToken or onQNFailer.
     */
    private void setImage() {
        if (indexPicType == 2) {
            imageKey = "cpp_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 3) {
            imageKey = "cnp_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 7) {
            imageKey = "chhp_" + userId + "_" + System.currentTimeMillis() + ".png";
        }
        try {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // Any non-empty output path counts as success; isSuccess is not consulted.
                    if (null != outfile && !"".equals(outfile)) {
                        compressFile = new File(outfile);
                        qiNiuPresenter.getQNToken();
                    } else {
                        showMessage("图片压缩失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("图片压缩失败");
        }
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // The token is kept in qnToken for qnUpdateIamge, and the upload starts right away.
        qnToken = qiNiuTokenBean.getDataInfo();
        Log.e("qiniu", "qnToken received");
        updateImage();
    }

    @Override
    public void onQNFailer(String msg) {
        showMessage("获取七牛token失败");
    }

    /**
     * Uploads off the main thread. A null compressFile means nothing is sent and the progress
     * dialog stays open.
     */
    private void updateImage() {
        new Thread() {
            @Override
            public void run() {
                if (compressFile != null) {
                    qnUpdateIamge(compressFile, imageKey);
                }
            }
        }.start();
    }

    /**
     * Uploads the file under the given key and token. On success, the stored address is qnUrl
     * followed by the key the service returns, and the same compressed file is then sent to the
     * app server with the type as a string such as 2. Failures go through showMessage, which also
     * dismisses the progress dialog.
     */
    private void qnUpdateIamge(final File file, String key) {
        uploadManager.put(file, key, qnToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);
                    try {
                        qiniuKey = qnUrl + res.getString("key");
                        imageUpdatePresenter.uploadFile(file, indexPicType + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("qiniu", "失败原因 = " + e.toString());
                        showMessage("获取Key值失败");
                    }
                } else {
                    Log.i("qiniu", "Upload Fail  " + info.toString());
                    showMessage("上传七牛失败");
                }
            }
        }, null);
    }

    @Override
    public void onImageUpdate(ImageUpdateBean imageBean) {
        // Pairs the remote address with the server's returned URL for the photo named by
        // indexPicType. indexPicType must still hold the type that started this upload.
        if (this.indexPicType == 2) {
            //卡正
            cardPositivePhoto = qiniuKey;
            cardPositivePhotoLocal = imageBean.getDataInfo().getUrl();
        } else if (indexPicType == 3) {
            cardNegativePhoto = qiniuKey;
            cardNegativePhotoLocal = imageBean.getDataInfo().getUrl();
        } else if (indexPicType == 7) {
            //卡手持
            cardHandHoldPhoto = qiniuKey;
            cardHandHoldPhotoLocal = imageBean.getDataInfo().getUrl();
        }
        setIamgeView();
    }

    @Override
    public void onImageFailer(String msg) {
        showMessage("上传本地失败 " + msg);
    }

    /**
     * Dismisses the progress dialog from setImageUri, then shows the uploaded image from its
     * remote address with rounded corners and marks its slot checked.
     */
    private void setIamgeView() {
        dialog.dismiss();
        if (indexPicType == 2) {
            //卡正
            cardPositivePhoto = qiniuKey;
            Glide.with(this).load(cardPositivePhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic01);
            appyInformPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 3) {
            //卡反
            cardNegativePhoto = qiniuKey;
            Glide.with(this).load(cardNegativePhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic02);
            appyInformPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 7) {
            //卡手持
            cardHandHoldPhoto = qiniuKey;
            Glide.with(this).load(cardHandHoldPhoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic03);
            appyInformPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
    }

    /**
     * dialog提示内容
     *
     * @param title 标题
     */
    private void showMessage(String title) {
        // Dismissing and nulling the progress dialog first means every failure message also ends
        // the spinner.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }

        // The custom layout is installed on the window after show, replacing the content the
        // dialog sets up when shown. Its single button only closes the dialog.
        mAlertDialogView = (new AlertDialog.Builder(this)).create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        //获取当前窗口管理器
        WindowManager wm = this.getWindowManager();
        //获取当前窗口管理器中的默认显示对象，并获取这个对象的宽高
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        // Width is 90% of the screen, for example 972 px on a 1080 px display; the height wraps
        // the content.
        int dialogWindowWidth = (int) (screenWidth * 0.9);
        mAlertDialogView.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView tvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tvTitle.setText(title);
        tvSure.setText("知道了");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * Loads area03.json from assets into Area03 and flattens it into the picker's three parallel
     * lists. The listener later reads names and ids from area using the same indexes, so both must
     * stay aligned.
     */
    private void setAddressPickView() {
        Gson gson = new Gson();
        //获取assets目录下的json文件数据
        try {
            InputStream is = getResources().getAssets().open("area03.json");
            byte[] buffer;
            try {
                // available() gives the asset size. The loop keeps reading until the buffer is
                // full or read returns nothing, because one read may return fewer bytes than
                // asked.
                int size = is.available();
                buffer = new byte[size];
                int off = 0;
                int n;
                while (off < size && (n = is.read(buffer, off, size - off)) > 0) {
                    off += n;
                }
            } finally {
                is.close();
            }
            String json = new String(buffer, "UTF-8");

            //将json数据变成实体类模型，使用的是GSON解析
            area = gson.fromJson(json, Area03.class);
            for (int i = 0; i < area.getRoot().size(); i++) {//遍历省份

                String provinceName = area.getRoot().get(i).getName();//获取省份的名字
                List<Area03.RootBean.CityListBean> city_list = area.getRoot().get(i).getCityList();//获取该省份的所有城市

                options1Items.add(new ProvinceBean(0, provinceName, "", ""));

                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表
                ArrayList<ArrayList<String>> Provice_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                // A province with no cities gets one blank city, so every level keeps an entry for
                // each index.
                if (null != city_list) {
                    for (int c = 0; c < city_list.size(); c++) {
                        String cityName = city_list.get(c).getName();
                        cityList.add(cityName);
                        List<Area03.RootBean.CityListBean.CountyListBean> provice_AreaList = city_list.get(c).getCountyList();

                        //该城市对应地区所有数据
                        ArrayList<String> city_AreaName = new ArrayList<>();
                        if (null != provice_AreaList) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : provice_AreaList) {
                                String AreaName = countyListBean.getName();
                                city_AreaName.add(AreaName);//添加该城市所有地区数据

                            }
                            Provice_AreaList.add(city_AreaName);//添加该省所有地区数据
                        } else {
                            city_AreaName.add("");
                            Provice_AreaList.add(city_AreaName);//添加该省所有地区数据
                        }

                    }
                    options2Items.add(cityList);
                } else {
                    cityList.add("");
                    options2Items.add(cityList);
                }

                /**
                 * 添加地区数据
                 */
                options3Items.add(Provice_AreaList);
                //再追加一个空的地区集合
                ArrayList<String> list = new ArrayList<>();
                list.add("");
                Provice_AreaList.add(list);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                addressP = area.getRoot().get(options1).getPROVINCE();
                addressC = area.getRoot().get(options1).getCityList().get(option2).getCITY();
                List<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(option2).getCountyList();
                // A city without counties gives an empty county name.
                addresA = null != countyList ? countyList.get(options3).getAREA() : "";
                String addressPCA = "";
                // If any part is empty, the label is the province alone; otherwise it is joined as
                // province-city-county. The label is saved under bankAddress, which isCanSave and
                // setData read.
                if (addressP.length() == 0 || addressC.length() == 0 || addresA.length() == 0) {
                    addressPCA = addressP;
                } else {
                    addressPCA = addressP + "-" + addressC + "-" + addresA;
                }
                UserInfo.saveString(StoreInfoActivity.this, "bankAddress", addressPCA);
                bankAddress.setText(addressPCA);
                bankAddress.setTextColor(getResources().getColor(R.color.color19));
                // Ids are stored as strings; no county id is kept.
                addressPid = area.getRoot().get(options1).getPROVINCEID() + "";
                addressCid = area.getRoot().get(options1).getCityList().get(option2).getCITYID() + "";
            }
        })
                .setSubmitText("确定") //确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择省市区")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color06))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color06))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color06))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.fff))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.transparent02))
                .setTextColorCenter(getResources().getColor(R.color.color19)) //设置选中项文字颜色
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /**
     * Builds a year-month-day picker that opens on today and is limited to a fixed range. Calendar
     * months are zero-based, so the month arguments 1 and 2 select the second and third months.
     */
    private void initEndPicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);  //设置起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);   //设置过期时间

        //时间选择器 ，自定义布局
        endTimeChoose = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String endTime = getTime(date);
                if (null != endTime && !"".equals(endTime)) {
                    legalEndTime.setText(endTime.trim());
                }
            }
        })
                .setDate(selectedDate)// 默认选中系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选中之后的数据获取
                                endTimeChoose.returnData();
                                endTimeChoose.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消弹窗
                                endTimeChoose.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .setDividerColor(Color.RED)//设置分割线的颜色
                .build();
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 100 is acted on, by starting compression and upload in setImage. Returning
        // false lets the Handler also run its own handleMessage.
        switch (msg.what) {
            case 100:
                setImage();
                break;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent baseEvent) {
        // Event flag 4 closes this screen; other flags are ignored.
        switch (baseEvent.flag) {
            case 4:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the UI callback before quitting, so the worker thread no longer delivers to
        // this activity, then unregisters from the event bus. Any exception here is only logged.
        super.onDestroy();
        try {
            mDBHandlerThread.setUIHandlerCallBack(null);
            mDBHandlerThread.quit();
            mDBHandlerThread = null;
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
