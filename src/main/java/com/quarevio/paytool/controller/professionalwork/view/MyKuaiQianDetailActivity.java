/*
 * Shows one merchant's details from a single GET request to a fixed endpoint, using the "id"
 * intent extra as the query parameter and user id, phone type, app version and channel code as
 * headers. The JSON body is parsed with Gson into KuaiQianDetailsBean, and each field of its
 * dataInfo fills one text view, with a placeholder when the value is null or empty. Empty bodies
 * end silently, while network errors and malformed JSON show a toast.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.bean.KuaiQianDetailsBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;

public class MyKuaiQianDetailActivity extends BaseActivity{
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.agencyTime)
    TextView mTimeView;
    @BindView(R.id.agencyName)
    TextView mNameView;
    @BindView(R.id.myMerchantDetailNumber)
    TextView myMerchantDetailNumber;
    @BindView(R.id.myMerchantDetailName)
    TextView myMerchantDetailName;
    @BindView(R.id.myMerchantDetailIDCard)
    TextView myMerchantDetailIDCardTV;
    @BindView(R.id.myMerchantDetailPhone)
    TextView myMerchantDetailPhoneTV;
    @BindView(R.id.myMDfee)
    TextView myMDfee;
    @BindView(R.id.myMerchantDetailBrand)
    TextView myMerchantDetailBrandTV;
    @BindView(R.id.myMerchantDetailSNcode)
    TextView myMerchantDetailSNcodeTV;

    /**
     * Merchant id from the "id" intent extra, sent as the query parameter of the detail request.
     */
    private String mId;
    /**
     * Stored user id read under "userID", empty when absent; sent as a request header.
     */
    private String userId;
    /**
     * App version name, sent as the apkVersion header.
     */
    private String apkVersionName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_kuai_qian_detail;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Runs before the request starts, so the status bar spacer is sized whether or not the
        // request is sent.
        init();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");

        userId = UserInfo.getString(this,"userID","");
        // If reading the version name throws, the exception is only printed and no request is
        // sent, so the views keep their layout defaults.
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);

            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void requestData() {

        // Same header values that the agency screen passes to TransactionPresenter: user id, phone
        // type "0", app version and a channel code string.
        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("phoneType","0");
        map.put("apkVersion",apkVersionName);
        map.put("channelCode","channelCode");

        String url="https://203.0.113.10:8889/kss/myMerchantDetailKys";
        // The map goes out as headers while the id is a query parameter; the callback either shows
        // a toast on failure or fills the views.
        OkHttpUtils.get().url(url).headers(map).addParams("id",mId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("商户详情","失败日志  "+e.toString());
                showToast("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户详情","response received");
                // Blank or "{}" bodies end quietly with no toast, leaving the earlier text in
                // place.
                if(response == null || "".equals(response) || "{}".equals(response)){
                    return;
                }else{
                    try {
                        Gson gson = new Gson();
                        KuaiQianDetailsBean kuaiQianDetailsBean = gson.fromJson(response,KuaiQianDetailsBean.class);
                        // A null parse result, like a missing dataInfo below, ends without any
                        // message.
                        if(kuaiQianDetailsBean == null || "".equals(kuaiQianDetailsBean.toString()) || "".equals(kuaiQianDetailsBean.toString())){
                            return;
                        }else{
                            KuaiQianDetailsBean.DataInfoBean dataInfoBean = kuaiQianDetailsBean.getDataInfo();
                            if (dataInfoBean == null || "".equals(dataInfoBean.toString()) || "{}".equals(dataInfoBean.toString())){
                                return;
                            }else{

                                // Each text field follows one rule: null or empty shows the
                                // placeholder text, and anything else is shown as received.
                                if(dataInfoBean.getCompanyName() == null || "".equals(dataInfoBean.getCompanyName())){
                                    mNameView.setText("暂无");
                                }else{
                                    mNameView.setText(dataInfoBean.getCompanyName());
                                }
                                // The success time also serves as the verification status: without
                                // it the view shows a not-verified label instead of a time.
                                if(dataInfoBean.getSucTime() == null || "".equals(dataInfoBean.getSucTime())){
                                    mTimeView.setText("暂未实名认证");
                                }else{
                                    mTimeView.setText("认证时间："+dataInfoBean.getSucTime());
                                }
                                if(dataInfoBean.getMercNo() == null || "".equals(dataInfoBean.getMercNo())){
                                    myMerchantDetailNumber.setText("暂无");
                                }else{
                                    myMerchantDetailNumber.setText(dataInfoBean.getMercNo());
                                }
                                if(dataInfoBean.getApplicantName() == null || "".equals(dataInfoBean.getApplicantName())){
                                    myMerchantDetailName.setText("暂无");
                                }else{
                                    myMerchantDetailName.setText(dataInfoBean.getApplicantName());
                                }
                                if(dataInfoBean.getIdCardNum() == null || "".equals(dataInfoBean.getIdCardNum())){
                                    myMerchantDetailIDCardTV.setText("暂无");
                                }else{
                                    myMerchantDetailIDCardTV.setText(dataInfoBean.getIdCardNum());
                                }
                                if(dataInfoBean.getBusPhone() == null || "".equals(dataInfoBean.getBusPhone())){
                                    myMerchantDetailPhoneTV.setText("暂无");
                                }else{
                                    myMerchantDetailPhoneTV.setText(dataInfoBean.getBusPhone());
                                }
                                // A rate of exactly 0 counts as missing. Other values use Java's
                                // double formatting plus a percent sign, so 0.6 shows as "0.6%"
                                // and 1 shows as "1.0%".
                                double rate = dataInfoBean.getRate();
                                if(rate == 0){
                                    myMDfee.setText("暂无");
                                }else{
                                    myMDfee.setText(rate + "%");
                                }
                                if(dataInfoBean.getMachineTypeCN() == null || "".equals(dataInfoBean.getMachineTypeCN())){
                                    myMerchantDetailBrandTV.setText("暂无");
                                }else{
                                    myMerchantDetailBrandTV.setText(dataInfoBean.getMachineTypeCN());
                                }
                                if(dataInfoBean.getMachineSnCode() == null || "".equals(dataInfoBean.getMachineSnCode())){
                                    myMerchantDetailSNcodeTV.setText("暂无");
                                }else{
                                    myMerchantDetailSNcodeTV.setText(dataInfoBean.getMachineSnCode());
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        showToast("网络异常，请稍后再试");
                    }

                }
            }
        });
    }
    /**
     * Bound to the title bar back button; any other id falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    /**
     * Stretches the spacer view above the title bar to the status bar height.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }


}
