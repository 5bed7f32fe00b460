/*
 * Runs the withdrawal flows end to end against the server's store: one brand, several brands
 * through the brand-amount editor, and a company account that sends an invoice photo and a courier
 * number. There is also a test of the form's input rules and limits. Balances are read straight
 * from the store's "wallets" with balance(), before and after each flow, and the tests assert the
 * differences. Tests that change store objects, such as a wallet's balance or the card type,
 * restore them in finally. Results that a finished screen returns are handed to its caller with
 * receiveResult.
 */
package com.quarevio.paytool.controller.wallet;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.burse.BurseDetailsActivity;
import com.quarevio.paytool.controller.mine.view.MineWalletActivity;
import com.quarevio.paytool.controller.wallet.view.EditBrandMoneyActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositRecordActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositResultActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositExpressageActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositRecordActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositResultActivity;
import com.quarevio.paytool.standin.Store;
import com.quarevio.paytool.toolutils.DoubleTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W3 withdraw from one brand, W4 across brands, W5 a company account's withdrawal, and the form's rules. */
@Config(qualifiers = "w360dp-h1600dp")
public class WithdrawTest extends WalletTestCase {

    @Before
    public void login() {
        // Logs in agent "1" before each test, with the profile and URLs the wallet screens read.
        agentLoggedIn();
    }

    @Test
    public void withdrawFromOneBrandLowersItsBalance() {
        // This test lowers the stored balance and does not restore it, so the start value is read
        // from the store instead of being fixed.
        double before = balance("1");
        BurseDetailsActivity pos = openBrand("1", "示例POS");
        waitFor("the brand's balance", () -> text(pos, R.id.myWalletBlance).equals("¥ " + DoubleTool.FormatDoubleNumber(before)));
        click(pos, R.id.withdrawDeposit);
        WithdrawDepositInfoActivity info = next(pos, WithdrawDepositInfoActivity.class);
        assertEquals("对私账户", text(info, R.id.wdiType));
        assertEquals("6222020200112233445", text(info, R.id.wdiNumber));
        ((EditText) info.findViewById(R.id.wdiMoney)).setText("250");
        // Traced: 250 × 0.92 = 230, and 230 − 3 = 227.00.
        assertEquals("¥ 227.00", text(info, R.id.wdiInvoiceMoney)); // 92% less the fee of 3
        click(info, R.id.withdrawDepositInfoNext);
        confirm("确定要提现吗？");
        WithdrawDepositResultActivity result = next(info, WithdrawDepositResultActivity.class);
        // The store already holds the lowered balance once the result screen is open.
        assertEquals(before - 250, balance("1"), 0.001);

        // A newly opened brand screen loads the balance again, so it shows the lowered value.
        BurseDetailsActivity again = openBrand("1", "示例POS");
        waitFor("the lowered balance", () -> text(again, R.id.myWalletBlance).equals("¥ " + DoubleTool.FormatDoubleNumber(before - 250)));
        click(result, R.id.withdrawDepositRecord);
        // The record screen receives the brand through its "machineTypeId" extra.
        assertEquals("1", next(result, WithdrawDepositRecordActivity.class).getIntent().getStringExtra("machineTypeId"));
    }

