/*
 * Drives the shopping screens of the app under Robolectric against the HTTP server that ServerTest
 * exposes as server. It covers the home feed's notice, goods and category links, keyword and store
 * search with history, the current city from a location, a buy-now order paid with points, and a
 * course bought without an address. Most tests build an activity and wait for text that loads
 * asynchronously. They then click, read the intent that activity started through next, and build
 * the following screen from that intent, so screens are chained by the intents the app really
 * sends. The private find and tap locate views by their exact visible text in the view tree.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqisuperior.ui.AddressActivity;
import com.example.yiqisuperior.ui.ConfirmPaymentActivity;
import com.example.yiqisuperior.ui.GoodsDetailActivity;
import com.example.yiqisuperior.ui.HomeSearchActivity;
import com.example.yiqisuperior.ui.IntegralCourseActivity;
import com.example.yiqisuperior.ui.IntegralCourseInfoActivity;
import com.example.yiqisuperior.ui.MainActivity;
import com.example.yiqisuperior.ui.MessageDetailActivity;
import com.example.yiqisuperior.ui.SearchResultActivity;
import com.example.yiqisuperior.ui.ShopListActivity;
import com.example.yiqisuperior.ui.SureOrderActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HomeJobsTest extends ServerTest {

    /**
     * Application context used to address intents and to open the same SharePUtils stores the app
     * reads.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void homeFeedOpensGoodsCategoryAndNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The feed arrives asynchronously, so the notice text is polled for before it is tapped;
        // tapping earlier would find no view.
        waitFor(() -> find(root, "壹企商城新人注册送好礼") != null);
        tap(root, "壹企商城新人注册送好礼");
        // The detail screen is built from the exact intent the feed fired, so its extras come from
        // the app and not from the test.
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, next(main, MessageDetailActivity.class)).setup().get();
        TextView content = detail.findViewById(R.id.tv_message_detail);
        waitFor(() -> content.getText().toString().startsWith("即日起新用户注册即送消费积分"));
        // scroll the feed down to the first category's goods row
        ((RecyclerView) main.findViewById(R.id.recyclerHome)).scrollToPosition(3);
        waitFor(() -> find(root, "压榨花生油 5L") != null);
        tap(root, "压榨花生油 5L");
        // The tapped goods card must pass its id as goods_id; 0 is the fallback, so a missing
        // extra fails the check.
        assertEquals(104, next(main, GoodsDetailActivity.class).getIntExtra("goods_id", 0));
        // The goods title sits three levels below the horizontal RecyclerView that holds one
        // category's goods, and that row's adapter is used below.
        RecyclerView row = (RecyclerView) find(root, "压榨花生油 5L").getParent().getParent().getParent();
        // The "查看更多" entry is the row's last item, so the row is scrolled to getItemCount() - 1
        // before that entry is searched for.
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        waitFor(() -> find(row, "查看更多") != null);
        tap(row, "查看更多");
        Intent more = next(main, SearchResultActivity.class);
        // Category id 1 together with isSearch false means the results screen lists a category
        // rather than a keyword search; the defaults 0 and true make a missing extra fail.
        assertEquals(1, more.getIntExtra("id", 0));
        assertEquals(false, more.getBooleanExtra("isSearch", true));
        // rebinding the feed keeps a single "查看更多" entry in the row
        int entries = row.getAdapter().getItemCount();
        RecyclerView feed = main.findViewById(R.id.recyclerHome);
        feed.getAdapter().notifyDataSetChanged();
        // Waits until the rebind has been laid out, so the row looked up again holds the rebound
        // data.
        waitFor(() -> !feed.isLayoutRequested());
        // The row is found again from the title, because the rebind may attach the goods to a
        // different view instance.
        RecyclerView again = (RecyclerView) find(root, "压榨花生油 5L").getParent().getParent().getParent();
        // Equal counts show the rebind did not append another "查看更多" entry; one more entry per
        // bind would make the new count larger.
        assertEquals(entries, again.getAdapter().getItemCount());
    }

    @Test
    public void searchListsGoodsAndStoresAndKeepsHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_search).performClick();
        Intent open = next(main, HomeSearchActivity.class);
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        type(search.findViewById(R.id.search_input), "坚果");
        search.findViewById(R.id.iv_home_search_btn).performClick();
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, next(search, SearchResultActivity.class)).setup().get();
        View list = results.getWindow().getDecorView();
        waitFor(() -> find(list, "每日坚果混合装 7...") != null);
        // Titles appear shortened with "..."; the rice item must be absent, which shows the
        // results are filtered by the keyword.
        assertEquals(null, find(list, "东北五常大米 5k..."));
        // Pickup-voucher goods (is_bean 1) are priced in coin_certificate.
        Activity vouchers = build(SearchResultActivity.class, new Intent(ctx, SearchResultActivity.class)
                .putExtra("isSearch", true).putExtra("searchContent", "提货券"));
        waitFor(() -> find(vouchers, "￥150.0") != null);
        // A new search screen opened with the same intent must show the previous keyword as its
        // first history tag, so the history outlives the activity that recorded it.
        Activity again = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        assertEquals("坚果", ((TextView) ((ViewGroup) again.findViewById(R.id.bhistory_contain_linear))
                .getChildAt(0).findViewById(R.id.search_tag_name)).getText().toString());
        // The where_search value "periphery" makes the search open the store list,
        // ShopListActivity, instead of goods results.
        Activity stores = Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(ctx, HomeSearchActivity.class).putExtra("where_search", "periphery")).setup().get();
        type(stores.findViewById(R.id.search_input), "数码");
        stores.findViewById(R.id.iv_home_search_btn).performClick();
        Activity shops = Robolectric.buildActivity(ShopListActivity.class, next(stores, ShopListActivity.class)).setup().get();
        View shopList = shops.getWindow().getDecorView();
        waitFor(() -> find(shopList, "南山数码专营店") != null);
        assertEquals(null, find(shopList, "壹企自营店"));
        // The distance must be digits, a dot, exactly two decimals and "km", for example "3.25km".
        assertTrue(((TextView) shops.findViewById(R.id.tv_periphery_distance)).getText().toString().matches("\\d+\\.\\d\\dkm"));
    }

    @Test
    public void currentCityComesFromLocation() {
        // Supplies a fixed location of latitude, longitude and city name through a system property
        // for the location lookup under test; both location permissions are granted next so the
        // lookup may run.
        System.setProperty("baidu.location", "23.1291,113.2644,广州市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity city = build(AddressActivity.class, new Intent());
        // The current-city entry shows "定位失败" before any location is picked; tapping it makes the
        // screen take the location and close.
        ServerTest.tap(find(city, "定位失败"));
        waitFor(city::isFinishing);
        // The property is cleared right after use so later tests do not see this location.
        System.clearProperty("baidu.location");
        // The city is stored in SharePUtils store 0 under location_cityID; -1 is the fallback, so
        // 11 proves a value was written.
        assertEquals(11, SharePUtils.getInstance(ctx, 0).get("location_cityID", -1));
        // A freshly built address screen must show the stored city name, so the city is read back
        // from storage and not only kept in the closed activity.
        assertEquals("广州市", text(build(AddressActivity.class, new Intent()), R.id.business_address_local));
    }

    @Test
    public void buyNowPlacesAndPaysTheOrderWithPoints() throws Exception {
        String mobile = "13800138000";
        OkHttpClient http = new OkHttpClient();
        // Logs in straight over HTTP with the MD5 of the password; the response is only closed,
        // and the token is read back from the server in the next step.
        http.newCall(new Request.Builder().url(server.url() + "/api/User/app_login").post(new FormBody.Builder()
                .add("phone", mobile).add("password", CommonUtil.md5("123456")).build()).build()).execute().close();
        String token = server.token(mobile);
        // The token and the login flag go into SharePUtils store 1, the store the app reads to
        // treat its user as signed in.
        SharePUtils.getInstance(ctx, 1).put("token", token);
        SharePUtils.getInstance(ctx, 1).put("login", true);
        // A default address is added first so the order screen can fill in the consignee; the
        // order screen's wait for that name relies on it.
        http.newCall(new Request.Builder().url(server.url() + "/api/User/add_address").header("token", token)
                .post(new FormBody.Builder().add("consignee", "张三").add("mobile", mobile).add("province", "1").add("city", "11")
                        .add("district", "111").add("address", "体育西路1号").add("is_default", "1").build()).build()).execute().close();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(ctx, GoodsDetailActivity.class).putExtra("goods_id", 104)).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitFor(() -> "压榨花生油 5L".equals(name.getText().toString()));
        detail.findViewById(R.id.buy_now_layout).performClick();
        // Buying now opens a dialog, and its tv_sure button confirms the choice and starts the
        // order screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent sure = next(detail, SureOrderActivity.class);
        // Buy-now orders are opened with type 1; the cart checkout in OrderScreensTest uses type
        // 0.
        assertEquals(1, sure.getIntExtra("type", 0));
        SureOrderActivity order = Robolectric.buildActivity(SureOrderActivity.class, sure).setup().get();
        TextView consignee = order.findViewById(R.id.tv_name);
        waitFor(() -> "张三".equals(consignee.getText().toString()));
        assertEquals("￥141.00", text(order, R.id.tv_all_money));
        assertEquals("积分 12.90", text(order, R.id.tv_certificate_of_exchange));
        order.findViewById(R.id.tv_come).performClick();
        waitFor(order::isFinishing);
        // Exactly one order must exist on the server before payment, so submitting creates the
        // order and paying only settles it.
        assertEquals(1, server.orders(mobile).size());
        payWithPoints(build(ConfirmPaymentActivity.class, next(order, ConfirmPaymentActivity.class)), "￥141.00");
        assertEquals(1, server.orders(mobile).getJSONObject(0).getIntValue("pay_status"));
    }

    @Test
    public void courseFromTheListOrSearchIsBoughtWithoutAnAddress() throws Exception {
        String mobile = "13700000071";
        signIn(mobile);
        // Sets the user's points (backint) to 100.00 so the 49.00 course can be paid in points,
        // leaving 51.00 as checked at the end.
        server.setMoney(mobile, "backint", "100.00");
        Activity courses = build(IntegralCourseActivity.class, new Intent());
        waitFor(() -> find(courses, "烘焙入门") != null);
        ServerTest.tap(find(courses, "烘焙入门"));
        // A course opened from the list is marked as virtual with is_virtual 1; the fallback 0
        // makes a missing extra fail.
        assertEquals(1, next(courses, IntegralCourseInfoActivity.class).getIntExtra("is_virtual", 0));
        Activity results = build(SearchResultActivity.class, new Intent().putExtra("isSearch", true).putExtra("searchContent", "课程"));
        waitFor(() -> find(results, "烘焙入门") != null);
        ServerTest.tap(find(results, "烘焙入门"));
        Activity course = build(IntegralCourseInfoActivity.class, next(results, IntegralCourseInfoActivity.class));
        waitFor(() -> find(course, "烘焙入门视频课程") != null);
        course.findViewById(R.id.tv_integral_go).performClick();
        Activity order = build(SureOrderActivity.class, next(course, SureOrderActivity.class));
        waitFor(() -> "￥49.00".equals(text(order, R.id.tv_all_money)));
        // For virtual goods the address block is hidden (GONE), and the order still submits
        // without a saved address.
        assertEquals(View.GONE, order.findViewById(R.id.ll_address).getVisibility());
        order.findViewById(R.id.tv_come).performClick();
        waitFor(order::isFinishing);
        payWithPoints(build(ConfirmPaymentActivity.class, next(order, ConfirmPaymentActivity.class)), "￥49.00");
        assertEquals("49.00", server.orders(mobile).getJSONObject(0).getString("order_amount"));
        // 100.00 points minus the 49.00 order amount leaves 51.00, proving the payment was taken
        // from backint.
        assertEquals("51.00", server.user(mobile).getString("backint"));
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so successive calls
        // walk through started activities in order and each intent is checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The visible view showing this text, or null. */
    private static View find(View view, String text) {
        // Any view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matching is by exact text equality; a longer or shortened text does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched depth first in child order, so the first matching view in that
            // order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user does: its nearest clickable view. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
