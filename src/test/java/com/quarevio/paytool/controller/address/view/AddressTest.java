/*
 * Drives the delivery-address screens end to end against the test server's store: a list is built,
 * a new address is filled in with a region chosen on three picker wheels, then edited, the default
 * is moved and a row is deleted. Each step checks its result in server.store() as well as on
 * screen, so the steps depend on their order: the added address is expected under id "3", and the
 * later edit, default and delete steps rely on the rows the earlier ones left.
 */
package com.quarevio.paytool.controller.address.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.mall.view.MallTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.quarevio.paytool.standin.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A1 delivery addresses: the list, add with the region picker over assets/area03.json, edit,
 * set the default, delete (not the default while others exist). Picking one for an order is in
 * CheckoutTest.
 */
public class AddressTest extends MallTestCase {

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        loginAs("1");
        ReceiveAddressListActivity list = Robolectric.buildActivity(ReceiveAddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.loadMoreRecyclerView);
        // Row 0 is the seeded default address; the row's texts come back joined by "|", so
        // startsWith checks name, phone and full address in that order.
        assertTrue(texts(row(rows, 0)).startsWith("张三|13800000000|北京市北京市朝阳区建国路88号|"));

        click(list.findViewById(R.id.tv_add_address));
        AddAddressActivity add = next(list, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("李四");
        ((EditText) add.findViewById(R.id.phone)).setText("1390000000");
        ((EditText) add.findViewById(R.id.addressDetail)).setText("深南大道1号");
        click(add.findViewById(R.id.checkAddress));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        // Wheel values are indexes (province 2, city 1, district 1); index 1 of the district
        // wheel's list is checked first so the region picked is known.
        wheels.get(0).setValue(2);
        wheels.get(1).setValue(1);
        assertEquals("南山区", wheels.get(2).getDisplayedValues()[1]);
        wheels.get(2).setValue(1);
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("广东省-深圳市-南山区", text(add, R.id.address));
        click(add.findViewById(R.id.saveAddress));
        // A ten-digit phone is refused with a toast before anything is saved, so the form stays
        // open for the corrected number.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phone)).setText("13900000000");
        click(add.findViewById(R.id.saveAddress));
        waitFor("the saved address", add::isFinishing);
        // With two seeded addresses the new one gets id "3"; area_id holds the code of the picked
        // district, and a new address is not made the default.
        JsonObject added = server.store().find("addresses", "3");
        assertEquals("440305", str(added, "area_id"));
        assertEquals("0", str(added, "is_default"));

        list = Robolectric.buildActivity(ReceiveAddressListActivity.class).setup().get();
        rows = list.findViewById(R.id.loadMoreRecyclerView);
        // Row index 2 is the address just added, id "3"; its edit button opens
        // ChangeAddressActivity.
        click(row(rows, 2).findViewById(R.id.receiveAddressItem_edit));
        ChangeAddressActivity change = next(list, ChangeAddressActivity.class);
        // The edit screen shows the region joined without the dashes the add screen used.
        assertEquals("广东省深圳市南山区", text(change, R.id.address));
        ((EditText) change.findViewById(R.id.name)).setText("李四四");
        click(change.findViewById(R.id.saveAddress));
        waitFor("the changed address", change::isFinishing);
        assertEquals("李四四", str(server.store().find("addresses", "3"), "link_name"));

        // rows still belongs to the list opened before the edit; row 0 is the current default, and
        // deleting it is refused with a toast.
        click(row(rows, 0).findViewById(R.id.receiveAddressItem_delete));
        assertEquals("当前默认不可删除", ShadowToast.getTextOfLatestToast());
        // Setting another default closes the list, so a fresh list is built before the last
        // delete.
        click(row(rows, 1).findViewById(R.id.receiveAddressItem_setDefault));
        waitFor("the list to close", list::isFinishing);
        assertEquals("1", str(server.store().find("addresses", "2"), "is_default"));
        assertEquals("0", str(server.store().find("addresses", "1"), "is_default"));

        list = Robolectric.buildActivity(ReceiveAddressListActivity.class).setup().get();
        RecyclerView after = list.findViewById(R.id.loadMoreRecyclerView);
        // Address 1 is no longer the default, so this delete goes through; the test waits for both
        // the store entry and the row text to go because the request finishes later.
        click(row(after, 0).findViewById(R.id.receiveAddressItem_delete));
        waitFor("the deleted address", () -> server.store().find("addresses", "1") == null);
        waitFor("the row gone", () -> !texts(after.getChildAt(0)).contains("北京市"));
    }
}
