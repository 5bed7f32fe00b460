/*
 * Walks the personal-merchant entry screens as a user would against the test server: brand pick,
 * SMS-checked phone, merchant info, then card binding with branch, industry, shop photo and rate
 * pickers, and finally submission. Each screen's refusals are tried before its data is complete.
 * The end checks what the server stored, what UserInfo kept and which URLs were requested. Two
 * shorter tests cover removing a saved shop photo and a phone the server already knows.
 */
package com.quarevio.paytool.controller.addmerchant;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.view.CheckProfessionActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.addmerchant.view.PhotoCollectionsActivity;
import com.quarevio.paytool.controller.addmerchant.view.SelectMachineTypeActivity;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonBindCardActivity;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonContactActivity;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonInfomationActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.quarevio.paytool.standin.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2 (with J9 branch, J12 industry, shop photo and J14 rate pickers): a personal merchant of brand "2" is
 * entered from the brand list to its opening on the stand-in, through the code's checks.
 */
public class PersonMerchantTest extends MerchantTestCase {

    /**
     * One number serves as the contact phone, the settlement phone and the key by which the stored
     * merchant is looked up at the end.
     */
    private static final String PHONE = "13700000123";

    @Test
    public void personalMerchantIsEnteredAndOpened() throws Exception {
        loginAs("1");
        // This is taken before the flow starts, and the last assertion requires that none of these
        // URLs carries the ID or card numbers typed below.
        List<String> urls = requestUrls();
        grantPermissions();
        SelectMachineTypeActivity select = open(SelectMachineTypeActivity.class, new Intent().putExtra("index", -1));
        tapRow(select.findViewById(R.id.SelectMachineTypeRV), "示例电签", R.id.selectMachineType);
        pickRow(0);
        PersonContactActivity contact = next(select, PersonContactActivity.class);

        type(contact, R.id.fastAMphone, PHONE);
        click(contact, R.id.fastAMgetcode);
        waitFor("an SMS code", () -> server.lastCode(PHONE) != null);
        String code = server.lastCode(PHONE);
        // Types a code that is sure to differ from the one sent: a sent 0000 gives 1111, and any
        // other code gives 0000.
        type(contact, R.id.fastAMcode, "0000".equals(code) ? "1111" : "0000");
        // The screen colours the code field color17 when it refuses the code and color24 when it
        // accepts it, so the test waits on the colour before tapping next.
        waitFor("the wrong code refused", () -> ((TextView) contact.findViewById(R.id.fastAMcode)).getCurrentTextColor()
                == contact.getResources().getColor(R.color.color17));
        click(contact, R.id.fastAMnext);
        assertEquals("请输入正确的验证码", toast());
        type(contact, R.id.fastAMcode, code);
        waitFor("the code accepted", () -> ((TextView) contact.findViewById(R.id.fastAMcode)).getCurrentTextColor()
                == contact.getResources().getColor(R.color.color24));
        click(contact, R.id.fastAMnext);
        PersonInfomationActivity info = next(contact, PersonInfomationActivity.class);

        // Submitting an empty form must name the merchant name first, and the second try, with
        // every text filled, stops only at the missing shop location.
        click(info, R.id.informationOver);
        assertEquals("请填写商户名称", toast());
        type(info, R.id.payDetailAbbET, "鲜果店");
        type(info, R.id.farenNameET, "王小明");
        type(info, R.id.idCardET, "110101199202021234");
        type(info, R.id.xiyongCardET, "6225880099887766");
        type(info, R.id.xiyongPhoneET, PHONE);
        type(info, R.id.shopNameET, "王记鲜果");
        click(info, R.id.informationOver);
        assertEquals("请选择店铺所在地", toast());
        // The location picker is accepted at its first items, which is enough for the form to go
        // on.
        click(info, R.id.shopQCAET);
        confirmPicker();
        type(info, R.id.shopAddressET, "东直门大街2号");
        click(info, R.id.informationOver);
        PersonBindCardActivity bind = next(info, PersonBindCardActivity.class);

        // The card screen arrives with the default 0.6% rate and with the holder name carried over
        // from the info screen's farenNameET.
        waitFor("the default rate", () -> "0.6%".equals(((TextView) bind.findViewById(R.id.payDetailRateET)).getText().toString()));
        assertEquals("王小明", ((TextView) bind.findViewById(R.id.kaihuET)).getText().toString());
        type(bind, R.id.idCardET, "6222020200998877665");
        // The bank name is filled from the card number alone, before any branch is chosen.
        assertEquals("中国工商银行", ((TextView) bind.findViewById(R.id.bankNameET)).getText().toString());
        click(bind, R.id.bankBranchAddressET);
        confirmPicker();
        click(bind, R.id.bankBranchNameET);
        CheckSubBranchActivity branch = next(bind, CheckSubBranchActivity.class);
        tapRow(branch.findViewById(R.id.checkSubBranchRV), "中国工商银行北京东城支行", R.id.checkSubBranch);
        returnTo(bind, branch);
        type(bind, R.id.idCardPhoneET, PHONE);
        // Renaming the bank after a branch was picked makes submission ask for the branch again,
        // so the branch has to be chosen a second time under the right bank name.
        type(bind, R.id.bankNameET, "中国建设银行");
        click(bind, R.id.idCardOver);
        assertEquals("请选择所属支行", toast());
        type(bind, R.id.bankNameET, "中国工商银行");
        click(bind, R.id.bankBranchNameET);
        branch = next(bind, CheckSubBranchActivity.class);
        tapRow(branch.findViewById(R.id.checkSubBranchRV), "中国工商银行北京东城支行", R.id.checkSubBranch);
        returnTo(bind, branch);
        click(bind, R.id.idCardOver);
        assertEquals("请先选择经营范围", toast());
        click(bind, R.id.payDetailProfession);
        CheckProfessionActivity industry = next(bind, CheckProfessionActivity.class);
        tapRow(industry.findViewById(R.id.checkProfessionListRV), "餐饮美食", R.id.checkProfessionList);
        returnTo(bind, industry);
        assertEquals("餐饮美食", ((TextView) bind.findViewById(R.id.payDetailProfessionET)).getText().toString());
        click(bind, R.id.payDetailPic);
        PhotoCollectionsActivity shop = next(bind, PhotoCollectionsActivity.class);
        GridView grid = shop.findViewById(R.id.photoCollections);
        // Tapping cell 0's image starts a gallery pick, and result code 10 with an
        // intent_selected_picture list hands one local picture back as that picker would.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.child_iv).performClick();
        Intent gallery = shadowOf(shop).getNextStartedActivity();
        shadowOf(shop).receiveResult(gallery, 10, new Intent().putStringArrayListExtra("intent_selected_picture",
                new ArrayList<>(Collections.singletonList(picture("shop.png").getPath()))));
        click(shop, R.id.checkOver);
        // The shop screen finishes once its photo is uploaded; only then is its result returned,
        // after which the card screen shows the uploaded mark.
        waitFor("the shop photo uploaded", shop::isFinishing);
        returnTo(bind, shop);
        assertEquals("已上传", ((TextView) bind.findViewById(R.id.payDetailPicture)).getText().toString());
        click(bind, R.id.payDetailRateET);
        // Row 1 of the rate list is 0.56%, which is stored as 0.56 on the merchant below.
        pickRow(1);
        assertEquals("0.56%", ((TextView) bind.findViewById(R.id.payDetailRateET)).getText().toString());
        click(bind, R.id.idCardOver);

        waitFor("the success tip", () -> "提交成功".equals(tip()));
        answerDialog(R.id.tv_sure);
        next(bind, MainIndexActivity.class);
        JsonObject merchant = server.store().findBy("merchants", "phone", PHONE);
        assertEquals("2", str(merchant, "machineTypeId"));
        assertEquals("0.56", str(merchant, "rate"));
        // After a successful submission, the saved pmmerId draft key is left empty.
        assertEquals("", saved("pmmerId"));
        // Joins all requested URLs and fails if any of them contains one of the three ID and card
        // numbers typed above.
        assertFalse(String.join(" ", urls).matches(".*(110101199202021234|6225880099887766|6222020200998877665).*"));
    }

