/*
 * Inflates each file under src/main/res/layout through a live activity's LayoutInflater, finding
 * its id by name on R.layout through reflection, and gathers every RuntimeException into one
 * AssertionError so that a single run lists all layouts that fail.
 */
package com.quarevio.paytool;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** Every layout in res/layout inflates: no screen is left unable to open for want of a view class. */
public class LayoutsInflateTest extends AppTestCase {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        StringBuilder failures = new StringBuilder();
        String[] layouts = new File("src/main/res/layout").list();
        // File.list returns null when the path is not a directory, so a wrong working directory
        // fails here instead of passing an empty loop.
        assertTrue(layouts.length > 250);
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            try {
                inflater.inflate((Integer) R.layout.class.getField(name).get(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        if (failures.length() > 0) {
            throw new AssertionError(failures.toString());
        }
    }
}
