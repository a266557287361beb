/*
 * Checks that each screen opens with the extras its callers pass and shows the expected title.
 * Then it runs the bank card flow: log in over HTTP, add a card whose region comes from the
 * chooser's result, confirm the server stored it, and unbind it from its details screen, reached
 * through the card list.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.example.yiqisuperior.ui.AboutActivity;
import com.example.yiqisuperior.ui.AccountInformationActivity;
import com.example.yiqisuperior.ui.AccountSecurityActivity;
import com.example.yiqisuperior.ui.AddBankAccountActivity;
import com.example.yiqisuperior.ui.AllCommentActivity;
import com.example.yiqisuperior.ui.CertificationActivity;
import com.example.yiqisuperior.ui.GiveOutVipCardEditActivity;
import com.example.yiqisuperior.ui.LookPicActivity;
import com.example.yiqisuperior.ui.MapActivity;
import com.example.yiqisuperior.ui.MyBankActivity;
import com.example.yiqisuperior.ui.RechargeCouponsActivity;
import com.example.yiqisuperior.ui.ShowImageZoomActivity;
import com.example.yiqisuperior.ui.SoybeanExchangeActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AccountScreensTest extends ServerTest {

    @Test
    public void eachScreenStartsWithWhatItsCallersPass() {
        // Two pictures, so the viewers' position-out-of-count titles can be checked.
        ArrayList<String> pics = new ArrayList<>(Arrays.asList("http://shop.example/a.jpg", "http://shop.example/b.jpg"));
        Context ctx = RuntimeEnvironment.getApplication();
        // screen, the extras its caller passes, the title it then shows
        Object[][] screens = {
                {AccountInformationActivity.class, new Intent(), "账户信息"},
                {AccountSecurityActivity.class, new Intent(), "账户安全"},
                {AboutActivity.class, new Intent(), "关于我们"},
                {AddBankAccountActivity.class, new Intent().putExtra("data", "[]"), "添加银行卡"},
                {SoybeanExchangeActivity.class, new Intent(), "提现"},
                {CertificationActivity.class, new Intent(), "实名认证"},
                {RechargeCouponsActivity.class, new Intent(), "购物券充值"},
                {GiveOutVipCardEditActivity.class, new Intent().putExtra("card_id", "1").putExtra("card_number", "VIP00000001"), "赠送会员卡"},
                {AllCommentActivity.class, new Intent().putExtra("store_id", 1), "全部评价"},
                {LookPicActivity.class, new Intent().putExtra("position", 1).putStringArrayListExtra("data", pics), "2/2"},
                {ShowImageZoomActivity.class, new Intent().putStringArrayListExtra("imgList", pics), "1/2"},
                {MapActivity.class, new Intent(), "店铺位置"},
        };
        // Each screen is built and checked in turn. Failures are labelled with the class name, so
        // one failing entry is easy to find.
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> cls = (Class<? extends Activity>) screen[0];
            // setClass makes each bare intent explicit for its screen, so the extras alone decide
            // what it shows.
            Activity activity = Robolectric.buildActivity(cls, ((Intent) screen[1]).setClass(ctx, cls)).setup().get();
            // A screen that finished during setup fails here.
            assertFalse(cls.getSimpleName(), activity.isFinishing());
            // The titles show the extras were read. LookPicActivity given position 1 shows 2/2,
            // and ShowImageZoomActivity without a position shows 1/2.
            assertEquals(cls.getSimpleName(), screen[2], ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        }
    }

    @Test
    public void bankCardIsAddedWithItsRegionAndUnboundFromItsDetails() throws Exception {
        String mobile = "13700000021";
        // Registering and logging in makes the server issue a token, which is then stored with the
        // login flag the screens read.
        server.addUser(mobile, "secret1");
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/User/app_login").post(new FormBody.Builder()
                .add("phone", mobile).add("password", CommonUtil.md5("secret1")).build()).build()).execute().close();
        SharePUtils prefs = SharePUtils.getInstance(RuntimeEnvironment.getApplication(), 1);
        prefs.put("token", server.token(mobile));
        prefs.put("login", true);

        // The data extra is an empty JSON array.
        AddBankAccountActivity activity = Robolectric.buildActivity(AddBankAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBankAccountActivity.class).putExtra("data", "[]")).setup().get();
        type((EditText) activity.findViewById(R.id.et_cardholder), "张三");
        type((EditText) activity.findViewById(R.id.et_bank_card), "6222021234567890123");
        TextView bankName = activity.findViewById(R.id.tv_bank_name);
        activity.findViewById(R.id.tv_region).performClick();
        // Answers the region chooser's request without opening it, passing the region text and the
        // province, city and district ids.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("address", "广东省-广州市-天河区").putExtra("province_id", "1").putExtra("city_id", "11").putExtra("district", "111"));
        // The bank name is never typed. The screen fills it in after the card number is entered,
        // so the test waits for it.
        waitFor(() -> "中国工商银行".equals(bankName.getText().toString()));
        assertEquals("广东省-广州市-天河区", ((TextView) activity.findViewById(R.id.tv_region)).getText().toString());
        activity.findViewById(R.id.tv_sure).performClick();
        // Submitting sends the card and finishes the screen; RESULT_OK is checked next.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one card stored, with the typed number, the derived bank name and the typed
        // holder.
        JSONArray cards = server.bankCards(mobile);
        assertEquals(1, cards.size());
        assertEquals("6222021234567890123", cards.getJSONObject(0).getString("bank_card"));
        assertEquals("中国工商银行", cards.getJSONObject(0).getString("bank_name"));
        assertEquals("张三", cards.getJSONObject(0).getString("cardholder"));
        // its details, from the card list, show the region and unbind it
        Activity list = build(MyBankActivity.class, new Intent());
        // The card list loads asynchronously; its row appears once the server's reply is shown.
        waitFor(() -> find(list, "中国工商银行") != null);
        tap(find(list, "中国工商银行"));
        Activity details = next(list);
        // Details show the region names joined without the hyphens the form used.
        assertEquals("广东省广州市天河区", text(details, R.id.tv_bank_address));
        // The title bar's right-hand item unbinds the card, after the dialog's confirm.
        details.findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(details::isFinishing);
        // The server holds no card once the details screen has finished.
        assertEquals(0, server.bankCards(mobile).size());
    }
}
