package com.quarevio.paytool.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.standin.Reply;
import com.quarevio.paytool.standin.StandInServer;
import com.quarevio.paytool.standin.Store;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Base of the machine, merchant, agent and transaction tests, with their helpers. */
public abstract class WorkTestCase extends AppTestCase {

    /**
     * ButterKnife lets one click through and re-enables clicks from a posted runnable; a click at
     * the end of an earlier test leaves them off, as that test's looper is gone.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The texts of the visible views with this id under root (e.g. one field of every row), in layout order. */
    public static List<String> texts(View root, int id) {
        List<TextView> found = new ArrayList<>();
        collect(root, new ArrayList<>(), found);
        List<String> out = new ArrayList<>();
        for (TextView v : found) {
            if (v.getId() == id) {
                out.add(v.getText().toString());
            }
        }
        return out;
    }

    /** The text of the view with this id in the activity. */
    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first visible text view under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, new ArrayList<>(), found);
        for (TextView v : found) {
            if (text.equals(v.getText().toString())) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }

    /**
     * The brand list (app/activityAuth code 0001, from machineTypes) for these tests, answering only
     * when no area's route does: it is the mine area's endpoint.
     */
    public static void brandsWhenUnserved(StandInServer server) {
        server.on("/app/activityAuth", "0001", r -> {
            JsonArray brands = new JsonArray();
            for (JsonObject t : server.store().all("machineTypes")) {
                JsonObject b = new JsonObject();
                b.addProperty("machineTypeId", Store.str(t, "id"));
                b.addProperty("machineTypeName", Store.str(t, "name"));
                b.addProperty("icon", "");
                b.addProperty("brief", Store.str(t, "brief"));
                brands.add(b);
            }
            JsonObject group = new JsonObject();
            group.add("machineTypeModelList", brands);
            JsonArray data = new JsonArray();
            data.add(group);
            return Reply.ok(data);
        });
    }
}
