/*
 * Tests the add-to-cart dialog on a product page and the cart screen with its selection, quantity
 * buttons, totals and delete mode. Each test logs in as user 1, puts cart lines on the server with
 * inCart and opens pages through the MallTestCase helpers. It then checks both the screen and the
 * server's productOrders records. The dialog's count plus what is already in the cart may not pass
 * the product's limit, which is five in these tests, as the toasts show.
 */
package com.quarevio.paytool.controller.mall.view;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M3 add to cart from a product's page, M4 manage the cart: quantities, selection, totals, delete. */
public class CartTest extends MallTestCase {

    @Test
    public void addToCartPutsTheChosenCountInTheCart() {
        // The dialog starts at one, so one tap on plus makes two. Confirming stores a single line
        // for product 2 with num 2. The badge therefore counts lines, showing 1, not items.
        loginAs("1");
        GoodsDeatilActivity detail = productPage("2", "电签POS机");
        click(detail.findViewById(R.id.add_to_cart));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_goods_add));
        assertEquals("2", text(dialog, R.id.tv_goods_num));
        click(dialog.findViewById(R.id.tv_goods_sure));
        waitFor("the cart badge", () -> detail.findViewById(R.id.tv_show_red_num).getVisibility() == View.VISIBLE);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(detail, R.id.tv_show_red_num));
        assertEquals(2.0, Store.num(server.store().filter("productOrders", o -> "2".equals(Store.str(o, "product_id"))).get(0), "num"), 0);

        // The first add's replies finish before the second dialog opens, so that dialog sees two
        // already in the cart.
        waitForRequests();
        click(detail.findViewById(R.id.add_to_cart));
        Dialog again = ShadowDialog.getLatestDialog();
        // Four taps from one would reach five. With two already in the cart the count stops at
        // three (3 + 2 = 5), and the taps past that raise the limit toast.
        for (int i = 0; i < 4; i++) {
            click(again.findViewById(R.id.tv_goods_add));
        }
        assertEquals("3", text(again, R.id.tv_goods_num));
        assertEquals("该商品最多购买5件,购物车中已有2件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartStopsAtTheProductsLimit() {
        loginAs("1");
        // With four already in the cart, the dialog cannot go past one (1 + 4 = 5).
        inCart("1", "2", 4);
        GoodsDeatilActivity detail = productPage("2", "电签POS机");
        click(detail.findViewById(R.id.add_to_cart));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_goods_add));
        assertEquals("1", text(dialog, R.id.tv_goods_num));
        assertEquals("该商品最多购买5件,购物车中已有4件", ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        // Setting the stored line to five leaves no room at all. A fresh page then only toasts,
        // and no dialog is left showing.
        server.store().list("productOrders").get(0).getAsJsonObject().addProperty("num", 5);
        GoodsDeatilActivity full = productPage("2", "电签POS机");
        click(full.findViewById(R.id.add_to_cart));
        assertEquals("该商品最多购买5件,购物车中已有5件", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cartChangesCountsTotalsTheSelectionAndDeletes() {
        loginAs("1");
        // The cart has two lines: product 1 twice at 9.9 and product 2 once. The first row reads
        // name, minus, count, plus and unit price.
        inCart("1", "1", 2);
        inCart("1", "2", 1);
        GoodsDeatilActivity detail = productPage("1", "收款码牌");
        click(detail.findViewById(R.id.ll_cart));
        ShoppingTrolleyActivity cart = next(detail, ShoppingTrolleyActivity.class);
        RecyclerView list = cart.findViewById(R.id.shoppingCart_recyclerView);
        assertTrue(texts(row(list, 0)).contains("收款码牌|−|2|+|¥ 9.9"));

        // Selecting row 0 alone gives 2 × 9.9 = 19.8, with one line to settle.
        click(row(list, 0).findViewById(R.id.shoppingCart_goods_select));
        assertEquals("￥ 19.8", text(cart, R.id.tv_total_price));
        assertEquals("结算(1)", text(cart, R.id.shoppingCart_bottom_prepare_pay));
        // Holding plus brings the count to 3 (29.7), and holding minus brings it back to 2 (19.8).
        press(row(list, 0).findViewById(R.id.shoppingCart_goods_jia), "3", list);
        assertEquals("￥ 29.7", text(cart, R.id.tv_total_price));
        press(row(list, 0).findViewById(R.id.shoppingCart_goods_jian), "2", list);
        assertEquals("￥ 19.8", text(cart, R.id.tv_total_price));
        // Select all adds product 2: 218.8 − 19.8 = 199.0, its page price, with two lines to
        // settle.
        click(cart.findViewById(R.id.ll_click_selector));
        assertEquals("￥ 218.8", text(cart, R.id.tv_total_price));
        assertEquals("结算(2)", text(cart, R.id.shoppingCart_bottom_prepare_pay));

        // Manage mode starts with nothing marked for deletion even though both lines were selected
        // for settling, so delete only toasts. Marking row 1 and deleting leaves one line on the
        // server, and then one row in the list.
        click(cart.findViewById(R.id.tv_manage));
        click(cart.findViewById(R.id.tv_deleted_selector));
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        click(row(list, 1).findViewById(R.id.shoppingCart_goods_select));
        click(cart.findViewById(R.id.tv_deleted_selector));
        waitFor("one line left", () -> server.store().list("productOrders").size() == 1);
        waitFor("the list again", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyCartShowsItsEmptyPageAndSettlesNothing() {
        loginAs("1");
        inCart("1", "3", 1);
        GoodsDeatilActivity detail = productPage("3", "打印纸(10卷)");
        click(detail.findViewById(R.id.ll_cart));
        ShoppingTrolleyActivity cart = next(detail, ShoppingTrolleyActivity.class);
        RecyclerView list = cart.findViewById(R.id.shoppingCart_recyclerView);
        // Waiting for row 0 makes sure the list has loaded before settling with nothing selected
        // is refused.
        row(list, 0);
        click(cart.findViewById(R.id.shoppingCart_bottom_prepare_pay));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        // Selecting all and deleting in manage mode removes the only line. The empty view then
        // replaces both the list and the settle bar.
        click(cart.findViewById(R.id.tv_manage));
        click(cart.findViewById(R.id.ll_click_selector));
        click(cart.findViewById(R.id.tv_deleted_selector));
        waitFor("the empty cart", () -> cart.findViewById(R.id.fl_show_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.shoppingCart_prepare_order).getVisibility());
    }

    /** Holds a +/- button until the row shows the count, then lets go. */
    private static void press(View button, String count, RecyclerView list) {
        // The down and up events share the time t. The count is awaited while the button is still
        // held, and only then does the up event release it. The count is read from the list's
        // first child, so the helper fits only buttons in row 0.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor("count " + count, () -> text(list.getChildAt(0), R.id.shoppingCart_goods_num).equals(count));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
