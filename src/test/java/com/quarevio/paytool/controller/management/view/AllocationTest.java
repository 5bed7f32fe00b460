/*
 * Walks one allocation: from the stock screen's brand list to that brand's unbound machines, on to
 * the downline agents, and through a confirm dialog. Along the way it checks the two refusals, for
 * no machine and for no agent, and that the machine list starts nothing after its refusal. After
 * confirming, machine 5 on the server belongs to user 2 and the machine list shows its empty view.
 * The stock screen is then paused and resumed through its controller and shows the brand with one
 * machine less.
 */
package com.quarevio.paytool.controller.management.view;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J3: the selected unbound machines of a brand go to a downline agent; the lists show it. */
@Config(qualifiers = "w360dp-h1600dp")
public class AllocationTest extends WorkTestCase {

    @Test
    public void allocationMovesTheSelectedMachinesToTheAgent() {
        loginAs("1");
        ActivityController<EquipmentManagementListActivity> stockScreen =
                Robolectric.buildActivity(EquipmentManagementListActivity.class).setup();
        EquipmentManagementListActivity stock = stockScreen.get();
        // The brand row is found by its text, and its parent takes the click.
        waitFor("brands", () -> withText(stock.mRecyclerView, "示例电签") != null);
        ((View) withText(stock.mRecyclerView, "示例电签").getParent()).performClick();
        MachineryListActivity list = next(stock, MachineryListActivity.class);
        // Before the allocation this brand has one unbound machine, SN20000002.
        waitFor("unbound machines", () -> MachinesTest.sns(list).equals("[SN：SN20000002]"));
        // Without a selection the button only toasts and starts nothing.
        list.toPayView.performClick();
        assertEquals("请选择机具", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Ticking the row's icon selects its one machine, and the button text counts it.
        list.findViewById(R.id.ll_click_icon).performClick();
        assertEquals("我要分拨(已选1台)", list.toPayView.getText().toString());
        idle();
        list.toPayView.performClick();
        AllocateAgencyActivity allocate = next(list, AllocateAgencyActivity.class);
        waitFor("agents", () -> withText(allocate.allocateAgencyRV, "李下级") != null);
        // Saving before an agent is picked only toasts.
        allocate.findViewById(R.id.titleBarSave).performClick();
        assertEquals("请先选择代理", ShadowToast.getTextOfLatestToast());

        // checkSubBranch picks the agent. Saving then opens a dialog naming that agent, and only
        // its sure button sends the allocation.
        allocate.findViewById(R.id.checkSubBranch).performClick();
        idle();
        allocate.findViewById(R.id.titleBarSave).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要将机器分拨到李下级名下？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor("allocated", allocate::isFinishing);
        assertEquals("分拨成功", ShadowToast.getTextOfLatestToast());
        // Machine 5's userId on the server is now 2.
        assertEquals("2", Store.str(server.store().find("machines", "5"), "userId"));
        // The list reloads on the allocation event: the brand has no unbound machine left.
        waitFor("the list without it", () -> list.findViewById(R.id.fl_show_empty).getVisibility() == View.VISIBLE);
        assertEquals("共 1台", list.totalNum.getText().toString());
        // Back on the stock screen, the brand counts one machine less.
        stockScreen.pause().resume();
        // The brand row drops to 1 and the screen total reads 6.
        waitFor("the stock after allocation", () -> texts(stock.mRecyclerView).toString().contains("示例电签, 1台"));
        assertEquals("6", stock.emTotal.getText().toString());
    }
}
