/*
 * Holds the helpers shared by the home tests, plus the tests of the home tab itself. start builds
 * the welcome screen and then the main screen from the intent it starts. home waits for that main
 * screen to fill in. opened drains started intents, skipping the home pop-up, until a screen
 * appears. tile chains login, home, a tap and building the opened screen. The store is read when a
 * screen loads, so each test edits it before calling start or home.
 */
package com.quarevio.paytool.controller.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.agency.view.HomeRecommendRegisterCardActivity;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.invitefriends.view.InviteFriendsActivity02;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.mine.view.ServiceCallActivity;
import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalListActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamListActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (H1-H3, H8, H10) from the app's start, and the real-name gate of its tiles. */
public class HomePageTest extends AppTestCase {

    /** WelcomeActivity -> MainIndexActivity; its controller, so that the test can resume it. */
    public static ActivityController<MainIndexActivity> start() {
        // The welcome screen starts the main screen asynchronously. The wait polls with peek so
        // the intent stays queued for getNextStartedActivity to take.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("the main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainIndexActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
    }

    /** The home page of a started app, once it shows the user (or, logged out, its documents). */
    public static MainIndexActivity home(boolean loggedIn) {
        MainIndexActivity main = start().get();
        // When logged in, the page is ready once the user name is non-empty. When logged out, it
        // is ready once the document list has an adapter.
        waitFor("the home page", () -> loggedIn ? text(main, R.id.homeUserName).length() > 0
                : ((RecyclerView) main.findViewById(R.id.rv_document_list)).getAdapter() != null);
        return main;
    }

