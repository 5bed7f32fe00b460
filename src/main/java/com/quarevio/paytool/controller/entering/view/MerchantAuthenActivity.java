/*
 * Runs the merchant-entry form. The user enters a name, picks province, city and county from a
 * picker built from the area03.json asset, and types a business address that a Baidu location
 * result may prefill. The user also picks a business scope in MerchantBusinessScopeActivity and a
 * rate from a list built from the presenter's minimum and maximum. Startup runs init (presenter,
 * optional rate fetch, picker), shows a location progress dialog, registers for EventBus and
 * restores earlier entries from UserInfo through setData. The next button validates with
 * isCanSave, checks storage permission, asks for confirmation, copies an OCR data file to external
 * storage, saves everything and opens DiscernTerminalActivity.
 */
package com.quarevio.paytool.controller.entering.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.BaseApp;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.baiduservice.LocationService;
import com.quarevio.paytool.controller.entering.model.PayRateViewCallBack;
import com.quarevio.paytool.controller.entering.presenter.PayRatePresenter;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.AssetUtils;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements PayRateViewCallBack so the presenter can hand back rate data in onRate or an error
 * text in onRateFailer.
 */
public class MerchantAuthenActivity extends BaseActivity implements PayRateViewCallBack {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.mercNameTV)
    TextView mercNameTV;
    /**
     * Built in setAddressPickView during init, so it exists before the address row can be tapped.
     */
    private OptionsPickerView pvOptions;
    @BindView(R.id.addrPCADetailTV)
    TextView addrPCADetailTV;
    @BindView(R.id.addrDetailTV)
    EditText addrDetailTV;

    /**
     * Passed unchanged as the merchant type in every rateConfig request.
     */
    private String merchant_type = "0";

    private String shopProvinceCN = "";//省份--中文
    private String shopCityCN = "";//城市--中文
    private String shopAreaCN = "";//区县--中文
    /**
     * Set when a region is picked, restored from UserInfo in setData and written back in
     * saveAllData; an empty provCode makes isCanSave reject the region.
     */
    private String provCode = "";//省Id
    private String cityCode = "";//市Id
    private String areaCode = "";//区县ID
    /**
     * mercName, addrDetail and bizScope are refreshed from their views by isCanSave right before
     * saveAllData writes them.
     */
    private String mercName = "";
    private String addrDetail = "";
    private String bizScope = "";
    private String customMccType = "";
    private String customMccTypeCN = "";
    private String mccType = "";
    private String mcc = "";

    //经营范围
    @BindView(R.id.industryRange)
    TextView industryRange;
    @BindView(R.id.rateTextView)
    TextView rateTextView;
    @BindView(R.id.serviceCharge)
    TextView serviceCharge;

    /**
     * The chosen rate, shown with a trailing %. Zero means none chosen, matching the "0.0" text
     * that init, onRate and setData treat as unset.
     */
    private double qposRate = 0;
    /**
     * Filled by onRate from the minimum upwards in 0.01 steps. It stays empty until a rate
     * response arrives, and while it is empty a tap on the rate row fetches instead of opening the
     * list.
     */
    private List<Double> listRate = new ArrayList<>();
    private PayRatePresenter presenter;
    private String productTypeId;//产品ID
    private String businessScopeCode = "";//经营范围的code
    /**
     * Starts as "1" and becomes "2" once the rate row is tapped; onRate opens the rate list only
     * in state "2", so the fetch from init fills the list without showing it. Nothing sets it
     * back, so later responses also open the list.
     */
    private String state = "1";
    private String machineTypeId;
    /**
     * Confirm dialog from showGoDialog; every call builds a new one.
     */
    private AlertDialog mAlertDialogNetINView;
    private AlertDialog mAlertDialogNoBackView;

    /**
     * The three lists stay index-aligned: options1Items[i] is a province, options2Items[i] its
     * city names and options3Items[i][j] the county names of city j.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Kept after parsing so the select listener can map picker indexes back to region names and
     * IDs.
     */
    private Area03 area;


    /**
     * Shared handler for the tappable rows; every branch except the rate row hides the keyboard
     * first.
     */
    @OnClick({R.id.titleBarBack, R.id.next, R.id.addressRelative, R.id.industryRangeRel, R.id.scRelative, R.id.rateRelative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rateRelative:
                //费率码
                state = "2";
                // With rates already built, the list opens at once; otherwise the fetch runs and
                // onRate opens the list when the response comes, because state is now "2".
                if (listRate.size() != 0) {
                    showRateDialog(listRate);
                } else {
                    presenter.rateConfig(machineTypeId, productTypeId, merchant_type);
                }
                break;
            case R.id.addressRelative:
                //地址
                hideKeyboard(this);
                pvOptions.show();
                break;
            case R.id.industryRangeRel:
                //经营范围
                hideKeyboard(this);
                // Request code 10001 is matched in onActivityResult to read back the chosen scope
                // name and code.
                startActivityForResult(new Intent(MerchantAuthenActivity.this, MerchantBusinessScopeActivity.class), 10001);
                break;
            case R.id.scRelative:
                //结算卡
                hideKeyboard(this);
                // This row only hides the keyboard; nothing else happens for it.
                break;
            case R.id.next:
                //下一步
                hideKeyboard(this);
                // Validation runs before the permission check, so a missing field shows its toast
                // and stops without any permission prompt.
                if (isCanSave()) {
                    // Both storage permissions are checked because setTessdata writes under
                    // external storage after the user confirms.
                    if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        showGoDialog();
                    } else {
                        // Request code 1005 is matched in onRequestPermissionsResult, which shows
                        // the confirm dialog after a grant.
                        ActivityCompat.requestPermissions(MerchantAuthenActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1005);
                    }

                }
                break;
            case R.id.titleBarBack:
                //返回
                hideKeyboard(this);
                finish();
                break;
        }
    }

    /**
     * Builds a non-cancelable confirm dialog 90% of the screen wide. Its confirm button validates
     * again and runs setTessdata; cancel only closes it.
     */
    private void showGoDialog() {
        mAlertDialogNetINView = new AlertDialog.Builder(MerchantAuthenActivity.this).create();
        mAlertDialogNetINView.setCancelable(false);
        // Showing is skipped while the activity is finishing, but the window setup below still
        // runs.
        if (!this.isFinishing()) {
            mAlertDialogNetINView.show();
        }
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        mAlertDialogNetINView.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is set on the window after show(), and the title and buttons are looked up
        // only after this line, because findViewById searches the layout set here.
        mAlertDialogNetINView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogNetINView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogNetINView.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) mAlertDialogNetINView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) mAlertDialogNetINView.findViewById(R.id.tv_sure);
        tv_title.setText("确认入网？");
        tv_sure.setText("确定");
        tv_cancel.setText("取消");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogNetINView.dismiss();
                // The form is checked again before the work starts; a failure shows the matching
                // toast and keeps the user on this screen.
                if (isCanSave()) {
                    setTessdata();
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogNetINView.dismiss();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which is WRITE_EXTERNAL_STORAGE given the request order
        // in onClick. A denial does nothing, and the user can tap next again.
        if (requestCode == 1005) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showGoDialog();
            }
        }
    }

    /**
     * Copies eng.traineddata from assets into a tessdata folder at the external storage root, then
     * saves the form and opens DiscernTerminalActivity.
     */
    private void setTessdata() {

        String destPathRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        final String dir = destPathRoot + "/tessdata/";
        // 获取到文件夹
        Log.e("身份证识别", "文件地址 = " + dir);
        File fileDir = new File(dir);
        // The mkdirs result is not read; the exists check below decides whether the copy is tried.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
            Log.e("身份证识别", "创建文件夹");
        }
        // If the folder still does not exist, the copy is skipped and only a log line is written.
        if (fileDir.exists()) {
            // 将 eng.traineddata 复制到文件夹里
            try {
                AssetUtils.copy(this, "eng.traineddata", dir + "eng.traineddata");

            } catch (IOException e) {
                Log.e("身份证识别", "拷贝失败 error = " + e.toString());
                e.printStackTrace();
            }
        } else {
            Log.e("身份证识别", "文件夹不存在");
        }
        // The OCR data only serves the ID-number reader; the entry goes on whether it copied or not.
        //保存下所有的数据到本地。
        saveAllData();
        //跳转到终端识别界面。
        startActivity(new Intent(MerchantAuthenActivity.this, DiscernTerminalActivity.class));
    }


    /**
     * Checks the fields in on-screen order and stops at the first gap with a toast naming it; for
     * example, an empty name returns false at once even if the region is also missing. It also
     * copies the name, detailed address and scope text into their fields, which saveAllData writes
     * next.
     */
    private boolean isCanSave() {
        mercName = mercNameTV.getText().toString().trim();
        if (mercName.length() == 0) {
            showToast("请先输入商户姓名");
            return false;
        }
        // Both the region text and provCode must be present; region text restored by setData is
        // not enough if no code was stored.
        if (addrPCADetailTV.getText().toString().length() == 0 || provCode.length() == 0) {
            showToast("请先选择所在地区");
            return false;
        }
        addrDetail = addrDetailTV.getText().toString().trim();
        if (addrDetail.length() == 0) {
            showToast("请先填写营业地址");
            return false;
        }
        bizScope = industryRange.getText().toString().trim();
        if (bizScope.length() == 0) {
            showToast("请先选择经营范围");
            return false;
        }

        // The rate is checked only through its displayed text, which onRate, setData and the rate
        // dialog set.
        if (TextUtils.isEmpty(rateTextView.getText().toString().trim())) {
            showToast("请先选择签约费率");
            return false;
        }

        return true;
    }

    /**
     * 保存所有的数据。
     */
    private void saveAllData() {
        //费率码
        UserInfo.saveString(MerchantAuthenActivity.this, "qposRateCode", "");//保存快捷费率码。
        // Stored as the double's text, such as "0.6" for 0.6, the same form that setData parses
        // back.
        UserInfo.saveString(MerchantAuthenActivity.this, "qposRate", qposRate + "");//保存快捷费率。
        // These values come from the last isCanSave call, not straight from the views.
        UserInfo.saveString(MerchantAuthenActivity.this, "mercName", mercName);//保存商户的真实姓名。
        UserInfo.saveString(MerchantAuthenActivity.this, "provCode", provCode);//保存归属地区 省。
        UserInfo.saveString(MerchantAuthenActivity.this, "cityCode", cityCode);//保存归属地区 市。
        UserInfo.saveString(MerchantAuthenActivity.this, "areaCode", areaCode);//保存归属地区 区/县。
        UserInfo.saveString(MerchantAuthenActivity.this, "addrDetail", addrDetail);//保存营业详细地址。
        UserInfo.saveString(MerchantAuthenActivity.this, "bizScope", bizScope);//保存经营范围名称。
        UserInfo.saveString(MerchantAuthenActivity.this, "customMccType", customMccType);//保存商户自定义MCC。
        UserInfo.saveString(MerchantAuthenActivity.this, "customMccTypeCN", customMccTypeCN);
        UserInfo.saveString(MerchantAuthenActivity.this, "mccType", mccType);
        UserInfo.saveString(MerchantAuthenActivity.this, "mcc", mcc);


    }


    /**
     * Opens the bottom rate list. A pick sets qposRate from listRate at the tapped position, shows
     * it with %, and saves it at once so setData can restore it next time.
     */
    private void showRateDialog(final List<Double> listRate) {
        //显示底部费率选择框
        showDialog(new BottomRateListDialog02.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                qposRate = listRate.get(position);
                rateTextView.setText(qposRate + "%");
                //保存费率码。
                UserInfo.saveString(MerchantAuthenActivity.this, "qposRateCode", "");
                UserInfo.saveString(MerchantAuthenActivity.this, "qposRate", qposRate + "");
            }
        }, listRate, qposRate + "");
    }

    /**
     * 显示底部选择费率的dialog
     */
    private BottomRateListDialog02 showDialog(BottomRateListDialog02.SelectDialogListener listener, List<Double> list, String qposRate) {
        BottomRateListDialog02 dialog = new BottomRateListDialog02(this, R.style.transparentFrameWindowStyle, listener, list, qposRate);
        // Nothing is shown while the activity is finishing, but the dialog is still returned.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Creates the presenter and reads the stored machine and product IDs that every rate request
     * uses. It then fetches the rate range when no rate is stored and builds the region picker.
     */
    private void init() {
        String userId = UserInfo.getString(MerchantAuthenActivity.this, "userID", "");//获取用户的id。
        try {
            String versionCode = WelcomeActivity.getVersionName(this);
            presenter = new PayRatePresenter(this, userId, "0", versionCode, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // titleBarView acts as a spacer whose height is set to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        machineTypeId = UserInfo.getString(MerchantAuthenActivity.this, "machineTypeIdQyp", "");//获取机型ID。
        productTypeId = UserInfo.getString(MerchantAuthenActivity.this, "productTypeIdQyp", "");//获取产品ID。
        //获取费率的数据。
        String qposRate = UserInfo.getString(MerchantAuthenActivity.this, "qposRate", "");
        // Null, empty and "0.0" all count as no stored rate. With a stored rate nothing is fetched
        // here, so listRate stays empty until the rate row is tapped.
        if (qposRate == null || "".equals(qposRate) || "0.0".equals(qposRate)) {
            //没有费率码加载一次。
            listRate.clear();
            presenter.rateConfig(machineTypeId, productTypeId, merchant_type);
        }
        setAddressPickView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return carrying data updates the field. A return with
        // no result set gives null data and leaves the field as it was.
        if (requestCode == 10001) {
            if (data != null) {
                String result = data.getStringExtra("business_name");
                businessScopeCode = data.getStringExtra("business_code");
                // The scope code is saved immediately; the scope name is saved only later by
                // saveAllData.
                UserInfo.saveString(MerchantAuthenActivity.this, "business_scope_code", businessScopeCode);
                industryRange.setText(result);
            }

        }
    }

    /**
     * Parses area03.json with Gson into Area03, flattens it into the three index-aligned lists,
     * and builds the picker. The picker's listener turns the chosen indexes into names, codes and
     * display text.
     */
    private void setAddressPickView() {
        Gson gson = new Gson();
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open("area03.json");
            // The asset is read into one buffer sized by available() and decoded as UTF-8.
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            String json = new String(buffer, "UTF-8");
            //利用Gson 直接将数据解析成javaBean
            area = gson.fromJson(json, Area03.class);
            List<Area03.RootBean> roots = area.getRoot();
            for (Area03.RootBean rootBean : roots) {
                String PROVINCE = rootBean.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = rootBean.getCityList();
                // The picker shows only the province name; the other ProvinceBean arguments are
                // fixed as 0L and empty strings.
                options1Items.add(new ProvinceBean(0L, PROVINCE, "", ""));
                ArrayList<ArrayList<String>> optionsItems = new ArrayList<>();
                ArrayList<String> cityItem = new ArrayList<>();
                // A province with no city list gets one empty city, so options2Items keeps exactly
                // one entry per province.
                if (cityList != null) {
                    for (Area03.RootBean.CityListBean city : cityList) {
                        cityItem.add(city.getName());
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = city.getCountyList();
                        ArrayList<String> areaArrayList03 = new ArrayList<>();
                        if (countyList != null) {
                            //计算总的区域
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                areaArrayList03.add(countyListBean.getName());
                            }
                            optionsItems.add(areaArrayList03);
                        } else {
                            // A city without counties gets one empty county, so its index still
                            // lines up with cityItem.
                            areaArrayList03.add("");
                            optionsItems.add(areaArrayList03);
                        }

                    }
                } else {
                    cityItem.add("");
                }
                options2Items.add(cityItem);
                options3Items.add(optionsItems);
                // optionsItems is already inside options3Items, so the [""] added here also
                // appears there as a trailing extra entry. For a province with no cities it is the
                // only entry and pairs with the empty city added above.
                ArrayList<String> optionsItems02 = new ArrayList<>();
                optionsItems02.add("");
                optionsItems.add(optionsItems02);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picker indexes map straight into area because the lists were built from it in
                // the same order.
                Area03.RootBean province = area.getRoot().get(options1);
                // A null city list stops the lookup there, so options2 and options3 are ignored; a
                // null county list ignores only options3.
                Area03.RootBean.CityListBean city = province.getCityList() == null ? null : province.getCityList().get(options2);
                Area03.RootBean.CityListBean.CountyListBean county = (city == null || city.getCountyList() == null) ? null : city.getCountyList().get(options3);
                shopProvinceCN = province.getPROVINCE();
                shopCityCN = city == null ? "" : city.getCITY();
                shopAreaCN = county == null ? "" : county.getAREA();
                String address = "";
                // If any part is empty, only the province is shown. For example, province A, city
                // B and county C give "A-B-C", while a province with no city list shows just "A".
                if (shopProvinceCN.length() == 0 || shopCityCN.length() == 0 || shopAreaCN.length() == 0) {
                    address = shopProvinceCN;
                } else {
                    address = shopProvinceCN + "-" + shopCityCN + "-" + shopAreaCN;
                }

                addrPCADetailTV.setText(address);
                // The display text is saved at once under businessAddress, which setData restores;
                // the codes are saved only by saveAllData.
                UserInfo.saveString(MerchantAuthenActivity.this, "businessAddress", address);
                addrPCADetailTV.setTextColor(getResources().getColor(R.color.color19));//改变文字的颜色。
                // IDs are turned into strings; a missing city or county leaves its code empty.
                provCode = province.getPROVINCEID() + "";
                cityCode = city == null ? "" : city.getCITYID() + "";
                areaCode = county == null ? "" : county.getAREAID() + "";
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
                .setTextColorCenter(getResources().getColor(R.color.color19))//设置选中项文字颜色
                .build();
        // The lists must be filled before this call; if the asset read failed they are empty.
        pvOptions.setPicker(options1Items, options2Items, options3Items); // 三级选择器

    }

    @Override
    public void onRate(RateBean bean) {
        // wx_rate_min holds the width of the range, max minus min, not a minimum.
        double wx_rate_min = bean.getDataInfo().getLoan_card_rate_max() - bean.getDataInfo().getLoan_card_rate_min();
        String qposRateInfo = UserInfo.getString(MerchantAuthenActivity.this, "qposRate", "");
        // The server default applies only when no rate is stored yet; a stored choice is kept,
        // since setData already shows it.
        if (qposRateInfo == null || "".equals(qposRateInfo) || "0.0".equals(qposRateInfo)) {
            qposRate = bean.getDataInfo().getLoan_card_rate_default();//快捷默认费率
            UserInfo.saveString(MerchantAuthenActivity.this, "qposRate", qposRate + "");
            rateTextView.setText(qposRate + "%");
        }
        // The range width is rounded to the nearest whole number of 0.01 steps. With min 0.55 and
        // max 0.60 the width may come out as 0.0499… or 0.0500…1, ×100 gives 4.99… or 5.00…1, and
        // round gives 5. That is 5 steps, so the list holds 6 rates from 0.55 to 0.60.
        double data = Math.round(wx_rate_min * 100);
        // listRate is cleared here so a repeated response does not append to it, and the minimum
        // must be added before the loop. Each step reads listRate.get(j), the entry just added, so
        // the range is built one step at a time from it.
        listRate.clear();
        listRate.add(bean.getDataInfo().getLoan_card_rate_min());
        // When max equals min the count is 0 and the list holds only the minimum. A max below min
        // gives a negative count and the same result.
        for (int j = 0; j < data; j++) {
            // Each rate is the previous list entry plus 0.01. Because it builds on the already
            // rounded value, the float error from one step does not carry into the next.
            double dade = listRate.get(j) + 0.01;
            // Rounding to two decimals removes float noise such as "0.5700000000000001",
            // leaving 0.57.
            if (4 < String.valueOf(dade).length()) {
                listRate.add(Math.round(dade * 100) / 100.0);
            } else {
                listRate.add(dade);
            }
        }
        // Opens the list only after the rate row was tapped; the startup fetch from init leaves it
        // closed.
        if ("2".equals(state)) {
            if (listRate.size() != 0) {
                showRateDialog(listRate);
            }
        }
    }

    @Override
    public void onRateFailer(String failerMseeage) {
        // The presenter's message is shown as is; listRate is untouched, so a tap on the rate row
        // fetches again while the list is empty.
        showToast(failerMseeage);
    }

    /**
     * Delivered on the main thread; flag 4 closes this screen, and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        switch (event.flag) {
            case 4:
                finish();
                break;

        }
    }

    /**
     * 获取地理位置的加载框
     */
    private ProgressDialog dialog;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_merchant_authen;
    }

    /**
     * init runs first, so the rate fetch decision reads the stored rate. setData then fills the
     * views and fields from UserInfo, replacing the initial empty values.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        showRequestAddress();
        EventUtil.register(this);
        setData();
    }

    /**
     * Each saved text is put into its view only when it is non-empty. The region codes and scope
     * code are copied into their fields even when empty.
     */
    private void setData() {
        mercName = UserInfo.getString(MerchantAuthenActivity.this, "mercName", "");//获取商户的真实姓名。
        if (mercName != null && !"".equals(mercName)) {
            mercNameTV.setText(mercName);
        }

        locationStr = UserInfo.getString(MerchantAuthenActivity.this, "businessAddress", "");//获取营业地址。
        if (locationStr != null && !"".equals(locationStr)) {
            addrPCADetailTV.setText(locationStr);
        }
        provCode = UserInfo.getString(MerchantAuthenActivity.this, "provCode", "");//获取归属地区 省。
        cityCode = UserInfo.getString(MerchantAuthenActivity.this, "cityCode", "");//获取归属地区 市。
        areaCode = UserInfo.getString(MerchantAuthenActivity.this, "areaCode", "");//获取归属地区 区/县。
        addrDetail = UserInfo.getString(MerchantAuthenActivity.this, "addrDetail", "");//获取营业详细地址。
        if (addrDetail != null && !"".equals(addrDetail)) {
            addrDetailTV.setText(addrDetail);
        }
        bizScope = UserInfo.getString(MerchantAuthenActivity.this, "bizScope", "");//获取经营范围名称。
        if (bizScope != null && !"".equals(bizScope)) {
            industryRange.setText(bizScope);
        }

        businessScopeCode = UserInfo.getString(MerchantAuthenActivity.this, "business_scope_code", "");//获取经营范围的Code。

        String qposRate = UserInfo.getString(MerchantAuthenActivity.this, "qposRate", "");
        // Uses the same empty/"0.0" test as init. Text that fails to parse is still shown, but
        // qposRate keeps its previous value.
        if (qposRate != null && !"".equals(qposRate) && !"0.0".equals(qposRate)) {
            rateTextView.setText(qposRate + "%");
            try {
                this.qposRate = Double.parseDouble(qposRate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows a cancelable progress dialog 90% of the screen wide while waiting for the first
     * location result; the location listener dismisses it.
     */
    private void showRequestAddress() {
        dialog = null;
        dialog = ProgressDialog.show(MerchantAuthenActivity.this, "", "获取地址中", false, true);
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);     //设置生效
        // ProgressDialog.show already displayed the dialog; this call comes after the width
        // change.
        dialog.show();
    }

    /**
     * Registered in onStart and removed in onStop, so location results arrive only while the
     * screen is visible.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // A null location or loc type 167 ends here; only the progress dialog is closed.
            if (location != null && location.getLocType() != 167) {
                // 定位到了。
                addrDetail = location.getAddrStr();//获取全名地址。
                // The field is filled only when empty, so typed or restored text is kept.
                if (TextUtils.isEmpty(addrDetailTV.getText().toString().trim())) {
                    addrDetailTV.setText(addrDetail);
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    Log.d("定位结果", "gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    Log.d("定位结果", "网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    Log.d("定位结果", "离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Log.d("定位结果", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    MerchantAuthenActivity.this.showToast("网络不通导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    // For a criteria error, the system GPS provider state decides which of the two
                    // toasts is shown.
                    LocationManager location2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    //gps定位
                    boolean gps = location2.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
                    if (!gps) {
                        MerchantAuthenActivity.this.showToast("请打开位置开关，避免定位失败");
                    } else {
                        MerchantAuthenActivity.this.showToast("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    }

                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String result, int hotSpotState) {
            super.onConnectHotSpotMessage(result, hotSpotState);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            // Maps each location type and diagnostic code pair to a log line or a toast; pairs not
            // listed here do nothing.
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    Log.d("定位结果", "网络定位成功，没有开启GPS，建议打开GPS会更好");
                } else if (diagnosticType == 2) {
                    Log.d("定位结果", "网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    MerchantAuthenActivity.this.showToast("定位失败，请您检查您的网络状态");
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    MerchantAuthenActivity.this.showToast("定位失败，无法获取任何有效定位依据");
                } else if (diagnosticType == 5) {
                    MerchantAuthenActivity.this.showToast("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (diagnosticType == 6) {
                    MerchantAuthenActivity.this.showToast("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (diagnosticType == 7) {
                    MerchantAuthenActivity.this.showToast("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                } else if (diagnosticType == 9) {
                    MerchantAuthenActivity.this.showToast("定位失败，无法获取任何有效定位依据");
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    MerchantAuthenActivity.this.showToast("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
        }

    };

    /**
     * The service comes from the application object. Registering and starting on each onStart
     * pairs with the unregister and stop in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        locationService = ((BaseApp) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.start();
    }

    @Override
    protected void onStop() {
        // The listener is removed before the service stops and before super.onStop(), the reverse
        // of onStart.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }


    /**
     * Set in onStart; onStop uses the value set there.
     */
    private LocationService locationService;
    /**
     * Holds the saved businessAddress text only while setData restores it.
     */
    private String locationStr;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped so an exception from EventUtil does not escape onDestroy.
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
