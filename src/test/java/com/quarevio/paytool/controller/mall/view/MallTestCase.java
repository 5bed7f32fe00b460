package com.quarevio.paytool.controller.mall.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.standin.Store;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Steps the mall tests share: the start, clicks, rows of a list and their texts. */
public abstract class MallTestCase extends AppTestCase {

    /** Each test starts from the seed's carts, orders and addresses. */
    @Before
    public void seededMall() throws Exception {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (String key : new String[]{"productOrders", "orders", "addresses"}) {
                server.store().root().add(key, seed.get(key));
            }
        }
    }

    /** The start as a user of this id (or none) meets it: WelcomeActivity on to the main screen. */
    protected static MainIndexActivity startAs(String userId) {
        if (userId != null) {
            loginAs(userId);
        }
        MainIndexActivity main = startApp();
        idle();
        return main;
    }

    /** The main screen's Mall tab, shown once the real-name check passes. */
    protected static RecyclerView mallTab(MainIndexActivity main) {
        click(main.findViewById(R.id.main_safety_page));
        ViewPager tabs = main.findViewById(R.id.id_content);
        waitFor("the mall tab", () -> tabs.getCurrentItem() == 1);
        RecyclerView list = main.findViewById(R.id.mallRV);
        waitFor("the products", () -> list.getChildCount() > 1);
        return list;
    }

    /** A product's page as the mall list opens it. */
    protected static GoodsDeatilActivity productPage(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDeatilActivity.class);
        intent.putExtra("intentType", 0);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        GoodsDeatilActivity detail = Robolectric.buildActivity(GoodsDeatilActivity.class, intent).setup().get();
        waitFor("the product", () -> text(detail, R.id.discountMallPrice).length() > 0);
        return detail;
    }

    /** An order's page as the order list opens it. */
    protected static OrderDetailActivity orderDetail(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** Puts a line into the user's cart on the stand-in. */
    protected static void inCart(String userId, String productId, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("account_id", userId);
        line.addProperty("product_id", productId);
        line.addProperty("num", num);
        server.store().add("productOrders", line);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Row i of a list, once the list shows it. */
    protected static View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts a view shows, joined with "|". */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
