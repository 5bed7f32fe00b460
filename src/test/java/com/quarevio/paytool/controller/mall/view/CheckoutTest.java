/*
 * Covers the two ways to an order: checking out the selected cart lines, and buying a product now
 * from its page. Each path opens an order screen that shows the default address, waits for the
 * freight and shows goods plus freight. The first test switches between courier and self pick-up
 * and picks another address from the address list. Both tests then submit and compare the confirm
 * screen with the order the server stored under the confirm screen's mId extra.
 */
package com.quarevio.paytool.controller.mall.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.address.view.ReceiveAddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static com.quarevio.paytool.standin.Store.num;
import static com.quarevio.paytool.standin.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M5 check out the cart into an order, M6 buy now: the address, the freight by the address's
 * province and the parcel's weight (free-shipping products weigh nothing), self pick-up without
 * freight, and the order the stand-in makes from what it stores.
 */
public class CheckoutTest extends MallTestCase {

    @Test
    public void cartCheckoutMakesTheOrderWithFreightForTheChosenAddress() {
        loginAs("1");
        // The cart holds two of product 1 at 9.9 and one of product 3, and select all gives 44.8.
        // Product 3 therefore costs 25.0.
        inCart("1", "1", 2);
        inCart("1", "3", 1);
        GoodsDeatilActivity detail = productPage("1", "收款码牌");
        click(detail.findViewById(R.id.ll_cart));
        ShoppingTrolleyActivity cart = next(detail, ShoppingTrolleyActivity.class);
        row(cart.findViewById(R.id.shoppingCart_recyclerView), 1);
        click(cart.findViewById(R.id.ll_click_selector));
        assertEquals("￥ 44.8", text(cart, R.id.tv_total_price));
        click(cart.findViewById(R.id.shoppingCart_bottom_prepare_pay));

        CreateOrderActivity order = next(cart, CreateOrderActivity.class);
        // 0.4 kg to Beijing: 6.0; the paper ships free
        waitFor("the freight", () -> text(order, R.id.tv_freight).equals("¥ 6.0"));
        // 44.8 + 6.0 = 50.8.
        assertEquals("¥ 50.8", text(order, R.id.orderPrice));
        assertEquals("收件人： 张三", text(order, R.id.name));
        // Both cart lines are carried onto the order.
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rv_good_list)).getAdapter().getItemCount());

        waitForRequests();
        // Self pick-up drops the freight: the price falls back to the goods' 44.8 and the freight
        // row hides. Choosing courier brings the row back.
        click(order.findViewById(R.id.ziti));
        assertEquals("¥ 44.8", text(order, R.id.orderPrice));
        assertEquals(View.GONE, order.findViewById(R.id.ll_show_freight).getVisibility());
        click(order.findViewById(R.id.jingdong));
        waitFor("the freight again", () -> order.findViewById(R.id.ll_show_freight).getVisibility() == View.VISIBLE);
        // a late reply of the default address would overwrite the one picked below
        waitForRequests();

        // The address list only finishes with a result. Robolectric does not deliver that result,
        // so receiveResult hands it to the order screen.
        click(order.findViewById(R.id.allInfo));
        ReceiveAddressListActivity addresses = next(order, ReceiveAddressListActivity.class);
        click(row(addresses.findViewById(R.id.loadMoreRecyclerView), 1).findViewById(R.id.ll_click));
        assertTrue(addresses.isFinishing());
        shadowOf(order).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // to Guangdong: 10.0
        waitFor("the Guangdong freight", () -> text(order, R.id.tv_freight).equals("¥ 10.0"));
        // 44.8 + 10.0 = 54.8.
        assertEquals("¥ 54.8", text(order, R.id.orderPrice));
        assertEquals("收货地址：广东省深圳市南山区科技园1号", text(order, R.id.address));
        // pickup and back to courier keeps the picked address
        click(order.findViewById(R.id.ziti));
        click(order.findViewById(R.id.jingdong));
        waitFor("the Guangdong freight again", () -> text(order, R.id.orderPrice).equals("¥ 54.8"));
        assertEquals("¥ 10.0", text(order, R.id.tv_freight));
        assertEquals("收货地址：广东省深圳市南山区科技园1号", text(order, R.id.address));

        // The confirm screen shows the sum with two decimals. The stored order keeps the goods
        // total and the freight apart, has status 0 and holds both lines. The checked-out lines
        // have left the cart, so productOrders is empty.
        click(order.findViewById(R.id.submitOrder));
        ConfirmOrderActivity confirm = next(order, ConfirmOrderActivity.class);
        assertEquals("54.80", text(confirm, R.id.orderPrice));
        JsonObject made = server.store().find("orders", confirm.getIntent().getStringExtra("mId"));
        assertEquals(44.8, num(made, "total"), 1e-9);
        assertEquals(10.0, num(made, "freight"), 0);
        assertEquals("广东省深圳市南山区科技园1号", str(made, "linkaddress"));
        assertEquals(0, (int) num(made, "status"));
        assertEquals(2, made.getAsJsonArray("productOrderlist").size());
        assertTrue(server.store().list("productOrders").size() == 0);
    }

    @Test
    public void buyNowOrdersTheChosenCountWithItsFreight() {
        loginAs("1");
        GoodsDeatilActivity detail = productPage("2", "电签POS机");
        // Buy now skips the cart: two taps raise the dialog count from one to three.
        click(detail.findViewById(R.id.goodDetailBuy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_goods_add));
        click(dialog.findViewById(R.id.tv_goods_add));
        click(dialog.findViewById(R.id.tv_goods_sure));

        CreateQuickOrderActivity order = next(detail, CreateQuickOrderActivity.class);
        assertEquals("x3", text(order, R.id.goodsNum));
        // 1.5 kg to Beijing: 6.0 + 2.0 for the second kilogram begun
        waitFor("the freight", () -> text(order, R.id.tv_freight).equals("¥ 8.0"));
        // 3 × 199.0 + 8.0 = 605.0.
        assertEquals("¥ 605.0", text(order, R.id.orderPrice));

        click(order.findViewById(R.id.submitOrder));
        ConfirmOrderActivity confirm = next(order, ConfirmOrderActivity.class);
        assertEquals("605.00", text(confirm, R.id.orderPrice));
        JsonObject made = server.store().find("orders", confirm.getIntent().getStringExtra("mId"));
        // The stored total is the goods alone, 605.0 − 8.0 = 597.0, with the default address.
        assertEquals(597.0, num(made, "total"), 1e-9);
        assertEquals(8.0, num(made, "freight"), 0);
        assertEquals("北京市北京市朝阳区建国路88号", str(made, "linkaddress"));
    }
}
