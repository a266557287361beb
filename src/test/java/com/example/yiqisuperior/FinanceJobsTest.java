/*
 * Exercises point and balance screens against the server. Each test signs in a user, sets balances
 * on the server with setMoney, builds a screen and fills it. It then checks both the server's user
 * record and a records screen built afterwards. Screens started by taps are taken with next. Where
 * a screen depends on the user being reloaded, the My tab is hosted first in a bare
 * FragmentActivity.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.yiqisuperior.fragment.MyFragment;
import com.example.yiqisuperior.ui.*;
import com.example.yiqisuperior.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FinanceJobsTest extends ServerTest {

    /** The point records screen, as the My tab opens it. */
    private static Activity pointRecords() {
        // The same records screen lists both the recast and the YiBao entries; each test finds its
        // own row by its text.
        return build(RecordActivity.class, new Intent().putExtra("type", 11).putExtra("title", "消费积分记录"));
    }

    @Test
    public void recastSpendsBothPointsAndIsRecorded() throws Exception {
        String mobile = "13700000081";
        signIn(mobile);
        // The screen takes its balances from its extras, so the extras below must match these
        // server values.
        server.setMoney(mobile, "currency", "100.00");
        server.setMoney(mobile, "sell_backint", "50.00");
        Activity recast = build(RedeliveryIntegralActivity.class, new Intent().putExtra("current", "100.00").putExtra("sellbackint", "50.00"));
        // The 50.00 balance is shown without decimals.
        assertEquals("消费积分剩余:50", text(recast, R.id.activity_redemption_center_residue_backint));
        EditText currency = recast.findViewById(R.id.activity_redemption_center_current_and_num);
        EditText sell = recast.findViewById(R.id.activity_redemption_center_point_and_no);
        View submit = recast.findViewById(R.id.activity_redemption_center_current_token);
        // The first two submits are refused: 25 with 30 on 通证积分, and 70 with 25 on 消费积分.
        type(currency, "25");
        type(sell, "30");
        submit.performClick();
        waitForToast("请输入有效的通证积分！");
        type(currency, "70");
        type(sell, "25");
        submit.performClick();
        waitForToast("请输入有效的消费积分！");
        // 70 with 30 succeeds, taking 100 − 70 = 30.00 and 50 − 30 = 20.00.
        type(sell, "30");
        submit.performClick();
        waitForToast("复投成功！");
        assertEquals("30.00", server.user(mobile).getString("currency"));
        assertEquals("20.00", server.user(mobile).getString("sell_backint"));
        // refused for the 消费积分, it spends neither
        assertEquals("余额不足", api("/api/User/user_recast", server.token(mobile), "currency", "30", "sell_backint", "30").getString("msg"));
        // Currency is still 30.00, so the refused call took nothing.
        assertEquals("30.00", server.user(mobile).getString("currency"));
        Activity records = pointRecords();
        // The 30.00 spent on the recast appears as a negative entry, timed to the minute.
        waitFor(() -> find(records, "获得积分: -30.00") != null);
        assertTrue(find(records, "时间:").getText().toString().matches("时间: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // 70% of 15 pre-fills 10.5, which is refused as it stands
        Activity odd = build(RedeliveryIntegralActivity.class, new Intent().putExtra("current", "15.00").putExtra("sellbackint", "100.00"));
        // The pre-filled value is shown as 10.5, without a trailing zero.
        assertEquals("10.5", text(odd, R.id.activity_redemption_center_current_and_num));
        odd.findViewById(R.id.activity_redemption_center_current_token).performClick();
        waitForToast("请输入有效的通证积分！");
    }

    @Test
    public void sspsAreBoughtWithCurrencyAndRecorded() throws Exception {
        String mobile = "13700000082";
        signIn(mobile);
        server.setMoney(mobile, "currency", "100.00");
        // The controller is kept so the screen can be taken through its lifecycle later.
        ActivityController<HerbageChainActivity> chain = Robolectric.buildActivity(HerbageChainActivity.class,
                new Intent().putExtra("title", "SSPS")).setup();
        Activity home = chain.get();
        // Waits for the server's 10:1 rate before trading, so 3 SSPS cost 3 × 10 = 30 points and
        // leave 100 − 30 = 70.00.
        waitFor(() -> "10:1\n兑换比例".equals(text(home, R.id.herbage_chain_activity_scale)));
        home.findViewById(R.id.herbage_chain_activity_exchange_ssps_btn).performClick();
        Activity trade = next(home);
        type(trade.findViewById(R.id.herbage_chaintrade_activity_input_number), "3");
        // The required points follow the typed amount at once.
        assertEquals("30", text(trade, R.id.herbage_chaintrade_activity_required_point));
        trade.findViewById(R.id.herbage_chaintrade_activity_confirm).performClick();
        waitFor(trade::isFinishing);
        assertEquals("70.00", server.user(mobile).getString("currency"));
        // After the restart the home screen shows the new balances, which the waits below depend
        // on.
        chain.pause().stop().restart().resume();
        waitFor(() -> "3.00".equals(text(home, R.id.herbage_chain_activity_ssps)));
        assertEquals("70.00\n通证积分", text(home, R.id.herbage_chain_activity_currency));
        home.findViewById(R.id.herbage_chain_activity_exchange_ssps_record_btn).performClick();
        Activity records = next(home);
        waitFor(() -> find(records, "SSPS币兑换: +3.00") != null);
    }

    @Test
    public void yiBaoIsExchangedWithAnSmsCodeAndRecorded() throws Exception {
        String mobile = "13700000083";
        signIn(mobile);
        server.setMoney(mobile, "yibao_money", "100.00");
        // the My tab reloads the user, and with it the stored YiBao balance
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        // The account line appearing shows the user reload has finished, so the YiBao screen built
        // next reads 100.00.
        waitFor(() -> text(host, R.id.tv_nickname).equals("帐号：" + mobile));
        Activity yibao = build(YiBaoActivity.class, new Intent());
        assertEquals("100.00", text(yibao, R.id.tv_money));
        yibao.findViewById(R.id.tv_tongdui).performClick();
        Activity exchange = next(yibao);
        assertEquals(mobile, text(exchange, R.id.tv_phone));
        type(exchange.findViewById(R.id.et_money), "40");
        exchange.findViewById(R.id.tv_get_yanzm).performClick();
        // The server sends the code; the test reads the latest one back for this mobile and types
        // it in.
        waitFor(() -> server.lastSmsCode(mobile, 3) != null);
        type(exchange.findViewById(R.id.et_code), server.lastSmsCode(mobile, 3));
        exchange.findViewById(R.id.tv_sure).performClick();
        waitFor(exchange::isFinishing);
        // The result is handed back with no data intent; the screen then shows 100 − 40 = 60.00.
        shadowOf(yibao).receiveResult(exchange.getIntent(), shadowOf(exchange).getResultCode(), null);
        assertEquals("60.00", text(yibao, R.id.tv_money));
        Activity records = pointRecords();
        waitFor(() -> find(records, "获得积分: +40.00") != null);
        // The exchange's record carries its own remark.
        assertEquals("备注: 益宝通兑", find(records, "备注:").getText().toString());
    }

    @Test
    public void receivedGrantsAreListedForToday() throws Exception {
        String mobile = "13700000084";
        signIn(mobile);
        // A second user with 10.00 loveint logs in and grants 5 to the signed-in user through the
        // API.
        server.addUser("13700000085", "secret7");
        server.setMoney("13700000085", "loveint", "10.00");
        api("/api/User/app_login", "", "phone", "13700000085", "password", CommonUtil.md5("secret7"));
        api("/api/User/loveintgive", server.token("13700000085"), "mobile", mobile, "step", "2", "number", "5");
        Activity today = build(ReleaseTodayActivity.class, new Intent());
        // The receiver's list for today shows the grant as +5.00.
        waitFor(() -> find(today, "奖励大豆: +5.00") != null);
        assertEquals("来源类型: 大豆", find(today, "来源类型").getText().toString());
        // the sender's own list holds no grant
        assertEquals(0, api("/api/User/soybeanGrant", server.token("13700000085")).getJSONObject("result").getJSONArray("record_list").size());
    }

    @Test
    public void friendsScreenShowsTheIdentityBanner() throws Exception {
        signIn("13700000086");
        Activity friends = build(FriendManagementActivity.class, new Intent());
        // The identity text comes from the server, so the banner is checked only after it arrives.
        waitFor(() -> "普通会员".equals(text(friends, R.id.friend_management_upgrade)));
        assertEquals(View.VISIBLE, friends.findViewById(R.id.friend_management_layout).getVisibility());
    }

    @Test
    public void bigBeanDetailsLeadToWithdrawal() throws Exception {
        // There is no sign-in: the screen opens and leads to withdrawal without a user.
        Activity info = build(BigBeanInfoActivity.class, new Intent());
        info.findViewById(R.id.tv_withdrawals).performClick();
        assertEquals("大豆提现", text(next(info), R.id.tv_title_name));
    }
}
