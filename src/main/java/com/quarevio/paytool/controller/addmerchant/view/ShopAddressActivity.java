/*
 * Lets the user enter a merchant's shop region and street address and, for business type 1, a
 * license photo and number, then stores them and returns a result to the caller. The "index" extra
 * picks where data is read from and written to. -1 uses UserInfo string preferences, -2 and -3 use
 * the first entry of a serialized application record list (-3 is view only), and any other value
 * loads and saves a LitePal MerchantInfoBean with that id. The region comes from a three-level
 * picker built from the area03.json asset. A chosen photo is compressed with Tiny after a
 * one-second delayed handler message, a token is fetched through QiNiuPresenter, and the file is
 * uploaded to Qiniu on a background thread; the uploaded key becomes licenseImage.
 */
package com.quarevio.paytool.controller.addmerchant.view;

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
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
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
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

public class ShopAddressActivity extends BaseActivity implements QiNiuView{


    @BindView(R.id.shopAddressTV)
    TextView shopAddressTV;
    @BindView(R.id.shopAddressDetail)
    EditText shopAddressDetail;
    @BindView(R.id.shopAddressOver)
    TextView shopAddressOver;
    /**
     * Built once in setAddressPickView from the three option lists; shown from the shop address
     * row unless index is -3.
     */
    private OptionsPickerView pvOptions;
    /**
     * Parsed area tree; the picker callback indexes it with the selected positions, so it must
     * stay in the same order as the option lists.
     */
    private Area03 area;
    /**
     * Display names of the chosen province, city and area; an empty area name makes the label show
     * only the province.
     */
    private String shopProvinceCN="";
    private String shopCityCN="";
    private String shopAreaCN="";
    /**
     * Region ids kept as strings because the picker appends the numeric ids to an empty string;
     * isAddress requires all three to be non-empty.
     */
    private String shopProvinceId="";
    private String shopCityId="";
    private String shopAreaId="";
    private String shopAddress ="";
    private MerchantInfoBean merchantInfoBean;
    /**
     * Mode or record id from the "index" extra, defaulting to -1; negative values -1, -2 and -3
     * are modes, anything else is a LitePal id.
     */
    private int index;
    /**
     * Public URL of the license image: the qnUrl prefix plus the uploaded key, or the stored
     * value. isAddress treats an empty string as "not uploaded".
     */
    private String licenseImage="";
    private String licenseNum="";
    @BindView(R.id.businessLicensePicRel)
    RelativeLayout businessLicensePicRel;
    @BindView(R.id.businessLicensePic)
    ImageView businessLicensePic;
    @BindView(R.id.businessLicenseUpdatePic)
    ImageView businessLicenseUpdatePic;
    @BindView(R.id.businessLicenseNumber)
    EditText businessLicenseNumber;
    @BindView(R.id.businessLicenseName)
    TextView businessLicenseName;
    @BindView(R.id.businessLicense)
    RelativeLayout businessLicense;
    /**
     * Stays -1 until setViewData reads it. Value 1 makes the license photo and number required;
     * value 0 hides the license views; any other value shows them without requiring them.
     */
    private int busType = -1;
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Only set for index -2 and -3; only element 0 is read or written, and for -2 the same list is
     * returned to the caller.
     */
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;

    private QiNiuPresenter qiNiuPresenter;
    /**
     * Output of the Tiny compression, read later by the upload thread; it is set before the token
     * is requested, so it is ready when onQNToken fires.
     */
    private File compressFile =null;
    private String qnUrl ="";
    /**
     * Upload token from onQNToken; it is read by the upload thread started right after it is
     * assigned.
     */
    private String qnToken;
    private UploadManager uploadManager;
    /**
     * Uri of the current picture, either the camera output file Uri or the picked gallery content
     * Uri; compression reads from this field.
     */
    private Uri tempUri = null;
    private File imageFile = null;
    /**
     * imageKey is rebuilt on each upload, so a second photo replaces licenseImage with a new key
     * rather than overwriting the old object.
     */
    private String userId, imageKey = "";
    /**
     * Progress dialog created lazily once and reused; showMessage and a successful upload dismiss
     * it.
     */
    private ProgressDialog dialog;
    private AlertDialog mAlertDialogView;

