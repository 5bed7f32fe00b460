/*
 * Checks a brand's wallet screens, which are reached from the agent's wallet. It covers the
 * amounts shown, withdrawing with no settlement card, the income and unallocated flows with their
 * filter, the withdrawal record tabs with one record's detail, and the rules pages. Before each
 * test the agent "1" is logged in. A test then either walks from the wallet list with wallet() and
 * brand(), or opens BurseDetailsActivity directly with openBrand(). It follows each screen the
 * code opens with next(). The tall screen qualifier matters because rows() reads only the child
 * views the list has laid out.
 */
package com.quarevio.paytool.controller.wallet;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.burse.BurseAllocatedActivity;
import com.quarevio.paytool.controller.burse.BurseDetailsActivity;
import com.quarevio.paytool.controller.burse.BurseWaterActivity;
import com.quarevio.paytool.controller.mine.view.ChangeDebitCardDataActivity;
import com.quarevio.paytool.controller.mine.view.MineWalletActivity;
import com.quarevio.paytool.controller.professionalwork.view.FilterEarningsActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositDetailActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositRecordActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.toolutils.submit_pictures.ImagePagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** W1 a brand's wallet, W2 its income and unallocated flows, W6 its withdrawal records, W7 the rules pages. */
@Config(qualifiers = "w360dp-h1600dp")
public class BurseWalletTest extends WalletTestCase {

    /**
     * Runs before every test, so each test starts as agent "1" with the verified state, image base
     * URL and agreement URL stored.
     */
    @Before
    public void login() {
        agentLoggedIn();
    }

