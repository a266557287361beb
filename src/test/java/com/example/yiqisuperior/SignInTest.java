package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends ServerTest {

    @Test
    public void logInKeepsTokenAndUser() {
        server.addUser("13700000001", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type((EditText) activity.findViewById(R.id.et_username), "13700000001");
        type((EditText) activity.findViewById(R.id.et_password), "secret1");
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(server.token("13700000001"), SharePUtils.getInstance(activity, 1).get("token", ""));
        assertEquals("13700000001", Session.INSTANCE.getUserInfo(activity).getMobile());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        server.addUser("13700000002", "secret2");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type((EditText) activity.findViewById(R.id.et_username), "13700000002");
        type((EditText) activity.findViewById(R.id.et_password), "wrong22");
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(!activity.isFinishing());
    }
}
