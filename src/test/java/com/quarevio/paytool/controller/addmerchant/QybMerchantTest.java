/*
 * Enters a Qyb merchant as a user, from the brand list through the contact, store, authentication
 * and terminal screens, trying each screen's refusals before its data is complete. It then checks
 * the merchant, its rate and the terminal bound to it on the test server. A second test starts at
 * the terminal screen from a draft saved in UserInfo and checks that a phone already holding a
 * merchant of the product is refused and sent back to the contact step. A third test reads a Qyb
 * merchant's detail and its masked card number.
 */
package com.quarevio.paytool.controller.addmerchant;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.addmerchant.view.SelectMachineTypeActivity;
import com.quarevio.paytool.controller.entering.view.BankNameActivity;
import com.quarevio.paytool.controller.entering.view.ContactActivity;
import com.quarevio.paytool.controller.entering.view.DiscernTerminalActivity;
import com.quarevio.paytool.controller.entering.view.MerchantAuthenActivity;
import com.quarevio.paytool.controller.entering.view.MerchantBusinessScopeActivity;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.entering.view.StoreInfoActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static com.quarevio.paytool.standin.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3 (with J9 bank and branch, J10 business scope and J14 rate pickers) from the brand list to
 * the bound terminal on the stand-in, through the code's checks; J8 a Qyb merchant's detail.
 */
public class QybMerchantTest extends MerchantTestCase {

    /**
     * Used for the contact step, the store form and the final lookup of the stored merchant, and
     * its last four digits appear in the merchant name.
     */
    private static final String PHONE = "13700000456";

