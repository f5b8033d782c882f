/*
 * Tests PersonalActivity, a creator's page, against ReplacementServer. It opens the page with a
 * creator id and an isVideo flag and waits until the creator's name is shown. It then checks the
 * header counts, the video rows, refresh and load-more paging, follow and unfollow, and which rows
 * open a video. A follow while logged out is checked to start login and to set App.isLoginDetails
 * only when isVideo is "0". A follow with no reachable server is checked to leave the icon
 * unchanged. Shared state is reset before and after each test.
 */
package com.ixnerel.mobile.ui.mine.personal;

import static com.ixnerel.mobile.TestSupport.icon;
import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toasted;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ReplacementServer;

/** A creator's page, opened as its callers open it (categoryId = creator id, isVideo "0" or "1"). */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private static final String PHONE = "13900000019";
    /**
     * The same server object the app talks to, so tests read and change its creators, videos and
     * users directly.
     */
    private final ReplacementServer server = TestSupport.server();

    /**
     * Running the reset both before and after means each test starts from reset state even when an
     * earlier test failed midway.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    private PersonalActivity open(String creatorId, String isVideo) throws Exception {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("categoryId", creatorId).putExtra("isVideo", isVideo);
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class, it).setup().get();
        ReplacementServer.Creator c = creator(creatorId);
        // The name comes from the server reply, so waiting for it keeps the header assertions from
        // running on the blank layout.
        TestSupport.idleUntil(() -> c.name.equals(text(a, R.id.tv_personal_name)));
        return a;
    }

    private ReplacementServer.Creator creator(String id) {
        // Matches on the id as the string extra holds it; get() throws when no creator matches,
        // which fails the test at once.
        return server.creators.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().get();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling the main looper lay the row out first, because
        // findViewHolderForAdapterPosition returns null for rows not yet bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsCreatorAndVideosAndFollowsFromThere() throws Exception {
        ReplacementServer.User me = TestSupport.login(PHONE);
        PersonalActivity a = open("2", "0");
        ReplacementServer.Creator c = creator("2");
        // Creator 2's videos in server order; rows are expected in the same order, and the favers
        // sum and list size drive the header checks.
        List<ReplacementServer.Video> own = server.videos.stream().filter(v -> v.creator == 2).toList();
        // Fan count captured before any follow, so the rise by one and the return to it can be
        // checked.
        int fans = c.fans;

        assertEquals(c.name, text(a, R.id.tv_personal_title_head_name));
        assertEquals(c.slogan, text(a, R.id.tv_personal_content));
        // The likes header is the sum of favers over the creator's videos, e.g. videos with 3 and
        // 5 favers give "8".
        assertEquals(String.valueOf(own.stream().mapToInt(v -> v.favers).sum()), text(a, R.id.tv_personal_like_num));
        assertEquals(String.valueOf(fans), text(a, R.id.tv_personal_follow_num));
        assertEquals("共发布" + own.size() + "个创作", text(a, R.id.tv_personal_release_num));
        assertEquals(R.drawable.ic_report_no_attention, icon(a, R.id.iv_personal_attention));

        RecyclerView list = a.findViewById(R.id.rlv_personal_page);
        // The list fills after its own request, so the adapter count is polled until it matches
        // the server's video count.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == own.size());
        for (int i = 0; i < own.size(); i++) {
            View r = row(list, i);
            ReplacementServer.Video v = own.get(i);
            // The five row texts are joined and compared with the five server fields joined in the
            // same order, so one assertion covers the whole row.
            assertEquals(v.title + c.name + v.views + v.favers + v.time, text(r, R.id.tv_item_home_title) + text(r, R.id.tv_item_home_name)
                    + text(r, R.id.tv_item_video_play) + text(r, R.id.tv_item_video_like) + text(r, R.id.tv_item_index));
        }
        assertEquals("10:42", text(row(list, 0), R.id.tv_item_video_time));

        // A refresh on page 1 reloads it: a new play count shows.
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshview);
        // The server's play count is raised so only a real reload can show it; the finally block
        // lowers it again whether or not the wait succeeds.
        own.get(0).views++;
        try {
            assertTrue(refresh.autoRefresh());
            waitFor(() -> String.valueOf(own.get(0).views).equals(text(row(list, 0), R.id.tv_item_video_play)));
        } finally {
            own.get(0).views--;
        }

        // Load more: page 2 is empty, so the list stays as it is.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Load more finishes through delayed posts and a network reply, so the looper is advanced
        // in 100 ms steps with short real sleeps, up to 400 rounds, until the layout is idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 400 && refresh.getState() != RefreshState.None; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(own.size(), list.getAdapter().getItemCount());

        // Both icons are checked right after the click with no idling, so the icon change comes
        // first; the server's follow set is then polled.
        a.findViewById(R.id.iv_personal_attention).performClick();
        assertEquals(R.drawable.ic_report_attention, icon(a, R.id.iv_personal_attention));
        assertEquals(R.drawable.ic_report_attention, icon(a, R.id.iv_personal_title_attention));
        TestSupport.idleUntil(() -> followed(me, 2));
        assertEquals(fans + 1, c.fans);
        // The title-bar icon unfollows as well, and the server's fan count drops back to the saved
        // value.
        a.findViewById(R.id.iv_personal_title_attention).performClick();
        assertEquals(R.drawable.ic_report_no_attention, icon(a, R.id.iv_personal_attention));
        TestSupport.idleUntil(() -> !followed(me, 2));
        assertEquals(fans, c.fans);

        // A video with overdue true opens VideoDetailActivity with an empty mName and the video's
        // id as mVideoId.
        ReplacementServer.Video playable = own.stream().filter(v -> v.overdue).findFirst().get();
        row(list, own.indexOf(playable)).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("", detail.getStringExtra("mName"));
        assertEquals(String.valueOf(playable.id), detail.getStringExtra("mVideoId"));
        // A video with overdue false only shows a toast, so no activity is started and the next
        // started intent is null.
        ReplacementServer.Video blocked = own.stream().filter(v -> !v.overdue).findFirst().get();
        row(list, own.indexOf(blocked)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted("该视频暂不能播放"));
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.iv_personal_back).performClick();
        assertTrue(a.isFinishing());
    }

    private boolean followed(ReplacementServer.User me, int creator) {
        // follows is read under the server's lock because the server thread changes it while the
        // test polls.
        synchronized (server) {
            return me.follows.contains(creator);
        }
    }

    @Test
    public void followWhileLoggedOutStartsLoginAndReturnsOnlyFromVideoCallers() throws Exception {
        // No login here: agree() is called instead, so a follow click has no session.
        TestSupport.agree();
        int fans = creator("3").fans;
        // From My follows (isVideo "1"): after login the app goes to the main screen.
        PersonalActivity fromFollows = open("3", "1");
        assertEquals(R.drawable.ic_report_no_attention, icon(fromFollows, R.id.iv_personal_attention));
        // With isVideo "1" the click leaves App.isLoginDetails false, starts the login screen and
        // keeps the unfollowed icon.
        fromFollows.findViewById(R.id.iv_personal_attention).performClick();
        assertFalse(App.isLoginDetails);
        TestSupport.idleUntil(() -> started(fromFollows, LoginGainCodeActivity.class));
        assertEquals(R.drawable.ic_report_no_attention, icon(fromFollows, R.id.iv_personal_attention));

        // From a video (isVideo "0"): login returns to this page.
        PersonalActivity fromVideo = open("3", "0");
        // The title-bar button takes the same path; with isVideo "0" the flag is set to true
        // before login starts.
        fromVideo.findViewById(R.id.iv_personal_title_attention).performClick();
        assertTrue(App.isLoginDetails);
        TestSupport.idleUntil(() -> started(fromVideo, LoginGainCodeActivity.class));
        // The server fan count is unchanged, so no follow request reached it.
        assertEquals(fans, creator("3").fans);
    }

    @Test
    public void offlineFollowDoesNothing() {
        TestSupport.login(PHONE);
        // Points the app's API base URL at a local port with no listener, so the follow request
        // cannot connect; finally restores the server's URL for later tests.
        System.setProperty("api.base.url", "http://127.0.0.1:1"); // no connection
        try {
            // No wait for the name here, since the page load cannot finish without a server.
            PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class, new Intent()
                    .putExtra("categoryId", "2").putExtra("isVideo", "0")).setup().get();
            a.findViewById(R.id.iv_personal_attention).performClick();
            assertEquals(R.drawable.ic_report_no_attention, icon(a, R.id.iv_personal_attention));
        } finally {
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    private static boolean started(android.app.Activity a, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each poll sees the next start
        // and null means nothing has started yet.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(type.getName());
    }
}
