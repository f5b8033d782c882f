/*
 * Tests OrderActivity's three status tabs. Each tab is an OrderItemFragment, found by its "name"
 * argument, with its own list and refresh layout. The user's orders are built with order. The tabs
 * are checked for filtering by status (3 pending, 1 done, 2 expired), for 10-row pages with
 * load-more and refresh, and for a row's fields and its tap to OrderDetailsActivity. Main-looper
 * work is advanced by idleUntil and settle, and holding the server's lock keeps a reply back to
 * catch a load in flight.
 */
package com.ixnerel.mobile.ui.mine.order;

import static com.ixnerel.mobile.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** My orders by status (全部 / 待发货 / 已完成), paged; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private static final String PHONE = "13900001535";

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    /** An order as the server keeps one placed for these goods, with the given status. */
    static ReplacementServer.Order order(ReplacementServer.User u, int id, int status, int goodsId) {
        // Finds the seeded goods by id; get throws when no such goods exists.
        ReplacementServer.Goods g = TestSupport.server().goods.stream().filter(x -> x.id == goodsId).findFirst().get();
        ReplacementServer.Order o = ReplacementServer.Order.of(g);
        o.id = id;
        o.status = status;
        // The number ends in the order id, so each order's number differs.
        o.number = "2026120110000" + id;
        o.create_time = "2026-12-01 10:00:00";
        o.phone = u.mobile;
        // Appended to the server user's list, so the next request returns it.
        u.orders.add(o);
        return o;
    }

    private static View page(OrderActivity activity, String tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the root view of the tab fragment whose name argument matches; other
            // fragments are skipped.
            if (f instanceof OrderItemFragment && tab.equals(f.getArguments().getString("name"))) return f.getView();
        }
        throw new AssertionError("no page " + tab);
    }

    private static int rows(View page) {
        // Adapter item count of the page, the loaded rows whether or not they are laid out.
        return ((RecyclerView) page.findViewById(R.id.rlv_order_page)).getAdapter().getItemCount();
    }

    private static void settle() {
        // Runs main-looper work posted within two seconds of simulated time, so delayed steps,
        // such as the end of a load, run before the next gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tabsFilterByStatusAndPagesLoadMore() throws Exception {
        ReplacementServer.User u = TestSupport.login(PHONE);
        // Starts from no orders so the counts below are exact.
        u.orders.clear();
        ReplacementServer.Order expired = order(u, 150100, 2, 1);
        // Twelve orders: one expired on goods 1 and 11 pending on goods 2. 全部 and 待发货 each get a
        // full first page of 10.
        for (int i = 1; i <= 11; i++) order(u, 150000 + i, 3, 2);

        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, new Intent()).setup().get();
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 3
                && rows(page(activity, "全部")) == 10 && rows(page(activity, "待发货")) == 10
                && page(activity, "已完成").findViewById(R.id.iv_indicator).getVisibility() == View.VISIBLE);
        settle();
        assertEquals(0, rows(page(activity, "已完成")));

        // 全部: load-more appends page 2, an empty page 3 keeps the rows; refresh goes back to page 1.
        View all = page(activity, "全部");
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshview);
        refresh.autoLoadMore();
        // Page 2 brings the other two orders, 12 in all.
        TestSupport.idleUntil(() -> rows(all) == 12);
        settle();
        synchronized (TestSupport.server()) { // the answer is held back: page 3 is being loaded
            // The server can't answer while its lock is held, so the page-3 request stays open and
            // the layout is still loading.
            refresh.autoLoadMore();
            settle();
            assertTrue(refresh.isLoading());
        }
        TestSupport.idleUntil(() -> !refresh.isLoading());
        // The empty page 3 keeps the 12 rows and leaves the empty image hidden.
        assertEquals(12, rows(all));
        assertEquals(View.GONE, all.findViewById(R.id.iv_indicator).getVisibility());
        settle();
        assertTrue(refresh.autoRefresh());
        TestSupport.idleUntil(() -> rows(all) == 10);
        settle();

        // A row is filled from the server's fields and opens its details.
        View row = row(all);
        // Row 0 is the expired order: a labelled number, state text, name joined to intro, spec,
        // goods price with 积分, time and total price.
        assertEquals(List.of("订单编号：" + expired.number, "已失效", expired.goods_name + expired.goods_intro,
                expired.goods_spec, expired.goods_price + "积分", expired.create_time, expired.price),
                Arrays.stream(new int[]{R.id.tv_order_pager_code, R.id.tv_order_pager_state, R.id.tv_order_fill_details,
                        R.id.tv_order_filling_details_num, R.id.tv_order_pager_full, R.id.tv_order_pager_time,
                        R.id.tv_order_pager_full_all_money}).mapToObj(id -> text(row, id)).toList());
        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The order id goes to the detail screen as a string extra.
        assertEquals(String.valueOf(expired.id), details.getStringExtra("orderId"));

        // The 待发货 tab shows only the pending orders.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        settle();
        assertEquals("待发货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals("待发货", text(row(page(activity, "待发货")), R.id.tv_order_pager_state));

        // A pull on the empty 已完成 page reloads it.
        synchronized (TestSupport.server()) {
            // A status-1 order, the only kind the 已完成 tab shows.
            order(u, 150200, 1, 1);
        }
        tabs.getTabAt(2).view.performClick();
        settle();
        View done = page(activity, "已完成");
        assertTrue(((SmartRefreshLayout) done.findViewById(R.id.refreshview)).autoRefresh());
        TestSupport.idleUntil(() -> rows(done) == 1);
        // Once it is gone, a pull on page 1 clears the row.
        synchronized (TestSupport.server()) {
            u.orders.clear();
        }
        // Lets the previous refresh end so the next pull is accepted.
        settle();
        assertTrue(((SmartRefreshLayout) done.findViewById(R.id.refreshview)).autoRefresh());
        TestSupport.idleUntil(() -> rows(done) == 0);
    }

    private static View row(View page) {
        // Position 0 must be laid out; findViewByPosition returns null otherwise.
        View row = ((RecyclerView) page.findViewById(R.id.rlv_order_page)).getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        return row;
    }
}
