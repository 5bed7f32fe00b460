/*
 * Drives the machine-management screens through Robolectric and checks them against the data the
 * test server serves. One test opens the stock screen from the home tile and checks each brand's
 * count and the totals. The other reaches one brand's machine list through machinesOf, then
 * changes the status filter, scans and searches a serial number and expands a row. Steps in that
 * test depend on their order, because each click changes the rows that the next wait compares. sns
 * reduces a list to its serial-number lines, so each filter result can be compared as one string.
 */
package com.quarevio.paytool.controller.management.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.controller.home.view.HomePageTest;
import com.quarevio.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1, J2: machine stock per brand, and a brand's machines (status filters, SN search and scan, a row's detail). */
@Config(qualifiers = "w360dp-h1600dp")
public class MachinesTest extends WorkTestCase {

    /** The home tile opens the stock screen with no extras; a brand row opens its machines. */
    private MachineryListActivity machinesOf(String brand) {
        loginAs("1");
        EquipmentManagementListActivity stock = Robolectric.buildActivity(EquipmentManagementListActivity.class).setup().get();
        // Brand rows arrive after the screen is set up, so withText would return null if the click
        // came before this wait.
        waitFor("brands", () -> withText(stock.mRecyclerView, brand) != null);
        ((View) withText(stock.mRecyclerView, brand).getParent()).performClick();
        // Returns the MachineryListActivity that the brand row started from the stock screen.
        return next(stock, MachineryListActivity.class);
    }

    /**
     * Only texts starting with the full-width "SN：" prefix are kept, so status and label texts in
     * the rows never affect a comparison; two rows give "[SN：SN10000001, SN：SN10000002]".
     */
    static String sns(MachineryListActivity list) {
        return texts(list.mRecyclerView).stream().filter(t -> t.startsWith("SN：")).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void stockPerBrandCountsTheAgentsMachines() {
        EquipmentManagementListActivity stock = HomePageTest.tile("1", R.id.homeManagement, EquipmentManagementListActivity.class);
        // Rows alternate brand and count; the counts 2 + 2 + 1 + 2 add up to the 7 expected in
        // emTotal.
        waitFor("brands", () -> texts(stock.mRecyclerView).toString().equals("[示例POS, 2台, 示例电签, 2台, 示例码牌, 1台, 示例钱宜宝, 2台]"));
        assertEquals("7", stock.emTotal.getText().toString());
        assertEquals("3", stock.emBound.getText().toString());
    }

    @Test
    public void machinesFilterByStatusSearchScanAndExpand() {
        MachineryListActivity list = machinesOf("示例POS");
        assertEquals("示例POS", list.titleBarName.getText().toString());
        // Unbound is the default filter; its rows can be picked for allocation.
        waitFor("unbound machines", () -> sns(list).equals("[SN：SN10000002]"));
        // This brand has 2 machines in all and 1 of them unbound, which is why the default unbound
        // filter shows a single row.
        assertEquals("共 2台", list.totalNum.getText().toString());
        assertEquals("未绑定 1台", list.unboundNum.getText().toString());

        // Tapping a count view switches the list to that status filter.
        list.activatedNum.performClick();
        waitFor("activated machines", () -> sns(list).equals("[SN：SN10000001]"));
        // The bar that belongs to the unbound filter is hidden once another filter is active.
        assertEquals(View.GONE, list.toPayView.getVisibility());
        // Runs pending main-looper tasks so the previous filter's work is finished before the next
        // click.
        idle();
        list.mAlreadyBoundView.performClick();
        // With no bound machine, the empty view is shown instead of rows.
        waitFor("no bound machine", () -> list.findViewById(R.id.fl_show_empty).getVisibility() == View.VISIBLE);
        idle();
        list.totalNum.performClick();
        // The empty state hid the recycler, so the wait also requires the list to be visible again
        // before it compares the rows.
        waitFor("all machines", () -> list.mRecyclerView.getVisibility() == View.VISIBLE && sns(list).equals("[SN：SN10000001, SN：SN10000002]"));

        // Scanning fills the search box; the search icon runs the search.
        grant(Manifest.permission.CAMERA);
        list.findViewById(R.id.querySNScan).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The capture screen's answer carries the scanned text under "qr_scan_result", and the
        // list copies it into the search box.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "SN10000001"));
        assertEquals("SN10000001", list.querySNsearch.getText().toString());
        idle();
        list.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("the scanned machine", () -> sns(list).equals("[SN：SN10000001]"));

        // Tapping the row's state text expands the row, which adds its allocation source and its
        // merchant to the list's texts.
        TextView state = withText(list.mRecyclerView, "已激活");
        state.performClick();
        assertTrue(texts(list.mRecyclerView).containsAll(java.util.Arrays.asList("平台分拨", "朝阳便利店")));
    }
}
