/*
 * Lets the user pick one of two merchant kinds, 0 shown by unitMerchantCheck or 1 shown by
 * companyMerchantCheck, before opening the matching contact form. Brand, machine type and product
 * type ids arrive as intent extras. With an index extra, an existing MerchantInfoBean is loaded
 * from LitePal, its stored type preselects a choice, and the bean is updated when a type is
 * picked; without it, the choice is saved in UserInfo under busType. Picking a type wipes that
 * type's saved draft fields, stores the ids for that flow, then starts ContactActivity or
 * FirmContactActivity.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchantfirm.FirmContactActivity;
import com.quarevio.paytool.controller.entering.view.ContactActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import org.litepal.LitePal;

public class SeclectMerchantTypeActivity extends BaseActivity {

    ImageView companyMerchantCheck;
    ImageView unitMerchantCheck;
    View titleBarView;
    LinearLayout heightLinear;
    //0:普通商户，1:企业商户
    private int busType = -1;
    private String brandName,machineTypeId,productTypeId;
    /**
     * LitePal row id of a merchant being edited, or -1 when the index extra is absent, which means
     * a new merchant.
     */
    private int index;
    private MerchantInfoBean merchantInfoBean;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_seclect_merchant_type;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

        // getStringExtra returns null for an absent extra, so these ids may stay null; they are
        // then written to UserInfo and the next intent as they are.
        if (getIntent() != null && !"".equals(getIntent().toString())) {
           brandName = getIntent().getStringExtra("brandName");
           machineTypeId = getIntent().getStringExtra("machineTypeId");
           productTypeId = getIntent().getStringExtra("productTypeId");
        }
        // init only sizes views, so running it before the stored merchant is loaded is fine.
        init();

        index = getIntent().getIntExtra("index",-1);

        if (index != -1) {
            // The bean's busType must hold an integer string, since Integer.parseInt throws on
            // anything else, including null or an empty string.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class,index);
            busType = Integer.parseInt(merchantInfoBean.getBusType());
        }
        // Shows only the check mark that matches the preselected type; with -1 both marks keep
        // their layout visibility.
        if (busType == 0) {
            unitMerchantCheck.setVisibility(View.VISIBLE);
            companyMerchantCheck.setVisibility(View.GONE);
        } else if (busType == 1) {
            unitMerchantCheck.setVisibility(View.GONE);
            companyMerchantCheck.setVisibility(View.VISIBLE);
        }
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.companyMerchant:
                // Tapping this card when nothing or the other type is chosen moves the check mark
                // here first; tapping the type that is already chosen goes straight on. Both paths
                // end in setIntentNext, so every tap on a type card leaves this screen.
                if (busType == -1 || busType == 0) {
                    busType = 1;
                    unitMerchantCheck.setVisibility(View.GONE);
                    companyMerchantCheck.setVisibility(View.VISIBLE);
                    setIntentNext();
                } else if (busType == 1) {
                    setIntentNext();
                }

                break;
            case R.id.unitMerchant:
                if (busType == -1 || busType == 1) {
                    busType = 0;
                    unitMerchantCheck.setVisibility(View.VISIBLE);
                    companyMerchantCheck.setVisibility(View.GONE);
                    setIntentNext();
                } else if (busType == 0) {
                    setIntentNext();
                }

                break;
        }
    }

    private void  setIntentNext() {
        // Editing an existing merchant updates its saved row; for a new merchant the choice goes
        // to UserInfo instead, and the bean is not touched.
        if (index != -1) {
            merchantInfoBean.setBusType(busType+"");
            merchantInfoBean.save();
        } else {
            //保存商户类型到本地
            UserInfo.saveString(SeclectMerchantTypeActivity.this,"busType",busType+"");
        }

        // Each branch clears only its own flow's draft keys, so switching from one type to the
        // other leaves the earlier flow's saved values in UserInfo. The ordinary flow stores the
        // ids under machineTypeIdQyp and productTypeIdQyp.
        if (busType == 0) {
            //清除本地普通商户相关数据
            cleanNormalAllData();

            //保存机器型号
            UserInfo.saveString(this,"machineTypeIdQyp",machineTypeId);
            //保存产品类型
            UserInfo.saveString(this,"productTypeIdQyp",productTypeId);
            // Only brandName travels as an extra; the machine and product ids are passed through
            // the UserInfo keys saved just above.
            Intent intent = new Intent(SeclectMerchantTypeActivity.this,ContactActivity.class);
            intent.putExtra("brandName",brandName);
            startActivity(intent);
        } else if (busType == 1) {
            //清除本地商户信息
            cleanFirmAllData();
            // The firm rate lookup and submit read these two keys.
            UserInfo.saveString(this,"firmMachineTypeId",machineTypeId);
            UserInfo.saveString(this,"firmProductId",productTypeId);

            Intent intent = new Intent(SeclectMerchantTypeActivity.this,FirmContactActivity.class);
            intent.putExtra("brandName",brandName);
            // busType is always 1 on this branch.
            intent.putExtra("busType",busType);
            startActivity(intent);
        }
    }

    /**
     * Resets each ordinary-merchant draft key to an empty string rather than removing it. The keys
     * cover address and MCC fields, the rate, the settlement account, the debit card checks and
     * the three ID card photo entries.
     */
    private void cleanNormalAllData() {

        UserInfo.saveString(this,"business_scope_code","");
        UserInfo.saveString(this,"bankAddress","");
        UserInfo.saveString(this,"businessAddress","");
        UserInfo.saveString(this,"phoneQyp","");
        UserInfo.saveString(this,"mercName","");

        UserInfo.saveString(this,"provCode","");
        UserInfo.saveString(this,"cityCode","");
        UserInfo.saveString(this,"areaCode","");
        UserInfo.saveString(this,"addrDetail","");
        UserInfo.saveString(this,"bizScope","");
        UserInfo.saveString(this,"customMccType","");
        UserInfo.saveString(this,"customMccTypeCN","");
        UserInfo.saveString(this,"mccType","");
        UserInfo.saveString(this,"mcc","");

        UserInfo.saveString(this,"qposRateCode","");
        UserInfo.saveString(this,"qposRate","");

        //清除结算账户信息
        UserInfo.saveString(this,"settleName","");
        UserInfo.saveString(this,"bankcardID","");
        UserInfo.saveString(this,"legalcardValidityPeroid","");
        UserInfo.saveString(this,"accNum","");
        UserInfo.saveString(this,"phoneShow","");
        UserInfo.saveString(this,"bankName","");
        UserInfo.saveString(this,"bankNameBranchCode","");
        UserInfo.saveString(this,"bankNameBranchNo","");
        UserInfo.saveString(this,"bankNameBranch","");
        UserInfo.saveString(this,"bankCardProvCode","");
        UserInfo.saveString(this,"bankCardCityCode","");

        UserInfo.saveString(this,"verifyDebitCardNum","");
        UserInfo.saveString(this,"verifyDebitPhoneYL","");

        //清除图片信息
        UserInfo.saveString(this,"cardPositivePhoto","");
        UserInfo.saveString(this,"cardNegativePhoto","");
        UserInfo.saveString(this,"cardHandHoldPhoto","");
    }

    /**
     * Resets the firm flow's keys to empty strings in the same way. They cover company, legal
     * person and contact data, the settlement bank account and rate, and the seven photo URL keys
     * at the end.
     */
    private void cleanFirmAllData() {
        //清除相关信息
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmMccCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmMercName","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmMercType","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmProvCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmCityCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAreaCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAddrDetail","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmLegalPerson","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmLegalPhone","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmIdCardNum","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmIdCardValidityPeroid","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBusLicenseNo","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBusLicenseValidityPeroid","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmMccName","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmLinkPerson","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmShopProvinceCN","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmShopCityCN","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmShopAreaCN","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankName","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmLinkPhone","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAccTypeCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAccTypeName","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmLinkNo","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAccName","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAccNum","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankProvCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankCityCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankAreaCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmAddress","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmIsLegalSettle","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankNameBranch","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankcardIdCardValidityPeroid","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBankcardPhone","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmMccCode","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmSettleWay","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmRate","");

        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmIdCardBackUrl","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmIdCardFrontUrl","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBusinessScopeFrontPhotoUrl","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmBusinessPlacePhotoUrl","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmImgBankcard","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmDoorHeaderPhotoUrl","");
        UserInfo.saveString(SeclectMerchantTypeActivity.this,"firmGroupPhotoUrl","");

    }

    /**
     * Sizes the spacer under the title bar to the status bar height, and makes heightLinear half
     * of the screen width left after 70dp of margin.
     */
    private void init() {
        //设置标题栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(SeclectMerchantTypeActivity.this);

        //设置heightLinear高度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();  //屏幕宽度的像素点
        int screenWdith = width - PublishTools.dip2px(this,70); //屏幕宽度减去两边共70dp
        // For example, a screen 1080 px wide where dip2px turns 70dp into 210 px leaves 870 px, so
        // heightLinear becomes 435 px; integer division drops a leftover odd pixel.
        int heightLinearHeight = screenWdith / 2;  //高度为剩余宽度的一半

        heightLinear.getLayoutParams().height = heightLinearHeight;
    }
}
