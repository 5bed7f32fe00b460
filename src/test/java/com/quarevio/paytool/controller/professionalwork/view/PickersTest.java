package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.WorkTestCase;
import com.quarevio.paytool.controller.mine.view.MyPolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J10 a brand for "my policy"; J11 the earnings filter by type. */
@Config(qualifiers = "w360dp-h1600dp")
public class PickersTest extends WorkTestCase {

    @Test
    public void aBrandOpensMyPolicy() {
        loginAs("1");
        // As the Mine tab's "我的政策" opens it.
        Intent intent = new Intent().putExtra("from", "minePolicy").putExtra("title", "我的政策");
        MerchantChooseBrandListActivity brands = Robolectric.buildActivity(MerchantChooseBrandListActivity.class, intent).setup().get();
        assertEquals("我的政策", brands.mTitleView.getText().toString());
        assertEquals(View.GONE, brands.mShowMerchantDataView.getVisibility());
        waitFor("brands", () -> withText(brands.mRecyclerView, "示例电签") != null);
        ((View) withText(brands.mRecyclerView, "示例电签").getParent()).findViewById(R.id.selectMachineType).performClick();
        Intent policy = shadowOf(brands).getNextStartedActivity();
        assertEquals(MyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("示例电签 2", policy.getStringExtra("name") + " " + policy.getStringExtra("machineTypeId"));
    }

    @Test
    public void earningsFilterReturnsTheChosenTypeAndResets() {
        // As the wallet's flow screens open it.
        Intent intent = new Intent().putExtra("machineType", "999").putExtra("machineTypeId", "2");
        FilterEarningsActivity filter = Robolectric.buildActivity(FilterEarningsActivity.class, intent).setup().get();
        int chosen = ContextCompat.getColor(filter, R.color.color13);
        assertEquals(chosen, withText(filter.mMerchantTypeView, "全部").getCurrentTextColor());
        withText(filter.mMerchantTypeView, "积分").performClick();
        idle();
        assertEquals(chosen, withText(filter.mMerchantTypeView, "积分").getCurrentTextColor());
        filter.findViewById(R.id.tv_filtrate_clean).performClick();
        idle();
        assertEquals(chosen, withText(filter.mMerchantTypeView, "全部").getCurrentTextColor());
        withText(filter.mMerchantTypeView, "扣款").performClick();
        filter.findViewById(R.id.tv_filtrate_sure).performClick();
        assertEquals(1, shadowOf(filter).getResultCode());
        assertEquals("5", shadowOf(filter).getResultIntent().getStringExtra("merchantType"));
    }
}
