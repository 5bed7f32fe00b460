/*
 * Collects a user's real-name verification data and submits it through
 * RealNameAuthentPresenter.editUser. The data is four photos (ID front, ID back, hand-held ID,
 * bank card front) plus name, ID number, settlement card number, bank, bank region, branch and
 * reserved phone. Tapping a photo row sets indexPicType to 2, 3, 7 or 8 and passes a permission
 * check and a camera/album chooser. The returned picture is previewed and, for types 2 and 8, read
 * by OCR to fill fields. One second later it is compressed, a Qiniu token is requested, and a
 * worker thread uploads it; the upload callback writes the URL into the matching qnImageKey slot.
 * At start the stored user record and settlement card prefill the form, and the finish button
 * validates every field before sending the four slot URLs.
 */
package com.quarevio.paytool.controller.authentication.view;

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
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.authentication.bean.RealNameAuthentBean;
import com.quarevio.paytool.controller.authentication.model.RealNameAuthentView;
import com.quarevio.paytool.controller.authentication.presenter.RealNameAuthentPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BankInfoBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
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
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements four view interfaces so that each presenter created in init can report back through
 * the matching on... method of this activity.
 */
public class RealNameAuthenticationActivity extends BaseActivity implements QiNiuView, RealNameAuthentView, FindUserByIdView, ChangeDebitCardView {

    //   标题栏
    @BindView(R.id.titleBarView)
    View titleBarView;

    /**
     * Hidden by default; onFindUserById shows it with the server remark only when the stored
     * verification status is 3.
     */
    @BindView(R.id.rnAuthentReason)
    TextView rnAuthentReason;
    /**
     * Each picture row has a preview and a check mark. Both are set by setImage after a new pick
     * and by onFindUserById when a stored URL exists.
     */
    @BindView(R.id.rnAuthentPic01)
    ImageView rnAuthentPic01;
    @BindView(R.id.rnAuthentPic01check)
    ImageView rnAuthentPic01check;
    @BindView(R.id.rnAuthentPic02)
    ImageView rnAuthentPic02;
    @BindView(R.id.rnAuthentPic02check)
    ImageView rnAuthentPic02check;
    @BindView(R.id.rnAuthentPic03)
    ImageView rnAuthentPic03;
    @BindView(R.id.rnAuthentPic03check)
    ImageView rnAuthentPic03check;
    @BindView(R.id.rnAuthentPic04)
    ImageView rnAuthentPic04;
    @BindView(R.id.rnAuthentPic04check)
    ImageView rnAuthentPic04check;
    @BindView(R.id.rnAuthentName)
    EditText rnAuthentName;//              姓名
    @BindView(R.id.rnAuthentIDCard)
    EditText rnAuthentIDCard;//            身份证号
    @BindView(R.id.rnAuthentBank)
    EditText rnAuthentBank;//              银行卡号
    @BindView(R.id.rnAuthentBankName)
    EditText rnAuthentBankName;//          所属银行
    /**
     * Filled either by the region picker callback or by onChangeDebitCard from the stored
     * settlement card.
     */
    @BindView(R.id.rnAuthentBankAddress)
    TextView rnAuthentBankAddress;//       银行所在地区
    @BindView(R.id.rnAuthentBankName02)
    TextView rnAuthentBankName02;//        所属支行
    @BindView(R.id.rnAuthentPhone)
    EditText rnAuthentPhone;//             预留手机号

    /**
     * Loads the stored settlement card; the result arrives in onChangeDebitCard or
     * onChangeDebitCardEmpty.
     */
    private PersonDataPresenter changeDebitCardPresenter;//     加载接口

