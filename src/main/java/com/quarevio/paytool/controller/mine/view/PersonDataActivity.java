/*
 * Shows and edits the signed-in user's profile. Every onResume fetches the user record by the
 * stored user id, caches its fields in UserInfo, and fills in the nickname, account and round
 * avatar. Changing the avatar is a chain of callbacks: a permission check, a camera-or-album
 * choice, the system crop activity writing to a fixed file, Tiny compression, a token request
 * through QiNiuPresenter, and a Qiniu upload. The upload's returned key, prefixed with the stored
 * qnUrl, becomes headPortrait. Save sends headPortrait through PersonDataPresenter only when both
 * imageKey and headPortrait are non-empty, and one ProgressDialog is shared by every step of the
 * chain.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.model.PersonDataView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.PublishTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */
public class PersonDataActivity extends BaseActivity implements PersonDataView, QiNiuView, FindUserByIdView {

    /**
     * Assigned by PersonDataActivity_ViewBinding from layout ids of the same names, and set back
     * to null by its unbind.
     */
    View titleBarView;
    TextView personDataNickName;
    TextView personDataAccount;
    ImageView changeIcon;
    TextView titleBarSave;

    /**
     * Built in init from userId and the version name; each one reports back through the matching
     * view interface this activity implements.
     */
    private PersonDataPresenter presenter;
    private QiNiuPresenter qiNiuPresenter;
    private File compressFile = null;
    /**
     * userId and qnUrl are read from UserInfo in init. headPortrait is set only when an upload
     * succeeds, and qnToken only in onQNToken.
     */
    private String userId = "", headPortrait = "", qnUrl = "", qnToken;
    /**
     * Created lazily by cutImage or setImageToView and never set back to null. Later steps show
     * the same instance again after it has been dismissed.
     */
    private ProgressDialog dialog;//圈圈进度框
    private AlertDialog mAlertDialogView;//提示使用的dialog

    private UploadManager uploadManager;
    /**
     * Holds either the camera output URI or the picked album URI; onActivityResult passes it to
     * cutImage.
     */
    private Uri tempUri = null;
    /**
     * Set by getOutputMediaFileUri or getAlbumFile. In the album branch its only use is the
     * non-null check that gates cropping.
     */
    private File imageFile = null;
    /**
     * Set as soon as uploadPic starts. Save also needs headPortrait, which stays empty while the
     * upload is still running.
     */
    private String imageKey = "";
    private FindUserByIdPresenter findUserByIdPresenter;
    /**
     * Edge length in pixels of the square crop, computed in init as 99dp through
     * PublishTools.dip2Px.
     */
    private int picHeight;
    /**
     * Request code for the camera capture, matched by the first case in onActivityResult.
     */
    private final int TAKE_PICTURE = 520;
    /**
     * Set together with imageFile in getOutputMediaFileUri. A camera result is cropped only when
     * this is non-null.
     */
    private String cameraPath = null;
    /**
     * Fixed crop output URI set in cutImage. It is read by the crop result branch and used as the
     * Tiny compression source.
     */
    private Uri mUritempFile = null;
    /**
     * Nickname from the latest fetch, handed to ChangeNickNameActivity so it can show the current
     * value.
     */
    private String nickName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after ChangeNickNameActivity, so an
        // edited nickname is shown without extra wiring.
        super.onResume();

