/*
 * Follows an order from the Mine tab's order list to its page, then confirms receipt. Before the
 * app starts, the test copies the seeded order 1 into an unpaid order 2 with its first line
 * doubled, so the list holds one unpaid order and one shipped order. On the shipped order's page
 * it checks the tracking link. It then confirms receipt, reads order 1's status on the server and
 * reopens the page to see the receive button gone.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;

import org.junit.Test;

import static com.quarevio.paytool.standin.Store.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M8 my orders from the Mine tab, M9 an order's page: parcel tracking and confirm receipt. */
public class OrderTest extends MallTestCase {

    @Test
    public void myOrdersListsTheOrdersAndAShippedOneIsConfirmedReceived() {
        // deepCopy leaves order 1 as it is while the id, status and lines change on the copy.
        JsonObject unpaid = server.store().find("orders", "1").deepCopy();
        unpaid.addProperty("id", 2);
        unpaid.addProperty("status", 0);
        unpaid.getAsJsonArray("productOrderlist").add(unpaid.getAsJsonArray("productOrderlist").get(0).deepCopy());
        server.store().add("orders", unpaid);
        MainIndexActivity main = startAs("1");
        click(main.findViewById(R.id.main_my_page));
        // The Mine tab's user state has to show before the orders entry is tapped.
        waitFor("the user", () -> main.findViewById(R.id.isRealNameState).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.mineOrder));
        GoodOrderListActivity orders = next(main, GoodOrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.loadMoreRecyclerView);
        // The unpaid copy is listed first and order 1 second; its row shows one line of product 2
        // at 199.00.
        assertTrue(texts(row(list, 0)).startsWith("未支付|"));
        assertTrue(texts(row(list, 1)).contains("已发货|电签POS机 x1|¥ 199.00"));

        click(row(list, 1).findViewById(R.id.itemMyOrder));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitFor("the order", () -> text(detail, R.id.orderBianhao).equals("SO202406010958001"));
        assertEquals("示例快递", text(detail, R.id.orderWuliu));
        assertEquals("¥ 6.0", text(detail, R.id.tv_freight));
        // A shipped order has no pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.toPay).getVisibility());

        // The tracking number goes into a web query, and only the started intent's data is
        // checked.
        click(detail.findViewById(R.id.orderWuliuCode));
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=SF1234567890", track.getDataString());

        // Confirming receipt closes the page and sets the stored status to 3. A new page for the
        // same order then hides the receive button.
        click(detail.findViewById(R.id.getThis));
        waitFor("the page to close", detail::isFinishing);
        assertEquals(3, (int) num(server.store().find("orders", "1"), "status"));
        OrderDetailActivity again = orderDetail("1");
        waitFor("the received order", () -> text(again, R.id.orderBianhao).length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.getThis).getVisibility());
    }
}
