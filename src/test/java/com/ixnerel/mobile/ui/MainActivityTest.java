/*
 * Drives MainActivity's bottom navigation under Robolectric after consent has been stored. tapTab
 * clicks a tab, idles the main looper so the fragment transaction commits, and asks shown for the
 * single visible fragment in fragment_group. Identity checks with assertSame prove that tabs reuse
 * their fragments, and the sticky PlayBean shows whether playback was switched on or off.
 */
package com.ixnerel.mobile.ui;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.ui.find.FindRecommendFragment;
import com.ixnerel.mobile.ui.home.HomeFragment;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.ixnerel.mobile.ui.mall.MallFragment;
import com.ixnerel.mobile.ui.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The four bottom tabs, the first Back's toast, and Mine while logged out leading to login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Running as both setup and teardown leaves no stored login or sticky event for the next test.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void tabsSwitchKeepTheirFragmentsAndFirstBackOnlyWarns() {
        TestSupport.agree();
        // The controller is kept so that newIntent can be delivered to the same activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Fragment home = tapTab(main, R.id.navigation_home);
        assertTrue(home instanceof HomeFragment);

        assertTrue(tapTab(main, R.id.navigation_oil) instanceof FindRecommendFragment);
        // Opening the Find tab leaves a sticky PlayBean with play set to true; switching to Mall
        // leaves one with play false.
        assertTrue(EventBus.getDefault().getStickyEvent(PlayBean.class).isPlay());

        assertTrue(tapTab(main, R.id.navigation_car_serve) instanceof MallFragment);
        assertFalse(EventBus.getDefault().getStickyEvent(PlayBean.class).isPlay());

        // assertSame proves the Home fragment is shown again rather than created anew.
        assertSame(home, tapTab(main, R.id.navigation_home));
        tapTab(main, R.id.navigation_car_serve);
        // a new intent (after login or logout) brings back the Home tab
        controller.newIntent(new Intent(main, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, shown(main));

        // The first Back only shows the exit toast; the activity keeps running.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_click_exit_toast), toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void mineWhileLoggedOutOpensLogin() throws Exception {
        TestSupport.agree();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        // the device has no number, so QuickLogin's prefetch fails and the SMS login opens
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled, and each poll
        // consumes the next started activity.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginGainCodeActivity.class.getName(), next[0].getComponent().getClassName());
        // The Mine tab never added its fragment while logged out.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) assertFalse(f instanceof MineFragment);
    }

    /**
     * Idling after the click lets the fragment transaction commit before shown inspects the
     * fragment manager.
     */
    private static Fragment tapTab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** The one tab fragment not hidden. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count; assertNull fails if two of them are
            // visible at once.
            if (f.getId() == R.id.fragment_group && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        return shown;
    }
}
