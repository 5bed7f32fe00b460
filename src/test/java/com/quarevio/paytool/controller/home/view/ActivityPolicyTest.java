/*
 * Drives the activity-policy screens end to end under Robolectric against the test server's store.
 * The helper activities logs a user in, opens the activity list from the home tile and taps its
 * first row. Each test then builds the next screen from the intent the previous one started. The
 * first test edits a downline's policy, runs into the reward cap and the rate floor, and reads the
 * saved record back from the store. The second test logs in a copied user and checks that he gets
 * a toast and that the details screen is never started. Store edits come before the screen that
 * reads them is opened.
 */
package com.quarevio.paytool.controller.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.quarevio.paytool.controller.home.view.HomePageTest.home;
import static com.quarevio.paytool.controller.home.view.HomePageTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** H9: an agent sets a direct downline's activity policy within his own caps. */
public class ActivityPolicyTest extends AppTestCase {

    /**
     * Logs in as userId, opens the list from the car-insurance tile and taps the first row. The
     * row's started intent is left pending, so the caller picks it up with opened.
     */
    private static HomeCarInsuranceActivity activities(String userId) {
        loginAs(userId);
        MainIndexActivity main = home(true);
        click(main, R.id.homeCarInsurance);
        HomeCarInsuranceActivity list = Robolectric.buildActivity(HomeCarInsuranceActivity.class,
                opened(main, HomeCarInsuranceActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.loadMoreRecyclerView);
        // The wait needs exactly three items and at least one attached child, because
        // getChildAt(0) on an empty RecyclerView returns null and the tap would fail.
        waitFor("the activities", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.ll_click_all).performClick();
        return list;
    }

    /**
     * Waits until more than index rows are attached, so getChildAt(index) returns a bound row;
     * index 1, for example, needs two rows laid out.
     */
    private static View row(Activity a, int list, int index) {
        RecyclerView rows = a.findViewById(list);
        waitFor("the rows", () -> rows.getChildCount() > index);
        return rows.getChildAt(index);
    }

    @Test
    public void agentSetsADownlinesPolicyWithinHisCaps() {
        // Removing endTime from activity 1 before the list loads makes its time row show the
        // no-time text asserted next.
        server.store().find("activities", "1").remove("endTime");
        HomeCarInsuranceActivity list = activities("1");
        assertEquals("活动时间：暂无", ((TextView) row(list, R.id.loadMoreRecyclerView, 0).findViewById(R.id.tv_time_horizon)).getText().toString());
        CarInsuranceDetailsActivity details = Robolectric.buildActivity(CarInsuranceDetailsActivity.class,
                opened(list, CarInsuranceDetailsActivity.class)).setup().get();
        EditText reward = details.findViewById(R.id.tv_activationAmountReward);
        // The reward field first holds the agent's own value, 60, which is also the cap named by
        // the toast below. The save button stays invisible while no downline is picked.
        waitFor("the own policy", () -> reward.getText().toString().equals("60"));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.titleBarRecord).getVisibility());

        // The title tap starts the agent list. That list is built from its intent, and tapping its
        // first row sets a result. receiveResult hands that result back to details the way
        // onActivityResult would.
        click(details, R.id.titleBarName);
        Intent pick = opened(details, CarInsuranceAgencyListActivity.class);
        CarInsuranceAgencyListActivity agents = Robolectric.buildActivity(CarInsuranceAgencyListActivity.class, pick).setup().get();
        RecyclerView agentRows = ((MagicRefreshLayout) agents.findViewById(R.id.magicRefreshLayout)).getLoadMoreRecyclerView();
        waitFor("the downlines", () -> agentRows.getChildCount() > 0);
        agentRows.getChildAt(0).findViewById(R.id.ll_show_data).performClick();
        shadowOf(details).receiveResult(pick, shadowOf(agents).getResultCode(), shadowOf(agents).getResultIntent());
        assertEquals("未实名", text(details, R.id.titleBarName));
        // The save button becomes visible only once the picked downline's policy has loaded.
        waitFor("the downline's blank policy", () -> details.findViewById(R.id.titleBarRecord).getVisibility() == View.VISIBLE);

        // 120 exceeds the cap of 60, so the field is cleared and the toast names the cap. 50 is
        // within the cap and stays.
        reward.setText("120");
        assertEquals("", reward.getText().toString());
        assertEquals("激活奖励不能高于60,请重新输入", ShadowToast.getTextOfLatestToast());
        reward.setText("50");
        ((EditText) row(details, R.id.rv_policy, 0).findViewById(R.id.tv_the_bonusgiven)).setText("40");
        ((EditText) row(details, R.id.rv_policy, 1).findViewById(R.id.tv_the_bonusgiven)).setText("70");
        EditText rate = row(details, R.id.rv_rule_list, 0).findViewById(R.id.tv_rate);
        // A rate of 0.5 is below the 0.55 floor quoted by the dialog, so the save stops at that
        // dialog. The dialog is dismissed before the rate is changed and saved again.
        rate.setText("0.5");
        ((EditText) details.findViewById(R.id.tv_the_reward_fen_run)).setText("8");
        click(details, R.id.titleBarRecord);
        assertEquals("贷记卡填写价格应大于或等于0.55",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // 0.58 meets the floor, so this save goes through and the details screen finishes.
        rate.setText("0.58");
        click(details, R.id.titleBarRecord);
        waitFor("the save", details::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The saved record is looked up by the downline's userId, 2. Each edit is then checked at
        // its nested place: the reward on the first product policy, the second rule's reward
        // money, the first distribution rule's cost rate and the top-level field filled from the
        // last text box.
        JsonObject saved = server.store().filter("activityPolicies", o -> Store.str(o, "userId").equals("2")).get(0);
        JsonObject policy = saved.getAsJsonArray("productPolicys").get(0).getAsJsonObject();
        assertEquals("50", Store.str(policy, "activationAmountReward"));
        assertEquals("70", Store.str(policy.getAsJsonArray("productRulesConfigs").get(1).getAsJsonObject(), "rewardMoney"));
        assertEquals("0.58", Store.str(saved.getAsJsonArray("distributionRules").get(0).getAsJsonObject()
                .getAsJsonArray("distributionRuleConfigs").get(0).getAsJsonObject(), "costRate"));
        assertEquals("8", Store.str(saved, "rewardMoneyOr"));
    }

    @Test
    public void anAgentWithoutAPolicyIsToldToAskHisUpline() {
        // A deep copy of user 1, so the store entry of user 1 is left untouched while user 9 gets
        // his own id and name.
        JsonObject agent = server.store().find("users", "1").deepCopy();
        agent.addProperty("id", "9");
        agent.addProperty("nickName", "王无政策");
        server.store().add("users", agent);
        HomeCarInsuranceActivity list = activities("9");
        // The toast is shown after the list loads, so the test polls for it rather than reading it
        // once.
        waitFor("the answer", () -> "请联系上级代理商，您活动规则未配置".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请联系上级代理商，您活动规则未配置", ShadowToast.getTextOfLatestToast());
        // Drains every intent the list started and fails if any of them targets the details
        // screen.
        for (Intent i = shadowOf(list).getNextStartedActivity(); i != null; i = shadowOf(list).getNextStartedActivity()) {
            assertNotEquals(CarInsuranceDetailsActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
