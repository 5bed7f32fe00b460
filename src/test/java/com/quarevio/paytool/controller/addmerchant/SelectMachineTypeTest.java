package com.quarevio.paytool.controller.addmerchant;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.view.SelectMachineTypeActivity;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonContactActivity;
import com.quarevio.paytool.controller.entering.view.ContactActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: the add-merchant tile opens the brand list (index -1); a brand and then one of its products
 * route to the personal (brand "2") or the Qyb (brand "5") entry; other brands go nowhere.
 */
public class SelectMachineTypeTest extends MerchantTestCase {

    @Test
    public void brandAndProductRouteToTheirEntry() {
        loginAs("1");
        SelectMachineTypeActivity select = open(SelectMachineTypeActivity.class, new Intent().putExtra("index", -1));
        RecyclerView brands = select.findViewById(R.id.SelectMachineTypeRV);

        tapRow(brands, "示例电签", R.id.selectMachineType);
        pickRow(0);
        next(select, PersonContactActivity.class);
        assertEquals("2", saved("machineTypeId"));
        assertEquals("21", saved("productTypeId"));

        tapRow(brands, "示例钱宜宝", R.id.selectMachineType);
        pickRow(0);
        Intent qyb = shadowOf(select).peekNextStartedActivity();
        assertEquals("钱宜宝标准版", qyb.getStringExtra("brandName"));
        next(select, ContactActivity.class);
        assertEquals("5", saved("machineTypeIdQyp"));
        assertEquals("51", saved("productTypeIdQyp"));

        tapRow(brands, "示例POS", R.id.selectMachineType);
        pickRow(0);
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("5", saved("machineTypeId"));
    }
}
