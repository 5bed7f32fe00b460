/*
 * Collects the applicant part of a merchant application: four ID photos, the fourth optional, plus
 * name and ID number, loaded from and saved back to one of three stores chosen by the "index"
 * extra. A photo tap passes a permission check and a camera/album sheet, and each result then runs
 * as handler messages on the main thread. Message 1 compresses and shows the image; the front
 * photo first goes to a background recognition request whose answer arrives as message 2 and fills
 * name and ID; message 0 fetches an upload token, after which a background thread uploads to Qiniu
 * and, except for the optional photo, the file is also passed to the image presenter.
 * indexPicType, tempUri, imageFile, imageKey and qiniuKey are shared by these asynchronous steps,
 * so they describe one photo at a time and a new pick overwrites them. The finish button validates
 * in a fixed order and returns result code 11.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.Manifest;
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.base64.Base64Presenter;
import com.quarevio.paytool.controller.addmerchant.base64.haike.AES;
import com.quarevio.paytool.controller.addmerchant.base64.haike.HaiKeUtil;
import com.quarevio.paytool.controller.addmerchant.base64.haike.model.RequestModel;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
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
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 进件信息完善中申请信息页面
 */
public class ApplicantInformationActivity extends BaseActivity implements QiNiuView, ImageUpdateView {
    /**
     * Spacer whose height init sets to the status bar height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Hidden together with zhaopianRel02 when an application record arrives with no front photo
     * URL.
     */
    @BindView(R.id.zhaopianRel01)
    LinearLayout zhaopianRel01;
    @BindView(R.id.zhaopianRel02)
    LinearLayout zhaopianRel02;
    /**
     * Shows the stored or recognised name; saveAllInfo never reads it back and uses applicantName
     * instead.
     */
    @BindView(R.id.appyInformName)
    TextView appyInformName;
    /**
     * Unlike the name view, its text is read back by saveAllInfo as the ID number to save.
     */
    @BindView(R.id.appyInformIDCard)
    TextView appyInformIDCard;
    @BindView(R.id.appyInformPic01)
    ImageView appyInformPic01;
    @BindView(R.id.appyInformPic02)
    ImageView appyInformPic02;
    @BindView(R.id.appyInformPic03)
    ImageView appyInformPic03;
    @BindView(R.id.appyInformPic04)
    ImageView appyInformPic04;
    /**
     * Each check mark switches to the filled icon once its photo is shown, whether from storage or
     * from a new pick.
     */
    @BindView(R.id.appyInformPic01check)
    ImageView appyInformPic01check;
    @BindView(R.id.appyInformPic02check)
    ImageView appyInformPic02check;
    @BindView(R.id.appyInformPic03check)
    ImageView appyInformPic03check;
    @BindView(R.id.appyInformPic04check)
    ImageView appyInformPic04check;
    /**
     * Finish button; hidden in view-only mode (index -3).
     */
    @BindView(R.id.appyInformOver)
    TextView appyInformOver;
    /**
     * One progress dialog, created on the first pick and reused; it is closed on success, on
     * failure, or by showMessage.
     */
    private ProgressDialog dialog;
    //姓名
    private String applicantName = "";
    //身份证号
    private String applicantCard = "";
    //身份证正面面照片url
    private String applicantCardFront = "";
    //身份证反面照片url
    private String applicantCardReverse = "";
    //手持身份证照片url
    private String applicantCardHoldFront = "";
    //手持身份证反面照片url
    private String applicantCardHoldReverse = "";
    //身份证正面照片上传服务器后的地址
    private String applicantCardFrontLocal = "";
    //身份证反面照片上传服务器后的地址
    private String applicantCardReverseLocal = "";
    //手持身份证照片上传服务器后的地址
    private String applicantCardHoldFrontLocal = "";
    /**
     * Built in init with a fixed upload configuration; used from the thread started by
     * updateImage.
     */
    private UploadManager uploadManager;
    /**
     * Read from preferences in init; goes into every upload key and into all three presenters.
     */
    private String userId;
    /**
     * Set by onQNToken right before each upload; a new token is requested for every photo through
     * message 0.
     */
    private String qnToken;
    private QiNiuPresenter qiNiuPresenter;
    //七牛上传后的图片地址
    private String qiniuKey;
    //上传图片的名称
    private String imageKey;
    /**
     * Receives the file after a successful Qiniu upload for types 2, 3 and 7; replies come back
     * through onImageUpdate or onImageFailer.
     */
    private ImageUpdatePresenter imageUpdatePresenter;
    //七牛访问域名
    private String qnUrl = "";
    //压缩后的文件
    private File compressFile = null;
    //选择照片的地址
    private Uri tempUri = null;
    //用于七牛图片上传的文件
    private File imageFile = null;
    /**
     * Loaded only when index is a database id, that is, not -1, -2 or -3; null otherwise.
     */
    private MerchantInfoBean merchantInfoBean;

