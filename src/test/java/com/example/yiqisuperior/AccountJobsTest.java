/*
 * Drives account screens against the server. A user is registered and logged in over HTTP, and its
 * token is stored in preferences. Activities are then built with Robolectric and driven by clicks.
 * Helpers do the system's part between screens: open starts the intent an activity launched last,
 * back delivers a finished activity's result to its caller, and row and tap lay out a RecyclerView
 * so its view holders exist. Assertions compare what the screens show with what the server holds
 * for the user afterwards.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.fragment.MyFragment;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.ui.ManageDeliveryAddressActivity;
import com.example.yiqisuperior.ui.MyOrderActivity;
import com.example.yiqisuperior.ui.OrderDetailsActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AccountJobsTest extends ServerTest {

    /**
     * The application context whose preferences the app reads the stored token and login flag
     * from.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Registers and logs in a user on the server, and keeps its token as LoginActivity does. */
    private String logIn(String mobile) throws Exception {
        // Logging in through the real endpoint makes the server issue a token. The token and login
        // flag are then written into preferences for the screens to read, so no test walks through
        // the login screen.
        server.addUser(mobile, "secret1");
        post("", "User/app_login", "phone", mobile, "password", CommonUtil.md5("secret1"));
        SharePUtils.getInstance(ctx, 1).put("token", server.token(mobile));
        SharePUtils.getInstance(ctx, 1).put("login", true);
        return server.token(mobile);
    }

    /**
     * form is read as name and value pairs; an odd count makes form[i + 1] throw. The response is
     * closed unread, so only the server's side effects count. An empty token still sends the
     * header.
     */
    private static void post(String token, String route, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/" + route).header("token", token)
                .post(body.build()).build()).execute().close();
    }

    /** Starts the activity that `from` started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) throws Exception {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent from the queue, so each call to open takes the next start that has
        // not been handled.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Builds the class named by the intent's component with that same intent, so the new
        // screen receives the caller's extras. An intent without a component would throw here.
        return (T) Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class),
                intent[0]).setup().get();
    }

    /** Hands the finished activity's result back to the one that started it. */
    private static void back(Activity from, Activity finished) {
        // Waits for the screen to call finish. It then passes that screen's result code and data
        // to the caller's onActivityResult; the finished screen's own intent identifies which
        // request is being answered.
        waitFor(finished::isFinishing);
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    /** A row of a list (or the view with this id in it), laid out. */
    private static <T extends View> T row(Activity activity, int list, int row, int id) {
        // View holders exist only after measure and layout, so the list is laid out at a fixed 480
        // by 1600 size. A row beyond what fits has no holder, and itemView then throws a
        // NullPointerException.
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        View view = rv.findViewHolderForAdapterPosition(row).itemView;
        // An id of 0 means the row's item view itself.
        return id == 0 ? (T) view : view.findViewById(id);
    }

    /** Taps a row of a list (or the view with this id in it) once the list has it. */
    private static void tap(Activity activity, int list, int row, int id) {
        // Each try of the wait checks the adapter count and lays the list out again.
        RecyclerView rv = activity.findViewById(list);
        // the list's footer can stand at the row before the rows arrive
        waitFor(() -> rv.getAdapter().getItemCount() > row && row(activity, list, row, id) != null);
        // Lays out once more before the click, since the adapter may have changed after the wait
        // ended.
        row(activity, list, row, id).performClick();
    }

    /** Fills the address form and saves it; the list screen gets the result. */
    private static void save(Activity manage, Activity write, String name, String mobile, String street) {
        type(write.findViewById(R.id.et_name), name);
        type(write.findViewById(R.id.et_phone), mobile);
        type(write.findViewById(R.id.et_address), street);
        // The title bar's right-hand item saves the form.
        write.findViewById(R.id.tv_title_right).performClick();
        // The list screen receives the saved form's result, which makes it reload.
        back(manage, write);
    }

    @Test
    public void addressIsAddedEditedMadeDefaultAndDeleted() throws Exception {
        String mobile = "13700000051";
        logIn(mobile);
        // The list screen lives for the whole test; each form is opened from it and returns its
        // result to it.
        Activity manage = Robolectric.buildActivity(ManageDeliveryAddressActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_address);
        // the region through the three choosers
        manage.findViewById(R.id.tv_add_address).performClick();
        // The region goes through three choosers, each opened from the one before. Their results
        // travel back in reverse order, area to city to province to form.
        Activity write = open(manage);
        write.findViewById(R.id.tv_region).performClick();
        Activity province = open(write);
        tap(province, R.id.recycler_province, 0, 0);
        Activity city = open(province);
        tap(city, R.id.recycler_province, 0, 0);
        Activity area = open(city);
        tap(area, R.id.recycler_province, 0, 0);
        back(city, area);
        back(province, city);
        back(write, province);
        // With the first row picked in each chooser, the region shows the three names joined by
        // hyphens.
        assertEquals("广东省-广州市-天河区", text(write, R.id.tv_region));
        save(manage, write, "张三", mobile, "体育西路1号");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The server stores the full address as the region names and the street joined with no
        // separators.
        assertEquals("广东省广州市天河区体育西路1号", server.addresses(mobile).getJSONObject(0).getString("full_address"));
        // a second one, the region by the choosers' result extras
        manage.findViewById(R.id.tv_add_address).performClick();
        write = open(manage);
        write.findViewById(R.id.tv_region).performClick();
        // Answers the chooser's request without opening it. The result carries the region text and
        // the province, city and district ids.
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("address", "浙江省-杭州市-西湖区").putExtra("province_id", "2").putExtra("city_id", "21").putExtra("district", "211"));
        save(manage, write, "李四", mobile, "西湖路2号");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // edit the second row (the default comes first)
        tap(manage, R.id.recycler_address, 1, R.id.tv_write);
        // The edit form fills in asynchronously; the name appearing shows the address has arrived,
        // so the region can be checked.
        Activity edit = open(manage);
        waitFor(() -> "李四".equals(text(edit, R.id.et_name)));
        assertEquals("浙江省-杭州市-西湖区", text(edit, R.id.tv_region));
        save(manage, edit, "王五", mobile, "西湖路3号");
        // The edit is checked on the server's second stored address.
        waitFor(() -> "王五".equals(server.addresses(mobile).getJSONObject(1).getString("consignee")));
        // make it the default, then delete the other
        tap(manage, R.id.recycler_address, 1, R.id.tv_default_address);
        // The server records the new default first; the list then reloads with it on row 0, its
        // name shown after a prefix.
        waitFor(() -> server.addresses(mobile).getJSONObject(1).getIntValue("is_default") == 1);
        waitFor(() -> "收货人：王五".equals(AccountJobsTest.<TextView>row(manage, R.id.recycler_address, 0, R.id.tv_name).getText().toString()));
        tap(manage, R.id.recycler_address, 1, R.id.tv_delete);
        // Deleting asks for confirmation in a dialog, and only the confirm button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Only the edited address remains, and it is now the default.
        JSONArray held = server.addresses(mobile);
        assertEquals(1, held.size());
        assertEquals("王五", held.getJSONObject(0).getString("consignee"));
        assertEquals(1, held.getJSONObject(0).getIntValue("is_default"));
    }

    @Test
    public void myTabSendsTheLoggedOutToLoginAndShowsTheUser() throws Exception {
        // Clearing the session logs out before the fragment is attached.
        Session.INSTANCE.clear(ctx);
        FragmentActivity out = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        out.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        // While logged out, tapping the address entry starts LoginActivity instead of the address
        // screen and shows the invalid-login toast.
        out.findViewById(R.id.tv_address).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        waitForToast(ctx.getString(R.string.login_information_invalid_hint));
        // the refused personal_center reply, before logging in (it clears the stored login); the
        // tap's toast above comes first, so the reply is told by its own trip to login
        waitFor(() -> shadowOf(out).getNextStartedActivity() != null);

        String mobile = "13700000052";
        logIn(mobile);
        // A new fragment host, so the user is loaded with the token that logIn just stored.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        // The account line is a prefix plus the mobile number; its appearance shows the user reply
        // has been applied.
        waitFor(() -> text(host, R.id.tv_nickname).equals("帐号：" + mobile));
        // These fields are compared with the server's own values for identity, currency and
        // backint, not with fixed numbers.
        assertEquals("身份：" + server.user(mobile).getString("identity"), text(host, R.id.tv_coin_certificate));
        assertEquals(server.user(mobile).getString("currency"), text(host, R.id.fragment_my_achievement));
        assertEquals(server.user(mobile).getString("backint"), text(host, R.id.fragment_my_convertible_point));
    }

    @Test
    public void orderIsListedCancelledAndShown() throws Exception {
        String mobile = "13700000053";
        // The address and order are created by direct API calls, so only the order screens are
        // under test.
        String token = logIn(mobile);
        post(token, "User/add_address", "consignee", "张三", "mobile", mobile, "province", "1", "city", "11",
                "district", "111", "address", "体育西路1号", "is_default", "1");
        post(token, "cart/buyNowSecond", "goods_id", "103", "goods_num", "1", "shipping_code", "shunfeng");
        String sn = server.orders(mobile).getJSONObject(0).getString("order_sn");
        // The position extra selects the tab the screen opens on.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(ctx, MyOrderActivity.class).putExtra("position", 1)).setup().get();
        // the awaiting-payment tab; row 0 is the list's refresh header
        RecyclerView list = orders.findViewById(R.id.recyclerview_common);
        // Three items: the refresh header, this one order and the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Id 0 taps the order row itself, which opens its details.
        tap(orders, R.id.recyclerview_common, 1, 0);
        OrderDetailsActivity details = open(orders);
        assertEquals(sn, text(details, R.id.tv_order_id));
        assertEquals("待付款", text(details, R.id.tv_order_state));
        assertEquals("12.00", text(details, R.id.tv_express_price));
        // On an unpaid order, tv_left cancels; the cancel is confirmed in a dialog.
        tap(orders, R.id.recyclerview_common, 1, R.id.tv_left);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The status change on the server, then the list shrinking to header and footer, show the
        // order was cancelled and left this tab.
        waitFor(() -> server.orders(mobile).getJSONObject(0).getIntValue("order_status") == 3);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void shippedOrderShowsItsLogistics() throws Exception {
        String mobile = "13700000055";
        String token = logIn(mobile);
        post(token, "User/add_address", "consignee", "张三", "mobile", mobile, "province", "1", "city", "11",
                "district", "111", "address", "体育西路1号", "is_default", "1");
        post(token, "cart/buyNowSecond", "goods_id", "103", "goods_num", "1", "shipping_code", "shunfeng");
        JSONObject order = server.orders(mobile).getJSONObject(0);
        // Paying and shipping directly on the server puts the order in the shipped state with
        // tracking number SF200.
        server.payOrder(order.getString("order_sn"), "alipay");
        server.shipOrder(order.getString("order_sn"), "SF200");
        // With no position extra the default tab opens, and its row 1 must be this order for
        // tv_left to open the logistics screen.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        tap(orders, R.id.recyclerview_common, 1, R.id.tv_left);
        Activity logistics = open(orders);
        // Logistics load asynchronously; the shipped entry appearing means they arrived.
        waitFor(() -> find(logistics, "已发货") != null);
        assertEquals("运单编号：SF200", text(logistics, R.id.logistics_orderno));
        assertEquals(order.getString("store_name") + " 已发货", text(logistics, R.id.indexlib_logistics_remark));
        // The entry's time carries a full date with seconds.
        assertTrue(text(logistics, R.id.indexlib_logistics_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
