/*
 * Drives the one-tap login through MainActivity and LoginHelper under Robolectric, against a
 * ReplacementServer from TestSupport, with the device's number faked on the shadow
 * TelephonyManager. Tapping the Mine tab starts the login. The first test checks that success
 * restarts MainActivity, stores a "bearer " token that the server maps back to the number, and
 * copies the user's profile into SPUtils. It then logs out and calls LoginHelper.login directly
 * with App.isLoginDetails set. The second test uses a number the server refuses and expects the
 * failure toast with nothing stored.
 */
package com.ixnerel.mobile.utils;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.SPUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ReplacementServer;

/** One-tap login through the QuickLogin stand-in with the device's number. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private static final String PHONE = "13900000903";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void oneTapLoginFromMineTabAndFromADetailScreen() throws Exception {
        ReplacementServer server = TestSupport.server();
        TestSupport.agree();
        deviceNumber(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();

        // A one-element array because the lambda can only write through an effectively final
        // reference; it keeps the intent that idleUntil finally sees.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so the poll
        // keeps the first non-null one.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ReplacementServer.User user = server.user(PHONE);
        String token = UserConstants.getToken();
        assertTrue(token.startsWith("bearer "));
        synchronized (server) {
            // The stored token is "bearer " plus the raw token, and substring(7) drops those seven
            // characters: "bearer abc" gives "abc", which the server's tokens map must map to
            // PHONE.
            assertEquals(PHONE, server.tokens.get(token.substring(7)));
        }
        SPUtils sp = SPUtils.getInstance();
        assertTrue(UserConstants.getIsLogin());
        assertEquals(PHONE, sp.getString("mobile"));
        assertEquals(user.nickname, sp.getString("username"));
        assertEquals(user.avatar, sp.getString("avatar"));
        assertEquals(user.background, sp.getString("background"));
        // getVip gives a String, so the server's vip is compared through String.valueOf.
        assertEquals(String.valueOf(user.vip), UserConstants.getVip());

        // logged out again; from a detail screen the login returns there: no MainActivity, the flag is reset,
        // and the caller's follow-up runs
        UserConstants.setIsLogin(false);
        App.isLoginDetails = true;
        // Same array pattern: the follow-up callback sets the flag that idleUntil waits on.
        boolean[] followed = new boolean[1];
        LoginHelper.login(main, () -> followed[0] = true);
        TestSupport.idleUntil(() -> followed[0]);
        assertFalse(App.isLoginDetails);
        assertTrue(UserConstants.getIsLogin());
        // Null means this second login started no activity, because the first login's intent was
        // already taken off the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void numberTheServerRefusesShowsItsMessage() throws Exception {
        TestSupport.agree();
        deviceNumber("+8613900000913");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        TestSupport.idleUntil(() -> "一键登录失败".equals(toast()));
        assertFalse(UserConstants.getIsLogin());
        assertEquals("", UserConstants.getToken());
        // The number was given with a +86 prefix, but the server is asked for the bare number,
        // which shows no user was created.
        assertNull(TestSupport.server().user("13900000913"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Both phone-state permissions are granted first, so the app may read the line number the
     * shadow TelephonyManager then reports.
     */
    private void deviceNumber(String number) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }
}
