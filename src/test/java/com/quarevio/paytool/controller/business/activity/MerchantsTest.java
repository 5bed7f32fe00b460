/*
 * Tests the merchant list of one brand, its filter screen and the brand-specific detail screens,
 * on a 360 by 1600 dp screen. moreMerchants adds one brand and six merchants to the shared store
 * once for the class; merchantsOf logs in as "1" and builds the list screen from the name and
 * brand id extras, and names reads each row's merchant-name text. The filter is built from the
 * intent the list started for a result, and its result code and intent are passed back with
 * receiveResult, as Android would deliver them.
 */
package com.quarevio.paytool.controller.business.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.professionalwork.view.MyKuaiQianDetailActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5, J6: my merchants of a brand (search, sort, filter) and a merchant's detail by brand. */
@Config(qualifiers = "w360dp-h1600dp")
public class MerchantsTest extends WorkTestCase {

    @BeforeClass
    public static void moreMerchants() {
        // Passed merchants (status 1) beside the seed's, of the brands whose details differ.
        add("machineTypes", "{'id': 4, 'name': '示例快钱'}");
        add("merchants", "{'userId': '1', 'machineTypeId': 1, 'companyName': '东城面馆', 'mercNo': 'M0003', 'status': 1, 'busType': 0, 'createtime': '2024-06-01 08:00:00'}");
        add("merchants", "{'userId': '1', 'machineTypeId': 1, 'companyName': '西城商行', 'mercNo': 'M0004', 'status': 1, 'busType': 1, 'createtime': '2024-03-15 08:00:00'}");
        add("merchants", "{'userId': '1', 'machineTypeId': 2, 'companyName': '海淀书店', 'linkName': '钱七', 'phone': '13700000005', 'applicantCard': '110101199202021234', 'status': 1, 'rate': 0.6, 'createtime': '2024-05-01 08:00:00'}");
        add("merchants", "{'userId': '1', 'machineTypeId': 4, 'companyName': '丰台超市', 'linkName': '孙八', 'phone': '13700000006', 'applicantCard': '110101199303031234', 'status': 1, 'createtime': '2024-05-02 08:00:00'}");
        add("merchants", "{'userId': '1', 'machineTypeId': 5, 'companyName': '通州商贸', 'status': 1, 'createtime': '2024-05-03 08:00:00'}");
        add("merchants", "{'userId': '2', 'machineTypeId': 2, 'companyName': '下级的店', 'status': 1, 'createtime': '2024-05-04 08:00:00'}");
    }

    /**
     * Parses the single-quoted JSON with Gson's lenient JsonParser and appends it to the named
     * store list, returning the store's result.
     */
    private static JsonObject add(String list, String json) {
        return server.store().add(list, new JsonParser().parse(json).getAsJsonObject());
    }

    /** The merchant-management screen opens a brand's merchants with its name and id. */
    private static MyMerchantNewSecondScrollActivity merchantsOf(String name, String machineTypeId) {
        loginAs("1");
        Intent intent = new Intent().putExtra("name", name).putExtra("machineTypeId", machineTypeId);
        return Robolectric.buildActivity(MyMerchantNewSecondScrollActivity.class, intent).setup().get();
    }

    private static List<String> names(MyMerchantNewSecondScrollActivity list) {
        return texts(list.mRecyclerView, R.id.itemMyMerchantName);
    }

    @Test
    public void merchantsOfABrandSearchSortAndFilter() {
        // Brand "1" lists busType 0 merchants only by default, newest first: the added one, then
        // the seed's.
        MyMerchantNewSecondScrollActivity list = merchantsOf("示例POS", "1");
        assertEquals("示例POS", list.mTitleView.getText().toString());
        // Personal merchants (busType 0) only, latest first.
        waitFor("merchants", () -> names(list).toString().equals("[东城面馆, 朝阳便利店]"));
        // The rank button reverses the date order.
        list.findViewById(R.id.myTransactionRank).performClick();
        waitFor("oldest first", () -> names(list).toString().equals("[朝阳便利店, 东城面馆]"));

        // Each key change is followed by idle() before the search tap so the new text is in place;
        // an empty key brings both merchants back.
        list.mQueryKeyView.setText("朝阳");
        idle();
        list.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("the search", () -> names(list).toString().equals("[朝阳便利店]"));
        list.mQueryKeyView.setText("");
        idle();
        list.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("all again", () -> names(list).size() == 2);

        idle();
        list.findViewById(R.id.myTransactionFiltrate).performClick();
        // The filter is started for a result; the test builds it from that same intent and later
        // feeds its result back to the list.
        Intent filterIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        MyNewMerchantFiltrateActivity filter = Robolectric.buildActivity(MyNewMerchantFiltrateActivity.class, filterIntent).setup().get();
        // Choosing the business type narrows the list to the busType 1 merchant.
        withText(filter.mMerchantTypeView, "商户版").performClick();
        filter.findViewById(R.id.base_tv_confrim).performClick();
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor("business merchants", () -> names(list).toString().equals("[西城商行]"));
    }

