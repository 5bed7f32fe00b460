/*
 * Shows and edits the user's shipping address for the mall. On creation it reads the user id,
 * builds two presenters and asks one for the stored address, which comes back through onGetAddress
 * and fills the form. It also parses a bundled area03.json into three matching picker lists for
 * province, city and county. Picking a region or loading the address writes shared name and id
 * fields, which isCanSave checks along with the typed text before the save presenter is called. A
 * successful save comes back through onChangeAddress and closes the screen.
 */
package com.quarevio.paytool.controller.address.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description: 商城-收货地址
 */
public class AddressActivity extends BaseActivity implements GetAddressView, ChangeAddressView {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.address)
    TextView addressTV;

    @BindView(R.id.addressDetail)
    EditText addressDetail;

    private String userId;

    /**
     * Id of the address being edited. It stays empty until onGetAddress supplies one, and it is
     * sent unchanged with each save.
     */
    private String addressId = "";


    private ChangeAddressPresenter addressPresenter;

    private MallPresenter presenter;

    // Picker View
    private OptionsPickerView pvOptions;
    /**
     * Parsed area tree. The picker callback indexes into it with the selected positions, so its
     * order must match the option lists below.
     */
    private Area03 area;
    /**
     * These three are filled by isCanSave from the form just before a save, not while the user
     * types.
     */
    private String linkname = "";
    private String linkphone = "";
    private String address = "";
    /**
     * Region names and ids, set either by the picker or by the loaded address. All six must be
     * non-empty to save.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";

    /**
     * Picker data: one entry per province, one city list per province and one county list per
     * city, in matching order so picker positions map back into area.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setAddressPickView();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        ViewGroup.LayoutParams titleParams = titleBarView.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content sits below it.
        titleParams.height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(this, "userID", "");
        // Any exception while reading the version name or building the presenters is only printed.
        // In that case the address request is not sent.
        try {
            String currentVersion = WelcomeActivity.getVersionName(this);
            presenter = new MallPresenter(this, userId, "0",currentVersion, "channelCode");
            addressPresenter = new ChangeAddressPresenter(this, userId, "0", currentVersion, "channelCode");
            // 获取收货人信息
            presenter.userAddress();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAddressPickView() {
        Gson gson = new Gson();
        try {
            InputStream provinceDate = getResources().getAssets().open("area03.json");
            byte[] buffer;
            // The asset is read with one read call into a buffer sized by available(), and it is
            // closed in finally even if the read throws.
            try {
                int length = provinceDate.available();
                buffer = new byte[length];
                provinceDate.read(buffer);
            } finally {
                provinceDate.close();
            }
            String json = new String(buffer, "UTF-8");
            area = gson.fromJson(json, Area03.class);
            for (Area03.RootBean root : area.getRoot()) {
                String provinceName = root.getName();
                ArrayList<Area03.RootBean.CityListBean> cityList = root.getCityList();
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<ArrayList<String>> options3items = new ArrayList<>();  // 区
                ArrayList<String> city = new ArrayList<>(); // 城市
                // A province without cities gets a single empty city, and a city without counties
                // gets a single empty county, so every level has at least one entry for the
                // picker.
                if (cityList != null) { // 遍历市
                    for (Area03.RootBean.CityListBean cityListBean : cityList) {
                        city.add(cityListBean.getName()); // 添加城市
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();
                        ArrayList<String> countyName = new ArrayList<>();
                        if (countyList != null) { // 遍历区、县
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean : countyList) {
                                countyName.add(countyListBean.getName()); // 区下的县名
                            }
                            options3items.add(countyName); // 县名
                        } else {
                            countyName.add("");
                            options3items.add(countyName);
                        }
                    }
                    options2Items.add(city); // 城市
                } else {
                    city.add("");
                    options2Items.add(city);
                }
                // The list is added before the next lines run. Because the same list object is
                // held, the empty entry appended below still ends up in options3Items, after the
                // province's real county lists.
                options3Items.add(options3items); // 区
                ArrayList<String> options2items01 = new ArrayList<>();//该条目为空
                options2items01.add("");
                options3items.add(options2items01);
            }
        } catch (IOException e) {
            // If the file cannot be opened or read, the lists stay empty and the picker has no
            // options.
            e.printStackTrace();
        }
        // 条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        province_name = area.getRoot().get(options1).getPROVINCE();
                        city_name = area.getRoot().get(options1).getCityList().get(options2).getCITY();
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(options2).getCountyList();
                        // With no county list, the area name and id become empty, which isCanSave
                        // later rejects with the region prompt.
                        area_name = countyList == null ? "" : countyList.get(options3).getAREA();
                        province_id = area.getRoot().get(options1).getPROVINCEID() + "";
                        city_id = area.getRoot().get(options1).getCityList().get(options2).getCITYID() + "";
                        area_id = countyList == null ? "" : countyList.get(options3).getAREAID() + "";
                        String struamt01 = "";
                        // Only a full three-part region is shown joined with dashes, for example
                        // A, B, C gives "A-B-C". Otherwise only the province name is shown.
                        if (province_name.length() != 0 && city_name.length() != 0 && area_name.length() != 0) {
                            struamt01 = province_name + "-" + city_name + "-" + area_name;
                        } else {
                            struamt01 = province_name;
                        }
                        addressTV.setText(struamt01);
                        addressTV.setTextColor(getResources().getColor(R.color.color19));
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
                .setTextColorCenter(getResources().getColor(R.color.color19)) //设置选中项文字颜色
                .build();
        // The three lists are handed over as cascading levels: a position in one level selects the
        // sub-list shown in the next.
        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetAddress(GetAddressBean getAddressBean) {
        // Both the bean and its data must be non-null with a non-empty toString before any field
        // is read.
        if (getAddressBean != null && !"".equals(getAddressBean.toString())) {
            if(getAddressBean.getDataInfo() != null && !"".equals(getAddressBean.getDataInfo().toString())){
                addressId = getAddressBean.getDataInfo().getId();
                // When the id is missing, the user is told and finish is called, but the rest of
                // this method still runs and fills the form.
                if (addressId == null || "".equals(addressId)) {
                    showToast("收货地址或已删除");
                    finish();
                }

                String test1 = getAddressBean.getDataInfo().getLink_name(); // 收货人姓名
                if (test1 == null || "".equals(test1)) {
                    name.setText("");
                } else {
                    name.setText(test1);
                }
                String test2 = getAddressBean.getDataInfo().getLink_phone(); // 收货人手机号
                if (test2 == null || "".equals(test2)) {
                    phone.setText("");
                } else {
                    phone.setText(test2);
                }
                String str = "";
                // Java binds && tighter than ||, so this reads as (province and city non-empty) or
                // area non-empty. When it is true, the three names are stored and shown as
                // "province-city-area".
                if (getAddressBean.getDataInfo().getProvince_name().length() != 0 && getAddressBean.getDataInfo().getCity_name().length() != 0 || getAddressBean.getDataInfo().getArea_name().length() != 0) {
                    province_name = getAddressBean.getDataInfo().getProvince_name();
                    city_name = getAddressBean.getDataInfo().getCity_name();
                    area_name = getAddressBean.getDataInfo().getArea_name();
                    str = province_name + "-" + city_name + "-" + area_name;
                    addressTV.setText(str);
                    addressTV.setTextColor(getResources().getColor(R.color.color19));
                }
                String address = getAddressBean.getDataInfo().getAddress();
                if (address == null || "".equals(address)) {
                    addressDetail.setText("");
                } else {
                    addressDetail.setText(address);
                }
                // The ids are copied whatever the name check decided, so a loaded address passes
                // the region check in isCanSave without the picker being touched.
                province_id = getAddressBean.getDataInfo().getProvince_id();
                city_id = getAddressBean.getDataInfo().getCity_id();
                area_id = getAddressBean.getDataInfo().getArea_id();
            }
        }
    }

    @Override
    public void onChangeAddress(ChangeAddressBean changeAddressBean) {
        // The bean's contents are not read. Reaching this callback shows success and closes the
        // screen.
        showToast("修改成功");
        finish();
    }

    @Override
    public void onEmpty(String s) { }

    @Override
    public void onFailer(String s) {
        // Shows the presenter's message as it is.
        showToast(s);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_address;
    }

    @OnClick({R.id.titleBarBack, R.id.checkAddress, R.id.saveAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.checkAddress:
                hideKeyboard(this);
                // pvOptions is built during onCreateViewAfter. This check only matters for a click
                // before that.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.saveAddress:
                hideKeyboard(this);
                // isCanSave must run first, because it copies the name, phone and detail text into
                // the fields passed here.
                if (isCanSave()) { // 提交保存
                    addressPresenter.userAddressUA(addressId, linkname, linkphone, province_name, city_name, area_name, province_id, city_id, area_id, address);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否可以保存
     *
     * @return
     */
    private boolean isCanSave() {
        // Checks run in form order and stop at the first gap with one toast. For example, a phone
        // of only spaces trims to empty and shows the phone prompt. The trimmed text is kept in
        // fields for the save call.
        linkname = name.getText().toString().trim();

        if (TextUtils.isEmpty(linkname)) {
            showToast("请先填写收件人姓名");
            return false;
        }
        linkphone = phone.getText().toString().trim();
        if (TextUtils.isEmpty(linkphone)) {
            showToast("请先填写收件人手机号");
            return false;
        }
        // The region may come from the picker or from the loaded address. A selection whose county
        // list was missing leaves area empty and fails here.
        if (TextUtils.isEmpty(province_name) || TextUtils.isEmpty(province_id)
                || TextUtils.isEmpty(city_name) || TextUtils.isEmpty(city_id)
                || TextUtils.isEmpty(area_name) || TextUtils.isEmpty(area_id)) {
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
}
