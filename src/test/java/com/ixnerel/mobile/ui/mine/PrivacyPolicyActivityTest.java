/*
 * Logs in, opens MainActivity, shows the Mine tab and idles in 50 ms steps until the digital
 * collection row exists. It then taps that row and checks that PrivacyPolicyActivity starts with
 * the expected "toLink" extra.
 */
package com.ixnerel.mobile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine's "my digital collection" opens the in-app web page with its toLink. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void digitalCollectionOpensItsPage() throws Exception {
        TestSupport.login("13916000046");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return main.findViewById(R.id.rl_mine_digital_collection) != null;
        });
        // Starts made while setting up the activity are dropped, so the next started activity is
        // the one from the tap.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.rl_mine_digital_collection).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.mall.example/", next.getStringExtra("toLink"));
    }
}
