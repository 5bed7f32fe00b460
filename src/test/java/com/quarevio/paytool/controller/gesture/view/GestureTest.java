/*
 * Covers the gesture lock through the values UserInfo keeps: "GESTURE" for the pattern,
 * "GESTURE_STATE" for on or off and "daojishi" for a running lockout. Gestures are passed straight
 * to onComplete as digit strings instead of being drawn, and the lockout is driven by building the
 * GestureService the lock started and advancing the main looper by simulated seconds. With a
 * pattern stored and the state set to 1, a start from WelcomeActivity leads to GestureActivity.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mine.view.SecuritySettingsActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 set the gesture lock, J10 switch it on and off, J11 unlock at start with the 60 s lockout. */
public class GestureTest extends AppTestCase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SecuritySettingsActivity openSecuritySettings() {
        MainIndexActivity main = Robolectric.buildActivity(MainIndexActivity.class).setup().get();
        main.findViewById(R.id.securitySettings).performClick();
        return next(main, SecuritySettingsActivity.class);
    }

    @Test
    public void setTheGestureTwiceThenSwitchTheLockOffAndOn() {
        loginAs("1");
        SecuritySettingsActivity settings = openSecuritySettings();
        // With no pattern stored, the on/off toggle is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.gesturePassWord).getVisibility());
        settings.findViewById(R.id.setGPW).performClick();
        SetGestureActivity set = next(settings, SetGestureActivity.class);
        assertEquals("设置手势密码", ((TextView) set.findViewById(R.id.titleBarName)).getText().toString());

        // The pattern must be entered twice alike; a mismatch discards the first entry, so nothing
        // is saved and the next entry counts as a first one again.
        set.onComplete("0124");
        assertEquals("已设置一次，请再次确认", ShadowToast.getTextOfLatestToast());
        set.onComplete("0125");
        assertEquals("两次密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserInfo.getString(app(), "GESTURE", ""));
        set.onComplete("0124");
        set.onComplete("0124");
        // The second matching entry saves the pattern, turns the lock on and closes the screen.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        assertEquals("0124", UserInfo.getString(app(), "GESTURE", ""));
        assertEquals(1, UserInfo.getInt(app(), "GESTURE_STATE", 0));

        settings = openSecuritySettings();
        View toggle = settings.findViewById(R.id.gesturePassWord);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Each toggle click flips GESTURE_STATE between 1 and 0.
        toggle.performClick();
        assertEquals(0, UserInfo.getInt(app(), "GESTURE_STATE", 1));
        // Switched off, the start goes straight to the main screen.
        startApp();
        idle();
        toggle.performClick();
        assertEquals(1, UserInfo.getInt(app(), "GESTURE_STATE", 0));
        idle();
        // With a pattern saved, the set screen opens under the reset title.
        settings.findViewById(R.id.setGPW).performClick();
        SetGestureActivity reset = next(settings, SetGestureActivity.class);
        assertEquals("重置手势密码", ((TextView) reset.findViewById(R.id.titleBarName)).getText().toString());
    }

    private static void missFiveTimes(GestureActivity lock) {
        // Four misses each show one new toast asking to retry; the fifth shows the limit message
        // and sets daojishi to 1.
        for (int i = 1; i <= 4; i++) {
            int shown = ShadowToast.shownToastCount();
            lock.onComplete("0125");
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        }
        lock.onComplete("0125");
        assertEquals("输入次数已达上限，请一分钟后再进行其他操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, UserInfo.getInt(app(), "daojishi", 0));
    }

    /** Runs the GestureService that the lock started through its minute. */
    private static void runLockoutService() {
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(GestureService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) runs the service's start with flags 0 and start id 1.
        Robolectric.buildService(GestureService.class, service).create().startCommand(0, 1);
        // At 59 seconds the lockout still holds; two seconds later, past the minute, daojishi is
        // back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(1, UserInfo.getInt(app(), "daojishi", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, UserInfo.getInt(app(), "daojishi", 1));
    }

    @Test
    public void theLockOpensAtStartAndFiveMissesLockItForAMinute() {
        loginAs("1");
        UserInfo.saveString(app(), "userRealName", "张三");
        UserInfo.saveString(app(), "userAccount", "13800000000");
        UserInfo.saveString(app(), "GESTURE", "0124");
        UserInfo.saveInt(app(), "GESTURE_STATE", 1);
        GestureActivity lock = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), GestureActivity.class);
        assertEquals("欢迎回来，张三", ((TextView) lock.findViewById(R.id.userPhone)).getText().toString());

        missFiveTimes(lock);
        runLockoutService();
        // After the lockout the misses count again from the start; during it even the right gesture is refused.
        missFiveTimes(lock);
        // During a lockout even the right pattern is refused and the lock screen stays open.
        lock.onComplete("0124");
        assertEquals("请稍后再进行其他操作", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        runLockoutService();
        // After the lockout, the right pattern opens the main screen and closes the lock.
        lock.onComplete("0124");
        next(lock, MainIndexActivity.class);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void anotherAccountLeavesTheLockForTheLogin() {
        loginAs("1");
        UserInfo.saveString(app(), "userAccount", "13800000000");
        UserInfo.saveString(app(), "GESTURE", "0124");
        UserInfo.saveInt(app(), "GESTURE_STATE", 1);
        GestureActivity lock = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), GestureActivity.class);
        // useOther leaves for the login screen with the stored account filled into the phone field
        // and the account view hidden.
        lock.findViewById(R.id.useOther).performClick();
        LoginActivity login = next(lock, LoginActivity.class);
        assertEquals("13800000000", ((TextView) login.findViewById(R.id.loginPhone)).getText().toString());
        assertFalse(login.findViewById(R.id.loginAccount).isShown());
    }
}
