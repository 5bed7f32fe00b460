package com.quarevio.paytool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.base.BaseApp;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.standin.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the Robolectric tests: each test class gets a fresh server stand-in on a free port of
 * 127.0.0.1, and the app's setting points every request at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start(0);
        System.setProperty(BaseApp.SERVER_PROPERTY, server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Lets ButterKnife's click debounce re-arm (a test ending right after a click would leave the next test's clicks
     * ignored), and lets no reply of this test reach the next one.
     */
    @After
    public void runPendingTasks() {
        waitForRequests();
    }

    /** Runs the paused main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request of the app is in flight and their replies are handled. */
    protected static void waitForRequests() {
        waitFor("the app's requests", () -> BaseApp.getHttpClient().dispatcher().runningCallsCount()
                + BaseApp.getHttpClient().dispatcher().queuedCallsCount() == 0);
        idle();
    }

    /** From here to the end of the test, records the address of each request that the app sends. */
    protected static List<String> requestUrls() {
        List<String> urls = new CopyOnWriteArrayList<>();
        OkHttpUtils.initClient(BaseApp.getHttpClient().newBuilder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build());
        return urls;
    }

    /** The text of the view with this id on the activity's screen. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a logged-in user under the keys that LoginActivity writes and the screens read. */
    protected static void loginAs(String userId) {
        UserInfo.saveString(RuntimeEnvironment.getApplication(), "userID", userId);
    }

    /** Waits for the activity that {@code from} starts, checks its class and builds it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's start: WelcomeActivity on to the main screen. */
    protected static MainIndexActivity startApp() {
        return next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), MainIndexActivity.class);
    }

    /** Clicks the view with this id, running the looper before (ButterKnife's debounce) and after. */
    protected static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /** Types the text into the field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The views of this type under root, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The first text view under root showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** A small PNG picture in the app's cache directory. */
    protected static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream os = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    /** Grants these permissions, as the user does in the system dialog. */
    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