    /**
     * Selects the data source: -1 preferences under fixed keys, -2 the first entry of an
     * application record list (editable), -3 the same list in view-only mode, any other value a
     * LitePal record id.
     */
    private int index;
    /**
     * Set only for -2 and -3; only element 0 is read and written, and for -2 the edited list is
     * returned to the caller.
     */
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;
    /**
     * Latest tip dialog from showMessage; kept in a field so its button listener can dismiss it.
     */
    private AlertDialog mAlertDialogView;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_applicant_information;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Photo taps set indexPicType before startCamera, and that value routes every later step: 2
     * front, 3 back, 7 hand-held front, 4 hand-held reverse (optional).
     */
    @OnClick({R.id.appyInformRel01, R.id.appyInformRel02, R.id.appyInformRel03, R.id.appyInformRel04, R.id.appyInformOver, R.id.titleBarBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appyInformRel01:
                hideKeyboard(this);
                // In view-only mode (-3) the photo slots ignore taps.
                if (index != -3) {
                    indexPicType = 2;
                    startCamera();
                }
                break;
            case R.id.appyInformRel02:
                hideKeyboard(this);
                if (index != -3) {
                    indexPicType = 3;
                    startCamera();
                }
                break;
            case R.id.appyInformRel03:
                hideKeyboard(this);
                if (index != -3) {
                    indexPicType = 7;
                    startCamera();
                }
                break;
            case R.id.appyInformRel04:
                hideKeyboard(this);
                if (index != -3) {
                    indexPicType = 4;
                    startCamera();
                }
                break;
            case R.id.appyInformOver:

                hideKeyboard(this);
                // saveAllInfo has already written everything to the store for this index; the
                // result intent only signals completion, plus the updated list for -2.
                if (saveAllInfo()) {
                    Intent intent = new Intent();
                    intent.putExtra("isTrue", "已上传");
                    if (index == -2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applyRecord", (Serializable) dataList);
                        intent.putExtras(bundle);
                    }
                    // Result code 11 with extra "isTrue" is what the caller receives on success;
                    // the back button finishes without setting a result.
                    setResult(11, intent);
                    finish();
                }
                break;
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
        }
    }


