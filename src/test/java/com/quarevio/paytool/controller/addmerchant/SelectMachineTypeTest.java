package com.quarevio.paytool.controller.addmerchant;

import android.support.v7.widget.RecyclerView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.view.SelectMachineTypeActivity;
import com.quarevio.paytool.controller.home.view.HomePageTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: the add-merchant home tile opens the brand list; brands other than the personal (brand "2",
 * PersonMerchantTest) and the Qyb (brand "5", QybMerchantTest) entries go nowhere.
 */
public class SelectMachineTypeTest extends MerchantTestCase {

    @Test
    public void theHomeTileOpensTheBrandsAndOtherBrandsGoNowhere() {
        SelectMachineTypeActivity select = HomePageTest.tile("1", R.id.homeAddMerchant, SelectMachineTypeActivity.class);
        assertEquals(-1, select.getIntent().getIntExtra("index", 0));
        RecyclerView brands = select.findViewById(R.id.SelectMachineTypeRV);
        tapRow(brands, "示例POS", R.id.selectMachineType);
        pickRow(0);
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("", saved("machineTypeId"));   // nothing kept for the entry
    }
}
