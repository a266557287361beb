/*
 * Drives member screens under Robolectric against the ServerTest server: message and notice lists
 * with their details, claiming the day's earnings, generating and granting VIP cards, and a return
 * request for received goods with photos, a reason and a return shipment. Each test signs a user
 * in and seeds server state through server or api calls. It then builds screens, waits for
 * asynchronously loaded text, clicks, and follows started activities with next. Results are
 * checked both on screen and in the data the server holds.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.ui.*;
import com.example.yiqisuperior.utils.CommonUtil;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MemberJobsTest extends ServerTest {

    @Test
    public void messageOpensItsDetail() throws Exception {
        signIn("13700000071");
        Activity list = build(MessageActivity.class, new Intent());
        // Both message titles must load before anything is tapped, and the third title must not be
        // listed at all.
        waitFor(() -> find(list, "账户安全提醒") != null && find(list, "系统升级维护通知") != null);
        assertNull(find(list, "如何挑选五常大米"));
        tap(find(list, "系统升级维护通知"));
        // next takes the detail screen the tapped message started, and the title and body are read
        // from that screen.
        Activity detail = next(list);
        assertEquals("消息详情", text(detail, R.id.tv_title_name));
        waitFor(() -> text(detail, R.id.tv_message_detail).contains("本周日凌晨2:00-4:00进行系统升级"));
        tap(find(list, "官方公告"));
        assertEquals("官方公告", text(next(list), R.id.tv_title_name));
        tap(find(list, "系统消息"));
        Activity system = next(list);
        assertEquals("系统消息", text(system, R.id.tv_title_name));
        waitFor(() -> find(system, "账户安全提醒") != null);
        tap(find(system, "账户安全提醒"));
        Activity notice = next(system);
        // A system message opens a detail screen titled "公告详情", while the first message's detail
        // is titled "消息详情".
        assertEquals("公告详情", text(notice, R.id.tv_title_name));
        waitFor(() -> text(notice, R.id.tv_message_detail).contains("工作人员不会索要您的验证码与密码"));
    }

    @Test
    public void todaysEarningsAreClaimedAndRecorded() throws Exception {
        String mobile = "13700000072";
        signIn(mobile);
        // Today's claimable amount is 12.50 and the points are 30.00; the screen shows them
        // without trailing zeros, as "12.5" and "30.0".
        server.setMoney(mobile, "today_get_money", "12.50");
        server.setMoney(mobile, "backint", "30.00");
        Activity finance = build(FinancialManagementActivity.class, new Intent().putExtra("identitytype", 1));
        waitFor(() -> "今日可领取 12.5".equals(text(finance, R.id.financial_today_point)));
        assertEquals("余额：0.0", text(finance, R.id.financial_balance));
        assertEquals("积分：30.0", text(finance, R.id.financial_point));
        finance.findViewById(R.id.financial_sign_in).performClick();
        waitForToast("签到成功！");
        assertEquals("已领取", text(finance, R.id.financial_sign_in));
        // Claiming moves the 12.50 into the balance, shown as "余额：12.5", and the server stores it
        // as loveint "12.50".
        waitFor(() -> "余额：12.5".equals(text(finance, R.id.financial_balance)));
        assertEquals("12.50", server.user(mobile).getString("loveint"));
        finance.findViewById(R.id.fragment_management_deduction).performClick();
        Activity records = next(finance);
        waitFor(() -> find(records, "签到领取今日收益") != null);
        // The record entry found by "获得佣金" must carry the signed amount "+12.50".
        assertEquals("获得佣金: +12.50", find(records, "获得佣金").getText().toString());
    }

    @Test
    public void generatedVipCardsAreListed() throws Exception {
        signIn("13700000073");
        // A second user is created to receive a granted card.
        server.addUser("13700000075", "secret7");
        Activity generate = build(GeneratingVipCardActivity.class, new Intent());
        // Asking for 3 cards must list three entries with "会员卡号: VIP" once generation finishes.
        type(generate.findViewById(R.id.et_number), "3");
        generate.findViewById(R.id.tv_sure).performClick();
        waitFor(generate::isFinishing);
        Activity cards = next(generate);
        assertEquals("已生成会员卡", text(cards, R.id.tv_title_name));
        waitFor(() -> texts(cards.getWindow().getDecorView(), "会员卡号: VIP", new ArrayList<>()).size() == 3);
        String token = server.token("13700000073");
        // Grants the first generated card to the second user through the API, then reads the grant
        // time from the granted list.
        String card = api("/api/user/grant_card", token).getJSONArray("result").getJSONObject(0).getString("card_id");
        api("/api/user/grant", token, "card_id", card, "mobile", "13700000075");
        String at = api("/api/user/granted_list", token).getJSONArray("result").getJSONObject(0).getString("grant_time");
        Activity again = build(GeneratingVipCardActivity.class, new Intent());
        again.findViewById(R.id.tv_title_right).performClick();
        Activity records = next(again);
        // Of the three cards one was granted, so the generated records list 3 - 1 = 2 entries with
        // "生成时间: ".
        waitFor(() -> texts(records.getWindow().getDecorView(), "生成时间: ", new ArrayList<>()).size() == 2);
        Activity given = build(VipCardRecordActivity.class, new Intent().putExtra("title", "赠送记录").putExtra("type", 1));
        // The gift record shows the grant time formatted as yyyy-MM-dd HH:mm by
        // CommonUtil.timeToStr, so the same call builds the expected text.
        waitFor(() -> find(given, "赠送时间: " + CommonUtil.timeToStr(at, "yyyy-MM-dd HH:mm")) != null);
    }

    @Test
    public void receivedGoodsGoThroughAfterSales() throws Exception {
        String mobile = "13700000074";
        signIn(mobile);
        String token = server.token(mobile);
        // Builds a received order entirely through the API and server: a default address, 2 of
        // goods 103 in the cart, an order, payment, shipment, then confirmed receipt; the return
        // screen lists received goods.
        api("/api/User/add_address", token, "consignee", "张三", "mobile", mobile, "province", "1", "city", "11",
                "district", "111", "address", "体育西路1号", "is_default", "1");
        api("/api/cart/addCart", token, "goods_id", "103", "goods_num", "2");
        api("/api/cart/confirmOrder", token, "shipping_code", "shunfeng");
        JSONObject order = server.orders(mobile).getJSONObject(0);
        server.payOrder(order.getString("order_sn"), "alipay");
        server.shipOrder(order.getString("order_sn"), "SF100");
        api("/api/order/confirmReceipt", token, "order_id", order.getString("order_id"));
        String name = order.getJSONArray("goods_list").getJSONObject(0).getString("goods_name");

        Activity returns = build(ReturngoodsActivity.class, new Intent());
        waitFor(() -> find(returns, name) != null);
        returns.findViewById(R.id.returngoods_adapter_after_sales).performClick();
        Activity apply = next(returns);
        waitFor(() -> name.equals(text(apply, R.id.aftersales_activity_goods_name)));
        // the count field shows the two bought, the count that is submitted
        assertEquals("2", text(apply, R.id.aftersales_activity_input_count));
        type(apply.findViewById(R.id.aftersales_activity_problem), "外箱压坏");
        apply.findViewById(R.id.aftersales_activity_submit).performClick();
        // A problem text alone is not enough; submitting without a chosen reason must show this
        // toast.
        waitForToast("请选择提交原因!");
        // two photos, each handed back by the picker and uploaded
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        for (int box : new int[]{R.id.aftersales_activity_upload_one, R.id.aftersales_activity_upload_two}) {
            apply.findViewById(box).performClick();
            // The picker's reply is faked with a "result" list that holds the file path, since no
            // real picker runs.
            shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(photo.getPath()))));
            // Glide's view-target tag appears once an image load has been started into the box,
            // which shows the photo was accepted.
            waitFor(() -> apply.findViewById(box).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        }
        apply.findViewById(R.id.aftersales_activity_describe).performClick();
        View popup = shadowOf(apply.getApplication()).getLatestPopupWindow().getContentView();
        // The reason popup's options load asynchronously, so the test waits until exactly one
        // "收到商品破损" option exists before tapping it.
        waitFor(() -> texts(popup, "收到商品破损", new ArrayList<>()).size() == 1);
        tap(texts(popup, "收到商品破损", new ArrayList<>()).get(0));
        apply.findViewById(R.id.aftersales_activity_submit).performClick();
        waitFor(apply::isFinishing);
        // The server keeps the uploaded photos as one comma-separated imgs string, so two uploads
        // give 2 parts.
        assertEquals(2, api("/api/user/return_goods_list", token).getJSONArray("result").getJSONObject(0).getString("imgs").split(",").length);

        Activity progress = build(ReturngoodsActivity.class, new Intent());
        progress.findViewById(R.id.returngoods_activity_after_schedule).performClick();
        waitFor(() -> find(progress, "待审核") != null);
        tap(find(progress, "待审核"));
        Activity detail = next(progress);
        // The reason shows the chosen option, a newline, then the typed problem text.
        waitFor(() -> text(detail, R.id.scheduledetail_activity_reason).startsWith("申请原因：收到商品破损\n外箱压坏"));
        assertEquals(name, text(detail, R.id.scheduledetail_activity_goods_name));
        // once approved, the return shipment is entered for this request
        server.approveReturns(mobile);
        // The detail screen is rebuilt with the same intent so it reloads the approved state,
        // which shows the express button.
        Activity approved = build(ScheduleDetail_Activity.class, detail.getIntent());
        waitFor(() -> approved.findViewById(R.id.scheduledetail_activity_express).getVisibility() == View.VISIBLE);
        approved.findViewById(R.id.scheduledetail_activity_express).performClick();
        View shipment = shadowOf(approved.getApplication()).getLatestPopupWindow().getContentView();
        int[] fields = {R.id.schedule_popupwindow_express_company, R.id.schedule_popupwindow_express_price,
                R.id.schedule_popupwindow_express_order_no, R.id.schedule_popupwindow_express_create_time};
        String[] values = {"顺丰", "12", "SF200", "2026-12-19"};
        // Fills the four shipment fields in order: company, price, tracking number and date.
        for (int i = 0; i < fields.length; i++) type(shipment.findViewById(fields[i]), values[i]);
        shipment.findViewById(R.id.schedule_popupwindow_confirm).performClick();
        waitForToast("提交成功");
        // The tracking number typed in the popup must be stored as the return's express_sn.
        assertEquals("SF200", api("/api/user/return_goods_list", token).getJSONArray("result").getJSONObject(0).getString("express_sn"));
    }
}
