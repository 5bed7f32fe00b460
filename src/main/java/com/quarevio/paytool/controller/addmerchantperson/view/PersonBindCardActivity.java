/*
 * Collects a personal merchant's settlement bank card, submits it, and then registers the merchant
 * in a second request. On start, the presenters are built, a province/city/county picker is loaded
 * from a JSON asset, values saved by earlier screens are read, and a rate configuration request is
 * sent; onRate later fills the selectable rate list. The card number and bank can be typed or read
 * from a photo: a camera or album result passes through setImageUri, a one-second delayed handler
 * message, compression, Base64 encoding and encryption, and a POST on a worker thread, and handler
 * message 2 then decrypts the reply into the card fields. Tapping submit runs isNext under the
 * isOver guard and calls bindMercBank; a successful onPersonBindCard calls openingMerchantsPerson,
 * and onPayDetail ends the flow. The branch values bankCode, brnkName and brnkCode are cleared
 * whenever the bank, the region or the recognized card changes, so a branch must be picked after
 * those.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.base64.Base64Presenter;
import com.quarevio.paytool.controller.addmerchant.base64.haike.AES;
import com.quarevio.paytool.controller.addmerchant.base64.haike.HaiKeUtil;
import com.quarevio.paytool.controller.addmerchant.base64.haike.model.BankData;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailView;
import com.quarevio.paytool.controller.addmerchant.presenter.PayDetailPresenter;
import com.quarevio.paytool.controller.addmerchant.view.BottomRateListDialog;
import com.quarevio.paytool.controller.addmerchant.view.CheckProfessionActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.addmerchant.view.PhotoCollectionsActivity;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonBindCardBean;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonBindCardView;
import com.quarevio.paytool.controller.addmerchantperson.presenter.PersonPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BankInfoBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Describe 个人商户绑卡
 */

public class PersonBindCardActivity extends BaseActivity implements PersonBindCardView, PayDetailView {
    @BindView(R.id.titleBarView)
    View    titleBarView;
    @BindView(R.id.kaihuET)
    EditText kaihuET;
    @BindView(R.id.idCardET)
    EditText idCardET;
    @BindView(R.id.bankNameET)
    EditText bankNameET;
    @BindView(R.id.payDetailProfessionET)
    TextView payDetailProfessionET;
    @BindView(R.id.payDetailRateET)
    TextView payDetailRateET;
    @BindView(R.id.payDetailPicture)
    TextView payDetailPicture;
    @BindView(R.id.payDetailPicture02)
    TextView payDetailPicture02;
    @BindView(R.id.bankBranchAddressET)
    TextView bankBranchAddressET;
    @BindView(R.id.bankBranchNameET)
    TextView bankBranchNameET;
    @BindView(R.id.idCardPhoneET)
    EditText idCardPhoneET;

    /**
     * Starts as "0" but is replaced in getIntentData with the saved value (default ""), and isNext
     * reads it again before submitting.
     */
    private String                     machineTypeId        = "0";
    private String                     productTypeId        = "0";
    /**
     * Replaced in getIntentData; isNext rereads it with default "-1", the value cleanAllData
     * writes to mark it as not chosen.
     */
    private String                     busType              = "0";
    //选择费率
    private String                     rate                 = "0.6";
    //借记卡借记卡成本费率
    private String                     debitCardCostRate    = "";
    //借记卡封顶成本
    private String                     debitCardCapping     = "";
    //银联双免费率
    private String                     unionpayRate         = "";
    //贷记卡封顶成本
    private String                     loanCardCapping      = "";
    //要选择的费率的集合
    private List<Double>               listRate             = new ArrayList<>();
    //控制多次提交
    private int                        isOver               = 0;
    //Base64加密参数
    private String                     userId               = "";
    //商户资料接口所需参数
    private String                     regAccno             = "";//手机号
    /**
     * Filled only inside isNext from saved preferences, so it holds a value only after a
     * validation pass has reached that check.
     */
    private String                     companyName          = "";//公司名称
    private String                     applicantName        = "";//法人姓名
    private String                     applicantCard        = "";//身份证号
    private String                     creditCardNum        = "";//信用卡号
    private String                     creditCardPhone      = "";//信用卡预留手机号
    private String                     shopAddress          = "";//店铺详细地址
    private String                     shopProvinceId       = "";//商户店铺开户行所属省
    private String                     shopProvinceName     = "";//商户店铺开户行所属省名称
    private String                     shopCityName         = "";//商户店铺开户行所属市名称
    private String                     shopCityId           = "";//商户店铺开户行所属市
    private String                     shopAreaName         = "";//商户店铺开户行所属区名称
    private String                     shopAreaId           = "";//商户店铺开户行所属区
    /**
     * Taken from the "pmmerId" intent extra and sent both to bindMercBank and as the last argument
     * of openingMerchantsPerson.
     */
    private String                     pmmerId              = "";//商户id
    //上传银行卡信息接口所需参数
    private String                     acctName             = "";//持卡人户名
    private String                     acctBnk              = "";//银行卡所属银行
    private String                     acctNo               = "";//银行卡账号
    /**
     * Set from the "BankId" extra returned by the branch screen (request 100); emptied whenever
     * the bank, the region or the recognized card changes.
     */
    private String                     bankCode             = "";//账户所属支行Id
    private String                     brnkName             = "";//账户所属支行的银行名称
    private String                     brnkCode             = "";//账户所属支行的银行id
    /**
     * These three names are written by the region picker's callback; acctCityName also supplies
     * the two-character suffix used when searching for branches.
     */
    private String                     acctProvinceName     = "";
    private String                     acctCityName         = "";
    private String                     acctCountyName       = "";
    /**
     * Holds the picker's PROVINCEID as text; isAddress and isNext both need it to be non-empty.
     */
    private String                     acctProvince         = "";//选择的开卡支行的省
    private String                     bankCityId           = "";//选择的开卡支行的市
    private String                     bankAreaId           = "";//选择的开卡支行的区
    private String                     acctPhone            = "";//持卡人手机号
    /**
     * Read in isNext from the preference keys "categoryOneId" and "categoryONECN"; the category
     * screen result here only updates the label.
     */
    private String                     categoryOneId        = "";
    private String                     categoryOneName      = "";
    /**
     * Comma-joined photo values returned by request 15; shopUserPhoto holds the same from request
     * 16. Both are sent unchanged to openingMerchantsPerson.
     */
    private String                     shopPhoto            = "";
    private String                     shopUserPhoto        = "";
    /**
     * Success dialog from onPayDetail; mAlertDialogView below is the separate dialog rebuilt on
     * every showMessage call.
     */
    private AlertDialog                mAlertDialog;
    private Base64Presenter            base64Presenter;
    private PersonPresenter            personPresenter;
    private PayDetailPresenter         presenter;
    /**
     * One progress dialog shared by photo recognition and submission. It is created once by
     * whichever flow runs first and reused afterwards, so its message stays the one given at
     * creation.
     */
    private ProgressDialog             dialog;
    /**
     * Output of compression, passed to isTrue for encoding and upload.
     */
    private File                       compressedFile       = null;
    /**
     * Image source for compression: either the album Uri or a file Uri built from the camera path.
     */
    private Uri                        tempUri              = null;
    private String                     cameraPath           = null;
    /**
     * Must be non-null before recognition starts; for the album it is only a freshly named target
     * path.
     */
    private File                       imageFile            = null;
    private AlertDialog                mAlertDialogView;

