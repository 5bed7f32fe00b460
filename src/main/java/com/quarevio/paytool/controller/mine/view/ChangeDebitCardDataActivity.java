/*
 * Adds or edits a settlement bank card: in edit mode the form is prefilled from Intent extras,
 * while "添加结算卡" starts an empty form. The user picks the account type, the bank region (a
 * three-level picker built from a bundled area JSON file) and the branch (from
 * CheckSubBranchActivity), and can fill the card number from a camera photo read by the OCR
 * library. The String fields hold the current selections and are shared by the picker, the
 * activity-result handler and the validators. On submit, isUpdate refreshes those fields from the
 * views and checks them, then PersonDataPresenter sends them and calls back onChangeDebitCardData
 * or onFailer. The region must be chosen before the branch, and the bank name before the region.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardDataBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardDataView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BankInfoBean;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the presenter's view: onChangeDebitCardData runs after a successful update and onFailer
 * after a failed one.
 */
public class ChangeDebitCardDataActivity extends BaseActivity implements ChangeDebitCardDataView {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.newBankType)
    TextView newBankType;
    @BindView(R.id.newBankName)
    TextView newBankName;
    @BindView(R.id.newBankName02)
    EditText newBankName02;
    @BindView(R.id.settleCardNum)
    EditText newBankNumber;
    @BindView(R.id.newBankBankNameET)
    EditText newBankBankNameET;
    @BindView(R.id.newBankBankAddress)
    TextView newBankBankAddress;
    @BindView(R.id.newBankBankName02)
    TextView newBankBankName02;//所属支行
    @BindView(R.id.newBankPhone)
    EditText newBankPhone;
    @BindView(R.id.newBankPhoneRel)
    RelativeLayout newBankPhoneRel;
    @BindView(R.id.newBankPhoneRelLine)
    View newBankPhoneRelLine;



    private AlertDialog mAlertDialogView;
    private OptionsPickerView pvOptions;
    /**
     * Created in init; if reading the version name throws, this stays null.
     */
    private PersonDataPresenter presenter;
    private String userId;
    /**
     * Sent to settlementCardUpdate; in add mode it is reset to empty, otherwise it keeps the
     * "title" extra.
     */
    private String title;

    /**
     * Values sent on submit. isUpdate and isAddress refresh them from the views, and the picker
     * and onActivityResult callbacks set them, so each is current before the presenter reads it.
     */
    private String bankAccountName = "";
    private String cardNumber = "";
    private String affiliatedBank = "";
    private String provincecn = "";
    private String citycn = "";
    private String areacn = "";
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String branchBank = "";
    private String reservePhone = "";
    /**
     * 0 is a private (对私) account, which shows the phone row and requires a phone; 1 is a public
     * (对公) account; 1 is kept when adding a card.
     */
    private int  type=1;


    /**
     * init must run first because it creates the presenter and the card-number watcher;
     * setAddressPickView builds pvOptions before any click can show it.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setAddressPickView();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // The exact title "添加结算卡" selects add mode with the editable name field; any other title
        // is edit mode, filled from the extras below.
        if (title.equals("添加结算卡")) {
            titleBarName.setText(title);
            title = "";
            newBankName02.setVisibility(View.VISIBLE);
            newBankName.setVisibility(View.GONE);
        } else {
            type = intent.getIntExtra("type",1);
            bankAccountName = intent.getStringExtra("bankAccountName");
            cardNumber = intent.getStringExtra("cardNumber");
            affiliatedBank = intent.getStringExtra("affiliatedBank");
            provinceId = intent.getStringExtra("provinceId");
            cityId = intent.getStringExtra("cityId");
            areaId = intent.getStringExtra("areaId");
            provincecn = intent.getStringExtra("provincecn");
            citycn = intent.getStringExtra("citycn");
            areacn = intent.getStringExtra("areacn");
            reservePhone = intent.getStringExtra("reservePhone");

            newBankNumber.setText(cardNumber);
            newBankBankNameET.setText(affiliatedBank);
            // Gives "province-city-area" when all three names are set, e.g. 广东省, 广州市, 天河区 →
            // "广东省-广州市-天河区"; a province alone is shown by itself; other combinations keep the
            // layout's text.
            if (!(provincecn.length() == 0) && !(citycn.length() == 0) && !(areacn.length() == 0)) {
                newBankBankAddress.setText(provincecn + "-" + citycn + "-" + areacn);
            } else if (!(provincecn.length() == 0) && citycn.length() == 0 && areacn.length() == 0) {
                newBankBankAddress.setText(provincecn);
            }
            newBankBankAddress.setTextColor(this.getResources().getColor(R.color.color19));
            newBankBankName02.setText(intent.getStringExtra("affiliatedBranchBank"));
            // The branch label gets the filled-in colour only when the extra is non-empty.
            if (!(intent.getStringExtra("affiliatedBranchBank").length() == 0)) {
                newBankBankName02.setTextColor(getResources().getColor(R.color.color19));
            }

            // Private accounts show the fixed name view and the phone row; public accounts edit
            // the name in newBankName02 and hide the phone.
            if(type==0){//对私
                newBankType.setText("对私账户");
                //显示电话
                newBankPhoneRel.setVisibility(View.VISIBLE);
                newBankPhoneRelLine.setVisibility(View.VISIBLE);
                newBankPhone.setText(reservePhone);
                newBankName.setVisibility(View.VISIBLE);
                newBankName.setText(bankAccountName);
                newBankName02.setVisibility(View.GONE);
            }else if(type==1){//对公
                newBankType.setText("对公账户");
                //隐藏电话
                newBankPhoneRel.setVisibility(View.GONE);
                newBankPhoneRelLine.setVisibility(View.GONE);
                newBankName.setVisibility(View.GONE);
                newBankName02.setVisibility(View.VISIBLE);
                newBankName02.setText(bankAccountName);
            }
        }


        // A branch belongs to one bank, so any change to the bank name empties the branch label;
        // this also fires when the card-number watcher or OCR writes the bank name, after which
        // isUpdate rejects the empty branch.
        newBankBankNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newBankBankName02.setText("");
            }
        });


    }

    @OnClick({R.id.titleBarBack, R.id.changeDebitCardOver, R.id.newBankBankAddress, R.id.newBankBankName02,R.id.newBankTypeRel,R.id.identification_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(ChangeDebitCardDataActivity.this);
                finish();
                break;
            case R.id.changeDebitCardOver:// 完成
                hideKeyboard(ChangeDebitCardDataActivity.this);
                // isUpdate copies the view text into the fields as it checks them, so it must run
                // before the presenter call; type goes out as the string "0" or "1".
                if (isUpdate()) {
                    presenter.settlementCardUpdate(userId, title, bankAccountName, cardNumber, affiliatedBank, provinceId, cityId, areaId, provincecn, citycn, areacn, branchBank, reservePhone,type+"");
                }

                break;
            case R.id.newBankBankAddress:// 银行所在地区
                hideKeyboard(ChangeDebitCardDataActivity.this);
                // The bank name is captured here, and the region picker opens only when that name
                // is non-empty.
                affiliatedBank = newBankBankNameET.getText().toString().trim();
                if (affiliatedBank.length() != 0) {
                    pvOptions.show();
                } else {
                    showToast("请先确认所属银行");
                }
                break;

            case R.id.newBankBankName02:// 所属支行
                hideKeyboard(ChangeDebitCardDataActivity.this);
                if (isAddress()) {
                    Intent intent = new Intent(ChangeDebitCardDataActivity.this, CheckSubBranchActivity.class);
                    // Builds the branch search key from the bank name plus at most the first two
                    // characters of the city, e.g. 中国银行 and 广州市 → "中国银行广州"; the choice returns
                    // under request code 11.
                    String citys = "";
                    if(citycn!=null&&!"".equals(citycn)){
                        if(citycn.length()>2){
                            citys = citycn.substring(0,2);
                        }else{
                            citys = citycn;
                        }
                    }
                    intent.putExtra("bankAffiliatedBankName", affiliatedBank+citys);
                    startActivityForResult(intent, 11);
                }

                break;
            case R.id.newBankTypeRel:
                checkType();
                break;
            case R.id.identification_bank_card:// 识别银行卡照片
                hideKeyboard(ChangeDebitCardDataActivity.this);
                startCamera();
                break;
        }
    }
    /**
     * Camera state: REQUEST_CAMERA tags the permission request, and the path, file and Uri come
     * from the camera activity's result.
     */
    private String cameraPath = null;
    private static final int REQUEST_CAMERA = 11002;
    private Uri tempUri = null;
    private File imageFile  = null;
    /**
     * Both camera and storage permissions are needed; if either is missing, both are requested and
     * the answer comes to onRequestPermissionsResult.
     */
    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            showChooseDialog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // Only the first entry, the camera permission, decides whether the photo dialog opens.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a bottom dialog with the single item "拍照"; a click starts MyCameraActivity under
     * request code 11003, which is handled in onActivityResult. 185 is the dialog height argument.
     */
    private void showChooseDialog() {
        List<String> lists = new ArrayList<>();
        lists.add("拍照");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intents = new Intent(ChangeDebitCardDataActivity.this, MyCameraActivity.class);
                startActivityForResult(intents, 11003);
            }
        }, lists, 185);
    }
    /**
     * Resets card, bank, region and branch and restores the placeholder texts and colour;
     * bankAccountName, type and reservePhone are left alone.
     */
    private void cleanAll(){
        cardNumber ="";
        affiliatedBank = "";
        provinceId = "";
        cityId = "";
        areaId = "";
        provincecn = "";
        citycn = "";
        areacn = "";
        branchBank="";
        newBankNumber.setText("");
        // Clearing the bank name fires its watcher, which empties the branch label, so the
        // placeholder must be set after this line.
        newBankBankNameET.setText("");
        newBankBankAddress.setText("请选择银行所在地区");
        newBankBankAddress.setTextColor(ChangeDebitCardDataActivity.this.getResources().getColor(R.color.color05));
        newBankBankName02.setText("请选择");
        newBankBankName02.setTextColor(ChangeDebitCardDataActivity.this.getResources().getColor(R.color.color05));

    }
    /**
     * Picking a type rebuilds the visible rows and then calls cleanAll, so the card details must
     * be entered again after any switch.
     */
    private void checkType(){
        List<String> lists = new ArrayList<>();
        lists.add("对私账户");
        lists.add("对公账户");
        showDialog(new BottomAlbumCameraDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        type = 0;
                        //显示电话
                        newBankPhoneRel.setVisibility(View.VISIBLE);
                        newBankPhoneRelLine.setVisibility(View.VISIBLE);
                        newBankType.setText("对私账户");
                        newBankName.setVisibility(View.VISIBLE);
                        //姓名 赋值
                        newBankName.setText(UserInfo.getString(ChangeDebitCardDataActivity.this, "userRealName", "暂未实名"));

                        newBankName02.setVisibility(View.GONE);
                        cleanAll();
                        break;
                    case 1:
                        type = 1;
                        //隐藏电话
                        newBankPhoneRel.setVisibility(View.GONE);
                        newBankPhoneRelLine.setVisibility(View.GONE);
                        // A public account has no phone, so the stored phone is dropped.
                        reservePhone = "";
                        newBankType.setText("对公账户");
                        newBankName.setVisibility(View.GONE);
                        newBankName02.setVisibility(View.VISIBLE);
                        newBankName02.setText("");
                        cleanAll();
                        break;
                }
            }
        }, lists, 185);
    }


    /**
     * Builds a new dialog on each call and shows it only while the activity is not finishing; the
     * callers here ignore the returned dialog.
     */
    private BottomAlbumCameraDialog showDialog(BottomAlbumCameraDialog.SelectDialogListener listener, List<String> names, int height) {
        BottomAlbumCameraDialog dialog = new BottomAlbumCameraDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, height);
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }



    /**
     * Gate for the branch screen: it needs a bank name and the province, city and area ids plus
     * the province name. A city without a county list leaves areaId empty in the picker, so that
     * choice stops here.
     */
    private boolean isAddress() {
        affiliatedBank = newBankBankNameET.getText().toString().trim();
        if (affiliatedBank.length() == 0) {
            showToast("请先确定所属银行");
            return false;
        }

        if (provinceId.length() == 0 || cityId.length() == 0 || areaId.length() == 0 || provincecn.length() == 0) {
            showToast("请先选择银行所在地址");
            return false;
        }

        return true;
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false; each check
     * first copies its view's text into the matching field.
     */
    private boolean isUpdate() {
        if(type==0){
            // The account name comes from whichever name view the current type shows.
            bankAccountName = newBankName.getText().toString().trim();
        }else if(type==1){
            bankAccountName = newBankName02.getText().toString().trim();
        }
        if (bankAccountName.length() == 0) {
            showToast("请先填写账户名称");
            return false;
        }

        cardNumber = newBankNumber.getText().toString().trim();
        if (cardNumber.length() == 0) {
            showToast("请先填写银行卡号");
            return false;
        }

        affiliatedBank = newBankBankNameET.getText().toString().trim();
        if (affiliatedBank.length() == 0) {
            showToast("请先确定所属银行");
            return false;
        }

        if (provinceId.length() == 0 || cityId.length() == 0 || areaId.length() == 0 || provincecn.length() == 0) {
            showToast("请先选择银行所在地址");
            return false;
        }

        branchBank = newBankBankName02.getText().toString();
        // The branch is rejected when empty or still the placeholder "请选择".
        if (branchBank.length() == 0 || branchBank.equals("请选择")) {
            showToast("请先选择所在支行");
            return false;
        }
        //对私账户时电话不能为空
        reservePhone = newBankPhone.getText().toString().trim();
        if(type==0 && reservePhone.length() == 0) {
            showToast("请先填写银行预留手机号");
            return false;
        }
        return true;
    }

    /**
     * Puts the branch back to the placeholder text and colour and empties branchBank.
     */
    private void cleanBankSubBranch() {
        branchBank = "";
        newBankBankName02.setText("请选择");
        newBankBankName02.setTextColor(ChangeDebitCardDataActivity.this.getResources().getColor(R.color.color05));
    }

    /**
     * Acts on any non-null data, whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 11:// 所属支行
                if (data != null) {
                    // The branch name comes back in the "BranchBankCN" extra.
                    branchBank = data.getStringExtra("BranchBankCN");
                    newBankBankName02.setText(branchBank);
                    newBankBankName02.setTextColor(getResources().getColor(R.color.color19));
                }
                break;
            case 11003:
                if (data != null) {
                    //获取到的图片路径
                    cameraPath = data.getStringExtra("imagePath");
                    if(cameraPath != null){
                        imageFile = new File(cameraPath);
                        tempUri = Uri.fromFile(imageFile);
                        if (imageFile != null){
                            setImageUri(cameraPath);
                        }
                    } else {
                        showMessage("图片地址为空");
                    }

                }
                break;
        }
    }

    /**
     * Kept in a field so the asynchronous OCR callbacks can dismiss it.
     */
    private ProgressDialog dialog ;
    /**
     * Shows a cancelable progress dialog at 90% of the screen width (e.g. 1080 px → 972 px), then
     * sends the photo file to the OCR library's bank-card recognizer.
     */
    private void setImageUri(String camerapath) {
        dialog = null;
        dialog = ProgressDialog.show(this, "", "正在识别银行卡号", false, true);
        Display display2 = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp2 = dialog.getWindow().getAttributes();
        lp2.width = (int) (display2.getWidth() * 0.9); // 设置宽度
        dialog.getWindow().setAttributes(lp2);
        dialog.show();
        BankCardParams param = new BankCardParams();
        File file = new File(camerapath);
        param.setImageFile(file);
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult bankCardResult) {
                if(bankCardResult != null){
                    if(dialog!=null){
                        dialog.dismiss();
                    }

                    String bankCardNumber = bankCardResult.getBankCardNumber();
                    if (!TextUtils.isEmpty(bankCardNumber)) {
                        // Removes spaces from the OCR number, e.g. "6222 0212 3456" →
                        // "622202123456". Setting it runs the card-number watcher, which may fill
                        // a bank name from the prefix; the OCR bank name set after that replaces
                        // it, or clears the field when OCR found none.
                        String result = bankCardNumber.replaceAll(" ", "");
                        newBankNumber.setText(result);
                    }else{
                        newBankNumber.setText("");
                    }
                    String  bankName = bankCardResult.getBankName();
                    if (!TextUtils.isEmpty(bankName)) {
                        newBankBankNameET.setText(bankName);

                    }else{
                        newBankBankNameET.setText("");
                    }
                }

            }

            @Override
            public void onError(OCRError ocrError) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                newBankNumber.setText("");
                newBankBankNameET.setText("");
            }
        });
    }

    /**
     * The layout is placed on the window after show(), and its "知道了" button only dismisses the
     * dialog.
     */
    private void showMessage(String message) {
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        if (!this.isFinishing()) {
            mAlertDialogView.show();
        }
        Display display = this.getWindowManager().getDefaultDisplay();
        int width= display.getWidth();
        mAlertDialogView.getWindow().setLayout((int)(width*0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tv_title.setText(message);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });

    }


    /**
     * Parallel picker data: provinces, then city names per province, then county names per city
     * per province. The indices match area.getRoot(), so onOptionsSelect can map positions back to
     * the parsed objects.
     */
    private Area03 area;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    // 省市区选择器
    private void setAddressPickView() {

        // Reads area03.json in one buffer sized by available(); an IOException is printed and
        // leaves the lists empty.
        Gson gson = new Gson();
        try {
            //解析JSon文件
            InputStream is = getResources().getAssets().open("area03.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            area = gson.fromJson(new String(buffer, "UTF-8"), Area03.class);

            for (Area03.RootBean rootBean : area.getRoot()) {
                String province = rootBean.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = rootBean.getCityList();
                // Only the province name is shown; the id and the other strings are placeholders.
                options1Items.add(new ProvinceBean(0, province, "", ""));
                ArrayList<ArrayList<String>> options02Items_02 = new ArrayList<>();
                ArrayList<String> options02Items_02_01 = new ArrayList<>();

                if (cityList != null) {
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        String citys = cityListBean.getName();
                        options02Items_02_01.add(citys);

                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();
                        ArrayList<String> options02Items_02_02_01 = new ArrayList<>();
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                String county = countyListBean.getName();
                                options02Items_02_02_01.add(county);
                            }
                            options02Items_02.add(options02Items_02_02_01);
                        } else {
                            options02Items_02_02_01.add("");
                            options02Items_02.add(options02Items_02_02_01);
                        }
                    }
                    options2Items.add(options02Items_02_01);
                } else {
                    // A province without cities gets a single empty city name.
                    options02Items_02_01.add("");
                    options2Items.add(options02Items_02_01);
                }
                options3Items.add(options02Items_02);
                ArrayList<String> options02Items_02_02_01 = new ArrayList<>();
                options02Items_02_02_01.add("");
                options02Items_02.add(options02Items_02_02_01);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        //选项选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provincecn = area.getRoot().get(options1).getPROVINCE();
                citycn = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                List<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                areacn = countyList == null ? "" : countyList.get(options3).getAREA();
                String address = "";
                // Formats the address as in onCreateViewAfter: all three names are joined with
                // "-", otherwise only the province is shown.
                if (!(provincecn.length() == 0) && !(citycn.length() == 0) && !(areacn.length() == 0)) {
                    address = provincecn + "-" + citycn + "-" + areacn;
                } else {
                    address = provincecn;
                }
                newBankBankAddress.setText(address);
                newBankBankAddress.setTextColor(ChangeDebitCardDataActivity.this.getResources().getColor(R.color.color19));

                // Ids are turned into strings by concatenation; areaId stays empty when the city
                // has no counties.
                provinceId = area.getRoot().get(options1).getPROVINCEID() + "";
                cityId = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                areaId = countyList == null ? "" : countyList.get(options3).getAREAID() + "";


            }

        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择省市区")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color06))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color06))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color06))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.fff))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.transparent02))
                .setTextColorCenter(getResources().getColor(R.color.color19))
                .build();

        // Links the three aligned lists into the cascading province, city and county columns.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

    }

    /**
     * Sizes the title-bar spacer to the status-bar height and reads the stored "userID" (empty
     * when missing) for the presenter and submit calls.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(this, "userID", "");
        String versionName;
        try {
            versionName = WelcomeActivity.getVersionName(ChangeDebitCardDataActivity.this);
            // The presenter gets the user id, "0", the app version name and "channelCode".
            presenter = new PersonDataPresenter(ChangeDebitCardDataActivity.this, userId, "0", versionName, "channelCode");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Once the field holds at least 8 characters, the first 8 are looked up in BankInfoBean. A
        // recognised name replaces the bank field, which also empties the branch label, and this
        // repeats on each later edit; the "无法识别，请输入银行名称" result leaves the field unchanged.
        newBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据卡号前8位识别所属银行
                int len = 8;
                if (len <= s.length()) {
                    BankInfoBean bankInfoBean = new BankInfoBean(s.toString().substring(0, 8));
                    if (!bankInfoBean.getBankName().equals("无法识别，请输入银行名称")) {
                        newBankBankNameET.setText(bankInfoBean.getBankName());
                    }
                }
            }
        });

    }

    /**
     * On success a toast is shown and the screen closes.
     */
    @Override
    public void onChangeDebitCardData(ChangeDebitCardDataBean base) {       //修改成功
        showToast("修改成功");
        ChangeDebitCardDataActivity.this.finish();
    }
    @Override
    public void onFailer(String error) {
        // Shows the server message, or a network-error text when it is null or empty.
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Layout that supplies the views bound above.
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_change_debit_card_data;
    }
}
