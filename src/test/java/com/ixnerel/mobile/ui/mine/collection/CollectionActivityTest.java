/*
 * Starts CollectionActivity in its three modes, chosen by the string extra isHistory: "0" liked,
 * "1" favourites, "2" history. It checks the rows against the logged-in user's praised, favered
 * and history lists on the shared server. Tests edit those lists, under the server's lock once a
 * screen is running, then drive loads and refreshes through the SmartRefreshLayout and poll the
 * RecyclerView. The last test also mounts the favourite and history fragments on their own, to
 * check that a pull on an empty first page reloads it.
 */
package com.ixnerel.mobile.ui.mine.collection;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.shownImage;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ReplacementServer;

/** Liked videos, favourites, watch history: CollectionActivity in its three modes. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    /**
     * Logged in by setUp. A test may log in another mobile and replace it.
     */
    private ReplacementServer.User user;
    private CollectionActivity screen;
    /**
     * RecyclerView of the screen most recently started by open.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.login("13800001433");
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void likedVideosPageOnRefreshAndOpen() throws Exception {
        // Twelve liked videos. Page 1 shows 10, newest liked first, so row 0 is video 12.
        for (int id = 1; id <= 12; id++) user.praised.add(id);
        open("0", "点赞");
        waitFor(() -> list.getChildCount() == 10);
        // Index 11 of the server's video list is video 12, the one expected in row 0.
        ReplacementServer.Video v12 = TestSupport.server().videos.get(11);
        View row = list.getChildAt(0);
        assertEquals(v12.title, text(row, R.id.tv_collection_history_title));
        assertEquals("背包客阿远", text(row, R.id.tv_collection_history_name));
        assertEquals(String.valueOf(v12.views), text(row, R.id.tv_collection_history_play_num));
        assertEquals(String.valueOf(v12.praises), text(row, R.id.tv_collection_history_like_num));
        assertEquals(v12.time, text(row, R.id.tv_collection_history_time));
        // The cover is loaded with a "/600x400" size suffix added to the stored path.
        assertTrue(shownImage(row.findViewById(R.id.civ_collection_history)).contains(v12.cover + "/600x400"));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshview);
        // Page 2 adds the last two liked videos, so row 11 is video 1.
        refresh.autoLoadMore();
        waitFor(() -> list.getChildCount() == 12);
        assertEquals("十分钟番茄炒蛋", title(11));
        synchronized (TestSupport.server()) {
            user.praised.remove(12);
        }
        // With 12 unliked, the refresh reloads page 1 from 11 likes. Video 11 moves to the top and
        // there are 10 rows again.
        refresh.autoRefresh();
        waitFor(() -> list.getChildCount() == 10 && "凉拌黄瓜".equals(title(0)));

        // A tap on the whole row opens the detail screen, with "推荐" as mName and the video id as a
        // string.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("推荐", next.getStringExtra("mName"));
        assertEquals("11", next.getStringExtra("mVideoId"));
    }

    @Test
    public void favouritesRefuseAnExpiredVideo() throws Exception {
        // Video 6 is added last, so it comes first. Its tap is refused, while video 2 opens.
        user.favered.addAll(List.of(2, 6));
        open("1", "我的收藏");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("雪山徒步装备清单", title(0));
        assertEquals("红烧肉的秘诀", title(1));
        list.getChildAt(0).performClick();
        // The refusal is only a toast; no activity is started.
        assertEquals("该视频暂不能播放", TestSupport.toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        list.getChildAt(1).performClick();
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("mVideoId"));
    }

    @Test
    public void historyShowsWatchedNewestFirstOrEmptyImage() throws Exception {
        open("2", "浏览记录");
        View empty = screen.findViewById(R.id.iv_indicator);
        // The user has no history, so the first page is empty and the empty image shows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        synchronized (TestSupport.server()) {
            for (int id : new int[]{4, 9}) {
                // Each entry goes in at index 0, so after the loop the list holds video 9 and then
                // video 4. The screen keeps that order, which makes index 0 the newest watch.
                user.history.add(0, new ReplacementServer.History());
                user.history.get(0).video = id;
            }
        }
        // A pull on the empty first page reloads it.
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshview)).autoRefresh();
        waitFor(() -> list.getChildCount() == 2 && empty.getVisibility() == View.GONE);
        // A freshly started screen loads the same two entries in list order.
        open("2", "浏览记录");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("桌面理线技巧", title(0));
        assertEquals("川西小环线自驾", title(1));
        // Once the history is gone, a pull on page 1 clears the rows.
        synchronized (TestSupport.server()) {
            user.history.clear();
        }
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshview)).autoRefresh();
        // Page 1 comes back empty, and the rows already shown are removed.
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void childListsReloadAnEmptyFirstPageOnRefresh() throws Exception {
        // A different mobile from setUp's, so favourites and history start empty.
        user = TestSupport.login("13800001434");
        open("1", "我的收藏");
        List<Fragment> lists = List.of(new CollectionFavoriteFragment(), new CollectionHistoryFragment());
        // Both fragments are added straight over the activity's content with commitNow, outside
        // any pager, so each runs its own page-1 load.
        for (Fragment f : lists) screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> lists.stream().allMatch(f -> f.requireView().findViewById(R.id.iv_indicator).getVisibility() == View.VISIBLE));
        // initView and lazyLoad each ask for page 1; the second empty reply lands before the data changes.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (TestSupport.server()) {
            user.favered.add(2);
            user.history.add(new ReplacementServer.History());
            user.history.get(0).video = 4;
        }
        for (Fragment f : lists) ((SmartRefreshLayout) f.requireView().findViewById(R.id.refreshview)).autoRefresh();
        waitFor(() -> lists.stream().allMatch(f -> rows(f) == 1));
        // Once they are gone, a pull on page 1 clears the rows.
        synchronized (TestSupport.server()) {
            user.favered.clear();
            user.history.clear();
        }
        for (Fragment f : lists) ((SmartRefreshLayout) f.requireView().findViewById(R.id.refreshview)).autoRefresh();
        waitFor(() -> lists.stream().allMatch(f -> rows(f) == 0));
    }

    /**
     * Item count of a fragment's adapter, the loaded rows whether or not they have been laid out.
     */
    private static int rows(Fragment list) {
        return ((RecyclerView) list.requireView().findViewById(R.id.rlv_home_page)).getAdapter().getItemCount();
    }

    /** Starts the screen as the Mine tab's row does, with the mode in isHistory. */
    private void open(String mode, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class).putExtra("isHistory", mode);
        screen = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.rlv_collection);
        // The header text names the mode, showing the extra was read.
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_collection_button)).getText().toString());
    }

    /**
     * Title text of the given row of the current screen's list.
     */
    private String title(int row) {
        return text(list.getChildAt(row), R.id.tv_collection_history_title);
    }
}
