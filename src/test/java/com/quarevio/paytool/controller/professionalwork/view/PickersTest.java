/*
 * Checks that the earnings filter, opened with a machine type and id, marks its selected option in
 * color13, moves the selection back to "全部" on reset, and returns the chosen type on confirm. The
 * test picks "扣款", resets, picks it again and confirms.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J11 the earnings filter by type: its reset and the type it returns (J10 "my policy" is MineTabTest). */
@Config(qualifiers = "w360dp-h1600dp")
public class PickersTest extends WorkTestCase {

    @Test
    public void earningsFilterReturnsTheChosenTypeAndResets() {
        // As the wallet's flow screens open it.
        Intent intent = new Intent().putExtra("machineType", "999").putExtra("machineTypeId", "2");
        FilterEarningsActivity filter = Robolectric.buildActivity(FilterEarningsActivity.class, intent).setup().get();
        // Read before any click, so it is the colour a selected option is drawn in.
        int chosen = ContextCompat.getColor(filter, R.color.color13);
        withText(filter.mMerchantTypeView, "扣款").performClick();
        idle();
        // Reset after a choice has to move the selection back to "全部".
        filter.findViewById(R.id.tv_filtrate_clean).performClick();
        idle();
        assertEquals(chosen, withText(filter.mMerchantTypeView, "全部").getCurrentTextColor());
        withText(filter.mMerchantTypeView, "扣款").performClick();
        filter.findViewById(R.id.tv_filtrate_sure).performClick();
        // Confirm finishes with result code 1 and maps "扣款" to the merchantType "5".
        assertEquals(1, shadowOf(filter).getResultCode());
        assertEquals("5", shadowOf(filter).getResultIntent().getStringExtra("merchantType"));
    }
}
