package com.quarevio.paytool.controller.management.view;

import com.quarevio.paytool.AppTestCase;
import org.junit.Test;
import org.robolectric.Robolectric;
import static com.quarevio.paytool.controller.WorkViews.texts;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class DebugTest extends AppTestCase {
    @Test
    public void debug() throws Exception {
        loginAs("1");
        EquipmentManagementListActivity stock = Robolectric.buildActivity(EquipmentManagementListActivity.class).setup().get();
        for (int i = 0; i < 100; i++) { idle(); Thread.sleep(10); }
        System.out.println("TEXTS " + texts(stock.getWindow().getDecorView()));
        System.out.println("RV " + stock.mRecyclerView.getAdapter() + " " + stock.mRecyclerView.getChildCount() + " h=" + stock.mRecyclerView.getHeight()+ " vis=" + stock.mRecyclerView.getVisibility());
        if (stock.mRecyclerView.getChildCount() > 0) System.out.println("child " + texts(stock.mRecyclerView.getChildAt(0)));
    }
}
