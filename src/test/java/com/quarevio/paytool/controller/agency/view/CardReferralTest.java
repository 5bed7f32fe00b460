/*
 * Exercises the card-referral screen reached from the home page's third tile, one test per area:
 * the bank list and application form, the promotion web page and its JavaScript bridge, the
 * follow-up list and bills tabs, and the earnings list with its detail. Every test starts from
 * cardScreen, which logs in as user "1" and builds the screen from the intent the home page
 * started, so the extras are the ones the app itself set. Tabs are switched through selectTab and
 * lists are read through list, which waits for rows because their data arrives from the test
 * server.
 */
package com.quarevio.paytool.controller.agency.view;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.home.view.HomeRecommendCardFollowUpActivity;
import com.quarevio.paytool.controller.home.view.WriteBankMessageActivity;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static com.quarevio.paytool.controller.home.view.HomePageTest.home;
import static com.quarevio.paytool.controller.home.view.HomePageTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card referral from the home tile "办卡咨询": apply (C1), promote (C2), track (C3) and earnings (C4). */
public class CardReferralTest extends AppTestCase {

    /**
     * Builds the screen from the intent the home tile started rather than a blank one, so the
     * title extra checked here is the one the screen runs with.
     */
    private static HomeRecommendRegisterCardActivity cardScreen() {
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ri_third);
        Intent intent = opened(main, HomeRecommendRegisterCardActivity.class);
        assertEquals("推荐办卡", intent.getStringExtra("title"));
        return Robolectric.buildActivity(HomeRecommendRegisterCardActivity.class, intent).setup().get();
    }

    /**
     * Waits for an adapter and at least one child, since rows appear only after the server's
     * answer is handled; returning earlier would leave getChildAt(0) null.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor("the list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Clicks the view that holds the tab's custom view, so TabLayout selects the tab as a tap
     * would; idle() then runs the queued fragment change before the test reads it.
     */
    private static void selectTab(HomeRecommendRegisterCardActivity card, int index) {
        ((View) card.tabLayout.getTabAt(index).getCustomView().getParent()).performClick();
        idle();
    }

    @Test
    public void applyingForACardChecksTheFormAndOpensTheBanksPage() {
        HomeRecommendRegisterCardActivity card = cardScreen();
        // Fragment 0 is the apply page; its bank grid holds two banks, and tapping the first opens
        // the form titled with that bank.
        RecyclerView banks = list(card.getSupportFragmentManager().getFragments().get(0).getView(), R.id.gv_winning_bank);
        assertEquals(2, banks.getAdapter().getItemCount());
        banks.getChildAt(0).performClick();
        Intent intent = opened(card, WriteBankMessageActivity.class);
        WriteBankMessageActivity form = Robolectric.buildActivity(WriteBankMessageActivity.class, intent).setup().get();
        assertEquals("工商银行", text(form, R.id.titleBarName));

        ((EditText) form.findViewById(R.id.edt_user_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.bankcardID)).setText("1101051990");
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("13700000009");
        // A ten-character ID number is refused with a toast before anything is sent.
        click(form, R.id.next);
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.bankcardID)).setText("11010519900307123X");
        click(form, R.id.next);
        // A valid form opens the bank's application page in WebURLActivity and closes itself; the
        // store then holds exactly one application for this phone and bank code with status "1".
        Intent bank = opened(form, WebURLActivity.class);
        assertEquals("https://creditcard.icbc.example/apply", bank.getStringExtra("url"));
        assertTrue(form.isFinishing());
        assertEquals(1, server.store().filter("creditApplications", o -> Store.str(o, "phone").equals("13700000009")
                && Store.str(o, "bankCode").equals("ICBC") && Store.str(o, "status").equals("1")).size());
    }

    @Test
    public void promotionPostersAreSavedWithTheQrCodeAndShared() throws Exception {
        // Saving a poster writes to external storage, so both storage permissions are granted
        // first.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeRecommendRegisterCardActivity card = cardScreen();
        selectTab(card, 2);
        assertEquals("推广", text(card, R.id.titleBarName));
        WebView page = card.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.webViewURL);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/H5/tuiguang.html?type=0"));
        // The page's "AndroidJs" bridge is read from the shadow and its methods are invoked by
        // reflection, as the page's JavaScript would call them.
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidJs");

        // Saving poster index 0 writes one file into the agency folder of the public pictures
        // directory and toasts success.
        bridge.getClass().getMethod("saveImage", int.class).invoke(bridge, 0);
        waitFor("the saved poster", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "agency").listFiles();
        assertEquals(1, saved.length);

        click(card, R.id.titleBarShare);
        // Share first asks the page which poster is selected by loading a javascript: URL; the
        // page would answer through getSelectIndex, so the test calls it with 0 to bring up the
        // share board with its three items.
        assertEquals("javascript:getIndexForAndroid()", shadowOf(page).getLastLoadedUrl());
        bridge.getClass().getMethod("getSelectIndex", int.class).invoke(bridge, 0);
        waitFor("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
    }

    @Test
    public void referredApplicationsAreTrackedByStatusAndProgress() {
        HomeRecommendRegisterCardActivity card = cardScreen();
        // titleBarQueryJINDU opens the follow-up list, whose row count must equal every
        // application of user "1" in the store.
        click(card, R.id.titleBarQueryJINDU);
        HomeRecommendCardFollowUpActivity followUp = Robolectric.buildActivity(HomeRecommendCardFollowUpActivity.class,
                opened(card, HomeRecommendCardFollowUpActivity.class)).setup().get();
        RecyclerView applications = list(followUp.getWindow().getDecorView(), R.id.loadMoreRecyclerView);
        assertEquals(server.store().filter("creditApplications", o -> Store.str(o, "userId").equals("1")).size(),
                applications.getAdapter().getItemCount());
        View last = applications.getChildAt(applications.getChildCount() - 1);
        assertEquals("招商银行", ((TextView) last.findViewById(R.id.cardName)).getText().toString());
        assertEquals("申请成功", ((TextView) last.findViewById(R.id.inquireSchedule)).getText().toString());

        selectTab(card, 3);
        Fragment bills = card.getSupportFragmentManager().getFragments().get(3);
        TabLayout statuses = bills.getView().findViewById(R.id.tablayout);
        // The bills fragment builds its four status tabs from the server's answer, so the test
        // waits for them; the third tab's title carries the count "(1)".
        waitFor("the status counts", () -> statuses.getTabCount() == 4);
        assertEquals("(1)", ((TextView) statuses.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        List<Fragment> pages = bills.getChildFragmentManager().getFragments();
        // The third status page lists the approved application; tapping its schedule field opens
        // the bank's progress page in WebURLActivity.
        View approved = list(pages.get(2).getView(), R.id.billRV).getChildAt(0);
        assertEquals("招商银行", ((TextView) approved.findViewById(R.id.cardName)).getText().toString());
        approved.findViewById(R.id.inquireSchedule).performClick();
        assertEquals("https://card.example/#/progress", opened(card, WebURLActivity.class).getStringExtra("url"));
    }

    @Test
    public void earningsListOpensAnEarningsDetail() {
        HomeRecommendRegisterCardActivity card = cardScreen();
        selectTab(card, 3);
        // On the fourth tab the query button is shown, and it opens the earnings list with
        // dateType "1".
        assertEquals(View.VISIBLE, card.findViewById(R.id.titleBarQuery).getVisibility());
        click(card, R.id.titleBarQuery);
        Intent intent = opened(card, EarningsListActivity.class);
        assertEquals("1", intent.getStringExtra("dateType"));
        EarningsListActivity earnings = Robolectric.buildActivity(EarningsListActivity.class, intent).setup().get();
        View row = list(earnings.getWindow().getDecorView(), R.id.billRV).getChildAt(0);
        // Earnings show a plus sign and two decimals.
        assertEquals("+80.00", ((TextView) row.findViewById(R.id.cardMoney)).getText().toString());
        row.findViewById(R.id.creditScoreDetail).performClick();
        EarningsDetailActivity detail = Robolectric.buildActivity(EarningsDetailActivity.class,
                opened(earnings, EarningsDetailActivity.class)).setup().get();
        // The detail loads through its own request, so the test waits until the number field is
        // filled before reading the description.
        waitFor("the detail", () -> text(detail, R.id.number).equals("CS202405100001"));
        assertEquals("招商银行办卡奖励", text(detail, R.id.describe));
    }
}
