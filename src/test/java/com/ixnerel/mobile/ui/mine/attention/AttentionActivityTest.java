/*
 * Runs AttentionActivity against the shared replacement server. Each test logs in a fresh mobile
 * and edits that user's follows, and the server's creators, under the server's lock. It then
 * starts the screen and polls its RecyclerView until the server's replies land. The first test
 * walks 12 follows through a 10-row first page, a load-more, an unfollow and a refresh, then opens
 * a creator. The second starts with no follows and checks that the empty image comes and goes as
 * refreshes pick up follows added and removed on the server.
 */
package com.ixnerel.mobile.ui.mine.attention;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.shownImage;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.mine.personal.PersonalActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** The creators I follow, unfollowing one, paging on, refreshing and opening a creator. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {
    /**
     * Creators this test puts into the server's shared list. tearDown removes exactly these
     * instances so the nine extra entries do not stay for later tests.
     */
    private final List<ReplacementServer.Creator> added = new ArrayList<>();
    private ReplacementServer server;
    private AttentionActivity screen;

    @Before
    public void setUp() {
        TestSupport.reset();
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.creators.removeAll(added);
        TestSupport.reset();
    }

    @Test
    public void followsPageOnUnfollowAndRefresh() throws Exception {
        ReplacementServer.User user = TestSupport.login("13800001431");
        // Both lists change while the server's lock is held, the same lock the order test holds to
        // keep a reply back, so no request sees half-added data.
        synchronized (server) {
            for (int id = 101; id <= 109; id++) {
                ReplacementServer.Creator c = new ReplacementServer.Creator();
                c.id = id;
                c.name = "creator" + id;
                c.slogan = "slogan" + id;
                c.avatar = "upload/head/c" + id + ".jpg";
                added.add(c);
            }
            server.creators.addAll(added);
            // Twelve follows in all: three seeded creators and the nine added. They are listed
            // last-followed first, so row 0 is creator 109 and row 9 is creator 3.
            user.follows.addAll(List.of(1, 2, 3, 101, 102, 103, 104, 105, 106, 107, 108, 109));
        }
        screen = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_attention);
        // Page 1 holds 10 of the 12 follows. waitFor polls because rows arrive from the server
        // asynchronously.
        waitFor(() -> list.getChildCount() == 10);
        assertEquals("creator109", name(list, 0));
        assertEquals("slogan109", text(list.getChildAt(0), R.id.tv_attention_title));
        assertTrue(shownImage(list.getChildAt(0).findViewById(R.id.civ_attention_head)).contains("upload/head/c109.jpg"));
        assertEquals("数码小站", name(list, 9));
        int followed = icon(list.getChildAt(9));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshview);
        // Page 2 carries the remaining follows, ids 2 and 1, so the rows grow from 10 to 12 and
        // row 11 is creator 1.
        refresh.autoLoadMore();
        waitFor(() -> list.getChildCount() == 12);
        assertEquals("小厨房", name(list, 11));

        // Index 2 of the server's creator list is creator 3, the one in row 9. Its fans count is
        // read before the unfollow.
        int fans = server.creators.get(2).fans;
        list.getChildAt(9).findViewById(R.id.iv_attention_click).performClick();
        // The icon changes on the tap itself, before the server answers, which is why this check
        // comes ahead of the wait.
        assertTrue(followed != icon(list.getChildAt(9)));
        waitFor(() -> !user.follows.contains(3));
        assertEquals(fans - 1, server.creators.get(2).fans);

        refresh.autoRefresh();
        // Refresh reloads page 1 from 11 follows: 109 down to 101 fill rows 0 to 8, and creator 2
        // moves up into row 9.
        waitFor(() -> list.getChildCount() == 10 && "背包客阿远".equals(name(list, 9)));

        // Tapping the name opens the creator's page. The extras carry the creator id as categoryId
        // and isVideo as "1", both as strings.
        list.getChildAt(0).findViewById(R.id.tv_attention_name).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("109", next.getStringExtra("categoryId"));
        assertEquals("1", next.getStringExtra("isVideo"));
    }

    @Test
    public void noFollowsShowsEmptyImage() throws Exception {
        ReplacementServer.User user = TestSupport.login("13800001432");
        screen = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        View empty = screen.findViewById(R.id.iv_indicator);
        // The new mobile has no follows, so page 1 comes back empty and the empty image shows
        // instead of rows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        RecyclerView list = screen.findViewById(R.id.rlv_attention);
        assertEquals(0, list.getChildCount());

        // A refresh on page 1 reloads it: a follow made elsewhere shows up.
        synchronized (server) {
            user.follows.add(1);
        }
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshview);
        // autoRefresh returns true only when the layout actually starts a refresh.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getChildCount() == 1 && empty.getVisibility() == View.GONE);

        // Unfollowed there, the row is gone after the next refresh.
        list.getChildAt(0).findViewById(R.id.iv_attention_click).performClick();
        // Also waiting for RefreshState.None lets the earlier refresh finish, so the next
        // autoRefresh is accepted.
        waitFor(() -> !user.follows.contains(1) && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getChildCount() == 0 && empty.getVisibility() == View.VISIBLE);
    }

    private static String name(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.tv_attention_name);
    }

    /**
     * Reads which drawable resource the follow button was created from, through Robolectric's
     * drawable shadow. The followed and unfollowed states compare as different ids.
     */
    private static int icon(View row) {
        ImageView click = row.findViewById(R.id.iv_attention_click);
        return shadowOf(click.getDrawable()).getCreatedFromResId();
    }
}
