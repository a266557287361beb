package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.ui.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ShopServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the app under Robolectric against the backend stand-in, started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        // as on a device, so that Retrofit hands its replies to the main looper
        System.setProperty("java.vm.name", "Dalvik");
        server = ShopServer.start(0);
        System.setProperty("yiqi.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("yiqi.server");
    }

    /** Runs the main looper until the condition holds (a reply has been handled). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Logs in through LoginActivity as a user does. */
    protected static void signIn(String mobile) {
        server.addUser(mobile, "secret7");
        Activity login = build(LoginActivity.class, new Intent());
        type((EditText) login.findViewById(R.id.et_username), mobile);
        type((EditText) login.findViewById(R.id.et_password), "secret7");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Posts a form to the server as the app does, and returns its reply. */
    protected static JSONObject api(String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                .header("token", token).post(body.build()).build()).execute()) {
            return JSON.parseObject(reply.body().string());
        }
    }

    protected static Activity build(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity just opened, started as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return build((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Pays the fee on the payment screen with points; the label shows it throughout. */
    protected static void payWithPoints(Activity pay, String amount) {
        assertEquals(amount, text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.activity_confirm_payment_point).performClick();
        assertEquals(amount, text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.tv_come).performClick();
        waitForToast("支付成功!");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first visible text on the screen that contains this text, or null. */
    protected static TextView find(Activity a, String text) {
        List<TextView> found = texts(a.getWindow().getDecorView(), text, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    protected static List<TextView> texts(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }

    /** Taps the view as a user does: its clickable row, or its item of a list. */
    protected static void tap(View v) {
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
