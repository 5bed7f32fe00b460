/*
 * Shows a read-only detail screen for one merchant record. On creation it reads the record id from
 * the launching intent, builds an EnteringPresenter and asks it for that record. The record comes
 * back through onMerchantDetailQyb, which copies each field into a bound TextView and shows the
 * placeholder "暂无" wherever a value is missing or empty. A failure comes back through
 * onRateFailer, which shows the message and closes the screen. init and the result handler use the
 * bound view fields directly, so both rely on the bindings already being in place.
 */
package com.quarevio.paytool.controller.entering.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.bean.MyMerchantDetailQybBean;
import com.quarevio.paytool.controller.entering.model.MyMerchantDetailQybView;
import com.quarevio.paytool.controller.entering.presenter.EnteringPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.JudgeMobile;

/**
 * Acts as its own MyMerchantDetailQybView, so the presenter built in onCreateViewAfter reports
 * results to this activity's two callbacks.
 */
public class MyMerchantDetail02Activity extends BaseActivity implements MyMerchantDetailQybView {


    /**
     * Spacer at the top of the layout; init sets its height to the status bar height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.agencyName)
    TextView agencyName;

    @BindView(R.id.agencyTime)
    TextView agencyTime;

    /**
     * Several view names don't match what is shown in them (for example, myMerchantDetailPhone
     * shows the business scope), so check onMerchantDetailQyb before reusing a view.
     */
    @BindView(R.id.myMerchantDetailName)
    TextView myMerchantDetailName;
    @BindView(R.id.myMerchantDetailType)
    TextView myMerchantDetailType;
    @BindView(R.id.myMerchantDetailIDCard)
    TextView myMerchantDetailIDCard;
    @BindView(R.id.myMerchantDetailPhone)
    TextView myMerchantDetailPhone;
    @BindView(R.id.myMerchantDetailAddress)
    TextView myMerchantDetailAddress;
    @BindView(R.id.myMerchantDetailMing)
    TextView myMerchantDetailMing;
    @BindView(R.id.myMDfee)
    TextView myMDfee;
    @BindView(R.id.myMDname)
    TextView myMDname;
    @BindView(R.id.myMDcardnumber)
    TextView myMDcardnumber;
    @BindView(R.id.myMDbankaddress)
    TextView myMDbankaddress;
    @BindView(R.id.myMDbankName02)
    TextView myMDbankName02;
    @BindView(R.id.myMDphone)
    TextView myMDphone;
    @BindView(R.id.myMerchantDetailBrand)
    TextView myMerchantDetailBrand;
    @BindView(R.id.myMerchantDetailProduct)
    TextView myMerchantDetailProduct;
    //编号名称
    @BindView(R.id.bianhaoName)
    TextView bianhaoName;
    //地址名称
    @BindView(R.id.dizhiAddress)
    TextView dizhiAddress;
    //拒绝原因
    @BindView(R.id.payDetailReasonTV)
    TextView payDetailReasonTV;
    //拒绝原因
    @BindView(R.id.payDetailReason)
    TextView payDetailReason;

    @BindView(R.id.myMDphone01)
    TextView myMDphone01;
    @BindView(R.id.myMDphone02)
    TextView myMDphone02;

    @BindView(R.id.myMercgggg02)
    TextView myMercgggg02;
    @BindView(R.id.chanpinggg)TextView chanpinggg;


    /**
     * 变量
     */
    private EnteringPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant_detail2;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Runs first so the title bar spacer is sized even if the request below fails.
        init();