    @Test
    public void brandWalletShowsTotalWithdrawableAndUnallocatedAmounts() {
        MineWalletActivity wallet = wallet();
        BurseDetailsActivity pos = brand(wallet, 0);
        // The amounts arrive from the server after the screen is set up, so the test waits on the
        // total, 600.25, which is the withdrawable 400.25 plus the unallocated 200.00. The other
        // fields are then asserted without waiting.
        waitFor("the brand's wallet", () -> text(pos, R.id.myWalletMoney).equals("¥ 600.25"));
        assertEquals("示例POS", text(pos, R.id.titleBarName));
        assertEquals("¥ 400.25", text(pos, R.id.myWalletBlance));
        assertEquals("¥ 200.00", text(pos, R.id.tv_allocated));

        // a brand the agent has no wallet in shows zeros, and there is nothing to withdraw
        BurseDetailsActivity none = brand(wallet, 2);
        assertEquals("示例码牌", text(none, R.id.titleBarName));
        waitFor("the empty wallet", () -> text(none, R.id.myWalletMoney).equals("¥ 0.00"));
        assertEquals("¥ 0.00", text(none, R.id.myWalletBlance));
        // With a zero balance the withdraw button only shows a toast, and no form opens.
        click(none, R.id.withdrawDeposit);
        waitFor("the refusal", () -> "可提现余额为0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawingWithoutSettlementCardOffersToAddOne() {
        // The card is kept so that the finally block can put it back after it is removed. Note
        // that it is re-added at the end of the cards list.
        JsonObject card = server.store().find("cards", "1");
        server.store().remove("cards", "1");
        try {
            BurseDetailsActivity pos = openBrand("1", "示例POS");
            click(pos, R.id.withdrawDeposit);
            confirm("您还没添加结算卡，是否要添加？");
            // This is the intent the brand screen started once the dialog's yes button was tapped.
            Intent next = shadowOf(pos).getNextStartedActivity();
            assertEquals(ChangeDebitCardDataActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("添加结算卡", next.getStringExtra("title"));
        } finally {
            server.store().list("cards").add(card);
        }
    }

    @Test
    public void incomeFlowByTypeAndUnallocatedFlow() {
        BurseDetailsActivity pos = openBrand("1", "示例POS");
        click(pos, R.id.ll_income_flowing_water);
        BurseWaterActivity water = next(pos, BurseWaterActivity.class);
        RecyclerView list = water.findViewById(R.id.loadMoreRecyclerView);
        // The list fills asynchronously, so the test waits for all five rows before checking their
        // order. Deductions show with a minus sign and income with a plus sign.
        waitFor("the income rows", () -> rows(list, R.id.itemAgencyProfitName).size() == 5);
        assertEquals(Arrays.asList("朝阳便利店 POS分润", "积分返现", "朝阳便利店 POS分润", "机具押金扣款", "激活奖励 SN10000001"),
                rows(list, R.id.itemAgencyProfitName));
        assertEquals(Arrays.asList("+18.00", "+20.00", "+31.20", "-50.00", "+100.00"), rows(list, R.id.itemAgencyProfitMoney));

        // the earnings-type filter: 积分 only
        filterIncome(water, "积分");
        waitFor("the filtered rows", () -> rows(list, R.id.itemAgencyProfitName).equals(Arrays.asList("积分返现")));

        // a type with no income shows the empty layout, not a blank list
        filterIncome(water, "办卡");
        // A filter that matches nothing shows the empty layout instead of leaving the list blank.
        waitFor("the empty layout", () -> water.findViewById(R.id.fl_show_empty).getVisibility() == View.VISIBLE);

        // the flow not yet allocated; a row's name opens in a dialog
        click(pos, R.id.ll_show_allocated);
        BurseAllocatedActivity allocated = next(pos, BurseAllocatedActivity.class);
        RecyclerView unallocated = allocated.findViewById(R.id.loadMoreRecyclerView);
        waitFor("the unallocated rows", () -> rows(unallocated, R.id.itemAgencyProfitName)
                .equals(Arrays.asList("朝阳便利店 POS分润", "积分返现")));
        // The second row is the 积分返现 row; clicking it shows that name as the dialog title.
        unallocated.getChildAt(1).findViewById(R.id.itemAgencyProfit).performClick();
        // Lets the dialog show before ShadowDialog reads it.
        idle();
        assertEquals("积分返现", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /** Filters the income flow to one earnings type on the filter screen and hands its result back. */
    private static void filterIncome(BurseWaterActivity water, String type) {
        click(water, R.id.tv_filter);
        FilterEarningsActivity filter = next(water, FilterEarningsActivity.class);
        withText(filter.findViewById(R.id.rv_merchant_type), type).performClick();
        click(filter, R.id.tv_filtrate_sure);
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // filter's result code and intent are passed on by hand. Without this step the income list
        // would never reload with the chosen type.
        shadowOf(water).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void withdrawalRecordsByStatusAndOneRecordsDetail() {
        BurseDetailsActivity pos = openBrand("1", "示例POS");
        click(pos, R.id.ll_withdrawal_record);
        WithdrawDepositRecordActivity records = next(pos, WithdrawDepositRecordActivity.class);
        // The tab is picked by the "status" argument of its fragment: 999 holds all records, and 3
        // holds the rejected ones.
        RecyclerView all = recordList(records, 999);
        waitFor("all records of the brand", () -> rows(all, R.id.wdrMoney).equals(Arrays.asList("-500.00", "-300.00")));
        assertEquals(Arrays.asList("提现(发票)", "提现"), rows(all, R.id.wdrName));
        RecyclerView rejected = recordList(records, 3);
        waitFor("the rejected ones", () -> rows(rejected, R.id.wdrState).equals(Arrays.asList("未通过")));

        rejected.getChildAt(0).findViewById(R.id.wdr).performClick();
        WithdrawDepositDetailActivity detail = next(records, WithdrawDepositDetailActivity.class);
        assertEquals("未通过", text(detail, R.id.wdrState02));
        assertEquals("发票抬头有误", text(detail, R.id.wdrReason));
        // The detail shows the raw amount "500.0", while the list shows it formatted as "-500.00".
        assertEquals("500.0", text(detail, R.id.wdrMoney));
        assertEquals("示例POS", text(detail, R.id.tv_machine_type_name));
        assertEquals("示例快递", text(detail, R.id.wdrExpressName));
        click(detail, R.id.wdrInvoicePhoto);
        ImagePagerActivity photo = next(detail, ImagePagerActivity.class);
        // The photo URL is the qnUrl stored by agentLoggedIn (server.base() + "/qn/") followed by
        // the file name of the record.
        assertArrayEquals(new String[]{server.base() + "/qn/invoice_demo.png"}, photo.getIntent().getStringArrayExtra("image_urls"));
    }

    @Test
    public void withdrawalRulesInvoiceRulesAndAgreementOpen() {
        BurseDetailsActivity pos = openBrand("1", "示例POS");
        // The test waits for the loaded balance of 400.25, so that the click acts on loaded data.
        waitFor("the brand's wallet", () -> text(pos, R.id.myWalletBlance).equals("¥ 400.25"));
        click(pos, R.id.withdrawDeposit);
        WithdrawDepositInfoActivity info = next(pos, WithdrawDepositInfoActivity.class);
        String[][] pages = {{"提现规则", "type=cash_rules"}, {"开票规则", "type=invoice_rules"}, {"提现协议", "type=payment_agreement"}};
        int[] links = {R.id.tixianguize, R.id.kaipiaoguize, R.id.serviceAgreement};
        // pages[i] belongs to links[i] by index, so the two arrays must stay in the same order.
        for (int i = 0; i < links.length; i++) {
            click(info, links[i]);
            WebURLActivity page = next(info, WebURLActivity.class);
            assertEquals(pages[i][0], text(page, R.id.titleBarName));
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // The URL is passed as the failure message, so a failing run shows what was loaded.
            // Only the path and query are compared, not the host.
            assertEquals(url, true, url.endsWith("/phoneMobile/sysConfigWeb?" + pages[i][1]));
        }
    }

    /**
     * Searches the record screen's fragments for the one whose "status" argument matches. If none
     * matches, it fails with an AssertionError.
     */
    private static RecyclerView recordList(WithdrawDepositRecordActivity records, int status) {
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status") == status) {
                return f.getView().findViewById(R.id.loadMoreRecyclerView);
            }
        }
        throw new AssertionError("no record tab of status " + status);
    }
}
