/*
 * Collects the basic information for an enterprise merchant application: legal person identity,
 * business licence, premises photos, region, business scope and contact data. Every value is
 * prefilled from drafts stored under "firm…" keys in UserInfo, and saveAllInfo writes it back
 * under the same keys before opening FirmHaiKeBillingInfoActivity. A photo goes through one chain.
 * A click records the slot in indexPicType and permissions are checked. The in-app camera or the
 * gallery returns an image, and setImageUri starts OCR for ID and licence photos and shows a
 * progress dialog. Message 100 in handleMessage starts compression, a Qiniu token is fetched, the
 * file is uploaded to Qiniu and then through ImageUpdatePresenter, and setImageView shows the
 * result. indexPicType, tempUri, compressFile, imageKey and qiniuKey are shared by these
 * asynchronous steps, so each step uses whatever they hold when it runs.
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
import android.text.TextUtils;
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
import com.quarevio.paytool.base.view.SimpleTextWather;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.entering.view.MerchantBusinessScopeActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.DBHandlerThread;
import com.quarevio.paytool.toolutils.RxRegTool;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * Acts as its own Handler callback and as the view for both presenters: QiNiuView receives the
 * upload token and ImageUpdateView receives the reply of the second upload, so both results come
 * back through methods of this class.
 */
public class FirmHaiKeBasicInformationActivity extends BaseActivity implements Handler.Callback, QiNiuView, ImageUpdateView {

    View titleBarView;//沉浸式
    /**
     * Each photo slot has a preview ImageView and a tag ImageView; the tag's drawable is swapped
     * once the slot has an uploaded image, both in setData and in setImageView.
     */
    @BindView(R.id.iv_idCardFrontPhoto)
    ImageView mIdCardFrontPhotoView;//身份证正面
    @BindView(R.id.iv_idCardFrontPhotoTag)
    ImageView mIdCardFrontPhotoTagView;//身份证正面的标记
    @BindView(R.id.iv_idCardBackPhoto)
    ImageView mIdCardBackPhotoView;//身份证反面
    @BindView(R.id.iv_idCardBackPhotoTag)
    ImageView mIdCardBackPhotoTagView;//身份证反面的标记
    @BindView(R.id.iv_businessLicensePhoto)
    ImageView mBusinessLicensePhotoView;//营业执照
    @BindView(R.id.iv_businseeLicensePhotoTag)
    ImageView mBusinseeLicensePhotoTagView;//营业执照的标记
    @BindView(R.id.iv_businessPlace)
    ImageView mBusinessPlacePhotoView;//营业场所
    @BindView(R.id.iv_businessPlacePhotoTag)
    ImageView mBusinessPlacePhotoTagView;//营业场所标记
    @BindView(R.id.iv_shopFrontPhoto)
    ImageView mShopFrontPhotoView;//门头照
    @BindView(R.id.iv_shopFrontTag)
    ImageView mShopFrontPhotoTagView;//门头照标记
    @BindView(R.id.iv_groupPhoto)
    ImageView mGroupPhotoView;//合照
    @BindView(R.id.iv_groupPhotoTag)
    ImageView mGroupPhotoTagView;//合照标记
    /**
     * Filled by the user, by saved drafts in setData, or by OCR results; onNextViewClick reads the
     * current text of these views, so an OCR or draft value counts only while it is still shown
     * here.
     */
    @BindView(R.id.et_legalPersonName)
    EditText mLegalPersonNameView;//法人姓名
    @BindView(R.id.et_legalPhone)
    EditText mLegalPhoneView;//法人手机号码
    @BindView(R.id.et_idCardNumber)
    EditText mIdCardNoView;//法人身份证号码
    /**
     * A TextView rather than an EditText: its text comes from the ID back OCR, the draft, or the
     * endTimeChoose picker.
     */
    @BindView(R.id.tv_idCardValidity)
    TextView mIdCardValidityView;//身份证有效期

    @BindView(R.id.et_merchantName)
    EditText mMerchantNameView;//商户名称
    /**
     * Shows only the Chinese label; the value that is validated and saved is the mercType field,
     * set by the type dialog or the draft.
     */
    @BindView(R.id.tv_businessLicenseType)
    TextView mBusinessLicenseTypeView;//企业类型(营业执照类型:business=企业，p_business=个人工商户)
    @BindView(R.id.et_businessLicenseNumber)
    EditText mBusinessLicenseNoView;//营业执照编号
    /**
     * Shows business_name; the mccCode that validation checks comes from the
     * MerchantBusinessScopeActivity result or from the draft.
     */
    @BindView(R.id.tv_businessScope)
    TextView mBusinessScopeView;//经营范围
    /**
     * Shows the chosen region names, while validation checks provCode, cityCode and areaCode.
     */
    @BindView(R.id.tv_locationView)
    TextView mLocationView;//所在地区
    @BindView(R.id.et_AddressDetails)
    EditText mAddressDetailsView;//详细地址
    @BindView(R.id.tv_charterValidity)
    TextView mCharterValidityView;//营业执照有效期

    @BindView(R.id.et_CharterName)
    EditText mCharterNameView;//联系人
    @BindView(R.id.et_CharterNamePhoto)
    EditText mCharterNamephotoView;//联系电话
    /**
     * Both date pickers are built once during initView; the click handlers only call show() on
     * them.
     */
    private TimePickerView endTimeChoose;//身份证有效期的时间选择
    private TimePickerView businessLicenseTypeTimePicker;//营业执照有效期的时间选择
    /**
     * Three-level province, city and county picker whose option lists are built from area03.json
     * in setAddressPickView.
     */
    private OptionsPickerView pvOptions;//选择省市区的
    /**
     * showMessage replaces this with a new alert on each call; the button listener dismisses
     * whichever one it points to.
     */
    private AlertDialog mAlertDialogView;

    /**
     * Source for compression in setImage: a file Uri for camera shots, the gallery's content Uri
     * for album picks.
     */
    private Uri tempUri = null;
    /**
     * Camera file, or the timestamped target from getAlbumFile for album picks; the album branch
     * only checks that it is non-null before continuing.
     */
    private File imageFile = null;
    /**
     * Output of the Tiny compression; updateImage uploads it and skips the upload while it is
     * null.
     */
    private File compressFile = null;


    private QiNiuPresenter qiNiuPresenter;
    /**
     * After a Qiniu upload this is qnUrl followed by the key the server returned; setImageView
     * copies it into the URL field of the active slot.
     */
    private String qiniuKey;//图片在七牛存储的key
    private String qnToken;//七牛的Token
    /**
     * Prefix loaded from UserInfo "qnUrl" in initView; when nothing is stored it is empty and
     * qiniuKey is just the returned key.
     */
    private String qnUrl = "";//七牛的地址
    private ImageUpdatePresenter imageUpdatePresenter;
    /**
     * Upload key built in setImage from a slot prefix, userId and the current milliseconds, e.g.
     * slot 13, user "u1" and time 123 give "imgBuslicense_u1_123.png".
     */
    private String imageKey;
    /**
     * Written by onImageUpdate from the URL in ImageUpdatePresenter's reply.
     */
    private String idCardFrontUrltoLocal = "";//身份证正面
    private String idCardBackUrltoLocal = "";//身份证反面

