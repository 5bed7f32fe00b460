/*
 * Hub screen for adding merchants. Taps on the title bar, the add button and four
 * application-record entries all go through one onClick handler. Starting a new application first
 * wipes two groups of draft values, which are stored under string keys through
 * UserInfo.saveString, and then opens SelectMachineTypeActivity. Each record entry reuses one
 * prepared Intent to ApplicationRecordActivity that differs only in its "status" extra. The title
 * bar height is set from the status bar height once the layout hook runs.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;

/**
 * 【添加商户】
 */
public class AddMerchantActivity extends BaseActivity {

    /**
     * Filled in by AddMerchantActivity_ViewBinding. init dereferences it, so it must be bound
     * before init is called or init throws a NullPointerException.
     */
    View titleBarView;

    /**
     * Built once and shared by all four record entries. Each tap replaces its "status" extra
     * before launching, so the code from an earlier tap never carries over to the next launch.
     */
    private Intent intentApplicationRecord;//申请记录

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_merchant;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();

        // Built in this hook rather than in the field declaration, because the Intent(Context,
        // Class) constructor reads the package name from the Context, and the activity has its
        // base Context by the time this runs.
        intentApplicationRecord = new Intent(AddMerchantActivity.this, ApplicationRecordActivity.class);
    }

    /**
     * Receives clicks from the debounced listeners installed by the view binding. The view id
     * picks the action, and an id with no matching case does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            // Opens the SN code query screen with no extras.
            case R.id.titleBarSN:
                startActivity(new Intent(AddMerchantActivity.this, QuerySNcodeActivity.class));
                break;
            // Both clears run before the next screen starts, so every key they list holds an empty
            // string (busType holds "-1") when machine selection begins. The two key lists share
            // no names, so the order of the two calls does not matter.
            case R.id.addMerchant://添加商户
                cleanAllData();
                cleanAllData02();
                Intent intent = new Intent(AddMerchantActivity.this, SelectMachineTypeActivity.class);
                intent.putExtra("index", -1);
                startActivity(intent);
                break;
            case R.id.uncommitted://申请记录 未提交
                intentApplicationRecord.putExtra("status", 3);
                startActivity(intentApplicationRecord);
                break;
            case R.id.notModified://申请记录 不予通过
                intentApplicationRecord.putExtra("status", 2);
                startActivity(intentApplicationRecord);
                break;
            case R.id.underReview://申请记录 审核中
                intentApplicationRecord.putExtra("status", 0);
                startActivity(intentApplicationRecord);
                break;
            case R.id.approve://申请记录 审核通过
                intentApplicationRecord.putExtra("status", 1);
                startActivity(intentApplicationRecord);
                break;
        }
    }

    /**
     * Resets the second group of draft keys to empty strings, one saveString call per key. None of
     * these key names appears in cleanAllData, so both methods are needed for a full reset.
     */
    private void cleanAllData02() {
        UserInfo.saveString(AddMerchantActivity.this, "machineTypeIdQyp", "");
        UserInfo.saveString(AddMerchantActivity.this, "productTypeIdQyp", "");
        UserInfo.saveString(AddMerchantActivity.this, "phoneQyp", "");
        UserInfo.saveString(AddMerchantActivity.this, "mercName", "");
        UserInfo.saveString(AddMerchantActivity.this, "provCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "cityCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "areaCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "addrDetail", "");

        UserInfo.saveString(AddMerchantActivity.this, "bizScope", "");
        UserInfo.saveString(AddMerchantActivity.this, "customMccType", "");
        UserInfo.saveString(AddMerchantActivity.this, "customMccTypeCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "mccType", "");
        UserInfo.saveString(AddMerchantActivity.this, "mcc", "");
        UserInfo.saveString(AddMerchantActivity.this, "qposRateCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "qposRate", "");

        UserInfo.saveString(AddMerchantActivity.this, "settleName", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankcardID", "");
        UserInfo.saveString(AddMerchantActivity.this, "legalcardValidityPeroid", "");
        UserInfo.saveString(AddMerchantActivity.this, "accNum", "");
        UserInfo.saveString(AddMerchantActivity.this, "phoneShow", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankName", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankNameBranchCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankNameBranchNo", "");//清算行
        UserInfo.saveString(AddMerchantActivity.this, "bankNameBranch", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankCardProvCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankCardCityCode", "");
        UserInfo.saveString(AddMerchantActivity.this, "verifyDebitCardNum", "");
        UserInfo.saveString(AddMerchantActivity.this, "verifyDebitPhoneYL", "");

        //商户认证
        UserInfo.saveString(AddMerchantActivity.this, "cardPositivePhoto", "");
        UserInfo.saveString(AddMerchantActivity.this, "cardNegativePhoto", "");
        UserInfo.saveString(AddMerchantActivity.this, "cardHandHoldPhoto", "");

        // The Local-suffixed keys are cleared alongside the three photo keys above, so each pair
        // starts empty together.
        UserInfo.saveString(AddMerchantActivity.this, "cardPositivePhotoLocal", "");
        UserInfo.saveString(AddMerchantActivity.this, "cardNegativePhotoLocal", "");
        UserInfo.saveString(AddMerchantActivity.this, "cardHandHoldPhotoLocal", "");


    }

    /**
     * Sizes the title bar view to whatever getStatusBarHeight returns. This works only on a bound
     * titleBarView, because a null field throws here.
     */
    private void init() {
        //动态设置 titleBar的高度
        titleBarView.getLayoutParams().height = getStatusBarHeight();
    }

    /**
     * Resets the first group of draft keys. Every key is set to an empty string except busType,
     * which is set to "-1", so code reading busType right after a reset gets "-1" rather than an
     * empty value.
     */
    private void cleanAllData() {
        UserInfo.saveString(AddMerchantActivity.this, "machineTypeId", "");
        UserInfo.saveString(AddMerchantActivity.this, "productTypeId", "");
        UserInfo.saveString(AddMerchantActivity.this, "busType", "-1");
        UserInfo.saveString(AddMerchantActivity.this, "busPhone", "");
        UserInfo.saveString(AddMerchantActivity.this, "companyName", "");
        UserInfo.saveString(AddMerchantActivity.this, "rate", "");
        UserInfo.saveString(AddMerchantActivity.this, "applicantName", "");
        UserInfo.saveString(AddMerchantActivity.this, "applicantCard", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopAddress", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopProvinceId", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopCityId", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopAreaId", "");

        UserInfo.saveString(AddMerchantActivity.this, "provinceCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "cityCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "areaCN", "");

        UserInfo.saveString(AddMerchantActivity.this, "categoryOneId", "");
        UserInfo.saveString(AddMerchantActivity.this, "categoryONECN", "");

        UserInfo.saveString(AddMerchantActivity.this, "bankCardNumber", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAffiliatedBank", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAffiliatedBankCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankProvinceId", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankCityId", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAreaId", "");

        UserInfo.saveString(AddMerchantActivity.this, "bankProvinceCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankCityCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAreaCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAffiliatedBranchBank", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankAffiliatedBranchBankCN", "");
        UserInfo.saveString(AddMerchantActivity.this, "bankOpenName", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopPhoto", "");
        UserInfo.saveString(AddMerchantActivity.this, "shopUserPhoto", "");
        UserInfo.saveString(AddMerchantActivity.this, "reservePhone", "");

        UserInfo.saveString(AddMerchantActivity.this, "creditCardNum", "");
        UserInfo.saveString(AddMerchantActivity.this, "creditCardPhone", "");

        UserInfo.saveString(AddMerchantActivity.this, "pmmerId", "");

        //身份证正面
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardFront", "");
        //身份证反面
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardReverse", "");
        //手持身份证
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardHoldFront", "");

        // Cleared together with the three card photo keys above, so each photo key and its Local
        // counterpart reset as a pair.
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardFrontLocal", "");
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardReverseLocal", "");
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardHoldFrontLocal", "");

        //营业执照手持
        UserInfo.saveString(AddMerchantActivity.this, "applicantCardHoldReverse", "");
        //营业执照
        UserInfo.saveString(AddMerchantActivity.this, "licenseImage", "");
        //统一社会信用代码
        UserInfo.saveString(AddMerchantActivity.this, "licenseNum", "");

        //银行卡正面
        UserInfo.saveString(AddMerchantActivity.this, "bankCardImg", "");
        // Cleared with bankCardImg so the pair starts empty together.
        UserInfo.saveString(AddMerchantActivity.this, "bankCardImgLocal", "");

    }
}
