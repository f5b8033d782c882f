/*
 * Tests TaskIntegralActivity's seven-day check-in grid and its two task tabs against
 * ReplacementServer. Helpers advance the main looper in 50 ms steps while polling, find a day's
 * cell by grid position, and find a tab page through the fragment tag "f" plus its index. Opening
 * waits for the seventh cell and both tabs before any check. The tests cover one credit per day,
 * even from a second screen opened before the check-in. They also cover tab rows for seeded tasks,
 * the jump to MainActivity from an open task, and the placeholder for an empty task list.
 */
package com.ixnerel.mobile.ui.mine.task;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.utils.DateUtil;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.ReplacementServer;

/** Daily check-in and the point-earning task tabs, from the "赚取积分" screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskIntegralActivityTest {
    private final ReplacementServer server = TestSupport.server();

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    private static void settle(BooleanSupplier c) throws InterruptedException {
        TestSupport.idleUntil(() -> {
            // Each poll advances the main looper clock by 50 ms first, so delayed posts run as
            // well as pending ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return c.getAsBoolean();
        });
    }

    private static View cell(TaskIntegralActivity a, int day) {
        RecyclerView grid = a.findViewById(R.id.rlv_task_day);
        // Day d sits at position d - 1, e.g. day 7 at position 6; findViewByPosition returns null
        // until that cell is laid out.
        return grid.getLayoutManager().findViewByPosition(day - 1);
    }

    private static View page(TaskIntegralActivity a, int i) throws InterruptedException {
        // Waits for both the fragment and its view, since a fragment can be found by tag before
        // its view exists.
        settle(() -> a.getSupportFragmentManager().findFragmentByTag("f" + i) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + i).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    private static TaskIntegralActivity open() throws InterruptedException {
        TaskIntegralActivity a = Robolectric.buildActivity(TaskIntegralActivity.class).setup().get();
        // The seventh cell and two tabs together mean both the grid and the tab titles have
        // loaded.
        settle(() -> cell(a, 7) != null && ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 2);
        return a;
    }

    @Test
    public void checkInCreditsTodayOnceAndGridShowsIt() throws Exception {
        ReplacementServer.User u = TestSupport.login("13916000041");
        // The week-day number is checked against java.time's day-of-week value on the server
        // clock, which runs Monday 1 to Sunday 7.
        int today = Integer.parseInt(DateUtil.getWeekOfDate(new Date()));
        assertEquals(LocalDate.now(server.clock).getDayOfWeek().getValue(), today);
        JsonArray sign = server.tasks.getAsJsonArray("sign");
        // sign holds one reward per day by index, so with today 3 the reward is read at index 2.
        int points = sign.get(today - 1).getAsInt();
        TaskIntegralActivity a = open();
        // A second screen opened before the check-in, used at the end to try a second credit.
        TaskIntegralActivity stale = open();

        assertEquals("0", ((TextView) a.findViewById(R.id.tv_task_integral)).getText().toString());
        for (int d = 1; d <= 7; d++) {
            View c = cell(a, d);
            boolean seventh = d == 7;
            // Only today's cell is enabled; day 7 uses the seven-day layout ids and the other days
            // the one-day ids.
            assertEquals(d == today, c.findViewById(seventh ? R.id.rl_seven_day : R.id.rl_one_day).isEnabled());
            String reward = sign.get(d - 1).getAsInt() + "积分";
            // Day 7 shows the gift label with its reward unless today is day 7; earlier days read
            // 漏签 and 无奖励; today and later days show their reward, e.g. today 3 leaves days 1 and 2
            // missed.
            if (seventh && today != 7) {
                assertEquals("积分大礼包", text(c, R.id.tv_seven_day_integral));
                assertEquals(reward, text(c, R.id.tv_seven_day_sign));
            } else if (d < today) {
                assertEquals("漏签", text(c, R.id.tv_one_day_sign));
                assertEquals("无奖励", text(c, R.id.tv_one_day_integral));
            } else {
                assertEquals(reward, text(c, seventh ? R.id.tv_seven_day_sign : R.id.tv_one_day_sign));
            }
        }

        int todayId = today == 7 ? R.id.rl_seven_day : R.id.rl_one_day, signId = today == 7 ? R.id.tv_seven_day_sign : R.id.tv_one_day_sign;
        cell(a, today).findViewById(todayId).performClick();
        // The clicked cell's label turns to 签到成功 once the server confirms, so the server checks
        // below follow.
        settle(() -> "签到成功".equals(text(cell(a, today), signId)));

        // The server holds exactly one sign day, adds the day's reward once and logs one entry of
        // type 1 whose score is that reward as a string.
        assertFalse(cell(a, today).findViewById(todayId).isEnabled());
        assertEquals(Set.of(LocalDate.now(server.clock)), u.signDays);
        assertEquals(points, u.integral);
        assertEquals(1, u.log.size());
        assertEquals(1, u.log.get(0).type);
        assertEquals(String.valueOf(points), u.log.get(0).score);
        // The header keeps the stored points (UserConstants), as the screen never re-reads them.
        assertEquals("0", ((TextView) a.findViewById(R.id.tv_task_integral)).getText().toString());

        // A screen opened before the check-in still offers today's cell: the server refuses a second credit.
        cell(stale, today).findViewById(todayId).performClick();
        // The second click reaches the server, which answers with 今天已签到, and neither points nor
        // log change.
        settle(() -> "今天已签到".equals(toast()));
        assertEquals(points, u.integral);
        assertEquals(1, u.log.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone tall enough to show the task list below the grid
    public void taskTabsListTasksAndAnOpenTaskLeadsToMain() throws Exception {
        ReplacementServer.User u = TestSupport.login("13916000042");
        // Today is already signed, so the daily check-in task row shows as disabled.
        u.signDays.add(LocalDate.now(server.clock));
        server.redeemed.put("FIRST", u.mobile); // a first code redeemed
        TaskIntegralActivity a = open();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals("活动任务", tabs.getTabAt(0).getText().toString());
        assertEquals("日常任务", tabs.getTabAt(1).getText().toString());

        RecyclerView active = page(a, 0).findViewById(R.id.rlv_integral_page);
        // The active tab lists one task, whose state button is disabled after the seeded
        // redemption.
        settle(() -> active.getChildCount() == 1);
        assertEquals("新人有礼", text(active.getChildAt(0), R.id.tv_task_integral_title));
        assertEquals("完成首次兑换", text(active.getChildAt(0), R.id.tv_task_integral_time));
        assertEquals("50", text(active.getChildAt(0), R.id.tv_task_integral_add_num));
        assertFalse(active.getChildAt(0).findViewById(R.id.iv_task_integral_state).isEnabled());

        // Clicking the tab's view switches pages the way a tap does, so page 1's fragment gets
        // created.
        tabs.getTabAt(1).view.performClick();
        RecyclerView daily = page(a, 1).findViewById(R.id.rlv_integral_page);
        settle(() -> daily.getChildCount() == 2);
        assertEquals("每日签到", text(daily.getChildAt(0), R.id.tv_task_integral_title));
        assertFalse(daily.getChildAt(0).findViewById(R.id.iv_task_integral_state).isEnabled());
        View share = daily.getChildAt(1).findViewById(R.id.iv_task_integral_state);
        assertEquals("分享视频", text(daily.getChildAt(1), R.id.tv_task_integral_title));
        assertTrue(share.isEnabled());

        // The open share task starts MainActivity and finishes this screen.
        share.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTaskListShowsPlaceholder() throws Exception {
        TestSupport.login("13916000040");
        // The server's active task list is kept so the finally block can put it back for later
        // tests.
        JsonArray saved = server.tasks.getAsJsonArray("active");
        synchronized (server) {
            // JsonObject.add replaces the existing member, so the active tab gets an empty list.
            server.tasks.add("active", new JsonArray());
        }
        try {
            TaskIntegralActivity a = open();
            View tab = page(a, 0);
            // An empty list shows the placeholder image and hides the list.
            assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_integral_page).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.rlv_integral_page).getVisibility());
        } finally {
            synchronized (server) {
                server.tasks.add("active", saved);
            }
        }
    }
}
