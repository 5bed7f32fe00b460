/*
 * Covers both ways into FindPasswordActivity: a forgotten password from the login screen, and a
 * change from security settings with the phone already filled in. changeBySms runs the shared
 * steps: send the code, read the code the server issued, optionally submit a wrong one, then
 * submit the right one. logsIn then checks on fresh login screens that the old password 123456
 * fails and the new one works. Each run also asserts that the request URLs do not contain the new
 * password.
 */
package com.quarevio.paytool.controller.pssword.view;

import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.LoginTest;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mine.view.SecuritySettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J7 reset a forgotten password by SMS, J8 change it from security settings. */
public class PasswordTest extends AppTestCase {

    /** Sends the SMS code, types a wrong one first if asked (refused), then the right one and the new password, and submits. */
    private static void changeBySms(FindPasswordActivity screen, String phone, String password, boolean wrongFirst) {
        // Read again at the end to check that no request URL carries the new password as text.
        List<String> urls = requestUrls();
        screen.findViewById(R.id.getCode02).performClick();
        waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server issued to this phone, read only after the sent toast appears.
        String code = server.lastCode(phone);
        type(screen, R.id.findPWPassWord, password);
        if (wrongFirst) {
            // Code plus one, wrapped and zero-padded, so it always differs from a four-digit code:
            // "0042" becomes "0043" and "9999" becomes "0000".
            type(screen, R.id.findPWCode, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
            waitFor("the wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // After the refusal, submitting gives the form's own toast.
            screen.findViewById(R.id.toFindPW).performClick();
            assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        }
        type(screen, R.id.findPWCode, code);
        // The field turns color19 once the code is accepted; the wait lets the check reply arrive
        // before submitting.
        waitFor("the code accepted", () -> ((EditText) screen.findViewById(R.id.findPWCode)).getCurrentTextColor()
                == screen.getResources().getColor(R.color.color19));
        screen.findViewById(R.id.toFindPW).performClick();
        // The screen finishes once the new password is saved.
        waitFor("the new password saved", screen::isFinishing);
        assertFalse(String.join(" ", urls).contains(password));
    }

    /** Logs in on a fresh login screen; true when the main screen opens. */
    private static boolean logsIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, mobile, password);
        // Waits for either outcome. The reset stops this toast from being seen by the next logsIn
        // call.
        waitFor("the login reply", () -> login.isFinishing() || "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        return login.isFinishing();
    }

    @Test
    public void aForgottenPasswordIsResetBySms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forfetPassword).performClick();
        FindPasswordActivity screen = next(login, FindPasswordActivity.class);
        assertEquals("找回密码", ((TextView) screen.findViewById(R.id.titleBarName)).getText().toString());
        type(screen, R.id.findPWAccount, "13900000001");
        changeBySms(screen, "13900000001", "newpass1", true);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!logsIn("13900000001", "123456"));
        assertTrue(logsIn("13900000001", "newpass1"));
    }

    @Test
    public void theLoginPasswordIsChangedFromSecuritySettings() {
        loginAs("1");
        // Saved so the screen shows this phone in findPWPhone and hides the account field.
        UserInfo.saveString(org.robolectric.RuntimeEnvironment.getApplication(), "userPhone", "13800000000");
        MainIndexActivity main = Robolectric.buildActivity(MainIndexActivity.class).setup().get();
        main.findViewById(R.id.securitySettings).performClick();
        SecuritySettingsActivity settings = next(main, SecuritySettingsActivity.class);
        settings.findViewById(R.id.updatePassWord).performClick();
        FindPasswordActivity screen = next(settings, FindPasswordActivity.class);
        assertEquals("修改登录密码", ((TextView) screen.findViewById(R.id.titleBarName)).getText().toString());
        assertEquals("13800000000", ((TextView) screen.findViewById(R.id.findPWPhone)).getText().toString());
        assertFalse(screen.findViewById(R.id.findPWAccount).isShown());
        changeBySms(screen, "13800000000", "changed9", false);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!logsIn("13800000000", "123456"));
        assertTrue(logsIn("13800000000", "changed9"));
    }
}