    @Test
    public void qybMerchantIsEnteredAndItsTerminalBound() throws Exception {
        loginAs("1");
        grantPermissions();
        SelectMachineTypeActivity select = open(SelectMachineTypeActivity.class, new Intent().putExtra("index", -1));
        tapRow(select.findViewById(R.id.SelectMachineTypeRV), "示例钱宜宝", R.id.selectMachineType);
        pickRow(0);
        ContactActivity contact = next(select, ContactActivity.class);

        // A code sent to one number does not verify another typed afterwards.
        type(contact, R.id.phoneNumber, "13700000457");
        click(contact, R.id.getCode);
        // The code for the first number must exist on the server before it is read into the code
        // field.
        waitForRequests();
        type(contact, R.id.phoneNumber, PHONE);
        type(contact, R.id.codeNumber, server.lastCode("13700000457"));
        waitForRequests();
        click(contact, R.id.next);
        assertEquals("请输入正确的验证码", toast());
        // The refused step starts no screen and leaves the phoneQyp draft key empty.
        assertNull(shadowOf(contact).peekNextStartedActivity());
        assertEquals("", saved("phoneQyp"));
        type(contact, R.id.phoneNumber, PHONE);
        click(contact, R.id.getCode);
        waitFor("an SMS code", () -> server.lastCode(PHONE) != null);
        type(contact, R.id.codeNumber, server.lastCode(PHONE));
        waitFor("the code accepted", () -> ((TextView) contact.findViewById(R.id.codeNumber)).getCurrentTextColor()
                == contact.getResources().getColor(R.color.color24));
        // The agreement box starts ticked: one tap unticks it to provoke the agreement toast, and
        // a second tap ticks it again.
        click(contact, R.id.check);
        click(contact, R.id.next);
        assertEquals("请先勾选相关协议", toast());
        click(contact, R.id.check);
        click(contact, R.id.next);
        StoreInfoActivity store = next(contact, StoreInfoActivity.class);

        // An empty store form stops first at the missing front ID photo.
        click(store, R.id.sure);
        assertEquals("请先获取身份证正面照片", toast());
        // The three ID photo slots are filled in turn, each through the gallery and an upload.
        photo(store, R.id.appyInformRel01, R.id.appyInformPic01check);
        photo(store, R.id.appyInformRel02, R.id.appyInformPic02check);
        photo(store, R.id.appyInformRel03, R.id.appyInformPic03check);
        type(store, R.id.settleName, "钱小二");
        type(store, R.id.bankcardID, "110101199303031234");
        // The end-date field opens a dialog whose tv_finish button takes its current value.
        click(store, R.id.legalTime_end);
        inDialog(R.id.tv_finish).performClick();
        type(store, R.id.settleCardNum, "6222020200112233446");
        click(store, R.id.bankName);
        BankNameActivity bank = next(store, BankNameActivity.class);
        // The bank list screen reuses the branch list's RecyclerView and row ids.
        tapRow(bank.findViewById(R.id.checkSubBranchRV), "中国工商银行", R.id.checkSubBranch);
        returnTo(store, bank);
        click(store, R.id.bankAddress);
        confirmPicker();
        click(store, R.id.branchBankName);
        CheckSubBranchActivity branch = next(store, CheckSubBranchActivity.class);
        RecyclerView branches = branch.findViewById(R.id.checkSubBranchRV);
        // The picked bank and region give two branches, and the keyword search must narrow them to
        // the one in 朝阳 before it is tapped.
        waitFor("the bank's branches", () -> branches.getAdapter() != null && branches.getAdapter().getItemCount() == 2);
        // The search field gets focus first, as a user's tap would give it, before the keyword is
        // typed.
        branch.findViewById(R.id.checkSubBranchSearch).requestFocus();
        type(branch, R.id.checkSubBranchSearch, "朝阳");
        click(branch, R.id.checkSubBranchSearchicon);
        waitFor("the branch the keyword names", () -> branches.getAdapter().getItemCount() == 1);
        tapRow(branches, "中国工商银行北京朝阳支行", R.id.checkSubBranch);
        returnTo(store, branch);
        type(store, R.id.phoneNumber, PHONE);
        click(store, R.id.sure);
        MerchantAuthenActivity authen = next(store, MerchantAuthenActivity.class);

        // The name is built from 个体户, the settlement name and the phone's last four digits, so 钱小二
        // and 13700000456 give 个体户钱小二0456.
        assertEquals("个体户钱小二0456", ((TextView) authen.findViewById(R.id.mercName)).getText().toString());
        waitFor("the default rate", () -> "0.6%".equals(((TextView) authen.findViewById(R.id.rate)).getText().toString()));
        click(authen, R.id.next);
        assertEquals("请先选择所在地区", toast());
        click(authen, R.id.addressRelative);
        confirmPicker();
        type(authen, R.id.addressDetail, "西单北大街5号");
        click(authen, R.id.industryRangeRel);
        MerchantBusinessScopeActivity scope = next(authen, MerchantBusinessScopeActivity.class);
        tapRow(scope.findViewById(R.id.checkSubBranchRV), "便利店", R.id.checkSubBranch);
        returnTo(authen, scope);
        click(authen, R.id.rateRelative);
        waitFor("the rate list", () -> inDialog(R.id.dialog_list) != null);
        ListView rates = inDialog(R.id.dialog_list);
        // The last entry of the rate list must be 0.63, the product's maximum rate.
        assertEquals("the list ends at the product's maximum", "0.63",
                rates.getAdapter().getItem(rates.getAdapter().getCount() - 1) + "");
        // Row 3 of that list is the rate later stored as qybRate 0.61.
        pickRow(3);
        click(authen, R.id.next);
        assertEquals("确认入网？", tip());
        answerDialog(R.id.tv_sure);
        DiscernTerminalActivity terminal = next(authen, DiscernTerminalActivity.class);

        type(terminal, R.id.xingmingTV, "SN50000001");
        click(terminal, R.id.comfirmBind);
        // A serial number alone is refused until a policy is chosen.
        assertEquals("请选择政策", toast());
        click(terminal, R.id.rl_choose_policy);
        waitFor("the policies", () -> inDialog(R.id.rv_choose_town_ship) != null);
        // Id 0 makes tapRow climb from the matching text to the row that is a direct child of the
        // list and tap that row.
        tapRow(inDialog(R.id.rv_choose_town_ship), "标准政策", 0);
        click(terminal, R.id.comfirmBind);
        assertEquals("确定要绑定吗？", tip());
        answerDialog(R.id.tv_sure);
        waitFor("the bound tip", () -> "绑定成功".equals(tip()));
        answerDialog(R.id.tv_sure);

        // After binding, the terminal screen and the three entry screens before it are all
        // finishing.
        assertTrue(terminal.isFinishing() && authen.isFinishing() && store.isFinishing() && contact.isFinishing());
        JsonObject merchant = server.store().findBy("merchants", "phone", PHONE);
        assertEquals("5", str(merchant, "machineTypeId"));
        assertEquals("0.61", str(merchant, "qybRate"));
        // The machine with the typed serial number must point at the new merchant's id.
        assertEquals(str(merchant, "id"), str(server.store().findBy("machines", "snCode", "SN50000001"), "merchantId"));
        // The phoneQyp draft key is cleared once binding is done.
        assertEquals("", saved("phoneQyp"));
    }