    private String userId;
    private String apkVersionName;
    /**
     * Created in initView with the chunked-upload configuration and shared by every upload from
     * this screen.
     */
    private UploadManager uploadManager;
    /**
     * Set from the camera screen's "imagePath" extra; album picks do not set it.
     */
    private String cameraPath = null;

    /**
     * Background thread handed mUIHandler as its callback target; started in initData and quit in
     * onDestroy.
     */
    private DBHandlerThread mDBHandlerThread;
    /**
     * Created in initData on the main thread, so messages it receives are dispatched to
     * handleMessage on that thread.
     */
    private Handler mUIHandler;
    /**
     * Progress dialog of the current photo; set in setImageUri, and dismissed and cleared by
     * setImageView or showMessage.
     */
    private ProgressDialog dialog;
    /**
     * Selects the photo slot for the chain: 12 ID front, 11 ID back, 13 licence, 14 premises, 16
     * shop front, 17 group photo, as set by the click handlers. OCR, key naming, the final preview
     * and the URL fields all branch on its value at the moment they run.
     */
    private int indexPicType;

    /**
     * Parallel picker lists: index i in each belongs to the i-th province of area, and
     * options3Items.get(i).get(j) holds the counties of that province's j-th city, so the three
     * must stay aligned for the picker to index them.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Region names shown in mLocationView and saved as drafts; empty strings until the draft or
     * the picker sets them.
     */
    private String shopProvinceCN = "";
    private String shopCityCN = "";
    private String shopAreaCN = "";
    /**
     * Parsed area03.json; the picker's selection listener indexes back into it with the selected
     * positions.
     */
    private Area03 area;

    /**
     * onNextViewClick requires all three codes; they are set by the picker or loaded from drafts.
     */
    private String provCode;//营业地址省代码
    private String cityCode;//市代码
    private String areaCode;//区县代码

    //持证人身份证正面照
    private String idCardFrontUrl;
    //持证人身份证反面照
    private String idCardBackUrl;
    //营业执照正面照/执照照片
    private String businessScopeFrontPhotoUrl;
    //营业场所照片URL
    private String businessPlacePhotoUrl;
    //门头照URL
    private String doorHeaderPhotoUrl;
    //合照URL
    private String groupPhotoUrl;
    //营业执照照
    private String businessScopeFrontPhotoLocal;
    //营业场所照
    private String businessPlacePhotoLocal;
    //门头照
    private String doorHeaderPhotoLocal;
    //合照
    private String groupPhotoLocalString;

    //法人姓名
    private String legalPerson;
    //法人手机号码
    private String legalPhone;
    //法人身份证号码
    private String idCardNum;
    //身份证有效期
    private String idCardValidityPeroid;
    //商户名称
    private String mercName;
    //企业类型(营业执照类型:business=企业，p_business=个人工商户)
    private String mercType;
    //营业执照编号
    private String busLicenseNo;
    //营业执照有效期
    private String busLicenseValidityPeroid;
    //营业地址
    private String addrDetail;
    //所属行业
    private String mccCode;
    /*营业范围名称*/
    private String business_name;
    //联系人
    private String linkPerson;
    //联系电话
    private String linkPhone;

