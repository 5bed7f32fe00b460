/*
 * Collects a courier company, a tracking number and an uploaded invoice photo, then submits a
 * cash-withdrawal request that uses mailed invoices. The photo comes from the camera or the album
 * and goes to onActivityResult, then setImageUri, which posts a delayed handler message. The
 * handler compresses the image with Tiny and asks QiNiuPresenter for an upload token. onQNToken
 * starts a background upload through UploadManager, and on success invoicePhoto becomes the public
 * URL and the preview is loaded. These steps pass their results to each other through shared
 * fields (tempUri, imageFile, compressFile, imageKey, qnToken, invoicePhoto), so each step must
 * finish before the next one reads them.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyView;
import com.quarevio.paytool.controller.wallet.presenter.WithdrawDepositPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives upload-token callbacks (onQNToken, onQNFailer) from QiNiuPresenter and withdrawal
 * results (onWithdrawDepositApply, onFailer) from WithdrawDepositPresenter.
 */
public class WithdrawDepositExpressageActivity extends BaseActivity implements QiNiuView, WithdrawDepositApplyView {

    /**
     * These view fields are filled by the generated binding class and set back to null when it
     * unbinds.
     */
    View titleBarView;
    EditText wdiCompanyName;
    EditText wdiTrackingNumber;
    ImageView wdiPic;
    ImageView wdiUpdatePic;
    /**
     * Holds the full public URL of the uploaded invoice; it stays empty until an upload succeeds,
     * and isCanSubmit refuses to submit while it is empty.
     */
    private String invoicePhoto = "";

    //七牛
    private QiNiuPresenter qiNiuPresenter;
    private UploadManager uploadManager;//上传者

    //提现申请
    private WithdrawDepositPresenter depositPresenter;

    private ProgressDialog dialog;//加载图标
    private File compressFile = null;//进行质量压缩后的图片文件

    private String qnUrl = "";// 七牛的 external_url，每次需要从SP 中重新获取
    private String qnToken;//七牛 token
    /**
     * Holds the camera output URI or the album content URI; compression always reads from this
     * field.
     */
    private Uri tempUri = null;
    private File imageFile = null;
    /**
     * Set anew for each upload in uploadPic and read later by the upload thread.
     */
    private String imageKey = "";
    /**
     * The album request uses 11004 and the permission request uses 11002, so the three codes stay
     * distinct in the result callbacks.
     */
    private final int TAKE_PICTURE = 520;//请求后的requestCode
    private String cameraPath = null;//拍照图片本地路径
    private String userId;