    @Test
    public void aDeletedSavedShopPhotoIsNotSavedAgain() throws Exception {
        loginAs("1");
        grantPermissions();
        String first = server.base() + "/qn/a.png";
        // Two photos are saved as one comma-separated shopPhoto value; the test adds a new picture
        // through cell 2 and then deletes cell 0, the first saved URL.
        UserInfo.saveString(RuntimeEnvironment.getApplication(), "shopPhoto", first + "," + server.base() + "/qn/b.png");
        PhotoCollectionsActivity shop = open(PhotoCollectionsActivity.class, new Intent().putExtra("name", "店铺照片").putExtra("index", -1));
        GridView grid = shop.findViewById(R.id.photoCollections);
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.child_iv).performClick();
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivity(), 10, new Intent().putStringArrayListExtra(
                "intent_selected_picture", new ArrayList<>(Collections.singletonList(picture("shop.png").getPath()))));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.child_delete).performClick();
        click(shop, R.id.checkOver);
        waitFor("the shop photo uploaded", shop::isFinishing);
        // The saved value after the upload must no longer hold the deleted first URL, and the
        // message shows the whole value on failure.
        assertFalse(saved("shopPhoto"), saved("shopPhoto").contains(first));
    }

    @Test
    public void aRegisteredPhoneWithItsInfoGoesOnToTheCard() {
        loginAs("1");
        PersonContactActivity contact = open(PersonContactActivity.class, new Intent());
        // This number is already known with its info on the server, so after the code check the
        // flow skips the info screen and opens the card screen directly.
        type(contact, R.id.fastAMphone, "13700000009");
        click(contact, R.id.fastAMgetcode);
        waitFor("an SMS code", () -> server.lastCode("13700000009") != null);
        type(contact, R.id.fastAMcode, server.lastCode("13700000009"));
        waitFor("the code accepted", () -> ((TextView) contact.findViewById(R.id.fastAMcode)).getCurrentTextColor()
                == contact.getResources().getColor(R.color.color24));
        click(contact, R.id.fastAMnext);
        PersonBindCardActivity bind = next(contact, PersonBindCardActivity.class);
        assertEquals("HK000001", bind.getIntent().getStringExtra("pmmerId"));
        assertEquals("孙七", ((TextView) bind.findViewById(R.id.kaihuET)).getText().toString());
        // The company name is 个体户 plus the holder's name plus the phone's last four digits, so
        // 13700000009 with 孙七 gives 个体户孙七0009.
        assertEquals("个体户孙七0009", saved("companyName"));
    }
}
