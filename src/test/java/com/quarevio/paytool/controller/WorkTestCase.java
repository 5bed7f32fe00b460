package com.quarevio.paytool.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;

import java.util.ArrayList;
import java.util.List;

/** Base of the machine, merchant, agent and transaction tests, with their helpers. */
public abstract class WorkTestCase extends AppTestCase {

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
}