        // Record id passed by the caller under "id"; it is handed to the presenter as given, even
        // if null.
        String mercID = getIntent().getStringExtra("id");
        // Stored user value under "userID", defaulting to "" when nothing is saved; it is the
        // presenter's second argument.
        String phone = UserInfo.getString(MyMerchantDetail02Activity.this, "userID", "");
        // Any exception from reading the version, building the presenter or starting the request
        // is only printed, which leaves the layout's default texts on screen.
        try {
            String version = WelcomeActivity.getVersionName(MyMerchantDetail02Activity.this);

            presenter = new EnteringPresenter(MyMerchantDetail02Activity.this, phone, "0", version, "channelCode");

            presenter.myMerchantDetailQyb(mercID);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fills every detail view from the returned record; if the bean or its data block is null,
     * nothing is changed.
     */
    @Override
    public void onMerchantDetailQyb(MyMerchantDetailQybBean bean) {
        // The toString check is part of the guard: a bean whose string form is empty is ignored
        // like a null one.
        if (bean != null && !"".equals(bean.toString())) {

            //获取进件信息
            MyMerchantDetailQybBean.DataInfoBean dataInfoBean = bean.getDataInfo();
            if (dataInfoBean != null && !"".equals(dataInfoBean.toString())) {

                //返回一个String类型
                String mercNum = dataInfoBean.getMercNum();
                // Each text field below follows the same rule: a non-null, non-empty value is
                // shown, and anything else shows "暂无".
                if (mercNum != null && !"".equals(mercNum)){
                    bianhaoName.setText(mercNum);
                }else {
                    bianhaoName.setText("暂无");
                }

                //返回一个String类型
                String mercName = dataInfoBean.getMercName();
                if (mercName != null && !"".equals(mercName)){
                    agencyName.setText(mercName);
                }else {
                    agencyName.setText("暂无");
                }

                String createtime = dataInfoBean.getCreatetime();
                if (createtime != null && !"".equals(createtime)){
                    // The time is shown after a fixed label; with no time, the label is followed
                    // by "暂无" instead.
                    agencyTime.setText("认证时间：" + createtime);
                }else {
                    agencyTime.setText("认证时间：暂无");
                }

                //地址
                String provCodeCN = dataInfoBean.getProvCodeCN();//省
                String cityCodeCN = dataInfoBean.getCityCodeCN();//市
                String areaCodeCN = dataInfoBean.getAreaCodeCN();//区
                // The address is shown only when province, city and area are all present; if any
                // one is missing, the placeholder is shown instead of a partial address.
                if (provCodeCN != null && !"".equals(provCodeCN)
                        && cityCodeCN != null && !"".equals(cityCodeCN)
                        && areaCodeCN != null && !"".equals(areaCodeCN)) {

                    // The three parts are joined with no separator. For example, province "A",
                    // city "B" and area "C" show "ABC".
                    myMerchantDetailAddress.setText(bean.getDataInfo().getProvCodeCN() + bean.getDataInfo().getCityCodeCN() + bean.getDataInfo().getAreaCodeCN());
                } else {
                    myMerchantDetailAddress.setText("暂无");
                }
                String addrDetail = dataInfoBean.getAddrDetail();
                if (addrDetail != null && !"".equals(addrDetail)){
                    dizhiAddress.setText(addrDetail);
                }else {
                    dizhiAddress.setText("暂无");
                }

                //经营范围
                String bizScope = dataInfoBean.getBizScope();
                if (bizScope != null && !"".equals(bizScope)) {
                    myMerchantDetailPhone.setText(bizScope);
                } else {
                    myMerchantDetailPhone.setText("暂无");
                }

                String customMccTypeCN = dataInfoBean.getCustomMccTypeCN();
                if (customMccTypeCN != null && !"".equals(customMccTypeCN)) {
                    myMerchantDetailType.setText(customMccTypeCN);
                } else {
                    myMerchantDetailType.setText("暂无");
                }

                String mccName = dataInfoBean.getMccName();
                if (mccName != null && !"".equals(mccName)) {
                    myMerchantDetailIDCard.setText(mccName);
                } else {
                    myMerchantDetailIDCard.setText("暂无");
                }

                //费率
                double rate = dataInfoBean.getRate();
                // A rate of exactly 0 counts as missing. Any other value is shown with a percent
                // sign appended, so 0.6 becomes "0.6%".
                if (rate != 0){
                    myMerchantDetailMing.setText(rate + "%");
                }else {
                    myMerchantDetailMing.setText("暂无");
                }

                //结算类型
                String settleName = dataInfoBean.getSettleName();
                // The same settle name fills two views, and both fall back to the placeholder
                // together.
                if (!TextUtils.isEmpty(settleName)) {
                    myMerchantDetailName.setText(settleName);
                    myMDfee.setText(settleName);
                } else {
                    myMerchantDetailName.setText("暂无");
                    myMDfee.setText("暂无");
                }

                String bankcardID = dataInfoBean.getBankcardID();
                if (bankcardID != null && !"".equals(bankcardID)) {
                    // The card id is not shown raw: it passes through JudgeMobile.getHidePhoneNum
                    // with 4 as its second argument.
                    myMDname.setText(JudgeMobile.getHidePhoneNum(bean.getDataInfo().getBankcardID(), 4));
                } else {
                    myMDname.setText("暂无");
                }

                String legalcardValidityPeroid = dataInfoBean.getLegalcardValidityPeroid();
                if (legalcardValidityPeroid != null && !"".equals(legalcardValidityPeroid)) {
                    myMDcardnumber.setText(legalcardValidityPeroid);
                } else {
                    myMDcardnumber.setText("暂无");
                }


                String accNum = dataInfoBean.getAccNum();
                if (accNum != null && !"".equals(accNum)) {
                    // The account number goes through the same JudgeMobile.getHidePhoneNum call
                    // with 4 as the second argument.
                    myMDbankaddress.setText(JudgeMobile.getHidePhoneNum(bean.getDataInfo().getAccNum(),4));
                } else {
                    myMDbankaddress.setText("暂无");
                }

                String phoneShow = dataInfoBean.getPhoneShow();
                if (phoneShow != null && !"".equals(phoneShow)) {
                    // The phone value passes through JudgeMobile.getHidePhone before display.
                    myMDbankName02.setText(JudgeMobile.getHidePhone(bean.getDataInfo().getPhoneShow()));
                } else {
                    myMDbankName02.setText("暂无");
                }

                String bankName = dataInfoBean.getBankName();
                if (bankName != null && !"".equals(bankName)) {
                    myMDphone.setText(bankName);
                } else {
                    myMDphone.setText("暂无");
                }

                String bankNameBranch = dataInfoBean.getBankNameBranch();
                if (bankNameBranch != null && !"".equals(bankNameBranch)) {
                    myMDphone01.setText(bankNameBranch);
                } else {
                    myMDphone01.setText("暂无");
                }

                String bankCardProvCodeCN = dataInfoBean.getBankCardProvCodeCN();
                String bankCardCityCodeCN = dataInfoBean.getBankCardCityCodeCN();

                // As with the store address, the bank card's province and city are joined only
                // when both are present.
                if (bankCardProvCodeCN != null && !"".equals(bankCardProvCodeCN)
                        && bankCardCityCodeCN != null && !"".equals(bankCardCityCodeCN)) {
                    myMDphone02.setText(bankCardProvCodeCN + bankCardCityCodeCN);
                } else {
                    myMDphone02.setText("暂无");
                }

                String machineTypeCN = dataInfoBean.getMachineTypeCN();
                if (machineTypeCN != null && !"".equals(machineTypeCN)) {
                    myMerchantDetailBrand.setText(machineTypeCN);
                } else {
                    myMerchantDetailBrand.setText("暂无");
                }

                //产品型号
                String productTypeCN = dataInfoBean.getProductTypeCN();
                if (productTypeCN != null && !"".equals(productTypeCN)){
                    chanpinggg.setText(productTypeCN);
                }else {
                    chanpinggg.setText("暂无");
                }

                String MachineSnCode = dataInfoBean.getMachineSnCode();
                if (MachineSnCode != null && !"".equals(MachineSnCode)) {
                    myMerchantDetailProduct.setText(MachineSnCode);
                } else {
                    myMerchantDetailProduct.setText("暂无");
                }


                // Status 2, 1 and 0 each map to their own label; any other value leaves
                // myMercgggg02 with whatever text it already had.
                if (bean.getDataInfo().getBindStatus() == 2) {
                    myMercgggg02.setText("已激活");
                } else if (bean.getDataInfo().getBindStatus() == 1) {
                    myMercgggg02.setText("未激活");
                } else if (bean.getDataInfo().getBindStatus() == 0) {
                    myMercgggg02.setText("未绑定");
                }
                //进件失败拒绝原因
                String status = dataInfoBean.getStatus();
                // The reason views are made visible only when status is "2". For any other status
                // their visibility is left as it was.
                if (status != null && !"".equals(status) && "2".equals(status)) {
                    payDetailReasonTV.setVisibility(View.VISIBLE);
                    payDetailReason.setVisibility(View.VISIBLE);
                    String reason = dataInfoBean.getReason();
                    if (reason != null && !"".equals(reason)) {
                        payDetailReason.setText(reason);
                    } else {
                        payDetailReason.setText("暂无");
                    }
                }
            }
        }
    }

    /**
     * Failure callback: after the toast is shown, the activity is closed.
     */
    @Override
    public void onRateFailer(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * The title bar back button only closes the screen.
     */
    @OnClick(R.id.titleBarBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }
    /**
     * Makes the title bar spacer as tall as the status bar, so the content below starts under it.
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }


}
