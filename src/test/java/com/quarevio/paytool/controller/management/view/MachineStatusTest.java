/*
 * Goes from the machine-status figures to the machines in one status, narrows them by brand on the
 * filter screen, and opens a bound merchant. The filter is built as its own activity from the
 * intent the list started for a result. Its result code and data are handed back to the list with
 * receiveResult, and the list then reloads for that brand. The merchant page is checked for the
 * machine's serial, brand and state.
 */
package com.quarevio.paytool.controller.management.view;

import android.content.Intent;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: machine-status figures, the machines in one status, filtered by brand, and the bound merchant. */
@Config(qualifiers = "w360dp-h1600dp")
public class MachineStatusTest extends WorkTestCase {

    @Test
    public void statusFiguresLeadToTheBoundMerchantOfABrand() {
        loginAs("1");
        // The merchant-management screen opens the figures with no extras.
        MachineryTableListActivity figures = Robolectric.buildActivity(MachineryTableListActivity.class).setup().get();
        waitFor("figures", () -> !texts(figures.mRecyclerView).isEmpty());
        // Labels and counts come in pairs. Each two pairs of counts add up to seven machines (0 +
        // 7 and 3 + 4).
        assertEquals("[交易达标, 0, 交易未达标, 7, 已绑定, 3, 未绑定, 4]", texts(figures.mRecyclerView).toString());
        ((View) withText(figures.mRecyclerView, "已绑定").getParent().getParent()).performClick();

        MachineryTableListDetailsActivity machines = next(figures, MachineryTableListDetailsActivity.class);
        // The tapped figure's label becomes the title.
        assertEquals("已绑定", machines.titleBarName.getText().toString());
        // Both bound merchants are listed before filtering.
        waitFor("bound machines", () -> withText(machines.mRecyclerView, "海淀小吃") != null);
        assertTrue(texts(machines.mRecyclerView).contains("朝阳便利店"));

        // Robolectric records the started intent but does not run the filter, so the test builds
        // the filter from that intent and passes its result back by hand. The code handed back is
        // the one the filter set.
        machines.findViewById(R.id.tv_filter).performClick();
        Intent filterIntent = shadowOf(machines).getNextStartedActivityForResult().intent;
        MachineryTableListFilterActivity filter = Robolectric.buildActivity(MachineryTableListFilterActivity.class, filterIntent).setup().get();
        waitFor("brands", () -> withText(filter.mMachineTypeIdView, "示例电签") != null);
        withText(filter.mMachineTypeIdView, "示例电签").performClick();
        filter.findViewById(R.id.tv_filtrate_sure).performClick();
        assertEquals(55, shadowOf(filter).getResultCode());
        shadowOf(machines).receiveResult(filterIntent, 55, shadowOf(filter).getResultIntent());
        // Only the merchant of the chosen brand is left.
        waitFor("the brand's bound machines", () -> !texts(machines.mRecyclerView).contains("朝阳便利店"));
        assertTrue(texts(machines.mRecyclerView).contains("海淀小吃"));

        ((View) withText(machines.mRecyclerView, "海淀小吃").getParent()).performClick();
        // The merchant page must show the machine's serial, its brand and its state.
        MyMerchantDetailActivity detail = next(machines, MyMerchantDetailActivity.class);
        waitFor("the merchant", () -> withText(detail.getWindow().getDecorView(), "海淀小吃") != null);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("SN20000001", "示例电签", "未激活")));
    }
}
