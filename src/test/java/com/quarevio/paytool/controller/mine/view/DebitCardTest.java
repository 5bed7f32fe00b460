/*
 * Checks the settlement-card form that opens from the Mine tab against the cards kept in the
 * server store. changeTheCardOnFile edits user 1's existing card and compares the fields stored
 * afterwards. addACardWhenThereIsNone removes user 1's cards, adds one through the form and puts
 * the original cards back in a finally block. Both tests use fillBankDetails, which types a
 * number, expects the bank name the form derives from it, picks the first region and answers the
 * branch search with a branch.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.quarevio.paytool.controller.mine.view.MineTabTest.openMine;
import static com.quarevio.paytool.controller.mine.view.MineTabTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18 the settlement card: change the one on file, or add one when there is none yet. */
public class DebitCardTest extends AppTestCase {

    /**
     * changeTheCardOnFile reads the updated fields from an object fetched before the change, so it
     * relies on these being the store's own objects rather than copies.
     */
    private static List<JsonObject> cardsOf(String userId) {
        return server.store().filter("cards", c -> userId.equals(Store.str(c, "user_id")));
    }

    /** Types the card number, picks the first region and returns a branch from the branch search. */
    private static void fillBankDetails(ChangeDebitCardDataActivity form, String cardNumber, String bank) {
        form.newBankNumber.setText(cardNumber);
        // The bank name is filled in from the card number alone; nothing else is typed.
        assertEquals(bank, form.newBankBankNameET.getText().toString());
        click(form, R.id.newBankBankAddress);
        // Confirming the region dialog without scrolling keeps its first entry, which shows as the
        // three-level region checked next.
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick());
        assertEquals("北京市-北京市-东城区", form.newBankBankAddress.getText().toString());
        click(form, R.id.newBankBankName02);
        // Takes the same start off the plain started-activity queue, so later lookups of started
        // screens do not find the branch search.
        shadowOf(form).getNextStartedActivity();
        ShadowActivity.IntentForResult branch = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CheckSubBranchActivity.class.getName(), branch.intent.getComponent().getClassName());
        // The branch search is given the bank name followed by the picked city.
        assertEquals(bank + "北京", branch.intent.getStringExtra("bankAffiliatedBankName"));
        // Answers with result code 100 and the branch name under "BranchBankCN", which the form
        // then shows as the branch.
        shadowOf(form).receiveResult(branch.intent, 100, new Intent().putExtra("BranchBankCN", bank + "北京东城支行"));
    }

    @Test
    public void changeTheCardOnFile() {
        JsonObject card = cardsOf("1").get(0);
        MineFragment mine = openMine("1");
        tap(mine, R.id.changeDebitCard);
        ChangeDebitCardDataActivity form = next(mine.getActivity(), ChangeDebitCardDataActivity.class);
        // The form opens prefilled from the card on file.
        assertEquals(Store.str(card, "card_number"), form.newBankNumber.getText().toString());
        assertEquals("对私账户", form.newBankType.getText().toString());
        assertEquals("张三", form.newBankName.getText().toString());
        assertEquals(Store.str(card, "affiliated_branch_bank"), form.newBankBankName02.getText().toString());

        List<String> urls = requestUrls();
        fillBankDetails(form, "6217000010001234567", "中国建设银行");
        click(form, R.id.changeDebitCardOver);
        waitForToast("修改成功");
        // The new card number must not appear in any recorded request URL.
        assertFalse(String.join(" ", urls).contains("6217000010001234567"));
        assertTrue(form.isFinishing());
        // Still a single card: changing it updates the existing record rather than adding one.
        assertEquals(1, cardsOf("1").size());
        assertEquals("6217000010001234567", Store.str(card, "card_number"));
        assertEquals("中国建设银行", Store.str(card, "affiliated_bank"));
        assertEquals("中国建设银行北京东城支行", Store.str(card, "affiliated_branch_bank"));
        // The area id of the first region picked in the dialog.
        assertEquals("110101", Store.str(card, "areaid"));
        assertEquals("张三", Store.str(card, "bank_account_name"));
    }

    @Test
    public void addACardWhenThereIsNone() {
        List<JsonObject> onFile = cardsOf("1");
        // Removing every card of user 1 makes the form open in add mode.
        onFile.forEach(server.store().list("cards")::remove);
        try {
            addTheFirstCard();
        } finally {
            cardsOf("1").forEach(server.store().list("cards")::remove);
            onFile.forEach(server.store().list("cards")::add);
        }
    }

    private static void addTheFirstCard() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.changeDebitCard);
        ChangeDebitCardDataActivity form = next(mine.getActivity(), ChangeDebitCardDataActivity.class);
        assertEquals("添加结算卡", form.titleBarName.getText().toString());

        click(form, R.id.newBankTypeRel);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // performItemClick needs a row view, so the adapter builds the first row for the click.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);   // 对私账户
        // Choosing the private-account type fills the holder name from the verified identity.
        assertEquals("张三", form.newBankName.getText().toString());
        fillBankDetails(form, "6222020200998877665", "中国工商银行");
        click(form, R.id.changeDebitCardOver);
        // The form refuses to submit until the reserved phone number is filled in.
        waitForToast("请先填写银行预留手机号");
        form.newBankPhone.setText("13800000000");
        click(form, R.id.changeDebitCardOver);
        waitForToast("修改成功");

        JsonObject card = cardsOf("1").get(0);
        // The private-account choice is stored as type "0".
        assertEquals("0", Store.str(card, "type"));
        assertEquals("张三", Store.str(card, "bank_account_name"));
        assertEquals("6222020200998877665", Store.str(card, "card_number"));
        assertEquals("13800000000", Store.str(card, "reserve_phone"));
    }
}
