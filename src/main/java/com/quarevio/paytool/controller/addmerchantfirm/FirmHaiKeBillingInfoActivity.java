/*
 * Collects the settlement bank-account details for a firm merchant application. It restores them
 * from UserInfo on entry, and before opening the terminal-binding screen it writes them back under
 * the same "firm…" keys. A bank-card photo passes through a chain of callbacks: camera or album
 * result, OCR to prefill bank name and card number, a worker-thread message that starts
 * compression, a Qiniu token request, the Qiniu upload, and then a server upload whose callback
 * shows the image. These steps share state through fields (indexPicType, tempUri, compressFile,
 * imageKey, qnToken, qiniuKey and the progress dialog), so each step reads what the previous one
 * left. Text watchers link the card-number, bank and region fields: they look up bank codes and
 * clear the chosen branch whenever the bank or region changes.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.Manifest;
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.entering.model.PayRateViewCallBack;
import com.quarevio.paytool.controller.entering.presenter.PayRatePresenter;
import com.quarevio.paytool.controller.entering.view.BankNameActivity;
import com.quarevio.paytool.controller.entering.view.BottomRateListDialog02;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BankInfoBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.DBHandlerThread;
import com.quarevio.paytool.toolutils.RxRegTool;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:海科融通计费信息页
 */
public class FirmHaiKeBillingInfoActivity extends BaseActivity implements Handler.Callback, QiNiuView, ImageUpdateView, PayRateViewCallBack {

    /**
     * Status-bar spacer whose height initView sets to the status bar's height.
     */
    View titleBarView;

    ImageView mBankCardFrontPhotoView, mBankCardFrontPhotoTagView;
    TextView mAccountTypeView, mDepositBankView, mBranchView, mAddressView, mLegalSettlementView, mIdTypeView, mRateCodeView, mLegalTimeEndView;
    EditText mAccountNameView, mAccountNumberView, mReservePhoneView, mProposerView, mRealNameView, mDebitCardView;
    /**
     * Holds the other-settler inputs (applicant, real name, ID number); it is visible only when
     * legal-person settlement is "N".
     */
    LinearLayout mShowIDcardView;

    /**
     * Built once in initView with the chunking and timeout Configuration, then reused by
     * qnUpdateIamge for every upload.
     */
    private UploadManager uploadManager;//七牛云管理
    private TimePickerView endTimeChoose;
    /**
     * Describes the picked image: a file URI for the custom camera, or the returned content URI
     * for the album; setImage compresses from this URI.
     */
    private Uri tempUri = null;
    private File imageFile = null, compressFile = null;
    /**
     * Progress dialog shown during OCR and upload; showMessage and setImageView dismiss it and set
     * it to null.
     */
    private ProgressDialog dialog;
    /**
     * Worker thread given mUIHandler in initWorkerThread; setImageUri calls into it for every
     * picked picture.
     */
    private DBHandlerThread mDBHandlerThread;
    private Handler mUIHandler;

    /**
     * Form state that saveInfo persists. bankCode and linkNo come from the bank-list lookup or the
     * BankNameActivity result; the three region codes come only from the address picker or from
     * restored values.
     */
    private String bankName, bankCode, linkNo, accType, accTypeName, accName, accNum, bankProvCode, bankCityCode, bankAreaCode, address,
            isLegalSettle, bankNameBranch, bankcardPhone, settleWay, rate, proposer, realName, idCard;

    /**
     * qnToken is the upload token from onQNToken; qnUrl is the prefix read from UserInfo and
     * prepended to the uploaded key.
     */
    private String qnToken, qnUrl = "";
    /**
     * creditCardFrontUrlStr ends up as qnUrl plus the uploaded key; onNextViewClick requires it
     * and saveInfo stores it. imageKey is the object name built in setImage.
     */
    private String creditCardFrontUrlStr, qiniuKey, apkVersionName, userId, imageKey;// 七牛云上的图片地址
    private String creditCardFrontUrltoLocal = "";
    /**
     * Only ever set to 15 (bank-card photo) in this class. The camera, OCR, key-naming and display
     * branches all check for 15, and the value is also sent to the server upload as the picture
     * type.
     */
    private int indexPicType; //图片区分标识

    private AlertDialog mAlertDialogView;

    private QiNiuPresenter qiNiuPresenter;
    private ImageUpdatePresenter imageUpdatePresenter;
    private PayRatePresenter presenter;

    private String cameraPath = null;
    /**
     * Parsed area03.json; the picker listener reads names and IDs back from it by the selected
     * wheel indexes.
     */
    private Area03 area;
    /**
     * 三级选择器
     */
    private OptionsPickerView pvOptions;
    /**
     * 选择数据
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: index i holds the city names of province i, and
     * options3Items[i][j] holds the county names of city j of that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * 选中的省市区名称
     */
    private String shopProvinceCN = "", shopCityCN = "", shopAreaCN = "", merchant_type = "0",
            machineTypeId = "", productTypeId = "";

    private String bankcardIdCardValidityPeroid = "";
    /**
     * Request code whose onActivityResult branch re-runs setImageUri; no startActivityForResult
     * call in this class uses it.
     */
    private final int TAKE_PICTURE = 520;

