/*
 * Collects a merchant's settlement bank card details: a card photo, card number, bank, branch,
 * branch location, reserved phone and, when busType is "0", a credit card and its phone. A picked
 * or shot photo moves through a chain: progress dialog, compression, base64 upload for card
 * recognition on a worker thread, decryption on the main thread through mHandler, a Qiniu token
 * request, a Qiniu upload, and a final image-update call that fills bankCardImgLocal. The intent
 * extra index picks where data is read and written: -1 uses UserInfo preferences, -2 the first
 * element of the passed record list, -3 the same list read-only, and any other value is a LitePal
 * MerchantInfoBean id. The Complete button runs saveInfo, which checks and stores the fields group
 * by group and then returns the result to the caller.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.annotation.SuppressLint;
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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.base64.Base64Presenter;
import com.quarevio.paytool.controller.addmerchant.base64.haike.AES;
import com.quarevio.paytool.controller.addmerchant.base64.haike.HaiKeUtil;
import com.quarevio.paytool.controller.addmerchant.base64.haike.model.BankData;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import butterknife.OnClick;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Screen for settlement card data; it also receives the Qiniu token callbacks and the image-update
 * callbacks as their presenters' views, which continue the photo upload chain.
 */
public class AettleAccountsInformActivity extends BaseActivity
        implements ImageUpdateView, QiNiuView {

    View mTopView;

    EditText aettleAccountsBankName;//所属银行
    TextView aettleAccountsName;//打款姓名(一致)
    TextView aettleAccountsBank;//结算卡卡号(识别结果)
    TextView aettleAccountsBankName02;//所属支行(省市地址的银行）
    TextView aettleAccountsBankAddress;//开户行所在地（选择器）
    ImageView aettleAccountsPic;//拍摄图片（固定拍摄、上传图片链接）
    ImageView aettleAccountsUpdatePic;//拍摄图标(可变 加号或修改)
    EditText aettleAccountsPhone;//预留手机号
    EditText aettleAccountsXinyong;//信用卡卡号（对私）
    EditText aettleAccountsXinyongPhone;//信用卡预留手机号（对私）
    TextView aettleAccountsOver;//完成（按钮）

    RelativeLayout aettleAccountsXinyongRel;//信用卡卡号
    View aettleAccountsXYPhoneRelLine;
    View aettleAccountsXinyongRelLine;
    RelativeLayout aettleAccountsXinyongPhoneRel;//信用卡预留手机号（对私）
    RelativeLayout aettleAccountsPicRel;
    TextView imageTitle;//图片标题

    /**
     * bankCardImg holds qnUrl plus the uploaded Qiniu key, and bankCardImgLocal holds the URL from
     * the image-update response. saveInfo needs both to be non-empty, so a photo counts as done
     * only when the whole upload chain has finished or both values were loaded at start.
     */
    private String bankCardImg = "", bankCardImgLocal = "", reservePhone = "",
            bankOpenName = "", bankCardNumber = "", bankAffiliatedBankName = "",
            bankAffiliatedBank = "";
    private String bankProvinceCN = "", bankCityCN = "", bankAreaCN = "";
    private String bankProvinceId = "", bankCityId = "", bankAreaId = "";
    private String bankAffiliatedBranchBank = "", bankAffiliatedBranchBankCN = "";
    private String creditCardNum = "", creditCardPhone = "";
    /**
     * Stays "-1" unless the data source gives a value; only "0" shows the credit card rows and
     * makes them required in saveInfo.
     */
    private String busType = "-1";

    private Base64Presenter base64Presenter;
    private AlertDialog mAlertDialogView;
    private String userId;
    private ProgressDialog dialog = null;
    /**
     * Output of the Tiny compression; the recognition call, the Qiniu upload and the image-update
     * call all read this same file.
     */
    private File compressFile = null;
    private QiNiuPresenter qiNiuPresenter;
    /**
     * qnToken is set by onQNToken before each upload; qnUrl is the prefix read from preferences in
     * init, and the public image URL is this prefix followed by the returned key.
     */
    private String qnToken, qnUrl = "";
    private UploadManager uploadManager;
    /**
     * Source of the compression step. The camera result sets it from the returned file path and
     * the album result sets it from the picked content Uri.
     */
    private Uri tempUri = null;
    private String cameraPath = null;
    private File imageFile = null;
    private ImageUpdatePresenter imageUpdatePresenter;
    /**
     * Built once per photo in uploadPic and used as the Qiniu object key, so the recognition step
     * and the upload step refer to the same name.
     */
    private String imageKey = "";
    private MerchantInfoBean merchantInfoBean;

    /**
     * Data-source selector read from the intent in setViewData: -1 preferences, -2 editable record
     * list, -3 read-only record list, anything else a LitePal row id.
     */
    private int index;
    /**
     * Set only when index is -2 or -3; every read and write touches element 0, so the caller must
     * pass a list that has at least one record.
     */
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;

    /**
     * Runs on the thread that owns mHandler. what 0 requests a Qiniu token, 1 starts compression,
     * 2 handles the recognition reply sent from the worker thread in isTrue.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://获取七牛token
                    qiNiuPresenter.getQNToken();
                    break;
                case 1://压缩图片
                    uploadPic(tempUri, imageFile);
                    break;
                case 2:
                    // An empty reply counts as a failed connection. Any other reply is decrypted,
                    // and its plain text decides success by whether it contains "cardNumber".
                    String result = msg.obj.toString();
                    if (result.length() != 0) {
                        try {
                            result = AES.decryptUtil(
                                    AettleAccountsInformActivity.this, result
                            );
                            Log.e("上传身份证信息接口", "解密");
                            // On success the card number and bank name come from the parsed
                            // BankData, the branch is cleared because it belongs to the old bank,
                            // and message 0 continues the chain to the Qiniu upload.
                            if (result.contains("cardNumber")) {
                                BankData bankData = new Gson().fromJson(result, BankData.class);
                                bankCardNumber = bankData.getResult().getData().getCardNumber();
                                aettleAccountsBank.setText(bankCardNumber);
                                aettleAccountsBank.setTextColor(getResources().getColor(R.color.color19));
                                bankAffiliatedBankName = bankData.getResult().getData().getBankName();
                                aettleAccountsBankName.setText(bankAffiliatedBankName);
                                aettleAccountsBankName.setTextColor(getResources().getColor(R.color.color19));
                                bankAffiliatedBranchBank = "";
                                bankAffiliatedBranchBankCN = "";
                                aettleAccountsBankName02.setText("请选择");
                                aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color05));
                                mHandler.sendEmptyMessage(0);
                            } else {
                                // On a failed recognition every card field goes back to its
                                // placeholder text and grey color, and the chain stops here;
                                // showMessage also closes the progress dialog.
                                showMessage("图片识别失败");
                                bankCardNumber = "";
                                aettleAccountsBank.setText("银行卡号");
                                aettleAccountsBank.setTextColor(getResources().getColor(R.color.color05));
                                bankAffiliatedBankName = "";
                                aettleAccountsBankName.setText("请先确认所属银行");
                                aettleAccountsBankName.setTextColor(getResources().getColor(R.color.color05));
                                bankAffiliatedBranchBank = "";
                                bankAffiliatedBranchBankCN = "";
                                aettleAccountsBankName02.setText("请选择");
                                aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color05));
                            }
                        } catch (Exception e) {
                            // Decryption or parsing errors end the chain with a message and do not
                            // touch the card fields.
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
     * The handler is created while the activity is being built, so it binds to the main thread's
     * Looper and every message runs where views can be changed. It holds the callback weakly, and
     * the mCallback field keeps that callback alive for as long as the activity lives.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    /**
     * Data for the three-level picker, filled in the same order: options1Items holds provinces,
     * options2Items holds one city-name list per province, and options3Items holds one list of
     * county lists per province.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_aettle_accounts_inform;
    }

    /**
     * init runs first because setViewData and the picker need the top view sized and the
     * presenters created; setViewData must come before setAddressPickView because the picker's
     * listener reads index and dataList.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setViewData();
        //创建选择器
        setAddressPickView();
    }

    /**
     * With index -3 the photo, address and branch actions do nothing, which keeps a read-only
     * record unchanged; Back always works.
     */
    @OnClick({R.id.aettleAccountsPicRel,
            R.id.aettleAccountsBankAddressRel, R.id.aettleAccountsBankName02Rel,
            R.id.aettleAccountsOver, R.id.titleBarBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aettleAccountsPicRel://拍照
                hideKeyboard(this);
                if (index != -3) {
                    startCamera();
                }
                break;
            case R.id.aettleAccountsBankAddressRel://开户行地址
                hideKeyboard(this);
                if (index != -3) {
                    // The address picker opens only once a bank name is known, whether it was
                    // recognized from the photo or loaded at start.
                    if (bankAffiliatedBankName.length() != 0) {
                        pvOptions.show();
                    } else {
                        showToast("请先确认所属银行");
                    }
                }
                break;
            case R.id.aettleAccountsBankName02Rel://选择支行
                hideKeyboard(this);
                if (index != -3 && isAddress()) {
                    Intent intent = new Intent(AettleAccountsInformActivity.this, CheckSubBranchActivity.class);
                    // The search text is the bank name plus the first two characters of the city
                    // name. For example, bank "B" and city "深圳市" give "B深圳", and a two-character
                    // city such as "北京" is used whole.
                    String city = "";
                    if (bankCityCN != null && !"".equals(bankCityCN)) {
                        if (bankCityCN.length() > 2) {
                            city = bankCityCN.substring(0, 2);
                        } else {
                            city = bankCityCN;
                        }
                    }
                    intent.putExtra("bankAffiliatedBankName", bankAffiliatedBankName + city);
                    // Request code 100 brings the chosen bank id, branch id and branch name back
                    // to onActivityResult.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.aettleAccountsOver://完成
                hideKeyboard(this);
                // saveInfo shows its own toast and returns false at the first missing field, so
                // the screen stays open until every required group passes.
                if (saveInfo()) {
                    Intent intent = new Intent();
                    intent.putExtra("isTrue", "已上传");
                    if (index == -2) {
                        Bundle bundle = new Bundle();
                        // For index -2 the updated record list is sent back under "applyRecord" so
                        // the caller gets the edited copy; result code 14 marks the photo step as
                        // uploaded.
                        bundle.putSerializable("applyRecord", (Serializable) dataList);
                        intent.putExtras(bundle);
                    }
                    setResult(14, intent);
                    finish();
                }
                break;
            case R.id.titleBarBack://返回
                hideKeyboard(this);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the ones used when starting: 100 for the branch picker, 222 for the
        // in-app camera, 11004 for the gallery.
        switch (requestCode) {
            case 100://所属支行
                if (data != null) {
                    // The branch picker result also sets bankAffiliatedBank, which saveInfo
                    // requires next to the bank name; for index -2 the three values go into the
                    // record at once.
                    bankAffiliatedBank = data.getStringExtra("BankId");
                    bankAffiliatedBranchBank = data.getStringExtra("BranchBankId");
                    bankAffiliatedBranchBankCN = data.getStringExtra("BranchBankCN");
                    if (index == -2) {
                        dataList.get(0).setBankAffiliatedBank(bankAffiliatedBank);
                        dataList.get(0).setBankAffiliatedBranchBank(bankAffiliatedBranchBank);
                        dataList.get(0).setBankAffiliatedBranchBankCN(bankAffiliatedBranchBankCN);
                    }
                    if (bankAffiliatedBranchBankCN.length() != 0) {
                        aettleAccountsBankName02.setText(bankAffiliatedBranchBankCN);
                        aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color19));
                    }
                }
                break;
            case 222:
                if (data != null) {
                    // The camera screen returns a file path under "imagePath"; a missing path
                    // shows a message and starts no upload.
                    cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath != null) {
                        imageFile = new File(cameraPath);
                        tempUri = Uri.fromFile(imageFile);
                        if (imageFile != null) {
                            setImageUri();
                            Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                        } else {
                            showMessage("文件为空");
                        }
                    } else {
                        showMessage("图片地址为空");
                    }
                }
                break;
            case 11004://相册
                if (data != null) {
                    // For a gallery pick, tempUri is the picked content Uri and imageFile is a
                    // new, not yet written path in the pictures folder; the chain starts only when
                    // both exist.
                    tempUri = data.getData();
                    imageFile = getAlbumFile();
                    if (tempUri != null && imageFile != null) {
                        setImageUri();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both camera and storage permissions must already be granted to open the chooser directly;
     * otherwise they are asked for together with request code 11002.
     */
    private void startCamera() {
        int permissionCamera = ContextCompat.checkSelfPermission(this, CAMERA);
        int permissionStorage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED || permissionStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, 11002);
        } else {
            showChooseDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only the first result entry, which belongs to the camera permission, decides whether
            // the chooser opens.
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
        List<String> subjectList = new ArrayList<>();
        subjectList.add("拍照");
        subjectList.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the in-app camera (result 222) and position 1 opens the system
                // image picker (result 11004); both results end in setImageUri.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(AettleAccountsInformActivity.this, MyCameraActivity.class);
                        startActivityForResult(intent, 222);
                        break;
                    case 1:
                        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent1, 11004);
                        break;
                }
            }
        }, subjectList, 185);
    }

    /**
     * The dialog is shown only while the activity is not finishing, so a late call does not show
     * it over a closing screen; it is returned either way.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> subjectList, int imageHolder) {
        final BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, subjectList, imageHolder);
        if (!this.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * 在图片文件夹中生成新的图片文件
     */
    private File getAlbumFile() {
        // Returns null when the "paytool" folder under the public pictures directory is missing
        // and cannot be created, and the album path then does not start the upload.
        File imageFileDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        if (!imageFileDir.exists()) {
            if (!imageFileDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // The name is "amAAI_" followed by an eight-digit date, an underscore, a six-digit time
        // and ".png", so two picks within the same second get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = new File(imageFileDir.getPath() + File.separator + "amAAI_" + timeStamp + ".png");
        return image;
    }

    /**
     * 显示进度框并延时压缩上传图片
     */
    private void setImageUri() {
        // One ProgressDialog is created and reused for later photos. It stays up through the whole
        // upload chain and is closed by onImageUpdate or by an error path.
        if (dialog == null) {
            dialog = ProgressDialog.show(
                    this, "", getResources().getString(R.string.dialogMessage01), false, false);//显示
        }
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is 90% of the screen width; on a display 1080 pixels wide it is 972.
        p.width = (int) (display.getWidth() * 0.9);  //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);
        dialog.show();
        Message msg = new Message();
        msg.what = 1;
        // Compression starts through message 1 after a one-second delay; onDestroy removes this
        // message if the screen closes first.
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Compression reads the tempUri field. Uploads under the name in imageKey, which is the
     * literal prefix, the userId, "_", the wall-clock time in milliseconds and ".png". For userId
     * "u1" and a value of 1234 this gives "amAAI_BCI_u1_1234.png".
     */
    private void uploadPic(Uri latestPicUri, File file) {
        imageKey = "amAAI_BCI_" + userId + "_" + System.currentTimeMillis() + ".png";
        try {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).
                    compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            // An empty or missing output path ends the chain by closing the
                            // progress dialog without any message; a non-empty path goes on to
                            // recognition.
                            if (outfile != null && !"".equals(outfile)) {
                                compressFile = new File(outfile);
                                isTrue(compressFile);
                            } else if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void isTrue(File compressFile) {
        try {
            // The compressed file is converted to base64 and wrapped into the request body by
            // HaiKeUtil with type "8". This runs on the calling thread, and only the network post
            // runs on a new thread.
            String fileInput = HaiKeUtil.uploadMerchantFile(this, HaiKeUtil.file2Base64(compressFile), "8");//对请求体进行处理
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The post blocks, so it runs off the main thread; its reply is handed
                        // back as message 2 so that parsing and view updates happen on the main
                        // thread.
                        String jieguo = base64Presenter.doPost("https://hkrt.uenpay.com/api/uhf/mercManage/uploadMerchantFile", fileInput);
                        Log.e("上传身份证信息接口", "jieguo  " + jieguo);
                        Message msg = new Message();
                        msg.obj = jieguo;
                        msg.what = 2;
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
     * Every error path that goes through this method also ends the upload chain visibly, because
     * it first closes the progress dialog.
     */
    private void showMessage(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The alert cannot be cancelled by back or outside taps; only its button closes it. It is
        // not shown while the activity is finishing, and sizing stops if no window exists.
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        Display display = getWindowManager().getDefaultDisplay();
        if (mAlertDialogView.getWindow() == null) return;
        // The alert is 90% of the screen width and as tall as its content, with the layout's title
        // showing the message.
        mAlertDialogView.getWindow().setLayout((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tv_title.setText(message);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // The token is stored before the upload thread starts, so qnUpdateIamge always reads the
        // token for this photo.
        qnToken = qiNiuTokenBean.getDataInfo();
        updateImage();
    }

    @Override
    public void onQNFailer(String s) {
        // A failed token request stops the chain before the Qiniu upload, and showMessage closes
        // the progress dialog.
        showMessage("获取七牛token失败");
    }

    /**
     * 七牛上传
     */
    private void updateImage() {
        // The upload runs on a new thread; the result comes back through the completion handler in
        // qnUpdateIamge.
        new Thread() {
            @Override
            public void run() {
                qnUpdateIamge(compressFile, imageKey);
            }
        }.start();
    }

    /**
     * 上传图片到七牛并更新证照
     */
    private void qnUpdateIamge(File data, final String key) {
        // The same compressed file and imageKey as the recognition step are used. The completion handler
        // receives the result.
        uploadManager.put(data, key, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);
                            try {
                                // The public URL is qnUrl plus the key the server returned. Only
                                // after this does the card image show with 20-pixel rounded
                                // corners and the icon change from add to edit.
                                bankCardImg = qnUrl + res.getString("key");
                                Glide.with(AettleAccountsInformActivity.this).load(bankCardImg)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                        .into(aettleAccountsPic);
                                aettleAccountsUpdatePic.setImageResource(R.mipmap.ion_opening_merchants_19);
                                //更新证照接口
                                imageUpdatePresenter.uploadFile(compressFile, "8");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        } else {
                            // A failed upload keeps the earlier bankCardImg, so a previous photo
                            // still counts for saveInfo.
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            showMessage(getResources().getString(R.string.dialogMessage03));
                        }
                    }
                }, null);
    }


    @Override
    public void onImageUpdate(ImageUpdateBean imageUpdateBean) {
        // Last step of a successful photo upload: storing this URL lets saveInfo pass the photo
        // check, and the progress dialog closes here.
        bankCardImgLocal = imageUpdateBean.getDataInfo().getUrl();
        dialog.dismiss();
    }

    @Override
    public void onImageFailer(String s) {
        //上传失败
        if (dialog != null) {
            dialog.dismiss();
        }
        showMessage(getResources().getString(R.string.dialogMessage04));
    }


    /**
     * pvOptions is built in setAddressPickView and shown from the address row; area holds the
     * parsed asset and the selection listener reads it by index.
     */
    private OptionsPickerView pvOptions;
    private Area03 area;

    /**
     * 数据回显
     */
    private void setSubBranchData() {
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                bankAffiliatedBranchBank = dataList.get(0).getBankAffiliatedBranchBank();
                bankAffiliatedBranchBankCN = dataList.get(0).getBankAffiliatedBranchBankCN();
            } else if (index == -1) {
                bankAffiliatedBranchBank = UserInfo.getString(this, "bankAffiliatedBranchBank", "");
                bankAffiliatedBranchBankCN = UserInfo.getString(this, "bankAffiliatedBranchBankCN", "");
            }
        } else {
            bankAffiliatedBranchBank = merchantInfoBean.getBankAffiliatedBranchBank();
            bankAffiliatedBranchBankCN = merchantInfoBean.getBankAffiliatedBranchBankCN();
        }
        // An empty branch name shows the grey "请选择" placeholder, which shows the user a branch
        // must be picked again.
        if (bankAffiliatedBranchBankCN.length() != 0) {
            aettleAccountsBankName02.setText(bankAffiliatedBranchBankCN);
            aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color19));
        } else {
            aettleAccountsBankName02.setText("请选择");
            aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color05));
        }
    }

    /**
     * Clears the stored branch in the store chosen by index: the record for -2, preferences for
     * -1, the LitePal row for other values; -3 stores nothing.
     */
    private void cleanBankSubBranch() {
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankAffiliatedBranchBank("");
                dataList.get(0).setBankAffiliatedBranchBankCN("");
            } else if (index == -1) {
                UserInfo.saveString(this, "bankAffiliatedBranchBank", "");
                UserInfo.saveString(this, "bankAffiliatedBranchBankCN", "");
            }
        } else {
            merchantInfoBean.setBankAffiliatedBranchBank("");
            merchantInfoBean.setBankAffiliatedBranchBankCN("");
            merchantInfoBean.save();
        }
    }

    /**
     * Returns true only when province, city and area ids and the province name are set and a bank
     * name is known; each false case shows a toast naming what to do first.
     */
    private boolean isAddress() {
        if (bankProvinceId.length() != 0 && bankCityId.length() != 0 &&
                bankAreaId.length() != 0 && bankProvinceCN.length() != 0) {
            if (bankAffiliatedBankName.length() == 0) {
                showToast("请先确定所属银行");
                return false;
            }
        } else {
            showToast("请先选择银行所在地址");
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order: photo, account name, card number, bank, location, branch,
     * reserved phone, then credit card fields when busType is "0". Each group is written to the
     * store chosen by index as soon as it passes, so earlier groups stay stored when a later check
     * fails. With index -3 nothing is written.
     */
    private boolean saveInfo() {

        // Both URLs are needed; a photo whose Qiniu upload worked but whose image-update call
        // failed still fails here.
        if (bankCardImg == null || bankCardImg.length() == 0) {
            showToast("请先选择银行卡正面照片");
            return false;
        }
        if (bankCardImgLocal == null || bankCardImgLocal.length() == 0) {
            showToast("请先选择银行卡正面照片");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankCardImg(bankCardImg);
                dataList.get(0).setBankCardImgLocal(bankCardImgLocal);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankCardImg", bankCardImg);
                UserInfo.saveString(this, "bankCardImgLocal", bankCardImgLocal);
            }
        } else {
            merchantInfoBean.setBankCardImg(bankCardImg);
            merchantInfoBean.setBankCardImgLocal(bankCardImgLocal);
            merchantInfoBean.save();
        }
        // bankOpenName comes from the applicant name loaded at start and is only shown on screen,
        // so an empty value cannot be fixed from this screen.
        if (bankOpenName.length() == 0) {
            showToast("请先填写账户名称");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankOpenName(bankOpenName);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankOpenName", bankOpenName);
            }
        } else {
            merchantInfoBean.setBankOpenName(bankOpenName);
            merchantInfoBean.save();
        }
        // The card number is read from the label text. After a failed recognition the label shows
        // its placeholder, which this check also rejects.
        bankCardNumber = aettleAccountsBank.getText().toString().trim();
        if (bankCardNumber.length() == 0 || "银行卡号".equals(bankCardNumber)) {
            showToast("请先填写正确的银行卡号");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankCardNumber(bankCardNumber);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankCardNumber", bankCardNumber);
            }
        } else {
            merchantInfoBean.setBankCardNumber(bankCardNumber);
            merchantInfoBean.save();
        }
        // The bank id comes only from the branch picker result or the stored data, so a bank name
        // recognized from the photo alone does not pass this check.
        if (bankAffiliatedBank.length() == 0 || bankAffiliatedBankName.length() == 0) {
            showToast("请先确定所属银行");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankAffiliatedBank(bankAffiliatedBank);
                dataList.get(0).setBankAffiliatedBankCN(bankAffiliatedBankName);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankAffiliatedBank", bankAffiliatedBank);
                UserInfo.saveString(this, "bankAffiliatedBankCN", bankAffiliatedBankName);
            }
        } else {
            merchantInfoBean.setBankAffiliatedBank(bankAffiliatedBank);
            merchantInfoBean.setBankAffiliatedBankCN(bankAffiliatedBankName);
            merchantInfoBean.save();
        }

        // The province, city and area ids must all be set. A province whose city or county list is
        // missing in the asset gets empty ids in the picker, so such a choice never passes.
        if (bankProvinceId.length() == 0 || bankCityId.length() == 0 ||
                bankAreaId.length() == 0 || bankProvinceCN.length() == 0) {
            showToast("请先选择银行所在地区");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankProvinceId(bankProvinceId);
                dataList.get(0).setBankCityId(bankCityId);
                dataList.get(0).setBankAreaId(bankAreaId);
                dataList.get(0).setBankProvinceCN(bankProvinceCN);
                dataList.get(0).setBankCityCN(bankCityCN);
                dataList.get(0).setBankAreaCN(bankAreaCN);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankProvinceId", bankProvinceId);
                UserInfo.saveString(this, "bankCityId", bankCityId);
                UserInfo.saveString(this, "bankAreaId", bankAreaId);
                UserInfo.saveString(this, "bankProvinceCN", bankProvinceCN);
                UserInfo.saveString(this, "bankCityCN", bankCityCN);
                UserInfo.saveString(this, "bankAreaCN", bankAreaCN);
            }
        } else {
            merchantInfoBean.setBankProvinceId(bankProvinceId);
            merchantInfoBean.setBankCityId(bankCityId);
            merchantInfoBean.setBankAreaId(bankAreaId);
            merchantInfoBean.setBankProvinceCN(bankProvinceCN);
            merchantInfoBean.setBankCityCN(bankCityCN);
            merchantInfoBean.setBankAreaCN(bankAreaCN);
            merchantInfoBean.save();
        }
        if (bankAffiliatedBranchBank.length() == 0 || bankAffiliatedBranchBankCN.length() == 0) {
            showToast("请先选择所属支行");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setBankAffiliatedBranchBank(bankAffiliatedBranchBank);
                dataList.get(0).setBankAffiliatedBranchBankCN(bankAffiliatedBranchBankCN);
            } else if (index == -1) {
                UserInfo.saveString(this, "bankAffiliatedBranchBank", bankAffiliatedBranchBank);
                UserInfo.saveString(this, "bankAffiliatedBranchBankCN", bankAffiliatedBranchBankCN);
            }
        } else {
            merchantInfoBean.setBankAffiliatedBranchBank(bankAffiliatedBranchBank);
            merchantInfoBean.setBankAffiliatedBranchBankCN(bankAffiliatedBranchBankCN);
            merchantInfoBean.save();
        }
        // Both phone fields are read from their EditTexts only when saving; typing into them
        // changes nothing until Complete is pressed.
        reservePhone = aettleAccountsPhone.getText().toString().trim();
        if (reservePhone.length() == 0) {
            showToast("请先填写银行预留手机号");
            return false;
        }
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2) {
                dataList.get(0).setReservePhone(reservePhone);
            } else if (index == -1) {
                UserInfo.saveString(this, "reservePhone", reservePhone);
            }
        } else {
            merchantInfoBean.setReservePhone(reservePhone);
            merchantInfoBean.save();
        }

        // Credit card number and phone are required only when busType is "0"; for other types the
        // rows are hidden and these fields are not stored.
        if (busType.equals("0")) {
            creditCardNum = aettleAccountsXinyong.getText().toString().trim();
            if (creditCardNum.length() == 0) {
                showToast("对私账户请先填写正确的信用卡号");
                return false;
            }
            if (index == -1 || index == -2 || index == -3) {
                if (index == -2) {
                    dataList.get(0).setCreditCardNum(creditCardNum);
                } else if (index == -1) {
                    UserInfo.saveString(this, "creditCardNum", creditCardNum);
                }
            } else {
                merchantInfoBean.setCreditCardNum(creditCardNum);
                merchantInfoBean.save();
            }
            creditCardPhone = aettleAccountsXinyongPhone.getText().toString().trim();
            if (creditCardPhone.length() == 0) {
                showToast("对私账户请先填写信用卡预留手机号");
                return false;
            }
            if (index == -1 || index == -2 || index == -3) {
                if (index == -2) {
                    dataList.get(0).setCreditCardPhone(creditCardPhone);
                } else if (index == -1) {
                    UserInfo.saveString(this, "creditCardPhone", creditCardPhone);
                }
            } else {
                merchantInfoBean.setCreditCardPhone(creditCardPhone);
                merchantInfoBean.save();
            }
        }

        return true;
    }

    @SuppressLint("CheckResult")
    private void init() {
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);//状态栏高度
        // The top view's height is the status bar height plus 48dp converted to pixels, which
        // places the title bar below the status bar.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTopView.getLayoutParams();
        lp.height = statusBarHeight + BaseUtil.dip2px(this, 48);
        mTopView.setLayoutParams(lp);

        qnUrl = UserInfo.getString(this, "qnUrl", "");
        // Files above 1024*1024 = 1,048,576 bytes are uploaded in chunks of 512*1024 = 524,288
        // bytes over HTTPS, with a 10-second connect timeout and a 60-second response timeout.
        Configuration config = new Configuration.Builder().zone(QiNiuZone.zone())
                .chunkSize(512 * 1024)        //分块上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时（秒）
                .build();
        uploadManager = new UploadManager(config);
        userId = UserInfo.getString(this, "userID", "");
        // If building any presenter throws, the error is only printed, and that presenter and any
        // built after it stay null.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            qiNiuPresenter = new QiNiuPresenter(
                    AettleAccountsInformActivity.this,
                    userId,
                    "0",
                    versionName,
                    "channelCode"
            );
            imageUpdatePresenter = new ImageUpdatePresenter(
                    AettleAccountsInformActivity.this,
                    userId,
                    "0",
                    versionName,
                    "channelCode"
            );
            base64Presenter = new Base64Presenter(
                    userId,
                    "0",
                    versionName,
                    "channelCode"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewData() {
        // The default of -1 applies when the caller passes no index, so the screen then works on
        // the draft in preferences.
        index = getIntent().getIntExtra("index", -1);
        if (index == -1 || index == -2 || index == -3) {
            if (index == -2 || index == -3) {
                // For -2 and -3 every value comes from record 0 of the passed list; busType is
                // turned into a String so it can be compared with "0".
                dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
                bankOpenName = dataList.get(0).getApplicantName();
                busType = "" + dataList.get(0).getBusType();
                bankCardNumber = dataList.get(0).getBankCardNumber();
                bankAffiliatedBank = dataList.get(0).getBankAffiliatedBank();
                bankAffiliatedBankName = dataList.get(0).getBankAffiliatedBankCN();
                bankProvinceCN = dataList.get(0).getBankProvinceCN();
                bankCityCN = dataList.get(0).getBankCityCN();
                bankAreaCN = dataList.get(0).getBankAreaCN();
                bankProvinceId = dataList.get(0).getBankProvinceId();
                bankCityId = dataList.get(0).getBankCityId();
                bankAreaId = dataList.get(0).getBankAreaId();
                bankAffiliatedBranchBank = dataList.get(0).getBankAffiliatedBranchBank();
                bankAffiliatedBranchBankCN = dataList.get(0).getBankAffiliatedBranchBankCN();
                reservePhone = dataList.get(0).getReservePhone();
                if (busType.equals("0")) {
                    creditCardNum = dataList.get(0).getCreditCardNum();
                    creditCardPhone = dataList.get(0).getCreditCardPhone();
                }
                bankCardImg = dataList.get(0).getBankCardImg();
                bankCardImgLocal = dataList.get(0).getBankCardImgLocal();
                // A record without a card image hides the photo row and its title.
                if (bankCardImg.length() == 0) {
                    aettleAccountsPicRel.setVisibility(View.GONE);
                    imageTitle.setVisibility(View.GONE);
                }
            } else {
                // The preference draft uses "applicantName" for the account name and "busType"
                // with a default of "-1", so credit card rows stay hidden when no type is stored.
                bankOpenName = UserInfo.getString(this, "applicantName", "");
                busType = UserInfo.getString(this, "busType", "-1");
                bankCardNumber = UserInfo.getString(this, "bankCardNumber", "");
                bankAffiliatedBank = UserInfo.getString(this, "bankAffiliatedBank", "");
                bankAffiliatedBankName = UserInfo.getString(this, "bankAffiliatedBankCN", "");
                bankProvinceCN = UserInfo.getString(this, "bankProvinceCN", "");
                bankCityCN = UserInfo.getString(this, "bankCityCN", "");
                bankAreaCN = UserInfo.getString(this, "bankAreaCN", "");
                bankProvinceId = UserInfo.getString(this, "bankProvinceId", "");
                bankCityId = UserInfo.getString(this, "bankCityId", "");
                bankAreaId = UserInfo.getString(this, "bankAreaId", "");
                bankAffiliatedBranchBank = UserInfo.getString(this, "bankAffiliatedBranchBank", "");
                bankAffiliatedBranchBankCN = UserInfo.getString(this, "bankAffiliatedBranchBankCN", "");
                reservePhone = UserInfo.getString(this, "reservePhone", "");
                if (busType.equals("0")) {
                    creditCardNum = UserInfo.getString(this, "creditCardNum", "");
                    creditCardPhone = UserInfo.getString(this, "creditCardPhone", "");
                }
                bankCardImg = UserInfo.getString(this, "bankCardImg", "");
                bankCardImgLocal = UserInfo.getString(this, "bankCardImgLocal", "");
            }
        } else {
            // Any other index is used as a LitePal id; the loaded row is written back by saveInfo
            // and cleanBankSubBranch.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
            bankOpenName = merchantInfoBean.getApplicantName();
            busType = merchantInfoBean.getBusType();
            bankCardNumber = merchantInfoBean.getBankCardNumber();
            bankAffiliatedBank = merchantInfoBean.getBankAffiliatedBank();
            bankAffiliatedBankName = merchantInfoBean.getBankAffiliatedBankCN();
            bankProvinceCN = merchantInfoBean.getBankProvinceCN();
            bankCityCN = merchantInfoBean.getBankCityCN();
            bankAreaCN = merchantInfoBean.getBankAreaCN();
            bankProvinceId = merchantInfoBean.getBankProvinceId();
            bankCityId = merchantInfoBean.getBankCityId();
            bankAreaId = merchantInfoBean.getBankAreaId();
            bankAffiliatedBranchBank = merchantInfoBean.getBankAffiliatedBranchBank();
            bankAffiliatedBranchBankCN = merchantInfoBean.getBankAffiliatedBranchBankCN();
            reservePhone = merchantInfoBean.getReservePhone();
            if (busType.equals("0")) {
                creditCardNum = merchantInfoBean.getCreditCardNum();
                creditCardPhone = merchantInfoBean.getCreditCardPhone();
            }
            bankCardImg = merchantInfoBean.getBankCardImg();
            bankCardImgLocal = merchantInfoBean.getBankCardImgLocal();
        }

        // Only non-empty values replace the layout's placeholder text, and filled labels switch to
        // the darker color19.
        if (bankOpenName != null && bankOpenName.length() != 0) {
            aettleAccountsName.setText(bankOpenName);
        }
        if (bankCardNumber.length() != 0) {
            aettleAccountsBank.setText(bankCardNumber);
            aettleAccountsBank.setTextColor(getResources().getColor(R.color.color19));
        }
        if (bankAffiliatedBankName != null && bankAffiliatedBankName.length() != 0) {
            aettleAccountsBankName.setText(bankAffiliatedBankName);
            aettleAccountsBankName.setTextColor(getResources().getColor(R.color.color19));
        }
        // Location text: all three names give "P-C-A", for example province "P", city "C" and area
        // "A". A province with no city and no area shows the province alone, and any other mix
        // keeps the placeholder.
        if (bankProvinceCN.length() != 0 && bankCityCN.length() != 0 && bankAreaCN.length() != 0) {
            aettleAccountsBankAddress.setText(bankProvinceCN + "-" + bankCityCN + "-" + bankAreaCN);
            aettleAccountsBankAddress.setTextColor(getResources().getColor(R.color.color19));
        } else if (bankProvinceCN.length() != 0 && bankCityCN.length() == 0 && bankAreaCN.length() == 0) {
            aettleAccountsBankAddress.setText(bankProvinceCN);
            aettleAccountsBankAddress.setTextColor(getResources().getColor(R.color.color19));
        }
        if (bankAffiliatedBranchBankCN.length() != 0) {
            aettleAccountsBankName02.setText(bankAffiliatedBranchBankCN);
            aettleAccountsBankName02.setTextColor(getResources().getColor(R.color.color19));
        }
        if (bankCardImg != null && bankCardImg.length() != 0) {
            Glide.with(this).load(bankCardImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(aettleAccountsPic);
            aettleAccountsUpdatePic.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (reservePhone.length() != 0) {
            aettleAccountsPhone.setText(reservePhone);
        }

        // The credit card rows and their divider lines are hidden for every busType except "0".
        if (busType.equals("0")) {
            if (creditCardNum.length() != 0) {
                aettleAccountsXinyong.setText(creditCardNum);
            }
            if (creditCardPhone.length() != 0) {
                aettleAccountsXinyongPhone.setText(creditCardPhone);
            }
        } else {
            aettleAccountsXYPhoneRelLine.setVisibility(View.GONE);
            aettleAccountsXinyongRel.setVisibility(View.GONE);
            aettleAccountsXinyongRelLine.setVisibility(View.GONE);
            aettleAccountsXinyongPhoneRel.setVisibility(View.GONE);
        }
        // Read-only mode hides Complete, so with index -3 the screen can only be viewed and left.
        if (index == -3) {
            aettleAccountsOver.setVisibility(View.GONE);
        }
    }

    private void setAddressPickView() {
        Gson gson = new Gson();
        try {
            // The whole asset is read in one buffer sized by available() and parsed as UTF-8 JSON
            // into Area03.
            InputStream inputStream = getResources().getAssets().open("area03.json");
            int len = inputStream.available();
            byte[] buffer = new byte[len];
            inputStream.read(buffer);
            inputStream.close();
            String result = new String(buffer, "UTF-8");
            area = gson.fromJson(result, Area03.class);

            for (Area03.RootBean rootBean : area.getRoot()) {
                String provinceName = rootBean.getName();
                // The picker shows getName() for each level, while the selection listener stores
                // getPROVINCE, getCITY and getAREA from the same entries.
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<Area03.RootBean.CityListBean> cityListBeens = rootBean.getCityList();

                ArrayList<String> city_Bean = new ArrayList<>();
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

                if (cityListBeens != null) {
                    ArrayList<String> City_AreaList;
                    for (Area03.RootBean.CityListBean cityBean : cityListBeens) {
                        //市
                        String cityName = cityBean.getName();
                        city_Bean.add(cityName);//添加市
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> CountyListBeens = cityBean.getCountyList();
                        City_AreaList = new ArrayList<>();//城市区域

                        if (CountyListBeens != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean counties : CountyListBeens) {
                                //区
                                City_AreaList.add(counties.getName());
                            }
                            Province_AreaList.add(City_AreaList);
                        } else {
                            // A city with no county list gets a single empty county so the third
                            // column still has an entry at that position.
                            City_AreaList.add("");
                            Province_AreaList.add(City_AreaList);
                        }
                    }
                    options2Items.add(city_Bean);
                } else {
                    // A province with no city list gets a single empty city so the second column
                    // has an entry; its county list then gets only the empty entry added below.
                    city_Bean.add("");
                    options2Items.add(city_Bean);
                }

                options3Items.add(Province_AreaList);
                ArrayList<String> areaList = new ArrayList<>();
                areaList.add("");
                Province_AreaList.add(areaList);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Changing the location clears the stored branch and reloads it, so the branch
                // label falls back to "请选择" and a new branch must be picked for the new area.
                cleanBankSubBranch();
                setSubBranchData();
                bankProvinceCN = area.getRoot().get(options1).getPROVINCE();
                ArrayList<Area03.RootBean.CityListBean> cityList = area.getRoot().get(options1).getCityList();
                // With no city list, city and area names become empty; the address then shows only
                // the province, and the empty ids block saveInfo.
                bankCityCN = cityList != null ? cityList.get(option2).getCITY() : "";
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityList != null ? cityList.get(option2).getCountyList() : null;
                bankAreaCN = countyList != null ? countyList.get(options3).getAREA() : "";
                String tx;
                if (bankProvinceCN.length() != 0 && bankCityCN.length() != 0 && bankAreaCN.length() != 0) {
                    tx = bankProvinceCN + "-" + bankCityCN + "-" + bankAreaCN;
                } else {
                    tx = bankProvinceCN;
                }
                aettleAccountsBankAddress.setText(tx);
                aettleAccountsBankAddress.setTextColor(getResources().getColor(R.color.color19));
                // Ids are turned into strings by concatenating them with "", so they can take part
                // in the same length checks as the names.
                bankProvinceId = "" + area.getRoot().get(options1).getPROVINCEID();
                bankCityId = cityList != null ? "" + cityList.get(option2).getCITYID() : "";
                bankAreaId = countyList != null ? "" + countyList.get(options3).getAREAID() : "";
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
                .setTextColorCenter(getResources().getColor(R.color.color19))//选中项文字颜色
                .build();
        // Three linked columns: the second column follows the chosen province and the third
        // follows the chosen city within it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mHandler != null) {
                // Passing null removes every pending message, including a delayed compression or a
                // late recognition reply, so none runs after the screen is gone.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Handler that passes each message to a Callback held only weakly; once the callback has
     * been collected, messages are dropped.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<>(callback);
        }

        /**
         * Binds to the given Looper instead of the current thread's; this activity uses only the
         * one-argument constructor.
         */
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference is read twice; the check before the call skips messages that arrive
            // after the callback was collected.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }

    }
}
