/*
 * Drives three shopping flows through real screens against the test server: browsing categories
 * into a search result list, adding a goods item with chosen specs from its detail page, and
 * changing the cart from the main screen's cart tab. Each flow acts on views, waits on the main
 * looper until the expected text shows, then checks what the server stored through server.cart.
 * Logging in skips the login screen: logIn posts the credentials itself and writes the server's
 * token into SharePUtils. The local find, row and tap helpers match text exactly, unlike the
 * inherited find, which matches by containment.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.example.yiqisuperior.fragment.TypeFragment;
import com.example.yiqisuperior.ui.GoodsDetailActivity;
import com.example.yiqisuperior.ui.MainActivity;
import com.example.yiqisuperior.ui.SearchResultActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ShoppingJobsTest extends ServerTest {

    /**
     * The application context, used for explicit intents and for the SharePUtils store that logIn
     * writes to.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void categoryTabLeadsToItsGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_type).performClick();
        View type = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TypeFragment) type = f.getView();
        }
        // Copied into a variable never reassigned, because the lambdas below need an effectively
        // final reference and type is set inside the loop.
        View page = type;
        // Waits for the first category's entries: "数码家电" and "坚果炒货" shown, "锅具" not yet.
        waitFor(() -> find(page, "锅具") == null && find(page, "数码家电") != null && find(page, "坚果炒货") != null);
        tap(page, "家居日用");
        waitFor(() -> find(page, "厨房用品") != null && find(page, "锅具") != null);
        // After tapping "家居日用" its own entries replace the earlier ones, so "坚果炒货" must be gone.
        assertEquals(null, find(page, "坚果炒货"));
        tap(page, "锅具");
        // Under Robolectric the tap only records the started intent; the result screen is built
        // from it here.
        Intent next = shadowOf(main).getNextStartedActivity();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        View root = results.getWindow().getDecorView();
        waitFor(() -> find(root, "不粘炒锅 32cm") != null);
        // The result screen's title carries the tapped entry's text, and goods outside that entry
        // are absent.
        assertEquals("锅具", ((TextView) results.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(null, find(root, "东北五常大米 5kg"));
    }

    @Test
    public void goodsWithSpecsGoesIntoTheCart() throws Exception {
        String mobile = "13700000061";
        logIn(mobile);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(ctx, GoodsDetailActivity.class).putExtra("goods_id", 110)).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        // The name arrives with the detail reply, so the spec dialog is opened only after it
        // shows.
        waitFor(() -> "纯棉圆领T恤".equals(name.getText().toString()));
        detail.findViewById(R.id.add_cart_layout).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "黑色");
        tap(dialog, "XL");
        // plus still works once a combination in stock is chosen
        dialog.findViewById(R.id.iv_plus_counts).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_counts)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        waitForToast("成功加入购物车");
        // The toast shows the reply was handled; the server then holds exactly one entry with the
        // goods id, the chosen spec key and a count of 2.
        JSONArray cart = server.cart(mobile);
        assertEquals(1, cart.size());
        assertEquals(110, cart.getJSONObject(0).getIntValue("goods_id"));
        assertEquals("2_5", cart.getJSONObject(0).getString("spec_key"));
        assertEquals(2, cart.getJSONObject(0).getIntValue("goods_num"));
    }

    @Test
    public void cartTabChangesWhatTheServerHolds() throws Exception {
        String mobile = "13700000062";
        String token = logIn(mobile);
        // Goods 103 goes in over HTTP before the screen exists, so the first load already totals
        // ￥79.00.
        addToCart(token, 103, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView total = main.findViewById(R.id.tv_all_money);
        View list = main.findViewById(R.id.recycler_shopping_cart);
        // the cart loads as the screen starts and again as its tab shows; the second load alone holds both goods
        waitFor(() -> "￥79.00".equals(total.getText().toString()));
        // Added after the first load, goods 101 appears only once the cart tab reloads: 79.00 +
        // 139.80 for its two = 218.80.
        addToCart(token, 101, 2);
        main.findViewById(R.id.main_cart).performClick();
        waitFor(() -> "￥218.80".equals(total.getText().toString()) && find(list, "东北五常大米 5kg") != null);
        // the shop's box shows its goods all ticked, and one tap unticks them
        View shop = row(list, "每日坚果混合装 750g");
        while (shop.findViewById(R.id.cb_all) == null) shop = (View) shop.getParent();
        // The shop box is reached by climbing from the goods row until an ancestor holds cb_all.
        CheckBox shopBox = shop.findViewById(R.id.cb_all);
        assertTrue(shopBox.isChecked());
        shopBox.performClick();
        waitFor(() -> "￥79.00".equals(total.getText().toString()));
        // Unticking the shop leaves only goods 103 counted (￥79.00), and the second cart entry on
        // the server now has selected 0.
        assertEquals(0, server.cart(mobile).getJSONObject(1).getIntValue("selected"));
        // a goods box ticks and unticks its goods alone
        row(list, "每日坚果混合装 750g").findViewById(R.id.cb_goods).performClick();
        waitFor(() -> "￥218.80".equals(total.getText().toString()));
        // The second tap restores the unticked state, so the steps below start with goods 101 left
        // out of the total.
        row(list, "每日坚果混合装 750g").findViewById(R.id.cb_goods).performClick();
        waitFor(() -> "￥79.00".equals(total.getText().toString()));
        // edit mode shows each row's quantity (1 and 2) and its delete button
        main.findViewById(R.id.tv_title_right).performClick();
        // find matches whole text, so "1" picks a view showing exactly 1, here the first entry's
        // quantity.
        waitFor(() -> find(list, "1") != null);
        row(list, "1").findViewById(R.id.tv_change_num).performClick();
        View numbers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(numbers.findViewById(R.id.et_num), "3");
        numbers.findViewById(R.id.tv_confirm).performClick();
        // 3 × 79.00 = 237.00; goods 101 stays unticked and adds nothing.
        waitFor(() -> "￥237.00".equals(total.getText().toString()));
        assertEquals(3, server.cart(mobile).getJSONObject(0).getIntValue("goods_num"));
        row(list, "3").findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // With only the unticked goods 101 left the total is ￥0.00, and the server's cart shrinks
        // to that one entry.
        waitFor(() -> "￥0.00".equals(total.getText().toString()));
        assertEquals(101, server.cart(mobile).getJSONObject(0).getIntValue("goods_id"));
        assertEquals(1, server.cart(mobile).size());
        assertEquals(null, find(list, "3"));
    }

    /**
     * The login reply is closed unread; the token is taken from server.token and stored with login
     * set to true in SharePUtils instance 1.
     */
    private String logIn(String mobile) throws Exception {
        server.addUser(mobile, "secret1");
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/User/app_login").post(new FormBody.Builder()
                .add("phone", mobile).add("password", CommonUtil.md5("secret1")).build()).build()).execute().close();
        SharePUtils.getInstance(ctx, 1).put("token", server.token(mobile));
        SharePUtils.getInstance(ctx, 1).put("login", true);
        return server.token(mobile);
    }

    /**
     * Posts straight to the server with the token header; the reply is closed without being
     * checked, so a failed add shows up only in later waits.
     */
    private static void addToCart(String token, int goodsId, int num) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/cart/addCart").header("token", token)
                .post(new FormBody.Builder().add("goods_id", "" + goodsId).add("goods_num", "" + num).build()).build())
                .execute().close();
    }

    /** The visible view showing this text, or null. */
    private static View find(View view, String text) {
        // A hidden or gone view is skipped with all its children; the depth-first search returns
        // the first exact match, or null.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cart's goods row showing this text. */
    private static View row(View root, String text) {
        // Climbs until the parent has id ll_shopping_cart_commodity; a text not on screen makes
        // find return null and this call throw NullPointerException.
        View v = find(root, text);
        while (((View) v.getParent()).getId() != R.id.ll_shopping_cart_commodity) v = (View) v.getParent();
        return v;
    }

    /** Taps the text as a user does: its clickable row, or its item of a grid or list. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        // Climbs to the nearest ancestor with a click listener; if a grid or list is met first,
        // the item click goes through that AdapterView with the view's position instead.
        while (!v.hasOnClickListeners()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int p = list.getPositionForView(v);
                list.performItemClick(v, p, list.getItemIdAtPosition(p));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
