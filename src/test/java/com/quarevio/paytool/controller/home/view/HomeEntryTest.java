/*
 * Tests the transaction- and merchant-management screens opened from their home tiles. addToday
 * seeds the store with one record for user 1 dated today, so the day and month counts should each
 * read 1. brands waits for the four brand rows. Tapping a brand row must start that brand's screen
 * with its machine type id as an extra, and the transaction side also passes the brand's name.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.business.activity.MyMerchantNewSecondScrollActivity;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.management.view.MachineryTableListActivity;
import com.quarevio.paytool.controller.professionalwork.view.TransactionManagementNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static com.quarevio.paytool.controller.home.view.HomePageTest.home;
import static com.quarevio.paytool.controller.home.view.HomePageTest.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The transaction- and merchant-management entries (H6, H7): this month's and today's counts, then a brand. */
public class HomeEntryTest extends AppTestCase {

    /**
     * The date is LocalDate's yyyy-MM-dd for today followed by a fixed 10:00:00, so the one record
     * falls inside both the day and the month.
     */
    private static void addToday(String collection, String dateField) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", "1");
        o.addProperty(dateField, LocalDate.now() + " 10:00:00");
        server.store().add(collection, o);
    }

    private static RecyclerView brands(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.SelectMachineTypeRV);
        // Exactly four brand rows must be attached. The tests then tap by index: index 1 leads to
        // machine type 2 and index 0 to type 1.
        waitFor("the brands", () -> list.getAdapter() != null && list.getChildCount() == 4);
        return list;
    }

    @Test
    public void transactionEntryCountsTodaysTradesAndOpensABrand() {
        addToday("transactions", "tradeDate");
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ll_transaction_management);
        HomeTransactionManagerActivity entry = Robolectric.buildActivity(HomeTransactionManagerActivity.class,
                opened(main, HomeTransactionManagerActivity.class)).setup().get();
        assertEquals("交易管理", text(entry, R.id.titleBarName));
        // The day count is awaited first, since both counts come in the same load, and the month
        // count is then asserted. The single seeded record counts toward both.
        waitFor("the counts", () -> text(entry, R.id.tv_day_add_transaction).equals("1"));
        assertEquals("1", text(entry, R.id.tv_month_add_transaction));

        brands(entry).getChildAt(1).findViewById(R.id.selectMachineType).performClick();
        Intent brand = shadowOf(entry).getNextStartedActivity();
        assertEquals(TransactionManagementNewActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("示例电签", brand.getStringExtra("name"));
        assertEquals("2", brand.getStringExtra("machineTypeId"));
    }

    @Test
    public void merchantEntryCountsNewMerchantsAndMachineTargetsAndOpensABrand() {
        addToday("merchants", "createtime");
        // Marking machine 1 as standard changes the target split that the pager's second page
        // reports as 1 and 6.
        server.store().find("machines", "1").addProperty("isStandard", 1);
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ll_merchant_manager);
        HomeMerchantManagerActivity entry = Robolectric.buildActivity(HomeMerchantManagerActivity.class,
                opened(main, HomeMerchantManagerActivity.class)).setup().get();
        assertEquals("商户管理", text(entry, R.id.titleBarName));
        waitFor("the merchant counts", () -> text(entry, R.id.tv_day_add_merchant).equals("1"));
        assertEquals("1", text(entry, R.id.tv_month_add_merchant));

        ((ViewPager) entry.findViewById(R.id.guide_vp)).setCurrentItem(1);
        // The target counts sit on the second page of the guide pager, so the page is switched
        // before they are read.
        waitFor("the target counts", () -> text(entry, R.id.tv_isStandard).equals("1"));
        assertEquals("6", text(entry, R.id.tv_tv_unStandard));
        // The show-data link starts the machine table list, which is read from the started
        // intents.
        entry.findViewById(R.id.ll_show_data_list).performClick();
        assertEquals(MachineryTableListActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // The merchant side opens a different screen per brand than the transaction side does,
        // with the same machine type extra.
        brands(entry).getChildAt(0).findViewById(R.id.selectMachineType).performClick();
        Intent brand = shadowOf(entry).getNextStartedActivity();
        assertEquals(MyMerchantNewSecondScrollActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("1", brand.getStringExtra("machineTypeId"));
    }
}
