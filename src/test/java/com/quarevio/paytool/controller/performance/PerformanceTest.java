/*
 * Tests the performance screens reached from the home tile: the figures for a picked date range
 * and the drill-downs they open. open logs in as user 1, builds the performance home screen, taps
 * an entry and returns the screen it started; the team screen is a subclass of the personal one,
 * so the same helpers fit both. pick sets the year, month and day wheels of a date dialog and
 * confirms it. may2024 picks a full month, queries, and waits for the expected total. rows lays
 * out a list off-screen and returns all of its texts in view-tree order, so whole rows can be
 * compared as one string.
 */
package com.quarevio.paytool.controller.performance;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.home.view.HomePerformanceManagerActivity;
import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalListActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamBusinessesActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamHaiFuTraditionalPersonalActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamListActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamNewAgentActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamTotalTransactionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * P1-P4: the agent's performance for a date range (Home -> 业绩管理 -> 个人业绩) and its drill-downs,
 * counted by the stand-in from its seed: in May 2024 the agent and his downline made 24000.50 (示例POS
 * 16000.50 by 刷卡/云闪付/扫码, 示例电签 8000), one merchant (示例电签) and one agent (user 2) are new.
 */
public class PerformanceTest extends AppTestCase {

    /** Opens 个人业绩 from the performance screen of the home tile. */
    private static PerformancePersonalListActivity openPersonal() {
        return open(R.id.ll_person_performance_entry, PerformancePersonalListActivity.class);
    }

    /** Opens the entry of the performance screen of the home tile. */
    private static <T extends PerformancePersonalListActivity> T open(int entry, Class<T> type) {
        // Logging in happens before the screen is built, so its first request already has the
        // user.
        loginAs("1");
        HomePerformanceManagerActivity home = Robolectric.buildActivity(HomePerformanceManagerActivity.class).setup().get();
        home.findViewById(entry).performClick();
        return next(home, type);
    }

