package com.quarevio.paytool.controller.mall.view;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarevio.paytool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.quarevio.paytool.standin.Store.num;
import static org.junit.Assert.assertEquals;

/**
 * M7 pay an order: the stand-in signs it and the app hands it to the real WeChat or Alipay SDK.
 * Neither app exists here, so the hand-off stops there and the order stays unpaid. (Driving
 * Alipay's payV2 further would need a faked Alipay app, and the SDK then calls Alipay's own hosts.)
 */
public class PayTest extends MallTestCase {

    @Test
    public void payingHandsTheOrderToWeChatOrAlipayAndItStaysUnpaid() {
        loginAs("1");
        JsonObject unpaid = server.store().find("orders", "1").deepCopy();
        unpaid.addProperty("id", 2);
        unpaid.addProperty("status", 0);
        server.store().add("orders", unpaid);
        OrderDetailActivity detail = orderDetail("2");
        waitFor("the pay button", () -> detail.findViewById(R.id.toPay).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.toPay));
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        assertEquals("205.00", text(confirm, R.id.orderPrice));

        click(confirm.findViewById(R.id.weixin));
        click(confirm.findViewById(R.id.toPay));
        waitFor("WeChat's answer", () -> "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本".equals(ShadowToast.getTextOfLatestToast()));
        click(confirm.findViewById(R.id.aPay));
        click(confirm.findViewById(R.id.toPay));
        waitFor("Alipay's answer", () -> "请先安装支付宝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, (int) num(server.store().find("orders", "2"), "status"));
    }

    @Test
    public void anOrderThatIsNotUnpaidIsNotSigned() {
        loginAs("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("IntenType", 1);
        intent.putExtra("total", 205.0);
        intent.putExtra("mId", "1");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        click(confirm.findViewById(R.id.toPay));
        waitFor("the refusal", () -> "该订单不是待支付状态".equals(ShadowToast.getTextOfLatestToast()));
        click(confirm.findViewById(R.id.weixin));
        ShadowToast.reset();
        click(confirm.findViewById(R.id.toPay));
        waitFor("the refusal", () -> "该订单不是待支付状态".equals(ShadowToast.getTextOfLatestToast()));
    }
}
