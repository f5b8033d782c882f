/*
 * Redeems exchange codes through ExchangeCodeActivity on the shared server. It checks who the code
 * is recorded against, the user's points and points log, and the toast each reply brings. One test
 * runs an empty code, a first redemption, a second try of the same code and an unknown code, in
 * turn, on one screen.
 */
package com.ixnerel.mobile.ui.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** Redeem an exchange code from Mine's 兑换码 row. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeActivityTest {

    /**
     * Runs before and after each test, so each starts and ends from reset state.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    private static void redeem(ExchangeCodeActivity a, String code) {
        ((EditText) a.findViewById(R.id.cet_exchange_code)).setText(code);
        a.findViewById(R.id.rl_exchange_code).performClick();
    }

    /**
     * Idles until the latest toast shows the text; replies arrive asynchronously.
     */
    private static void toast(String text) throws InterruptedException {
        TestSupport.idleUntil(() -> text.equals(TestSupport.toast()));
    }

    @Test
    public void seededCodeCreditsOnceAndBadCodesShowServerMessage() throws Exception {
        ReplacementServer server = TestSupport.server();
        synchronized (server) {
            // redeemed maps a code to the redeeming mobile. Dropping the entry makes this seeded
            // code usable again.
            server.redeemed.remove("SPRING50");
        }
        ReplacementServer.User u = TestSupport.login("13916000044");
        ExchangeCodeActivity a = Robolectric.buildActivity(ExchangeCodeActivity.class).setup().get();

        redeem(a, "");
        // The empty code is refused on the screen, and nothing is recorded as redeemed for this
        // user.
        toast("请输入兑换码");
        assertFalse(server.redeemed.containsValue(u.mobile));

        redeem(a, "SPRING50");
        TestSupport.idleUntil(() -> u.integral == 100); // the code's 50 and the first-exchange task's 50
        synchronized (server) {
            assertEquals(u.mobile, server.redeemed.get("SPRING50"));
            // Two log entries, one per credit.
            assertEquals(2, u.log.size());
            assertEquals(3, u.log.get(0).type); // an activity task in the points history
            assertEquals("50", u.log.get(0).score);
            assertEquals(1, u.log.get(0).offect);
        }
        toast("兑换成功");
        // Success finishes the screen, yet its views still take the next inputs.
        assertTrue(a.isFinishing());

        // The same code fails with the used message and an unknown code with the invalid message.
        // Neither changes points or log.
        redeem(a, "SPRING50");
        toast("兑换码已被使用");
        redeem(a, "NO-SUCH-CODE");
        toast("兑换码无效");
        assertEquals(100, u.integral);
        assertEquals(2, u.log.size());
    }
}