    /** Picks a day in the date dialog that the field opens and confirms it. */
    private static void pick(PerformancePersonalListActivity screen, int field, int... ymd) {
        screen.findViewById(field).performClick();
        idle();
        // The dialog the field just opened is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The first three wheels in tree order are taken as year, month and day.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        // ymd must hold at least three values, or indexing it throws.
        for (int i = 0; i < 3; i++) {
            // Setting the value directly moves each wheel without any scroll.
            wheels.get(i).setValue(ymd[i]);
        }
        dialog.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /** Personal performance queried for May 2024, its figures shown. */
    private static PerformancePersonalListActivity may2024() {
        return may2024(openPersonal());
    }

    private static <T extends PerformancePersonalListActivity> T may2024(T screen) {
        // Start and end both fall inside one month, so the query covers all of it.
        pick(screen, R.id.tv_start_time, 2024, 5, 1);
        pick(screen, R.id.tv_end_time, 2024, 5, 31);
        screen.findViewById(R.id.iv_query).performClick();
        // The total only changes once the query's answer is shown.
        waitFor("the May figures", () -> "24000.50元".equals(text(screen, R.id.transactionTotal)));
        return screen;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // Pre-order: a view is added before its children, so texts keep the order in which they
        // appear in a row.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The texts of the list's rows, laid out. */
    private static List<String> rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.loadMoreRecyclerView);
        // The list has no window, so it is measured and laid out at an exact 1080 x 4000 for its
        // rows to be created; that height holds every row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<TextView> views = new ArrayList<>();
        collect(list, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    @Test
    public void personalFiguresForAPickedRange() {
        PerformancePersonalListActivity screen = may2024();
        // The start field shows the picked day.
        assertEquals("2024-05-01", text(screen, R.id.tv_start_time));
        assertEquals("1个", text(screen, R.id.merchantNum));
        assertEquals("1个", text(screen, R.id.agentNum));
    }

    /** P5: 团队业绩 is the same list screen; the figures count the agent's team. */
    @Test
    public void teamTileShowsTheTeamsFigures() {
        PerformanceTeamListActivity team = may2024(open(R.id.ll_team_performance_entry, PerformanceTeamListActivity.class));
        // The team screen counts one new agent in the range.
        assertEquals("1个", text(team, R.id.agentNum));
    }

    @Test
    public void anEmptyPeriodShowsZeroesAndEmptyPages() {
        PerformancePersonalListActivity screen = openPersonal();
        // Without a pick, the screen queries yesterday, which has no activity.
        waitFor("the figures of yesterday", () -> "0.00元".equals(text(screen, R.id.transactionTotal)));
        assertEquals("0个", text(screen, R.id.merchantNum));
        screen.findViewById(R.id.rl_go_transaction_details).performClick();
        PerformanceTeamTotalTransactionsActivity totals = next(screen, PerformanceTeamTotalTransactionsActivity.class);
        // With nothing to list, the list is hidden and the empty view is shown.
        waitFor("the list hidden", () -> totals.findViewById(R.id.loadMoreRecyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, totals.findViewById(R.id.fl_show_empty).getVisibility());
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        PerformancePersonalListActivity screen = may2024();
        // Moves the start past the end that is still set.
        pick(screen, R.id.tv_start_time, 2024, 6, 1);
        screen.findViewById(R.id.iv_query).performClick();
        idle();
        // The query is refused with a toast, and the figures from the previous query stay.
        assertEquals("结束时间不可选择2024-06-01之前的日期", ShadowToast.getTextOfLatestToast());
        assertEquals("24000.50元", text(screen, R.id.transactionTotal));
    }

    @Test
    public void transactionTotalsByBrandThenByPayType() {
        PerformancePersonalListActivity screen = may2024();
        screen.findViewById(R.id.rl_go_transaction_details).performClick();
        PerformanceTeamTotalTransactionsActivity totals = next(screen, PerformanceTeamTotalTransactionsActivity.class);
        waitFor("the brands", () -> !rows(totals).isEmpty());
        assertEquals("2024-05-01至2024-05-31", text(totals, R.id.tv_choose_time));
        assertTrue(text(totals, R.id.tv_money_number).contains("24000.50"));
        // The brand totals add up to the overall total: 16000.50 + 8000.00 = 24000.50.
        assertEquals("[示例POS, 16000.50元, 查看详情, 示例电签, 8000.00元, 查看详情]", rows(totals).toString());

        // findViewById returns the first match in the tree, so this opens the first brand's
        // details.
        totals.findViewById(R.id.ll_to_details).performClick();
        PerformanceTeamHaiFuTraditionalPersonalActivity byPayType = next(totals, PerformanceTeamHaiFuTraditionalPersonalActivity.class);
        assertEquals("示例POS", text(byPayType, R.id.titleBarName));
        waitFor("the pay types", () -> !rows(byPayType).isEmpty());
        // The pay types add up to that brand's total: 12000.50 + 3000.00 + 1000.00 = 16000.50.
        assertEquals("[刷卡, 12000.50元, 云闪付, 3000.00元, 扫码, 1000.00元]", rows(byPayType).toString());
    }

    @Test
    public void newAgentsAreListedAndSearched() {
        PerformancePersonalListActivity screen = may2024();
        screen.findViewById(R.id.rv_new_agent).performClick();
        PerformanceTeamNewAgentActivity agents = next(screen, PerformanceTeamNewAgentActivity.class);
        waitFor("the new agents", () -> !rows(agents).isEmpty());
        // The new agent is shown with a masked phone number and the referral code, and has no
        // agents or merchants.
        assertEquals("[未实名认证, 139****0001 (推荐码：DEF456), 代理数：0个, 商户数：0个]", rows(agents).toString());

        ((EditText) agents.findViewById(R.id.querySNsearch)).setText("张");
        // The only new agent does not match the search text, so the list comes back empty.
        agents.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("no agent found", () -> agents.findViewById(R.id.fl_show_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newMerchantsByBrand() {
        PerformancePersonalListActivity screen = may2024();
        screen.findViewById(R.id.rv_new_business).performClick();
        PerformanceTeamBusinessesActivity merchants = next(screen, PerformanceTeamBusinessesActivity.class);
        waitFor("the brands", () -> !rows(merchants).isEmpty());
        // One brand gained one merchant in the range.
        assertEquals("[示例电签, 1个]", rows(merchants).toString());
    }
}