        //请求用户信息
        findUserByIdPresenter.findUserById(userId);
    }

    @Override
    public void onFindUserById(FindUserByIdBean findUserByIdBean) {
        // Caches the server record before updating the views, so other screens reading UserInfo
        // see the same values. The Glide load runs only for a non-empty URL, so the layout's own
        // image stays when no avatar is set.
        saveUserInform(findUserByIdBean);

        nickName = findUserByIdBean.getDataInfo().getNickName();
        personDataNickName.setText(findUserByIdBean.getDataInfo().getNickName());
        personDataAccount.setText(findUserByIdBean.getDataInfo().getAccount());
        if (findUserByIdBean.getDataInfo().getHeadPortrait().length() != 0) {
            //已设置头像
            Glide.with(PersonDataActivity.this)
                    .load(findUserByIdBean.getDataInfo().getHeadPortrait())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(changeIcon);
        }
    }

    @Override
    public void onFailer(String message) {
        // Re-enables Save, which the save branch of onClick disables, and hides any progress
        // dialog. It then shows the server message, or a generic network text when the message is
        // empty.
        titleBarSave.setClickable(true);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            //请求发生异常
            showToast(message);
        } else {
            //请求发生异常
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Reached through the binding's click listeners for the four bound ids.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeIcon:
                //修改头像
                hideKeyboard(this);

                startCamera();
                break;
            case R.id.titleBarSave:
                //保存信息
                hideKeyboard(this);

                // Both must be non-empty. imageKey is filled when an upload starts and
                // headPortrait only when it succeeds, so a tap mid-upload also lands in the prompt
                // branch.
                if (imageKey.length() == 0 || headPortrait.length() == 0) {
                    //没有修改头像
                    titleBarSave.setClickable(true);
                    showToast("请先选择头像");
                } else {
                    // Inside this else headPortrait is already non-empty, so Save is always
                    // disabled before the request; onChangePersonData or onFailer enables it
                    // again.
                    if (headPortrait.length() != 0) {
                        //头像有改动
                        titleBarSave.setClickable(false);
                    }
                    // Sends an empty third argument, so only the avatar URL is submitted from this
                    // screen.
                    presenter.editPersonData("0", userId, "", headPortrait);//个人资料
                }
                break;
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.nickNameRel:
                //修改昵称
                Intent intent = new Intent(this, ChangeNickNameActivity.class);
                intent.putExtra("nickName", nickName);
                startActivity(intent);
                break;
        }
    }

    /**
     * 打开相机
     */
    private void startCamera() {
        // Asks for both permissions together if either is missing; the answer arrives in
        // onRequestPermissionsResult under the same request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11002);
        } else {
            showChooseDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11002:
                //相机权限申请结果
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    showChooseDialog();
                } else {
                    //用户不同意，向用户展示该权限作用
                    Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 展示图片选择框
     */
    private void showChooseDialog() {
        // List order fixes the positions the listener switches on: 0 opens the camera and 1 opens
        // the album.
        List<String> menuList = new ArrayList<>();
        menuList.add("拍照");
        menuList.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //相机拍照
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Besides returning the URI, this sets imageFile and cameraPath, and
                        // onActivityResult checks cameraPath afterwards.
                        tempUri = getOutputMediaFileUri();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        startActivityForResult(intent, TAKE_PICTURE);
                        break;
                    case 1:
                        //从相册选图
                        Intent imageIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The result comes back through the album branch of onActivityResult.
                        startActivityForResult(imageIntent, 11004);//选择图片
                        break;
                }
            }
        }, menuList, 185);
    }

    /**
     * Builds Pictures/paytool/personIcon_ plus a yyyyMMdd_HHmmss stamp plus .png, creating the
     * directory when needed and returning null if that fails. Two calls within the same second
     * produce the same name.
     */
    protected Uri getOutputMediaFileUri() {
        //第一步  指定存储目录
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        //第二步  检查是否创建成功
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        //第三步  创建媒体文件
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = timeStampFormat.format(new Date());
        imageFile = new File(mediaStorageDir.getPath() + File.separator + "personIcon_" + timeStamp + ".png");
        cameraPath = imageFile.getAbsolutePath();
        Log.e("测试拍照", "cameraPath= " + cameraPath);
        return Uri.fromFile(imageFile);
    }

    /**
     * 显示弹窗
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int bankBgImg) {
        // The last argument is passed through unchanged. The dialog is shown only while the
        // activity is not finishing, and the returned instance is ignored by the caller.
        BottomAlbumCameraDialog dialog =
                new BottomAlbumCameraDialog(this,
                        R.style.transparentFrameWindowStyle,
                        listener,
                        names,
                        bankBgImg);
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
        // resultCode is read only for the camera capture. The other branches rely on their own
        // null checks.
        switch (requestCode) {
            case TAKE_PICTURE:
                // A cancelled capture, or a lost cameraPath, leaves the screen unchanged and opens
                // no progress dialog.
                if (resultCode == RESULT_OK && cameraPath != null) {
                    cutImage(tempUri);
                    Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                }
                break;
            case 11004:
                //相册选图返回
                if (data != null) {
                    // The picked image is cropped only if getAlbumFile also succeeds, meaning the
                    // Pictures/paytool directory exists or could be created.
                    tempUri = data.getData();
                    imageFile = getAlbumFile();
                    if (tempUri != null && imageFile != null) {
                        cutImage(tempUri);
                    }
                }
                break;
            case 11005:
                //裁剪返回
                if (data != null && mUritempFile != null) {
                    setImageToView(mUritempFile);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(this, "无法获取裁剪的图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 创建相册选图的文件
     */
    private File getAlbumFile() {
        //第一步  指定存储目录
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "paytool");
        //第二步  检查是否创建成功
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        //第三步  创建媒体文件
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = timeStampFormat.format(new Date());
        // Uses a capital P prefix, unlike the camera file. Only the File object is built; nothing
        // is written to disk here.
        return new File(mediaStorageDir.getPath() + File.separator + "PersonIcon_" + timeStamp + ".png");
    }

    /**
     * 调用系统裁剪图片方法
     */
    protected void cutImage(Uri uri) {
        // The dialog is created once and then reused. Its width is 90 percent of the display, so a
        // 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972.
        if (dialog == null) {
            dialog = ProgressDialog.show(PersonDataActivity.this, "", "正在上传，请稍后", false, false);
        }
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); //设置宽度
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        // A null uri is only logged; the crop intent is still sent.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        // Requests a 1:1 crop scaled to picHeight by picHeight. The output goes to small.png at
        // the external storage root, so every crop overwrites the same file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);//1:1的比例裁剪
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", picHeight);
        intent.putExtra("outputY", picHeight);
        mUritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.png");
        intent.putExtra("output", mUritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 11005);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    protected void setImageToView(Uri imgUri) {
        // Shows the same dialog as cutImage when it already exists; the string resource message
        // applies only when the dialog is created here.
        if (dialog == null) {
            dialog = ProgressDialog.show(PersonDataActivity.this, "", getResources().getString(R.string.dialogMessage01), false, false);
        }
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); //设置宽度
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        try {
            // If the crop file cannot be opened, the exception is printed and a message replaces
            // the progress dialog.
            Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imgUri));
            //上传图片
            uploadPic(photo);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showMessage("无法获取裁剪的图片");
        }
    }

    /**
     * 上传头像
     */
    private void uploadPic(Bitmap photo) {
        //生成图片名
        imageKey = "icon_" + userId + "_" + System.currentTimeMillis() + ".png";
        // The key suffix is wall-clock time (System.currentTimeMillis).
        Log.e("imagePath", "imageKey=" + imageKey);
        // For userId 42, imageKey reads icon_42_ followed by the millisecond count and .png. The
        // same key is later passed to the upload, and Save checks it.
        try {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Compression runs asynchronously from the crop (mUritempFile). Only a non-empty
            // outfile sets compressFile and requests a token. A null or empty result ends the chain
            // with a message.
            Tiny.getInstance().source(mUritempFile).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (outfile == null || "".equals(outfile)) {
                        showMessage("图片压缩失败");
                    }
                    if (outfile != null) {
                        if (!"".equals(outfile)) {
                            compressFile = new File(outfile);
                            //请求七牛token
                            qiNiuPresenter.getQNToken();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while setting up the compression call; failures reported
            // inside the callback take the outfile path above.
            e.printStackTrace();
            showMessage("图片压缩失败");
        }
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // Needs to run after uploadPic has set compressFile and imageKey, because updateImage
        // reads both fields at this point.
        qnToken = qiNiuTokenBean.getDataInfo();
        Log.i("qiniu", "qnToken = " + qnToken);
        updateImage();
    }

    @Override
    public void onQNFailer(String message) {
        // Goes through showMessage, so the progress dialog is dismissed before the alert appears.
        showMessage("获取七牛token失败");
    }

    /**
     * 上传头像
     */
    private void updateImage() {
        // Starts a new thread that passes the current compressFile and imageKey to the upload.
        new Thread() {
            public void run() {
                qnUpdateIamge(compressFile, imageKey);
            }
        }.start();
    }

    /**
     * 七牛上传方法
     */
    private void qnUpdateIamge(File file, String key20) {
        // Passes no extra upload options. On success, qnUrl "A/" plus the returned key
        // "icon_42_1.png" gives headPortrait "A/icon_42_1.png". A JSONException is only printed,
        // which leaves headPortrait unchanged and the progress dialog showing.
        uploadManager.put(file, key20, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            try {
                                headPortrait = qnUrl + res.getString("key");
                                Log.e("imagePath", "headPortrait=" + headPortrait);
                                Glide.with(PersonDataActivity.this)
                                        .load(headPortrait)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))//图片成圆型
                                        .into(changeIcon);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail" + info.toString());
                            showMessage("七牛上传失败");
                        }
                    }
                }, null);
    }

    /**
     * 展示提示
     */
    private void showMessage(String message) {
        // Every failure path in the avatar chain ends here, so this dismiss is what closes the
        // shared progress dialog on error.
        if (dialog != null) {
            dialog.dismiss();
        }

        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!isFinishing()) {
            mAlertDialogView.show();
        }
        // The window layout and content are set after show(), because AlertDialog installs its own
        // content on first show and would replace anything set earlier. The dialog is not
        // cancelable, so only the button closes it.
        Display d = getWindowManager().getDefaultDisplay();
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView titleTv = mAlertDialogView.findViewById(R.id.tv_title);
        TextView sureTv = mAlertDialogView.findViewById(R.id.tv_sure);
        titleTv.setText(message);
        sureTv.setText("知道了");
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    @Override
    public void onChangePersonData(String message) {
        // The message argument is ignored and a fixed success text is shown. Save is enabled
        // again here.
        titleBarSave.setClickable(true);
        // Uses the same alert layout as showMessage, but leaves the progress dialog alone.
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!isFinishing()) {
            mAlertDialogView.show();
        }
        Display d = getWindowManager().getDefaultDisplay();
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView titleTv = mAlertDialogView.findViewById(R.id.tv_title);
        TextView sureTv = mAlertDialogView.findViewById(R.id.tv_sure);
        titleTv.setText("修改成功");
        sureTv.setText("知道了");
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    private void init() {
        //设置统一版本标题栏的高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        picHeight = PublishTools.dip2Px(this, 99f);

        userId = UserInfo.getString(this, "userID", "");
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        // Chunk size is 512 * 1024 = 524288 bytes and the chunking threshold is 1024 * 1024 =
        // 1048576 bytes. A file above the threshold, for example one of 3 MiB, is sent as 6
        // chunks, while a small cropped avatar goes in one request. Timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .zone(QiNiuZone.zone())       // 上传服务器：设置 paytool.server 时为该服务器
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .build();
        uploadManager = new UploadManager(config);

        // Runs after userId is read, so all three presenters carry it. They share the same fixed
        // second and fifth arguments, and an exception is only printed.
        try {
            String versionCode = WelcomeActivity.getVersionName(this);
            presenter = new PersonDataPresenter(this, userId, "0", versionCode, "channelCode");
            qiNiuPresenter = new QiNiuPresenter(this, userId, "0", versionCode, "channelCode");
            findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", versionCode, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户信息
     */
    private void saveUserInform(FindUserByIdBean findUserByIdBean) {
        // Overwrites each cached key with the server value, including userID itself. Numeric
        // profit values are turned into strings with + "" before they are saved.
        UserInfo.saveString(this, "userID", findUserByIdBean.getDataInfo().getId());
        UserInfo.saveInt(this, "userLevel", findUserByIdBean.getDataInfo().getUserLevel());
        UserInfo.saveString(this, "userAccount", findUserByIdBean.getDataInfo().getAccount());
        UserInfo.saveString(this, "userPhone", findUserByIdBean.getDataInfo().getPhone());
        UserInfo.saveInt(this, "userIsAuthentication", findUserByIdBean.getDataInfo().getIsAuthentication());
        UserInfo.saveString(this, "userNickName", findUserByIdBean.getDataInfo().getNickName());
        UserInfo.saveString(this, "userRecCode", findUserByIdBean.getDataInfo().getRecCode());
        UserInfo.saveString(this, "userProfitPos", findUserByIdBean.getDataInfo().getProfitPos() + "");
        UserInfo.saveString(this, "userProfitCard", findUserByIdBean.getDataInfo().getProfitCard() + "");
        UserInfo.saveString(this, "userProfitIntegral", findUserByIdBean.getDataInfo().getProfitIntegral() + "");
        UserInfo.saveString(this, "userProfitActivation", findUserByIdBean.getDataInfo().getProfitActivation() + "");
        UserInfo.saveString(this, "userProfitTotal", findUserByIdBean.getDataInfo().getProfitTotal() + "");
        UserInfo.saveString(this, "userHeadPortrait", findUserByIdBean.getDataInfo().getHeadPortrait());
        UserInfo.saveInt(this, "userAgentNum", findUserByIdBean.getDataInfo().getAgentNum());
        UserInfo.saveInt(this, "userMerchantNum", findUserByIdBean.getDataInfo().getMerchantNum());
        UserInfo.saveString(this, "userAgentCode", findUserByIdBean.getDataInfo().getAgentCode());
        UserInfo.saveString(this, "userCardNo", findUserByIdBean.getDataInfo().getCardNo());
        UserInfo.saveString(this, "userRealName", findUserByIdBean.getDataInfo().getRealName());
        UserInfo.saveString(this, "userCardFront", findUserByIdBean.getDataInfo().getCardFront());
        UserInfo.saveString(this, "userCardReverse", findUserByIdBean.getDataInfo().getCardReverse());
        UserInfo.saveString(this, "userCardHoldFront", findUserByIdBean.getDataInfo().getCardHoldFront());
        UserInfo.saveString(this, "userCardHoldReverse", findUserByIdBean.getDataInfo().getCardHoldReverse());
    }
}
