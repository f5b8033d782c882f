/*
 * Tests SettingActivity's about, log-out and delete-account rows against ReplacementServer. Each
 * account test logs a phone in, keeps the bare server token, clicks a row and waits for the
 * activity to finish. It then checks the server's records and that the device moved to
 * MainActivity with the token, login flag and stored mobile all cleared. A session already ended
 * on the server is checked to show the server's message, keep the screen open and still clear the
 * stored token.
 */
package com.ixnerel.mobile.ui.mine.setting;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.mine.about.AboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** About, log out and delete the account, from Mine's 设置 row. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final ReplacementServer server = TestSupport.server();

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    /** Logs the phone in and returns the server token the device holds. */
    private static String login(String phone) {
        TestSupport.login(phone);
        // The stored token carries a "bearer " prefix; stripping it gives the key the server uses
        // in tokens and signedOut.
        return UserConstants.getToken().substring("bearer ".length());
    }

    /**
     * Shared end state after a successful log-out or delete: the next screen is MainActivity and
     * all three stored login values are empty.
     */
    private static void assertBackOnMainLoggedOut(SettingActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserConstants.getToken());
        assertFalse(UserConstants.getIsLogin());
        assertEquals("", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void logoutEndsServerSessionAndDeviceForgetsUser() throws Exception {
        String token = login("13916000048");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.tv_setting_exit_login).performClick();
        TestSupport.idleUntil(a::isFinishing);
        // Log-out records the token as signed out but keeps the user, unlike the delete test
        // below.
        assertTrue(server.signedOut.contains(token));
        assertTrue(server.users.containsKey("13916000048"));
        assertBackOnMainLoggedOut(a);
    }

    @Test
    public void deleteAccountRemovesUserAndDeviceForgetsIt() throws Exception {
        String token = login("13916000049");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.tv_setting_cancel_login).performClick();
        TestSupport.idleUntil(a::isFinishing);
        // Delete removes the user record and its token from the server.
        assertNull(server.user("13916000049"));
        assertFalse(server.tokens.containsKey(token));
        assertBackOnMainLoggedOut(a);
    }

    @Test
    public void logoutWithAnEndedSessionShowsServerMessageAndStays() throws Exception {
        String token = login("13916000047");
        // Removing the token under the server's lock ends the session on the server while the
        // device still holds it.
        synchronized (server) {
            server.tokens.remove(token);
        }
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.tv_setting_exit_login).performClick();
        // The toast text comes from the server's reply, and the screen neither finishes nor starts
        // another activity.
        TestSupport.idleUntil(() -> "请先登录".equals(toast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The parser's 403 rule clears the stored login.
        assertEquals("", UserConstants.getToken());
    }

    @Test
    public void aboutOpensFromSettingsAndBackCloses() {
        // No login is needed for the about row.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.rl_mall_about).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The started intent feeds a new controller, so AboutActivity runs with the same extras
        // SettingActivity sent.
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        ViewGroup logo = a.findViewById(R.id.rl_about_logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // The version label is read by position, as the third child of the logo group.
        assertEquals("版本 2.1.3", ((TextView) logo.getChildAt(2)).getText().toString());
        a.findViewById(R.id.iv_about_back).performClick();
        assertTrue(a.isFinishing());
    }
}