    /**
     * Runs initView before initData, so views, drafts, pickers and presenters exist before the
     * worker thread starts.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        //状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // Makes the spacer exactly as tall as the status bar reported by BaseUtil.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        // Registered before setData fills the merchant name, so the draft name also passes through
        // the TextState filter.
        mMerchantNameView.addTextChangedListener(new TextState());
        setData();
        initEndPicker();
        initCharterValidityEndPicker();
        setAddressPickView();
        // Read before any upload so qnUpdateIamge can prefix the key it gets back.
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        //初始化七牛云上传参数
        Configuration config = new Configuration.Builder().zone(QiNiuZone.zone())
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // With the threshold and chunk size above, a file up to 1 MiB is sent in one request,
        // while a 1.2 MiB file, for example, goes in three chunks of 512, 512 and about 205 KiB.
        uploadManager = new UploadManager(config);
        userId = UserInfo.getString(this, "userID", "");
        // If getVersionName throws, the catch leaves both presenters null.
        try {
            apkVersionName = BaseUtil.getVersionName(this);
            // Both presenters receive the same user id, version name and fixed arguments; their
            // results return through onQNToken/onQNFailer and onImageUpdate/onImageFailer.
            qiNiuPresenter = new QiNiuPresenter(this, userId, "0", apkVersionName, "channelCode");
            imageUpdatePresenter = new ImageUpdatePresenter(this, userId, "0", apkVersionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores every field from the drafts that saveAllInfo writes, using the same "firm…" keys,
     * so returning to this screen shows the last saved values; an absent key yields "" and an
     * empty view.
     */
    private void setData() {
        //持证人身份证正面照
        idCardFrontUrl = UserInfo.getString(this, "firmIdCardFrontUrl", "");
        //持证人身份证反面照
        idCardBackUrl = UserInfo.getString(this, "firmIdCardBackUrl", "");
        //营业执照正面照/执照照片
        businessScopeFrontPhotoUrl = UserInfo.getString(this, "firmBusinessScopeFrontPhotoUrl", "");
        //营业场所照片URL
        businessPlacePhotoUrl = UserInfo.getString(this, "firmBusinessPlacePhotoUrl", "");
        //门头照URL
        doorHeaderPhotoUrl = UserInfo.getString(this, "firmDoorHeaderPhotoUrl", "");
        //合照URL
        groupPhotoUrl = UserInfo.getString(this, "firmGroupPhotoUrl", "");
        /*load图片背景*/
        if (!TextUtils.isEmpty(idCardFrontUrl)) {
            // A saved URL is loaded with 20 px rounded corners and the tag icon switched, the same
            // rendering setImageView uses after an upload; slots without a saved URL keep what the
            // layout shows.
            Glide.with(this).load(idCardFrontUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mIdCardFrontPhotoView);
            mIdCardFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (!TextUtils.isEmpty(idCardBackUrl)) {
            Glide.with(this).load(idCardBackUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mIdCardBackPhotoView);
            mIdCardBackPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (!TextUtils.isEmpty(businessScopeFrontPhotoUrl)) {
            Glide.with(this).load(businessScopeFrontPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mBusinessLicensePhotoView);
            mBusinseeLicensePhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (!TextUtils.isEmpty(businessPlacePhotoUrl)) {
            Glide.with(this).load(businessPlacePhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mBusinessPlacePhotoView);
            mBusinessPlacePhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (!TextUtils.isEmpty(doorHeaderPhotoUrl)) {
            Glide.with(this).load(doorHeaderPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mShopFrontPhotoView);
            mShopFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (!TextUtils.isEmpty(groupPhotoUrl)) {
            Glide.with(this).load(groupPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mGroupPhotoView);
            mGroupPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        //法人姓名
        legalPerson = UserInfo.getString(this, "firmLegalPerson", "");
        // Both branches set the text, so the view ends up matching the draft whether or not one
        // exists.
        if (!TextUtils.isEmpty(legalPerson)) {
            mLegalPersonNameView.setText(legalPerson);
        } else {
            mLegalPersonNameView.setText("");
        }
        //法人手机号码
        legalPhone = UserInfo.getString(this, "firmLegalPhone", "");
        if (!TextUtils.isEmpty(legalPhone)) {
            mLegalPhoneView.setText(legalPhone);
        } else {
            mLegalPhoneView.setText("");
        }
        //法人身份证号码
        idCardNum = UserInfo.getString(this, "firmIdCardNum", "");
        if (!TextUtils.isEmpty(idCardNum)) {
            mIdCardNoView.setText(idCardNum);
        } else {
            mIdCardNoView.setText("");
        }
        //身份证有效期
        idCardValidityPeroid = UserInfo.getString(this, "firmIdCardValidityPeroid", "");
        if (!TextUtils.isEmpty(idCardValidityPeroid)) {
            mIdCardValidityView.setText(idCardValidityPeroid);
        } else {
            mIdCardValidityView.setText("");
        }
        //商户名称
        mercName = UserInfo.getString(this, "firmMercName", "");
        if (!TextUtils.isEmpty(mercName)) {
            mMerchantNameView.setText(mercName);
        } else {
            mMerchantNameView.setText("");
        }
        //企业类型(营业执照类型:business=企业，p_business=个人工商户)
        mercType = UserInfo.getString(this, "firmMercType", "");
        if (!TextUtils.isEmpty(mercType)) {
            // Only "business" and "p_business" have labels; any other stored value stays in
            // mercType and passes the emptiness check in onNextViewClick, while the label keeps
            // the layout's text.
            switch (mercType) {
                case "business": {
                    mBusinessLicenseTypeView.setText("企业");
                }
                break;
                case "p_business": {
                    mBusinessLicenseTypeView.setText("个人工商户");
                }
                break;
            }

        } else {
            // An absent type becomes "" so that onNextViewClick reports the type as missing.
            mercType = "";
            mBusinessLicenseTypeView.setText("");
        }
        //营业执照编号
        busLicenseNo = UserInfo.getString(this, "firmBusLicenseNo", "");
        if (!TextUtils.isEmpty(busLicenseNo)) {
            mBusinessLicenseNoView.setText(busLicenseNo);
        } else {
            mBusinessLicenseNoView.setText("");
        }
        //所属行业
        mccCode = UserInfo.getString(this, "firmMccCode", "");
        // The scope code and its display name are stored under separate keys; only the code is
        // validated.
        business_name = UserInfo.getString(this, "firmMccName", "");
        //所属行业名称
        if (!TextUtils.isEmpty(business_name)) {
            mBusinessScopeView.setText(business_name);
        } else {
            mBusinessScopeView.setText("");
        }
        /*所属城市*/
        shopProvinceCN = UserInfo.getString(this, "firmShopProvinceCN", "");
        shopCityCN = UserInfo.getString(this, "firmShopCityCN", "");
        shopAreaCN = UserInfo.getString(this, "firmShopAreaCN", "");
        // The label is rebuilt only when all three names exist, e.g. "P-C-A"; a draft with an
        // empty county name shows an empty label even though province and city are kept.
        if (!TextUtils.isEmpty(shopProvinceCN) && !TextUtils.isEmpty(shopCityCN) && !TextUtils.isEmpty(shopAreaCN)) {
            mLocationView.setText(shopProvinceCN + "-" + shopCityCN + "-" + shopAreaCN);
        } else {
            mLocationView.setText("");
        }
        //省代码
        provCode = UserInfo.getString(this, "firmProvCode", "");
        //市代码
        cityCode = UserInfo.getString(this, "firmCityCode", "");
        //区县代码
        areaCode = UserInfo.getString(this, "firmAreaCode", "");
        //营业地址
        addrDetail = UserInfo.getString(this, "firmAddrDetail", "");
        if (!TextUtils.isEmpty(addrDetail)) {
            mAddressDetailsView.setText(addrDetail);
        } else {
            mAddressDetailsView.setText("");
        }
        //营业执照有效期
        busLicenseValidityPeroid = UserInfo.getString(this, "firmBusLicenseValidityPeroid", "");
        if (!TextUtils.isEmpty(busLicenseValidityPeroid)) {
            mCharterValidityView.setText(busLicenseValidityPeroid);
        } else {
            mCharterValidityView.setText("");
        }
        //联系人
        linkPerson = UserInfo.getString(this, "firmLinkPerson", "");
        if (!TextUtils.isEmpty(linkPerson)) {
            mCharterNameView.setText(linkPerson);
        } else {
            mCharterNameView.setText("");
        }
        //联系电话
        linkPhone = UserInfo.getString(this, "firmLinkPhone", "");
        if (!TextUtils.isEmpty(linkPhone)) {
            mCharterNamephotoView.setText(linkPhone);
        } else {
            mCharterNamephotoView.setText("");
        }
    }


    private void initData() {
        // The handler is created before the worker thread so that initWorkerThread hands the
        // thread a non-null callback target.
        mUIHandler = new Handler(this);
        initWorkerThread();//初始化异步加载
    }

    /**
     * 初始化异步加载线程
     */
    private void initWorkerThread() {
        // setImageUri calls its queryFriends once per photo after the progress dialog appears.
        mDBHandlerThread = new DBHandlerThread("Handler Thread");
        mDBHandlerThread.setUIHandlerCallBack(mUIHandler);
        mDBHandlerThread.start();
    }

    /*初始化省市区*/
    private void setAddressPickView() {
        //解析数据
        Gson gson = new Gson();
        // Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and
        // parses it with Gson into area.
        try {
            String json = "";
            InputStream inputStream = getResources().getAssets().open("area03.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            area = gson.fromJson(json, Area03.class);
            // Builds the picker lists province by province. A province with cities A and B, where
            // A has counties x and y and B has none, adds ["A","B"] to options2Items and
            // [["x","y"],[""]] to options3Items, followed by the trailing [""] added after the
            // loop.
            for (Area03.RootBean p : area.getRoot()) {
                String pickerViewText = p.getName();
                ArrayList<Area03.RootBean.CityListBean> cityBeans = p.getCityList();
                options1Items.add(new ProvinceBean(0, pickerViewText, "", ""));
                ArrayList<ArrayList<String>> options2Items_01 = new ArrayList<>(); //该省的城市列表（第二级）
                ArrayList<String> options2Items_02 = new ArrayList<>(); //该城市的所有地区列表
                // A province without a city list gets one "" city, so the second column still has
                // a row.
                if (cityBeans == null) {
                    options2Items_02.add("");
                } else {
                    for (Area03.RootBean.CityListBean c : cityBeans) { //遍历该省份的所有城市
                        String cityName = c.getName();
                        options2Items_02.add(cityName);
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> areaBeans = c.getCountyList();
                        //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                        ArrayList<String> options3Items_03 = new ArrayList<>();
                        // The "" county keeps each city paired with a county list of at least one
                        // entry.
                        if (areaBeans == null) {
                            options3Items_03.add("");
                        } else {
                            for (Area03.RootBean.CityListBean.CountyListBean a : areaBeans) {
                                String areaName = a.getName();
                                options3Items_03.add(areaName);
                            }
                        }
                        options2Items_01.add(options3Items_03);
                    }
                }
                options2Items.add(options2Items_02);
                options3Items.add(options2Items_01);
                ArrayList<String> options3Items_04 = new ArrayList<>();
                options3Items_04.add("");
                options2Items_01.add(options3Items_04);
            }
        } catch (IOException e) {
            // On a read failure the lists stay empty and area stays null; the picker below is
            // still built.
            e.printStackTrace();
        }
        // The listener maps the three selected positions back to area entries: names from
        // getPROVINCE, getCITY and getAREA, and codes from the matching ID getters turned into
        // strings by appending "".
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shopProvinceCN = area.getRoot().get(options1).getPROVINCE();
                shopCityCN = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // A city with no county list gives an empty county name and code, so the label
                // shows only the province and onNextViewClick later rejects the empty areaCode.
                shopAreaCN = countyList != null ? countyList.get(options3).getAREA() : "";
                String conent;
                if (!TextUtils.isEmpty(shopProvinceCN) && !TextUtils.isEmpty(shopCityCN) && !TextUtils.isEmpty(shopAreaCN)) {
                    conent = shopProvinceCN + "-" + shopCityCN + "-" + shopAreaCN;
                } else {
                    // Used whenever any of the three names is empty; only the province is shown.
                    conent = shopProvinceCN;
                }
                mLocationView.setText(conent);
                // Switches the label to the selected-text colour after a pick.
                mLocationView.setTextColor(getResources().getColor(R.color.color19));
                //省代码
                provCode = area.getRoot().get(options1).getPROVINCEID() + "";
                //市代码
                cityCode = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                //区县代码
                areaCode = countyList != null ? countyList.get(options3).getAREAID() + "" : "";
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
                .setTextColorCenter(getResources().getColor(R.color.color19))//设置选中项文字颜色
                .build();
        // Hands the three aligned lists to the picker; they are complete at this point because the
        // parsing loop above runs first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /*选择身份证照正面*/
    @OnClick(R.id.tv_idCardFrontPhotoView)
    public void onIDCardFrontPhotoViewClick() {
        // The six photo handlers share one pattern: hide the keyboard, record the slot in
        // indexPicType, then go through startCamera; that slot number later routes OCR, the upload
        // key and the final preview.
        hideKeyboard(this);
        // 12 is the ID front, which setImageUri sends to front-side OCR for name and ID number.
        indexPicType = 12;
        startCamera();
    }

    /*选择身份证照反面*/
    @OnClick(R.id.tv_idCardBackPhotoView)
    public void onIdCardBackPhotoViewClick() {
        hideKeyboard(this);
        // 11 is the ID back; its OCR fills only the validity view.
        indexPicType = 11;
        startCamera();
    }

    /*选择营业执照照*/
    @OnClick(R.id.tv_businessLicensePhotoView)
    public void onBusinessLicensePhotoViewClick() {
        hideKeyboard(this);
        // 13 is the licence; its OCR can fill merchant name, licence number, address and validity.
        indexPicType = 13;
        startCamera();
    }

    /*选择营业场所照*/
    @OnClick(R.id.tv_businessPlaceView)
    public void onBusinessPlaceViewClick() {
        hideKeyboard(this);
        // Slots 14, 16 and 17 get no OCR, only the upload chain.
        indexPicType = 14;
        startCamera();
    }

    /*门头照*/
    @OnClick(R.id.tv_shopFrontPhotoView)
    public void onShopFrontPhotoViewClick() {
        hideKeyboard(this);
        indexPicType = 16;
        startCamera();
    }

    /*合照*/
    @OnClick(R.id.tv_groupPhotoView)
    public void onGroupPhotoViewClick() {
        hideKeyboard(this);
        indexPicType = 17;
        startCamera();
    }

    /*身份证有效期*/
    @OnClick(R.id.tv_idCardValidityView)
    public void onIdCardValidityViewClick() {
        hideKeyboard(this);
        // Picker built in initEndPicker; a confirmed selection writes yyyy-MM-dd text into the ID
        // validity view.
        endTimeChoose.show();
    }

    /*企业类型*/
    @OnClick(R.id.tv_businessLicenseTypeView)
    public void onBusinessLicenseTypeViewClick() {
        hideKeyboard(this);
        // The type is chosen from a bottom dialog, which sets mercType and the label together.
        showChooseCharterIDTypeDialog();
    }

    /*经营范围*/
    @OnClick(R.id.tv_businessScopeView)
    public void onBusinessScopeViewClick() {
        hideKeyboard(this);
        // Request code 10001 is matched in onActivityResult, which reads the scope name and code
        // from the returned Intent.
        startActivityForResult(new Intent(FirmHaiKeBasicInformationActivity.this, MerchantBusinessScopeActivity.class), 10001);
    }

    /*所在地区*/
    @OnClick(R.id.tv_locationView)
    public void onLocationViewClick() {
        hideKeyboard(this);
        // Opens the region picker; its listener sets both the names and the codes.
        pvOptions.show();
    }

    /*营业执照有效期*/
    @OnClick(R.id.tv_charterValidityView)
    public void onCharterValidityViewClick() {
        hideKeyboard(this);
        // businessLicenseTypeTimePicker is built in initCharterValidityEndPicker and writes to the
        // licence validity view.
        businessLicenseTypeTimePicker.show();
    }


    private void startCamera() {
        // Goes straight to the chooser only when camera and storage permissions are both granted;
        // otherwise both are requested under 11002 and onRequestPermissionsResult continues.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showChooseDialog();
        } else {//不够权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 11002 is handled here; other codes reach only the superclass.
        if (requestCode == 11002) {
            // Only the first result, the camera permission by its position in the request array,
            // decides whether the chooser opens; the storage result is not read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//如果权限被打开，直接开启摄像头
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    //显示选择提示框
    private void showChooseDialog() {
        // Position 0 is the camera and position 1 the album, matching the order of this list.
        List<String> mList = new ArrayList<>();
        mList.add("拍照");
        mList.add("相册");

        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {//拍照
                        // Only the six slot codes set by the click handlers open MyCameraActivity;
                        // its result comes back under 11003 with an "imagePath" extra.
                        if (indexPicType == 12 || indexPicType == 11 || indexPicType == 13 || indexPicType == 14 || indexPicType == 16 || indexPicType == 17) {
                            Intent cameraIntent = new Intent(FirmHaiKeBasicInformationActivity.this, MyCameraActivity.class);
                            startActivityForResult(cameraIntent, 11003);
                        }
                    }
                    break;
                    case 1: {//相册
                        // System gallery pick; the chosen image's Uri comes back under 11004.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 11004);
                    }
                    break;
                }
            }
        }, mList, 185);
    }

    /*企业类型*/
    private void showChooseCharterIDTypeDialog() {
        // Position 0 maps to "business" and 1 to "p_business"; mercType is what gets validated and
        // saved, the label is only for display.
        List<String> mList = new ArrayList<>();
        mList.add("企业");
        mList.add("个人工商户");

        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        mercType = "business";
                        mBusinessLicenseTypeView.setText("企业");
                    }
                    break;
                    case 1: {
                        mercType = "p_business";
                        mBusinessLicenseTypeView.setText("个人工商户");
                    }
                    break;
                }
            }
        }, mList, 185);
    }


    /**
     * 显示dialog
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int backgroundChoose) {
        // The third argument is passed to the dialog unchanged.
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, names, backgroundChoose);
        // Skips showing while the activity is finishing; the dialog is still returned to the
        // caller.
        if (!FirmHaiKeBasicInformationActivity.this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 10001 scope screen, 11003 in-app camera, 11004 gallery, and TAKE_PICTURE,
        // which proceeds only when a camera path, a Uri and an existing file are all set.
        switch (requestCode) {
            case TAKE_PICTURE: {//相机拍照返回来的照片
                if (cameraPath != null && tempUri != null && imageFile != null && imageFile.exists()) {
                    // cameraPath serves as the OCR path, while tempUri supplies the compression
                    // source.
                    setImageUri(cameraPath);
                }
            }
            break;
            case 11004: {//相册照片从本地添加返回来的照片
                // A pick that returns no data does nothing, leaving the slot's previous photo in
                // place.
                if (data != null) {
                    // The content Uri is kept in tempUri because setImage compresses from it; the
                    // resolved path is passed to setImageUri for OCR and logging.
                    tempUri = data.getData();
                    // getAlbumFile returns a new timestamped path, or null if the directory cannot
                    // be created, in which case the pick is dropped.
                    imageFile = getAlbumFile();
                    if (tempUri != null && imageFile != null) {
                        String realPathFromURI = getRealPathFromURI(tempUri);
                        Log.d("url", realPathFromURI);
                        //根据图片的路径查询对应的图片
                        setImageUri(realPathFromURI);
                    }
                }
            }
            break;
            case 11003: {//拍摄返回来的照片
                if (data != null) {
                    // 解析返回图片
                    cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath != null) {
                        imageFile = new File(cameraPath);
                        // A file Uri for the same path, so compression and OCR read the same file.
                        tempUri = Uri.fromFile(imageFile);
                        if (imageFile != null) {
                            setImageUri(cameraPath);
                        }
                    } else {
                        showMessage("图片地址为空");
                    }
                }
            }
            break;
            case 10001: {/*经营范围*/
                if (data != null) {
                    // Both extras replace the current scope; if the result lacks them, both become
                    // null and onNextViewClick reports the scope as empty.
                    business_name = data.getStringExtra("business_name");//经营名称
                    mccCode = data.getStringExtra("business_code");//经营范围编码
                    mBusinessScopeView.setText(business_name);
                }
            }
            break;
        }
    }

    /* 识别图片并显示加载框，之后交给工作线程处理*/
    private void setImageUri(String path) {
        // Each branch clears dialog, starts OCR where the slot has it, then opens a non-cancelable
        // progress dialog at 90% of the screen width, e.g. 972 px on a 1080 px wide screen. The
        // dialog stays until setImageView or showMessage dismisses it.
        if (indexPicType == 12) {//持证人身份证正面
            dialog = null;
            // OCR runs asynchronously beside the upload chain; its callback fills form fields
            // whatever the upload's outcome.
            recIDCard("front", path, indexPicType);
            Log.d("文件路径", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            // The width is applied through the window attributes after ProgressDialog.show has
            // already displayed the dialog.
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        } else if (indexPicType == 11) {//持证人身份证反面
            dialog = null;
            recIDCard("back", path, indexPicType);
            Log.d("文件路径===反面", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        } else if (indexPicType == 13) {//营业执照
            dialog = null;
            //传入参数 路径
            recBusinessLicense(path);
            Log.d("文件路径===营业执照", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        } else if (indexPicType == 14) {//营业场所照片
            // Premises, shop front and group photos only get the progress dialog before the upload
            // chain.
            dialog = null;
            Log.d("文件路径===营业场所", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        } else if (indexPicType == 16) {//门头照
            dialog = null;
            Log.d("文件路径===门头照", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        } else if (indexPicType == 17) {//合照
            dialog = null;
            Log.d("文件路径===海科企业入网业务员与店员法人合照", path);
            dialog = ProgressDialog.show(FirmHaiKeBasicInformationActivity.this, "", "正在加载", false, false);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = (int) (BaseUtil.getScreenWidth(FirmHaiKeBasicInformationActivity.this) * 0.9);
            dialog.getWindow().setAttributes(p);
            dialog.show();
        }
        // Called for every slot after the dialog; the thread holds mUIHandler, and handleMessage
        // starts compression when message 100 arrives.
        mDBHandlerThread.queryFriends();
    }


    //识别营业执照
    private void recBusinessLicense(String path) {
        // Licence OCR: the SDK's JSON reply is parsed into FirmRecognizeBusinessLicenseBean and
        // each recognised field is written to its view, with "无" treated as no value.
        OcrRequestParams request = new OcrRequestParams();
        //添加参数
        request.setImageFile(new File(path));
        OCR.getInstance(FirmHaiKeBasicInformationActivity.this).recognizeBusinessLicense(request, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {            //回调
                String stringContent = ocrResponseResult.getJsonRes();
                Log.d("营业执照识别成功", stringContent);
                // An empty reply is ignored and the form stays as it was.
                if (!TextUtils.isEmpty(stringContent)) {
                    try {
                        //识别营业执照下来了
                        FirmRecognizeBusinessLicenseBean firmRecognizeBusinessLicenseBean = new Gson().fromJson(stringContent, FirmRecognizeBusinessLicenseBean.class);
                        if (firmRecognizeBusinessLicenseBean != null && !"".equals(firmRecognizeBusinessLicenseBean.toString())) {
                            FirmRecognizeBusinessLicenseBean.WordsResultBean words_result = firmRecognizeBusinessLicenseBean.getWords_result();
                            if (words_result != null && !"".equals(words_result.toString())) {
                                /*商户名称*/
                                FirmRecognizeBusinessLicenseBean.WordsResultBean.CompanyNameBean companyNameBean = words_result.getCompanyNameBean();
                                if (companyNameBean != null && !"".equals(companyNameBean.toString())) {
                                    mercName = companyNameBean.getWords();
                                    // A missing or "无" name clears the view; setting the text also
                                    // runs the TextState filter.
                                    if (mercName != null && !"无".equals(mercName)) {
                                        mMerchantNameView.setText(mercName);
                                    } else {
                                        mMerchantNameView.setText("");
                                    }
                                }
                                /*营业执照编号*/
                                FirmRecognizeBusinessLicenseBean.WordsResultBean.SocialCreditCodeBean socialCreditCodeBean = words_result.getSocialCreditCodeBean();
                                if (socialCreditCodeBean != null && !"".equals(socialCreditCodeBean.toString())) {
                                    busLicenseNo = socialCreditCodeBean.getWords();
                                    // The social credit code fills the licence number field.
                                    if (busLicenseNo != null && !"无".equals(busLicenseNo)) {
                                        mBusinessLicenseNoView.setText(busLicenseNo);
                                    } else {
                                        mBusinessLicenseNoView.setText("");
                                    }
                                }
                                /*经营地址*/
                                FirmRecognizeBusinessLicenseBean.WordsResultBean.AddressBean addressBean = words_result.getAddressBean();
                                if (addressBean != null && !"".equals(addressBean.toString())) {
                                    addrDetail = addressBean.getWords();
                                    if (addrDetail != null && !"无".equals(addrDetail)) {
                                        mAddressDetailsView.setText(addrDetail);
                                    } else {
                                        mAddressDetailsView.setText("");
                                    }
                                }
                                /*有效期*/
                                FirmRecognizeBusinessLicenseBean.WordsResultBean.ValidityBean validityBean = words_result.getValidityBean();
                                if (validityBean != null && !"".equals(validityBean.toString())) {
                                    busLicenseValidityPeroid = validityBean.getWords();
                                    // A validity of "年月日" counts as empty and clears the view.
                                    if (busLicenseValidityPeroid != null && !"年月日".equals(busLicenseValidityPeroid)) {
                                        mCharterValidityView.setText(busLicenseValidityPeroid);
                                    } else {
                                        mCharterValidityView.setText("");
                                    }
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Gson fails before any field is written, so malformed JSON leaves the
                        // form unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError ocrError) {        //失败返回
                // Errors are only logged; the progress dialog is closed by the upload chain, not
                // here.
                Log.d("识别错误", "" + ocrError.getMessage());
            }
        });
    }


    /**
     * The indexPicType parameter shadows the field, so the callback acts on the slot captured when
     * OCR started even if another slot is selected meanwhile.
     */
    private void recIDCard(final String idCardSide, String path, final int indexPicType) {
        IDCardParams param = new IDCardParams();
        Log.d("filePath", path);
        param.setImageFile(new File(path));//地址
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(40);
        // Direction detection and image quality 40 go with the request; results arrive in onResult
        // or onError.
        OCR.getInstance(FirmHaiKeBasicInformationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (indexPicType == 11) {//持证人身份证反面
                        try {
                            // The expiry string is split after 4 and 6 characters and joined with
                            // hyphens, turning an eight-digit yyyyMMdd value into yyyy-MM-dd; a
                            // string under six characters makes substring throw, the catch logs it
                            // and the view keeps its old text.
                            String expirtDate = result.getExpiryDate().toString().trim();//证件到期日期如：19960510 自定义改成1996-05-10
                            String expirtDate2 = expirtDate.substring(0, 4);
                            String expirtDate3 = expirtDate.substring(4, 6);
                            String expirtDate4 = expirtDate.substring(6, expirtDate.length());
                            String expirtDate5 = expirtDate2 + "-" + expirtDate3 + "-" + expirtDate4;
                            mIdCardValidityView.setText(expirtDate5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (indexPicType == 12) {//持证人身份证正面
                        try {
                            Log.d("result++++++++++++", result.toString());
                            String name = result.getName().toString();
                            // Only non-empty values overwrite the name and ID number views; an
                            // exception while reading them is caught, keeping whatever was written
                            // before it.
                            if (name.length() > 0) {
                                mLegalPersonNameView.setText(name);
                            }
                            String idCardNo = result.getIdNumber().toString();
                            if (idCardNo.length() > 0) {
                                mIdCardNoView.setText(idCardNo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.d("识别错误", "" + error.getMessage());
            }
        });
    }


    /**
     * Resolves a gallery Uri to a file path: the DATA column of the first row when the provider
     * returns a cursor, otherwise Uri.getPath(); a query that throws is treated like a null
     * cursor.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String filePath;
        Cursor cursor = null;
        try {
            // 尝试从ContentProvider中查询
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            // 查询失败时直接使用Uri中的路径
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = contentUri.getPath();
        } else {
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // An empty cursor and a provider without the DATA column both fall back to the Uri's
            // own path.
            if (cursor.moveToFirst() && index >= 0) {
                filePath = cursor.getString(index);
            } else {
                filePath = contentUri.getPath();
            }
            // The cursor is closed on both inner branches before the path is returned.
            cursor.close();
        }
        return filePath;
    }

    /**
     * Builds a timestamped .png path under the public Pictures/paytool directory, creating the
     * directory first but not the file; returns null only if the directory is missing and mkdirs
     * fails. The name uses seconds, so two calls within one second give the same path.
     */
    private File getAlbumFile() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        if (!file.exists()) {//如果所给的路径不存在
            if (!file.mkdirs()) {//创建目录并创建所有必需的父目录
                return null;
            }
        }
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = timeStampFormat.format(new Date());
        String filename = "rnaAll_" + timeStamp + ".png";        // 照片命名
        File mediaFile = new File(file.getPath() + File.separator + filename);
        return mediaFile;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only message 100 is handled: it starts compression and upload for the current slot.
        // Returning false lets Handler run its own handleMessage as well.
        switch (message.what) {
            case 100: {
                setImage();
            }
            break;
        }
        return false;
    }

    /**
     * 获取图片成功后的回调
     *
     * @param data
     */
    @Override
    public void onImageUpdate(ImageUpdateBean data) {
        // Second upload succeeded: the slot's URL field gets qiniuKey and its *Local field the URL
        // in the reply, then setImageView refreshes the preview.
        try {
            if (indexPicType == 12) {
                idCardFrontUrl = qiniuKey;
                idCardFrontUrltoLocal = data.getDataInfo().getUrl();
                Log.d("idCardFrontUrltoLocal", idCardFrontUrltoLocal);
            } else if (indexPicType == 11) {
                idCardBackUrl = qiniuKey;
                idCardBackUrltoLocal = data.getDataInfo().getUrl();
            } else if (indexPicType == 13) {
                businessScopeFrontPhotoUrl = qiniuKey;
                businessScopeFrontPhotoLocal = data.getDataInfo().getUrl();
            } else if (indexPicType == 14) {//营业场所
                businessPlacePhotoUrl = qiniuKey;
                businessPlacePhotoLocal = data.getDataInfo().getUrl();
            } else if (indexPicType == 16) {
                doorHeaderPhotoUrl = qiniuKey;
                doorHeaderPhotoLocal = data.getDataInfo().getUrl();
            } else if (indexPicType == 17) {
                groupPhotoUrl = qiniuKey;
                groupPhotoLocalString = data.getDataInfo().getUrl();
            }
            setImageView();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageFailer(String message) {
        // showMessage also dismisses the progress dialog, so this failure ends the chain.
        showMessage("上传本地失败 " + message);
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // The token must be stored before updateImage, which uploads compressFile with it on a new
        // thread.
        qnToken = qiNiuTokenBean.getDataInfo();
        Log.e("qiniu", "qnToken received");
        updateImage();
    }

    @Override
    public void onQNFailer(String message) {
        // Closes the progress dialog through showMessage; no upload starts.
        showMessage("获取七牛token失败");
    }

    /**
     * 压缩图片后获取七牛token
     */
    private void setImage() {
        // Runs on the main thread through handleMessage. Each slot has its own key prefix,
        // followed by the user id and the current milliseconds.
        if (indexPicType == 12) {
            Log.d("key==", "" + System.currentTimeMillis());
            imageKey = "imgCardPositive_" + userId + "_" + System.currentTimeMillis() + ".png";//持证人身份证正面照
        } else if (indexPicType == 11) {
            imageKey = "imgCardBack_" + userId + "_" + System.currentTimeMillis() + ".png";//持证人身份证反面照
        } else if (indexPicType == 13) {
            imageKey = "imgBuslicense_" + userId + "_" + System.currentTimeMillis() + ".png";//营业执照照
        } else if (indexPicType == 14) {
            imageKey = "imgBusinessPlace_" + userId + "_" + System.currentTimeMillis() + ".png";//营业场所照
        } else if (indexPicType == 16) {
            imageKey = "imgDoorPhoto_" + userId + "_" + System.currentTimeMillis() + ".png";//门头照
        } else if (indexPicType == 17) {
            imageKey = "imgHandGroup_" + userId + "_" + System.currentTimeMillis() + ".png";//合照
        }
        try {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            // Compresses from tempUri, not from the OCR path; on success the output file is stored
            // and a Qiniu token is requested, and onQNToken continues the chain.
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // The success flag is not read; a non-empty output path alone counts as
                    // success.
                    if (outfile != null && !"".equals(outfile)) {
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

    private void updateImage() {
        // Runs the upload on a new thread so the main thread is not blocked; nothing is uploaded
        // while compressFile is null.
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
     * 上传图片到七牛
     */
    private void qnUpdateIamge(final File mFile, String key) {
        // Uploads under imageKey with the current qnToken; the trailing null passes no upload
        // options.
        uploadManager.put(mFile, key, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the returned "key" is appended to qnUrl, e.g. qnUrl "X/" and
                        // key "k.png" give "X/k.png", and the same file is sent through
                        // ImageUpdatePresenter with the slot number as a string.
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + response);
                            try {
                                qiniuKey = qnUrl + response.getString("key");
                                Log.d("url====", qiniuKey);
                                imageUpdatePresenter.uploadFile(mFile, indexPicType + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("qiniu", "失败原因 = " + e.toString());
                                showMessage("获取Key值失败");
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            // An upload failure and a reply without "key" both end in an alert,
                            // which also closes the progress dialog.
                            showMessage("上传七牛失败");
                        }
                    }
                }, null);
    }

    /**
     * Last step of a photo chain: closes the progress dialog, stores qiniuKey in the slot's URL
     * field, which onNextViewClick requires and saveAllInfo saves, and loads it with the same
     * rounded-corner rendering setData uses.
     */
    private void setImageView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (indexPicType == 12) {//持证人身份证正面照
            idCardFrontUrl = qiniuKey;
            Glide.with(this).load(idCardFrontUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mIdCardFrontPhotoView);
            mIdCardFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 11) {//持证人身份证反面照
            idCardBackUrl = qiniuKey;
            Glide.with(this).load(idCardBackUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mIdCardBackPhotoView);
            mIdCardBackPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 13) {
            businessScopeFrontPhotoUrl = qiniuKey;
            Glide.with(this).load(businessScopeFrontPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mBusinessLicensePhotoView);
            mBusinseeLicensePhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 14) {//营业场所
            businessPlacePhotoUrl = qiniuKey;
            Glide.with(this).load(businessPlacePhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mBusinessPlacePhotoView);
            mBusinessPlacePhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 16) {//门头照
            doorHeaderPhotoUrl = qiniuKey;
            Glide.with(this).load(doorHeaderPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mShopFrontPhotoView);
            mShopFrontPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 17) {//合照
            groupPhotoUrl = qiniuKey;
            Glide.with(this).load(groupPhotoUrl).apply(bitmapTransform(new RoundedCorners(20))).into(mGroupPhotoView);
            mGroupPhotoTagView.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
    }

    /**
     * 提示信息
     *
     * @param Message 提示信息内容
     */
    private void showMessage(String Message) {
        // Closes the progress dialog first, which ends any photo chain's loading state.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // A new alert per call; mAlertDialogView then points to the latest one, which the button's
        // listener dismisses.
        mAlertDialogView = new AlertDialog.Builder(this).create();
        // Not cancelable, so the "知道了" button is the way to close it.
        mAlertDialogView.setCancelable(false);
        if (!isFinishing()) {
            mAlertDialogView.show();
        }
        //屏幕的宽高
        Display d = getWindowManager().getDefaultDisplay();
        // 90% of the display width, like the progress dialog; the custom layout is set on the
        // window just below, and tv_title and tv_sure are then looked up in it.
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView message = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvCancels = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        message.setText(Message);
        tvCancels.setText("知道了");
        tvCancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });
    }


    /*营业执照有效期*/
    private void initCharterValidityEndPicker() {
        //当前日期
        Calendar selectedDate = Calendar.getInstance();
        //起始日期
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the month arguments 1 and 2 here mean February and
        // March; the picker cannot go outside this range.
        startDate.set(2014, 1, 23);
        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        businessLicenseTypeTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String time = getTime(date);
                // The formatted date is written, trimmed, into the licence validity view.
                if (time != null && !"".equals(time)) {
                    mCharterValidityView.setText(time.trim());
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The finish button commits the wheel value through returnData, which
                        // triggers onTimeSelect, and then closes the picker; cancel closes it
                        // without writing anything.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                businessLicenseTypeTimePicker.returnData();
                                businessLicenseTypeTimePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                businessLicenseTypeTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.RED)
                .build();
    }


    /*身份证有效期*/
    private void initEndPicker() {
        //当前日期
        Calendar selectedDate = Calendar.getInstance();
        //起始日期
        Calendar startDate = Calendar.getInstance();
        // Same range, layout and wheels as the licence picker; only the target view differs.
        startDate.set(2014, 1, 23);
        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        endTimeChoose = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String time = getTime(date);
                if (time != null && !"".equals(time)) {
                    mIdCardValidityView.setText(time.trim());
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.RED)
                .build();
    }

    /*获取时间*/
    private String getTime(Date date) {
        // Year, zero-padded month and zero-padded day separated by hyphens, the text both date
        // pickers write.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }


    /**
     * Keeps mercName in step with the merchant name field and rewrites the field when RxRegTool's
     * filter changes the text.
     */
    private class TextState extends SimpleTextWather {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mercName = mMerchantNameView.getText().toString().trim();
            String merchantNameString = RxRegTool.stringFilterNumberAndWord(mercName);
            // Setting the filtered text fires this watcher again; the second pass finds the text
            // unchanged, so it stops after one round.
            if (!mercName.equals(merchantNameString)) {
                mMerchantNameView.setText(merchantNameString);
                //设置新的光标所在位置
                mMerchantNameView.setSelection(merchantNameString.length());
                showToast("只能输入数字和字母和汉字和小括号");
            }
        }
    }

    /*下一步*/
    @OnClick(R.id.btn_next)
    public void onNextViewClick() {
        // Views are re-read here, so OCR results and manual edits both count; mercType, mccCode
        // and the region codes are not views and keep what the dialogs, pickers or drafts set.
        legalPerson = mLegalPersonNameView.getText().toString().trim();///法人姓名
        legalPhone = mLegalPhoneView.getText().toString().trim();///法人手机号码
        idCardNum = mIdCardNoView.getText().toString().trim();///法人身份证号码
        idCardValidityPeroid = mIdCardValidityView.getText().toString().trim();///身份证有效期
        mercName = mMerchantNameView.getText().toString().trim();///商户名称
        busLicenseNo = mBusinessLicenseNoView.getText().toString().trim();///营业执照编码
        addrDetail = mAddressDetailsView.getText().toString().trim();///营业地址
        busLicenseValidityPeroid = mCharterValidityView.getText().toString().trim();///营业执照有效期
        linkPerson = mCharterNameView.getText().toString().trim();///联系人
        linkPhone = mCharterNamephotoView.getText().toString().trim();///联系电话
        // Checks run in a fixed order and stop at the first failure with a toast; photos come
        // first, judged by the URL fields set by setData or setImageView.
        if (TextUtils.isEmpty(idCardFrontUrl)) {
            showToast("身份证正面照不能为空");
        } else if (TextUtils.isEmpty(idCardBackUrl)) {
            showToast("身份证反面照不能为空");
        } else if (TextUtils.isEmpty(businessScopeFrontPhotoUrl)) {
            showToast("营业执照照片不能为空");
        } else if (TextUtils.isEmpty(businessPlacePhotoUrl)) {
            showToast("营业场所照片不能为空");
        } else if (TextUtils.isEmpty(doorHeaderPhotoUrl)) {
            showToast("门头照不能为空");
        } else if (TextUtils.isEmpty(groupPhotoUrl)) {
            showToast("合照不能为空");
        } else if (TextUtils.isEmpty(legalPerson)) {
            showToast("法人姓名不能为空");
        } else if (TextUtils.isEmpty(legalPhone)) {
            showToast("法人手机号码不能为空");
        } else if (legalPhone.length() != 11) {
            showToast("法人手机号码不合法");
        } else if (!legalPhone.startsWith("1")) {
            showToast("法人手机号码不合法");
        } else if (TextUtils.isEmpty(idCardNum)) {
            showToast("法人身份证号码不能为空");
        } else if (!RxRegTool.isIDCard(idCardNum)) {
            showToast("身份证不合法");
        } else if (TextUtils.isEmpty(idCardValidityPeroid)) {
            showToast("身份证有效期不能为空");
        } else if (TextUtils.isEmpty(mercName)) {
            showToast("商户名称不能为空");
        } else if (TextUtils.isEmpty(mercType)) {
            showToast("营业执照类型不能为空");
        } else if (TextUtils.isEmpty(busLicenseNo)) {
            showToast("营业执照编号不能为空");
        } else if (TextUtils.isEmpty(mccCode)) {
            showToast("经营范围不能为空");
        } else if (TextUtils.isEmpty(provCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(areaCode)) {
            showToast("所在地区不能为空");
        } else if (TextUtils.isEmpty(addrDetail)) {
            showToast("营业地址不能为空");
        } else if (TextUtils.isEmpty(busLicenseValidityPeroid)) {
            showToast("营业执照有效期不能为空");
        } else if (TextUtils.isEmpty(linkPerson)) {
            showToast("联系人不能为空");
        } else if (TextUtils.isEmpty(linkPhone)) {
            showToast("联系电话不能为空");
        } else if (linkPhone.length() != 11) {
            showToast("联系电话不合法");
        } else if (!linkPhone.startsWith("1")) {
            showToast("联系电话不合法");
        } else {//可以进入下一步操作
            // Reached only when every check above passes.
            saveAllInfo();
        }
    }

    /*跳转到下个界面之前保存这些信息*/
    private void saveAllInfo() {
        //持证人身份证正面照的URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmIdCardFrontUrl", idCardFrontUrl);
        //持证人身份证反面照的URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmIdCardBackUrl", idCardBackUrl);
        //营业执照照片URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmBusinessScopeFrontPhotoUrl", businessScopeFrontPhotoUrl);
        //营业场所照片的URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmBusinessPlacePhotoUrl", businessPlacePhotoUrl);
        //门头照的URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmDoorHeaderPhotoUrl", doorHeaderPhotoUrl);
        //合照的URL
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmGroupPhotoUrl", groupPhotoUrl);
        //法人姓名
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmLegalPerson", legalPerson);
        //法人手机号码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmLegalPhone", legalPhone);
        //法人身份证号码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmIdCardNum", idCardNum);
        //身份证有效期
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmIdCardValidityPeroid", idCardValidityPeroid);
        //商户名称
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmMercName", mercName);
        //企业类型
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmMercType", mercType);
        //营业执照编码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmBusLicenseNo", busLicenseNo);
        //经营范围编码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmMccCode", mccCode);
        //经营范围名称
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmMccName", business_name);
        //营业地址所在省市区
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmShopProvinceCN", shopProvinceCN);
        // Each key written here is the one setData reads, so the next visit restores these values.
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmShopCityCN", shopCityCN);
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmShopAreaCN", shopAreaCN);
        //营业地址省代码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmProvCode", provCode);
        //营业地址市代码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmCityCode", cityCode);
        //营业地址区县代码
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmAreaCode", areaCode);
        //营业地址
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmAddrDetail", addrDetail);
        //营业执照有效期
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmBusLicenseValidityPeroid", busLicenseValidityPeroid);
        //联系人
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmLinkPerson", linkPerson);
        //联系电话
        UserInfo.saveString(FirmHaiKeBasicInformationActivity.this, "firmLinkPhone", linkPhone);
        //跳到下一个界面
        startActivity(new Intent(FirmHaiKeBasicInformationActivity.this, FirmHaiKeBillingInfoActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The callback is cleared before quitting so the thread holds no reference to this
            // activity's handler; any exception is logged.
            mDBHandlerThread.setUIHandlerCallBack(null);
            mDBHandlerThread.quit();
            mDBHandlerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A compile-time constant, being final with a literal initializer, which lets onActivityResult
     * use it as a case label although it is declared after that method.
     */
    private final int TAKE_PICTURE = 520;

    @Override
    protected int getContentViewLayoutId() {
        // Supplies the layout id to BaseActivity.
        return R.layout.activity_firm_haike_basic_information;
    }
}
