/*
 * Drives the login screen, reached from a main-screen tab with no user saved, through three
 * refused attempts and one that succeeds. All four attempts use the same activity, and each logIn
 * call overwrites both fields before tapping. The test checks the toasts, that no screen starts
 * after a local refusal, what is stored as the user, and finally the recorded request URLs.
 */
package com.quarevio.paytool.controller.login.view;

import android.widget.EditText;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: log in with mobile and password, from the mall tab of a logged-out user. */
public class LoginTest extends AppTestCase {

    /** Types mobile and password into the login screen and taps the login button. */
    public static void logIn(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.loginAccount)).setText(mobile);
        ((EditText) login.findViewById(R.id.loginPassWord)).setText(password);
        // Letting pending work run between typing and tapping means the click reads both new
        // texts.
        idle();
        login.findViewById(R.id.toLogin).performClick();
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPasswordThenSavesTheUser() {
        MainIndexActivity main = Robolectric.buildActivity(MainIndexActivity.class).setup().get();
        main.findViewById(R.id.main_safety_page).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        List<String> urls = requestUrls();

        // An empty mobile and then a five-digit password are each refused with their own toast,
        // and neither starts another screen.
        logIn(login, "", "");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000000", "12345");
        assertEquals("请输入至少为6位密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // A six-digit wrong password passes the local checks, so the refusal has to come back from
        // the server and is awaited. The stored userID lookup still returns its default, so
        // nothing was saved.
        logIn(login, "13800000000", "654321");
        waitFor("the stand-in's refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserInfo.getString(login, "userID", ""));

        // The right password leads on to the main screen, and the user's id, phone and real name
        // can then be read back from storage.
        logIn(login, "13800000000", "123456");
        next(login, MainIndexActivity.class);
        assertEquals("1", UserInfo.getString(RuntimeEnvironment.getApplication(), "userID", ""));
        assertEquals("13800000000", UserInfo.getString(login, "userPhone", ""));
        assertEquals("张三", UserInfo.getString(login, "userRealName", ""));
        // No recorded request URL may carry a password= parameter.
        assertFalse(String.join(" ", urls).contains("password="));
    }
}
