/*
 * Walks registration from the login screen. The referral screen refuses a five-character code and
 * an unknown code, and passes a known code to RegisterActivity as "recCode". There the test
 * requests an SMS code, enters a wrong code and then the right one, which shows in the code
 * field's colour, and submits back to the login screen. Finally the new user must exist in the
 * store, log in with its password, and have its id saved as userID, and the password must appear
 * in no request URL.
 */
package com.quarevio.paytool.controller.register.view;

import android.widget.EditText;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.LoginTest;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** J5-J6: referral code, SMS code, password and agreement, then the new user logs in. */
public class RegisterTest extends AppTestCase {

    /**
     * The code field's text colour reports the check: color17 means refused, color05 means
     * accepted.
     */
    private static int codeColour(RegisterActivity register) {
        return ((EditText) register.findViewById(R.id.registerCode)).getCurrentTextColor();
    }

    @Test
    public void registerWithAKnownReferralCodeAndTheSmsCodeThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.toRegister).performClick();
        RegisterCodeActivity codeScreen = next(login, RegisterCodeActivity.class);
        type(codeScreen, R.id.recommendCode, "ABC12");
        codeScreen.findViewById(R.id.next).performClick();
        // Asserted without waiting, so the length rule is checked on the screen before any request
        // is made.
        assertEquals("请输入6位数字的推荐码", ShadowToast.getTextOfLatestToast());
        type(codeScreen, R.id.recommendCode, "ZZZ999");
        codeScreen.findViewById(R.id.next).performClick();
        // A six-character but unknown code needs the server's reply, hence the wait.
        waitFor("the unknown code refused", () -> "推荐码不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(codeScreen, R.id.recommendCode, "ABC123");
        codeScreen.findViewById(R.id.next).performClick();
        RegisterActivity register = next(codeScreen, RegisterActivity.class);
        assertEquals("ABC123", register.getIntent().getStringExtra("recCode"));

        List<String> urls = requestUrls();
        String phone = "13700000009";
        type(register, R.id.registerAccount, phone);
        register.findViewById(R.id.setCodeTime).performClick();
        // Waits until the server has issued a code for this phone before reading it.
        waitFor("the SMS code", () -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        type(register, R.id.registerPassWord, "abcdef");
        type(register, R.id.registerPassWord02, "abcdef");

        // A wrong SMS code is refused by the stand-in and then by the form.
        type(register, R.id.registerCode, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        // The entered code is the real one plus one, wrapped to four digits, e.g. "1234" becomes
        // "1235".
        waitFor("the code refused", () -> codeColour(register) == register.getResources().getColor(R.color.color17));
        register.findViewById(R.id.toRegister).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.registerCode, code);
        waitFor("the code accepted", () -> codeColour(register) == register.getResources().getColor(R.color.color05));
        register.findViewById(R.id.toRegister).performClick();
        // Success returns to a new LoginActivity, which the login below uses.
        LoginActivity again = next(register, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().findBy("users", "phone", phone));

        LoginTest.logIn(again, phone, "abcdef");
        next(again, MainIndexActivity.class);
        // The userID saved on login must be the id of the user the store now holds for this phone.
        assertEquals(server.store().findBy("users", "phone", phone).get("id").getAsString(),
                UserInfo.getString(again, "userID", ""));
        assertFalse(String.join(" ", urls).contains("abcdef"));
    }
}
