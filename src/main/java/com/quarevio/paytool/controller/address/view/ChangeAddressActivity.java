/*
 * Lets the user edit a delivery address. The contact name, phone, region and street detail are
 * prefilled from intent extras. The region can be re-chosen in a three-column picker, and the
 * result is posted as a form to the address-update endpoint. onCreateViewAfter runs init before
 * setAddressPickView, so intent values land in the fields first and a later picker choice
 * overwrites the region names and ids. The picker listener and onAddSaveClick write the shared
 * fields, requestSave reads them all, and the activity finishes when the server reports status 200
 * with success.
 */
package com.quarevio.paytool.controller.address.view;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.address.bean.ChangeDefaultAddressBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangeAddressActivity extends BaseActivity {
    /**
     * These view fields are package-private so ChangeAddressActivity_ViewBinding can assign them
     * directly; they are null until that binding runs and again after unbind.
     */
    View titleBarView;
    EditText mNameView;
    EditText mPhoneView;
    TextView mAddressView;
    EditText mAddressDetailsView;


    /**
     * addressId identifies the record being updated and goes back as the "id" parameter; userId
     * and apkVersionName are filled in init and sent as request headers.
     */
    private String userId, apkVersionName, addressId = "";
    private String linkname = "", linkphone = "", address = "";
    /**
     * Current region selection: seeded from intent extras in init, replaced by onOptionsSelect,
     * and sent as-is by requestSave; getStringExtra returns null for a missing extra, so these can
     * hold null rather than "".
     */
    private String province_id = "", province_name = "", city_id = "", city_name = "", area_id = "", area_name = "";
    /**
     * Read from the "isDefault" extra and passed unchanged to the "isDefault" form parameter;
     * nothing on this screen edits it.
     */
    private String is_default;
    /**
     * Parsed region tree; the picker listener indexes it with the selected positions, which lines
     * up only because the option lists below are built from it in the same order.
     */
    private Area03 area;
    private OptionsPickerView pvOptions;
    //省级
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    //市级
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区级
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setAddressPickView();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_change_address;
    }


    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        if (getIntent() != null && !"".equals(getIntent().toString())) {
            is_default = getIntent().getStringExtra("isDefault");
            addressId = getIntent().getStringExtra("id");
            address = getIntent().getStringExtra("address");

            province_name = getIntent().getStringExtra("provinceName");
            province_id = getIntent().getStringExtra("provinceId");

            city_name = getIntent().getStringExtra("cityName");
            city_id = getIntent().getStringExtra("cityId");

            area_name = getIntent().getStringExtra("areaName");
            area_id = getIntent().getStringExtra("areaId");

            linkname = getIntent().getStringExtra("linkName");
            linkphone = getIntent().getStringExtra("linkPhone");

            if (linkname != null && !"".equals(linkname)) {
                mNameView.setText(linkname);
            } else {
                mNameView.setText("");
            }

            if (linkphone != null && !"".equals(linkphone)) {
                mPhoneView.setText(linkphone);
            } else {
                mPhoneView.setText("");
            }

            // The region label is shown only when all three names are present, joined with no
            // separator, whereas a picker selection joins them with "-".
            if (province_name != null && !"".equals(province_name) && city_name != null && !"".equals(city_name) && area_name != null && !"".equals(area_name)) {
                String shopAddressStr = province_name + city_name + area_name;
                mAddressView.setText(shopAddressStr);
            } else {
                mAddressView.setText("");
            }

            if (address != null && !"".equals(address)) {
                mAddressDetailsView.setText(address);
            } else {
                mAddressDetailsView.setText("");
            }
        }

        // Falls back to "" when no user id is stored; if reading the version name throws,
        // apkVersionName stays null and is still put into the request headers.
        userId = UserInfo.getString(this, "userID", "");
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the three picker columns from area03.json. Each province adds one entry to
     * options1Items, one to options2Items and one to options3Items. A province without a city
     * list gets a single "" city entry.
     */
    private void setAddressPickView() {
        String address03 = "area03.json";
        Gson gson = new Gson();
        try {
            //Assets是一个存储在apk的固定的目录,访问使用
            AssetManager assetManager = getResources().getAssets();
            // The whole asset is read into a buffer sized by available(), decoded as UTF-8 and
            // parsed by Gson into Area03; on IOException the lists stay empty and area stays null,
            // but the picker is still built.
            InputStream inputStream = assetManager.open(address03);
            byte[] buffer;
            try {
                int length = inputStream.available();
                buffer = new byte[length];
                inputStream.read(buffer);
            } finally {
                inputStream.close();
            }
            //将字节标准解码转换为字符串
            String json = new String(buffer, "UTF-8");
            area = gson.fromJson(json, Area03.class);
            // One pass per province keeps the three lists index-aligned: options2Items.get(i)
            // holds the city names of province i and options3Items.get(i).get(j) holds the county
            // names of its city j.
            for (Area03.RootBean rootBean : area.getRoot()) {
                String provinceName = rootBean.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = rootBean.getCityList();
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<ArrayList<String>> options2Items_02 = new ArrayList<>();
                ArrayList<String> options2Items_01 = new ArrayList<>();
                if (cityList != null) {
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        options2Items_01.add(cityListBean.getName());
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();
                        ArrayList<String> options3Items_01 = new ArrayList<>();
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                options3Items_01.add(countyListBean.getName());
                            }
                            options2Items_02.add(options3Items_01);
                        } else {
                            // A city without a county list gets a single "" county, so the third
                            // column still has an entry for it.
                            options3Items_01.add("");
                            options2Items_02.add(options3Items_01);
                        }
                    }
                } else {
                    // A province without a city list gets a single "" city; the loop above is
                    // skipped, so options2Items_02 gets no entry for it here.
                    options2Items_01.add("");
                }
                options2Items.add(options2Items_01);
                options3Items.add(options2Items_02);
                // One more [""] list is appended to options2Items_02 after it was added to
                // options3Items, so each province has one county list more than it has cities; for
                // a province with no cities, this is its only county entry, matching its single ""
                // city.
                ArrayList<String> options3Items_02 = new ArrayList<>();
                options3Items_02.add("");
                options2Items_02.add(options3Items_02);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province_name = area.getRoot().get(options1).getPROVINCE();
                city_name = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // When the chosen city has no county list, area_name and area_id become "" and the
                // label falls back to the province name alone.
                area_name = countyList != null ? countyList.get(options3).getAREA() : "";

                province_id = area.getRoot().get(options1).getPROVINCEID() + "";
                city_id = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                area_id = countyList != null ? countyList.get(options3).getAREAID() + "" : "";

                String shopAddressStr;
                // For example, choosing A, B and C shows "A-B-C"; if any of the three names is
                // empty, only the province name is shown.
                if (province_name.length() != 0 && city_name.length() != 0 && area_name.length() != 0) {
                    shopAddressStr = province_name + "-" + city_name + "-" + area_name;
                } else {
                    shopAddressStr = province_name;
                }
                mAddressView.setText(shopAddressStr);
                mAddressView.setTextColor(getResources().getColor(R.color.color19));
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
        //联动的单位
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    public void onBackViewClick() {
        hideKeyboard(this);
        finish();
    }

    /**
     * Hides the soft keyboard, then shows the picker built in setAddressPickView; nothing happens
     * if it was never built.
     */
    public void onChooseAdressClick() {
        hideKeyboard(this);
        if (pvOptions != null) {
            pvOptions.show();
        }
    }

    /**
     * Checks run in the order name, phone, region, detail, and the first failure shows its toast
     * and returns without sending; trimmed values are stored in the fields that requestSave reads.
     */
    public void onAddSaveClick() {
        linkname = mNameView.getText().toString().trim();
        if (TextUtils.isEmpty(linkname)) {
            showToast("请先填写收件人姓名");
            return;
        }
        linkphone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(linkphone)) {
            showToast("请先填写收件人手机号");
            return;
        }
        // For example "23800138000" fails here and "1380013" fails the length check below; only
        // lengths below 11 are rejected.
        if (!linkphone.startsWith("1")) {
            showToast("请输入正确手机号");
            return;
        }
        if (linkphone.length() < 11) {
            showToast("请输入11位手机号");
            return;
        }

        // Only the province name is checked, and TextUtils.isEmpty also catches the null left by a
        // missing extra; city and area may still be "".
        if (TextUtils.isEmpty(province_name)) {
            showToast("请先选择省市区");
            return;
        }

        address = mAddressDetailsView.getText().toString().trim();
        if (address.length() == 0) {
            showToast("请先填写详细地址");
            return;
        }
        requestSave();
    }

    /**
     * Posts every current field as form parameters with user and version headers; the callback
     * either finishes the activity or shows a toast.
     */
    private void requestSave() {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("userId", userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion", apkVersionName);
        // channelCode is sent as the literal text "channelCode", and phoneType is always "0".
        headerMap.put("channelCode", "channelCode");

        PostFormBuilder builder = OkHttpUtils.post().url("https://app.service.example/app/updateUserAddress");

        PostFormBuilder builder1 = builder.headers(headerMap);

        // All address fields go out together, so a region left untouched is sent with the ids and
        // names taken from the intent.
        builder1.addParams("id", addressId)
                .addParams("userId", userId)
                .addParams("address", address)
                .addParams("isDefault", is_default)

                .addParams("provinceName", province_name)
                .addParams("provinceId", province_id)
                .addParams("cityName", city_name)
                .addParams("cityId", city_id)
                .addParams("areaName", area_name)
                .addParams("areaId", area_id)

                .addParams("linkName", linkname)
                .addParams("linkPhone", linkphone);

        builder1.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("修改商户收货地址", "失败日志  " + e.toString());
                showToast(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("修改商户收货地址", "response  " + response);
                // An empty or null body is ignored without any message to the user.
                if (response == null || "".equals(response)) {
                    return;
                }

                try {
                    Gson gson = new Gson();
                    ChangeDefaultAddressBean changeDefaultAddressBean = gson.fromJson(response, ChangeDefaultAddressBean.class);

                    if (changeDefaultAddressBean == null || "".equals(changeDefaultAddressBean.toString())) {
                        return;
                    }
                    int statusCode = changeDefaultAddressBean.getStatusCode();
                    boolean isSuccess = changeDefaultAddressBean.isSuccess();

                    // Success needs both statusCode 200 and isSuccess; otherwise the server
                    // message is shown, or a generic network-error toast when that message is
                    // empty.
                    if (statusCode == 200 && isSuccess) {
                        finish();
                    } else {
                        String message = changeDefaultAddressBean.getMessage();
                        if (message != null && !"".equals(message)) {
                            showToast(message);
                        } else {
                            showToast("网络异常，请稍后再试");
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON for ChangeDefaultAddressBean is only logged,
                    // and the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }


}