    /**
     * Only "0" and "1" lead to a submission; any other value, including null, makes the confirm
     * button do nothing.
     */
    private String accountType;//提现到账户的类型  0 结算账户  1 活动账户
    private String machineTypeId;
    private String invoiceType;
    private String reteType;
    private String amountMoney;
    private String toJson;
    private String expressName;
    private String expressNumber;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_expressage;
    }

    /**
     * init runs before the extras are read, so both presenters exist before any click handler can
     * use them.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            machineTypeId=getIntent().getStringExtra("machineTypeId");
            invoiceType = getIntent().getStringExtra("invoiceType");
            reteType = getIntent().getStringExtra("reteType");
            amountMoney = getIntent().getStringExtra("money");
            accountType = getIntent().getStringExtra("accountType");
            // toJson is read only for the settlement account; for other types it stays null.
            if (!TextUtils.isEmpty(accountType)) {
                if ("0".equals(accountType)) {
                    //结算账户提现
                    toJson = getIntent().getStringExtra("toJson");
                }
            }
        }
    }

    //返回
    public void onBackViewClick() {
        hideKeyboard(this);
        finish();
    }

    //更改图片
    public void onWdipivRelClick() {
        hideKeyboard(this);
        startCamera();
    }

    //提交
    public void onWdiSubmitClick() {
        hideKeyboard(this);
        // The texts are trimmed, so input made only of whitespace counts as empty in isCanSubmit.
        expressName = wdiCompanyName.getText().toString().trim();
        expressNumber = wdiTrackingNumber.getText().toString().trim();
        if (isCanSubmit()) {
            //弹出对话框
            new AlertDialog.Builder(WithdrawDepositExpressageActivity.this)
                    .setMessage("确认提现？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The settlement account sends the toJson payload and the activity
                            // account sends machineTypeId; all other arguments are the same.
                            if ("0".equals(accountType)) {//结算账户
                                depositPresenter.cashApplicationWithMachineTypeIdAll(amountMoney, toJson, "1",
                                        invoicePhoto, expressName, expressNumber, invoiceType, reteType);
                            } else if ("1".equals(accountType)) {//活动账户
                                depositPresenter.cashApplicationWithMachineTypeId(amountMoney, machineTypeId, "1",
                                        invoicePhoto, expressName, expressNumber, invoiceType, reteType);
                            }
                        }
                    })
                    .setNegativeButton("否", null)
                    .setCancelable(false).show();
        }
    }

    /**
     * Passes machineTypeId on to the result screen and then finishes, so pressing back does not
     * return to this form.
     */
    @Override
    public void onWithdrawDepositApply(WithdrawDepositApplyBean bean) {
        //申请提现快递发票方式提交成功
        Intent intent = new Intent(this, WithdrawDepositResultActivity.class);
        intent.putExtra("machineTypeId",machineTypeId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailer(String msg) {
        // A null or empty server message falls back to the generic network-error text.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Both camera and storage permissions are needed because the photo is written to public
     * external storage; if either is missing, the chooser opens only from the permission callback.
     */
    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showChooseDialog();
        } else {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only grantResults[0] is checked, and it belongs to CAMERA because CAMERA is first in
            // the requested array.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showChooseDialog() {
        List<String> item = new ArrayList<>();
        item.add("拍照");
        item.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
                                                      @Override
                                                      public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                                          // The positions follow the order of the item list
                                                          // built above: 0 is take a photo and 1 is pick from
                                                          // the album.
                                                          switch (position) {
                                                              case 0:
                                                                  Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                                  //下面这句指定调用相机拍照后的照片存储的路径
                                                                  tempUri = getOutputMediaFileUri();
                                                                  intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                                                                  startActivityForResult(intent, TAKE_PICTURE);
                                                                  break;
                                                              case 1:
                                                                  // 打开相冊
                                                                  Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                                  startActivityForResult(intent1, 11004);
                                                                  break;
                                                          }
                                                      }
                                                  },
                item, 185);
    }

    //指定调用相机拍照后照片的储存路径
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        imageFile = new File(mediaStorageDir.getPath() + File.separator + "expressage_" + timeStamp + ".png");
        cameraPath = imageFile.getAbsolutePath();
        Log.e("测试拍照", "cameraPath= " + cameraPath);
        return Uri.fromFile(imageFile);
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> items, int bottomMargin) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle,
                listener, items, bottomMargin);
        if (!this.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; the camera branch instead requires the output file to exist,
        // and the album branch requires returned data.
        switch (requestCode) {
            case TAKE_PICTURE:
                if (cameraPath != null) {
                    Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                    // imageFile.exists() confirms the camera really wrote the photo before the
                    // upload chain starts.
                    if (tempUri != null && imageFile != null && imageFile.exists()) {
                        setImageUri();
                    }
                }
                break;
            case 11004:
                if (data != null) {
                    tempUri = data.getData();
                    // The album image itself is read through tempUri; getAlbumFile only has to
                    // return a non-null file so the check below passes.
                    imageFile = getAlbumFile();
                    if (tempUri != null && imageFile != null) {
                        setImageUri();
                    }
                }
                break;
        }
    }

    /**
     * Uses the same folder and naming pattern as the camera path but only builds the File object;
     * it returns null if the folder cannot be created.
     */
    private File getAlbumFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File imageFile = new File(mediaStorageDir.getPath() + File.separator + "expressage_" + timeStamp + ".png");
        return imageFile;
    }

    /**
     * The progress dialog is created once and reused, and its width is set to 90% of the display
     * (1080 px gives 972). The message with what = 1, sent after 1000 ms, is what starts the
     * compression and upload.
     */
    private void setImageUri() {
        if (dialog == null) {
            dialog = ProgressDialog.show(WithdrawDepositExpressageActivity.this, "", getResources().getString(R.string.dialogMessage01), false, false);
        }
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        Message msg = new Message();
        msg.what = 1;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Kept in a field so the activity holds a strong reference to it; WeakRefHandler holds it only
     * weakly.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                uploadPic(tempUri, imageFile);
            }
            return true;
        }
    };

    /**
     * The key has the form invoice_<userId>_<millis>.png, so with userId "12" it is invoice_12_
     * followed by the current epoch milliseconds. compressFile is set before the token request, so
     * onQNToken can rely on it.
     */
    private void uploadPic(Uri uri, File file) {
        // 上传发票图片的key
        imageKey = "invoice_" + userId + "_" + System.currentTimeMillis() + ".png";
        Log.e("imagePath", "invoicePhotoKey=" + imageKey);
        try {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // An empty or null output path counts as a failed compression, and the
                    // progress dialog is replaced by an error message.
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

    /**
     * 显示带结果提示弹框
     */
    private AlertDialog mAlertDialogView;

    /**
     * Dismisses the progress dialog first so the error message is not hidden behind it; the custom
     * layout is applied after show() because the window content is set at that point.
     */
    private void showMessage(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        Display display = getWindowManager().getDefaultDisplay();
        mAlertDialogView.getWindow().setLayout((int) (display.getWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvStay = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tvTitle.setText(msg);
        tvStay.setText("知道了");
        tvStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * The token is stored in qnToken before the upload thread starts, because qnUpdateIamge reads
     * it from that field.
     */
    @Override
    public void onQNToken(QiNiuTokenBean bean) {
        qnToken = bean.getDataInfo();
        updateImage();
    }

    @Override
    public void onQNFailer(String msg) {
        showMessage("获取七牛token失败");
    }

    /**
     * A new thread is started for each upload, and it reads compressFile and imageKey, which
     * uploadPic set earlier.
     */
    private void updateImage() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                qnUpdateIamge(compressFile, imageKey);
            }
        };
        thread.start();
    }

    /**
     * The completion handler updates invoicePhoto, the preview with 20 px rounded corners and the
     * upload icon; if the upload fails, a resource message is shown instead of changing those
     * views.
     */
    private void qnUpdateIamge(File file, String key) {
        uploadManager.put(file, key, qnToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);
                    try {
                        // For example, a response key of invoice_7_1546300800000.png is appended as
                        // is, so qnUrl must already end with its path separator.
                        invoicePhoto = qnUrl + res.getString("key");
                        Log.e("imagePath", "invoicePhoto=" + invoicePhoto);
                        Glide.with(WithdrawDepositExpressageActivity.this)
                                .load(invoicePhoto)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                .into(wdiPic);
                        wdiUpdatePic.setImageResource(R.mipmap.ion_opening_merchants_19);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.i("qiniu", "Upload Fail  " + info.toString());
                    showMessage(getResources().getString(R.string.dialogMessage03));
                }
            }
        }, null);
    }

    //提交申请 规则校验
    private boolean isCanSubmit() {
        // onWdiSubmitClick must set expressName and expressNumber before this runs; the checks run
        // in order, so only the first missing item is reported.
        if (expressName.length() == 0) {
            showToast("请输入快递公司名称");
            return false;
        }
        if (expressNumber.length() == 0) {
            showToast("请输入快递号");
            return false;
        }
        if (invoicePhoto.length() == 0) {
            showToast("请先选择发票图片");
            return false;
        }
        return true;
    }

    /**
     * 初始化控件
     */
    private void init() {
        //获取状态栏的高度 设置标题栏 高度
        int statusBarHeight = BaseUtil.getStatusBarHeight(WithdrawDepositExpressageActivity.this);
        // Sets the title-bar spacer to the status-bar height so the content starts below the
        // status bar.
        titleBarView.getLayoutParams().height = statusBarHeight;

        // Sets 512 KiB upload chunks and a 1 MiB threshold for chunked upload, a 10-second connect
        // timeout, a 60-second response timeout, and HTTPS with the zone chosen by QiNiuZone.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .zone(QiNiuZone.zone())
                .responseTimeout(60)
                .build();//创建七牛配置

        uploadManager = new UploadManager(config);//实例化七牛管理对象

        // Both values default to an empty string when they are not stored; qnUrl is read here once
        // per screen.
        userId = UserInfo.getString(WithdrawDepositExpressageActivity.this, "userID", "");
        qnUrl = UserInfo.getString(WithdrawDepositExpressageActivity.this, "qnUrl", "");

        try {
            String appVersion = WelcomeActivity.getVersionName(WithdrawDepositExpressageActivity.this);//当前版本号
            String channelIdStr = "channelCode";//当前渠道号

            // If anything in this block throws, the exception is only printed and the presenters
            // stay null.
            qiNiuPresenter = new QiNiuPresenter(WithdrawDepositExpressageActivity.this,
                    userId, "0", appVersion, channelIdStr);

            depositPresenter = new WithdrawDepositPresenter(WithdrawDepositExpressageActivity.this,
                    userId, "0", appVersion, channelIdStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the pending delayed message so an upload does not start after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializers run in source order, so mCallback is already set when this handler is
     * built.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Holds the callback only through a weak reference and ignores messages once it has been
     * collected; the one-argument constructor uses the Looper of the creating thread.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        public WeakRefHandler(Handler.Callback callback) {
            mWeakReference = new WeakReference<>(callback);
        }

        public WeakRefHandler(Handler.Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is checked again before use, so a callback collected between messages
            // is skipped instead of causing an exception.
            if (mWeakReference == null || mWeakReference.get() == null) {
                return;
            }
            mWeakReference.get().handleMessage(msg);
        }
    }
}