    /**
     * Runs on the main thread. Message 1 starts compression once the progress dialog is up;
     * message 2 carries the server reply from the worker thread in isTrue, so all view updates
     * happen here.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    uploadPic(tempUri, imageFile);
                    break;
                case 2:
                    // An empty reply string is treated as a failure to reach the server and only
                    // shows a message.
                    String result = msg.obj.toString();
                    if (result.length() != 0) {
                        try {
                            // The reply is encrypted; decryption failure falls to the catch below
                            // and shows a decrypt error.
                            String resultData = AES.decryptUtil(PersonBindCardActivity.this, result);
                            //判断是否包含银行卡号
                            if (resultData.contains("cardNumber")) {
                                // A reply containing "cardNumber" is parsed; without that key the
                                // photo counts as unrecognized and the card fields are emptied.
                                Gson gson = new Gson();
                                //把请求结果封装到Bean中
                                BankData dataBean = gson.fromJson(resultData, BankData.class);
                                //拿到银行卡号
                                acctNo = dataBean.getResult().getData().getCardNumber();
                                // Setting the card text fires the card-number watcher, which may
                                // set a bank name from the first eight digits; the recognized name
                                // set two lines down then overwrites it.
                                idCardET.setText(acctNo);
                                //拿到所属银行名称的缩写
                                acctBnk = dataBean.getResult().getData().getBankName();
                                bankNameET.setText(acctBnk);
                                // Setting bankNameET has already fired the bank watcher, which
                                // blanked the branch text, so the placeholder text and colour are
                                // restored after it.
                                brnkName = "";
                                brnkCode = "";
                                bankBranchNameET.setText("请选择");
                                bankBranchNameET.setTextColor(getResources().getColor(R.color.color01));
                                // Only the success path dismisses here; the failure and error
                                // paths dismiss through showMessage.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                // The old card, bank and branch values are all cleared, so a
                                // failed photo never leaves a card number paired with another
                                // card's bank.
                                showMessage("图片识别失败");
                                acctNo = "";
                                idCardET.setText(acctNo);
                                acctBnk = "";
                                bankCode = "";
                                bankNameET.setText(acctBnk);
                                brnkName = "";
                                brnkCode = "";
                                bankBranchNameET.setText("请选择");
                                bankBranchNameET.setTextColor(getResources().getColor(R.color.color01));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("信息解密失败");
                        }
                    } else {
                        showMessage("海科服务器连接失败");
                    }
                    break;
            }
            return true;
        }
    };
    /**
     * Built during field initialisation with no Looper argument, so it binds to the thread
     * creating the activity, the main thread. That lets the worker thread in isTrue post results
     * that are handled on the UI thread.
     */
    private Handler    mHandler  = new WeakRefHandler(mCallback);
    private OptionsPickerView          pvOptions;
    /**
     * Three parallel lists for the picker: index i in options1Items matches options2Items[i] (that
     * province's cities) and options3Items[i] (that province's county lists).
     */
    private ArrayList<ProvinceBean>    options1Items  = new ArrayList<>();
    private ArrayList<ArrayList<String>>                     options2Items  = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>>          options3Items  = new ArrayList<>();
    /**
     * Parsed region tree; the picker callback reads names and IDs from it by the three selected
     * positions.
     */
    private Area03                     area;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_person_bind_card;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init must run first because getIntentData calls presenter.rateConfig, and presenter is
        // only assigned in init.
        init();
        setAddressPickView();
        getIntentData();
        //修改所属银行清空支行
        bankNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The displayed branch text and the chosen branch values are cleared here, so a
                // new branch must be picked for the new bank.
                bankBranchNameET.setText("");
                bankCode = "";
                brnkName = "";
                brnkCode = "";
            }
        });
        //卡号识别银行简称
        idCardET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once at least eight characters are entered, the first eight are used for a bank
                // lookup. Every further edit repeats the lookup and re-sets the bank name, and the
                // bank watcher then clears any chosen branch. An unrecognized prefix leaves the
                // bank field as the user typed it.
                if (8 <= s.length()) {
                    BankInfoBean picker = new BankInfoBean(s.toString().substring(0, 8));
                    if (!picker.getBankName().equals("无法识别，请输入银行名称")) {
                        bankNameET.setText(picker.getBankName());
                    }
                }
            }
        });
    }
    /**
     * @Describe 获取上个界面传递的数据
     */
    private void getIntentData() {
        // pmmerId and regAccno come from the starting Intent, while the other values come from
        // preferences written by earlier screens. The account holder name is pre-filled with the
        // applicant's name.
        pmmerId = getIntent().getStringExtra("pmmerId");
        regAccno = getIntent().getStringExtra("regAccno");
        machineTypeId = UserInfo.getString(this, "machineTypeId", "");
        productTypeId = UserInfo.getString(this, "productTypeId", "");
        busType = UserInfo.getString(this, "busType", "");
        applicantName = UserInfo.getString(this, "applicantName", "");
        kaihuET.setText(applicantName);
        // The list is emptied before the request so onRate rebuilds it from the new configuration.
        listRate.clear();
        presenter.rateConfig(machineTypeId, productTypeId, busType);
    }

    /**
     * @Describe 点击事件合集
     */
    @OnClick({R.id.titleBarBack, R.id.payDetailProfession, R.id.bankBranchNameET, R.id.idCardOver, R.id.payDetailPic,
            R.id.payDetailPic02, R.id.bankBranchAddressET, R.id.paizhaoRel, R.id.payDetailRateET})
    public void onClick(View view) {
        // Each case hides the keyboard first where it opens another screen or dialog, so the soft
        // keyboard does not stay over it.
        switch (view.getId()) {
            case R.id.titleBarBack:
                //收起软键盘
                hideKeyboard(this);
                finish();
                break;
            case R.id.payDetailRateET:
                // An empty list means the configuration has not arrived or failed. The tap then
                // re-requests it instead of opening the dialog, and the user must tap again after
                // onRate.
                if (listRate.size() != 0) {
                    showChooseRateDialog(listRate);
                } else {
                    listRate.clear();
                    presenter.rateConfig(machineTypeId, productTypeId, busType);
                }
                break;
            case R.id.bankBranchNameET:
                //收起软键盘
                hideKeyboard(this);
                // Branch search needs a bank name and a picked region; isAddress shows a toast and
                // blocks it otherwise.
                if (isAddress()) {
                    Intent intentOne = new Intent(this, CheckSubBranchActivity.class);
                    // The search key is the bank name plus up to two leading characters of the
                    // city name. A four-character city adds its first two characters, a one- or
                    // two-character city is used whole, and an empty city adds nothing.
                    String sheng = "";
                    if (acctCityName != null && !"".equals(acctCityName)) {
                        if (acctCityName.length() > 2) {
                            sheng = acctCityName.substring(0, 2);
                        } else {
                            sheng = acctCityName;
                        }
                    }
                    //所属银行-所在市/区（只取前两个字符）
                    intentOne.putExtra("bankAffiliatedBankName", acctBnk + sheng);
                    // The reply arrives in onActivityResult under code 100 with the branch IDs and
                    // name.
                    startActivityForResult(intentOne, 100);
                }
                break;
            case R.id.payDetailPic02:
                //收起软键盘
                hideKeyboard(this);
                // The group photo uses code 16 and the shop photo code 15; both pass index -1 and
                // return their lists under different extra keys.
                Intent intentTwo = new Intent(this, PhotoCollectionsActivity.class);
                intentTwo.putExtra("name", "商户合影照");
                intentTwo.putExtra("index", -1);
                startActivityForResult(intentTwo, 16);
                break;
            case R.id.payDetailPic:
                //收起软键盘
                hideKeyboard(this);
                Intent intent = new Intent(this, PhotoCollectionsActivity.class);
                intent.putExtra("name", "店铺照片");
                intent.putExtra("index", -1);
                startActivityForResult(intent, 15);
                break;
            case R.id.payDetailProfession:
                //收起软键盘
                hideKeyboard(this);
                //进入选择经营范围界面
                Intent intentThree = new Intent(this, CheckProfessionActivity.class);
                // Code 13 returns only a display text; the category ID used in validation comes
                // from preferences.
                intentThree.putExtra("index", -1);
                startActivityForResult(intentThree, 13);
                break;
            case R.id.idCardOver:
                //收起软键盘
                hideKeyboard(this);
                // isOver is set to 1 before validation. Every failing check in isNext, a failed
                // bind, and onFailer set it back to 0. After a full success it stays 1, so further
                // taps only show the waiting toast.
                if (isOver == 0) {//防止重复提交
                    isOver = 1;
                    if (isNext()) {
                        // Reuses an existing dialog, possibly one created by photo recognition
                        // with that text.
                        if (dialog == null) {
                            dialog = ProgressDialog.show(PersonBindCardActivity.this, "", "正在提交，请稍后", false,
                                    false);
                        }
                        //获取宽高
                        Display display = this.getWindowManager().getDefaultDisplay();
                        // The dialog is widened to 90% of the screen width, for example 972 px on
                        // a 1080 px wide display.
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        lp.width = (int) (display.getWidth() * 0.9);
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                        // Sends the bank card binding first; the merchant itself is registered
                        // only after onPersonBindCard sees a success code.
                        personPresenter.bindMercBank(regAccno, pmmerId, acctName, acctBnk, acctNo, bankCode, brnkName,
                                brnkCode, acctProvinceName, acctCityName, acctCountyName, acctPhone, acctProvince);
                    }
                } else {
                    showToast("正在提交，请稍后");
                }
                break;
            case R.id.paizhaoRel:
                //收起软键盘
                hideKeyboard(this);
                // Checks permissions before offering the camera or album choice.
                startCamera();
                break;
            case R.id.bankBranchAddressET:
                //收起软键盘
                hideKeyboard(this);
                // Built in setAddressPickView; the choice is handled in its select listener.
                pvOptions.show();
                break;
        }
    }

    /**
     * @Describe 显示选择费率的dialog
     */
    private void showChooseRateDialog(List<Double> listRate) {
        // The chosen Double is stored as its string form, so 0.55 becomes "0.55" and shows as
        // "0.55%". The current rate is passed so the dialog can mark it.
        showDialog(new BottomRateListDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rate = listRate.get(position) + "";
                payDetailRateET.setText(rate + "%");
            }
        }, listRate, rate);
    }

    /**
     * 显示选择费率的Dialog
     */
    private BottomRateListDialog showDialog(BottomRateListDialog.SelectDialogListener listener, List<Double> list,
                                  String defaultRate) {
        // Shown only while the activity is not finishing, so a late tap during teardown does not
        // open a window on a closing activity.
        BottomRateListDialog dialog = new BottomRateListDialog(this, R.style.transparentFrameWindowStyle,
                listener, list, defaultRate);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * @Describe 绑定银行卡商户
     */
    @Override
    public void onPersonBindCard(PersonBindCardBean baikaData) {
        // Success requires a non-null message whose code equals "success"; anything else is
        // treated as a failed bind.
        if (baikaData.getDataInfo().getHaike().getMessage() != null && baikaData.getDataInfo().getHaike().getMessage().getCode().equals("success")) {
            // The arguments are positional, so the trailing comments are the only map of which
            // slot each value fills. Keep this list in step with the presenter's parameter order
            // when adding or removing values. The blank strings are slots filled with empty values
            // here.
            presenter.openingMerchantsPerson(
                    userId,//user_id
                    machineTypeId,//machine_type_info_id 信息版本
                    productTypeId,//product_type_info_id 产品类型id
                    "",//identity_url 身份证正面框
                    busType,//busType 商户身份 1个人   2个体户
                    regAccno,//reg_accno 手机号
                    companyName,//company_name 公司名称
                    applicantName,//applicant_name 法人姓名
                    applicantCard,//申请人身份证号
                    "",//身份证有效期开始时间 暂不传
                    "",//身份证有效期结束时间 暂不传
                    "",//联系人手机号 暂不传
                    "",//联系人姓名 暂不传
                    shopAddress,//详细地址
                    shopProvinceId,//商户店铺开户行所属省 -1
                    shopCityId,//商户店铺开户行所属市 -1
                    shopAreaId,//商户店铺开户行所属区 -1
                    shopProvinceName,//省名称
                    shopCityName,//市名称
                    shopAreaName,//区名称
                    categoryOneId,//category_one 经营范围id
                    categoryOneName,//参考  红酒
                    "FFFFFF",//bancard_no 用户唯一凭证号  -1
                    "",//绑定银行参考号   OV03799000
                    acctNo,//银行卡号/bank_account 储蓄卡
                    bankCode,//账户所属支行的银行号
                    acctBnk,//bank_name 银行账户开户行
                    acctProvince,//账户所属支行的银行省
                    bankCityId,//账户所属支行的银行市
                    bankAreaId,//账户所属支行的银行区
                    acctProvinceName,//支行省名称
                    acctCityName,//帐户所属支行的银行市名称
                    acctCountyName,//帐户所属支行的银行区
                    brnkCode,//legal_main_busi_id 账户所属支行的银行编号
                    brnkName,//支行信息
                    acctName,// personal_bank_account 银行账户开户名
                    shopPhoto,
                    shopUserPhoto,
                    "",//id_card_positive 用户身份证正面照
                    "",
                    "0",//是否定性商户
                    "",//商户id  暂不传
                    acctPhone,//personal_bank_account_phone 银行账户预留手机号
                    creditCardNum,//credit_card_number 信用卡号
                    creditCardPhone,//credit_card_phone 信用卡手机号
                    "",//打款金额 暂不传
                    "",//打款状态 暂不传
                    "",//打款验证码 暂不传
                    "",//产品类型/联动产品类型  01-借记卡（transac_save_rate）02-贷记卡（transac_deposit_rate）   暂不传
                    rate,//transac_rate 交易费率
                    debitCardCostRate,//transac_save_rate 借记卡成本费率
                    debitCardCapping,//transac_save_top_cost 借记卡封顶成本
                    unionpayRate,//transac_deposit_tup_rate 银联双免费率
                    loanCardCapping,//transac_deposit_top_cost 贷记卡封顶成本
                    pmmerId
            );
        } else {
            //改为0要不然会提交不了
            isOver = 0;
            // Shows the server's message content when present, otherwise a generic binding failure
            // text.
            showMessage(baikaData.getDataInfo().getHaike().getMessage() != null
                    ? baikaData.getDataInfo().getHaike().getMessage().getContent() : "绑卡失败");
        }
    }

    /**
     * @Describe 获取费率成功
     */
    @Override
    public void onRate(RateBean rateBean) {
        //这里设置默认费率
        rate = rateBean.getDataInfo().getLoan_card_rate_default() + "";
        // The server default replaces any earlier selection, for example a default of 0.6 shows as
        // "0.6%".
        payDetailRateET.setText(rate + "%");
        //Dialog选择费率
        double shuliang = Math.round((rateBean.getDataInfo().getLoan_card_rate_max() -rateBean.getDataInfo().getLoan_card_rate_min())*100);
        // listRate is cleared here first, so overlapping responses do not leave duplicate entries.
        // Each later step adds 0.01 to the entry just added, which is why the minimum goes in first.
        listRate.clear();
        listRate.add(rateBean.getDataInfo().getLoan_card_rate_min());
        // The step count is (max - min) * 100 rounded to the nearest whole number, one step per
        // 0.01. With min 0.5 and max 0.6 that gives 10 steps, so the list holds 0.5, 0.51 up to
        // 0.6, eleven entries in all.
        for (int i=0;i<shuliang;i++){
            // At step i the list already holds i + 1 entries, so get(i) is always the value just
            // added.
            double rateDouble = listRate.get(i)+ 0.01;
            // Adding 0.01 in double arithmetic can print with a long tail, for example
            // 0.5800000000000001, so such a sum is rounded to two decimals, 0.58. The next step
            // starts from the rounded value, so the error does not build up.
            if (4<String.valueOf(rateDouble).length()){
                listRate.add(Math.round(rateDouble * 100) / 100.0);
            }else {
                // Sums whose text has at most four characters, such as 0.51, are kept as computed.
                listRate.add(rateDouble);
            }
        }
        // The four cost values are kept as text for openingMerchantsPerson. isNext only requires
        // them to be non-empty, which holds once onRate has run.
        debitCardCostRate = rateBean.getDataInfo().getDebit_card_cost_rate() + "";
        debitCardCapping = rateBean.getDataInfo().getDebit_card_capping() + "";
        unionpayRate = rateBean.getDataInfo().getUnionpay_rate() + "";
        loanCardCapping = rateBean.getDataInfo().getLoan_card_capping() + "";
    }

    /**
     * @Describe 绑定商户信息
     */
    @Override
    public void onPayDetail(PayDetailBean bankData) {
        // The progress dialog is closed before the success dialog appears. Because the success
        // dialog cannot be cancelled, its button is the only way on.
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setCancelable(false);
        //防止页面销毁的时候崩溃
        if (!PersonBindCardActivity.this.isFinishing()) {
            mAlertDialog.show();
        }
        Display d = this.getWindowManager().getDefaultDisplay();
        //根据手机的分辨率设置大小
        mAlertDialog.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The custom layout is set on the window after show(). The alert dialog installs its own
        // layout while showing, so setting it earlier would be replaced, and the findViewById
        // calls below depend on this layout.
        mAlertDialog.getWindow().setContentView(R.layout.dialog_success_tip);
        //把背景设置透明，给dialog的圆角铺垫
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = mAlertDialog.findViewById(R.id.tv_title);
        TextView sure = mAlertDialog.findViewById(R.id.tv_sure);
        title.setText("提交成功");
        sure.setText("知道了");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAll closes the collected activities, cleanAllData wipes the values the
                // earlier screens saved, and the main screen then starts fresh.
                mAlertDialog.dismiss();
                //销毁所有Activity并且清空数据
                ActivityCollector.finishAll();
                //清空数据
                cleanAllData();
                Intent intent = new Intent(PersonBindCardActivity.this, MainIndexActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Resetting isOver lets the user submit again after the error.
     */
    @Override
    public void onFailer(String str) {
        //改为0要不然会提交不了
        isOver = 0;
        showMessage(str);
    }

    /**
     * Only a toast is shown; listRate stays empty, so the next tap on the rate field retries the
     * request.
     */
    @Override
    public void onRateFailer(String str) {
        showToast(str);
    }

    /**
     * @Describe 初始化一些变量
     */
    private void init() {
        //设置title的高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // If reading the version name throws, none of the three presenters is assigned and only
        // the stack trace is printed.
        userId = UserInfo.getString(this, "userID", "");
        try {
            //这里把channelCode写死了
            String version = WelcomeActivity.getVersionName(this);
            base64Presenter = new Base64Presenter(userId, "0", version, "channelCode");
            personPresenter = new PersonPresenter(this, userId, "0", version, "channelCode");
            presenter = new PayDetailPresenter(this, userId, "0", version, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Describe 拍照识别银行卡信息
     */
    private void startCamera() {
        // Both camera and storage permissions are needed before the choice dialog appears;
        // otherwise both are requested under code 11002.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已有权限，显示选择拍照或相册
            showChooseDialog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }

    // 调用系统相机权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the camera permission as listed in the request, decides whether
        // the choice dialog is shown.
        if (requestCode == 11002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授权成功之后，显示选择拍照或相册
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * @Describe 显示选择相册相机的Dialog
     */
    private void showChooseDialog() {
        // The list order fixes the positions handled below: 0 opens the custom camera (code 222)
        // and 1 opens the gallery picker (code 11004).
        List<String> cameraList = new ArrayList<>();
        cameraList.add("拍照");
        cameraList.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //拍照
                        Intent intentTest = new Intent(PersonBindCardActivity.this, MyCameraActivity.class);
                        startActivityForResult(intentTest, 222);
                        break;
                    case 1:
                        //相册
                        Intent albumInent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(albumInent, 11004);
                        break;
                }
            }
        }, cameraList, 185);
    }

    /**
     * 显示选择相册相机的Dialog
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> list, int mType) {
        // Same not-finishing guard as the rate dialog overload.
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, list, mType);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; each case acts only when the returned Intent (and its extras)
        // are present.
        switch (requestCode) {
            case 11004:
                //相册
                if (data != null) {
                    // The picked image is read through tempUri. getAlbumFile only provides a
                    // non-null path, and if its folder cannot be made, recognition does not start.
                    tempUri = data.getData();//把图片路径赋给全局变量
                    imageFile = getAlbumFile();
                    if (tempUri != null && null != imageFile) {
                        setImageUri();
                    }
                }
                break;
            case 222:
                //自定义拍照
                if (data!=null){
                    // The camera screen returns a file path, which is turned into a file Uri so
                    // both sources reach compression the same way.
                    cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath!=null){
                        imageFile = new File(cameraPath);
                        //把路径转换成Uri,相当于把文件给Uri
                        tempUri = Uri.fromFile(imageFile);
                        if (null !=imageFile) {
                            setImageUri();
                            Log.e("测试拍照","回调  cameraPath= "+cameraPath);
                        } else {
                            showMessage("文件为空");
                        }
                    }else {
                        showMessage("图片地址为空");
                    }
                }
                break;
            case 100:
                //查询支行回来的回调
                if (null != data) {
                    // The three branch values are stored together; the label changes only when the
                    // returned name is non-empty.
                    bankCode = data.getStringExtra("BankId");
                    brnkCode = data.getStringExtra("BranchBankId");
                    brnkName = data.getStringExtra("BranchBankCN");
                    if (brnkName.length() != 0) {
                        bankBranchNameET.setText(brnkName);
                        bankBranchNameET.setTextColor(getResources().getColor(R.color.color19));
                    }
                }
                break;
            case 13://选择经营范围回来的回调
                if (null != data) {
                    String businessContent = data.getStringExtra("isTrue");
                    payDetailProfessionET.setText(businessContent);
                    payDetailProfessionET.setTextColor(getResources().getColor(R.color.color19));
                }
                break;
            case 15://选择店铺照片回来的回调
                if (null != data) {
                    // Values are joined with commas and the trailing comma is cut, so ["a","b"]
                    // gives "a,b,", then "a,b". An empty list resets the label and clears
                    // shopPhoto.
                    ArrayList<String> photoList = data.getStringArrayListExtra("shopPhoto");
                    if (photoList.size() != 0) {
                        payDetailPicture.setText("已上传");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color19));
                        if (photoList.size() != 0) {
                            StringBuilder sb = new StringBuilder("");
                            for (int i = 0; i < photoList.size(); i++) {
                                sb.append(photoList.get(i) + ",");
                            }
                            String mValue = sb.toString();
                            shopPhoto = mValue.substring(0, mValue.length() - 1);
                        }
                        Log.e("数据库数据", "shopPhoto长度= " + shopPhoto.length());
                    } else {
                        payDetailPicture.setText("请选择");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color05));
                        shopPhoto = "";
                    }
                }
                break;
            case 16://选择店铺合影照回来的回调
                if (null != data) {
                    // Same joining as the shop photos, for the group photo list.
                    ArrayList<String> userPhotoList = data.getStringArrayListExtra("shopUserPhoto");
                    if (userPhotoList.size() != 0) {
                        payDetailPicture02.setText("已上传");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color19));
                        if (userPhotoList.size() != 0) {
                            StringBuilder sb02 = new StringBuilder("");
                            for (int q = 0; q < userPhotoList.size(); q++) {
                                sb02.append(userPhotoList.get(q) + ",");
                            }
                            String mValue02 = sb02.toString();
                            shopUserPhoto = mValue02.substring(0, mValue02.length() - 1);
                        }
                        Log.e("数据库数据", "shopUserPhoto长度= " + shopUserPhoto.length());
                    } else {
                        payDetailPicture02.setText("请选择");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color05));
                        shopUserPhoto = "";
                    }
                }
                break;
        }
    }


    /**
     * Closes the progress dialog first, so any error also ends the waiting indicator. A new dialog
     * is built on each call and the field is reassigned, so the button closes the newest one.
     */
    private void showMessage(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        //防止页面销毁的时候崩溃
        if (!PersonBindCardActivity.this.isFinishing()) {
            mAlertDialogView.show();
        }
        Display d = this.getWindowManager().getDefaultDisplay();
        //根据手机的分辨率设置大小
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        //把背景设置透明，给dialog的圆角铺垫
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = mAlertDialogView.findViewById(R.id.tv_title);
        TextView sure = mAlertDialogView.findViewById(R.id.tv_sure);
        title.setText(message);
        sure.setText("知道了");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }
    /**
     * 在公共图片目录下的paytool文件夹中生成一个以当前时间命名的图片文件，文件夹创建失败时返回null
     */
    private File getAlbumFile() {
        File myPictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        if (!myPictureFile.exists() && !myPictureFile.mkdirs()) {
            Log.d("测试拍照", "创建文件夹失败");
            return null;
        }
        // Names have one-second resolution, so two calls within the same second produce the same
        // file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());//获取当前时间
        File myImageFile = new File(myPictureFile.getPath() + File.separator + "amAAI_" + timeStamp + ".png");//给新照的照片文件命名
        return myImageFile;
    }

    /**
     * The progress dialog is shown first, and message 1 is posted one second later so compression
     * starts from the handler on the main thread after the dialog is visible.
     */
    private void setImageUri() {
        if (dialog == null) {
            dialog = ProgressDialog.show(PersonBindCardActivity.this, "", "正在识别，请稍候...", false,
                    false);
        }
        //获取宽高
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        //消息
        Message msg = new Message();
        msg.what = 1;
        //发送
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Compression runs asynchronously, and the callback passes the output path on to isTrue. A
     * thrown exception only closes the progress dialog.
     */
    private void uploadPic(Uri data_uri, File data_file) {
        try {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // The callback runs for success and failure alike, and outfile is used only
                    // on success.
                    if (!isSuccess || outfile == null) {
                        showMessage("图片压缩失败");
                        return;
                    }
                    compressedFile = new File(outfile);
                    isTrue(compressedFile);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * The compressed file is Base64-encoded and wrapped by HaiKeUtil with the type argument "8".
     * The POST then runs on a new thread, and its reply goes back as message 2 so the card fields
     * are updated on the main thread.
     */
    private void isTrue(File data_file) {
        try {
            //file转base64码
            String base = HaiKeUtil.file2Base64(data_file);
            //拿到base64码去加密
            String fileInput = HaiKeUtil.uploadMerchantFile(PersonBindCardActivity.this, base, "8");
            // 发起网络请求的代码
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs off the main thread because Android does not allow network access
                        // on it. The raw reply, even if empty, is passed on for message 2 to
                        // judge.
                        String result = base64Presenter.doPost("https://hkrt.uenpay.com/api/uhf/mercManage/uploadMerchantFile", fileInput);
                        Log.e("上传银行卡信息接口", "jieguo  " + result);
                        //消息
                        Message msg = new Message();
                        msg.obj = result;
                        msg.what = 2;
                        //发送
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }
    /**
     * A static nested class holds no hidden reference to the activity and keeps only a weak
     * reference to the callback. The activity's mCallback field keeps that callback reachable
     * while the activity is.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the callback has been collected, the message is dropped silently.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }


    /**
     * 判断是否选择了所属银行并且选择了所在地区
     *
     * @return
     */
    private boolean isAddress() {
        // Reads the bank name from the field and stores it in acctBnk. The region check uses
        // values that only the picker callback sets.
        acctBnk = bankNameET.getText().toString();
        if (acctBnk.length() == 0) {
            showToast("请先确定所属银行");
            return false;
        } else {
            if (acctProvinceName.length() == 0 || acctProvince.length() == 0) {
                showToast("请先选择银行所在地区");
                return false;
            }
        }
        return true;
    }

    /**
     * 多次判断信息是否完整与合法性
     *
     * @return
     */
    private boolean isNext() {
        // Checks run in a fixed order and stop at the first failure, which shows a toast, resets
        // isOver and returns false. Along the way, preference values are copied into fields that
        // onPersonBindCard later sends, so this must succeed before bindMercBank.
        machineTypeId = UserInfo.getString(this, "machineTypeId", "");
        if (machineTypeId.length() == 0) {
            showToast("请先选择支付品牌");
            isOver = 0;
            return false;
        }

        productTypeId = UserInfo.getString(this, "productTypeId", "");
        if (productTypeId.length() == 0) {
            showToast("请先选择产品类型");
            isOver = 0;
            return false;
        }

        // "-1" is the not-chosen marker, the same value cleanAllData writes.
        busType = UserInfo.getString(this, "busType", "-1");
        if (busType.equals("-1")) {
            showToast("请先选择商户身份");
            isOver = 0;
            return false;
        }

        if (regAccno.length() == 0) {
            showToast("无法获取手机号");
            isOver = 0;
            return false;
        }

        if (pmmerId.length() == 0) {
            showToast("无法获取商户ID");
            isOver = 0;
            return false;
        }

        companyName = UserInfo.getString(this, "companyName", "");
        if (companyName.length() == 0) {
            showToast("无法获取公司名称");
            isOver = 0;
            return false;
        }

        if (applicantName.length() == 0) {
            showToast("无法获取法人姓名");
            isOver = 0;
            return false;
        }

        applicantCard = UserInfo.getString(this, "applicantCard", "");
        if (applicantCard.length() == 0) {
            showToast("无法获取身份证号");
            isOver = 0;
            return false;
        }
        creditCardNum = UserInfo.getString(this, "creditCardNum", "");
        if (creditCardNum.length() == 0) {
            showToast("无法获取信用卡号");
            isOver = 0;
            return false;
        }
        creditCardPhone = UserInfo.getString(this, "creditCardPhone", "");
        if (creditCardPhone.length() == 0) {
            showToast("无法获取信用卡预留手机号");
            isOver = 0;
            return false;
        }
        // Of the three shop region names, only the province name is required below; the three IDs
        // are all required.
        shopProvinceName = UserInfo.getString(this, "provinceCN", "");
        shopCityName = UserInfo.getString(this, "cityCN", "");
        shopAreaName = UserInfo.getString(this, "areaCN", "");

        shopProvinceId = UserInfo.getString(this, "shopProvinceId", "");
        shopCityId = UserInfo.getString(this, "shopCityId", "");
        shopAreaId = UserInfo.getString(this, "shopAreaId", "");
        if (shopProvinceId.length() == 0 || shopCityId.length() == 0 || shopAreaId.length() == 0
                || shopProvinceName.length() == 0) {
            showToast("无法获取店铺所在地区");
            isOver = 0;
            return false;
        }
        shopAddress = UserInfo.getString(this, "shopAddress", "");
        if (shopAddress.length() == 0) {
            showToast("无法获取店铺详细地址");
            isOver = 0;
            return false;
        }
        // The account name and card number are trimmed before the empty check, so input of only
        // spaces fails.
        acctName = kaihuET.getText().toString().trim();
        if (acctName.length() == 0) {
            showToast("请填写开户名");
            isOver = 0;
            return false;
        }
        acctNo = idCardET.getText().toString().trim();
        if (acctNo.length() == 0) {
            showToast("请填写银行卡号");
            isOver = 0;
            return false;
        }
        acctBnk = bankNameET.getText().toString();
        if (acctBnk.length() == 0) {
            showToast("请填写所属银行");
            isOver = 0;
            return false;
        }
        // All three region IDs and the province name must be set, which happens only through the
        // picker.
        if (acctProvince.length() == 0 || bankCityId.length() == 0 || bankAreaId.length() == 0
                || acctProvinceName.length() == 0) {
            showToast("请先选择银行所在地区");
            isOver = 0;
            return false;
        }
        // All three branch values must be set; any bank, region or card change clears them.
        if (bankCode.length() == 0 || brnkName.length() == 0 || brnkCode.length() == 0) {
            showToast("请选择所属支行");
            isOver = 0;
            return false;
        }
        acctPhone = idCardPhoneET.getText().toString().trim();
        if (acctPhone.length() == 0) {
            showToast("请填写银行卡预留手机号");
            isOver = 0;
            return false;
        }
        categoryOneId = UserInfo.getString(this, "categoryOneId", "");
        categoryOneName = UserInfo.getString(this, "categoryONECN", "");
        if (categoryOneId.length() == 0 || categoryOneId.equals("")) {
            showToast("请先选择经营范围");
            isOver = 0;
            return false;
        }

        // Rejects a null or empty rate and the exact text "0.00".
        if (rate == null || rate.length() == 0 || rate.equals("0.00")) {
            showToast("请先选择费率");
            isOver = 0;
            return false;
        }

        if (debitCardCostRate == null || debitCardCostRate.length() == 0) {
            showToast("请先确认借记卡成本费率");
            isOver = 0;
            return false;
        }

        if (debitCardCapping == null || debitCardCapping.length() == 0) {
            showToast("请先确认借记卡封顶成本");
            isOver = 0;
            return false;
        }

        if (unionpayRate == null || unionpayRate.length() == 0) {
            showToast("请先确认银联双免费率");
            isOver = 0;
            return false;
        }

        if (loanCardCapping == null || loanCardCapping.length() == 0) {
            showToast("请先确认贷记卡成本");
            isOver = 0;
            return false;
        }
        return true;
    }


    /**
     * Reads the whole area03.json asset, sized by available(), and parses it into Area03. It then
     * fills the three parallel picker lists and builds the picker whose callback stores the bank
     * region names and IDs.
     */
    private void setAddressPickView() {
        Gson gson = new Gson();
        try {
            //获取assets目录下的json文件数据
            InputStream is = getResources().getAssets().open("area03.json");
            byte[] buffer;
            try {
                int length = is.available();
                buffer = new byte[length];
                is.read(buffer);
            } finally {
                is.close();
            }
            String result = new String(buffer, "UTF-8");
            area = gson.fromJson(result, Area03.class);//解析成Area03
            for (int i = 0; i < area.getRoot().size(); i++) {//遍历省份
                String provinceName = area.getRoot().get(i).getName();//获取省份名称

                ArrayList<Area03.RootBean.CityListBean> cityList = area.getRoot().get(i).getCityList();
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                // A province without cities gets one blank city, and a city without counties gets
                // one blank county, so every picker column has at least one entry at each index.
                if (cityList != null) {
                    for (int c = 0; c < cityList.size(); c++) {//遍历该省份的所有城市
                        String cityName = cityList.get(c).getName();
                        CityList.add(cityName);//添加城市
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityList.get(c).getCountyList();//获取该城市的所有地区列表
                        ArrayList<String> CountyList = new ArrayList<>();
                        if (countyList != null) {
                            for (int d = 0; d < countyList.size(); d++) {//遍历该城市的所有地区
                                String countyName = countyList.get(d).getName();
                                CountyList.add(countyName);
                            }
                            Province_AreaList.add(CountyList);//添加该省所有地区数据
                        } else {
                            CountyList.add("");
                            Province_AreaList.add(CountyList);//添加该省所有地区数据
                        }
                    }
                } else {
                    CityList.add("");
                }
                options2Items.add(CityList);
                options3Items.add(Province_AreaList);

                // Province_AreaList is already inside options3Items, so this single-blank group
                // also appears there, one more group than the province has cities.
                ArrayList<String> cityAreaList = new ArrayList<>();
                cityAreaList.add("");
                Province_AreaList.add(cityAreaList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override

            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                acctProvinceName = area.getRoot().get(options1).getPROVINCE();
                // City and county names come from the getCITY and getAREA fields, while the picker
                // columns were filled from getName.
                acctCityName = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // A city with no county list yields an empty county name and, further down, an
                // empty area ID.
                acctCountyName = countyList != null ? countyList.get(options3).getAREA() : "";
                String address = "";
                // All three names present gives "province-city-county"; otherwise only the
                // province name is shown.
                if (acctProvinceName.length() != 0 && acctCityName.length() != 0 && acctCountyName.length() != 0) {
                    address = acctProvinceName + "-" + acctCityName + "-" + acctCountyName;
                } else {
                    address = acctProvinceName;
                }
                bankBranchAddressET.setText(address);
                bankBranchAddressET.setTextColor(getResources().getColor(R.color.color19));
                //选择地址的时候清空支行
                bankCode = "";
                brnkName = "";
                brnkCode = "";
                bankBranchNameET.setText("请选择");
                bankBranchNameET.setTextColor(getResources().getColor(R.color.color01));
                // IDs are converted to text with + "" so the validation and request code can treat
                // them as strings.
                acctProvince = area.getRoot().get(options1).getPROVINCEID() + "";
                bankCityId = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                bankAreaId = countyList != null ? countyList.get(options3).getAREAID() + "" : "";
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
        // The lists must stay index-aligned as built above, since the picker looks up columns two
        // and three by the first column's position.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }
    /**
     * @Describe 清空所有数据
     */
    private void cleanAllData() {
        //清空所有数据
        UserInfo.saveString(this, "machineTypeId", "");
        UserInfo.saveString(this, "productTypeId", "");

        // busType is reset to "-1", not "", because isNext treats "-1" as not chosen.
        UserInfo.saveString(this, "busType", "-1");
        UserInfo.saveString(this, "busPhone", "");
        UserInfo.saveString(this, "companyName", "");
        UserInfo.saveString(this, "rate", "");
        UserInfo.saveString(this, "applicantName", "");
        UserInfo.saveString(this, "applicantCard", "");
        UserInfo.saveString(this, "shopAddress", "");
        UserInfo.saveString(this, "shopProvinceId", "");
        UserInfo.saveString(this, "shopCityId", "");
        UserInfo.saveString(this, "shopAreaId", "");
        UserInfo.saveString(this, "provinceCN", "");
        UserInfo.saveString(this, "cityCN", "");
        UserInfo.saveString(this, "areaCN", "");
        UserInfo.saveString(this, "categoryOneId", "");
        UserInfo.saveString(this, "categoryONECN", "");
        UserInfo.saveString(this, "pmmerId", "");

        UserInfo.saveString(this, "creditCardNum", "");
        UserInfo.saveString(this, "creditCardPhone", "");
        UserInfo.saveString(this, "bankOpenName", "");
        UserInfo.saveString(this, "bankCardNumber", "");
        UserInfo.saveString(this, "bankAffiliatedBank", "");
        UserInfo.saveString(this, "bankAffiliatedBankCN", "");
        UserInfo.saveString(this, "bankProvinceId", "");
        UserInfo.saveString(this, "bankCityId", "");
        UserInfo.saveString(this, "bankAreaId", "");
        UserInfo.saveString(this, "bankProvinceCN", "");
        UserInfo.saveString(this, "bankCityCN", "");
        UserInfo.saveString(this, "bankAreaCN", "");
        UserInfo.saveString(this, "bankAffiliatedBranchBank", "");
        UserInfo.saveString(this, "bankAffiliatedBranchBankCN", "");
        UserInfo.saveString(this, "reservePhone", "");
        UserInfo.saveString(this, "shopPhoto", "");

        UserInfo.saveString(this, "shopUserPhoto", "");
    }

    @Override
    protected void onDestroy() {
        // Removes pending messages, so a delayed message 1 or a queued reply is not handled after
        // the activity is destroyed.
        super.onDestroy();
        try {
            if (mHandler!=null){
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