    @Test
    public void filterRefusesReversedRatesAndResets() {
        loginAs("1");
        // As the list passes its current choices back in.
        Intent intent = new Intent().putExtra("machineTypeId", "1").putExtra("authentTimeStart", "2024-04-01")
                .putExtra("authentTimeEnd", "2024-05-31").putExtra("busType", "1")
                .putExtra("smallRate", "0.6").putExtra("bigRate", "0.5");
        // The filter shows the choices passed in; with smallRate 0.6 above bigRate 0.5, confirm is
        // refused with a toast and the screen stays open.
        MyNewMerchantFiltrateActivity filter = Robolectric.buildActivity(MyNewMerchantFiltrateActivity.class, intent).setup().get();
        assertEquals("2024-04-01", filter.mStartTimeView.getText().toString());
        filter.findViewById(R.id.base_tv_confrim).performClick();
        assertTrue(ShadowToast.showedToast("最大费率不可选择比0.6小的费率"));
        assertFalse(filter.isFinishing());

        idle();
        // Reset clears the choices; a confirm then returns code 1 with busType "0", empty dates
        // and rates and the brand id kept, which joins to "0|||||1".
        filter.findViewById(R.id.btn_reset).performClick();
        assertEquals("", filter.rateSmallTextView.getText().toString());
        idle();
        filter.findViewById(R.id.base_tv_confrim).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(1, shadowOf(filter).getResultCode());
        assertEquals("0|||||1", result.getStringExtra("busType") + "|" + result.getStringExtra("authentTimeStart") + "|"
                + result.getStringExtra("authentTimeEnd") + "|" + result.getStringExtra("smallRate") + "|"
                + result.getStringExtra("bigRate") + "|" + result.getStringExtra("machineTypeId"));
    }

    @Test
    public void aMerchantOpensTheDetailOfItsBrand() {
        // Brand "2" rows open MyMerchantDetailActivity, which masks the ID number to its first and
        // last four digits and the phone to its first three and last four, and shows the rate with
        // a percent sign.
        MyMerchantNewSecondScrollActivity heiFu = merchantsOf("示例电签", "2");
        waitFor("merchants", () -> withText(heiFu.mRecyclerView, "海淀书店") != null);
        ((View) withText(heiFu.mRecyclerView, "海淀书店").getParent()).performClick();
        MyMerchantDetailActivity detail = next(heiFu, MyMerchantDetailActivity.class);
        waitFor("the detail", () -> "海淀书店".equals(text(detail, R.id.agencyName)));
        assertEquals("1101**********1234", text(detail, R.id.myMerchantDetailIDCard));
        assertEquals("137****0005", text(detail, R.id.myMerchantDetailPhone));
        assertEquals("0.6%", text(detail, R.id.myMDfee));

        // Brand "4" rows open MyKuaiQianDetailActivity with the contact, brand name and
        // authentication time.
        MyMerchantNewSecondScrollActivity kuaiQian = merchantsOf("示例快钱", "4");
        waitFor("merchants", () -> withText(kuaiQian.mRecyclerView, "丰台超市") != null);
        ((View) withText(kuaiQian.mRecyclerView, "丰台超市").getParent()).performClick();
        MyKuaiQianDetailActivity kq = next(kuaiQian, MyKuaiQianDetailActivity.class);
        waitFor("the detail", () -> withText(kq.getWindow().getDecorView(), "丰台超市") != null);
        assertTrue(texts(kq.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("孙八", "示例快钱", "认证时间：2024-05-02 08:00:00")));

        MyMerchantNewSecondScrollActivity other = merchantsOf("示例钱宜宝", "5");
        waitFor("merchants", () -> withText(other.mRecyclerView, "通州商贸") != null);
        ((View) withText(other.mRecyclerView, "通州商贸").getParent()).performClick();
        // Brand "5" rows start MyMerchantDetail02Activity; only the started intent is checked.
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(MyMerchantDetail02Activity.class.getName(), next.getComponent().getClassName());
    }
}
