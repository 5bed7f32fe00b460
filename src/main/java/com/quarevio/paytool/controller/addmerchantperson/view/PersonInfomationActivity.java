/*
 * Collects an individual merchant's personal and shop details, fills the applicant name and ID
 * number from a photographed ID card and the credit card number from a bank card photo, then
 * submits everything and opens card binding. A photo goes through the camera permission, a chooser
 * dialog and onActivityResult into setImageUri, which posts message 1 to the weak handler. Message
 * 1 either compresses and uploads the ID image on a worker thread, whose encrypted reply returns
 * as message 2, or runs bank card OCR. The inputs, the address picker and these callbacks all
 * share the activity's string fields, and the submit reply returns through onPersonInfomation or
 * onFailer.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.base64.Base64Presenter;
import com.quarevio.paytool.controller.addmerchant.base64.haike.AES;
import com.quarevio.paytool.controller.addmerchant.base64.haike.HaiKeUtil;
import com.quarevio.paytool.controller.addmerchant.base64.haike.model.RequestModel;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonInfomationBean;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonInfomationView;
import com.quarevio.paytool.controller.addmerchantperson.presenter.PersonPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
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
 * Screen for the individual merchant form; it implements PersonInfomationView so PersonPresenter
 * can deliver the submit outcome back here.
 */
public class PersonInfomationActivity extends BaseActivity implements PersonInfomationView {
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init must run first: it reads regAccno from the launching intent, and the submit path
        // depends on that value.
        init();
        setAddressPickView();
        // The user id read here is passed to both presenters, so it has to be loaded before they
        // are built.
        userId = UserInfo.getString(this, "userID", "");
        // If getVersionName throws, both presenters stay null and the later upload and submit
        // calls would have no presenter to use.
        try {
            String versionCode = WelcomeActivity.getVersionName(this);
            String channelCode = "channelCode";
            base64Presenter = new Base64Presenter(userId, "0", versionCode, channelCode);
            personPresenter = new PersonPresenter(PersonInfomationActivity.this, userId, "0", versionCode, channelCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.titleBarBack, R.id.paizhaoRel, R.id.identification_bank_card, R.id.payDetailAbbreviation,
            R.id.shopQCAET, R.id.informationOver})
    public void onClick(View v) {
        // Every branch hides the soft keyboard first so it does not cover the camera chooser, the
        // picker or the progress dialog.
        switch (v.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(PersonInfomationActivity.this);
                finish();
                break;
            case R.id.paizhaoRel:
                hideKeyboard(PersonInfomationActivity.this);
                // type decides, once the photo comes back, whether message 1 uploads an ID image
                // (0) or runs bank card OCR (1).
                type = 0;
                startCamera();
                break;
            case R.id.identification_bank_card:
                hideKeyboard(PersonInfomationActivity.this);
                type = 1;
                startCamera();
                break;
            case R.id.payDetailAbbreviation:
                hideKeyboard(PersonInfomationActivity.this);
                Intent intent = new Intent(PersonInfomationActivity.this, WebURLActivity.class);
                intent.putExtra("stateType", 0);
                intent.putExtra("title", "商户简称规则");
                intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=company_name");
                startActivity(intent);
                break;
            case R.id.shopQCAET:
                hideKeyboard(PersonInfomationActivity.this);
                // pvOptions is built in setAddressPickView during onCreateViewAfter, so it exists
                // before any click can reach here.
                pvOptions.show();
                break;
            case R.id.informationOver:
                hideKeyboard(PersonInfomationActivity.this);
                // Clearing the reference means the null check below always creates a fresh
                // progress dialog for this submission.
                if (dialog != null) {
                    dialog = null;
                }
                // isNext also copies the trimmed input texts into the fields, so the values sent
                // below are the current ones.
                if (!isNext()) {
                    return;
                }
                // A number that is not exactly 11 characters stops the submit without any message.
                if (TextUtils.isEmpty(regAccno) || regAccno.length() != 11) {
                    return;
                }
                // The merchant name is a fixed prefix, the entered short name and the last four
                // characters of regAccno; for regAccno "13800001234", substring(7, 11) gives
                // "1234".
                String regAccnolast = regAccno.substring(7, 11);
                String merchantName = "个体户" + companyName + regAccnolast;
                if (dialog == null) {
                    dialog = ProgressDialog.show(this, "", "正在提交，请稍后", false, false);
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // The dialog is widened to 90% of the screen width, for example 972 px on a
                    // 1080 px display.
                    layoutParams.width = (int) (display.getWidth() * 0.9);
                    dialog.getWindow().setAttributes(layoutParams);
                    // The entries are stored through UserInfo before the request, so they are kept
                    // even if the submit fails.
                    saveAllInfo();
                    personPresenter.improveInfo(regAccno, merchantName, applicantName, applicantCard, creditCardNum, creditCardPhone, shopName, shopAddress, shopProvinceId, shopProvinceName, shopCityName, shopCityId, shopAreaName, shopAreaId);
                }
                break;
        }
    }

