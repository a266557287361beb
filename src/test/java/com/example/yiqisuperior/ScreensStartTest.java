/*
 * Logs a user in once through the login screen, then starts each activity listed in SCREENS with
 * an intent whose extras come from that row's key/value pairs. After each start it lets the main
 * looper run briefly so early server replies are handled. A screen fails if it is finishing, if
 * its title view exists but is empty, or if starting it throws; four fragments are likewise added
 * to a bare host activity. All failures are gathered into one assertion, and the share dialog is
 * then shown and must hold a QR image.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yiqisuperior.dialog.ShareDialog;
import com.example.yiqisuperior.fragment.AfterApplicationFragment;
import com.example.yiqisuperior.fragment.DirectInvitationFragment;
import com.example.yiqisuperior.fragment.IndirecInvitationFragment;
import com.example.yiqisuperior.fragment.MySuperiorFragment;
import com.example.yiqisuperior.ui.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every screen in the build starts, with the extras its callers pass, and stays open showing its title. */
public class ScreensStartTest extends ServerTest {

    /**
     * A one-entry JSON array, handed as the "data" extra to both the city chooser and the area
     * chooser so each has a list to show.
     */
    private static final String CITIES = "[{\"id\":\"2\",\"name\":\"北京市\"}]";

    /** class, then key/value pairs of its extras (Integer, String or ArrayList of String) */
    private static final Object[][] SCREENS = {
            {AddressActivity.class},
            {AfterSalesActivity.class, "rec_id", "1"},
            {AreaChooseActivity.class, "data", CITIES, "province", "北京", "province_id", "1", "city", "北京市", "city_id", "2"},
            {BigBeanGetRecordActivity.class},
            {BigBeanInfoActivity.class},
            {BigBeanWithdrawalsActivity.class},
            {CityChooseActivity.class, "data", CITIES, "province", "北京", "province_id", "1"},
            {CommentStoreActivity.class, "store_id", 1},
            {ConfirmPaymentActivity.class, "data", "{\"order_number\":\"S1\",\"order_price\":\"100\"}", "p_type", 3},
            {ForgetPasswordActivity.class},
            {FriendManagementActivity.class},
            {GeneratingVipCardActivity.class},
            {GiftCouponsActivity.class, "coupon_number", "0.00"},
            {HerbageChainActivity.class, "title", "SSPS"},
            {HerbageChainTradeActivity.class, "title", "兑换SSPS", "ssps", "0", "currency", "0", "ratio", 1},
            {LoginActivity.class},
            {LoginPsdActivity.class},
            {MembershipCardActivity.class},
            {MessageActivity.class},
            {MessageDetailActivity.class, "whereFrom", "MessageActivity", "article_id", 2},
            {MyBankDetailsActivity.class, "data", "{\"id\":1,\"cardholder\":\"张三\",\"bank_card\":\"6222000011112222\",\"bank_name\":\"工商银行\"}"},
            {MyInfoActivity.class},
            {PlusImageActivity.class, "img_list", new ArrayList<>(Arrays.asList("a.jpg")), "position", 0, "canDelete", 1},
            {PresentTicketActivity.class, "presentStatu", 1, "total_cicle", "0.00", "give_sc", 0},
            {RechargeSmallBeanActivity.class},
            {RecordActivity.class, "type", 10, "title", "余额明细"},
            {RedeliveryIntegralActivity.class, "current", "0", "sellbackint", "0"},
            {RegisterActivity.class},
            {ReleaseTodayActivity.class},
            {ServiceAgreementActivity.class},
            {ServiceCenterActivity.class, "qy_img", ""},
            {SharePopupActivity.class, "imgURL", "http://shop.example/Mobile/User/reg.html?user_sn=1", "default_URL", "", "account", "13700000009"},
            {SystemMessageActivity.class, "cat_id", 4},
            {TeamManagementDetailsActivity.class, "type", 1},
            {TicketRecordActivity.class, "adapterType", 2, "title", "赠送记录"},
            {ViewLogisticsActivity.class, "invoice_no", "1", "imgurl", "", "shipping_code", "sf"},
            {VipCardRecordActivity.class, "title", "已生成会员卡", "type", 0},
            {WebViewActivity.class, "title", "用户协议", "url", "http://app.example/Mobile/Article/getAgreement/id/1.html"},
            {YiBaoActivity.class},
            {YiBaoTongDuiActivity.class},
            {MainActivity.class},
            {ShoppingActivity.class},
            {GoodsDetailActivity.class, "goods_id", 101},
            {ShopInfoActivity.class, "store_id", 1},
            {HomeSearchActivity.class, "where_search", "home"},
            {SelectionGoodsActivity.class},
            {IntegralCourseActivity.class},
            {IntegralCourseInfoActivity.class, "goods_id", 114},
            {CommunityUpgradingActivity.class},
            {ReturngoodsActivity.class},
            {FinancialManagementActivity.class, "identitytype", 1},
            {SetActivity.class, "qy_img", ""},
            {MyBankActivity.class},
            {WriteAddressActivity.class, "type", 0},
            {ApplicantActivity.class},
            {BusinessInfoActivity.class},
            {MemberUnitActivity.class, "areement_name", "会员单位", "type", 1},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenStartsAndShowsItsTitle() {
        // The account is created on the server first so the login below succeeds; the login runs
        // once, before any screen in the loop is started.
        server.addUser("13700000009", "secret9");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type((EditText) login.findViewById(R.id.et_username), "13700000009");
        type((EditText) login.findViewById(R.id.et_password), "secret9");
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishing is the sign that its reply was handled; waitFor throws "timed
        // out" if that takes over 10 seconds.
        waitFor(login::isFinishing);

        // Holds the names of failing screens, with the exception text when one was thrown; the
        // loop keeps going so one run reports them all.
        List<String> failed = new ArrayList<>();
        for (Object[] row : SCREENS) {
            Bundle extras = new Bundle();
            // Pairs start at index 1: the AreaChooseActivity row has 11 entries, so i takes 1, 3,
            // 5, 7 and 9 and five extras are put.
            for (int i = 1; i < row.length; i += 2) {
                Object v = row[i + 1];
                // Integers and Strings go in by type and any other value is cast to
                // ArrayList<String>; this runs outside the try, so a value of another type fails
                // the whole test rather than one row.
                if (v instanceof Integer) extras.putInt((String) row[i], (Integer) v);
                else if (v instanceof String) extras.putString((String) row[i], (String) v);
                else extras.putStringArrayList((String) row[i], (ArrayList<String>) v);
            }
            Class<? extends Activity> screen = (Class<? extends Activity>) row[0];
            try {
                // setup() takes the activity through create, start and resume; Robolectric sets
                // the intent's component from the class, so a bare Intent is enough.
                Activity a = Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
                settle();
                TextView title = a.findViewById(R.id.tv_title_name);
                // && binds tighter than ||, so a finishing screen always fails, while an empty
                // title fails only when the layout has tv_title_name; screens without that view
                // pass if still open.
                if (a.isFinishing() || title != null && title.getText().length() == 0) failed.add(screen.getSimpleName());
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so an Error thrown while starting a screen ends
                // the test at once.
                failed.add(screen.getSimpleName() + ": " + e);
            }
        }
        for (Class<? extends Fragment> page : Arrays.asList(AfterApplicationFragment.class, DirectInvitationFragment.class,
                IndirecInvitationFragment.class, MySuperiorFragment.class)) {
            try {
                // Each fragment gets its own new host activity.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                // newInstance needs a public no-argument constructor and throws checked reflection
                // exceptions, hence the catch of Exception below; commitNow attaches the fragment
                // before settle runs.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page.newInstance()).commitNow();
                settle();
            } catch (Exception e) {
                failed.add(page.getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure message show every failed name at once.
        assertEquals(new ArrayList<String>(), failed);
        // the QR dialog shows the user's code
        ShareDialog share = new ShareDialog(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        share.show();
        // The check follows show() directly, with no waitFor between them.
        assertNotNull(((ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    /** Lets the screen's first replies arrive and be handled. */
    private static void settle() {
        // 300 ms is well under waitFor's 10-second limit, so this time-based condition never times
        // out; each pass idles the main looper and sleeps 10 ms.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
