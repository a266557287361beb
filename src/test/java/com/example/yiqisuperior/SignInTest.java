/*
 * Drives the sign-in screens through Robolectric against the `server` object that ServerTest
 * provides, covering registration with an SMS code, login, password reset, the unactivated-account
 * dialog and password change. Each test fills fields by view id, clicks the action view, then
 * waits for an outcome: the activity finishing, a toast, a dialog or a change in server state. It
 * then checks the server's stored user, the token in SharePUtils or the Session user. The logIn
 * and changePassword helpers return the activity so the caller can tell success (finishing) from
 * refusal.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.ui.ForgetPasswordActivity;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.ui.LoginPsdActivity;
import com.example.yiqisuperior.ui.RegisterActivity;
import com.example.yiqisuperior.ui.WebViewActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class SignInTest extends ServerTest {

    /**
     * Casts to TextView, so it works for EditText fields too. An id whose view is not a TextView
     * throws ClassCastException, and an id missing from the layout gives a NullPointerException.
     */
    private static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static LoginActivity logIn(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(activity, R.id.et_username, mobile);
        fill(activity, R.id.et_password, password);
        // Clears the toast before the click so the wait below cannot stop on a toast left by an
        // earlier login attempt.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_login).performClick();
        // Ends on either outcome: finishing means the login succeeded, and a toast means it was
        // refused. Callers check isFinishing to tell which one happened.
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void registerWithSmsCode() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(activity, R.id.et_register_phone, "13700000010");
        activity.findViewById(R.id.tv_register_get_code).performClick();
        // Requesting the code does not finish within the click, so the test waits until the server
        // has recorded a code for this number.
        waitFor(() -> server.lastSmsCode("13700000010") != null);
        fill(activity, R.id.et_register_password, "secret10");
        fill(activity, R.id.et_password_again, "secret10");
        activity.findViewById(R.id.tv_register_sure).performClick();
        // Asserted without waiting, so the empty-code refusal must show its toast within the click
        // itself.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = server.lastSmsCode("13700000010");
        // Picks a code that surely differs from the real one. If the server sent "000000" the test
        // uses "111111"; otherwise it uses "000000".
        fill(activity, R.id.et_register_code, "000000".equals(code) ? "111111" : "000000");
        ShadowToast.reset();
        activity.findViewById(R.id.tv_register_sure).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A wrong code must not create the account.
        assertNull(server.user("13700000010"));
        fill(activity, R.id.et_register_code, code);
        activity.findViewById(R.id.tv_register_sure).performClick();
        waitFor(activity::isFinishing);
        // The server keeps the password as CommonUtil.md5 of the plain text, so the test hashes
        // the expected value the same way.
        assertEquals(CommonUtil.md5("secret10"), server.user("13700000010").getString("password"));

        activity.findViewById(R.id.tv_register_agreement).performClick();
        // Reads the intent that Robolectric recorded for the agreement link, not one built by the
        // test.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logInKeepsTokenAndUser() {
        server.addUser("13700000001", "secret1");
        LoginActivity activity = logIn("13700000001", "wrong11");
        // A wrong password leaves the login screen open and shows a toast.
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        activity = logIn("13700000001", "secret1");
        // The token saved under "token" in store 1 must equal the one the server issued for this
        // user.
        assertEquals(server.token("13700000001"), SharePUtils.getInstance(activity, 1).get("token", ""));
        assertEquals("13700000001", Session.INSTANCE.getUserInfo(activity).getMobile());
        // the password is not kept on the device, and it goes to the server over TLS
        assertFalse(activity.getSharedPreferences("login_info", 0).getAll().containsValue("secret1"));
        // Only builds the Retrofit request to read its URL scheme, with empty parameters; nothing
        // is sent.
        assertTrue(HttpFactory.getHotApi().Login(new HashMap<>()).request().url().isHttps());
    }

    @Test
    public void resetForgottenPassword() {
        server.addUser("13700000002", "oldpass");
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        fill(activity, R.id.et_phone, "13700000002");
        activity.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> server.lastSmsCode("13700000002") != null);
        fill(activity, R.id.et_code, server.lastSmsCode("13700000002"));
        fill(activity, R.id.et_password, "newpass");
        fill(activity, R.id.et_again_password, "newpass");
        activity.findViewById(R.id.tv_sure).performClick();
        waitFor(activity::isFinishing);
        // After the reset, the old password must be refused.
        assertFalse(logIn("13700000002", "oldpass").isFinishing());
        LoginActivity loggedIn = logIn("13700000002", "newpass");
        assertEquals(server.token("13700000002"), SharePUtils.getInstance(loggedIn, 1).get("token", ""));
    }

    @Test
    public void unactivatedAccountOpensActivation() throws Exception {
        // This number is never added with addUser, so the test relies on the server already
        // treating it as an unactivated account.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(activity, R.id.et_username, "13800138002");
        fill(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.tv_login).performClick();
        // Waits for a dialog that already has its OK button, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.indexlib_dialog_ok) != null);
        assertEquals("账号尚未激活,请先激活账号", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.indexlib_dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.indexlib_dialog_ok).performClick();
        assertEquals("账号激活", text(next(activity), R.id.tv_title_name));
    }

    private static LoginPsdActivity changePassword(String oldPassword, String newPassword) {
        LoginPsdActivity activity = Robolectric.buildActivity(LoginPsdActivity.class).setup().get();
        fill(activity, R.id.et_password, oldPassword);
        fill(activity, R.id.et_new_password, newPassword);
        fill(activity, R.id.et_confirm_password, newPassword);
        activity.findViewById(R.id.tv_sure).performClick();
        // Ends when the screen finishes, or when the stored "login" flag turns false after the
        // server rejects the token. Call it only after a successful logIn: if the flag is already
        // false, the wait ends at once.
        waitFor(() -> activity.isFinishing() || !(Boolean) SharePUtils.getInstance(activity, 1).get("login", false));
        return activity;
    }

    @Test
    public void changePasswordWhileLoggedIn() {
        server.addUser("13700000003", "first33");
        logIn("13700000003", "first33");
        assertTrue(changePassword("first33", "second3").isFinishing());
        assertEquals(CommonUtil.md5("second3"), server.user("13700000003").getString("password"));
    }

    @Test
    public void expiredTokenClearsStoredLogin() {
        server.addUser("13700000004", "first44");
        LoginActivity activity = logIn("13700000004", "first44");
        // Replaces the stored token with one the server does not know, so the password-change
        // request is rejected.
        SharePUtils.getInstance(activity, 1).put("token", "no-longer-known");
        changePassword("first44", "second4");
        assertEquals(false, SharePUtils.getInstance(activity, 1).get("login", false));
        assertNull(Session.INSTANCE.getUserInfo(activity));
        // The rejected request must leave the server-side password unchanged.
        assertEquals(CommonUtil.md5("first44"), server.user("13700000004").getString("password"));
    }
}