    /**
     * Becomes "2" once the user taps the rate field, so onRate then opens the rate list. The
     * background fetch in initView leaves it at "1" and only fills listRate.
     */
    private String state = "1";
    /**
     * Last rate picked in the list dialog, shown with a percent sign; it stays 0 until a pick is
     * made.
     */
    private double qposRate = 0;
    /**
     * Candidate rates from min to max in 0.01 steps, built by onRate and reused on later taps of
     * the rate field.
     */
    private List<Double> listRate = new ArrayList<>();

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // initView must run before initData. It restores saved values into the views before
        // initData attaches the text watchers, so restoring neither triggers the card-prefix
        // lookup nor clears the saved branch.
        initView();
        initData();
    }

    /**
     * Sets up views, pickers, the upload manager and the presenters, and may start the initial
     * rate fetch.
     */
    private void initView() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        setData();

        initEndPicker();

        setAddressPickView();
        qnUrl = UserInfo.getString(FirmHaiKeBillingInfoActivity.this, "qnUrl", "");

        // Files up to 1024 KB go up in one request; larger ones are split into 512 KB blocks, so a
        // 1.5 MB photo is sent as three blocks.
        Configuration config = new Configuration.Builder().zone(QiNiuZone.zone())
                .chunkSize(512 * 1024)//分块上传时，每块的大小---512K
                .putThreshhold(1024 * 1024)//启用分块上传阀值---》1024K
                .connectTimeout(10) // 链接超时（秒）
                .useHttps(true) // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时（秒）
                .build();

        uploadManager = new UploadManager(config);


        // userId is also reused in the uploaded object names built by setImage.
        userId = UserInfo.getString(this, "userID", "");

        machineTypeId = UserInfo.getString(this, "firmMachineTypeId", "");
        productTypeId = UserInfo.getString(this, "firmProductId", "");

        try {
            apkVersionName = BaseUtil.getVersionName(this);
            // All three presenters get the same identity values: user ID, phone type "0", app
            // version and the literal channel code.
            qiNiuPresenter = new QiNiuPresenter(this, userId, "0", apkVersionName, "channelCode");
            imageUpdatePresenter = new ImageUpdatePresenter(this, userId, "0", apkVersionName, "channelCode");
            presenter = new PayRatePresenter(this, userId, "0", apkVersionName, "channelCode");

            // Rates are fetched up front only when no rate was saved (empty or "0.0"); otherwise
            // the first tap on the rate field fetches them.
            String firmRate = UserInfo.getString(this, "firmRate", "");

            if (firmRate == null || "".equals(firmRate) || "0.0".equals(firmRate)) {
                listRate.clear();
                presenter.rateConfig(machineTypeId, productTypeId, merchant_type);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies each saved "firm…" value from UserInfo into both its field and its view, and empty
     * values blank the view. The settlement flags only update the view for the known codes (Y/N
     * and D1/T1), so any other stored value leaves the view as laid out.
     */
    private void setData() {
        creditCardFrontUrlStr = UserInfo.getString(this, "firmImgBankcard", "");
        if (!TextUtils.isEmpty(creditCardFrontUrlStr)) {
            Glide.with(FirmHaiKeBillingInfoActivity.this)
                    .load(creditCardFrontUrlStr)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(mBankCardFrontPhotoView);
            mBankCardFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);

        }

        accTypeName = UserInfo.getString(this, "firmAccTypeName", "");
        if (!TextUtils.isEmpty(accTypeName)) {
            mAccountTypeView.setText(accTypeName);
        } else {
            mAccountTypeView.setText("");
        }

        accType = UserInfo.getString(this, "firmAccTypeCode", "");
        linkNo = UserInfo.getString(this, "firmLinkNo", "");
        bankName = UserInfo.getString(this, "firmBankName", "");
        if (!TextUtils.isEmpty(bankName)) {
            mDepositBankView.setText(bankName);
        } else {
            mDepositBankView.setText("");
        }
        bankCode = UserInfo.getString(this, "firmBankCode", "");

        accName = UserInfo.getString(this, "firmAccName", "");
        if (!TextUtils.isEmpty(accName)) {
            mAccountNameView.setText(accName);
        } else {
            mAccountNameView.setText("");
        }
        accNum = UserInfo.getString(this, "firmAccNum", "");
        if (!TextUtils.isEmpty(accNum)) {
            mAccountNumberView.setText(accNum);
        } else {
            mAccountNumberView.setText("");
        }
        bankProvCode = UserInfo.getString(this, "firmBankProvCode", "");
        bankCityCode = UserInfo.getString(this, "firmBankCityCode", "");
        bankAreaCode = UserInfo.getString(this, "firmBankAreaCode", "");
        address = UserInfo.getString(this, "firmAddress", "");
        if (!TextUtils.isEmpty(address)) {
            mAddressView.setText(address);
        } else {
            mAddressView.setText("");
        }

        // "Y" hides the other-settler section and "N" shows it, the same as the choices in
        // showChooseIsLegalDialog.
        isLegalSettle = UserInfo.getString(this, "firmIsLegalSettle", "");
        if (!TextUtils.isEmpty(isLegalSettle)) {
            switch (isLegalSettle) {
                case "Y":
                    mLegalSettlementView.setText("是");
                    mShowIDcardView.setVisibility(View.GONE);
                    break;
                case "N":
                    mLegalSettlementView.setText("否");
                    mShowIDcardView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        bankNameBranch = UserInfo.getString(this, "firmBankNameBranch", "");
        if (!TextUtils.isEmpty(bankNameBranch)) {
            mBranchView.setText(bankNameBranch);
        } else {
            mBranchView.setText("");
        }
        bankcardPhone = UserInfo.getString(this, "firmBankcardPhone", "");
        if (!TextUtils.isEmpty(bankcardPhone)) {
            mReservePhoneView.setText(bankcardPhone);
        } else {
            mReservePhoneView.setText("");
        }
        bankcardIdCardValidityPeroid = UserInfo.getString(this, "firmBankcardIdCardValidityPeroid", "");
        if (!TextUtils.isEmpty(bankcardIdCardValidityPeroid)) {
            mLegalTimeEndView.setText(bankcardIdCardValidityPeroid);
        } else {
            mLegalTimeEndView.setText("");
        }

        settleWay = UserInfo.getString(this, "firmSettleWay", "");
        if (!TextUtils.isEmpty(settleWay)) {
            switch (settleWay) {
                case "D1":
                    mIdTypeView.setText("D1");
                    break;
                case "T1":
                    mIdTypeView.setText("T1");
                    break;
            }
        }

        // The rate is stored without the percent sign, so a saved "0.6" shows here as a bare 0.6.
        rate = UserInfo.getString(this, "firmRate", "");
        if (!TextUtils.isEmpty(rate)) {
            mRateCodeView.setText(rate);
        } else {
            mRateCodeView.setText("");
        }

        proposer = UserInfo.getString(this, "firmProposer", "");

        if (!TextUtils.isEmpty(proposer)) {
            mProposerView.setText(proposer);
        } else {
            mProposerView.setText("");
        }

        realName = UserInfo.getString(this, "firmRealName", "");

        if (!TextUtils.isEmpty(realName)) {
            mRealNameView.setText(realName);
        } else {
            mRealNameView.setText("");
        }

        idCard = UserInfo.getString(this, "firmOtherIdCard", "");

        if (!TextUtils.isEmpty(idCard)) {
            mDebitCardView.setText(idCard);
        } else {
            mDebitCardView.setText("");
        }

    }

    private void initData() {

        // The UI handler must exist before initWorkerThread, because the worker is handed it.
        mUIHandler = new Handler(this);
        initWorkerThread();

        mAccountNumberView.addTextChangedListener(new TextWatcher() { // 对储蓄卡号输入框监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Once at least 8 characters are typed, the first 8 are matched against the
                // card-prefix table in BankInfoBean. This runs on every later edit as well, so
                // each change past the eighth digit can send a new bank-list request.
                if (8 <= s.toString().length()) {
                    String newNum = s.toString().substring(0, 8);
                    BankInfoBean bankCard = new BankInfoBean(newNum);
                    String nameBank = bankCard.getBankName();
                    Log.e("识别银行", "nameBank= " + nameBank);
                    // The sentinel text is what BankInfoBean gives for an unknown prefix; in that
                    // case the bank view is left unchanged. Otherwise, setting the bank view fires
                    // its own watcher, which clears the branch.
                    if (!nameBank.equals("无法识别，请输入银行名称")) {
                        mDepositBankView.setText(bankCard.getBankName());
                        bankName = mDepositBankView.getText().toString().trim();
                        getBankData(bankName);
                    }
                }
            }
        });

        mDepositBankView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any change to the bank name, whether picked, matched from the card number,
                // recognised by OCR or blanked on failure, invalidates the chosen branch.
                mBranchView.setText("");


            }
        });
        mAddressView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A new region also invalidates the branch, because the branch search uses the
                // city name.
                mBranchView.setText("");


            }
        });

    }

    /**
     * 根据银行名称查询银行列表，取第一条的银行编码和联行号
     *
     * @param bankName 银行名称
     */
    private void getBankData(String bankName) {


        // Identifying headers for the bank-list request: user ID, phone type "0", app version and
        // channel code.
        Map<String, String> headMap = new HashMap<>();

        userId = UserInfo.getString(this, "userID", "");
        String apkVersionName;
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            String phoneType = "0";
            String channelCode = "channelCode";

            headMap.put("userId", userId);
            headMap.put("phoneType", phoneType);
            headMap.put("apkVersion", apkVersionName);
            headMap.put("channelCode", channelCode);

            String url = "https://203.0.113.10:8889/phoneMobile/qybFindBankList";

            OkHttpUtils
                    .get()
                    .url(url)
                    .headers(headMap)
                    .addParams("issuser_name", bankName)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("银行列表", "失败日志  " + e.toString());
                            // Clearing the bank name on failure also clears the branch through the
                            // bank watcher.
                            mDepositBankView.setText("");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("银行列表", "response  " + response);
                            String code = "";
                            try {

                                Gson mGson = new Gson();
                                QybFindBankListBean mBean = mGson.fromJson(response, QybFindBankListBean.class);
                                // The request succeeds only on code "000", and only then is the
                                // first matching entry taken; any other code blanks the bank name.
                                if (mBean != null && !"".equals(mBean.toString())) {
                                    code = mBean.getSucceed();
                                    if ("000".equals(code)) {
                                        List<QybFindBankListBean.DataInfoBean> dataInfo = mBean.getDataInfo();
                                        // An empty list leaves bankCode and linkNo at their
                                        // earlier values.
                                        if (dataInfo != null && !"".equals(dataInfo.toString()) && !"[]".equals(dataInfo.toString())) {
                                            bankCode = dataInfo.get(0).getBank_code();
                                            linkNo = dataInfo.get(0).getBank_link_no();
                                        }

                                    } else {
                                        mDepositBankView.setText("");
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // A malformed response is treated like a failed lookup and blanks
                                // the bank name.
                                mDepositBankView.setText("");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the background thread and gives it mUIHandler, whose callback is this activity's
     * handleMessage.
     */
    private void initWorkerThread() {
        mDBHandlerThread = new DBHandlerThread("Handler Thread");//实例化辅助线程类，传入线程名
        mDBHandlerThread.setUIHandlerCallBack(mUIHandler);
        mDBHandlerThread.start();//启动添加了handler的子线程。
    }

    /**
     * Builds the three picker levels from the bundled area03.json asset. A province without cities
     * gets one empty city name, and a city without counties gets one empty county name, so every
     * wheel has at least one entry.
     */
    private void setAddressPickView() {
        Gson gson = new Gson();
        InputStream is = null;
        try {
            is = this.getResources().getAssets().open("area03.json");
            // available() is taken as the whole asset length, and the asset is read with a single
            // read call.
            byte[] buf = new byte[is.available()]; //获取文件长度
            is.read(buf); //读取文件
            is.close();
            String address = new String(buf, "UTF-8");
            area = gson.fromJson(address, Area03.class);

            for (Area03.RootBean rootBean : area.getRoot()) {
                String PROVINCE = rootBean.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = rootBean.getCityList();
                options1Items.add(new ProvinceBean(0, PROVINCE, "", ""));
                ArrayList<ArrayList<String>> options2Items_02 = new ArrayList<>();
                ArrayList<String> CityList = new ArrayList<>();
                if (cityList != null)
                {
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        String CITY = cityListBean.getName();
                        CityList.add(CITY);
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();

                        ArrayList<String> options3Items_03 = new ArrayList<>();
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                String AREA = countyListBean.getName();
                                options3Items_03.add(AREA);
                            }
                            options2Items_02.add(options3Items_03);
                        } else {
                            options3Items_03.add("");
                            options2Items_02.add(options3Items_03);
                        }


                    }

                }else {
                    CityList.add("");
                }
                options2Items.add(CityList);
                options3Items.add(options2Items_02);

                // After a province's county lists are built, one more list holding a single empty
                // name is appended to the same list object. options3Items already holds that
                // object, so this province's county level ends up one entry longer than its city
                // list.
                ArrayList<String> options3Items_04 = new ArrayList<>();
                options3Items_04.add("");
                options2Items_02.add(options3Items_04);

            }
        } catch (IOException e) {
            // If the asset cannot be read, area stays null and the option lists stay empty.
            e.printStackTrace();
        }


        // Maps the three wheel indexes back into area to read the names and IDs of the chosen
        // province, city and county.
        pvOptions = new OptionsPickerBuilder(FirmHaiKeBillingInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shopProvinceCN = area.getRoot().get(options1).getPROVINCE();
                shopCityCN = area.getRoot().get(options1).getCityList().get(options2).getCITY();

                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // A city without counties yields an empty county name and code, so onNextViewClick
                // then rejects the region as missing.
                shopAreaCN = countyList != null ? countyList.get(options3).getAREA() : "";

                String info = "";
                // If any part is empty, only the province is shown; for example, province "X" with
                // no county displays "X" rather than "X-Y-".
                if (shopProvinceCN.length() == 0 || shopCityCN.length() == 0 || shopAreaCN.length() == 0) {
                    info = shopProvinceCN;
                } else {
                    info = shopProvinceCN + "-" + shopCityCN + "-" + shopAreaCN;
                }
                mAddressView.setText(info);
                mAddressView.setTextColor(getResources().getColor(R.color.color19));
                //----------------省市县传参-----------------------
                bankProvCode = "" + area.getRoot().get(options1).getPROVINCEID();
                bankCityCode = "" + area.getRoot().get(options1).getCityList().get(options2).getCITYID();
                bankAreaCode = countyList != null ? "" + countyList.get(options3).getAREAID() : "";

            }
        })

                .setSubmitText("确定")//确定按钮文字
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

        // The picker takes the three parallel lists; selections are resolved against area, not
        // these lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

    }

    /**
     * Both camera and storage permission must already be granted before the chooser opens;
     * otherwise both are requested together under code 11002.
     */
    private void startCamera() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            showChooseDialog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only the first result, which is the camera permission because of the request order,
            // is checked before opening the chooser.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * 选择相机或相册的弹窗
     */
    private void showChooseDialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            // 条目监听点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "Photo" starts the custom camera only when the pending picture is the bank card
                // (indexPicType 15). "Album" opens the gallery for any type.
                switch (position) {
                    case 0:
                        // 拍照
                        if (indexPicType == 15) {
                            Intent cameraIntent = new Intent(FirmHaiKeBillingInfoActivity.this, MyCameraActivity.class);//自定义相机
                            startActivityForResult(cameraIntent, 11003);
                        }
                        break;
                    case 1:
                        // 相册
                        Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(albumIntent, 11004);
                        break;

                }
            }

        }, list, 185);
    }

    //选择结算方式---D1/T1
    private void showChooseIDTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("D1交易第二个自然日到账");
        list.add("T1交易第二个工作日到账");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            // 条目监听点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the list order: 0 is D1 (next calendar day) and 1 is T1 (next
                // working day).
                switch (position) {
                    case 0:
                        settleWay = "D1";
                        mIdTypeView.setText("D1");
                        break;
                    case 1:
                        settleWay = "T1";
                        mIdTypeView.setText("T1");
                        break;

                }
            }

        }, list, 185);
    }

    //选择是否法人结算---是/否
    private void showChooseIsLegalDialog() {
        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            // 条目监听点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same codes and visibility rule that setData applies to a restored value.
                switch (position) {
                    case 0:
                        isLegalSettle = "Y";
                        mLegalSettlementView.setText("是");
                        mShowIDcardView.setVisibility(View.GONE);
                        break;
                    case 1:
                        isLegalSettle = "N";
                        mLegalSettlementView.setText("否");
                        mShowIDcardView.setVisibility(View.VISIBLE);
                        break;

                }
            }

        }, list, 185);
    }

    //选择账户类型---对公/对私
    private void showChooseAccountTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("对公");
        list.add("对私");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            // 条目监听点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // accType holds the code that is saved (TO_PUBLIC or TO_PRIVATE); the display name
                // is read back from the view text in onNextViewClick.
                switch (position) {
                    case 0:
                        accType = "TO_PUBLIC";
                        mAccountTypeView.setText("对公");
                        break;
                    case 1:
                        accType = "TO_PRIVATE";
                        mAccountTypeView.setText("对私");
                        break;

                }
            }

        }, list, 185);
    }

    //选择银行卡照片点击事件
    public void onBankCardFrontPhotoTagViewClick() {
        hideKeyboard(this);

        // The pending picture is marked as the bank card before permissions and the chooser,
        // because every later step checks indexPicType.
        indexPicType = 15;
        startCamera();

    }

    //选择账户类型点击事件
    public void onChooseAccountTypeViewClick() {
        hideKeyboard(this);
        showChooseAccountTypeDialog();
    }

    //选择所属银行---点击事件
    public void onChooseDepositBankViewClick() {
        hideKeyboard(this);
        Intent cameraIntent = new Intent(FirmHaiKeBillingInfoActivity.this, BankNameActivity.class);
        // The result comes back as request 1001 with the bank name, bank code and link number.
        startActivityForResult(cameraIntent, 1001);
    }

    //选择所在地区--点击事件
    public void onChooseAddressViewClick() {
        hideKeyboard(this);
        pvOptions.show();
    }

    //选择所在支行--点击事件
    public void onChooseBranchViewClick() {
        // Reads the bank name from the view so a typed, matched or recognised name is used, and
        // refuses to search without one.
        bankName = mDepositBankView.getText().toString().trim();
        if (bankName.length() != 0) {
            Intent cameraIntent = new Intent(FirmHaiKeBillingInfoActivity.this, CheckSubBranchActivity.class);
            // The first two characters of the city narrow the branch search. For example, bank
            // "中国银行" with city "深圳市" sends "中国银行深圳"; if no city was picked, only the bank name is
            // sent.
            String subCiry = "";
            if (shopCityCN != null && !"".equals(shopCityCN)) {
                if (shopCityCN.length() > 2) {
                    subCiry = shopCityCN.substring(0, 2);
                } else {
                    subCiry = shopCityCN;
                }
            }
            cameraIntent.putExtra("bankAffiliatedBankName", bankName + subCiry);
            startActivityForResult(cameraIntent, 100);
        } else {
            showToast("所属银行不能为空");
        }
    }

    //选择法人是否结算--点击事件
    public void onChooseLegalSettlementViewClick() {
        hideKeyboard(this);
        showChooseIsLegalDialog();
    }

    //选择结算方式--点击事件
    public void onChooseIdTypeViewClick() {
        hideKeyboard(this);
        showChooseIDTypeDialog();
    }

    //选择有效期的结束--点击事件
    public void onChooseLegalTimeEndViewclick() {
        hideKeyboard(this);
        endTimeChoose.show();
    }

    //点击费率编码
    public void onRateCodeViewClick() {
        // Marks that the user asked for the list, so onRate opens the dialog when a fetch started
        // here returns.
        state = "2";
        if (listRate.size() != 0) {
            showRateDialog(listRate);
        } else {
            presenter.rateConfig(machineTypeId, productTypeId, merchant_type);
        }
    }

    //费率编码点击弹出选择框
    private void showRateDialog(final List<Double> listRate) {
        showDialog(new BottomRateListDialog02.SelectDialogListener() {
            // 条目监听点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the list captured when the dialog opened, which is the same listRate
                // object that onRate refills.
                qposRate = listRate.get(position);
                mRateCodeView.setText(qposRate + "%");
            }
        }, listRate, qposRate + "");
    }

    private BottomRateListDialog02 showDialog(BottomRateListDialog02.SelectDialogListener listener, List<Double> list, String quoteRate) {
        // The current rate is passed as text, for example "0.0" before any pick.
        BottomRateListDialog02 dialog = new BottomRateListDialog02(this, R.style.transparentFrameWindowStyle, listener, list, quoteRate);
        // Shows the dialog only when the activity is not finishing; the dialog is returned either
        // way.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 创建弹窗的方法
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> list, int number) {
        // The number argument is passed through unchanged from every caller.
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, list, number);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 100 is the branch search, 520 re-runs a taken picture, 11003
        // is the custom camera, 11004 is the album and 1001 is the bank list.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    bankNameBranch = data.getStringExtra("BranchBankCN");
                    // An empty or missing branch leaves the previous branch in place.
                    if (bankNameBranch != null && !"".equals(bankNameBranch)) {
                        mBranchView.setText(bankNameBranch.trim());
                        mBranchView.setTextColor(getResources().getColor(R.color.color19));
                    }
                }
                break;
            case TAKE_PICTURE:
                // Re-runs only when a camera path, URI and existing file are all known.
                if (cameraPath != null && tempUri != null && imageFile != null && imageFile.exists()) {
                    setImageUri(cameraPath);
                }
                break;
            case 11003:
                if (data != null) {
                    // The custom camera returns a file path in the "imagePath" extra, and a file
                    // URI is built from it for the later compression step.
                    cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath != null) {
                        imageFile = new File(cameraPath);
                        tempUri = Uri.fromFile(imageFile);


                        if (imageFile != null) {

                            setImageUri(cameraPath);
                        }
                    } else {
                        showMessage("图片地址为空");
                    }
                }
                break;
            case 11004:
                if (data != null) {
                    tempUri = data.getData();
                    // imageFile gets a fresh timestamped path under Pictures/paytool and serves
                    // here only as a non-null check; it is null if that directory cannot be
                    // created.
                    imageFile = getAlbumFile();

                    if (tempUri != null && imageFile != null) {


                        // The resolved path feeds OCR, while compression later reads from tempUri.
                        String path = getRealPathFromURI(tempUri);
                        Log.d("url", path);

                        setImageUri(path);
                    }

                }
                break;
            case 1001:
                if (data != null) {
                    // The branch is cleared first because it belonged to the previous bank;
                    // setting the bank text below clears it again through the watcher.
                    mBranchView.setText("");

                    bankName = data.getStringExtra("bankName");
                    bankCode = data.getStringExtra("bankNameBranchCode");
                    linkNo = data.getStringExtra("bankNameBranchNo");

                    mDepositBankView.setText(bankName);

                }
                break;

        }

    }

    /**
     * For the bank card, shows a blocking progress dialog at 90% of screen width and runs OCR on
     * the file at cameraPath to fill the bank name and card number. queryFriends is called on the
     * worker thread for every picture type, and handleMessage starts compression when a message
     * with what 100 arrives on mUIHandler.
     */
    private void setImageUri(String cameraPath) {

        if (indexPicType == 15) {
            // Replaces any earlier progress dialog reference with a new one.
            dialog = null;
            dialog = ProgressDialog.show(FirmHaiKeBillingInfoActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();

            // 银行卡识别参数设置
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(cameraPath));
            OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    if (result != null) {
                        // Dismissing here closes the spinner as soon as OCR returns, even if
                        // compression or upload is still running; setImageView and showMessage
                        // also handle a null or closed dialog.
                        if (dialog != null)
                            dialog.dismiss();
                        String bankCardNumber = result.getBankCardNumber(); // 银行卡号
                        String bankName = result.getBankName(); // 银行名

                        if (!TextUtils.isEmpty(bankName)) {
                            mDepositBankView.setText(bankName);

                        } else {
                            mDepositBankView.setText("");
                        }

                        if (!TextUtils.isEmpty(bankCardNumber)) {
                            // Spaces are stripped, so "6222 0000 1111" becomes "622200001111".
                            // Setting this text fires the account watcher, which may replace the
                            // OCR bank name with the prefix-table name and fetch its codes.
                            String accmm = bankCardNumber.replaceAll(" ", "");
                            mAccountNumberView.setText(accmm);
                        } else {
                            mAccountNumberView.setText("");
                        }


                    }
                }

                @Override
                public void onError(OCRError error) {
                    // 识别错误
                    if (dialog != null)
                        dialog.dismiss();
                    // On OCR failure both fields are blanked so no stale values remain.
                    mDepositBankView.setText("");
                    mAccountNumberView.setText("");

                }
            });

        }
        mDBHandlerThread.queryFriends();
    }

    /**
     * 通过uri获取文件的绝对路径
     *
     * @param uri 图片uri
     * @return 文件路径
     */
    private String getRealPathFromURI(Uri uri) {
        String res = null;
        Cursor cursor = null;
        try {
            // Asks the content resolver for the DATA column. If the query throws, returns no
            // cursor, has no rows or lacks the column, the method falls back to uri.getPath().
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (null == cursor) {
            res = uri.getPath();
        } else {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column_index >= 0) {
                res = cursor.getString(column_index);
            } else {
                res = uri.getPath();
            }
            cursor.close();
        }
        return res;
    }

    /**
     * 获取相册
     */
    private File getAlbumFile() {
        // Returns a new, not yet created PNG path named "rnaAll_" plus a yyyyMMdd_HHmmss stamp, or
        // null if the directory cannot be created; two calls in the same second give the same
        // name.
        File tempFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        if (!tempFile.exists()) {
            if (!tempFile.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());

        return new File(tempFile.getPath() + File.separator + "rnaAll_" + timeStamp + ".png");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 100 is handled. Returning false lets Handler.handleMessage run as well, which
        // does nothing for a plain Handler.
        switch (msg.what) {
            case 100:
                setImage();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onImageUpdate(ImageUpdateBean imageUpdateBean) {
        try {
            // Last step of the upload chain: the server accepted the file, so the Qiniu URL
            // becomes the card image and the server's own URL is kept in
            // creditCardFrontUrltoLocal.
            if (indexPicType == 15) {
                creditCardFrontUrlStr = qiniuKey;
                creditCardFrontUrltoLocal = imageUpdateBean.getDataInfo().getUrl();
            }
            setImageView();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageFailer(String msg) {
        // showMessage also closes the progress dialog, which ends the loading state on this
        // failure.
        showMessage("上传本地失败 " + msg);
    }

    //获取七牛云token成功
    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // The token must arrive before updateImage, which uploads compressFile under this token.
        qnToken = qiNiuTokenBean.getDataInfo();
        Log.e("qiniu", "qnToken received");

        updateImage();
    }

    //获取七牛云token失败
    @Override
    public void onQNFailer(String msg) {
        showMessage("获取七牛token失败");
    }

    private void setImage() {
        if (indexPicType == 15) {
            // Object names follow imgBankcard_<userId>_<current millis>.png, giving each upload a
            // distinct key; user 42, for example, gets imgBankcard_42_<millis>.png.
            imageKey = "imgBankcard_" + userId + "_" + System.currentTimeMillis() + ".png";
        }

        try {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            // Compression reads from tempUri with default options. Only a non-empty output path
            // leads on to the token request; the isSuccess flag and the throwable are not
            // consulted.
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (outfile == null || "".equals(outfile)) {
                        showMessage("图片压缩失败");
                    } else {
                        // compressFile is set before the token request so that updateImage finds
                        // it after onQNToken.
                        compressFile = new File(outfile);
                        qiNiuPresenter.getQNToken();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("图片压缩失败");
        }

    }


    private void updateImage() {

        // The upload is started from a new thread; nothing is sent if compression produced no
        // file.
        Thread thread = new Thread() {
            @Override
            public void run() {
                if (compressFile != null) {
                    qnUpdateIamge(compressFile, imageKey);
                }


            }
        };
        thread.start();
    }

    private void qnUpdateIamge(final File fileUrl, String imageKey) {


        // The null last argument uses the upload manager's default options.
        uploadManager.put(fileUrl, imageKey, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);

                            try {
                                // The URL is plain concatenation of qnUrl and the returned key
                                // with no separator added, so qnUrl has to end with any slash that
                                // is needed.
                                qiniuKey = qnUrl + res.getString("key");
                                Log.d("url====", qiniuKey);

                                // The compressed file is also sent to the app server with the
                                // picture type as a string, such as "15"; the result arrives in
                                // onImageUpdate or onImageFailer.
                                imageUpdatePresenter.uploadFile(fileUrl, indexPicType + "");


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("qiniu", "失败原因 = " + e.toString());
                                showMessage("获取Key值失败");
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            // A failed upload stops the chain here, so creditCardFrontUrlStr keeps
                            // its earlier value.
                            showMessage("上传七牛失败");

                        }

                    }
                }, null
        );
    }

    private void setImageView() {
        // Closes the progress dialog left open by OCR or by the upload steps.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (indexPicType == 15) {
            // Repeats the assignment made in onImageUpdate, so the view always shows the Qiniu
            // URL.
            creditCardFrontUrlStr = qiniuKey;

            Glide.with(FirmHaiKeBillingInfoActivity.this)
                    .load(creditCardFrontUrlStr)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(mBankCardFrontPhotoView);
            mBankCardFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
    }

    /**
     * Closes any progress dialog first, so every error on the photo path also ends the loading
     * state. It then shows a non-cancelable tip at 90% of screen width that only its button
     * closes.
     */
    private void showMessage(String msg) {

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        mAlertDialogView = new AlertDialog
                .Builder(this)
                .create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        WindowManager manager = getWindowManager();
        Display d = manager.getDefaultDisplay();

        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView content = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        title.setText(msg);
        content.setText("知道了");

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * Calendar months count from zero, so month 1 in the lower bound is February and month 2 in
     * the upper bound is March; the picker opens on today's date.
     */
    private void initEndPicker() {//Dialog 模式下，在底部弹出
        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        endTimeChoose = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (time != null && !"".equals(time)) {
                    mLegalTimeEndView.setText(time.trim());
                }

            }
        }).setDate(today)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);


                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to onTimeSelect before the
                                // picker closes; cancel closes it without passing a date.
                                endTimeChoose.returnData();
                                endTimeChoose.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                endTimeChoose.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Formats as yyyy-MM-dd, the same text that is restored into the validity view and saved as
     * firmBankcardIdCardValidityPeroid.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @Override
    public void onRate(RateBean mRateBeanModel) {
        // Counts the 0.01 steps between the card-rate min and max, rounded to absorb floating
        // error. For min 0.38 and max 0.60 this gives 22 steps, so the list holds 23 rates from
        // 0.38 to 0.60.
        double upNub = Math.round((mRateBeanModel.getDataInfo().getLoan_card_rate_max() - mRateBeanModel.getDataInfo().getLoan_card_rate_min()) * 100);
        listRate.clear();
        listRate.add(mRateBeanModel.getDataInfo().getLoan_card_rate_min());
        for (int i = 0; i < upNub; i++) {

            // Each entry builds on the previous one. When the double's text runs past four
            // characters, for example a binary tail such as 0.39000000000000001, it is rounded
            // back to two decimals so that errors do not pile up.
            double nub = listRate.get(i) + 0.01D;
            String numStr = String.valueOf(nub);
            if (4 < numStr.length()) {
                listRate.add(Math.round(nub * 100) / 100.0);
            } else {
                listRate.add(nub);
            }

        }
        // The dialog opens only after the user has tapped the rate field; the background fetch
        // from initView stays silent.
        if ("2".equals(state)) {
            if (listRate.size() != 0) {
                showRateDialog(listRate);
            }
        }
    }

    @Override
    public void onRateFailer(String msg) {
        // The failure is shown as a toast, and listRate stays empty so the next tap fetches again.
        showToast(msg);
    }

    public void onNextViewClick() {

        // Reads every field from its view, then checks them in screen order and stops at the first
        // failure with a toast; only a fully valid form is saved and forwarded.
        accTypeName = mAccountTypeView.getText().toString().trim();
        accName = mAccountNameView.getText().toString().trim();
        accNum = mAccountNumberView.getText().toString().trim();
        bankName = mDepositBankView.getText().toString().trim();
        address = mAddressView.getText().toString().trim();
        bankNameBranch = mBranchView.getText().toString().trim();
        bankcardPhone = mReservePhoneView.getText().toString().trim();
        // The percent sign added by the rate dialog is stripped, so "0.55%" is saved as "0.55".
        rate = mRateCodeView.getText().toString().trim().replace("%", "");
        bankcardIdCardValidityPeroid = mLegalTimeEndView.getText().toString().trim();
        // Requires a finished upload or an image URL restored from UserInfo.
        if (TextUtils.isEmpty(creditCardFrontUrlStr)) {
            showToast("银行卡正面照不能为空");
            return;
        }

        if (TextUtils.isEmpty(accType)) {
            showToast("账户类型不能为空");
            return;
        }

        if (TextUtils.isEmpty(accName)) {
            showToast("开户名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(accNum)) {
            showToast("开户账号不能为空");
            return;
        }

        // A typed bank name alone does not pass until the bank-list lookup or the bank picker
        // supplies bankCode and linkNo.
        if (TextUtils.isEmpty(bankCode) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(linkNo)) {
            showToast("开户行不能为空");
            return;
        }

        // The three codes come only from the picker or from saved values; text in the address view
        // by itself does not satisfy this check.
        if (TextUtils.isEmpty(bankProvCode) || TextUtils.isEmpty(bankCityCode) || TextUtils.isEmpty(bankAreaCode)) {
            showToast("所在地区不能为空");
            return;
        }


        if (TextUtils.isEmpty(bankNameBranch)) {
            showToast("所属支行不能为空");
            return;
        }

        // Only a length of 11 and a leading 1 are checked, so 13800000000 passes and 23800000000
        // fails.
        if (TextUtils.isEmpty(bankcardPhone)) {
            showToast("预留手机号不能为空");
            return;
        } else if (bankcardPhone.length() != 11) {
            showToast("手机号码不合法");
            return;
        } else if (!bankcardPhone.startsWith("1")) {
            showToast("手机号码不合法");
            return;
        }

        if (TextUtils.isEmpty(bankcardIdCardValidityPeroid)) {
            showToast("有效期不能为空");
            return;
        }

        if (TextUtils.isEmpty(rate)) {
            showToast("结算费率不能为空");
            return;
        }

        if (TextUtils.isEmpty(settleWay)) {
            showToast("结算方式不能为空");
            return;
        }


        // For "Y" the other-settler fields are blanked so stale values are not saved; for "N" they
        // are read and checked, including the ID-number format.
        if (TextUtils.isEmpty(isLegalSettle)) {
            showToast("是否法人结算不能为空");
            return;
        } else if ("Y".equals(isLegalSettle)) {//为是，结算人为法人
            proposer = "";
            realName = "";
            idCard = "";
        } else if ("N".equals(isLegalSettle)) {//为否，结算人为他人
            proposer = mProposerView.getText().toString().trim();
            realName = mRealNameView.getText().toString().trim();
            idCard = mDebitCardView.getText().toString().trim();


            if (TextUtils.isEmpty(proposer)) {
                showToast("申请人不能为空");
                return;
            }

            if (TextUtils.isEmpty(realName)) {
                showToast("真实姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(idCard)) {
                showToast("身份证号不能为空");
                return;
            }

            if (!RxRegTool.isIDCard(idCard)) {
                showToast("身份证不合法");
                return;
            }
        }

        saveInfo();

    }

    private void saveInfo() {
        // Writes under the same keys that setData reads, so returning to this screen restores the
        // form.
        UserInfo.saveString(this, "firmImgBankcard",  creditCardFrontUrlStr);
        UserInfo.saveString(this, "firmAccTypeName",  accTypeName);
        UserInfo.saveString(this, "firmAccTypeCode",  accType);
        UserInfo.saveString(this, "firmLinkNo",  linkNo);
        UserInfo.saveString(this, "firmBankName",  bankName);
        UserInfo.saveString(this, "firmBankCode",  bankCode);
        UserInfo.saveString(this, "firmAccName",  accName);
        UserInfo.saveString(this, "firmAccNum",  accNum);
        UserInfo.saveString(this, "firmBankProvCode",  bankProvCode);
        UserInfo.saveString(this, "firmBankCityCode",  bankCityCode);
        UserInfo.saveString(this, "firmBankAreaCode",  bankAreaCode);
        UserInfo.saveString(this, "firmAddress",  address);
        UserInfo.saveString(this, "firmIsLegalSettle",  isLegalSettle);
        UserInfo.saveString(this, "firmBankNameBranch",  bankNameBranch);
        UserInfo.saveString(this, "firmBankcardPhone",  bankcardPhone);
        UserInfo.saveString(this, "firmBankcardIdCardValidityPeroid",  bankcardIdCardValidityPeroid);
        UserInfo.saveString(this, "firmSettleWay",  settleWay);
        UserInfo.saveString(this, "firmRate",  rate);
        UserInfo.saveString(this, "firmProposer",  proposer);
        UserInfo.saveString(this, "firmRealName",  realName);
        UserInfo.saveString(this, "firmOtherIdCard",  idCard);

        // Opens the terminal-binding screen without finishing this one.
        Intent intent = new Intent(FirmHaiKeBillingInfoActivity.this,FirmHaiKeBindingTerminalActivity.class);
        startActivity(intent);
    }




    @Override
    protected int getContentViewLayoutId() {
        // Layout whose views fill the fields declared at the top of this class.
        return R.layout.activity_firm_haike_billing_info;
    }
}
