/*
 * Checks that the splash screen forces the update screen when the server has a newer version, and
 * that it still starts when the version is empty. It also checks tab switching on the main screen,
 * where the mall tab asks for login and then for real-name verification. The version tests change
 * the stored "apkVersion" config and set it back to "1" in finally.
 */
package com.quarevio.paytool.controller.welcome.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.update.UpdateAPPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J2 forced update, J3 main tabs (J1, the start, is AppStartTest). */
public class WelcomeTest extends AppTestCase {

    @Test
    public void aNewerVersionOnTheServerForcesTheUpdateScreen() {
        JsonObject apk = server.store().object("config").getAsJsonObject("apkVersion");
        // "2" is newer than the version the app itself reports, so the splash opens the update
        // screen.
        apk.addProperty("apkversion", "2");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            UpdateAPPActivity update = next(welcome, UpdateAPPActivity.class);
            assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.updateAppContent)).getText().toString());
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // A back press does not close the forced update screen.
            assertFalse(update.isFinishing());
            // The splash waits: no 1 s timer, no main screen.
            long until = System.currentTimeMillis() + 1500;
            // The test waits 1.5 s of wall-clock time, which is longer than the splash's 1 s
            // delay.
            waitFor("1.5 s", () -> System.currentTimeMillis() > until);
            // next() already took the update intent, so null here means the splash started nothing
            // after it.
            assertNull(shadowOf(welcome).getNextStartedActivity());
        } finally {
            apk.addProperty("apkversion", "1");
        }
    }

    @Test
    public void aServerWithoutAVersionStillLetsTheAppStart() {
        JsonObject apk = server.store().object("config").getAsJsonObject("apkVersion");
        apk.addProperty("apkversion", "");
        try {
            // startApp() must get through the start, even though the version is empty.
            startApp();
        } finally {
            apk.addProperty("apkversion", "1");
        }
    }

    @Test
    public void tabsSwitchAndTheMallAsksForLoginThenRealName() {
        MainIndexActivity main = Robolectric.buildActivity(MainIndexActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.id_content);
        main.findViewById(R.id.main_my_page).performClick();
        // The Mine tab is page 2 of the pager.
        assertEquals(2, pager.getCurrentItem());
        idle();
        // Logged out: the mall goes back to home and opens the login.
        main.findViewById(R.id.main_safety_page).performClick();
        // While logged out, the mall tab sends the pager back to page 0 and opens the login
        // screen.
        assertEquals(0, pager.getCurrentItem());
        next(main, LoginActivity.class);

        loginAs("2");
        idle();
        main.findViewById(R.id.main_safety_page).performClick();
        // User "2" is logged in but not verified, so the mall tab opens the real-name gate with
        // state 0.
        IsRealNameAuthenticationActivity gate = next(main, IsRealNameAuthenticationActivity.class);
        assertEquals(0, gate.getIntent().getIntExtra("state", -1));

        loginAs("1");
        idle();
        main.findViewById(R.id.main_safety_page).performClick();
        // User "1" is verified, and the test waits for the pager to reach the mall, page 1.
        waitFor("the mall tab", () -> pager.getCurrentItem() == 1);
        main.findViewById(R.id.main_home_page).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