    @Test
    public void withdrawFormRules() {
        JsonObject wallet = server.store().filter("wallets", w -> "2".equals(Store.str(w, "machineTypeId"))).get(0);
        double balance = Store.num(wallet, "profit_balance");
        // Sets brand "2" to a known balance of 250 so the limits below can be tested. The old
        // value is written back in finally.
        wallet.addProperty("profit_balance", 250.0);
        try {
            BurseDetailsActivity sign = openBrand("2", "示例电签");
            waitFor("the brand's balance", () -> text(sign, R.id.myWalletBlance).equals("¥ 250.00"));
            click(sign, R.id.withdrawDeposit);
            WithdrawDepositInfoActivity info = next(sign, WithdrawDepositInfoActivity.class);
            EditText money = info.findViewById(R.id.wdiMoney);

            // the amount keeps two decimals, a leading point becomes "0." and stays so
            type(money, "12.345");
            assertEquals("12.34", money.getText().toString());
            money.setText("");
            // A leading point is completed to "0." before the 5 is added.
            type(money, ".5");
            assertEquals("0.5", money.getText().toString());
            // Deleting the leading "0" is undone, so the text stays "0.5".
            money.getText().delete(0, 1);
            assertEquals("0.5", money.getText().toString());

            // 150 is below the minimum of 200.0, so the form shows a toast and does not go on.
            money.setText("150");
            click(info, R.id.withdrawDepositInfoNext);
            assertEquals("提现金额必须大于等于 200.0", ShadowToast.getTextOfLatestToast());

            // above the balance: refused on the phone
            money.setText("250.01");
            // 250.01 is above the balance of 250.0, so the form refuses it without contacting the
            // server.
            click(info, R.id.withdrawDepositInfoNext);
            assertEquals("可提现金额为250.0元", ShadowToast.getTextOfLatestToast());
        } finally {
            wallet.addProperty("profit_balance", balance);
        }
    }

