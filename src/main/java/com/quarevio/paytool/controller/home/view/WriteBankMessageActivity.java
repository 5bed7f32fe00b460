/*
 * Collects a name, ID-card number and phone number for a card application to the bank named in the
 * launching Intent, posts them to a credit endpoint, and opens the returned page in WebURLActivity
 * on success. The name and ID fields can be filled by OCR. A tap checks camera and storage
 * permissions, shows a one-item bottom dialog and launches MyCameraActivity. The returned image
 * path goes through setImageUri to recognizeIDCard, whose callback writes the results back into
 * the edit texts. The shared ProgressDialog field is created before recognition and is dismissed
 * and nulled by the OCR callbacks and by showMessage. The activity registers with EventUtil in
 * initView, unregisters in onDestroy, and finishes itself when an event with flag 6 arrives.
 */
package com.quarevio.paytool.controller.home.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.home.bean.WriteBankMessageBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.BottomAlbumCameraDialog;
import com.quarevio.paytool.toolutils.RxRegTool;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected by WriteBankMessageActivity_ViewBinding. The fields below hold camera, dialog
 * and bank state shared across the callbacks.
 */
public class WriteBankMessageActivity  extends BaseActivity {

    @BindView(R.id.titleBar)        LinearLayout titleBar;
    @BindView(R.id.titleBarView)    View titleBarView;
    @BindView(R.id.titleBarName)    TextView mTitleNameView;
    @BindView(R.id.edt_user_name)   EditText mNameView;
    @BindView(R.id.bankcardID)      EditText mCardIDView;
    @BindView(R.id.phoneNumber)     EditText mPhoneView;

    /*************************************************************************/
    
    //调用相机返回的图片路径
    private String cameraPath = null;
    //图片文件的Uri
    private Uri tempUri = null;

    //要识别的图片
    private File imageFile = null;

    /**
     * Progress dialog shown during OCR. It is shared by setImageUri, showMessage and both OCR
     * callbacks, and the dismissing paths also set it to null so a later check sees no dialog.
     */
    private ProgressDialog dialog;

    /*************************************************************************/

    //调用照相机返回码
    private final int TAKE_PICTURE = 520;

    private int consult_voice_state = 1;
    private int time;
    private boolean isVerificationCode = false;


    /*************************************************************************/

    private String bankName = "";
    /**
     * Read from the launching Intent and sent as the bankCode form parameter. It is null if the
     * extra is absent.
     */
    private String bankCode;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_write_bank_message;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {

        // Sets titleBarView's height to the status bar height reported by BaseUtil.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(WriteBankMessageActivity.this);

        // Reads the bank code and name extras. When bankName is null or empty, the title falls
        // back to a fixed label instead.
        if (getIntent() != null && !"".equals(getIntent().toString())){
            bankCode = getIntent().getStringExtra("bankCode");
            bankName = getIntent().getStringExtra("bankName");
            if (!TextUtils.isEmpty(bankName)){
                mTitleNameView.setText(bankName);
            }else {
                mTitleNameView.setText("推荐办卡");
            }
        }

        // Registration is needed for onReceiverSystemEvent to receive events, and it is balanced
        // by unRegister in onDestroy.
        EventUtil.register(this);
        
    }

    @OnClick(R.id.titleBarBack)
    public void onBackView(){

        finish();

    }

    @OnClick(R.id.identification_bank_card)
    public void getPhotoClick() {

        startCamera();

    }

    @OnClick(R.id.next)
    public void onCompletedClick(){

        //隐藏键盘
        hideKeyboard(WriteBankMessageActivity.this);

        // Validation checks the name, then the ID number, then the phone. It stops at the first
        // failure with a toast, so at most one message appears per tap.
        String name = mNameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
           showToast("请输入姓名");
           return;
        }

        String cardId = mCardIDView.getText().toString().trim();
        if (TextUtils.isEmpty(cardId)){
            showToast("请输入身份证号");
            return;
        }else if (!RxRegTool.isIDCard(cardId)){
            showToast("请输入正确的身份证");
            return;
        }

