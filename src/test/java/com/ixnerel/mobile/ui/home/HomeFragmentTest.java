/*
 * Tests MainActivity's Home tab: the category tabs, the card grid on each category page, the
 * banner, and the new-version dialog. Category and video data come from the shared
 * ReplacementServer. Tests may add categories with ids of 90 or more, change the version number or
 * replace settings entries, and tearDown undoes these changes. openHome, page and card wait until
 * a view holder is laid out before it is used. pull drives the refresh layout with a running
 * looper clock. The public static helpers pull, banner and tapBanner can also be called from other
 * test classes.
 */
package com.ixnerel.mobile.ui.home;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementServer;

/** Category pages, the Home banner, the new-version dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by openHome and used by page and assertStarted, so openHome must run first.
     */
    private MainActivity main;

    private final ReplacementServer server = TestSupport.server();
    /**
     * A deep copy of the server settings taken when the test object is built, before any test
     * edits them, so tearDown can put back each original key.
     */
    private final JsonObject settings = server.settings.deepCopy();

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.agree();
    }

    @After
    public void tearDown() {
        // Removes the categories the tests add (ids 98 and 99) and sets the version number back to
        // 2.1.3.
        server.categories.removeIf(c -> c.id >= 90);
        server.version.addProperty("version_no", "2.1.3");
        for (String key : settings.keySet()) server.settings.add(key, settings.get(key));
        TestSupport.reset();
    }

    private TabLayout openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tabs appear once the categories load, and their count must match the server's list.
        TestSupport.idleUntil(() -> tabs.getTabCount() == server.categories.size());
        return tabs;
    }

    /** Selects the tab and returns its category page once laid out. */
    private View page(TabLayout tabs, int index) throws Exception {
        tabs.getTabAt(index).select();
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the page can be found
        // by adapter position.
        RecyclerView pager = (RecyclerView) ((ViewPager2) main.findViewById(R.id.view_pager)).getChildAt(0);
        TestSupport.idleUntil(() -> pager.findViewHolderForAdapterPosition(index) != null);
        return pager.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Pulls to refresh or to load more, lets the layout settle, then waits for the row count. */
    public static void pull(SmartRefreshLayout refresh, RecyclerView list, boolean top, int rows) throws Exception {
        // Two seconds of clock first lets an earlier pull finish settling. autoRefresh and
        // autoLoadMore return false when no pull starts, which would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(top ? refresh.autoRefresh() : refresh.autoLoadMore());
        // The layout closes after a delay on the looper clock, which idle() moves only while
        // something animates; the clock runs on here as on a device.
        TestSupport.idleUntil(() -> {
            // Each check advances the clock 10 ms, so the layout's close delay can pass even when
            // nothing is animating.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return refresh.getState() == RefreshState.None;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two more seconds the row count must reach rows with the layout idle. For example,
        // a second load-more at the end still expects 12.
        TestSupport.idleUntil(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == rows);
    }

    private static List<Dialog> versionDialogs() {
        List<Dialog> found = new ArrayList<>();
        // Version dialogs are recognised by their version-code view. The list includes every such
        // dialog shown in this test, even if closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tv_version_code) != null) found.add(d);
        return found;
    }

    private static RecyclerView.ViewHolder card(RecyclerView grid, int position) throws Exception {
        // Scrolls first, because an off-screen position has no view holder.
        grid.scrollToPosition(position);
        TestSupport.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void recommendedPagesLoadMoreRefreshAndOpen() throws Exception {
        TabLayout tabs = openHome();
        View page = page(tabs, 0);
        RecyclerView grid = page.findViewById(R.id.rlv_home_page);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshview);
        // The recommended page's first load holds 10 cards.
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 10);

        ReplacementServer.Video first = server.videos.get(0);
        View c0 = card(grid, 0).itemView;
        assertEquals(first.title, text(c0, R.id.tv_item_home_title));
        assertEquals("小厨房", text(c0, R.id.tv_item_home_name));
        assertEquals(String.valueOf(first.views), text(c0, R.id.tv_item_video_play));
        assertEquals(String.valueOf(first.favers), text(c0, R.id.tv_item_video_like));
        assertEquals("美食", text(c0, R.id.tv_item_index));
        assertEquals("03:05", text(c0, R.id.tv_item_video_time));
        // The card at position 6 spans two grid columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager())
                .getSpanSizeLookup().getSpanSize(6));
        assertEquals("12:00", text(card(grid, 6).itemView, R.id.tv_item_video_time));

        // The first load-more brings the grid to 12. The second adds nothing, and the indicator
        // stays hidden.
        pull(refresh, grid, false, 12);
        pull(refresh, grid, false, 12);
        assertEquals(View.GONE, page.findViewById(R.id.iv_indicator).getVisibility());
        // Refresh drops back to the first page of 10.
        pull(refresh, grid, true, 10);

        card(grid, 1).itemView.performClick();
        // Card 1 opens video detail with the tab name and the video id "2" as String extras.
        assertStarted(VideoDetailActivity.class, "推荐", "2");
        // The server version stays at 2.1.3 here, and no version dialog appears.
        assertTrue(versionDialogs().isEmpty());
    }

    @Test
    public void categoryTabUnplayableCardAndEmptyCategory() throws Exception {
        ReplacementServer.Category empty = new ReplacementServer.Category();
        // Category 99 has no videos, so it becomes the fifth tab (index 4).
        empty.id = 99;
        empty.name = "空";
        server.categories.add(empty);
        TabLayout tabs = openHome();
        View travel = page(tabs, 2);
        RecyclerView grid = travel.findViewById(R.id.rlv_home_page);
        // Tab index 2 shows a category with four cards and neither banner nor indicator.
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, travel.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, travel.findViewById(R.id.iv_indicator).getVisibility());

        View unplayable = card(grid, 2).itemView;
        assertEquals("雪山徒步装备清单", text(unplayable, R.id.tv_item_home_title));
        // This card cannot be played. Tapping it shows a toast and starts nothing.
        unplayable.performClick();
        assertEquals("该视频暂不能播放", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        card(grid, 0).itemView.performClick();
        assertStarted(VideoDetailActivity.class, "旅行", "4");

        View none = page(tabs, 4);
        // The indicator appears only after the empty category's load finishes with zero items.
        TestSupport.idleUntil(() -> none.findViewById(R.id.iv_indicator).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rlv_home_page)).getAdapter().getItemCount());
    }

    @Test
    public void newVersionDialogOnFirstCreateOnly() throws Exception {
        // Setting version 2.2.0 makes the first Home load show the update dialog.
        server.version.addProperty("version_no", "2.2.0");
        TabLayout tabs = openHome();
        TestSupport.idleUntil(() -> !versionDialogs().isEmpty());
        Dialog dialog = versionDialogs().get(0);
        assertEquals("2.2.0", text(dialog.getWindow().getDecorView(), R.id.tv_version_code));
        assertEquals("修复已知问题", text(dialog.getWindow().getDecorView(), R.id.tv_version_context));
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_version_update).performClick();
        // The update button starts ACTION_VIEW on the server's link through the application, so
        // the application shadow records it.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(server.version.get("link").getAsString(), market.getDataString());
        dialog.findViewById(R.id.iv_version_close).performClick();
        assertFalse(dialog.isShowing());

        // Shown again: the categories are fetched again, the tabs and the version check are not redone.
        ReplacementServer.Category extra = new ReplacementServer.Category();
        extra.id = 98;
        extra.name = "新";
        server.categories.add(extra);
        // Switching to another tab and back fetches the categories again. The model now holds 5,
        // but the tabs stay at 4 and no second dialog appears.
        main.findViewById(R.id.navigation_car_serve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.navigation_home).performClick();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // ViewModelProvider on the same fragment returns the model it already uses.
        HomeViewModel model = new ViewModelProvider(home).get(HomeViewModel.class);
        TestSupport.idleUntil(() -> model.mHomeTitleListData.getValue().size() == 5);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, versionDialogs().size());

        server.version.addProperty("version_no", "2.0.0");
        // A new MainActivity checks the version again, and the dialog appears here for 2.0.0 too.
        openHome();
        TestSupport.idleUntil(() -> versionDialogs().size() == 2);
        assertEquals("2.0.0", text(versionDialogs().get(1).getWindow().getDecorView(), R.id.tv_version_code));
    }

    @Test
    public void homeBannerBranches() throws Exception {
        JsonArray list = new JsonArray();
        // Five entries cover each branch: type 1 linked, type 3 without scheme, type 3 with an ftp
        // scheme, type 2, and type 1 not linked.
        list.add(banner("1", true, server.baseUrl() + "/h5/a.html"));
        list.add(banner("3", true, "www.example.com/a"));
        list.add(banner("3", true, "ftp://example.com/a"));
        list.add(banner("2", true, server.baseUrl() + "/h5/b.html"));
        list.add(banner("1", false, server.baseUrl() + "/h5/c.html"));
        server.settings.add("index_banner", list);
        Banner<?, ?> banner = page(openHome(), 0).findViewById(R.id.banner);
        TestSupport.idleUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 5);
        assertEquals(View.VISIBLE, banner.getVisibility());

        tapBanner(banner, 0);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), page.getComponent().getClassName());
        // A linked type 1 opens the in-app web page with the link as toLink.
        assertEquals(server.baseUrl() + "/h5/a.html", page.getStringExtra("toLink"));
        tapBanner(banner, 1);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/a", browser.getDataString());
        tapBanner(banner, 2);
        // A type 3 link with a scheme other than http gets an error toast.
        assertEquals("网址错误", toast());
        tapBanner(banner, 3);
        assertEquals("此页面暂时不跳转", toast());
        // Clears the recorded toasts so the null check sees only what the last entry produced.
        ShadowToast.reset();
        tapBanner(banner, 4);
        // An entry with toLinkStatus false does nothing at all.
        assertNull(toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With an empty banner list, a new Home hides the banner.
        server.settings.add("index_banner", new JsonArray());
        View empty = page(openHome(), 0);
        TestSupport.idleUntil(() -> empty.findViewById(R.id.banner).getVisibility() == View.GONE);
    }

    public static JsonObject banner(String type, boolean linked, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("image", "upload/banner/1.jpg");
        o.addProperty("type", type);
        o.addProperty("toLinkStatus", linked);
        o.addProperty("toLink", link);
        return o;
    }

    /** Scrolls the banner to the item and taps its image. */
    public static void tapBanner(Banner<?, ?> banner, int item) throws Exception {
        // When the banner pads its pages, there are more items than real entries and real item 0
        // sits at adapter position 1. For example, item 2 becomes position 3.
        int position = item + (banner.getItemCount() > banner.getRealCount() ? 1 : 0);
        banner.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestSupport.idleUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        ((BannerImageHolder) pages.findViewHolderForAdapterPosition(position)).imageView.performClick();
    }

    private void assertStarted(Class<?> screen, String name, String videoId) {
        // Takes the next started activity and checks its class and the mName and mVideoId extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("mName"));
        assertEquals(videoId, next.getStringExtra("mVideoId"));
    }
}