    private FindUserByIdPresenter findUserByIdPresenter;//        加载接口
    private QiNiuPresenter qiNiuPresenter;
    /**
     * One progress dialog shared by picking, OCR and upload. It is dismissed by the bank card OCR
     * callback, a successful upload, showMessage and onRealNameAuthent, whichever comes first.
     */
    private ProgressDialog dialog;
    private String userId;
    /**
     * Success dialog created in onRealNameAuthent; mAlertDialog2 is the general message dialog
     * that showMessage recreates on every call.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog mAlertDialog2;
    /**
     * Empty defaults matter: the validation methods use length checks, so an empty string means
     * not chosen yet and the form starts in that state.
     */
    private String bankName = "";
    private String bankSubBranch = "";
    private String cardNo;
    private String realName;
    /**
     * Region ids and Chinese names, written together by the picker callback or by
     * onChangeDebitCard and sent unchanged by editUser.
     */
    private String bankProvinceId = "";
    private String bankCityId = "";
    private String bankAreaId = "";
    private String provincecn = "";
    private String citycn = "";
    private String areacn = "";
    private String cardNumber;
    private String reservePhone;
    /**
     * Built once in setAddressPickView during init, so it exists before the region row can be
     * tapped.
     */
    private OptionsPickerView pvOptions;
    private RealNameAuthentPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @OnClick({R.id.titleBarBack, R.id.rnAuthentRel01, R.id.rnAuthentRel02, R.id.rnAuthentRel03, R.id.rnAuthentRel04, R.id.rnAuthentBankAddressRel, R.id.rnAuthentBankName02Rel, R.id.rnAuthentOver})
    public void onClick(View view) {
        // Every branch hides the keyboard first so the soft keyboard does not stay over a dialog,
        // picker or new screen.
        switch (view.getId()) {
            case R.id.titleBarBack: // 返回
                hideKeyboard(this);
                finish();
                break;
            case R.id.rnAuthentRel01: // 重新选择身份证正面图片
                hideKeyboard(this);
                // Type codes decide the whole picture path: 2 goes to slot 0, 3 to slot 1, 7 to
                // slot 2 and 8 to slot 3 of qnImageKey. They also pick the camera (7 uses the
                // system camera, the others MyCameraActivity) and the OCR step (2 reads the ID, 8
                // reads the bank card).
                indexPicType = 2;// 证件正面类型为2
                startCamera(); // 开始相机
                break;
            case R.id.rnAuthentRel02: // 证件背面
                hideKeyboard(this);
                indexPicType = 3;// 证件背面类型为3
                startCamera();
                break;
            case R.id.rnAuthentRel03:// 手持证件
                hideKeyboard(this);
                indexPicType = 7;
                startCamera();
                break;
            case R.id.rnAuthentRel04: // 银行卡正面
                hideKeyboard(this);
                indexPicType = 8;
                startCamera();
                break;
            case R.id.rnAuthentBankAddressRel: // 银行所在地区
                hideKeyboard(this);
                // The bank name is taken from the text field at tap time. The region picker opens
                // only once a bank is known, and the name is stored for the branch search.
                bankName = rnAuthentBankName.getText().toString().trim();
                if (bankName.length() != 0) {
                    pvOptions.show();
                } else {
                    showToast("请先确认所属银行");
                }
                break;
            case R.id.rnAuthentBankName02Rel: // 所属支行
                hideKeyboard(this);
                // isAddress shows its own toast when something is missing, so nothing more is
                // needed on false.
                boolean isAddress = isAddress(); // 信息是否填写完整
                if (isAddress) {
                    Intent intent03 = new Intent(this, CheckSubBranchActivity.class); // 跳转
                    String branchCN = null;
                    // The search text is the bank name plus at most the first two characters of
                    // the city name. A three-character city "ABC" gives "AB", a two-character city
                    // is used whole, and a null or empty city adds nothing.
                    if (citycn != null && !"".equals(citycn)) {
                        if (citycn.length() > 2) {
                            branchCN = citycn.substring(0, 2);
                        } else {
                            branchCN = citycn;
                        }
                    } else {
                        branchCN = "";
                    }
                    intent03.putExtra("bankAffiliatedBankName", (bankName + branchCN));
                    // Request code 11 comes back to onActivityResult, which reads the chosen
                    // branch from the "BranchBankCN" extra.
                    startActivityForResult(intent03, 11);
                }
                break;
            case R.id.rnAuthentOver:// 完成
                hideKeyboard(this);
                // isAuhentication also copies the trimmed field texts into realName, cardNo,
                // cardNumber, bankName and reservePhone. It must run before editUser, which sends
                // those fields.
                boolean isAuhentication = isAuhentication(); // 信息是否填写完整
                if (isAuhentication) {
                    // Region ids and names come from the picker or the loaded card, not from the
                    // address text view, and the four image arguments are the slot URLs in slot
                    // order.
                    presenter.editUser(this, userId, cardNo, realName, qnImageKey.get(0), qnImageKey.get(1),
                            qnImageKey.get(2), qnImageKey.get(3), cardNumber,
                            bankName, bankProvinceId, bankCityId, bankAreaId, provincecn, citycn, areacn, bankSubBranch, reservePhone);
                }
                break;
        }
    }