    /**
     * Request code for the camera intent, matched in onActivityResult; 11004 plays the same role
     * for the gallery picker.
     */
    private final int TAKE_PICTURE = 520;
    /**
     * Set on the first camera launch and never cleared, so onActivityResult also checks that the
     * file exists before uploading.
     */
    private String cameraPath = null;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Views bound by ButterKnife. Each branch hides the keyboard except the license row. Editing
     * branches return early in read-only mode (index -3).
     */
    @OnClick({R.id.titleBarBack,R.id.shopAddress,R.id.shopAddressOver,R.id.businessLicensePicRel})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.shopAddress:
                hideKeyboard(this);
                if(index==-3) return;
                pvOptions.show();
                break;
            case R.id.shopAddressOver:
                hideKeyboard(this);
                // isAddress must come first: it copies the typed license number and address into
                // the fields saveInfo writes, and it blocks saving when they are incomplete.
                if(isAddress()){
                    saveInfo();
                    Intent intent = new Intent();
                    intent.putExtra("isTrue","已填写");
                    // Only the -2 mode sends data back in the intent; the other modes persist it
                    // themselves in saveInfo, and the caller only receives the "isTrue" flag.
                    if(index==-2){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applyRecord", (Serializable) dataList);
                        intent.putExtras(bundle);
                    }
                    // The caller receives result code 12 whenever saving passed validation.
                    setResult(12,intent);
                    finish();
                }
                break;
            case R.id.businessLicensePicRel: //营业执照
                if(index==-3) return;
                startCamera();
                break;
        }

    }

    /**
     * Shows the camera/album chooser only when both CAMERA and WRITE_EXTERNAL_STORAGE are held.
     * Otherwise it requests both under code 11002, and onRequestPermissionsResult then opens the
     * chooser.
     */
    private void startCamera() {
        if(index==-3) return;
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            showChooseDialog();
        }else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002){
            // The chooser opens when the first result is granted; that entry is CAMERA, by the
            // order used in the request array.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                showChooseDialog();
            }else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 显示照片选择器
     */
    private void showChooseDialog() {
        // Item order matters: position 0 launches the camera and position 1 the gallery in
        // onItemClick below.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 拍照
                        // 调用系统相机拍照
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes into this file Uri instead of returning a bitmap, so
                        // the result is read from imageFile and not from the returned intent.
                        tempUri = getOutputMediaFileUri();// 设置图片输出的位置
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        startActivityForResult(cameraIntent, TAKE_PICTURE);
                        break;
                    case 1: //相册选择
                        // The gallery result carries the picked image Uri in data.getData(),
                        // handled under request code 11004.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 11004);
                        break;
                }
            }
        }, list, 185);
    }

    /**
     * 创建文件夹及照片文件
     * 返回值是该照片的Uri
     */
    protected Uri getOutputMediaFileUri() {
        // Creates the shared Pictures/paytool folder if needed and returns null when it cannot be
        // made. As a side effect it also sets imageFile and cameraPath, which onActivityResult
        // checks after the camera returns.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "paytool");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("测试拍照", "创建文件夹失败");
                return null;
            }
        }
        // Names have one-second resolution, so two photos taken within the same second map to the
        // same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        imageFile = new File(mediaStorageDir.getPath() + File.separator
                + "amLI_" + timeStamp + ".png");//用于存放拍照的图片
        cameraPath = imageFile.getAbsolutePath();
        Log.e("测试拍照","cameraPath= " + cameraPath);
        return Uri.fromFile(imageFile);
    }

    /**
     * The caller passes the list height; the dialog is not shown while the activity is finishing.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener,
                                               List<String> list, int height) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle,
                listener, list, height);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Either branch ends in setImageUri, which starts the delayed compress-and-upload chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case TAKE_PICTURE:
                // The result code is not checked; a cancelled capture leaves no file at imageFile,
                // so the exists() test is what skips the upload.
                if(null != cameraPath) {
                    Log.e("测试拍照","回调  cameraPath= " + cameraPath);
                    if(tempUri!=null && imageFile!=null && imageFile.exists()) setImageUri();
                }
                break;
            case 11004: //相册选择
                // A cancelled gallery pick returns null data, so nothing changes.
                if(data==null) return;
                tempUri = data.getData();
                // Only a path in the paytool folder is produced and no file is written there;
                // uploading uses tempUri, so this value just has to be non-null.
                imageFile = getAlbumFile();
                if(tempUri!=null && imageFile!=null){
                    setImageUri();
                }
                break;
        }
    }

    /**
     * Same folder creation and amLI_ naming as getOutputMediaFileUri, but without touching
     * cameraPath or the camera's imageFile logic.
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
        return new File(mediaStorageDir.getPath() + File.separator
                + "amLI_" + timeStamp + ".png");

    }

    /**
     * Shows the progress dialog and schedules message 1 a second later; mCallback turns it into
     * uploadPic on the handler's thread.
     */
    private void setImageUri(){
        if(dialog==null) dialog = ProgressDialog.show(this,"", getResources().getString(R.string.dialogMessage01),
                false, false);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is 90% of the screen, for example 972 px on a 1080 px display; the same ratio is
        // used in showMessage.
        p.width = (int) (display.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);
        dialog.show();
        Message message = new Message();
        message.what = 1;
        // onDestroy removes this message if the screen closes within the second, so no upload
        // starts after that.
        mHandler.sendMessageDelayed(message,1000);
    }

    /**
     * The chain is compress, then fetch a token, then onQNToken, then updateImage on a new thread.
     * If compression reports no output file, the chain stops here and showMessage closes the
     * progress dialog. Compression reads from tempUri; the parameters are not read. The key
     * combines userId with the wall-clock time in milliseconds.
     */
    private void uploadPic(Uri uri, File file) {
        imageKey = "amAICF_"+ userId + "_" +
                System.currentTimeMillis() + ".png";
        try{
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(tempUri).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // An empty or missing output path is treated as failure; isSuccess and t are
                    // not inspected.
                    if(outfile==null || "".equals(outfile)){
                        showMessage(getResources().getString(R.string.dialogMessage03));
                        return;
                    }
                    compressFile = new File(outfile);
                    // The token arrives asynchronously in onQNToken or onQNFailer; compressFile
                    // must already be set at this point because onQNToken uploads it straight
                    // away.
                    qiNiuPresenter.getQNToken();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.dialogMessage03));
        }
    }

    /**
     * Shows a one-button tip dialog and first dismisses the progress dialog, so every failure path
     * in the upload chain ends the spinner here.
     */
    private void showMessage(String message){
        if(dialog!=null){ dialog.dismiss();}
        // The alert is rebuilt on each call; the button only dismisses the alert that is current
        // when it is clicked.
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        Display d = null;
        if(!this.isFinishing()){
            mAlertDialogView.show();
        }
        d = this.getWindowManager().getDefaultDisplay();
        if (mAlertDialogView.getWindow() == null) return;
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The custom layout is applied after show(), because AlertDialog installs its own content
        // when first shown and would replace a layout set earlier.
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_miss_title = mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvMarket= mAlertDialogView.findViewById(R.id.tv_sure);
        tv_miss_title.setText(message);
        tvMarket.setText("知道了");
        tvMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // The token string is stored in a field and not passed as an argument, so the upload
        // thread reads it from qnToken.
        qnToken = qiNiuTokenBean.getDataInfo();
        // Runs the upload in the background; compressFile and imageKey must already be set by
        // uploadPic.
        updateImage();
    }

    @Override
    public void onQNFailer(String error) {
        // Goes through showMessage, so the progress dialog is also dismissed when the token
        // request fails.
        showMessage("获取七牛token失败");
    }

    /**
     * 上传图片到七牛
     */
    private void updateImage() {
        // Runs uploadManager.put off the thread that delivered the token; the result comes back
        // through the completion handler.
        new Thread(){
            public void run() {
                qnUpdateIamge(compressFile, imageKey);
            };
        }.start();
    }

    /**
     * Uploads the compressed file under the given key with the token in qnToken; no extra upload
     * options are passed.
     */
    private void qnUpdateIamge(File data, String key) {
        uploadManager.put(data, key, qnToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the stored key is read from the response JSON and not from the local
                // imageKey.
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success  " + key + ",\r\n " + info + ",\r\n " + response);
                    try {
                        // For example, prefix "base/" and key "amAICF_7_1000.png" give
                        // "base/amAICF_7_1000.png", which is saved and shown with rounded corners.
                        licenseImage = qnUrl+response.getString("key");

                        Glide.with(ShopAddressActivity.this).load(licenseImage)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                .into(businessLicensePic);
                        businessLicenseUpdatePic.setImageResource(R.mipmap.ion_opening_merchants_19);
                        if(dialog!=null) dialog.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.i("qiniu", "Upload Fail  " +info.toString());
                    // Failed uploads go through showMessage, which also closes the progress
                    // dialog.
                    showMessage(getResources().getString(R.string.dialogMessage03));
                }
            }
        }, null);
    }

    /**
     * Holds its Handler.Callback through a WeakReference and drops messages once the callback has
     * been collected.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        /**
         * With no Looper given, the Handler binds to the Looper of the creating thread; for the
         * field below that is the thread constructing the activity.
         */
        public WeakRefHandler(Handler.Callback handlerCallback) {
            mWeakReference = new WeakReference<>(handlerCallback);
        }

        public WeakRefHandler(Handler.Callback handlerCallback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(handlerCallback);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is read twice, so in principle the callback could be collected between
            // the check and the call.
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Message what=1 comes only from setImageUri; other values are consumed with no action.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1){
                uploadPic(tempUri, imageFile);
            }
            return true;
        }
    };

    /**
     * Field initializers run in source order, so mCallback is already assigned when it is passed
     * here; moving this line above it would pass null.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Writes the current fields back to the store chosen by index. It must run after isAddress has
     * filled licenseNum and shopAddress.
     */
    private void saveInfo() {
        // Index -3 enters this branch but matches neither inner case, so nothing is saved in
        // read-only mode.
        if (index == -1 || index == -2 || index == -3) {
            // Changes only element 0 of the list in place; it reaches the caller through the
            // result intent built in onClick.
            if(index==-2) {
                dataList.get(0).setLicenseImage(licenseImage);
                dataList.get(0).setLicenseNum(licenseNum);
                dataList.get(0).setProvinceCN(shopProvinceCN);
                dataList.get(0).setCityCN(shopCityCN);
                dataList.get(0).setAreaCN(shopAreaCN);
                dataList.get(0).setShopProvinceId(shopProvinceId);
                dataList.get(0).setShopCityId(shopCityId);
                dataList.get(0).setShopAreaId(shopAreaId);
                dataList.get(0).setShopAddress(shopAddress);
            }else if(index==-1){
                // Keys match those read in setViewData for index -1, so the values reload the next
                // time the screen opens in that mode.
                UserInfo.saveString(this,"licenseImage", licenseImage);
                UserInfo.saveString(this,"licenseNum", licenseNum);
                UserInfo.saveString(this,"provinceCN", shopProvinceCN);
                UserInfo.saveString(this,"cityCN", shopCityCN);
                UserInfo.saveString(this,"areaCN", shopAreaCN);
                UserInfo.saveString(this,"shopProvinceId", shopProvinceId);
                UserInfo.saveString(this,"shopCityId", shopCityId);
                UserInfo.saveString(this,"shopAreaId", shopAreaId);
                UserInfo.saveString(this,"shopAddress", shopAddress);
            }
        } else {
            // Updates the record loaded by id in setViewData and saves it through LitePal.
            merchantInfoBean.setLicenseImage(licenseImage);
            merchantInfoBean.setLicenseNum(licenseNum);
            merchantInfoBean.setProvinceCN(shopProvinceCN);
            merchantInfoBean.setCityCN(shopCityCN);
            merchantInfoBean.setAreaCN(shopAreaCN);
            merchantInfoBean.setShopProvinceId(shopProvinceId);
            merchantInfoBean.setShopCityId(shopCityId);
            merchantInfoBean.setShopAreaId(shopAreaId);
            merchantInfoBean.setShopAddress(shopAddress);
            merchantInfoBean.save();
        }
    }


    /**
     * Validates in a fixed order and shows a toast for the first failure only. Side effects:
     * licenseNum is read from its field only for busType 1, and shopAddress is always refreshed
     * from the detail field.
     */
    private boolean isAddress() {
        if(busType==1 && licenseImage.length()==0){//等于1的时候是企业
            showToast("请上传营业执照");
            return false;
        }
        if(busType==1){
            licenseNum = businessLicenseNumber.getText().toString().trim();
            if(licenseNum.length()==0){
                showToast("请先输入营业执照号");
                return false;
            }
        }
        // Only the province name is checked among the names; the ids decide completeness. A picked
        // city with no county list sets an empty area id and fails here.
        if(shopProvinceId.length()==0 || shopCityId.length()==0 ||
                shopAreaId.length()==0 || shopProvinceCN.length()==0){
            showToast("请选择商户所在省市区");
            return false;
        }
        shopAddress =shopAddressDetail.getText().toString().trim();
        if(shopAddress.length()==0){
            showToast("请填写店铺经营位置");
            return false;
        }
        return true;
    }

    //地址选择器
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Indexed by province, then city position; provinces without cities hold a single empty name.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Indexed by province, then city, then county; cities without counties hold a single empty
     * county name.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Order matters: the upload manager, userId and presenter are prepared before the data is
     * loaded, and setViewData runs before the picker is built.
     */
    private void init() {
        // Sizes the top spacer view to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        qnUrl = UserInfo.getString(this, "qnUrl","");

        // Qiniu client with HTTPS, a 10 s connect timeout and a 60 s response timeout; the
        // threshold and chunk sizes are 1 MiB and 512 KiB.
        Configuration config = new Configuration.Builder().zone(QiNiuZone.zone()).chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024).connectTimeout(10).useHttps(true).responseTimeout(60).build();
        uploadManager = new UploadManager(config);

        userId = UserInfo.getString(this, "userID", "");

        // If reading the version name throws, qiNiuPresenter stays null and the token request in
        // uploadPic cannot run.
        try{
            String version = WelcomeActivity.getVersionName(this);
            qiNiuPresenter = new QiNiuPresenter(this,userId,"0",version,"channelCode");
        }catch (Exception e){
            e.printStackTrace();
        }
        setViewData();
        setAddressPickView();
    }

    private void setViewData() {
        // Reads the mode or id; any value other than -1, -2 or -3 is passed to LitePal.find as a
        // record id.
        index = getIntent().getIntExtra("index", -1);
        if (index == -1 || index == -2 || index == -3) {
            if(index==-2 || index ==-3){
                // Modes -2 and -3 require an "applyRecord" extra with at least one element; all
                // fields come from element 0.
                dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
                licenseImage = dataList.get(0).getLicenseImage();
                licenseNum =dataList.get(0).getLicenseNum();
                shopProvinceCN = dataList.get(0).getProvinceCN();
                shopCityCN = dataList.get(0).getCityCN();
                shopAreaCN = dataList.get(0).getAreaCN();
                shopProvinceId = dataList.get(0).getShopProvinceId();
                shopCityId = dataList.get(0).getShopCityId();
                shopAreaId = dataList.get(0).getShopAreaId();
                shopAddress =dataList.get(0).getShopAddress();
                busType =dataList.get(0).getBusType();//控制营业执照查看权限--1为企业
             }else if(index==-1){
                // busType is stored as a string, so it is parsed here; the default "-1" gives
                // busType -1.
                busType = Integer.parseInt(UserInfo.getString(this,"busType","-1"));
                licenseImage = UserInfo.getString(this,"licenseImage","");
                licenseNum = UserInfo.getString(this,"licenseNum","");
                shopProvinceCN = UserInfo.getString(this,"provinceCN","");
                shopCityCN = UserInfo.getString(this,"cityCN","");
                shopAreaCN = UserInfo.getString(this,"areaCN","");
                shopProvinceId = UserInfo.getString(this,"shopProvinceId","");
                shopCityId = UserInfo.getString(this,"shopCityId","");
                shopAreaId = UserInfo.getString(this,"shopAreaId","");
                shopAddress = UserInfo.getString(this,"shopAddress","");
            }
        } else {
            // Loads the draft merchant record by id; its busType is also a string and is parsed to
            // int.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
            licenseImage = merchantInfoBean.getLicenseImage();
            licenseNum = merchantInfoBean.getLicenseNum();
            shopProvinceCN = merchantInfoBean.getProvinceCN();
            shopCityCN = merchantInfoBean.getCityCN();
            shopAreaCN = merchantInfoBean.getAreaCN();
            shopProvinceId = merchantInfoBean.getShopProvinceId();
            shopCityId = merchantInfoBean.getShopCityId();
            shopAreaId = merchantInfoBean.getShopAreaId();
            shopAddress =merchantInfoBean.getShopAddress();
            busType =Integer.parseInt(merchantInfoBean.getBusType());//控制营业执照查看权限--1为企业
        }

        // Shows "province-city-area" when all three names exist, or only the province when city
        // and area are empty; otherwise the label keeps its layout text.
        if(shopProvinceCN.length()!=0 && shopCityCN.length()!=0 && shopAreaCN.length()!=0){
            shopAddressTV.setText(shopProvinceCN+"-"+shopCityCN+"-"+shopAreaCN);
            shopAddressTV.setTextColor(getResources().getColor(R.color.color19));
        }else if(shopProvinceCN.length()!=0 && shopCityCN.length()==0 && shopAreaCN.length()==0){
            shopAddressTV.setText(shopProvinceCN);
            shopAddressTV.setTextColor(getResources().getColor(R.color.color19));
        }

        if(shopAddress.length()!=0){
            shopAddressDetail.setText(shopAddress);
            shopAddressDetail.setTextColor(getResources().getColor(R.color.color19));
        }

        // Read-only mode hides the save button; the picker and photo handlers also return early
        // for -3.
        if(index==-3){
            shopAddressOver.setVisibility(View.GONE);
        }
        // Only busType 0 hides the license views; every other value, including the default -1,
        // shows them.
        if(busType==0){ //0为个人
            businessLicensePicRel.setVisibility(View.GONE);
            businessLicenseName.setVisibility(View.GONE);
            businessLicense.setVisibility(View.GONE);
        }else {
            businessLicensePicRel.setVisibility(View.VISIBLE);
            businessLicenseName.setVisibility(View.VISIBLE);
            businessLicense.setVisibility(View.VISIBLE);
        }
        // The null check covers stored values that may be null. The license number is only filled
        // in when an image exists.
        if(licenseImage!=null && licenseImage.length()!=0){
            Glide.with(this).load(licenseImage)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(businessLicensePic);
            businessLicenseUpdatePic.setImageResource(R.mipmap.ion_opening_merchants_19);
            businessLicenseNumber.setText(licenseNum);
        }
    }


    /**
     * 地址选择器
     */
    private void setAddressPickView() {
        // The asset is read fully into memory, sized by available(), and parsed with Gson as UTF-8
        // text.
        Gson gson = new Gson();
        try {
            InputStream inputStream = getResources().getAssets().open("area03.json");
            byte[] buffer;
            try {
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
            } finally {
                inputStream.close();
            }
            area = gson.fromJson(new String(buffer, "UTF-8"), Area03.class);

            // Builds the parallel option lists in the same order as area.getRoot(), so picker
            // positions map directly back to the parsed tree.
            for (Area03.RootBean province : area.getRoot()) {
                String provinceName = province.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = province.getCityList();

                // Only the display name is used for the picker; the id and other fields are left
                // as 0 and empty strings.
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<ArrayList<String>> Cities_AreaList = new ArrayList<>();

                ArrayList<String> City_AreaList = new ArrayList<>();
                if (cityList != null) {
                    for (Area03.RootBean.CityListBean city : cityList) {
                        String cityName = city.getName();
                        City_AreaList.add(cityName);
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = city.getCountyList();
                        ArrayList<String> Area_List = new ArrayList<>();
                        // Counties are listed by getName; a city with no counties gets a single
                        // empty entry so the third wheel still has one position.
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean area : countyList) {
                                String areaName = area.getName();
                                Area_List.add(areaName);
                            }
                            Cities_AreaList.add(Area_List);
                        } else {
                            Area_List.add("");
                            Cities_AreaList.add(Area_List);
                        }
                    }
                } else {
                    // A province with no cities shows a single empty city.
                    City_AreaList.add("");
                }
                options2Items.add(City_AreaList);

                // The same list object is added and then extended below, so the extra entry
                // appended next also appears in options3Items.
                options3Items.add(Cities_AreaList);

                // After a province's cities, one more single-empty county list is appended to its
                // county lists.
                ArrayList<String> City_AreaList_1 = new ArrayList<>();
                City_AreaList_1.add("");
                Cities_AreaList.add(City_AreaList_1);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        //选项选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shopProvinceCN = area.getRoot().get(options1).getPROVINCE();
                // The saved names come from getPROVINCE, getCITY and getAREA, while the wheels
                // show getName values from the same positions.
                shopCityCN = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList =
                        area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // When the city has no county list the area name is empty; for example, province A
                // and city B then make the label just "A".
                shopAreaCN = countyList == null ? "" : countyList.get(options3).getAREA();

                String proveice = "";
                if(shopProvinceCN.length()!=0 && shopCityCN.length()!=0 && shopAreaCN.length()!=0){
                    proveice = shopProvinceCN+"-"+shopCityCN+"-"+shopAreaCN;
                }else {
                    proveice =shopProvinceCN;
                }
                shopAddressTV.setText(proveice);
                shopAddressTV.setTextColor(getResources().getColor(R.color.color19));


                // Ids are numbers turned into strings by appending "", and the area id is empty
                // when the city has no county list.
                shopProvinceId = area.getRoot().get(options1).getPROVINCEID()+"";
                shopCityId = area.getRoot().get(options1).getCityList().get(options2).getCITYID()+"";
                shopAreaId = countyList == null ? "" : countyList.get(options3).getAREAID()+"";

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择省市区")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color06))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color06))
                .setCancelColor(getResources().getColor(R.color.color06))
                .setTitleBgColor(getResources().getColor(R.color.fff))
                .setDividerColor(getResources().getColor(R.color.transparent02))
                .setTextColorCenter(getResources().getColor(R.color.color19))
                .build();

        // Binds the three linked levels; positions chosen here arrive as options1 to options3 in
        // onOptionsSelect.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // Removes the delayed upload message and any other pending messages so no upload work
            // starts after the screen is destroyed.
            if (mHandler!=null)
                mHandler.removeCallbacksAndMessages(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        // Layout inflated by BaseActivity before onCreateViewAfter runs init.
        return R.layout.activity_shop_address;
    }
}
