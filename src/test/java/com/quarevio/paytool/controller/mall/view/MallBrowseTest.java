/*
 * Opens the mall from the main screen as user 1 and checks the product list and one product's
 * page. Both tests go through mallTab, which taps the tab and waits until the list has rows; a
 * row's studyItem view opens the product page. The second test first puts a cart line on the
 * server, then checks the page's badge and the intent that customer service starts.
 */
package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mine.view.ServiceCallActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1 browse the mall from its tab, M2 a product's page with the cart badge and customer service. */
public class MallBrowseTest extends MallTestCase {

    @Test
    public void mallTabListsTheProductsAndOpensOne() {
        MainIndexActivity main = startAs("1");
        RecyclerView list = mallTab(main);
        // The first row reads the product name and its price with two decimals.
        assertTrue(texts(row(list, 0)).contains("收款码牌|¥ 9.90"));
        click(row(list, 1).findViewById(R.id.studyItem));
        GoodsDeatilActivity detail = next(main, GoodsDeatilActivity.class);
        assertEquals("电签POS机", text(detail, R.id.titleBarName));
    }

    @Test
    public void productPageShowsTheProductTheCartBadgeAndCustomerService() {
        // The line goes in before the app starts, so the page loads it.
        inCart("1", "1", 2);
        MainIndexActivity main = startAs("1");
        click(row(mallTab(main), 1).findViewById(R.id.studyItem));
        GoodsDeatilActivity detail = next(main, GoodsDeatilActivity.class);
        // The line is for product 1 but the badge reads 1 on product 2's page, so the badge counts
        // the user's cart lines across all products.
        waitFor("the product", () -> text(detail, R.id.discountMallPrice).equals("¥ 199.00"));
        assertEquals("数量:80  |  销量:36", text(detail, R.id.discountMallNum));
        assertEquals("电签小POS，支持扫码与刷卡", text(detail, R.id.discountMallName));
        waitFor("the cart badge", () -> detail.findViewById(R.id.tv_show_red_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(detail, R.id.tv_show_red_num));

        // The service button passes the phone number as an extra. The started activity is only
        // checked, not run.
        click(detail.findViewById(R.id.bottomService));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("400-000-0000", call.getStringExtra("phone"));
    }
}