    /**
     * 申请摄像头权限
     * 打开照相机
     */

    private void startCamera() {
        // Both camera and external storage permission are needed; if either is missing both are
        // requested together under code 11002, and onRequestPermissionsResult continues the flow.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，向系统申请该权限。
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        } else {
            showChooseDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The code 11002 matches the request made in startCamera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11002:
                // Only the first result is checked, which is CAMERA in the order startCamera
                // requested them.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意
                    showChooseDialog();
                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void showChooseDialog() {
        // For an ID card (type 0) the chooser offers camera and album; for a bank card (type 1) it
        // offers only the camera, so position 1 cannot be picked then.
        List<String> choiceDate = new ArrayList<>();
        if (type == 0) {
            choiceDate.add("拍照");
            choiceDate.add("相册");
        } else if (type == 1) {
            choiceDate.add("拍照");
        }
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 opens the in-app camera under request code CameraPhoto; position 1
                // opens the system image picker under 11004, and onActivityResult handles both
                // codes.
                switch (position) {
                    case 0:
                        //拍照
                        Intent intent = new Intent(PersonInfomationActivity.this, MyCameraActivity.class);
                        startActivityForResult(intent, CameraPhoto);
                        break;
                    case 1:
                        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent1, 11004);
                        break;

                }
            }
        }, choiceDate, 185);
    }

    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> listVar, int offY) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, listVar, offY);
        // The dialog is shown only while the activity is not finishing, which avoids showing a
        // window for a closing activity.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches end in setImageUri only when they have a usable tempUri and imageFile; a
        // cancelled pick or capture returns null data and does nothing.
        switch (requestCode) {
            case 11004:
                if (data != null) {
                    // The picked image is read from this content Uri; imageFile is only a new path
                    // under the pictures folder, not a copy of the image.
                    tempUri = data.getData();//相册里面返回的文件地址
                    imageFile = getAlbumFile();
                    if (tempUri != null) {
                        if (imageFile != null) {
                            setImageUri();
                        }
                    }
                }
                break;
            case CameraPhoto:
                if (data != null) {
                    // MyCameraActivity returns the saved photo's path in the "imagePath" extra;
                    // that file becomes both imageFile and a file Uri in tempUri.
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
        }
    }

    private void showMessage(String msg) {
        // Any running progress dialog is closed first, so an error message ends the busy state.
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        Display display = getWindowManager().getDefaultDisplay();
        // The window size, content view and background are set after show(), when the dialog
        // window is already created, so the custom tip layout replaces the default content.
        mAlertDialogView.getWindow().setLayout((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tvTitle.setText(msg);
        tvSure.setText("知道了");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    private File getAlbumFile() {
        // Builds a path under the public pictures folder in a "paytool" subfolder, creating the
        // folder if needed, and returns null when it can neither be found nor made.
        File baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File viewAlbumPhotoDir = new File(baseDir, "paytool");
        if (viewAlbumPhotoDir.exists() || viewAlbumPhotoDir.mkdirs()) {
            // The name embeds a yyyyMMdd_HHmmss timestamp, so two picks in the same second get the
            // same path.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            String fileName = "amIdCard_" + dateFormat.format(new Date()) + ".png";
            return new File(viewAlbumPhotoDir.getPath() + File.separator + fileName);
        }
        Log.d("测试拍照", "创建文件夹失败");
        return null;
    }


    private void setImageUri() {
        // The existing progress dialog is reused if there is one; otherwise a new one is created
        // before the delayed work starts.
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "正在识别，请稍候...", false, false);
        }
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        Message message = new Message();
        message.what = 1;
        // Message 1 arrives on the main thread after one second and starts the upload or OCR
        // chosen by type; onDestroy removes it if the screen closes first.
        mHandler.sendMessageDelayed(message, 1000);
    }

    private void uploadPic(Uri uriImg, File imgFile) {
        try {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Tiny compresses the image at tempUri into a new file and reports its path to the
            // callback; an empty or null path counts as a failed recognition.
            Tiny.getInstance().source(tempUri).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (outfile != null && !"".equals(outfile)) {
                        compressFile = new File(outfile);
                        isTrue(compressFile);
                    } else {
                        showMessage("图片识别失败");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    private void isTrue(File file) {
        String fileInput;
        try {
            // The request body is built on the calling thread from the Base64 text of the
            // compressed file; only the network post runs on the new thread.
            fileInput = HaiKeUtil.uploadMerchantFile(this, HaiKeUtil.file2Base64(file), "2");
            // The post runs on a worker thread because Android does not allow network calls on the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String result = base64Presenter.doPost("https://hkrt.uenpay.com/api/uhf/mercManage/uploadMerchantFile", fileInput);
                        Log.e("上传身份证信息接口", "jieguo  " + result);
                        Message msg = new Message();
                        msg.obj = result;
                        // The encrypted reply travels to the main thread as message 2, where it is
                        // decrypted and written into the name and ID fields.
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        // dialogs must be shown on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage(e.toString());
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(e.toString());
        }
    }

    private void saveAllInfo() {
        // Store each form value through UserInfo; the location names use the keys provinceCN,
        // cityCN and areaCN, not the field names.
        UserInfo.saveString(this, "companyName", companyName);
        UserInfo.saveString(this, "applicantName", applicantName);
        UserInfo.saveString(this, "applicantCard", applicantCard);
        UserInfo.saveString(this, "creditCardNum", creditCardNum);
        UserInfo.saveString(this, "creditCardPhone", creditCardPhone);
        UserInfo.saveString(this, "shopAddress", shopAddress);
        UserInfo.saveString(this, "provinceCN", shopProvinceName);
        UserInfo.saveString(this, "cityCN", shopCityName);
        UserInfo.saveString(this, "areaCN", shopAreaName);
        UserInfo.saveString(this, "shopProvinceId", shopProvinceId);
        UserInfo.saveString(this, "shopCityId", shopCityId);
        UserInfo.saveString(this, "shopAreaId", shopAreaId);
    }

    private boolean isNext() {
        // Checks run in the on-screen order and stop at the first empty value with a toast, so
        // fields after it keep their old values.
        if (TextUtils.isEmpty(regAccno)) {
            showToast("无法获取正确的手机号");
            return false;
        }
        companyName = payDetailAbbET.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            showToast("请填写商户名称");
            return false;
        }
        applicantName = farenNameET.getText().toString().trim();
        if (TextUtils.isEmpty(applicantName)) {
            showToast("请填写法人姓名");
            return false;
        }
        applicantCard = idCardET.getText().toString().trim();
        if (TextUtils.isEmpty(applicantCard)) {
            showToast("请填写身份证号");
            return false;
        }
        creditCardNum = xiyongCardET.getText().toString().trim();
        if (TextUtils.isEmpty(creditCardNum)) {
            showToast("请填写信用卡号");
            return false;
        }
        creditCardPhone = xiyongPhoneET.getText().toString().trim();
        if (TextUtils.isEmpty(creditCardPhone)) {
            showToast("请填写信用卡预留手机号");
            return false;
        }
        shopName = shopNameET.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            showToast("请填写店铺名称");
            return false;
        }
        // The location counts as chosen only when all three ids and the province name are set,
        // which happens through the picker callback.
        if (TextUtils.isEmpty(shopProvinceId) || TextUtils.isEmpty(shopCityId) || TextUtils.isEmpty(shopAreaId) || TextUtils.isEmpty(shopProvinceName)) {
            showToast("请选择店铺所在地");
            return false;
        }
        shopAddress = shopAddressET.getText().toString().trim();
        if (TextUtils.isEmpty(shopAddress)) {
            showToast("请填写店铺详细地址");
            return false;
        }
        return true;
    }

    /**
     * Handler that holds its callback through a WeakReference, so pending messages do not keep a
     * strong reference to that callback.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        /**
         * This constructor uses the looper of the thread that creates it; the activity creates it
         * during construction, on the main thread.
         */
        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message is dropped when the callback has been collected.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Message 1 starts recognition of the latest image, message 2 carries the encrypted upload
     * reply; both run on the main thread.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (type == 0) {
                        uploadPic(tempUri, imageFile);
                    } else if (type == 1) {
                        BankCardParams params = new BankCardParams();
                        // The OCR request needs a file, so the content or file Uri in tempUri is
                        // turned into a real path first.
                        params.setImageFile(new File(BaseUtil.getRealPathFromURI(PersonInfomationActivity.this, tempUri)));
                        OCR.getInstance(PersonInfomationActivity.this).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
                            @Override
                            public void onResult(BankCardResult result) {
                                if (result != null) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    String cardNum = result.getBankCardNumber();
                                    if (cardNum.length() > 0) {
                                        // Spaces in the recognized number are removed before
                                        // display; for example "1234 5678" becomes "12345678".
                                        cardNum = cardNum.replaceAll(" ", "");
                                        xiyongCardET.setText(cardNum);
                                    }
                                }
                            }

                            @Override
                            public void onError(OCRError e) {
                                showMessage("图片识别失败");
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    String aesMessage = msg.obj.toString();
                    // An empty reply is shown as a server connection failure.
                    if (aesMessage.length() != 0) {
                        try {
                            String result = AES.decryptUtil(PersonInfomationActivity.this, aesMessage);
                            Log.e("上传身份证信息接口", "解密");
                            // A decrypted reply containing "idNumber" is parsed as JSON, and the
                            // name and ID number fill both the fields and the inputs; any other
                            // reply clears them.
                            if (result.contains("idNumber")) {
                                Gson gson = new Gson();
                                RequestModel requestModel = gson.fromJson(result, RequestModel.class);
                                applicantName = requestModel.getResult().getData().getName();
                                farenNameET.setText(applicantName);
                                applicantCard = requestModel.getResult().getData().getIdNumber();
                                idCardET.setText(applicantCard);
                            } else {
                                showMessage("图片识别失败");
                                applicantName = "";
                                farenNameET.setText(applicantName);
                                applicantCard = "";
                                idCardET.setText(applicantCard);
                            }
                            // The progress dialog closes once decryption succeeds, whether or not
                            // recognition found the fields.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("信息解密失败");
                        }
                    } else {
                        showMessage("海科服务器连接失败");
                    }
                    break;
                default:
            }
            return true;

        }
    };
    private AlertDialog mAlertDialogView;

    private void init() {
        // The title bar spacer is set to the status bar height so content starts below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            // getStringExtra gives null when the extra is missing; isNext and the submit check
            // both use TextUtils.isEmpty, which treats null as empty.
            regAccno = getIntent().getStringExtra("regAccno");
        }
    }

    /**
     * All form values start as empty strings, so the checks and UserInfo saves work before the
     * user enters anything.
     */
    private String regAccno = "", companyName = "", applicantName = "", applicantCard = "",
            creditCardNum = "", creditCardPhone = "", shopName = "", shopAddress = "",
            shopProvinceId = "", shopProvinceName = "", shopCityName = "", shopCityId = "",
            shopAreaName = "", shopAreaId = "";
    @BindView(R.id.payDetailAbbET)
    EditText payDetailAbbET;
    @BindView(R.id.farenNameET)
    EditText farenNameET;
    @BindView(R.id.idCardET)
    EditText idCardET;
    @BindView(R.id.shopNameET)
    EditText shopNameET;
    @BindView(R.id.shopAddressET)
    EditText shopAddressET;
    @BindView(R.id.xiyongCardET)
    EditText xiyongCardET;
    @BindView(R.id.xiyongPhoneET)
    EditText xiyongPhoneET;
    @BindView(R.id.shopQCAET)
    TextView shopQCAET;
    @BindView(R.id.titleBarView)
    View titleBarView;

    @Override
    public void onPersonInfomation(PersonInfomationBean result) {
        // The progress dialog from the submit is closed before the outcome is handled.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Success is either regFlag "1", or message code "1236" together with a result that
        // carries a pmmerId; both paths move on to card binding.
        if ((result.getDataInfo().getHaike().getResult() != null && result.getDataInfo().getHaike().getResult().getRegFlag().equals("1"))
                || (result.getDataInfo().getHaike().getMessage() != null && result.getDataInfo().getHaike().getMessage().getCode().equals("1236") && result.getDataInfo().getHaike().getResult() != null && result.getDataInfo().getHaike().getResult().getPmmerId() != null)) {
            String pmmerId = result.getDataInfo().getHaike().getResult().getPmmerId();
            // pmmerId is stored through UserInfo and also passed in the intent, and this screen
            // finishes so back does not return to the submitted form.
            UserInfo.saveString(PersonInfomationActivity.this, "pmmerId", pmmerId);
            Intent intent = new Intent(PersonInfomationActivity.this, PersonBindCardActivity.class);
            intent.putExtra("pmmerId", pmmerId);
            intent.putExtra("regAccno", regAccno);
            startActivity(intent);
            finish();
        } else {
            // Any other reply shows the server's message content as a toast, if a message exists.
            if (result.getDataInfo().getHaike().getMessage() != null) {
                showToast(result.getDataInfo().getHaike().getMessage().getContent());
            }
        }
    }

    @Override
    public void onFailer(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mHandler != null) {
                // Pending messages, including the delayed message 1, are removed so they do not
                // run after the activity is gone.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ProgressDialog dialog;
    /**
     * Request code shared by the camera launch in showChooseDialog and its branch in
     * onActivityResult.
     */
    private static final int CameraPhoto = 222;
    private Uri tempUri;
    private String userId;
    private int type = 0;   //  0   身份证号    1   银行卡号
    private Area03 area;
    private Base64Presenter base64Presenter;
    private PersonPresenter personPresenter;
    private File compressFile = null, imageFile = null;
    private String cameraPath = null;
    /**
     * Field initializers run in textual order, so mCallback, declared above, is already set when
     * this handler is built; moving this line above it would pass null.
     */
    private WeakRefHandler mHandler = new WeakRefHandler(mCallback);

    //    省市县三级联动
    private OptionsPickerView pvOptions;
    /**
     * The three picker lists are parallel: province index i in options1Items matches
     * options2Items.get(i) for its cities and options3Items.get(i) for their county lists.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区

    private void setAddressPickView() {
        Gson gson = new Gson();
        try {
            InputStream varInputStream = this.getResources().getAssets().open("area03.json");
            byte[] buffer;
            try {
                // The whole asset is read into a buffer sized by available(), then decoded as
                // UTF-8 JSON into the Area03 tree.
                int size = varInputStream.available();
                buffer = new byte[size];
                varInputStream.read(buffer);
            } finally {
                varInputStream.close();
            }
            String json = new String(buffer, "UTF-8");
            this.area = gson.fromJson(json, Area03.class);
            for (Area03.RootBean province : this.area.getRoot()) {
                String provinceName = province.getName();
                ArrayList<Area03.RootBean.CityListBean> cityLists = province.getCityList();
                // The province bean carries only the display name; the picker callback reads names
                // and ids again from the area tree by index.
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<ArrayList<String>> _cityLists = new ArrayList<>();
                ArrayList<String> _cityList = new ArrayList<>();
                if (cityLists != null) {
                    for (Area03.RootBean.CityListBean cityList : cityLists) {
                        String cityName = cityList.getName();
                        _cityList.add(cityName);
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyLists = cityList.getCountyList();
                        ArrayList<String> _countyLists = new ArrayList<>();
                        if (countyLists != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyList : countyLists) {
                                _countyLists.add(countyList.getName());
                            }
                            _cityLists.add(_countyLists);
                        } else {
                            // A city without counties gets one blank entry, so the county column
                            // is never empty for that city.
                            _countyLists.add("");
                            _cityLists.add(_countyLists);
                        }
                    }
                } else {
                    // A province without cities gets one blank city entry, so the city column
                    // shows a row.
                    _cityList.add("");
                }
                options2Items.add(_cityList);
                options3Items.add(_cityLists);
                ArrayList<String> _emptyCounty = new ArrayList<>();
                _emptyCounty.add("");
                // This list is added after _cityLists was registered in options3Items, so each
                // province gets one more county list than it has cities; for a province with no
                // cities it becomes the single list that matches the blank city row.
                _cityLists.add(_emptyCounty);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                shopProvinceName = area.getRoot().get(options1).getPROVINCE();
                ArrayList<Area03.RootBean.CityListBean> cityList = area.getRoot().get(options1).getCityList();
                shopCityName = cityList != null ? cityList.get(option2).getCITY() : "";
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityList != null ? cityList.get(option2).getCountyList() : null;
                shopAreaName = countyList != null ? countyList.get(option3).getAREA() : "";

                String cityName = "";
                // If any level is empty only the province is shown; otherwise the label is
                // "province-city-area".
                if (shopProvinceName.length() == 0 || shopCityName.length() == 0 || shopAreaName.length() == 0) {
                    cityName = shopProvinceName;
                } else {
                    cityName = shopProvinceName + "-" + shopCityName + "-" + shopAreaName;
                }
                shopQCAET.setText(cityName);
                shopQCAET.setTextColor(getResources().getColor(R.color.color19));
                // The numeric ids become strings by concatenating "", and a missing city or county
                // list leaves that id empty, which makes isNext reject the location.
                shopProvinceId = area.getRoot().get(options1).getPROVINCEID() + "";
                shopCityId = cityList != null ? cityList.get(option2).getCITYID() + "" : "";
                shopAreaId = countyList != null ? countyList.get(option3).getAREAID() + "" : "";
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择省市区")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color06))
                .setSubmitColor(getResources().getColor(R.color.color06))
                .setCancelColor(getResources().getColor(R.color.color06))
                .setTitleBgColor(getResources().getColor(R.color.fff))
                .setDividerColor(getResources().getColor(R.color.transparent02))
                .setTextColorCenter(getResources().getColor(R.color.color19))
                .build();

        // The lists must be fully filled before setPicker, which is why the picker is built only
        // after the JSON loop.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_person_infomation;
    }
}
