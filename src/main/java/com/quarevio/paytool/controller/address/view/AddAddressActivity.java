/*
 * Shows a form for adding a shipping address, checks the user's existing addresses to set up the
 * default switch, and posts the new address to the server. On creation it registers for events,
 * sizes the title bar and reads the user id and app version. It then requests the address list,
 * paints the switch, and builds a three-level province, city and county picker from a bundled JSON
 * asset. The list reply decides whether the default switch can be toggled or is locked on, and
 * picker selections fill in the region names and ids. The save click validates the form and sends
 * every field, with status sent as the default flag.
 */
package com.quarevio.paytool.controller.address.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.addresspickview.Area03;
import com.quarevio.paytool.controller.addmerchant.addresspickview.ProvinceBean;
import com.quarevio.paytool.controller.address.bean.AddAddressBean;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends BaseActivity {
    View titleBarView;
    EditText mNameView;
    EditText mPhoneView;
    TextView mAddressView;
    EditText mAddressDetailsView;
    /**
     * Bound by the generated binding; it both shows the default state and receives the clicks that
     * flip it.
     */
    ImageView defauleAddressSwitch;
    //参数
    private String userId;
    /**
     * These start as empty strings; the region fields are filled by the picker and the others by
     * onAddSaveClick.
     */
    private String address = "";
    private String linkname ="";
    private String linkphone = "";
    private String addressId ="";
    private String province_id ="";
    private String province_name ="";
    private String city_id ="";
    private String city_name ="";
    private String area_id ="";
    private String area_name ="";
    private String apkVersionName;
    /**
     * isOpen and status always change together: open means status 1 and closed means status 0, and
     * status is what gets sent as isDefault.
     */
    private boolean isOpen = false;
    private int status = 0;
    /**
     * Parsed area tree, kept so the picker listener can map the chosen positions back to names and
     * ids.
     */
    private Area03 area;
    private int size = 0;
    /**
     * Only the first page of up to 20 addresses is requested; the reply is used only to tell
     * whether any addresses exist.
     */
    private int currentPage = 1;
    private int showCount = 20;
    private OptionsPickerView pvOptions;
    /**
     * These are parallel picker lists indexed by province position: one entry per province, then
     * each province's city names, then the county names for each of its cities.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        // Paints the switch closed now; the list reply repaints it when it arrives.
        setSwitchStatus();
        setAddressPickView();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_address;
    }

    private void init(){
        EventUtil.register(this);
        // Stretches the title bar spacer to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(AddAddressActivity.this);
        userId = UserInfo.getString(AddAddressActivity.this, "userID", "");
        //收货地址列表 获取版本号
        try {
            // If reading the version throws, the catch also skips the list request, so the switch
            // stays closed and clickable.
            apkVersionName = WelcomeActivity.getVersionName(AddAddressActivity.this);
            requestList();
        }catch (Exception ee){
            ee.printStackTrace();
        }
    }

    private void requestList(){
        // No request is started once the activity is finishing.
        if (AddAddressActivity.this.isFinishing())
            return ;
        // This is the same header set that requestSave sends; phoneType and channelCode are fixed
        // values.
        Map<String,String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion",apkVersionName);
        headers.put("channelCode","channelCode");
        OkHttpUtils
                .get()//
                .url("https://api.shop.example/app/getUserAddressList")//
                .headers(headers)
                .addParams("userId", userId)//
                .addParams("currentPage", currentPage+"")//
                .addParams("showCount", showCount+"")//
                .build()//
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Log.d("查询该用户收货地址列表", "失败日志  " + e.toString());
                        // A failed request is treated as having no addresses: the switch is locked
                        // on, so the new address is sent with isDefault 1 and the user cannot turn
                        // it off.
                        size = 0 ;
                        defauleAddressSwitch.setClickable(false);
                        isOpen = true;
                        status = 1;
                        setSwitchStatus();
                    }
                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.d("查询该用户收货地址列表","response  "+response);
                        // A null or empty body leaves the switch as it is.
                        if(response!=null && !"".equals(response)){
                            Gson gson = new Gson();
                            ReceiverAddressListBean receiverAddressListBean;
                            try {
                                receiverAddressListBean = gson.fromJson(response, ReceiverAddressListBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Malformed JSON falls through to the no-addresses branch below.
                                receiverAddressListBean = null;
                            }
                            // A bean whose toString is empty or "{}" counts as no data.
                            if (receiverAddressListBean!=null && !"".equals(receiverAddressListBean.toString()) && !"{}".equals(receiverAddressListBean.toString())) {
                                int statusCode = receiverAddressListBean.getStatusCode();
                                boolean success = receiverAddressListBean.isSuccess();
                                // Only statusCode 200 together with success true is read as a
                                // valid list.
                                if (statusCode == 200 && success) {
                                    ReceiverAddressListBean.DataBean data = receiverAddressListBean.getData();
                                    if (data!=null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                        List<ReceiverAddressListBean.DataBean.AddressListBean> dataList = data.getAddressList();
                                        if (dataList!=null && !"".equals(dataList.toString()) && !"[]".equals(dataList.toString())) {
                                            // At least one address exists, so the switch is
                                            // unlocked and reset to off; the new address is
                                            // default only if the user taps it.
                                            size = dataList.size();
                                            defauleAddressSwitch.setClickable(true);
                                            isOpen = false;
                                            status = 0;
                                            setSwitchStatus();
                                        }else {
                                            size = 0 ;
                                            defauleAddressSwitch.setClickable(false);
                                            isOpen = true;
                                            status = 1;
                                            setSwitchStatus();
                                        }
                                    } else {
                                        // Missing data also locks the switch on.
                                        size = 0 ;
                                        defauleAddressSwitch.setClickable(false);
                                        isOpen = true;
                                        status = 1;
                                        setSwitchStatus();
                                    }
                                } else {
                                    // A non-200 code or success false also locks the switch on.
                                    size = 0 ;
                                    defauleAddressSwitch.setClickable(false);
                                    isOpen = true;
                                    status = 1;
                                    setSwitchStatus();
                                }
                            } else {
                                // An unparsed or empty bean also locks the switch on.
                                size = 0 ;
                                defauleAddressSwitch.setClickable(false);
                                isOpen = true;
                                status = 1;
                                setSwitchStatus();
                            }
                        }
                    }
                });
    }

    /**
     * pvOptions stays null until this runs, and onChooseAdressClick shows nothing before that.
     */
    private void setAddressPickView() {
        //地址省市县三级联动选择器
        // 解析数据
        Gson gson = new Gson();
        Area03 area03;
        try {
            InputStream in = getResources().getAssets().open("area03.json");
            byte[] bytes;
            try {
                // The buffer is sized from available() and filled by a single read, and the bytes
                // are then decoded as UTF-8.
                int bytesAvailable = in.available();
                bytes = new byte[bytesAvailable];
                int result = in.read(bytes);
            } finally {
                // Closed in finally so the stream is released even when reading throws.
                in.close();
            }
            String json = new String(bytes, "UTF-8");
            area03 = gson.fromJson(json, Area03.class);
            // Stored in the field for the selection listener.
            area = area03;
            List<Area03.RootBean> rootBeanList = area03.getRoot();
            //遍历赋值
            for (Area03.RootBean item : rootBeanList) {
                //省级数据
                String provinceName = item.getName();
                //市级数据
                ArrayList<Area03.RootBean.CityListBean> cityList = item.getCityList();
                // The ProvinceBean carries only the name, with 0 and empty strings for its other
                // arguments.
                ProvinceBean provinceBean = new ProvinceBean(0,provinceName,"","");
                options1Items.add(provinceBean);
                ArrayList<ArrayList<String>> cityAList = new ArrayList<>();
                ArrayList<String> cityListName = new ArrayList<>();
                //有市级数据
                if (cityList!=null){
                    for(Area03.RootBean.CityListBean cityListBean:cityList){
                        //市级数据名称
                        String cityName = cityListBean.getName();
                        cityListName.add(cityName);
                        //县级数据
                        ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = cityListBean.getCountyList();
                        ArrayList<String> areaArray = new ArrayList<>();
                        //遍历县级数据
                        if (countyList!=null){
                            for (Area03.RootBean.CityListBean.CountyListBean countyListBean:countyList){
                                //县级数据名称
                                String areaName = countyListBean.getName();
                                areaArray.add(areaName);
                            }
                            cityAList.add(areaArray);
                        }else {
                            //如果没有县级数据，则填充空字符串
                            areaArray.add("");
                            cityAList.add(areaArray);
                        }
                    }
                }else {
                    //如果没有市级数据，则填充空字符串
                    cityListName.add("");
                }
                // Adding both lists at the same step keeps province i aligned across all three
                // option lists.
                options2Items.add(cityListName);
                options3Items.add(cityAList);
                //追加一个空字符串项
                ArrayList<String> countyNull = new ArrayList<>();
                countyNull.add("");
                // cityAList is already inside options3Items, so this trailing empty list appears
                // there too; for example, a province with 3 cities ends up with 4 county lists.
                cityAList.add(countyNull);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The chosen positions are looked up in the stored tree rather than the display lists,
        // which fills the province, city and county names and ids that requestSave sends.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // 省市区全称
                String fullAddress = "";
                //省级
                province_name = area.getRoot().get(options1).getPROVINCE();
                //市级
                city_name = area.getRoot().get(options1).getCityList().get(option2).getCITY();
                //县级
                ArrayList<Area03.RootBean.CityListBean.CountyListBean> countyList = area.getRoot().get(options1).getCityList().get(option2).getCountyList();
                // With a null county list, the area name and id are empty strings.
                area_name = countyList != null ? countyList.get(options3).getAREA() : "";
                //参数
                province_id = area.getRoot().get(options1).getPROVINCEID()+"";
                city_id = area.getRoot().get(options1).getCityList().get(option2).getCITYID()+"";
                area_id = countyList != null ? countyList.get(options3).getAREAID()+"" : "";
                // For example, the names "A", "B" and "C" are shown as "A-B-C"; if any of the
                // three is empty, only the province name is shown.
                if (province_name.length() != 0 && city_name.length() != 0&& area_name.length() != 0){
                    fullAddress = province_name + "-" + city_name + "-" + area_name;
                }else {
                    fullAddress = province_name;
                }
                mAddressView.setText(fullAddress);
                // Recolors the address text once a region has been chosen.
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
        // The levels are linked by index: the second column shows options2Items at the chosen
        // province, and the third shows options3Items at the chosen province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    private void setSwitchStatus(){
        // Only the image follows isOpen; callers keep status in step.
        defauleAddressSwitch.setImageResource(isOpen? R.mipmap.switch_open_icon : R.mipmap.switch_close_icon);
    }

    public void onBackViewClick(){
        hideKeyboard(this);
        finish();
    }

    public void onChooseAdressClick(){
        hideKeyboard(this);
        // Null until setAddressPickView has built it.
        if(pvOptions !=null){
            pvOptions.show();
        }
    }

    public void onDefaultSetClick(){
        hideKeyboard(this);
        // Flips isOpen and status together. When the list reply has locked the switch, the view is
        // not clickable and this toggle is never reached.
        if (isOpen) {
            isOpen = false;
            status = 0;
            setSwitchStatus();
        } else {
            isOpen = true;
            status = 1;
            setSwitchStatus();
        }
    }

    public void onAddSaveClick(){
        hideKeyboard(this);
        // The checks run in order and stop at the first failure with a toast; values are trimmed
        // before checking.
        linkname = mNameView.getText().toString().trim();
        if(TextUtils.isEmpty(linkname)){
            showToast("请先填写收件人姓名");
            return;
        }
        linkphone = mPhoneView.getText().toString().trim();
        if(TextUtils.isEmpty(linkphone)){
            showToast("请先填写收件人手机号");
            return;
        }
        // Only a leading 1 and a minimum length of 11 are checked: "13800000000" passes, "1380000"
        // gets the 11-digit message and "23800000000" gets the format message.
        if (!linkphone.startsWith("1")) {
            showToast("请输入正确手机号");
            return;
        }
        if (linkphone.length() < 11) {
            showToast("请输入11位手机号");
            return;
        }
        // A chosen region is detected through province_name, which only the picker sets.
        if(TextUtils.isEmpty(province_name)){
            showToast("请先选择省市区");
            return;
        }

        address = mAddressDetailsView.getText().toString().trim();
        if(address.length() == 0){
            showToast("请先填写详细地址");
            return;
        }
        // Reached only when every check has passed.
        requestSave();
    }

    private void requestSave(){
        Map<String,String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion",apkVersionName);
        headers.put("channelCode","channelCode");
        OkHttpUtils
                .post()//
                .url("https://api.shop.example/app/addUserAddress")//
                .headers(headers)
                .addParams("userId", userId)//
                .addParams("address", address)//
                .addParams("isDefault", ""+status)//
                .addParams("provinceName", province_name)//
                .addParams("provinceId",province_id)//
                .addParams("cityName",city_name)//
                .addParams("cityId",city_id)//
                .addParams("areaName",area_name)//
                .addParams("areaId",area_id)//
                .addParams("linkName",linkname)//
                .addParams("linkPhone",linkphone)//
                .build()//
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Log.d("添加收货地址", "失败日志  " + e.toString());
                        // A network failure shows the exception text and keeps the form open.
                        showToast(e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.d("添加收货地址","response  "+response);
                        if(response!=null && !"".equals(response)){
                            try{
                                Gson gson = new Gson();
                                AddAddressBean addAddressBean = gson.fromJson(response, AddAddressBean.class);
                                if (addAddressBean!=null && !"".equals(addAddressBean.toString())) {
                                    int statusCode = addAddressBean.getStatusCode();
                                    boolean success = addAddressBean.isSuccess();
                                    if (statusCode == 200 && success) {
                                        // On success the screen closes; when the address was saved
                                        // as default, an event with flag 12 and text "finish" is
                                        // also posted for other subscribers.
                                        if(status == 0){
                                            finish();
                                        }else{
                                            finish();
                                            EventUtil.post(new BaseContactEvent(12, "finish"));
                                        }
                                    } else {
                                        // The server message is shown if present, otherwise a
                                        // generic network error text.
                                        String message = addAddressBean.getMessage();
                                        if(message!=null && !"".equals(message)){
                                            showToast(message);
                                        }else {
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            }catch (JsonSyntaxException e2){
                                // Malformed JSON gets the same generic error toast.
                                e2.printStackTrace();
                                showToast("网络异常，请稍后再试");
                            }
                        }
                    }
                });
    }

    /**
     * Receives events on the main thread; the switch has no cases, so every event received here is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent eventCode) {
        switch (eventCode.flag) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that a failure there is only logged.
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
