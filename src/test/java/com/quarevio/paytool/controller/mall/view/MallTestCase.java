package com.quarevio.paytool.controller.mall.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import org.robolectric.Robolectric;

/** Steps the mall tests share: the start, clicks, rows of a list and their texts. */
public abstract class MallTestCase extends AppTestCase {

    /** The start as a user of this id (or none) meets it: WelcomeActivity on to the main screen. */
    protected static MainIndexActivity startAs(String userId) {
        if (userId != null) {
            loginAs(userId);
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainIndexActivity main = next(welcome, MainIndexActivity.class);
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

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Row i of a list, once the list shows it. */
    protected static View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