    @Override
    public void onRealNameAuthent(RealNameAuthentBean authentBean) {
        if (dialog != null) {
            dialog.dismiss();
        }

        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialog.show();
        }
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The dialog is 0.9 of the screen width: on a 1080 px wide display the cast gives 972 px,
        // with height wrapping the content.
        mAlertDialog.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialog.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialog.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialog.findViewById(R.id.tv_sure);
        tv_title.setText("提交成功");
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                ActivityCollector.finishAll();
                Intent intentt = new Intent(RealNameAuthenticationActivity.this, MainIndexActivity.class);
                startActivity(intentt);
            }
        });

    }

    @Override
    public void onFailer(String failer) {
        showToast(failer);
    }

    /**
     * 开始相机
     */
    private void startCamera() {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //用户已经授予权限
            showChooseDialog(); // 更换图片
        } else {
            //申请授权
            String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Camera and storage must both be granted before the chooser opens. Otherwise both are
            // requested with code 11002, which onRequestPermissionsResult answers.
            ActivityCompat.requestPermissions(this, mPermissionList, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意授权
                showChooseDialog(); // 更换图片
            } else {
                //用户拒绝授权
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the two-entry chooser: position 0 opens a camera and position 1 opens the gallery
     * with request code 11004. indexPicType, set before this call, selects which camera position 0
     * launches.
     */
    private void showChooseDialog() {
        List<String> typeList = new ArrayList<>();
        String item01 = "拍照";
        typeList.add(item01);
        String item02 = "相册";
        typeList.add(item02);
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (indexPicType == 7) {//               手持证件
                            // 拍照
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 将拍取的在相机上的照片保存为Uri传递出去
                            tempUri = getOutputMediaFileUri();
                            // With EXTRA_OUTPUT the camera writes the picture to that file, so the
                            // TAKE_PICTURE result is read from the cameraPath and imageFile fields
                            // set by getOutputMediaFileUri rather than from the result intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

                            startActivityForResult(intent, TAKE_PICTURE);
                        } else if (indexPicType == 2 || indexPicType == 3 || indexPicType == 8) {// 身份证、银行卡 使用自定义相机
                            //打开相机
                            Intent intent01 = new Intent(RealNameAuthenticationActivity.this, MyCameraActivity.class);
                            // MyCameraActivity returns the saved picture's path in the "imagePath"
                            // extra, handled under request code 222.
                            startActivityForResult(intent01, 222);
                        }

                        break;
                    case 1:
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intent intent = new Intent(Intent.ACTION_PICK, uri);
                        startActivityForResult(intent, 11004);
                        break;
                }
            }
        }, typeList, 185);
    }

    // 创建一个图片URL地址
    protected Uri getOutputMediaFileUri() {
        // 拍照所得的图片目录
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        // Creates Pictures/paytool on external storage when absent. If creation fails it returns
        // null, tempUri becomes null, and the TAKE_PICTURE result then stops at its tempUri check.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // Create a media file name
        String timeString = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // Names use the yyyyMMdd_HHmmss pattern, so two captures in the same second get the same
        // path. Setting imageFile and cameraPath here is what lets the TAKE_PICTURE result find
        // the file.
        imageFile = new File(mediaStorageDir.getPath() + File.separator + "rnaAll_" + timeString + ".png");
        // 将图片物理位置传递出去
        cameraPath = imageFile.getAbsolutePath();
        Log.e("测试拍照", "拍照  cameraPath= " + cameraPath);

        Uri uri = Uri.fromFile(imageFile);

        return uri;
    }

    /**
     * The chooser is shown only while the activity is not finishing, so no window is attached to a
     * closing activity.
     */
    private BottomAlbumCameraDialog showDialog(final BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int tag) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle, listener, names, tag);
        if (!this.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each branch instead checks for the data it needs, so a
        // cancelled camera or picker falls out of its branch.
        switch (requestCode) {
            case TAKE_PICTURE:              // 拍照获取图片
                if (cameraPath == null) {   // 判断返回的照片地址是否为空
                    return;
                }
                Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                // cameraPath can still hold an earlier capture, so the existence check on
                // imageFile is what stops a cancelled capture: the camera never created the new
                // file.
                if (tempUri == null || imageFile == null || !imageFile.exists()) {// 判断返回照片的对象是否为空,文件是否存在
                    return;
                }
                setImageUri(cameraPath); // 设置图片
                break;
            case 222:   //打开相机拍照回调
                // data is null when the custom camera closes without a result, and then nothing
                // changes.
                if (data != null) {
                    String imagePath = data.getStringExtra("imagePath");
                    if (imagePath != null) {
                        cameraPath = imagePath;
                        Log.e("测试拍照", "回调  cameraPath= " + cameraPath);
                        imageFile = new File(cameraPath); // 将图片地址转换为file
                        tempUri = Uri.fromFile(imageFile);
                        if (imageFile != null) {
                            setImageUri(cameraPath);
                        } else {
                            showMessage("文件为空");
                        }

                    } else {
                        showMessage("图片地址为空");
                    }
                }
                break;
            // Preview and upload use the content URI in tempUri, and recognition the picked
            // picture's own file. getAlbumFile only supplies a path, which is checked for null.
            case 11004:          // 相册回调
                if (data != null) {
                    // tempUri keeps the gallery content URI for preview and compression, while the
                    // real path from BaseUtil.getRealPathFromURI is what recognition reads.
                    tempUri = data.getData();
                    imageFile = getAlbumFile();
                    if (tempUri != null) {
                        if (imageFile != null) {
                            setImageUri(BaseUtil.getRealPathFromURI(this, tempUri));
                        }
                    }
                }
                break;
            case 11:        // 所属支行
                if (data != null) {
                    // The chosen branch replaces bankSubBranch, and setSubBranchData redraws the
                    // branch row.
                    bankSubBranch = data.getStringExtra("BranchBankCN");
                    setSubBranchData();
                }
                break;
        }
    }

    private File getAlbumFile() {
        File file;
        // 拍照所得的图片目录
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        // Same directory rule as getOutputMediaFileUri. A null result here makes the gallery
        // branch skip the picture entirely.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // Create a media file name
        String timeString = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // Only a path is built; nothing is written to it, and unlike getOutputMediaFileUri it sets
        // no fields.
        file = new File(mediaStorageDir.getPath() + File.separator + "rnaAll_" + timeString + ".png");
        Log.e("测试拍照", "相册  file.getAbsolutePath()= " + file.getAbsolutePath());

        return file;

    }

    /*****
     * 设置图片
     *****/
    private void setImageUri(String imagePath) {
        // Per type: 2 starts ID-front recognition and shows the loading dialog, 3 and 7 show the
        // dialog only, and 8 shows a card-specific dialog and then starts card recognition.
        // setImage runs afterwards in every case, previewing the picture and scheduling the
        // upload.
        if (indexPicType == 2) {
            dialog = null;
            String idCardSide = "front";
            recIDCard(idCardSide, imagePath, indexPicType);
            Log.d("文件路径", imagePath);
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            Display display01 = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp01 = dialog.getWindow().getAttributes();
            lp01.width = (int) (display01.getWidth() * 0.9); //宽度为屏幕的0.9
            dialog.getWindow().setAttributes(lp01);
            dialog.show();
        } else if (indexPicType == 3) {
            dialog = null;
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            Display display01 = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp01 = dialog.getWindow().getAttributes();
            lp01.width = (int) (display01.getWidth() * 0.9); //宽度为屏幕的0.9
            dialog.getWindow().setAttributes(lp01);
            dialog.show();
        } else if (indexPicType == 7) {
            dialog = null;
            dialog = ProgressDialog.show(this, "", "正在加载", false, false);
            Display display01 = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp01 = dialog.getWindow().getAttributes();
            lp01.width = (int) (display01.getWidth() * 0.9); //宽度为屏幕的0.9
            dialog.getWindow().setAttributes(lp01);
            dialog.show();
        } else if (indexPicType == 8) {
            dialog = null;
            dialog = ProgressDialog.show(this, "", "正在识别银行卡号", false, false);
            Display display01 = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp01 = dialog.getWindow().getAttributes();
            lp01.width = (int) (display01.getWidth() * 0.9); //宽度为屏幕的0.9
            dialog.getWindow().setAttributes(lp01);
            dialog.show();
            // Recognition starts after the dialog exists, so its callback has a dialog to dismiss.
            recBankCard(imagePath);
        }
        setImage();

    }

    //  加载 身份证识别
    private void recIDCard(final String idCardSide, final String imagePath, final int picType) {
        // 身份证识别
        IDCardParams param = new IDCardParams();
        // Recognition reads a file from imagePath, which is why gallery picks pass a resolved file
        // path rather than the content URI.
        param.setImageFile(new File(imagePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(40);

        // The request is asynchronous. picType is the value captured at call time, so a row tapped
        // before the answer arrives does not change which result is applied.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                if (result != null) {

                    //  只有识别正面信息，才能获取 姓名和身份证号
                    if (picType == 2) {
                        // If getName() or getIdNumber() returns null, the exception is caught
                        // here; a null name also skips the ID number, since both are read in one
                        // try.
                        try {
                            Log.d("result++++++++++++", result.toString());
                            String nameResult = result.getName().toString();// 输出识别身份证中的姓名
                            if (!TextUtils.isEmpty(nameResult)) {
                                rnAuthentName.setText(nameResult);
                            }
                            String numberResult = result.getIdNumber().toString();  // 证件号码
                            if (!TextUtils.isEmpty(numberResult)) {
                                rnAuthentIDCard.setText(numberResult);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onError(OCRError error) {
                // Errors are only logged; the loading dialog stays until the upload finishes or
                // fails.
                Log.d("识别错误", error.getMessage() + "");
            }
        });
    }

    //  加载  银行卡识别
    private void recBankCard(String imagePath) {
        // 银行卡识别
        BankCardParams bankCardParams = new BankCardParams();
        bankCardParams.setImageFile(new File(imagePath));

        // Card recognition fills the card number and bank name and always dismisses the loading
        // dialog, on success or error.
        OCR.getInstance(this).recognizeBankCard(bankCardParams, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(final BankCardResult result) {
                if (result != null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String bankCardNumber = result.getBankCardNumber(); // 银行卡卡号
                    if (!TextUtils.isEmpty(bankCardNumber)) {
                        // Spaces are removed, so "1234 5678" becomes "12345678". Setting the card
                        // field fires the TextWatcher from init, which may put a prefix-table bank
                        // name in first.
                        String replaceBlank = bankCardNumber.replaceAll(" ", "");// 去除空格
                        rnAuthentBank.setText(replaceBlank);  //   银行卡卡号
                    } else {
                        rnAuthentBank.setText("");
                    }

                    // This local shadows the bankName field; only the text field is written here,
                    // and the field picks the value up when isAddress or isAuhentication reads the
                    // text. A non-empty OCR name overwrites whatever the TextWatcher just set, and
                    // an empty one clears it.
                    String bankName = result.getBankName(); // 获得银行卡名称
                    if (!TextUtils.isEmpty(bankName)) {
                        rnAuthentBankName.setText(bankName);
                    } else {
                        rnAuthentBankName.setText("");
                    }
                }

            }

            @Override
            public void onError(OCRError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // On a recognition error both fields are cleared, so no stale number from an
                // earlier card remains.
                rnAuthentBank.setText("");
                rnAuthentBankName.setText("");
            }
        });
    }

    // 设置图片
    private void setImage() {
        // Previews come from tempUri rather than the file path, with 20 px rounded corners, and
        // the check mark turns on as soon as the preview is set, before the upload finishes.
        if (indexPicType == 2) {     //  身份证正面
            Glide.with(this).load(tempUri).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic01);
            rnAuthentPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);
        } else if (indexPicType == 3) {// 身份证背面
            Glide.with(this).load(tempUri).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic02);
            rnAuthentPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);

        } else if (indexPicType == 7) {// 手持证件
            Glide.with(this).load(tempUri).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic03);
            rnAuthentPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);

        } else if (indexPicType == 8) {// 银行卡正面
            Glide.with(this).load(tempUri).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic04);
            rnAuthentPic04check.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
        // Upload starts one second later through mHandler. When the message fires, uploadPic reads
        // tempUri, imageFile and indexPicType as they are then, not as they were when it was
        // posted. The upload callback keeps the type that uploadPic saw.
        Message message = new Message();
        message.what = 0;
        mHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Message 0 starts uploadPic on the handler's thread with whatever tempUri and imageFile hold
     * when it fires. Returning true marks the message handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    uploadPic(tempUri, imageFile); // 七牛上传
                    break;
            }
            return true;
        }
    };

    /**
     * Forwards messages to the callback only while the weak reference still resolves. mCallback is
     * also held by a field of this activity, so the callback lives exactly as long as the
     * activity.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            super();
            mWeakReference = new WeakReference<Callback>(callback);
        }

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

    /**
     * mCallback is declared above, and Java runs field initializers in order, so it is already set
     * when this handler is created. The no-looper constructor binds the handler to the thread that
     * builds the activity.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /*****
     * 上传图片
     *****/
    private void uploadPic(Uri uri, File imageFile) {
        // uploadPicType is saved before the slow steps, since the token and upload callbacks
        // arrive later and indexPicType may change in between.
        uploadPicType = indexPicType;
        if (indexPicType == 2) {     //  身份证正面
            // The time part is the wall-clock time in milliseconds.
            // Key example: user "42" with value 1234 gives "rnaCF_42_1234.png".
            imageKey = "rnaCF_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 3) {// 身份证背面
            // Each type has its own key prefix, so the four pictures of one user never share a key
            // even within the same millisecond.
            imageKey = "rnaCR_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 7) {// 手持证件
            imageKey = "rnaCHF_" + userId + "_" + System.currentTimeMillis() + ".png";
        } else if (indexPicType == 8) {// 银行卡正面
            imageKey = "rnaCHR_" + userId + "_" + System.currentTimeMillis() + ".png";
        }
        //  开始压缩图片
        try {
            // Default options are used and the source is tempUri. Exceptions thrown while setting
            // up compression are caught and shown with the same message as a failed result.
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (outfile != null && !"".equals(outfile)) {
                        // compressFile must be set before the token request, because onQNToken
                        // starts the upload from this field.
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

    private void showMessage(String message) {
        // The progress dialog is dismissed first so the message does not sit behind it. A new,
        // non-cancelable dialog is built on every call and closed only by its button.
        if (dialog != null) {
            dialog.dismiss();
        }
        mAlertDialog2 = new AlertDialog.Builder(this).create();
        mAlertDialog2.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialog2.show();
        }
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        mAlertDialog2.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialog2.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialog2.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialog2.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialog2.findViewById(R.id.tv_sure);
        tv_title.setText(message);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog2.dismiss();
            }
        });
    }

    @Override
    public void onQNToken(QiNiuTokenBean qnToken) {
        // Stores the token string and starts the upload. The upload uses compressFile and imageKey
        // as they are when the token arrives.
        this.qnToken = qnToken.getDataInfo();
        updateImage();
    }

    @Override
    public void onQNFailer(String message) {
        // The server message is replaced by a fixed text; showMessage also dismisses the progress
        // dialog.
        showMessage("获取七牛token失败");
    }

    private void updateImage() {
        // Each upload runs on a new plain thread so uploadManager.put is not started on the main
        // thread.
        new Thread() {
            public void run() {
                qnUpdateIamge(compressFile, imageKey);
            }
        }.start();
    }

    // 更新图片
    private void qnUpdateIamge(File imageFile, String key) {
        // Runs on the worker thread started by updateImage. The slot is that of the picture this
        // upload was started for, even if another row is tapped before it completes.
        final int picType = uploadPicType;
        // The last argument null means the upload uses the SDK's default options.
        uploadManager.put(imageFile, key, qnToken,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + res);
                            try {
                                // The stored URL is qnUrl followed by the key returned by the
                                // server: prefix "P/" and key "rnaCF_42_1234.png" give
                                // "P/rnaCF_42_1234.png". An empty qnUrl leaves the bare key.
                                String imgUrl = qnUrl + res.getString("key");
                                // 存入集合并赋值
                                if (picType == 2) {     //  身份证正面
                                    qnImageKey.set(0, imgUrl);
                                } else if (picType == 3) {// 身份证背面
                                    qnImageKey.set(1, imgUrl);
                                } else if (picType == 7) {// 手持证件
                                    qnImageKey.set(2, imgUrl);
                                } else if (picType == 8) {// 银行卡正面
                                    qnImageKey.set(3, imgUrl);
                                }
                                // The loading dialog closes only here on success, so it stays up
                                // through compression, token and upload.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            // A failed upload leaves the slot as it was, which keeps a previously
                            // stored URL or an empty slot that blocks submission.
                            showMessage(getResources().getString(R.string.dialogMessage03));
                        }
                    }
                }, null);

    }

    // 判断地址信息是否填写完整
    private boolean isAddress() {
        // Refreshes bankName from the field before checking. All three region ids and the province
        // name must be non-empty; for a province with no cities the picker leaves bankCityId
        // empty, so such a pick is refused.
        bankName = rnAuthentBankName.getText().toString().trim(); // 所属银行
        if (bankName.length() == 0) {
            showToast("请先确定所属银行");
            return false;
        }
        if (bankProvinceId.length() != 0 && bankCityId.length() != 0 &&
                bankAreaId.length() != 0 && provincecn.length() != 0) {
            return true;
        } else {
            showToast("请先选择银行所在地址");
            return false;
        }

    }

    // 判断信息是否填写完整
    private boolean isAuhentication() {
        // Checks run in a fixed order: pictures, name, ID number, card number, bank, region,
        // branch, phone. The first failure shows its toast and stops.
        if (qnImageKey.size() < 4) {
            showToast("请先选择图片");
            return false;
        }
        if (qnImageKey.get(0).length() == 0) {
            showToast("请先选择身份证正面图片");
            return false;
        }
        if (qnImageKey.get(1).length() == 0) {
            showToast("请先选择身份证背面图片");
            return false;
        }
        if (qnImageKey.get(2).length() == 0) {
            showToast("请先选择手持身份证照图片");
            return false;
        }
        if (qnImageKey.get(3).length() == 0) {
            showToast("请先选择银行卡正面照图片");
            return false;
        }
        realName = rnAuthentName.getText().toString().trim(); // 真实姓名
        if (realName.length() == 0) {
            showToast("请输入真实姓名");
            return false;
        }
        cardNo = rnAuthentIDCard.getText().toString().trim(); // 身份证号
        if (cardNo.length() == 0) {
            showToast("请输入正确的身份证号");
            return false;
        }
        cardNumber = rnAuthentBank.getText().toString().trim(); // 结算卡号码
        if (cardNumber.length() == 0) {
            showToast("请填写正确的银行卡号");
            return false;
        }

        bankName = rnAuthentBankName.getText().toString().trim(); // 所属银行
        if (bankName.length() == 0) {
            showToast("请先确认所属银行");
            return false;
        }
        if (bankProvinceId.length() != 0 && bankCityId.length() != 0 &&
                bankAreaId.length() != 0 && provincecn.length() != 0) {
        } else {
            showToast("请先选择银行所在地区");
            return false;
        }
        // "请选择" is the placeholder shown by setSubBranchData, so it counts as no branch chosen.
        if (bankSubBranch.length() != 0 && !bankSubBranch.equals("请选择")) {
        } else {
            showToast("请先选择所在支行");
            return false;
        }

        reservePhone = rnAuthentPhone.getText().toString().trim(); // 预留手机号
        // The phone must be exactly 11 characters after trimming; 10 or 12 characters both fail,
        // and the content is not checked.
        if (reservePhone.length() != 11) {
            showToast("请先填写正确的手机号");
            return false;
        }
        return true;

    }

    /**
     * Read in init from UserInfo under "qnUrl"; it is prefixed to every uploaded key to build the
     * slot URL.
     */
    private String qnUrl = "";
    /**
     * Parsed area03.json, kept so the picker callback can turn selected indices back into ids and
     * names.
     */
    private Area03 area;
    private String qnToken;
    private UploadManager uploadManager;
    private File compressFile = null;

    /**
     * Sets up the title bar height, the upload client, the region picker, the four presenters and
     * the card-number watcher. It then starts loading the stored user record and settlement card,
     * whose callbacks prefill the form.
     */
    private void init() {
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        //config对象。
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)     //启用分片上传阀值
                .connectTimeout(10)            //链接超时，单位秒
                .useHttps(true)                //是否使用https上传域名
                .zone(QiNiuZone.zone())        //上传服务器：设置 paytool.server 时为该服务器
                .responseTimeout(60)            //服务器响应超时，单位秒
                .build();
        //实例化一个uploadManager的时候直接把规划填充进去。
        uploadManager = new UploadManager(config);
        // The picker is built before the loads start, so pvOptions exists whatever order the
        // callbacks arrive in.
        setAddressPickView(); // 结算卡银行信息
        userId = UserInfo.getString(this, "userID", "");
        // Version "0" and the literal channelCode go to every presenter. A failure here is only
        // printed, leaving the form empty and unprefilled.
        try {
            String channelCode = "channelCode";
            String version = "0";
            String versionNum = WelcomeActivity.getVersionName(this);
            presenter = new RealNameAuthentPresenter(this, userId, version, versionNum, channelCode);
            qiNiuPresenter = new QiNiuPresenter(this, userId, version, versionNum, channelCode);
            findUserByIdPresenter = new FindUserByIdPresenter(this, userId, version, versionNum, channelCode);
            changeDebitCardPresenter = new PersonDataPresenter(this, userId, version, versionNum, channelCode);
            findUserByIdPresenter.findUserById(userId); // 加载身份证信息
            changeDebitCardPresenter.mySettlementCard(userId); // 加载银行卡信息

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 输入卡号查询归属银行
        rnAuthentBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup uses only the first 8 characters. Typing a card number triggers it on
                // the eighth character and again on every later one with the same prefix.
                if (8 <= s.toString().length()) {
                    BankInfoBean bankInfoBean = new BankInfoBean(s.toString().substring(0, 8));
                    String nameBank = bankInfoBean.getBankName();
                    Log.e("识别银行", "nameBank= " + nameBank);
                    // This fixed text is how BankInfoBean reports an unknown prefix; in that case
                    // the bank name typed or recognized so far is kept.
                    if (nameBank.equals("无法识别，请输入银行名称")) {
                        return;
                    }
                    rnAuthentBankName.setText(bankInfoBean.getBankName());
                }

            }
        });

    }

    // 所属支行
    private void setSubBranchData() {
        // A real branch is shown in color19; empty or the placeholder resets the row to "请选择" in
        // color05.
        if (bankSubBranch.length() != 0 && !bankSubBranch.equals("请选择")) {
            rnAuthentBankName02.setText(bankSubBranch);
            rnAuthentBankName02.setTextColor(getResources().getColor(R.color.color19));
        } else {
            rnAuthentBankName02.setText("请选择");
            rnAuthentBankName02.setTextColor(getResources().getColor(R.color.color05));
        }

    }

    // 所属地区
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Three parallel lists indexed by province: options2Items holds each province's city names,
     * and options3Items holds the county names per city. The picker links them by position.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void setAddressPickView() {
        //解析数据
        Gson gson = new Gson();

        try {
            InputStream open = getResources().getAssets().open("area03.json");
            // The whole asset is read with one read call into a buffer sized by available().
            int size = open.available();
            byte[] bytes = new byte[size];
            open.read(bytes);
            open.close();
            String s = new String(bytes, "UTF-8");
            area = gson.fromJson(s, Area03.class);
            for (Area03.RootBean rootBean : area.getRoot()) {
                String name = rootBean.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = rootBean.getCityList();

                options1Items.add(new ProvinceBean(0, name, "", ""));
                ArrayList<ArrayList<String>> cityListNameList = new ArrayList<>();
                ArrayList<String> cityNameList = new ArrayList<>();
                //添加城市数据
                if (cityList != null) {
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        cityNameList.add(cityListBean.getName());
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();
                        //该城市的所有地区列表
                        ArrayList<String> countyNameList = new ArrayList<>();
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                countyNameList.add(countyListBean.getName());
                            }
                            cityListNameList.add(countyNameList);
                        } else {
                            // A city without counties gets one blank county, so the third column
                            // still has an entry to show.
                            countyNameList.add("");
                            cityListNameList.add(countyNameList);
                        }
                    }
                } else {
                    // A province without cities gets one blank city entry in the second column.
                    cityNameList.add("");
                }
                //添加城市数据
                options2Items.add(cityNameList);
                //添加地区数据
                options3Items.add(cityListNameList);
                ArrayList<String> empty = new ArrayList<>();
                empty.add("");
                // This blank list is added after cityListNameList went into options3Items, but it
                // is the same object, so the province gets one extra trailing entry. For a
                // province without cities this gives [[""]], matching its single blank city.
                cityListNameList.add(empty);
            }
        } catch (IOException e) {
            // On an IOException the lists keep whatever was added, and area may stay null.
            e.printStackTrace();
        }


        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                bankProvinceId = area.getRoot().get(options1).getPROVINCEID() + ""; // 省份id
                // Indices map back into the parsed data, not the name lists. A province without
                // cities yields empty city and area ids and names.
                ArrayList<Area03.RootBean.CityListBean> cityList = area.getRoot().get(options1).getCityList();
                bankCityId = cityList != null ? cityList.get(options2).getCITYID() + "" : ""; //  城市Id
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityList != null ? cityList.get(options2).getCountyList() : null;
                bankAreaId = countyList != null ? countyList.get(options3).getAREAID() + "" : ""; // 地区id

                provincecn = area.getRoot().get(options1).getPROVINCE();

                citycn = cityList != null ? cityList.get(options2).getCITY() : "";
                areacn = countyList != null ? countyList.get(options3).getAREA() : "";

                // "A", "B" and "C" give "A-B-C"; if the city or area name is empty, only "A" is
                // shown.
                if (provincecn.length() != 0 && citycn.length() != 0 && areacn.length() != 0) {
                    bankShopPCA = provincecn + "-" + citycn + "-" + areacn; // 省市区 三级联动
                } else {
                    bankShopPCA = provincecn;
                }

                // 设置银行地址 省市区中文
                rnAuthentBankAddress.setText(bankShopPCA);
                rnAuthentBankAddress.setTextColor(getResources().getColor(R.color.color19));


            }
        })
                .setSubmitText("确定") // 通过动态设置
                .setCancelText("取消")
                .setTitleText("请选择省市区")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color06))
                .setSubmitColor(getResources().getColor(R.color.color06))
                .setCancelColor(getResources().getColor(R.color.color06))
                .setTitleBgColor(getResources().getColor(R.color.fff))
                .setDividerColor(getResources().getColor(R.color.transparent02)) // 分割线
                .setTextColorCenter(getResources().getColor(R.color.color19))// 文字颜色
                .build();


        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }

    /**
     * Last region text built by the picker callback, used only for display.
     */
    private String bankShopPCA = "";
    /**
     * Key chosen by the latest uploadPic, read later by updateImage when the token arrives.
     */
    private String imageKey;
    /**
     * Request code for the system camera, kept distinct from 222, 11004 and 11 so onActivityResult
     * can tell the results apart.
     */
    private final int TAKE_PICTURE = 520;
    /**
     * The next three fields carry the chosen picture from launch to result to upload, and each new
     * pick overwrites them.
     */
    private String cameraPath = null;
    private Uri tempUri = null;
    private File imageFile = null;
    /**
     * Four image URLs, slot 0 ID front, 1 ID back, 2 hand-held, 3 bank card. An empty string means
     * no picture; the user record fills them when it loads.
     */
    private List<String> qnImageKey = new ArrayList<String>(Arrays.asList("", "", "", ""));// 七牛返回的图片地址的集合
    /**
     * Row of the last tapped picture, 2, 3, 7 or 8; zero until a row is tapped.
     */
    private int indexPicType;
    /** The indexPicType of the picture being uploaded, as uploadPic saw it. */
    private int uploadPicType;

    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        // 结算卡信息
        cardNumber = changeDebitCardBean.getDataInfo().getCardInfo().getCard_number();//              银行卡号
        bankName = changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_bank();//            所属银行名称
        bankProvinceId = changeDebitCardBean.getDataInfo().getCardInfo().getProvinceid();//           省份id
        bankCityId = changeDebitCardBean.getDataInfo().getCardInfo().getCityid();//                   城市id
        bankAreaId = changeDebitCardBean.getDataInfo().getCardInfo().getAreaid();//                   区域id
        provincecn = changeDebitCardBean.getDataInfo().getCardInfo().getProvincecn();//               省份名称
        citycn = changeDebitCardBean.getDataInfo().getCardInfo().getCitycn();//                       城市名称
        areacn = changeDebitCardBean.getDataInfo().getCardInfo().getAreacn();//                       区域名称
        bankSubBranch = changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_branch_bank();// 所属支行名称
        reservePhone = changeDebitCardBean.getDataInfo().getCardInfo().getReserve_phone();//          预留手机号

        if (cardNumber.length() != 0) {
            rnAuthentBank.setText(cardNumber); // 结算卡号
        }
        if (bankName.length() != 0) {
            rnAuthentBankName.setText(bankName); // 归属银行
        }
        // With all six values the text is "A-B-C"; with the ids and only the province name it is
        // "A". Any other mix leaves the address text unchanged.
        if (bankProvinceId.length() != 0 && bankCityId.length() != 0 && bankAreaId.length() != 0 && provincecn.length() != 0 &&
                citycn.length() != 0 && areacn.length() != 0) {
            rnAuthentBankAddress.setText(provincecn + "-" + citycn + "-" + areacn);
            rnAuthentBankAddress.setTextColor(getResources().getColor(R.color.color19));
        } else if (bankProvinceId.length() != 0 && bankCityId.length() != 0 && bankAreaId.length() != 0 && provincecn.length() != 0 &&
                citycn.length() == 0 && areacn.length() == 0) {
            rnAuthentBankAddress.setText(provincecn);
            rnAuthentBankAddress.setTextColor(getResources().getColor(R.color.color19));
        }
        if (bankSubBranch.length() != 0 && !bankSubBranch.equals("请选择")) {
            rnAuthentBankName02.setText(bankSubBranch); // 所属支行
            rnAuthentBankName02.setTextColor(getResources().getColor(R.color.color19));
        }
        if (reservePhone.length() != 0) {
            rnAuthentPhone.setText(reservePhone); // 预留手机号
        }

    }

    @Override
    public void onChangeDebitCardEmpty(String message) {

    }

    @Override
    public void onFindUserById(FindUserByIdBean findUserByIdBean) {
        // 设置认证信息
        if (findUserByIdBean.getDataInfo().getIsAuthentication() == 3) { // 认证失败
            rnAuthentReason.setVisibility(View.VISIBLE);
            rnAuthentReason.setText("认证失败原因：" + findUserByIdBean.getDataInfo().getRemark());
        }

        cardNo = findUserByIdBean.getDataInfo().getCardNo();// 身份证号
        realName = findUserByIdBean.getDataInfo().getRealName();//    姓名

        // Slot order fixes what each slot means for editUser and the upload callback.
        qnImageKey.set(0, findUserByIdBean.getDataInfo().getCardFront()); // 身份证正面地址
        qnImageKey.set(1, findUserByIdBean.getDataInfo().getCardReverse()); // 身份证背面地址
        qnImageKey.set(2, findUserByIdBean.getDataInfo().getCardHoldFront()); // 手持证件正面
        qnImageKey.set(3, findUserByIdBean.getDataInfo().getCardHoldReverse());// 银行卡正面

        // Only non-empty slots get a preview, loaded from the stored URL rather than a local file.
        if (qnImageKey.get(0).length() != 0) {
            Glide.with(this).load(qnImageKey.get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic01);
            rnAuthentPic01check.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
        if (qnImageKey.get(1).length() != 0) {
            Glide.with(this).load(qnImageKey.get(1)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic02);
            rnAuthentPic02check.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
        if (qnImageKey.get(2).length() != 0) {
            Glide.with(this).load(qnImageKey.get(2)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic03);
            rnAuthentPic03check.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
        if (qnImageKey.get(3).length() != 0) {
            Glide.with(this).load(qnImageKey.get(3)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(rnAuthentPic04);
            rnAuthentPic04check.setImageResource(R.mipmap.ion_opening_merchants_19);

        }
        if (realName.length() != 0) {
            rnAuthentName.setText(realName); // 姓名
        }
        if (cardNo.length() != 0) {
            rnAuthentIDCard.setText(cardNo); // 身份证号
        }
    }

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

}