    /** The next screen that {@code from} opens, leaving aside the home pop-up. */
    public static Intent opened(Activity from, Class<? extends Activity> type) {
        // A one-slot array lets the lambda store what it found, because a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Pop-up intents are taken from the queue and dropped, and polling continues. A screen
            // started after the pop-up is still found this way.
            if (i != null && !i.getComponent().getClassName().equals(HomeDialogActivity.class.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // The first intent that is not the pop-up must be for type; any other screen fails here
        // instead of being skipped.
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** The user logs in, starts the app and taps this home tile: the screen it opens, built from its intent. */
    public static <T extends Activity> T tile(String userId, int id, Class<T> type) {
        // Used by other screens' tests to reach a screen in one call: login, home, tap, and build
        // from the started intent.
        loginAs(userId);
        MainIndexActivity main = home(true);
        click(main, id);
        return Robolectric.buildActivity(type, opened(main, type)).setup().get();
    }

    @Test
    public void homePageShowsTheUserPicturesAndLatestDocumentsAndRefreshes() {
        loginAs("1");
        MainIndexActivity main = home(true);
        assertEquals("张代理", text(main, R.id.homeUserName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeUserStatus).getVisibility());
        Banner banner = main.findViewById(R.id.homeBanner);
        // The banner's first child is its ViewPager. Its adapter appears once the pictures load,
        // and then it must hold two pages.
        waitFor("the banner", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Once the service pictures load, the two-picture row is hidden and the three-picture row
        // is shown.
        waitFor("the service pictures", () -> main.findViewById(R.id.ll_show_two_data).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_show_third_data).getVisibility());
        RecyclerView documents = main.findViewById(R.id.rv_document_list);
        assertEquals(2, documents.getAdapter().getItemCount());

        // A new document is added, and the refresh is called directly on the home fragment. The
        // list must then grow from two items to three, with the new one first.
        JsonObject doc = new JsonObject();
        doc.addProperty("typeId", "T1");
        doc.addProperty("title", "新品上线");
        doc.addProperty("createtime", "2099-01-01 09:00:00");
        server.store().add("informations", doc);
        NewHomeFragment fragment = homeFragment(main);
        fragment.onRefresh();
        waitFor("the refreshed documents", () -> documents.getAdapter().getItemCount() == 3);
        // The list is measured and laid out by hand so that its first row exists as a child to be
        // read.
        documents.measure(0, 0);
        documents.layout(0, 0, 1000, 3000);
        assertEquals("新品上线", ((TextView) documents.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Returns the first NewHomeFragment attached to main; if there is none, the test fails.
     */
    static NewHomeFragment homeFragment(MainIndexActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) {
                return (NewHomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void topPictureAndBannerOpenWhatTheirTypeSays() {
        loginAs("1");
        MainIndexActivity main = home(true);
        // The top picture gets its click listener only after its advertisement loads, so the tap
        // waits for it.
        waitFor("the top picture", () -> main.findViewById(R.id.iv_home_top_pic).hasOnClickListeners());
        click(main, R.id.iv_home_top_pic);
        opened(main, InviteFriendsActivity02.class);

        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.homeBanner)).getChildAt(0);
        waitFor("the banner pages", () -> pager.getChildCount() > 0);
        // Page 0 is selected without animation, and the looper is idled so the page's view is in
        // place before it is clicked.
        pager.setCurrentItem(0, false);
        idle();
        pager.getChildAt(0).performClick();
        Intent web = opened(main, WebURLActivity.class);
        assertEquals("展业守则", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/phoneMobile/sysConfigWeb?type=exhibition_rules"));

        // A top picture of the card-application type opens the card application.
        server.store().find("advertisements", "3").addProperty("type", 222);
        // A fresh home page is built so that the top picture reads advertisement 3's changed type.
        MainIndexActivity again = home(true);
        waitFor("the top picture", () -> again.findViewById(R.id.iv_home_top_pic).hasOnClickListeners());
        click(again, R.id.iv_home_top_pic);
        opened(again, HomeRecommendRegisterCardActivity.class);
    }

    @Test
    public void popUpNoticeShowsItsDetailAndClosesAndStaysAwayWithoutNotices() {
        JsonObject notice = new JsonObject();
        notice.addProperty("title", "系统维护通知");
        notice.addProperty("webUrl", "/phoneMobile/sysConfigWeb?type=notice_1");
        server.store().add("notices", notice);
        loginAs("1");
        MainIndexActivity main = start().get();
        // With a notice in the store, the pop-up is the screen that main starts, and next builds
        // it from that intent.
        HomeDialogActivity dialog = next(main, HomeDialogActivity.class);
        dialog.findViewById(R.id.iv_go_details).performClick();
        HomeDialogWebViewActivity detail = next(dialog, HomeDialogWebViewActivity.class);
        assertEquals("系统维护通知", text(detail, R.id.titleBarName));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.fullWebView)).getLastLoadedUrl()
                .endsWith("/phoneMobile/sysConfigWeb?type=notice_1"));
        // The close button finishes the pop-up.
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());

        // With the notice list emptied, a new home page must start no pop-up. waitForRequests lets
        // pending requests finish before every started intent is checked.
        server.store().list("notices").remove(0);
        MainIndexActivity again = home(true);
        waitFor("the documents", () -> ((RecyclerView) again.findViewById(R.id.rv_document_list)).getAdapter() != null);
        waitForRequests();
        for (Intent started; (started = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(HomeDialogActivity.class.getName()));
        }
    }

    @Test
    public void tilesOfAnUnverifiedUserOpenTheRealNameStep() {
        // User 2 is unverified, so the friend tile opens the real-name step with state 0. The -1
        // default would show up if the extra were missing.
        loginAs("2");
        MainIndexActivity main = home(true);
        click(main, R.id.homeFriend);
        Intent gate = opened(main, IsRealNameAuthenticationActivity.class);
        assertEquals(0, gate.getIntExtra("state", -1));
    }

    @Test
    public void aTileWorksAfterLoggingInFromTheHomePage() {
        // While logged out, the tile sends the user to login. After loginAs, the controller pauses
        // and resumes main so it reloads the user, and the same tile then opens invite friends.
        ActivityController<MainIndexActivity> controller = start();
        MainIndexActivity main = controller.get();
        idle();
        click(main, R.id.homeFriend);
        opened(main, LoginActivity.class);

        loginAs("1");
        controller.pause().resume();
        waitFor("the user", () -> text(main, R.id.homeUserName).length() > 0);
        click(main, R.id.homeFriend);
        opened(main, InviteFriendsActivity02.class);
    }

    @Test
    public void performanceTileOpensTeamAndPersonalPerformance() {
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.homeMall);
        Intent intent = opened(main, HomePerformanceManagerActivity.class);
        HomePerformanceManagerActivity entry = Robolectric.buildActivity(HomePerformanceManagerActivity.class, intent).setup().get();
        click(entry, R.id.ll_team_performance_entry);
        // Each entry tap is checked right away, so the next started intent is the one that tap
        // produced.
        assertEquals(PerformanceTeamListActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        click(entry, R.id.ll_person_performance_entry);
        assertEquals(PerformancePersonalListActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceTileOpensTheServicePhone() {
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ri_first);
        Intent service = opened(main, ServiceCallActivity.class);
        assertEquals("400-000-0000", service.getStringExtra("phone"));
    }
}
