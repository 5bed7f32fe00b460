/*
 * Fills the ID-number field of a four-field form by on-device OCR of a photo. Tapping the
 * recognition icon checks camera and storage permissions and offers camera or album. The chosen
 * result reaches onActivityResult, which shows a shared progress dialog and calls setImage,
 * directly for the camera or after a one-second handler message for the album. setImage compresses
 * the image with Tiny and passes the bitmap to localre, which crops a strip, runs Tesseract
 * limited to ID characters and writes the text into idCardNumber. Submitting asks for confirmation
 * before opening StoreInfoActivity.
 */
package com.quarevio.paytool.controller.entering.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class BusinessInfoActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCardNumber)
    EditText idCardNumber;
    @BindView(R.id.bankCardNumber)
    EditText bankCardNumber;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;

    /**
     * State shared by the recognition flow: onActivityResult sets cameraPath, tempUri and
     * imageFile, and setImage reads only tempUri.
     */
    private String cameraPath = null;
    private Uri tempUri = null;
    private File imageFile = null;
    /**
     * One progress dialog, created on the first image result and reused afterwards; localre and
     * showMessage dismiss it.
     */
    private ProgressDialog dialog;

    /**
     * Tesseract data root is the external storage directory with a trailing slash; tess-two looks
     * for tessdata/eng.traineddata beneath it, the file name coming from DEFAULT_LANGUAGE.
     */
    static final String TESSBASE_PATH = Environment.getExternalStorageDirectory() + "/";
    static final String DEFAULT_LANGUAGE = "eng";
    private String imageBase64 = "";

    private AlertDialog mAlertDialogView; // 提示框
    private AlertDialog mApplyForView; // 申请框

    /**
     * 加载布局文件之后执行的方法
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

        init();
    }

    /**
     * Handles the three clicks that BusinessInfoActivity_ViewBinding attaches; the keyboard is
     * hidden before the permission request or chooser appears.
     */
    @OnClick({R.id.titleBarBack, R.id.recognitionIcon, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.recognitionIcon:
                hideKeyboard(this);
                startCamera();
                break;
            case R.id.submit:
                // 提交
                mApplyForView = new AlertDialog.Builder(this).create();
                mApplyForView.setCancelable(false);
                if (!isFinishing()) {
                    mApplyForView.show();
                }
                WindowManager wm = getWindowManager();
                int displayWidth = wm.getDefaultDisplay().getWidth();
                Window windowApplyFor = mApplyForView.getWindow();
                // Width is 90% of the display, e.g. 1080 px gives 972 px.
                windowApplyFor.setLayout((int) (displayWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽高
                windowApplyFor.setContentView(R.layout.dialog_cancel_and_confirm);
                windowApplyFor.setBackgroundDrawableResource(R.mipmap.touming);
                TextView titleApplyView = mApplyForView.findViewById(R.id.tv_title);
                TextView textSureView = mApplyForView.findViewById(R.id.tv_sure);
                TextView textCancelView = mApplyForView.findViewById(R.id.tv_cancel);
                titleApplyView.setText("确定要提交申请吗？");
                textSureView.setText("确定");
                textCancelView.setText("取消");
                textSureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mApplyForView.dismiss();
                        // Only navigation happens here; none of the four field values is put into
                        // the intent.
                        Intent intent = new Intent(BusinessInfoActivity.this, StoreInfoActivity.class);
                        startActivity(intent);
                    }
                });
                textCancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mApplyForView.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * 初始化
     */
    private void init() {
        // Gives the title bar view the status bar's height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

//动态获取权限
    private void startCamera() {
        // Both permissions must already be granted to show the chooser at once; otherwise the
        // answer returns through onRequestPermissionsResult under the same code 11002.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showChooseDialog();
        } else {
            //不具有获取权限，需要进行权限申请
            ActivityCompat.requestPermissions(this,new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 11002);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only grantResults[0] decides whether the chooser opens; it is the CAMERA entry
            // because CAMERA is listed first in startCamera's request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else {
                //不具有获取权限，逻辑代码
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }


//选择图片途径
    private void showChooseDialog() {
    List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
    // Item positions follow the list order: 0 opens MyCameraActivity with code 11003, 1 opens the
    // system image picker with code 11004, and both results come back to onActivityResult. The
    // value 185 is passed through to the dialog unchanged.
    showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            switch (i) {
                case 0:
                    // 拍照
                    Intent intent = new Intent();
                    intent.setClass(BusinessInfoActivity.this, MyCameraActivity.class);
                    startActivityForResult(intent, 11003);
                    break;
                case 1:
                    //系统常量， 启动相册的 action
                    Intent intentPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    BusinessInfoActivity.this.startActivityForResult(intentPic, 11004); //打开相册
                    break;
                default:
                    break;
            }
        }
    }, list, 185);
}

    /**
     * 显示自定义dialog，返回dialog
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> list, int percentage) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, list, percentage);
        // The isFinishing check keeps a closing activity from showing a window; the dialog is
        // returned whether or not it was shown.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //回调使用的 REQUEST_CODE，用于区分不同的请求
            case 11004: //相册
                // The progress dialog is created only once and kept in the field; later results
                // reuse it and just show it again.
                if (dialog == null) {
                    dialog = ProgressDialog.show(this, "",
                            "正在识别身份证号", false, false);
                }
                WindowManager wm = getWindowManager();
                int displayWidth = wm.getDefaultDisplay().getWidth();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (displayWidth * 0.9);
                dialog.getWindow().setAttributes(lp);
                dialog.show();
                if (data != null) {
                    // The picked image is identified by its content Uri; getAlbumFile only builds
                    // a path and returns null when the folder can't be created.
                    this.tempUri = data.getData();
                    this.imageFile = getAlbumFile();
                    if (this.tempUri != null && this.imageFile != null) {
                        Message message = new Message();
                        message.what = 0;
                        // setImage runs one second later through mHandler and mCallback, reading
                        // the tempUri stored here; onDestroy removes the message if the activity
                        // closes first.
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                }
                // Any missing piece (no intent, no Uri, no file path) means no recognition is
                // scheduled, so the progress dialog is closed.
                if (data == null || this.tempUri == null || this.imageFile == null) {
                    dialog.dismiss();
                }
                break;

            case 11003: //拍照
                if (dialog == null) {
                    dialog = ProgressDialog.show(this, "",
                            "正在识别身份证号", false, false);
                }
                WindowManager wm1 = getWindowManager();
                int displayWidth1 = wm1.getDefaultDisplay().getWidth();
                WindowManager.LayoutParams lp1 = dialog.getWindow().getAttributes();
                lp1.width = (int) (displayWidth1 * 0.9);
                dialog.getWindow().setAttributes(lp1);
                dialog.show();
                if (data != null) {
                    //返回图片路径
                    this.cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath != null) {
                        this.imageFile = new File(cameraPath);
                        // 将文件转换成Uri
                        this.tempUri = Uri.fromFile(this.imageFile);
                        if (this.imageFile != null ) {
                            setImage();
                        }
                    }else {
                        showMessage("图片地址为空");
                    }

                } else {
                    // With no intent there is no photo to read, so the progress dialog is closed.
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private File getAlbumFile() {
        // Builds a path in a paytool folder under the public Pictures directory, creating the
        // folder when absent; the image file itself is not created here.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        //Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)  获取图片目录
        if (!file.exists()) { //如果该目录不存在，则创建目录
            if (!file.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // The name is rnaAll_ plus a yyyyMMdd_HHmmss timestamp and .png, so two calls within the
        // same second yield the same path.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File f = new File(file.getPath() + File.separator + "rnaAll_" + timestamp + ".png");
        Log.e("测试拍照", "相册  file.getAbsolutePath()= " + f.getAbsolutePath());
        return f;
    }

    private void setImage() {
        // Only exceptions thrown while the Tiny request is set up are caught here; the compression
        // outcome is handled inside the callback.
        try {
            //添加压缩配置
            Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();
            // OCR only runs when compression produces a bitmap; otherwise a message is shown. The
            // callback's failure flag and throwable are not read.
            Tiny.getInstance().source(tempUri).asBitmap().withOptions(options).compress(new BitmapCallback() {
                @Override
                public void callback(boolean b, Bitmap bitmap, Throwable t) {
                    if (bitmap!=null){
                        // 本地ocr识别
                        localre(bitmap);

                    } else {
                        showMessage("图片识别失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("图片识别失败");
        }

    }


    /**
     * Creates a fresh Tesseract instance for each image and ends it after reading, so no engine is
     * kept between calls; the work runs on whatever thread invokes it.
     */
    private void localre(Bitmap bitmap) {
        TessBaseAPI baseApi = new TessBaseAPI();
        //裁剪
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * 0.34), (int) (bitmap.getHeight() * 0.8), (int) (bitmap.getWidth() * 0.6 + 0.5), (int) (bitmap.getHeight() * 0.12 + 0.5));
        // TESSBASE_PATH 为训练数据所在的根目录
        baseApi.init(TESSBASE_PATH, DEFAULT_LANGUAGE);
        // Single-line mode suits the one-line strip, and the whitelist limits output to digits and
        // X or x; spaces in the result are stripped before it fills the field.
        baseApi.setPageSegMode(TessBaseAPI.PageSegMode.PSM_SINGLE_LINE);
        baseApi.setImage(bitmap2);
        // 设置白名单
        baseApi.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, "0123456789Xx");
        // 获得识别结果
        String recognizedText = baseApi.getUTF8Text();
        recognizedText = recognizedText.replace(" ", "");
        // 这里将识别结果直接显示在了输入框里面
        idCardNumber.setText(recognizedText);
        // clear releases the image and end frees the native engine, after which this instance
        // can't be used again.
        baseApi.clear();
        baseApi.end();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then as Base64 with DEFAULT flags, which inserts
     * line breaks into the output.
     */
    private String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Dismisses the progress dialog first so the tip isn't left behind it; each call builds a new
     * tip dialog stored in mAlertDialogView.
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
        WindowManager wm = this.getWindowManager();
        int displayWidth = wm.getDefaultDisplay().getWidth();
        Window windowView = mAlertDialogView.getWindow();
        windowView.setLayout((int) (displayWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽高
        windowView.setContentView(R.layout.dialog_success_tip);
        windowView.setBackgroundDrawableResource(R.mipmap.touming);
        TextView titleView = mAlertDialogView.findViewById(R.id.tv_title);
        TextView textSureView = mAlertDialogView.findViewById(R.id.tv_sure);
        //设置标题
        titleView.setText(message);
        textSureView.setText("知道了");
        // 确定
        textSureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removing all callbacks and messages cancels a pending album recognition, so setImage
            // does not run after the activity is destroyed.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be declared before mHandler, because field initializers run in textual order and the
     * handler needs this callback already assigned. Message what 0 starts recognition of the
     * stored tempUri; other codes do nothing but are still reported as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setImage();
                    break;

            }
            return true;
        }
    };

    /**
     * 声明一个弱引用的handler对象
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Holds its callback only weakly and forwards messages while the callback is still reachable;
     * the activity's mCallback field keeps it alive as long as the activity. The one-argument
     * constructor binds to the creating thread's looper, the main thread for an activity field.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<Handler.Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper mainLooper) {
            super(mainLooper);
            mWeakReference = new WeakReference<Handler.Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared reference drops the message without any effect.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        // Layout id that BaseActivity uses for this screen.
        return R.layout.activity_business_info;
    }
}
