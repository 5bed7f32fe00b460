/*
 * Tests each Mine-tab feature from app start, and provides helpers that the other Mine tests
 * import. openMine logs in (or logs out), starts the app, taps the Mine tab and returns its
 * MineFragment; tap then clicks a row of that fragment. The tests follow each row to the screen it
 * opens and compare what it shows with the server store, sometimes changing the store first and
 * restoring it in a finally block. grantRequested answers a pending permission request as the
 * system dialog would, and waitWithClock lets scrolling and animation time pass while it waits.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.professionalwork.view.MerchantChooseBrandListActivity;
import com.quarevio.paytool.controller.update.UpdateAPPActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's jobs, each from the app's start (Welcome -> Main -> Mine tab). */
public class MineTabTest extends AppTestCase {

    /** Starts the app (logged in as userId, or logged out when null), taps the Mine tab and waits for the profile. */
    public static MineFragment openMine(String userId) {
        // An empty user id stands for the logged-out state.
        loginAs(userId == null ? "" : userId);
        MainIndexActivity main = startApp();
        main.findViewById(R.id.main_my_page).performClick();
        // Runs the tab switch's pending work, so the fragment exists before the fragment manager
        // is searched.
        idle();
        MineFragment mine = null;
        // The last MineFragment found wins; if none is attached, the method returns null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        // A copy that is never reassigned, because the lambda below can only capture effectively
        // final locals.
        MineFragment found = mine;
        // A logged-out profile never gets a user name, so this wait is only made with a user.
        if (userId != null) {
            waitFor("the profile", () -> found.homeUserName.getText().length() > 0);
        }
        return found;
    }

    /** Taps a row of the Mine tab. */
    public static void tap(MineFragment mine, int id) {
        // Pending main-looper work runs first, so the row is in place and earlier clicks are
        // settled.
        idle();
        mine.getView().findViewById(id).performClick();
    }

    /** Grants the permissions the screen (or one of its fragments) asked for, as the user does in the system dialog. */
    static void grantRequested(Activity activity) {
        // Precondition: the screen has asked for a permission; otherwise the request is null and
        // the lines below throw.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent dialog = shadowOf(activity).peekNextStartedActivity();
        // A queued start with no component is the permission prompt rather than a screen of the
        // app; it is drained so the next lookup of a started screen finds the real one.
        if (dialog != null && dialog.getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
        grant(request.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] results = new int[request.requestedPermissions.length];
        // Delivers the answer straight to the activity, which forwards it to the fragment that
        // asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static String loadedUrl(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    static int count(RecyclerView list) {
        // -1 means the list has no adapter yet, which a wait on a count can tell apart from an
        // empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Runs the looper with the clock going on (for scrolling and animations) until the condition holds. */
    static void waitWithClock(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the clock 50 ms, so smooth scrolls and animations go on; a plain
            // idle runs queued tasks without moving time forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void profileSummary() {
        MineFragment mine = openMine("1");
        assertEquals("张代理", mine.homeUserName.getText().toString());
        assertEquals("张三", mine.realNameTo.getText().toString());
        assertEquals("ABC123", mine.userRecCode.getText().toString());
        assertEquals("1", mine.mineAgencyNum.getText().toString());
        assertEquals("3", mine.mineMerchantNum.getText().toString());
        // The earnings are shown with two decimals, as read from user 1's data.
        assertEquals("1170.50", mine.mineEarningsNum.getText().toString());
        assertEquals(View.VISIBLE, mine.isRealNameState.getVisibility());
        assertEquals(View.VISIBLE, mine.logout.getVisibility());
    }

    @Test
    public void copyReferralCode() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.iv_copy);
        waitForToast("推荐码复制成功");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the referral code shown on the tab.
        assertEquals("ABC123", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rowsAskForLoginWhenLoggedOut() {
        MineFragment mine = openMine(null);
        // The log-out row is hidden when no one is logged in.
        assertEquals(View.GONE, mine.logout.getVisibility());
        tap(mine, R.id.homeMessage);
        next(mine.getActivity(), LoginActivity.class);
        tap(mine, R.id.rl_my_wallet);
        next(mine.getActivity(), LoginActivity.class);
    }

    @Test
    public void rowsNeedRealNameVerification() {
        // Sets user 2's verification state to 3 before the tab loads, so the profile already
        // carries it.
        server.store().find("users", "2").addProperty("isAuthentication", 3);
        MineFragment mine = openMine("2");
        tap(mine, R.id.changeDebitCard);
        IsRealNameAuthenticationActivity prompt = next(mine.getActivity(), IsRealNameAuthenticationActivity.class);
        // The prompt receives the same state value through the "state" extra.
        assertEquals(3, prompt.getIntent().getIntExtra("state", -1));
        // the rows that need login only still open
        tap(mine, R.id.homeMessage);
        next(mine.getActivity(), SettingsMessageActivity.class);
    }

    @Test
    public void myWalletShowsBalancesAndBrands() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.rl_my_wallet);
        MineWalletActivity wallet = next(mine.getActivity(), MineWalletActivity.class);
        waitFor("the balances", () -> wallet.myWalletBlance.getText().length() > 0);
        assertEquals("¥ 650.25", wallet.myWalletBlance.getText().toString());
        assertEquals("¥ 300.00", wallet.mAllocatedView.getText().toString());
        // The total is the balance plus the allocated amount: 650.25 + 300.00 = 950.25.
        assertEquals("¥ 950.25", wallet.myWalletMoney.getText().toString());
        waitFor("the brands", () -> count(wallet.mRecyclerView) == 4);
    }