        String phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }else if (!phone.startsWith("1")){
            showToast("请输入正确手机号");
            return;
        }else if (phone.length()<11){
            showToast("请输入11位手机号");
            return;
        }

        // Reached only when all three fields have passed validation.
        getUpData(name,phone,cardId);

    }

    private void getUpData(String name, String phone, String cardId) {

        // The user id comes from stored UserInfo with an empty default and is sent as a request
        // header.
        String userId = UserInfo.getString(WriteBankMessageActivity.this,"userID","");

        // This try only covers exceptions thrown while building and enqueuing the request, for
        // example from getVersionName. Network failures arrive in onError instead.
        try {
            String versionName = WelcomeActivity.getVersionName(WriteBankMessageActivity.this);
            Map<String, String> headers = new HashMap<>();
            headers.put("userId",userId);
            headers.put("phoneType","0");
            headers.put("apkVersion",versionName);
            headers.put("channelCode","channelCode");
            // Posts the fields as form parameters: the name as acount, the ID number as accountNo
            // and the phone as phoneNum.
            OkHttpUtils
                    .post()
                    .url("https://203.0.113.10:8889/credit/submitApplication")
                    .headers(headers)
                    .addParams("bankCode", bankCode)
                    .addParams("acount", name)
                    .addParams("accountNo", cardId)
                    .addParams("phoneNum", phone)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("上传结果","失败日志  "+e.toString());
                            // Shows the raw exception text to the user.
                            showToast(e.toString());
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("上传结果","response  "+response);
                            // A null or empty body is ignored, and no message is shown.
                            if (response != null && !"".equals(response)){
                                try{
                                    WriteBankMessageBean bankMessageBean = new Gson().fromJson(response,WriteBankMessageBean.class);
                                    // Proceeds only when the parsed bean exists and its toString
                                    // is neither empty nor "{}"; otherwise nothing is shown.
                                    if (bankMessageBean != null && !"".equals(bankMessageBean.toString()) && !"{}".equals(bankMessageBean.toString())){
                                        String succeed = bankMessageBean.getSucceed();
                                        // A succeed value of "000" means success. Any other code
                                        // shows sucInfo, or a generic network message when sucInfo
                                        // is empty.
                                        if ("000".equals(succeed)){
                                            String url = bankMessageBean.getUrl();
                                            if (!TextUtils.isEmpty(url)){
                                                // Opens the returned URL with the bank name as the
                                                // page title, then finishes so this form is not left
                                                // on the back stack.
                                                Intent intentURL = new Intent(WriteBankMessageActivity.this, WebURLActivity.class);
                                                intentURL.putExtra("stateType", 0);
                                                intentURL.putExtra("title",bankName);
                                                intentURL.putExtra("url",url);
                                                startActivity(intentURL);
                                                finish();
                                            }else{
                                                showToast("跳转地址不存在");
                                            }
                                        }else{
                                            String sucInfo = bankMessageBean.getSucInfo();
                                            if (!TextUtils.isEmpty(sucInfo)){
                                                showToast(sucInfo);
                                            }else{
                                                showToast("网络异常，请稍后再试");
                                            }
                                        }
                                    }
                                }catch (JsonSyntaxException E){
                                    E.printStackTrace();
                                    showToast("数据解析异常");
                                }

                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void startCamera() {
        // If CAMERA and WRITE_EXTERNAL_STORAGE are both already granted, the chooser opens
        // directly. Otherwise both are requested with code 11002, which onRequestPermissionsResult
        // handles.
        if (ContextCompat.checkSelfPermission(WriteBankMessageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(WriteBankMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showChooseDialog();
        } else {
            ActivityCompat.requestPermissions(WriteBankMessageActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11002);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // grantResults[0] holds the CAMERA result because CAMERA was listed first in the
            // request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else
                Toast.makeText(WriteBankMessageActivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 跳出对话框
     */
    private void showChooseDialog() {
        // The list has a single entry, so position 0 is the only case. It starts MyCameraActivity
        // for result code 11003.
        List<String> titles = new ArrayList<>();
        titles.add("拍照");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(WriteBankMessageActivity.this, MyCameraActivity.class);
                        startActivityForResult(intent, 11003);
                        break;
                }
            }
        }, titles, 185);
    }

    /**
     * Creates a new dialog on each call and shows it only while the activity is not finishing. The
     * dialog is returned either way.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int gravity) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(WriteBankMessageActivity.this,
                R.style.transparentFrameWindowStyle, listener, names, gravity);
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Reruns recognition on the stored path only when cameraPath, tempUri and imageFile
            // are all set and the file exists. These fields are filled by an earlier 11003 result.
            case TAKE_PICTURE:
                if (cameraPath != null && tempUri != null) {
                    if (imageFile != null) {
                        if (imageFile.exists()) {
                            setImageUri(cameraPath);

                        }
                    }
                }
                break;

            // MyCameraActivity returns the image path in the imagePath extra. The path is stored
            // in cameraPath, imageFile and tempUri, then sent to OCR. A null data Intent does
            // nothing, and a null path shows a blocking tip dialog.
            case 11003:
                if (data != null) {
                    cameraPath = data.getStringExtra("imagePath");
                    if (cameraPath != null) {
                        imageFile = new File(this.cameraPath);
                        tempUri = Uri.fromFile(imageFile);
                        if (imageFile != null) {
                            setImageUri(cameraPath);
                        }
                    } else {
                        showMessage("图片地址为空");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Kept as a field so the button listener can dismiss the tip dialog.
     */
    private AlertDialog mAlertDialogView;

    private void showMessage(String text) {
        // Any running progress dialog is dismissed and cleared before the tip appears.
        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!isFinishing()) {
            mAlertDialogView.show();
        }
        // The window is sized after show(). On a display 1080 pixels wide, the dialog is
        // (int)(1080 × 0.9) = 972 pixels wide.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        // 背景透明
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        // tv_title and tv_sure come from dialog_success_tip. The button only dismisses the dialog.
        TextView titleTxt = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView btnTxt = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        titleTxt.setText(text);
        btnTxt.setText("知道了");
        btnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    private void setImageUri(String path) {

        dialog = null;
        Log.d("文件路径", path);

        // Shows a non-cancelable progress dialog widened to 90% of the screen width. It stays up
        // until one of the OCR callbacks dismisses it.
        dialog = ProgressDialog.show(WriteBankMessageActivity.this, "", "正在加载",
                false, false);
        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        params.width = (int) (BaseUtil.getScreenWidth(WriteBankMessageActivity.this)*0.9);
        dialog.getWindow().setAttributes(params);
        dialog.show();
        // Always recognizes the front side of the card.
        recIDCard("front", path);
    }

    /**
     * 身份证识别（身份证正反面）
     */
    private void recIDCard(String idCardSide, String pathName) {
        IDCardParams param = new IDCardParams();
        final File file = new File(pathName);
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);
        // Both listener paths dismiss and clear the progress dialog before doing anything else.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {

            @Override
            public void onResult(IDCardResult result) {
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }

                if (result != null) {
                    try {
                        Log.d("result++++++++++++", result.toString());
                        // The toString values of the name and number results are used as text, and
                        // empty text leaves the existing field content. If either result is null,
                        // the exception is caught below and any fields not yet set stay unchanged.
                        String name = result.getName().toString();
                        if (name.length() > 0) {
                            mNameView.setText(name);
                        }
                        String num = result.getIdNumber().toString();
                        if (num.length() > 0) {
                            mCardIDView.setText(num);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // The error is only logged; the user sees no message.
                Log.d("识别错误", "" + error.getMessage());
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    //-------------------EventBus-----------------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        // Flag 6 closes this screen, and other flags are ignored.
        if (event.flag == 6) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unRegister is wrapped so an exception from it cannot interrupt destruction.
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
