package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.ui.ConfirmPaymentActivity;
import com.example.yiqisuperior.ui.RechargeCouponsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaymentJobsTest extends ServerTest {

    /** Pays the fee on the payment screen with points; the label shows it throughout. */
    private static void payWithPoints(Activity pay, String amount) {
        assertEquals(amount, text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.activity_confirm_payment_point).performClick();
        assertEquals(amount, text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.tv_come).performClick();
        waitForToast("支付成功!");
    }

    @Test
    public void memberUnitFeeStaysUnpaidByAlipayAndIsPaidWithPoints() throws Exception {
        String mobile = "13700000081";
        signIn(mobile);
        server.setMoney(mobile, "backint", "150.00");
        JSONObject app = api("/api/user/upWorkstation", server.token(mobile), "company_name", "壹企科技").getJSONObject("result");
        Activity pay = build(ConfirmPaymentActivity.class, new Intent().putExtra("data", app.toJSONString()).putExtra("p_type", 2));
        pay.findViewById(R.id.activity_confirm_payment_pay).performClick();
        assertEquals("￥99.00", text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.tv_come).performClick();
        waitForToast("支付失败"); // the Alipay SDK finds no Alipay here
        ShadowToast.reset();
        // the pay result broadcast starts the status poll: four unpaid answers, three seconds apart
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zkhn.yiqibangbusiness.WEIXIN_PAY_ACTION"));
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > start + 6000);
        waitForToast("支付失败");
        assertEquals(0, server.user(mobile).getJSONObject("workstation").getIntValue("pay_status"));
        payWithPoints(pay, "￥99.00");
        assertEquals(1, server.user(mobile).getJSONObject("workstation").getIntValue("pay_status"));
        assertEquals("51.00", server.user(mobile).getString("backint"));
    }

    @Test
    public void merchantFeeIsPaidWithPoints() throws Exception {
        String mobile = "13700000082";
        signIn(mobile);
        server.setMoney(mobile, "backint", "100.00");
        JSONObject app = api("/api/User/apply_merchant", server.token(mobile), "company_name", "壹企商贸").getJSONObject("result");
        Activity pay = build(ConfirmPaymentActivity.class, new Intent().putExtra("data", app.toJSONString()).putExtra("p_type", 3));
        payWithPoints(pay, "￥99.00");
        assertEquals(1, server.user(mobile).getJSONObject("merchant").getIntValue("pay_status"));
        assertEquals("1.00", server.user(mobile).getString("backint"));
    }

    @Test
    public void weChatRechargeChecksAsUnpaid() {
        signIn("13700000083");
        ActivityController<RechargeCouponsActivity> controller = Robolectric.buildActivity(RechargeCouponsActivity.class).setup();
        Activity recharge = controller.get();
        waitFor(() -> "当前购物券：0.00".equals(text(recharge, R.id.tv_coupon)));
        ((ViewGroup) recharge.findViewById(R.id.rg_money)).getChildAt(0).performClick();
        recharge.findViewById(R.id.rb_weixin).performClick();
        recharge.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // back from WeChat
        controller.pause().resume();
        waitForToast("支付未完成");
    }
}