    @Test
    public void myPolicyPerBrand() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.rl_policy);
        MerchantChooseBrandListActivity brands = next(mine.getActivity(), MerchantChooseBrandListActivity.class);
        assertEquals("我的政策", text(brands, R.id.titleBarName));
        // Reused as the policy entry, the brand list hides its merchant summary.
        assertEquals(View.GONE, brands.findViewById(R.id.ll_show_merchant_data).getVisibility());
        RecyclerView brandList = brands.findViewById(R.id.SelectMachineTypeRV);
        waitFor("the brands", () -> count(brandList) == 4);
        brandList.getChildAt(0).findViewById(R.id.selectMachineType).performClick();
        MyPolicyActivity policy = next(brands, MyPolicyActivity.class);
        assertEquals("示例POS", policy.mTitleView.getText().toString());
        waitFor("the activities", () -> count(policy.mRecyclerView) == 2);
        // Opens the first activity of the first brand.
        policy.mRecyclerView.getChildAt(0).findViewById(R.id.ll_click_all).performClick();
        MyPolicyDetailsActivity details = next(policy, MyPolicyDetailsActivity.class);
        waitFor("the policy", () -> details.mRewardMoneyView.getText().length() > 0);
        assertEquals("60", details.mRewardMoneyView.getText().toString());
        assertEquals("10", details.mRewardFenRunView.getText().toString());
        // The details list 2 policy rows and 1 rule.
        assertEquals(2, details.mRvPolicyView.getAdapter().getItemCount());
        assertEquals(1, details.mRvRuleRecyclerView.getAdapter().getItemCount());

        // the other brand's activity has no policy set for this agent
        idle();
        brandList.getChildAt(1).findViewById(R.id.selectMachineType).performClick();
        MyPolicyActivity other = next(brands, MyPolicyActivity.class);
        waitFor("the activities", () -> count(other.mRecyclerView) == 1);
        other.mRecyclerView.getChildAt(0).findViewById(R.id.ll_click_all).performClick();
        // When no rule is set for the agent, the screen shows a toast instead of opening the
        // details.
        waitForToast("请联系上级代理商，您活动规则未配置");
    }

    @Test
    public void helpCentreQuestionsPerBrandAndPhoneService() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.helpCenter);
        HelpCenterNewActivity help = next(mine.getActivity(), HelpCenterNewActivity.class);
        // One tab per brand, so 4 tabs.
        waitFor("the brand tabs", () -> help.tabLayout.getTabCount() == 4);
        HelpCenterFrament first = (HelpCenterFrament) ((FragmentPagerAdapter) help.viewPager.getAdapter()).getItem(0);
        waitFor("the questions", () -> count(first.helpCenterRV) == 3);
        first.helpCenterRV.getChildAt(0).findViewById(R.id.itemHelp).performClick();
        WebURLActivity page = next(help, WebURLActivity.class);
        assertEquals("示例POS如何激活？", page.getIntent().getStringExtra("title"));
        // The answer is loaded as HTML data into the web view, not from a URL.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("开机后刷一笔任意金额即可激活。"));

        first.getView().findViewById(R.id.callService).performClick();
        // The call row asks for a permission first; answering it lets the service-call screen
        // open.
        grantRequested(help);
        ServiceCallActivity call = next(help, ServiceCallActivity.class);
        assertEquals("400-000-0000", call.serviceCallPhone.getText().toString());
    }

    @Test
    public void messageCentrePages() {
        // Adds nine notices on top of the messages already stored for the user.
        for (int i = 1; i <= 9; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("type", 0);
            m.addProperty("title", "通知" + i);
            m.addProperty("send_time", "2024-01-0" + i + " 09:00:00");
            m.addProperty("detailWeb", "/phoneMobile/sysConfigWeb?type=notice_1");
            server.store().add("messages", m);
        }
        MineFragment mine = openMine("1");
        tap(mine, R.id.homeMessage);
        SettingsMessageActivity messages = next(mine.getActivity(), SettingsMessageActivity.class);
        RecyclerView list = messages.settingsMessage;
        // The first page holds 11 rows; scrolling to its last row, position 10, loads the next
        // page, bringing the count to 13.
        waitFor("the first page", () -> count(list) == 11);
        list.smoothScrollToPosition(10);
        // Uses the clock-advancing wait, because a smooth scroll only moves as time passes.
        waitWithClock("the second page", () -> count(list) == 13);

        list.scrollToPosition(0);
        idle();
        // The top row is a stored message, not one of the nine added; its detailWeb path is loaded
        // against server.base().
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settingsMessage).performClick();
        WebURLActivity page = next(messages, WebURLActivity.class);
        assertEquals("五月分润发放", ((TextView) page.findViewById(R.id.titleBarName)).getText().toString());
        assertEquals(server.base() + "/phoneMobile/sysConfigWeb?type=notice_3", loadedUrl(page.findViewById(R.id.webview)));
    }

    @Test
    public void businessRulesPage() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.regulations);
        WebURLActivity page = next(mine.getActivity(), WebURLActivity.class);
        assertEquals("展业守则", ((TextView) page.findViewById(R.id.titleBarName)).getText().toString());
        // This page's address is fixed rather than built from server.base().
        assertEquals("https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=exhibition_rules", loadedUrl(page.findViewById(R.id.webview)));
    }

    @Test
    public void privacyPolicyOpensWithoutLogin() {
        MineFragment mine = openMine(null);
        tap(mine, R.id.rv_privacy_policy);
        // Opens without asking for a login.
        MinePrivacyPolicyActivity page = next(mine.getActivity(), MinePrivacyPolicyActivity.class);
        assertEquals("隐私政策", page.mTitleView.getText().toString());
        assertEquals("https://app.payservice.example/jsp/iosMerchants/privacy_policy.jsp", loadedUrl(page.webView));
    }

    @Test
    public void faceVerificationOpensTheCheckPage() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.rl_face_authentication);
        // The face row asks for permissions on the main activity before the check screen starts.
        grantRequested(mine.getActivity());
        FaceVerificationActivity face = next(mine.getActivity(), FaceVerificationActivity.class);
        // Opening the screen creates a face-sign record for user 1, and that record's id is put in
        // the loaded URL.
        JsonObject sign = server.store().all("faceSigns").get(0);
        assertEquals("1", sign.get("userId").getAsString());
        assertEquals(server.base() + "/app/faceSign?id=" + sign.get("id").getAsString(), loadedUrl(face.webView));
    }

    @Test
    public void securitySettingsVersionUpdateAndServiceCall() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.securitySettings);
        SecuritySettingsActivity settings = next(mine.getActivity(), SecuritySettingsActivity.class);
        assertEquals("版本：V1.0", settings.versionApk.getText().toString());
        click(settings, R.id.updateApk);
        // With the stored version equal to the app's, the update row only reports that the app is
        // current.
        waitForToast("已是最新版本");

        grant(Manifest.permission.CALL_PHONE);
        click(settings, R.id.callService);
        ServiceCallActivity call = next(settings, ServiceCallActivity.class);
        assertEquals("400-000-0000", call.serviceCallPhone.getText().toString());

        JsonObject apk = server.store().object("config").getAsJsonObject("apkVersion");
        // A higher stored version makes a fresh screen show the update badge and open the update
        // screen with the release notes.
        apk.addProperty("apkversion", "2");
        try {
            SecuritySettingsActivity again = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
            waitFor("the update badge", () -> again.mImageView.getVisibility() == View.VISIBLE);
            click(again, R.id.updateApk);
            UpdateAPPActivity update = next(again, UpdateAPPActivity.class);
            assertEquals("修复已知问题", update.getIntent().getStringExtra("content"));
        } finally {
            // Puts the version back even on failure, so later tests see no update.
            apk.addProperty("apkversion", "1");
        }
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        // A saved draft merchant lets the test check that logging out deletes local drafts.
        MerchantInfoBean draft = new MerchantInfoBean();
        draft.save();
        MineFragment mine = openMine("1");
        // the tab asks for the profile more than once: a late answer would store the user again
        waitForRequests();
        tap(mine, R.id.logout);
        idle();
        // Logging out waits for this confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        next(mine.getActivity(), LoginActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("", UserInfo.getString(app, "userID", "x"));
        assertEquals("", UserInfo.getString(app, "userRecCode", "x"));
        // After logout the user id and code are empty and the level is -1; the "x" and 0 defaults
        // would show if the keys were missing instead.
        assertEquals(-1, UserInfo.getInt(app, "userLevel", 0));
        assertTrue(LitePal.findAll(MerchantInfoBean.class).isEmpty());
        assertTrue(mine.getActivity().isFinishing());
    }
}
