/*
 * Checks order screens under Robolectric against the ServerTest server, using its own login and
 * form-post helpers instead of the app's. The first test starts each screen with the extras its
 * callers pass and requires that none closes itself within 300 ms. The second turns cart goods
 * into an order and follows it to payment. logIn seeds the server user and writes the token where
 * the app reads it. post sends url-encoded forms with that token, and intent builds typed extras
 * from name and value pairs.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.ui.ConfirmPaymentActivity;
import com.example.yiqisuperior.ui.ManageDeliveryAddressActivity;
import com.example.yiqisuperior.ui.MyOrderActivity;
import com.example.yiqisuperior.ui.ProvinceChooseActivity;
import com.example.yiqisuperior.ui.ScheduleDetail_Activity;
import com.example.yiqisuperior.ui.SearchResultActivity;
import com.example.yiqisuperior.ui.ShopListActivity;
import com.example.yiqisuperior.ui.SureOrderActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class OrderScreensTest extends ServerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Registers and logs in a user on the server, and keeps its token as LoginActivity does. */
    private String logIn(String mobile) throws IOException {
        // Creates the user with a fixed password, so the login below uses the MD5 of that same
        // password.
        server.addUser(mobile, "secret1");
        // The token is taken from result.token of the login response; an empty token header is
        // sent because no one is signed in yet.
        String token = post("/api/User/app_login", "", "phone", mobile, "password", CommonUtil.md5("secret1"))
                .getJSONObject("result").getString("token");
        // SharePUtils store 1 with token and login true is what makes the app treat its user as
        // signed in.
        SharePUtils.getInstance(ctx, 1).put("token", token);
        SharePUtils.getInstance(ctx, 1).put("login", true);
        return token;
    }

    private static JSONObject post(String path, String token, String... form) throws IOException {
        // The token is sent as a "token" header on every request, and an empty string is allowed.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // form holds name and value pairs, so its length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException at form[i + 1]. Names are sent as they are and only
        // values are URL-encoded: ("a","1","b","x y") gives "a=1&b=x+y".
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The body is parsed as a JSON object; HttpURLConnection throws an IOException here for an
        // error status.
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private Intent intent(Class<?> cls, Object... extras) {
        Intent intent = new Intent(ctx, cls);
        // extras are name and value pairs. An Integer value becomes an int extra and a Boolean a
        // boolean extra; anything else is cast to String, so a value of another type throws
        // ClassCastException.
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (int) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (boolean) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return intent;
    }

    @Test
    public void screensStartWithWhatTheirCallersPass() throws Exception {
        logIn("13700000041");
        // Each intent carries the extras one caller sends, including the empty spec_id and the -1
        // address_id some callers pass.
        Intent[] intents = {
                intent(ProvinceChooseActivity.class),
                intent(ManageDeliveryAddressActivity.class),
                intent(ManageDeliveryAddressActivity.class, "type", 0, "address_id", -1),
                intent(SearchResultActivity.class, "isSearch", true, "searchContent", "坚果"),
                intent(SearchResultActivity.class, "isSearch", false, "titleName", "食品生鲜", "id", 1),
                intent(ShopListActivity.class, "isSearch", true, "searchContent", "自营"),
                intent(SureOrderActivity.class, "type", 1, "spec_id", "", "goods_num", 1, "goods_id", 103, "is_virtual", 0),
                intent(MyOrderActivity.class, "position", 1),
                intent(ScheduleDetail_Activity.class, "sid", "1", "orderno", "2026000000"),
        };
        for (Intent intent : intents) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long until = System.currentTimeMillis() + 300;
            // Gives each screen 300 ms to load and react to its extras before checking that it did
            // not finish itself.
            waitFor(() -> System.currentTimeMillis() > until);
            // The screen's short class name is the failure message, so a failing run names the
            // screen that closed.
            assertFalse(intent.getComponent().getShortClassName(), activity.isFinishing());
        }
    }

    @Test
    public void cartGoodsBecomeAnOrder() throws IOException {
        String mobile = "13700000042";
        String token = logIn(mobile);
        // Adds 2 of goods 103 to the cart and a default address, so the checkout has one store
        // group and a consignee to show.
        post("/api/cart/addCart", token, "goods_id", "103", "goods_num", "2");
        post("/api/User/add_address", token, "consignee", "张三", "mobile", mobile, "province", "1", "city", "11",
                "district", "111", "address", "体育西路1号", "is_default", "1");
        SureOrderActivity activity = Robolectric.buildActivity(SureOrderActivity.class,
                intent(SureOrderActivity.class, "type", 0)).setup().get();
        RecyclerView stores = activity.findViewById(R.id.recycler);
        // The cart goods load as one store group in the list; waiting for that count ensures the
        // loaded order is shown before the labels are read.
        waitFor(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥170.00", ((TextView) activity.findViewById(R.id.tv_all_money)).getText().toString());
        activity.findViewById(R.id.tv_come).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, server.orders(mobile).size());
        // The server's order amount must equal the total the screen showed, 170.00.
        assertEquals("170.00", server.orders(mobile).getJSONObject(0).getString("order_amount"));
        // Submitting the order empties the cart on the server.
        assertEquals(0, server.cart(mobile).size());
        assertEquals(ConfirmPaymentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