    private void startCamera() {
        // Both camera and storage permission must already be granted before the sheet opens;
        // otherwise both are requested together.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // The answer arrives in onRequestPermissionsResult under the same request code 11002.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11002);//自定义的code
        } else {
            showChooseDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only the first entry, the camera permission, is tested before the sheet is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Bottom sheet whose positions matter: 0 takes a photo, 1 picks from the gallery.
     */
    private void showChooseDialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //身份证正反面使用自定义相机，其他照片调用系统相机
                        if (indexPicType!=2&&indexPicType!=3) {
                            // The system camera writes into the file from getOutputMediaFileUri,
                            // which also sets cameraPath and imageFile; the TAKE_PICTURE branch
                            // reads that file rather than the returned intent.
                            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            tempUri = getOutputMediaFileUri();    //必须确保外部存储卡可读写，才能使用该方法
                            i.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                            startActivityForResult(i, TAKE_PICTURE);
                        }else {
                            // The custom camera returns its file path in the "imagePath" extra
                            // under request code 222.
                            Intent intent = new Intent(ApplicantInformationActivity.this, MyCameraActivity.class);
                            startActivityForResult(intent, 222);
                        }
                        break;
                    case 1:
                        //从相册中选取图片
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        // The gallery answers with a content URI under request code 11004.
                        startActivityForResult(intent, 11004);
                        break;
                    default:
                        break;
                }
            }

        }, list, 185);
    }


    /**
     * Request code for the system camera; shares onActivityResult with 222 (custom camera) and
     * 11004 (gallery).
     */
    private final int TAKE_PICTURE = 520;

    /**
     * Creates the paytool folder under public Pictures if needed and returns a file URI for a name
     * built from the current time to the second (yyyyMMdd_HHmmss); returns null if the folder
     * cannot be made. As a side effect cameraPath and imageFile point to that not-yet-written
     * file, which the TAKE_PICTURE branch relies on.
     */
    protected Uri getOutputMediaFileUri() {
        // 图片保存目录，不存在则创建
        File f = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "paytool");
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());
        File mediaFile;

        // 照片命名
        String cropFileName = "rnaAll_" + timeStamp + ".png";
        // 照片的绝对路径
        mediaFile = new File(f.getPath() + File.separator
                + cropFileName);
        cameraPath = mediaFile.getAbsolutePath();
        imageFile = mediaFile;
        Log.e("测试拍照", "cameraPath= " + cameraPath);
        return Uri.fromFile(mediaFile);
    }

    /**
     * A new dialog is built on every call; it is shown only while the activity is not finishing.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int bottom) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, names, bottom);
        if (!isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    //用于照相机回调使用
    private String cameraPath = null;
    /**
     * Set by the photo tap and read by every later asynchronous step; it is not kept per request,
     * so whichever step finishes uses the slot tapped last.
     */
    private int indexPicType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; each branch instead tests for usable data.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 222:
                // Custom camera: missing data or path shows a tip; otherwise the given file
                // becomes both imageFile and tempUri.
                if (data != null) {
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
            case TAKE_PICTURE:
                //拍照的回调
                if (cameraPath != null) {
                    Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                    if (tempUri != null && imageFile != null && imageFile.exists()) {

                        setImageUri();
                    }
                }
                break;
            case 11004:
                //从相册中选取图片的回调
                if (data != null) {
                    // The gallery URI becomes the compression source, while imageFile is a fresh,
                    // nonexistent path from getAlbumFile; uploadPic sees it does not exist and
                    // swaps in the compressed copy.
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
     * Same folder and time-based naming as getOutputMediaFileUri with another prefix, but the file
     * is only named, never written, and no field is touched; null if the folder cannot be created.
     */
    private File getAlbumFile() {
        // 图片保存目录，不存在则创建
        File f = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "paytool");
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());
        File mediaFile;

        // 照片命名
        String cropFileName = "AMall_" + timeStamp + ".png";
        // 照片的绝对路径
        mediaFile = new File(f.getPath() + File.separator
                + cropFileName);


        return mediaFile;
    }

    /**
     * Shows the progress dialog at 90% of screen width, e.g. 648 px on a 720 px display, then
     * queues message 1 with a one-second delay, on which the handler calls uploadPic.
     */
    private void setImageUri() {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", getResources().getString(R.string.dialogMessage01),
                    false, false);
        }
        //获取屏幕宽高
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        //设置宽高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (defaultDisplay.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.show();
        Message msg = new Message();
        msg.what = 1;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Sets imageKey from indexPicType, then compresses the image at tempUri with Tiny's default
     * file options.
     */
    private void uploadPic(Uri uri, File imageFile) {
        //生成七牛上传的图片名称，并压缩图片

        if (indexPicType == 2) {

            // Keys are a type prefix, the user id and the wall-clock time in milliseconds,
            // e.g. "amAICF_42_1546300800000.png". If
            // indexPicType is none of the four values, imageKey keeps its previous value.
            imageKey = "amAICF_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 3) {

            imageKey = "amAICR_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 7) {

            imageKey = "amAICHF_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 4) {

            imageKey = "amAICHR_" + userId + "_" + System.currentTimeMillis() + ".png";
        }

        try {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // Success is judged by a non-empty output path; otherwise the dialog closes
                    // and nothing is shown or uploaded.
                    if (outfile != null && !"".equals(outfile)) {
                        compressFile = new File(outfile);
                        // A gallery pick has no file of its own at imageFile, so the compressed copy is uploaded.
                        if (!ApplicantInformationActivity.this.imageFile.exists()) {
                            ApplicantInformationActivity.this.imageFile = compressFile;
                        }

                        // setImage continues the chain with the compressed file.
                        setImage(compressFile);

                    } else {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Shows the compressed file with rounded corners in the slot for indexPicType and marks it
     * done; back and both hand-held photos go straight to the token request (message 0), while the
     * front photo first goes through recognition, which sends message 0 only if it finds an ID
     * number.
     */
    private void setImage(File compressFile) {

        if (indexPicType == 2) {
            isTrue(compressFile);
            Glide.with(this).load(compressFile).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic01);
            appyInformPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);

        } else if (indexPicType == 3) {
            Glide.with(this).load(compressFile).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic02);
            appyInformPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);
            mHandler.sendEmptyMessage(0);

        } else if (indexPicType == 7) {
            Glide.with(this).load(compressFile).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic03);
            appyInformPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);
            mHandler.sendEmptyMessage(0);

        } else if (indexPicType == 4) {
            Glide.with(this).load(compressFile).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic04);
            appyInformPic04check.setImageResource(R.mipmap.ion_opening_merchants_19);
            mHandler.sendEmptyMessage(0);

        }
    }

    /**
     * 图片识别返回的身份证信息
     */
    private void isTrue(File compressFile) {
        // Encodes the compressed front photo as Base64, wraps it through HaiKeUtil, and posts it
        // from a new thread so the network call stays off the main thread.
        try {
            //将文件转换成Base64
            String fileBase64 = HaiKeUtil.file2Base64(compressFile);
            final String fileInput = HaiKeUtil.uploadMerchantFile(this, fileBase64, "2");
            Thread getBankNameThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The raw response, or an empty string on any exception, is handed back as
                        // message 2; the handler treats empty as a connection failure.
                        String result = base64Presenter.doPost("https://hkrt.uenpay.com/api/uhf/mercManage/uploadMerchantFile", fileInput);
                        Log.e("上传身份证信息接口", "jieguo=  " + result);

                        Message msg = new Message();
                        msg.obj = result;
                        msg.what = 2;
                        mHandler.sendMessage(msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.obtainMessage(2, "").sendToTarget();
                    }
                }
            });
            getBankNameThread.start();
        } catch (Exception e) {
            // A failure while encoding or building the request ends the chain here with only the
            // progress dialog closed.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Closes the progress dialog first, since each caller here reports a failure that ends the
     * upload chain, then shows a non-cancellable tip at 90% width whose single button dismisses
     * it.
     */
    private void showMessage(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!isFinishing()) {
            mAlertDialogView.show();
        }

        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Layout and content are set after show(); the title and button views exist only once
        // setContentView has run, hence the lookups after it.
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView titleTv = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView sureTv = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        titleTv.setText(message);
        sureTv.setText("知道了");
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });

    }

    /**
     * Presenter callback with the upload token; starts the Qiniu upload on a background thread.
     */
    @Override
    public void onQNToken(QiNiuTokenBean qnTokenBean) {
        qnToken = qnTokenBean.getDataInfo();

        updateImage();
    }

    /**
     * Token failure shows a tip, which also closes the progress dialog; the photo stays on screen
     * while its URL fields keep their earlier values.
     */
    @Override
    public void onQNFailer(String msg) {
        showMessage("获取七牛token失败");
    }

    /**
     * Runs the upload on a new thread, which reads imageFile and imageKey when it runs, not when
     * it is created.
     */
    private void updateImage() {
        Thread thread = new Thread() {

            @Override
            public void run() {
                qnUpdateIamge(imageFile, imageKey);

            }
        };
        thread.start();
    }

    /**
     * Uploads with the current token and no extra options. On success the stored URL is qnUrl
     * joined with the returned key, e.g. qnUrl "A/" and key "k.png" give "A/k.png".
     */
    private void qnUpdateIamge(File imageFile, String imageKey) {


        // Uploads imageFile, the captured file or, for a gallery pick, the compressed copy;
        // otherwise the compressed copy is used only for display and recognition.
        uploadManager.put(imageFile, imageKey, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);


                            try {
                                qiniuKey = qnUrl + res.getString("key");
                                // Front, back and hand-held front (2, 3, 7) also go to
                                // imageUpdatePresenter with the same file and are recorded only
                                // when onImageUpdate answers; the optional photo (4) is recorded
                                // here with the Qiniu URL alone and the dialog closes.
                                if ((indexPicType != 4)) {
                                    imageUpdatePresenter.uploadFile(ApplicantInformationActivity.this.imageFile, indexPicType + "");
                                } else if (indexPicType == 4) {
                                    dialog.dismiss();
                                    applicantCardHoldReverse = qiniuKey;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            // Upload failure shows a tip and leaves the slot's URL fields
                            // unchanged.
                            showMessage(getResources().getString(R.string.dialogMessage03));
                        }
                    }
                }, null);
    }

    /**
     * Second-stage success: stores the Qiniu URL from qiniuKey and the presenter's returned URL as
     * a pair; saveAllInfo requires both halves of each pair for the three required photos. Type 4
     * never reaches here.
     */
    @Override
    public void onImageUpdate(ImageUpdateBean imageUpdateBean) {
        dialog.dismiss();

        if (indexPicType == 2) {
            applicantCardFront = qiniuKey;
            applicantCardFrontLocal = imageUpdateBean.getDataInfo().getUrl();

        } else if (indexPicType == 3) {
            applicantCardReverse = qiniuKey;
            applicantCardReverseLocal = imageUpdateBean.getDataInfo().getUrl();

        } else if (indexPicType == 7) {
            applicantCardHoldFront = qiniuKey;
            applicantCardHoldFrontLocal = imageUpdateBean.getDataInfo().getUrl();

        }
    }

    /**
     * Presenter failure keeps the slot's previous pair even though the Qiniu upload succeeded;
     * showMessage also closes the progress dialog.
     */
    @Override
    public void onImageFailer(String msg) {
        showMessage(getResources().getString(R.string.dialogMessage04));
    }

    /**
     * Checks in a fixed order (front, back, hand-held front, optional hand-held reverse, name, ID
     * number) and writes each item to the store for index as soon as it passes, so a failure keeps
     * earlier items: with front and back set but hand-held front missing, those two are saved and
     * false is returned. Database records are saved after each item.
     */
    private boolean saveAllInfo() {
        if (applicantCardFront.length() == 0 || applicantCardFrontLocal.length() == 0) {
            showToast("请选择身份证正面照片");
            return false;
        }
        // Any index other than -1, -2 and -3 means a LitePal record; for -3 these photo blocks
        // write nothing.
        if (index != -1 && index != -2 && index != -3) {
            merchantInfoBean.setApplicantCardFront(applicantCardFront);
            merchantInfoBean.setApplicantCardFrontLocal(applicantCardFrontLocal);
            merchantInfoBean.save();
        } else{
            if (index == -2) {
                dataList.get(0).setApplicantCardFront(applicantCardFront);
                dataList.get(0).setApplicantCardFrontLocal(applicantCardFrontLocal);
            } else if (index == -1) {
                UserInfo.saveString(this, "applicantCardFront", applicantCardFront);
                UserInfo.saveString(this, "applicantCardFrontLocal", applicantCardFrontLocal);
            }
        }
        if (applicantCardReverse.length() == 0 || applicantCardReverseLocal.length() == 0) {
            showToast("请选择身份证背面照片");
            return false;
        }
        if (index != -1 && index != -2 && index != -3) {
            merchantInfoBean.setApplicantCardReverse(applicantCardReverse);
            merchantInfoBean.setApplicantCardReverseLocal(applicantCardReverseLocal);
            merchantInfoBean.save();
        } else{
            if (index == -2) {
                dataList.get(0).setApplicantCardReverse(applicantCardReverse);
                dataList.get(0).setApplicantCardReverseLocal(applicantCardReverseLocal);
            } else if (index == -1) {
                UserInfo.saveString(this, "applicantCardReverse", applicantCardReverse);
                UserInfo.saveString(this, "applicantCardReverseLocal", applicantCardReverseLocal);
            }
        }
        if (applicantCardHoldFront.length() == 0 || applicantCardHoldFrontLocal.length() == 0) {
            showToast("请选择手持身份证照片");
            return false;
        }
        if (index != -1 && index != -2 && index != -3) {
            merchantInfoBean.setApplicantCardHoldFront(applicantCardHoldFront);
            merchantInfoBean.setApplicantCardHoldFrontLocal(applicantCardHoldFrontLocal);
            merchantInfoBean.save();
        } else {
            if (index == -2) {
                dataList.get(0).setApplicantCardHoldFront(applicantCardHoldFront);
                dataList.get(0).setApplicantCardHoldFrontLocal(applicantCardHoldFrontLocal);
            } else if (index == -1) {
                UserInfo.saveString(this, "applicantCardHoldFront", applicantCardHoldFront);
                UserInfo.saveString(this, "applicantCardHoldFrontLocal", applicantCardHoldFrontLocal);
            }
        }
        //手持身份证反面照片为选填
        if (applicantCardHoldReverse.length() != 0) {
            // The optional photo is written only when present, so an empty value never clears a
            // stored one.
            if (index != -1 && index != -2 && index != -3) {
                merchantInfoBean.setApplicantCardHoldReverse(applicantCardHoldReverse);
                merchantInfoBean.save();
            } else{
                if (index == -2) {
                    dataList.get(0).setApplicantCardHoldReverse(applicantCardHoldReverse);

                } else if (index == -1) {
                    UserInfo.saveString(this, "applicantCardHoldReverse", applicantCardHoldReverse);
                }
            }
        }

        // applicantName comes only from storage or from recognition; the name view is never read
        // back.
        if (applicantName.length() == 0) {
            showToast("请输入姓名");
            return false;
        }
        if (index != -1 && index != -2 && index != -3) {
            merchantInfoBean.setApplicantName(applicantName);
            merchantInfoBean.save();

        } else{
            // Here -3 is included too, so in view-only mode the name is the one value written,
            // into the list entry.
            if (index == -2 || index == -3) {
                dataList.get(0).setApplicantName(applicantName);
            } else if (index == -1) {
                UserInfo.saveString(this, "applicantName", applicantName);
            }
        }
        // The ID number is taken from the view text rather than the field, and only emptiness is
        // checked, with no format check.
        applicantCard = appyInformIDCard.getText().toString().trim();
        if (applicantCard.length() == 0) {
            showToast("请输入正确的身份证号");
            return false;
        }
        if (index != -1 && index != -2 && index != -3) {
            merchantInfoBean.setApplicantCard(applicantCard);
            merchantInfoBean.save();

        } else{
            if (index == -2) {
                dataList.get(0).setApplicantCard(applicantCard);
            } else if (index == -1) {
                UserInfo.saveString(this, "applicantCard", applicantCard);
            }
        }
        return true;
    }

    /**
     * Runs after the views are bound (onCreateViewAfter); setViewData reads the intent and fills
     * the views before the upload setup.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        setViewData();
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        //七牛上传配置
        Configuration config = new Configuration.Builder().zone(QiNiuZone.zone())
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
        // Config above: 512 KB chunks, files over 1 MB uploaded in chunks, 10 s connect and 60 s
        // response timeouts, HTTPS.
        uploadManager = new UploadManager(config);
        userId = UserInfo.getString(this, "userID", "");
        // The three presenters are built in sequence; an exception here leaves the remaining ones
        // unset.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            qiNiuPresenter = new QiNiuPresenter(this, userId, "0", versionName, "channelCode");
            imageUpdatePresenter = new ImageUpdatePresenter(this, userId, "0", versionName, "channelCode");
            base64Presenter = new Base64Presenter(userId, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * index 大于等于0：本地数据库中的商户；-1：本地缓存；-2、-3：申请记录（-3 只查看）
     */
    private void setViewData() {
        // Defaults to -1, the preference cache, when the caller passes no index.
        index = getIntent().getIntExtra("index", -1);
        if (index != -1 && index != -2 && index != -3) {
            // The index is used as the LitePal row id.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
            applicantName = merchantInfoBean.getApplicantName();
            applicantCard = merchantInfoBean.getApplicantCard();
            applicantCardFront = merchantInfoBean.getApplicantCardFront();
            applicantCardReverse = merchantInfoBean.getApplicantCardReverse();
            applicantCardHoldFront = merchantInfoBean.getApplicantCardHoldFront();
            applicantCardFrontLocal = merchantInfoBean.getApplicantCardFrontLocal();
            applicantCardReverseLocal = merchantInfoBean.getApplicantCardReverseLocal();
            applicantCardHoldFrontLocal = merchantInfoBean.getApplicantCardHoldFrontLocal();
            applicantCardHoldReverse = merchantInfoBean.getApplicantCardHoldReverse();
        } else {
            if (index == -2 || index == -3) {
                // The list travels as a Serializable extra under "applyRecord"; only its first
                // element is used.
                dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
                applicantName = dataList.get(0).getApplicantName();
                applicantCard = dataList.get(0).getApplicantCard();
                applicantCardFront = dataList.get(0).getApplicantCardFront();
                applicantCardReverse = dataList.get(0).getApplicantCardReverse();
                applicantCardHoldFront = dataList.get(0).getApplicantCardHoldFront();
                applicantCardFrontLocal = dataList.get(0).getApplicantCardFrontLocal();
                applicantCardReverseLocal = dataList.get(0).getApplicantCardReverseLocal();
                applicantCardHoldFrontLocal = dataList.get(0).getApplicantCardHoldFrontLocal();
                applicantCardHoldReverse = dataList.get(0).getApplicantCardHoldReverse();
                // An application record with no front photo URL hides both photo rows.
                if (applicantCardFront.length() == 0) {
                    zhaopianRel01.setVisibility(View.GONE);
                    zhaopianRel02.setVisibility(View.GONE);
                }
            } else if (index == -1) {
                applicantName = UserInfo.getString(this, "applicantName", "");
                applicantCard = UserInfo.getString(this, "applicantCard", "");
                applicantCardFront = UserInfo.getString(this, "applicantCardFront", "");
                applicantCardReverse = UserInfo.getString(this, "applicantCardReverse", "");
                applicantCardHoldFront = UserInfo.getString(this, "applicantCardHoldFront", "");
                applicantCardFrontLocal = UserInfo.getString(this, "applicantCardFrontLocal", "");
                applicantCardReverseLocal = UserInfo.getString(this, "applicantCardReverseLocal", "");
                applicantCardHoldFrontLocal = UserInfo.getString(this, "applicantCardHoldFrontLocal", "");
                applicantCardHoldReverse = UserInfo.getString(this, "applicantCardHoldReverse", "");
            }
        }
        // Views keep their layout text and colour unless a value is present; filled values use
        // color19.
        if (applicantName.length() != 0) {
            appyInformName.setText(applicantName);
            appyInformName.setTextColor(getResources().getColor(R.color.color19));
        }
        if (applicantCard.length() != 0) {
            appyInformIDCard.setText(applicantCard);
            appyInformIDCard.setTextColor(getResources().getColor(R.color.color19));
        }
        // Stored photos are loaded from their Qiniu URLs; the Local values are kept only to be
        // saved back.
        if (applicantCardFront.length() != 0) {
            Glide.with(this).load(applicantCardFront).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic01);
            appyInformPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (applicantCardReverse.length() != 0) {
            Glide.with(this).load(applicantCardReverse).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic02);
            appyInformPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (applicantCardHoldFront.length() != 0) {
            Glide.with(this).load(applicantCardHoldFront).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic03);
            appyInformPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        if (applicantCardHoldReverse.length() != 0) {
            Glide.with(this).load(applicantCardHoldReverse).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(appyInformPic04);
            appyInformPic04check.setImageResource(R.mipmap.ion_opening_merchants_19);
        }
        //只查看时隐藏完成按钮
        if (index == -3) {
            appyInformOver.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages, such as the delayed message 1 from setImageUri, so no queued
        // upload step runs after destroy.
        super.onDestroy();
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //海科接口请求
    private Base64Presenter base64Presenter;

    /**
     * Runs every step of the photo chain on the main thread: 0 fetches a token, 1 compresses and
     * shows the picked image, 2 handles the recognition response for the front photo.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    qiNiuPresenter.getQNToken();

                    break;
                case 1:
                    uploadPic(tempUri, imageFile);
                    break;
                case 2:
                    // Empty means the request thread caught an exception.
                    String result = msg.obj.toString();
                    if (result.length() != 0) {
                        try {
                            // The response is decrypted first; only decrypted text containing
                            // "idNumber" counts as a recognised card.
                            result = AES.decryptUtil(ApplicantInformationActivity.this, result);
                            Log.e("上传身份证信息接口", "解密");
                            if (result.contains("idNumber")) {
                                //注意：使用gson解析json有一个要求，就是实体类中的字段名必须和json中的key值一模一样
                                //json   Data 字段要严格对照 RequestModel  getData字段
                                RequestModel modelGson = new Gson().fromJson(result, RequestModel.class);
                                // Name and ID number from the card overwrite both the fields and
                                // the views; then message 0 continues with uploading the front
                                // photo.
                                applicantName = modelGson.getResult().getData().getName();
                                appyInformName.setText(applicantName);
                                appyInformName.setTextColor(getResources().getColor(R.color.color19));
                                applicantCard = modelGson.getResult().getData().getIdNumber();
                                appyInformIDCard.setText(applicantCard);
                                appyInformIDCard.setTextColor(getResources().getColor(R.color.color19));

                                mHandler.sendEmptyMessage(0);
                            } else {
                                // With no match the name and ID are cleared and the views go back
                                // to placeholder text in color05; the front photo is not uploaded,
                                // and showMessage closes the progress dialog.
                                showMessage("图片识别失败");
                                applicantName = "";
                                appyInformName.setText("真实姓名");
                                appyInformName.setTextColor(getResources().getColor(R.color.color05));
                                applicantCard = "";
                                appyInformIDCard.setText("身份证号");
                                appyInformIDCard.setTextColor(getResources().getColor(R.color.color05));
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
                    break;
            }
            return true;
        }
    };
    /**
     * Created when the activity is constructed, on the main thread, so it posts to the main
     * looper; it holds mCallback only weakly, while this activity's field keeps the callback
     * alive.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * 消除handler 因为非静态内部类 的隐式引用导致的 内存泄漏，上述handler修改为静态（并提供弱引用调用外部类的对象）
     */
    private static class WeakRefHandler extends Handler {
        /**
         * Messages are delivered only while the callback is still reachable; once it is collected
         * they are dropped without notice.
         */
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            super();
            mWeakReference = new WeakReference<Callback>(callback);
        }

        /**
         * Same as above, but bound to the given looper instead of the current thread's.
         */
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }
}
