/*
 * Drives the app from launch. The test builds WelcomeActivity, waits through next() for the
 * activity it starts and checks it is the main screen, then reads back values the welcome screen
 * wrote to the "config" preferences. The server address comes from AppTestCase, which started the
 * server and pointed the app at it. Finally it prints the visible texts and draws the window to
 * target/start.png.
 */
package com.quarevio.paytool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J1 the start, as README's start command runs it: WelcomeActivity fetches the app's config from the
 * stand-in, saves it and goes on to the main screen, whose texts are printed and whose picture is written to
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestCase {

    @Test
    public void startReachesTheMainScreenWithItsThreeTabs() throws Exception {
        // setup() takes the activity through create, start and resume, so its first request is
        // already sent.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainIndexActivity main = next(welcome, MainIndexActivity.class);
        // The welcome screen finishes itself once it has started the main screen.
        assertTrue(welcome.isFinishing());
        // the config it fetched, saved for the screens that read it
        assertEquals(server.base() + "/qn/", pref("qnUrl"));
        assertEquals("400-000-0000", pref("customerPhone"));
        // Only the suffix is checked, as the prefix holds the server's base address, whose port
        // changes per run.
        assertTrue(pref("regAgreement").endsWith("/phoneMobile/sysConfigWeb?type=reg_agreement"));
        assertTrue(pref("payment_agreement").endsWith("type=payment_agreement"));
        assertEquals("1", pref("apkVersion"));
        // Runs the main looper's pending tasks before the pager is inspected.
        idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.id_content)).getAdapter().getCount());

        System.out.println("Showing: " + main.getClass().getName());
        List<String> texts = new ArrayList<>();
        visibleTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Texts: " + texts);
        screenshot(main, new File("target/start.png"));
    }

    /**
     * Appending "" turns a missing key into "null" and any stored type into text, so "1" matches a
     * stored string "1" or a stored number 1.
     */
    private static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getAll().get(key) + "";
    }

    /**
     * Depth-first: a view that is not VISIBLE is skipped with its whole subtree, and empty texts
     * are left out; TextView subclasses such as buttons count too.
     */
    static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view, which under the class's 360x640 dp xhdpi qualifiers is at most
        // 720x1280 px; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode the draw produces real pixels rather than a blank bitmap.
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Printed in full because "target/start.png" resolves against the working directory.
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
