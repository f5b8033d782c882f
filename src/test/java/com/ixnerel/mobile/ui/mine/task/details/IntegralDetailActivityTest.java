/*
 * Tests IntegralDetailActivity's points history against ReplacementServer. Records are seeded
 * straight into a user's log. The three tab pages (all, gains, exchanges) are then checked for row
 * counts and texts, load-more paging, pull to refresh, and a month change made through the picker
 * dialog. Pages are found by fragment tag; rows are read from each list's laid-out children and
 * counts from its adapter. The second test picks a month before the pager lays out its pages and
 * checks that EventBus logs no error.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import static com.ixnerel.mobile.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import backend.ReplacementServer;

/** Points history by month (the PickerView stand-in's month picker) and by type (全部 / 增加 / 兑换). */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    private static void settle(BooleanSupplier c) throws InterruptedException {
        TestSupport.idleUntil(() -> {
            // Each poll advances the main looper clock by 100 ms, so delayed posts such as refresh
            // completion also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.getAsBoolean();
        });
    }

    /** A points record at the given time, as the server logs a credit or an exchange. */
    private static void record(ReplacementServer.User u, int type, int offect, int score, LocalDateTime at) {
        ReplacementServer.LogEntry e = new ReplacementServer.LogEntry();
        e.type = type;
        e.offect = offect;
        e.score = String.valueOf(score);
        // at is epoch milliseconds in the device zone and create_time the same moment as text, so
        // both fields agree.
        e.at = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        e.create_time = at.format(TIME);
        // Inserting at index 0 keeps the newest record first, so u.log.get(0) is the last one
        // recorded.
        u.log.add(0, e);
    }

    private static View page(IntegralDetailActivity a, int i) throws InterruptedException {
        settle(() -> a.getSupportFragmentManager().findFragmentByTag("f" + i) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + i).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    private static List<String> rows(View page, int id) {
        RecyclerView list = page.findViewById(R.id.rlv_integral_page);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows below the screen are skipped; count() reads the
        // adapter instead.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static int count(View page) {
        return ((RecyclerView) page.findViewById(R.id.rlv_integral_page)).getAdapter().getItemCount();
    }

    /** The month picker: rolls the wheels to the given month and confirms. */
    private static void pick(IntegralDetailActivity a, LocalDateTime month) {
        a.findViewById(R.id.tv_task_integral).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheels come back in view order: the first sets the year, the second the month.
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(month.getYear());
        wheels.get(1).setValue(month.getMonthValue());
        // The dialog is confirmed by clicking the text view labelled 确定.
        for (TextView t : views(picker.getWindow().getDecorView(), TextView.class)) {
            if ("确定".equals(t.getText().toString())) t.performClick();
        }
    }

    @Test
    public void historyByTypeAndMonth() throws Exception {
        ReplacementServer server = TestSupport.server();
        LocalDateTime now = LocalDateTime.now(server.clock), last = now.minusMonths(1);
        // tokenFor is called before user() reads back the record that is then seeded.
        server.tokenFor("13916000043");
        ReplacementServer.User u = server.user("13916000043");
        synchronized (server) {
            // Seeds 80 points and 120 consumed, one gain last month, ten gains of 10 this month
            // from 08:00 to 08:09, and one exchange of 120 at 09:00, which ends up first in the
            // log.
            u.integral = 80;
            u.consume = 120;
            u.log.clear();
            record(u, 3, 1, 50, last);
            for (int i = 0; i < 10; i++) record(u, 2, 1, 10, now.withDayOfMonth(1).withHour(8).plusMinutes(i));
            record(u, 4, 2, 120, now.withDayOfMonth(1).withHour(9));
        }
        TestSupport.login("13916000043");
        ActivityController<IntegralDetailActivity> c = Robolectric.buildActivity(IntegralDetailActivity.class).setup();
        IntegralDetailActivity a = c.get();
        // The added total shows 200, which equals integral plus consume, 80 + 120.
        assertEquals("200", ((TextView) a.findViewById(R.id.tv_integral_add)).getText().toString());
        assertEquals("120", ((TextView) a.findViewById(R.id.tv_integral_exchange_num)).getText().toString());
        TextView month = a.findViewById(R.id.tv_task_integral);
        assertEquals(now.format(DateTimeFormatter.ofPattern("yyyy年MM月")), month.getText().toString());

        View all = page(a, 0);
        // This month has 11 records but the first page holds 10; load more brings in the 11th and
        // refresh goes back to page 1, so the count returns to 10.
        settle(() -> count(all) == 10);
        assertEquals("积分兑换", rows(all, R.id.tv_integral_details_title).get(0));
        assertEquals("-120", rows(all, R.id.tv_integral_details_add).get(0));
        // Exchange rows show 兑换 followed by the record's create_time.
        assertEquals("兑换 " + u.log.get(0).create_time, rows(all, R.id.tv_integral_details_time).get(0));
        assertEquals("日常任务", rows(all, R.id.tv_integral_details_title).get(1));
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshview);
        refresh.autoLoadMore();
        settle(() -> count(all) == 11);
        refresh.autoRefresh();
        settle(() -> count(all) == 10);

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        View gains = page(a, 1);
        settle(() -> count(gains) == 10);
        // The newest gain is the 08:09 record at log index 1, right after the exchange.
        assertEquals("+10", rows(gains, R.id.tv_integral_details_add).get(0));
        assertEquals("增加 " + u.log.get(1).create_time, rows(gains, R.id.tv_integral_details_time).get(0));
        tabs.getTabAt(2).view.performClick();
        View exchanges = page(a, 2);
        settle(() -> count(exchanges) == 1);
        assertEquals("-120", rows(exchanges, R.id.tv_integral_details_add).get(0));
        // A pull on page 1 reloads it.
        synchronized (server) {
            // A second exchange at 10:00 lands first in the log and appears only after the pull.
            record(u, 4, 2, 30, now.withDayOfMonth(1).withHour(10));
        }
        ((SmartRefreshLayout) exchanges.findViewById(R.id.refreshview)).autoRefresh();
        settle(() -> count(exchanges) == 2);

        // Picking last month reloads all three pages: one row each in all and gains, while
        // exchanges shows the placeholder with its list hidden.
        pick(a, last);
        assertEquals(last.format(DateTimeFormatter.ofPattern("yyyy年MM月")), month.getText().toString());
        settle(() -> count(all) == 1 && count(gains) == 1
                && exchanges.findViewById(R.id.iv_integral_page).getVisibility() == View.VISIBLE);
        assertEquals("活动任务", rows(all, R.id.tv_integral_details_title).get(0));
        assertEquals("+50", rows(gains, R.id.tv_integral_details_add).get(0));
        assertEquals(View.GONE, exchanges.findViewById(R.id.rlv_integral_page).getVisibility());
        // Destroying the screen and opening a new one shows the current month again, with its
        // first page of 10.
        c.pause().stop().destroy();
        // The next visit shows this month again.
        View again = page(Robolectric.buildActivity(IntegralDetailActivity.class).setup().get(), 0);
        settle(() -> count(again) == 10);
    }

    @Test
    public void pagesMadeAfterAMonthPickTakeItWithoutError() throws Exception {
        LocalDateTime last = LocalDateTime.now(TestSupport.server().clock).minusMonths(1);
        ReplacementServer.User u = TestSupport.login("13916000043");
        synchronized (TestSupport.server()) {
            u.log.clear();
            record(u, 3, 1, 50, last);
        }
        // The month is picked before the pager has laid out its pages.
        ActivityController<IntegralDetailActivity> c = Robolectric.buildActivity(IntegralDetailActivity.class).create().start().postCreate(null).resume();
        pick(c.get(), last);
        // visible() attaches the window, so the pager creates its pages, which must take the
        // picked month.
        View all = page(c.visible().get(), 0);
        settle(() -> count(all) == 1);
        // No EventBus error may be logged from pages created after the pick.
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.type == Log.ERROR));
    }
}
