/*
 * Lets the user view and edit a delivery address: name, phone, a province-city-district choice and
 * a street detail. On start it sizes the title bar, reads the user id, builds two presenters and
 * asks MallPresenter for the current address. That reply arrives in onGetAddress and pre-fills the
 * fields. It then loads area03.json from assets into three parallel option lists for a three-level
 * picker. Picker choices and form text are copied into shared string fields, which isCanSave
 * checks before ChangeAddressPresenter sends them; a successful save shows a toast and closes the
 * screen.
 */
package com.quarevio.paytool.controller.mall.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.bean.ChangeAddressBean;
import com.quarevio.paytool.controller.mall.bean.GetAddressBean;
import com.quarevio.paytool.controller.mall.model.ChangeAddressView;
import com.quarevio.paytool.controller.mall.model.GetAddressView;
import com.quarevio.paytool.controller.mall.presenter.ChangeAddressPresenter;
import com.quarevio.paytool.controller.mall.presenter.MallPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AddressActivity extends BaseActivity implements GetAddressView, ChangeAddressView {

    /**
     * Filled by AddressActivity_ViewBinding and null until that binding has run.
     */
    View titleBarView;
    EditText name;
    EditText phone;
    TextView addressTV;
    EditText addressDetail;

    private MallPresenter presenter;
    private ChangeAddressPresenter addressPresenter;

    private String userId;
    //地址修改
    private String addressId = "";
    private String linkname = "";
    private String linkphone = "";
    private String address = "";

    /**
     * Only a picker choice sets the ids, so an address loaded from the server and saved without a
     * new choice sends the loaded names with empty ids.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";

    private Area03 area;
    private OptionsPickerView pvOptions;
    //配置数据
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setAddressPickView();

    }


    @Override
    public void onGetAddress(GetAddressBean getAddressBean) {
        // Fields are overwritten only by non-empty server values, so an empty value keeps whatever
        // the input already shows.
        addressId = getAddressBean.getDataInfo().getId();
        if (getAddressBean.getDataInfo().getLink_name().length() != 0) {
            linkname = getAddressBean.getDataInfo().getLink_name();
            name.setText(linkname);
        }
        if (getAddressBean.getDataInfo().getLink_phone().length() != 0) {
            linkphone = getAddressBean.getDataInfo().getLink_phone();
            phone.setText(linkphone);
        }
        // The region shows when province and city are both present, or when the district alone is;
        // e.g. an empty province and city with district X shows "--X".
        if ((getAddressBean.getDataInfo().getProvince_name().length() != 0 && getAddressBean.getDataInfo().getCity_name().length() != 0) || getAddressBean.getDataInfo().getArea_name().length() != 0) {
            province_name = getAddressBean.getDataInfo().getProvince_name();
            city_name = getAddressBean.getDataInfo().getCity_name();
            area_name = getAddressBean.getDataInfo().getArea_name();
            addressTV.setText(province_name + "-" + city_name + "-" + area_name);
            addressTV.setTextColor(getResources().getColor(R.color.color19));
        }
        if (getAddressBean.getDataInfo().getAddress() != null && getAddressBean.getDataInfo().getAddress().length() != 0) {
            address = getAddressBean.getDataInfo().getAddress();
            addressDetail.setText(address);
        }
    }

    @Override
    public void onChangeAddress(ChangeAddressBean changeAddressBean) {
        showToast("修改成功");
        finish();
    }

    @Override
    public void onFailer(String msg) {
        showToast(msg);
    }

    @Override
    public void onEmpty(String msg) {

    }

    /**
     * Reached from the three click listeners set in AddressActivity_ViewBinding; each branch hides
     * the keyboard first.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.checkAddress:
                hideKeyboard(this);
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.saveAddress:
                hideKeyboard(this);
                // isCanSave re-reads the inputs, so the request carries the current text rather
                // than the values loaded by onGetAddress.
                if (isCanSave()) {
                    addressPresenter.userAddressUA(addressId, linkname, linkphone, province_name, city_name, area_name, province_id, city_id, area_id, address);
                }
                break;
        }
    }

    /**
     * Copies the trimmed inputs into linkname, linkphone and address as it goes, and stops with a
     * toast at the first missing one. All three region names must be non-empty, so a picked city
     * without districts fails here.
     */
    private boolean isCanSave() {
        linkname = name.getText().toString().trim();
        if (linkname.length() == 0) {
            showToast("请先填写收件人姓名");
            return false;
        }

        linkphone = phone.getText().toString().trim();
        if (linkphone.length() == 0) {
            showToast("请先填写收件人手机号");
            return false;
        }
        if (province_name.length() == 0 || city_name.length() == 0 || area_name.length() == 0) {
            showToast("请先选择省市区");
            return false;
        }
        address = addressDetail.getText().toString().trim();
        if (address.length() == 0) {
            showToast("请先填写详细地址");
            return false;
        }
        return true;
    }

    private void init() {
        // Gives the status-bar placeholder view the status bar's height so the content starts
        // below it.
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        userId = UserInfo.getString(this, "userID", "");

        try {
            String serverCode = WelcomeActivity.getVersionName(AddressActivity.this);
            // Both presenters get the user id, the literal "0", the version name and the literal
            // "channelCode". Any exception in this block is only printed, and the remaining steps
            // are skipped.
            presenter = new MallPresenter(this, userId, "0", serverCode, "channelCode");

            addressPresenter = new ChangeAddressPresenter(this, userId, "0", serverCode, "channelCode");
            presenter.userAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void setAddressPickView() {
        Gson gson = new Gson();
        try {
            InputStream is = getResources().getAssets().open("area03.json");
            byte[] buffer;
            try {
                int size = is.available();
                buffer = new byte[size];
                is.read(buffer);
            } finally {
                is.close();
            }
            String content = new String(buffer, "UTF-8");
            area = gson.fromJson(content, Area03.class);

            // Each province adds one ProvinceBean, one list of city names, and one list holding a
            // district list for each city.
            for (Area03.RootBean landAreaViewBean : area.getRoot()) {
                String name = landAreaViewBean.getName();//获取省份
                ArrayList<Area03.RootBean.CityListBean> cityList = landAreaViewBean.getCityList();//获取城市集合

                options1Items.add(new ProvinceBean(0, name, "", ""));
                ArrayList<ArrayList<String>> options2Item = new ArrayList<>();//区域数据
                ArrayList<String> options2ItemCity = new ArrayList<>();//城市数据
                // A province without cities gets a single empty city name, and a city without
                // districts gets a single empty district, so no wheel level is empty.
                if (cityList != null) {
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        options2ItemCity.add(cityListBean.getName());
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();//获取区域集合
                        ArrayList<String> city_AreaList = new ArrayList<>();//区域数据
                        if (countyList != null) {
                            for (Area03.RootBean.CityListBean.CountyListBean areaBean : countyList) {
                                city_AreaList.add(areaBean.getName());
                            }
                            options2Item.add(city_AreaList);
                        } else {
                            city_AreaList.add("");
                            options2Item.add(city_AreaList);
                        }
                    }
                } else {
                    options2ItemCity.add("");
                }
                options2Items.add(options2ItemCity);

                // options2Item is stored first and then gains one extra empty list, so a province
                // with 3 cities ends up with 4 district lists.
                options3Items.add(options2Item);
                ArrayList<String> options2ItemCity_CountryList = new ArrayList<>();
                options2ItemCity_CountryList.add("");
                options2Item.add(options2ItemCity_CountryList);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Values are read back from the parsed area tree by the picked indexes, using
                // getPROVINCE, getCITY and getAREA rather than the getName values shown in the
                // wheels.
                province_name = area.getRoot().get(options1).getPROVINCE();
                city_name = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                // A city without districts leaves area_name and area_id empty; ids become strings
                // by appending "".
                area_name = countyList != null ? countyList.get(options3).getAREA() : "";

                province_id = area.getRoot().get(options1).getPROVINCEID() + "";
                city_id = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                area_id = countyList != null ? countyList.get(options3).getAREAID() + "" : "";

                String tx;
                // If any part is empty, only the province is shown; e.g. picking a city without
                // districts displays just the province name.
                if (province_name.length() == 0 || city_name.length() == 0 || area_name.length() == 0) {
                    tx = province_name;
                } else {
                    tx = province_name + "-" + city_name + "-" + area_name;
                }
                addressTV.setText(tx);

                addressTV.setTextColor(getResources().getColor(R.color.color19));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")
                .setTitleText("请选择省市区")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color06))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color06))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color06))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.fff))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.transparent02))
                .setTextColorCenter(getResources().getColor(R.color.color19))
                .build();
        // Levels two and three are looked up by the first-level index, which is why the three
        // lists are built in step.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

    }


}