    @Test
    public void withdrawAcrossBrands() {
        // The balances of both brands and the user's total are noted before the withdrawal. This
        // lets each one be checked for its own decrease.
        double pos = balance("1");
        double sign = balance("2");
        JsonObject user = server.store().find("users", "1");
        double total = Store.num(user, "profitBalance");
        MineWalletActivity wallet = wallet();
        click(wallet, R.id.withdrawDeposit);
        WithdrawAllDepositInfoActivity info = next(wallet, WithdrawAllDepositInfoActivity.class);
        click(info, R.id.wdiMoneyAll);
        EditBrandMoneyActivity brands = next(info, EditBrandMoneyActivity.class);
        RecyclerView list = brands.findViewById(R.id.rv_money);
        // All four brands are listed, in this order, with an amount field each.
        waitFor("the brands with their balances", () -> rows(list, R.id.tv_name).equals(Arrays.asList("示例POS", "示例电签", "示例码牌", "示例钱宜宝")));
        ((EditText) list.getChildAt(0).findViewById(R.id.tv_money)).setText("100");
        ((EditText) list.getChildAt(1).findViewById(R.id.tv_money)).setText("150");
        click(brands, R.id.save);
        // The confirm title shows the sum of the amounts typed: 100 + 150 = 250.0.
        confirm("提现总金额250.0元，去提现？");
        // The editor returns result code 3, not RESULT_OK. The same code is passed on to the form.
        assertEquals(3, shadowOf(brands).getResultCode());
        shadowOf(info).receiveResult(brands.getIntent(), 3, shadowOf(brands).getResultIntent());
        assertEquals("250.0", text(info, R.id.wdiMoney));
        // The 250 is worked out the same way as for one brand: 250 × 0.92 − 3 = 227.00.
        assertEquals("¥ 227.00", text(info, R.id.wdiInvoiceMoney));

        click(info, R.id.withdrawDepositInfoNext);
        confirm("确定要提现吗？");
        WithdrawAllDepositResultActivity result = next(info, WithdrawAllDepositResultActivity.class);
        // Each brand loses its own share, and the user's total loses the sum, 250.
        assertEquals(pos - 100, balance("1"), 0.001);
        assertEquals(sign - 150, balance("2"), 0.001);
        assertEquals(total - 250, Store.num(user, "profitBalance"), 0.001);

        click(result, R.id.withdrawDepositRecord);
        WithdrawAllDepositRecordActivity records = next(result, WithdrawAllDepositRecordActivity.class);
        // The first fragment of the record screen holds its list.
        RecyclerView all = (RecyclerView) records.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.loadMoreRecyclerView);
        // The test waits until there are more than two rows and the two new ones lead the list,
        // the 150 before the 100.
        waitFor("the two new records first", () -> rows(all, R.id.wdrMoney).size() > 2
                && rows(all, R.id.wdrMoney).subList(0, 2).equals(Arrays.asList("-150.00", "-100.00")));
    }

    @Test
    public void companyAccountSendsItsInvoicePhotoAndCourierNumber() throws Exception {
        JsonObject card = server.store().find("cards", "1");
        // Card type 1 makes the account a company account, and the form then shows 对公账户. The
        // finally block sets it back to 0.
        card.addProperty("type", 1);
        try {
            BurseDetailsActivity pos = openBrand("1", "示例POS");
            waitFor("the brand's balance", () -> text(pos, R.id.myWalletBlance).startsWith("¥"));
            click(pos, R.id.withdrawDeposit);
            WithdrawDepositInfoActivity info = next(pos, WithdrawDepositInfoActivity.class);
            assertEquals("对公账户", text(info, R.id.wdiType));
            ((EditText) info.findViewById(R.id.wdiMoney)).setText("40");
            click(info, R.id.wdiInvoiceTypeRel);
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
            assertEquals("增值税专用发票(3%)", text(info, R.id.wdiInvoiceType));
            // Traced: 40 × (1 − 0.03) = 38.80.
            assertEquals("¥ 38.80", text(info, R.id.wdiInvoiceMoney)); // less 3%
            // For a company account, Next opens the courier screen instead of a confirm dialog.
            click(info, R.id.withdrawDepositInfoNext);
            WithdrawDepositExpressageActivity express = next(info, WithdrawDepositExpressageActivity.class);

            ((EditText) express.findViewById(R.id.wdiCompanyName)).setText("示例快递");
            ((EditText) express.findViewById(R.id.wdiTrackingNumber)).setText("SF1000000002");
            click(express, R.id.wdiSubmit);
            // Submitting with no invoice photo only shows a toast.
            assertEquals("请先选择发票图片", ShadowToast.getTextOfLatestToast());

            // the invoice photo from the album, uploaded to Qiniu (its stand-in)
            grant(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The permissions are granted first, so choosing from the dialog goes straight to the
            // picker.
            click(express, R.id.wdiPicRel);
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
            Intent pick = shadowOf(express).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Returns a test picture to the courier screen, as an album pick would.
            shadowOf(express).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("invoice.png"))));
            // Advances the main looper by one second so that the delayed upload work can run. The
            // test then waits until the progress dialog closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor("the upload", () -> !progress.isShowing());
            // The balance is read after the upload and before the submit, so that only this
            // withdrawal is measured.
            double before = balance("1");
            click(express, R.id.wdiSubmit);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            next(express, WithdrawDepositResultActivity.class);

            // The new application is the last entry of "cashApplications".
            List<JsonObject> applications = server.store().all("cashApplications");
            JsonObject made = applications.get(applications.size() - 1);
            String photo = Store.str(made, "invoice_photo");
            // The photo URL starts with the image base and "invoice_1_", and the store holds a
            // file under the name after the last slash.
            assertTrue(photo, photo.startsWith(server.base() + "/qn/invoice_1_")
                    && server.store().files.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));
            // These are the stored type, amount, amount after invoice, courier name and tracking
            // number, as the form sent them.
            assertEquals(Arrays.asList("1", "40.0", "38.8", "示例快递", "SF1000000002"), Arrays.asList(Store.str(made, "type"),
                    Store.str(made, "amount_money"), Store.str(made, "realy_amount"), Store.str(made, "express_name"),
                    Store.str(made, "express_number")));
            assertEquals(before - 40, balance("1"), 0.001);
        } finally {
            card.addProperty("type", 0);
        }
    }

    /**
     * Returns the balance of agent "1" in the given brand. If the store has no such wallet, get(0)
     * throws.
     */
    private static double balance(String machineTypeId) {
        List<JsonObject> w = server.store().filter("wallets", o -> "1".equals(Store.str(o, "userId"))
                && machineTypeId.equals(Store.str(o, "machineTypeId")));
        return Store.num(w.get(0), "profit_balance");
    }

    /** Types one character after another, as the keyboard does (each edit goes through the filter). */
    private static void type(EditText field, String keys) {
        // Uses append instead of setText so that each character goes through the field's filters.
        for (char c : keys.toCharArray()) {
            field.getText().append(String.valueOf(c));
        }
    }
}
