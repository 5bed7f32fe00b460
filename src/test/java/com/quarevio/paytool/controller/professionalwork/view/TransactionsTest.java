/*
 * Drives a brand's transaction list and its filter screen. The list test loads three transactions,
 * reverses their order, searches, then makes a full filter round trip: it rebuilds the filter from
 * the intent the list started, picks options, and hands the filter's result back to the list with
 * receiveResult. The filter test builds the filter straight from KEYS and a value array. It checks
 * which options are highlighted in color13, that reset clears them, and which extras come back.
 * filter() and result() both rely on KEYS for the order of values.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J9: a brand's transactions (totals, search, sort, filter) and the filter's reset. */
@Config(qualifiers = "w360dp-h1600dp")
public class TransactionsTest extends WorkTestCase {

    /**
     * filter() and result() both walk these names in this order. Callers of filter() pass one
     * value per name in the same order; extra values are ignored, and too few throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {"machineTypeId", "authentTimeStart", "authentTimeEnd", "depositTrade", "cardType",
            "busType", "settleWay", "payType", "device_type"};

    private static String amounts(TransactionManagementNewActivity list) {
        // Compared as the List's toString form, e.g. "[¥ 99.00, ¥ 560.50, ¥ 128.00]".
        return texts(list.mRecyclerView, R.id.itemMyTransactionMoney).toString();
    }

    /** The filter as the transaction list opens it (request and type 3, its current choices). */
    private static FiltrateNewActivity filter(String... values) {
        // The filter returns this type as its result code; the reset test expects 3.
        Intent intent = new Intent().putExtra("type", 3);
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        return Robolectric.buildActivity(FiltrateNewActivity.class, intent).setup().get();
    }

    private static String result(FiltrateNewActivity filter) {
        StringBuilder sb = new StringBuilder();
        for (String key : KEYS) {
            // A missing extra is appended as "null", so an absent key shows up in the compared
            // string. With "2" and eight empty values the result is "2|||||||||", and callers
            // strip the last '|'.
            sb.append(shadowOf(filter).getResultIntent().getStringExtra(key)).append('|');
        }
        return sb.toString();
    }

    private static boolean chosen(RecyclerView grid, String option) {
        // An option counts as chosen only when it is drawn in color13.
        return withText(grid, option).getCurrentTextColor() == ContextCompat.getColor(grid.getContext(), R.color.color13);
    }

    @Test
    public void transactionsOfABrandTotalsSearchSortAndFilter() {
        loginAs("1");
        // The transaction-management screen opens a brand with its name and id.
        Intent intent = new Intent().putExtra("name", "示例电签").putExtra("machineTypeId", "2");
        TransactionManagementNewActivity list = Robolectric.buildActivity(TransactionManagementNewActivity.class, intent).setup().get();
        // 99.00 + 560.50 + 128.00 = 787.50 over 3 rows, matching the totals below.
        waitFor("transactions", () -> amounts(list).equals("[¥ 99.00, ¥ 560.50, ¥ 128.00]"));
        assertEquals("交易总金额： 787.50 元", list.mAggregateAmountView.getText().toString());
        assertEquals("交易总笔数： 3 笔", list.mTotalTransactionView.getText().toString());
        // Row 1 is the 560.50 transaction.
        assertEquals("卡类型：贷记卡     交易类型：消费", texts(list.mRecyclerView, R.id.itemMyTranCardType).get(1));

        // The rank button reverses the order, oldest first.
        list.findViewById(R.id.myTransactionRank).performClick();
        waitFor("oldest first", () -> amounts(list).equals("[¥ 128.00, ¥ 560.50, ¥ 99.00]"));
        list.mQueryKeyView.setText("8866");
        idle();
        list.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("the search", () -> amounts(list).equals("[¥ 560.50]"));
        // An empty search brings back every row in the reversed order, so the sort survives the
        // search.
        list.mQueryKeyView.setText("");
        idle();
        list.findViewById(R.id.querySNsearchicon).performClick();
        waitFor("all again", () -> amounts(list).equals("[¥ 128.00, ¥ 560.50, ¥ 99.00]"));

        idle();
        list.findViewById(R.id.myTransactionFiltrate).performClick();
        // The started intent carries the list's current choices; the filter is built from it the
        // way the list would open it.
        Intent filterIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        FiltrateNewActivity filter = Robolectric.buildActivity(FiltrateNewActivity.class, filterIntent).setup().get();
        withText(filter.mTransactionCardTypeView, "借记卡").performClick();
        withText(filter.mSettlementModesView, "T1").performClick();
        filter.findViewById(R.id.tv_filtrate_sure).performClick();
        // Passing the same intent lets the list match its request when it takes the filter's
        // result.
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Debit card plus T1 keeps 128.00 and 99.00, and the total becomes 227.00.
        waitFor("the filtered transactions", () -> amounts(list).equals("[¥ 128.00, ¥ 99.00]"));
        assertEquals("交易总金额： 227.00 元", list.mAggregateAmountView.getText().toString());
    }

    @Test
    public void filterShowsTheChoicesAndResetClearsThem() {
        loginAs("1");
        // Values follow KEYS: machineTypeId "2", a May date range, depositTrade "19", cardType
        // "2", busType "1", settleWay "T0", payType "04" and an empty device_type.
        FiltrateNewActivity filter = filter("2", "2024-05-01", "2024-05-31", "19", "2", "1", "T0", "04", "");
        // Each preset value has to show as the highlighted option in its own grid.
        assertEquals(true, chosen(filter.mTransactionCardTypeView, "贷记卡") && chosen(filter.mSettlementModesView, "T0")
                && chosen(filter.mTradeTypeView, "押金") && chosen(filter.mMerchantTypeView, "商户版"));
        filter.findViewById(R.id.tv_filtrate_clean).performClick();
        idle();
        assertEquals(true, chosen(filter.mTransactionCardTypeView, "全部") && chosen(filter.mSettlementModesView, "全部")
                && chosen(filter.mTradeTypeView, "全部") && chosen(filter.mMerchantTypeView, "全部"));
        filter.findViewById(R.id.tv_filtrate_sure).performClick();
        // The result code echoes the type 3 the filter was opened with.
        assertEquals(3, shadowOf(filter).getResultCode());
        // Reset keeps only machineTypeId and sends every other key back as an empty string.
        assertEquals("2||||||||", result(filter).substring(0, result(filter).length() - 1));

        // A brand with no option lists of its own still resets.
        FiltrateNewActivity plain = filter("1", "2024-05-01", "", "", "", "1", "", "", "");
        // machineTypeId "1" has no option grids, yet reset and confirm still return "1" with all
        // other keys empty.
        plain.findViewById(R.id.tv_filtrate_clean).performClick();
        idle();
        plain.findViewById(R.id.tv_filtrate_sure).performClick();
        assertEquals("1||||||||", result(plain).substring(0, result(plain).length() - 1));
    }
}
