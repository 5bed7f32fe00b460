/*
 * Drives the agents screens against the test server's data. The list test opens the screen from
 * the home tile, checks the one agent, searches by name, and follows the call button to the call
 * screen. The detail test first adds a transaction for user "2" dated now, then opens that agent's
 * detail and checks its figures and monthly rows. Both tests go through agents(), which holds back
 * until rows exist, so later view lookups find them.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.controller.home.view.HomePageTest;
import com.quarevio.paytool.controller.mine.view.ServiceCallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7, J8: my agents (list, search, call one) and one agent's figures and monthly volumes. */
@Config(qualifiers = "w360dp-h1600dp")
public class AgencyTest extends WorkTestCase {

    /** The agents screen as the home tile opens it (with no extras), once it lists them. */
    private static MyAgencyActivity agents(MyAgencyActivity agents) {
        // Waits for the text "未实名认证", which the first agent row shows; it is also the name the
        // detail screen shows for that agent.
        waitFor("agents", () -> withText(agents.myAgencyRV, "未实名认证") != null);
        return agents;
    }

    @Test
    public void agentsListSearchAndCall() {
        // Opened from the home page tile, so the activity gets whatever extras the tile passes,
        // not a hand-built intent.
        MyAgencyActivity agents = agents(HomePageTest.tile("1", R.id.ll_my_agency, MyAgencyActivity.class));
        assertEquals("1人", agents.myAgencyNum.getText().toString());
        // The list shows the phone masked and followed by the referral code, while the call intent
        // below carries the full number.
        assertEquals("[139****0001 (推荐码：DEF456)]", texts(agents.myAgencyRV, R.id.itemMyAgencyPhone).toString());

        // "王" matches no agent, so the empty view shows and the count drops to "0人".
        agents.querySNsearch.setText("王");
        agents.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("no match", () -> agents.myAgencyEmpty.getVisibility() == View.VISIBLE);
        assertEquals("0人", agents.myAgencyNum.getText().toString());
        agents.querySNsearch.setText("李下级");
        // Lets the text change settle before the search icon reads the field.
        idle();
        agents.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("the match", () -> agents.myAgencyRV.getVisibility() == View.VISIBLE);

        // Granted before the call button is pressed, since the path under test starts
        // ServiceCallActivity with this permission held.
        grant(Manifest.permission.CALL_PHONE);
        waitFor("the row", () -> agents.myAgencyRV.findViewById(R.id.itemMyAgencyCall) != null);
        agents.myAgencyRV.findViewById(R.id.itemMyAgencyCall).performClick();
        // Robolectric records the started intent instead of launching it, so its component and
        // extras can be read directly.
        Intent call = shadowOf(agents).getNextStartedActivity();
        assertEquals(ServiceCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("代理电话 13900000001", call.getStringExtra("title") + " " + call.getStringExtra("phone"));
    }

    @Test
    public void agentDetailShowsItsFiguresAndMonths() {
        // Dated now so the new transaction lands in the current month; the first month label is
        // now's first seven characters, e.g. "2024-06-12 10:00:00" gives "2024-06".
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The 88.5 here appears both as the agent's total "¥ 88.50" and as the newest month's raw
        // amount "88.5".
        server.store().add("transactions", new JsonParser().parse("{'userId': '2', 'machineTypeId': 1, 'shopName': '李下级商户',"
                + " 'tradeDate': '" + now + "', 'tradeAmount': '88.5'}").getAsJsonObject());
        loginAs("1");
        // Built directly after loginAs("1") instead of through the tile; the list still has to
        // fill before the row can be clicked.
        MyAgencyActivity agents = agents(Robolectric.buildActivity(MyAgencyActivity.class).setup().get());
        agents.myAgencyRV.findViewById(R.id.itemMyAgency).performClick();
        MyAgencyDeatilActivity detail = next(agents, MyAgencyDeatilActivity.class);
        assertEquals("未实名认证", text(detail, R.id.agencyName));
        assertEquals("编号：A00002", text(detail, R.id.agencyNumber));
        waitFor("figures", () -> "¥ 88.50".equals(text(detail, R.id.agencyTransactionMoney)));
        assertEquals("0", text(detail, R.id.agencyMerchantNum));
        waitFor("months", () -> texts(detail.myAgencyRV, R.id.myAgencyDeatilTime).size() == 3);
        // Newest month first, followed by 2024-05 and 2024-04 from the server's existing data for
        // this agent.
        assertEquals("[" + now.substring(0, 7) + ", 2024-05, 2024-04]", texts(detail.myAgencyRV, R.id.myAgencyDeatilTime).toString());
        assertEquals("[88.5, 2500.0, 1000.0]", texts(detail.myAgencyRV, R.id.myAgencyDeatilMoney).toString());
    }
}