    @Test
    public void aPhoneWithAMerchantOfTheProductIsSentBackToTheContactStep() {
        loginAs("1");
        // Saves the keys the earlier steps would leave in UserInfo, so the terminal screen can
        // open directly with a complete draft for phone 13700000003.
        String[][] draft = {{"machineTypeIdQyp", "5"}, {"productTypeIdQyp", "51"}, {"phoneQyp", "13700000003"},
                {"mercName", "个体户钱多多0003"}, {"settleName", "钱多多"}, {"bankcardID", "110101199001011234"},
                {"accNum", "6222020200112233447"}, {"bankName", "中国工商银行"}, {"bankNameBranch", "中国工商银行北京朝阳支行"},
                {"qposRate", "0.6"}};
        for (String[] entry : draft) {
            UserInfo.saveString(RuntimeEnvironment.getApplication(), entry[0], entry[1]);
        }
        DiscernTerminalActivity terminal = open(DiscernTerminalActivity.class, new Intent());
        type(terminal, R.id.xingmingTV, "SN50000001");
        click(terminal, R.id.rl_choose_policy);
        waitFor("the policies", () -> inDialog(R.id.rv_choose_town_ship) != null);
        tapRow(inDialog(R.id.rv_choose_town_ship), "押金政策", 0);
        click(terminal, R.id.comfirmBind);
        answerDialog(R.id.tv_sure);
        // The server refuses a second merchant of the same product for one phone, and after the
        // tip is dismissed the app goes back to the contact screen.
        waitFor("the refusal", () -> "绑定失败: 同一手机号同一产品不能开通两个商户".equals(tip()));
        answerDialog(R.id.tv_sure);
        next(terminal, ContactActivity.class);
        // Only the merchant that already existed for that phone remains on the server.
        assertEquals(1, server.store().filter("merchants", m -> "13700000003".equals(str(m, "phone"))).size());
    }

    /** Takes one ID photo from the gallery; OCR reads nothing, the photo is uploaded and marked. */
    private static void photo(Activity store, int slot, int check) throws Exception {
        click(store, slot);
        // The slot id goes into the file name, so each slot is given its own picture file.
        pickFromGallery(store, picture("id" + slot + ".png"));
        ImageView mark = store.findViewById(check);
        // The check mark counts as done only once its drawable comes from
        // ion_opening_merchants_19.
        waitFor("the photo uploaded", () -> mark.getDrawable() != null
                && shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.ion_opening_merchants_19);
    }

    @Test
    public void qybMerchantDetailShowsItsMaskedData() {
        loginAs("1");
        MyMerchantDetail02Activity detail = open(MyMerchantDetail02Activity.class, new Intent().putExtra("id", "3"));
        TextView name = detail.findViewById(R.id.agencyName);
        waitFor("the detail", () -> "个体户钱多多0003".equals(name.getText().toString()));
        assertEquals("北京市北京市西城区", text(detail, R.id.myMerchantDetailAddress));
        assertEquals("0.6%", text(detail, R.id.myMerchantDetailMing));
        assertEquals("示例钱宜宝", text(detail, R.id.myMerchantDetailBrand));
        assertEquals("钱宜宝标准版", text(detail, R.id.chanpinggg));
        assertEquals("已激活", text(detail, R.id.myMercgggg02));
        // The card number on the detail must hide its leading digits and still end in its last
        // four.
        assertTrue(!text(detail, R.id.myMDbankaddress).contains("62220202001122"));
        assertTrue(text(detail, R.id.myMDbankaddress).endsWith("3447"));
    }
}
