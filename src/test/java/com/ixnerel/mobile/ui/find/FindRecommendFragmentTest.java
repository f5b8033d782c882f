/*
 * Tests the full-screen pager of recommended videos on MainActivity's feed tab, against the shared
 * ReplacementServer. Each test opens the feed through the bottom navigation and waits with await,
 * which advances both real time and the looper clock so playback and refresh animations can
 * progress. The first test follows one page from playback through the like, collection, follow,
 * share, report and creator buttons to pause and resume. The other two cover an empty first page
 * with the close view, and a player error when logged out, where the buttons lead to login
 * instead. Server data is read and changed only while holding the server's monitor.
 */
package com.ixnerel.mobile.ui.find;

import static com.ixnerel.mobile.TestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.adapter.FindRecommendAdapter;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.home.report.ReportActivity;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.ixnerel.mobile.ui.mine.personal.PersonalActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.ReplacementServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The Feed tab of MainActivity, a full-screen pager of recommended videos. */
@RunWith(RobolectricTestRunner.class)
public class FindRecommendFragmentTest {
    /**
     * Login phone number used only by the first test.
     */
    private static final String PHONE = "13900000020";
    /**
     * Server data is updated off the main thread, so the tests read or change it only while
     * synchronized on this object.
     */
    private final ReplacementServer server = TestSupport.server();
    private MainActivity main;

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    /** Waits with the clock running (player and refresh animations), up to 10 s of real time. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("condition not met within 10 s");
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private RecyclerView openFeed() {
        // Builds a fresh MainActivity and stores it in main, which later checks of started
        // activities rely on.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_oil).performClick();
        // Idle so the tab switch's fragment transaction commits before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible FindRecommendFragment counts, because other fragments can stay in the
            // manager while hidden.
            if (f instanceof FindRecommendFragment && f.isVisible()) return f.requireView().findViewById(R.id.rlv_collection_page);
        }
        throw new AssertionError("feed not shown");
    }

    private static FindRecommendAdapter.ViewHolder page(RecyclerView pager, int position) {
        // Returns null when that position has not been laid out yet, which is why the waits test
        // for null first.
        return (FindRecommendAdapter.ViewHolder) pager.findViewHolderForAdapterPosition(position);
    }

    private static String shown(FindRecommendAdapter.ViewHolder p) {
        // Joins the five texts in a fixed order (creator, title, like, collection, share), so one
        // assertEquals checks them all.
        return p.mTvFindVideoName.getText() + "|" + p.mTvFindVideoContent.getText() + "|" + p.mTvFindVideoLike.getText()
                + "|" + p.mTvFindVideoCollection.getText() + "|" + p.mTvFindVideoShard.getText();
    }

    private static int icon(ImageView v) {
        // Robolectric records the resource id each drawable was created from, so icons can be
        // compared with R.drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private <T> T locked(java.util.function.Supplier<T> read) {
        // Holds the server's monitor while reading, so the lists and counters are not read
        // mid-update.
        synchronized (server) {
            return read.get();
        }
    }

    @Test
    public void selectedPagePlaysAndItsButtonsAct() throws Exception {
        ReplacementServer.User me = TestSupport.login(PHONE);
        RecyclerView pager = openFeed();
        // Waits for the first page of 10 recommendations and for page 0 to be playing.
        await(() -> pager.getAdapter().getItemCount() == 10 && page(pager, 0) != null
                && page(pager, 0).mBdvVideoDetails.getCurrentPlayState() == VideoView.STATE_PLAYING);
        FindRecommendAdapter.ViewHolder first = page(pager, 0);
        assertEquals(server.videos.get(0).title, first.mTvFindVideoContent.getText().toString());

        // Swipe up: the next page plays, the one left behind is released.
        pager.smoothScrollBy(0, pager.getHeight());
        // After the swipe, page 1 must be playing and the page left behind must be back to idle,
        // not just paused.
        await(() -> page(pager, 1) != null && page(pager, 1).mBdvVideoDetails.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(VideoView.STATE_IDLE, first.mBdvVideoDetails.getCurrentPlayState());

        // Pull up for the next page of the recommended list.
        SmartRefreshLayout refresh = (SmartRefreshLayout) pager.getParent();
        // Triggers the next page of the list. The wait ends only when the adapter holds every
        // server video.
        refresh.autoLoadMore();
        await(() -> pager.getAdapter().getItemCount() == server.videos.size());

        ReplacementServer.Video v = server.videos.get(1);
        ReplacementServer.Creator c = server.creators.stream().filter(x -> x.id == v.creator).findFirst().get();
        // Counts are taken before the taps, so the checks below are relative. The like text shows
        // favers and the collection text shows praises.
        int favers = v.favers, praises = v.praises, shares = v.shares, integral = me.integral;
        await(() -> page(pager, 1) != null && page(pager, 1).mBdvVideoDetails.getCurrentPlayState() == VideoView.STATE_PLAYING);
        FindRecommendAdapter.ViewHolder p = page(pager, 1);
        assertEquals(c.name + "|" + v.title + "|" + favers + "|" + praises + "|" + shares, shown(p));
        // Before following, the follow button shows the not-yet-followed drawable.
        assertEquals(R.drawable.ic_video_select_attention, icon(p.mIvFindVideoAttention));

        p.mIvFindVideoLike.performClick();
        p.mIvFindVideoCollection.performClick();
        p.mIvFindVideoAttention.performClick();
        // The on-screen counts change at once: like and collection go up by one each, and the
        // share count stays the same.
        assertEquals(c.name + "|" + v.title + "|" + (favers + 1) + "|" + (praises + 1) + "|" + shares, shown(p));
        assertEquals(R.drawable.ic_video_like, icon(p.mIvFindVideoLike));
        assertEquals(R.drawable.ic_video_collection, icon(p.mIvFindVideoCollection));
        assertEquals(R.drawable.ic_video_attention, icon(p.mIvFindVideoAttention));
        // The server records the actions asynchronously, so wait until the user's praised, favered
        // and follows sets hold the ids.
        TestSupport.idleUntil(() -> locked(() -> me.praised.contains(v.id) && me.favered.contains(v.id) && me.follows.contains(c.id)));

        // Share: the count goes up at once, the sheet opens after the cover went through Luban.
        int dialogs = ShadowDialog.getShownDialogs().size();
        p.mIvFindVideoShard.performClick();
        // The share count goes up as soon as the button is tapped, before the sheet exists.
        assertEquals(String.valueOf(shares + 1), p.mTvFindVideoShard.getText().toString());
        // Any dialog shown after the share tap is taken as the share sheet.
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_shard_wechat).performClick();
        // The WeChat entry records today's date, by the server's clock, in shareDays and raises
        // the user's integral.
        TestSupport.idleUntil(() -> locked(() -> me.shareDays.contains(LocalDate.now(server.clock))));
        assertTrue(locked(() -> me.integral) > integral);
        // The report entry closes the sheet and opens ReportActivity with the video id passed as a
        // String.
        sheet.findViewById(R.id.ll_shard_report).performClick();
        assertFalse(sheet.isShowing());
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(String.valueOf(v.id), report.getStringExtra("mVideoId"));

        p.mCivFindVideoHead.performClick();
        Intent creator = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), creator.getComponent().getClassName());
        // The creator id travels under the extra key "categoryId", with isVideo set to "0".
        assertEquals(String.valueOf(c.id), creator.getStringExtra("categoryId"));
        assertEquals("0", creator.getStringExtra("isVideo"));

        // Leaving the tab pauses the page; coming back resumes it.
        main.findViewById(R.id.navigation_home).performClick();
        // Idle so the switch to Home completes. The page must then be paused, not released.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoView.STATE_PAUSED, p.mBdvVideoDetails.getCurrentPlayState());
        main.findViewById(R.id.navigation_oil).performClick();
        // Coming back to the feed tab resumes the same holder's player.
        await(() -> p.mBdvVideoDetails.getCurrentPlayState() == VideoView.STATE_PLAYING);
    }

    @Test
    public void emptyFirstPageShowsCloseView() throws Exception {
        // Consent is stored but no one logs in.
        TestSupport.agree();
        List<ReplacementServer.Video> saved;
        synchronized (server) {
            saved = new ArrayList<>(server.videos);
            // The list is cleared under the lock, with a copy kept for restoring.
            server.videos.clear();
        }
        // The finally block restores the videos even if an assertion fails.
        try {
            RecyclerView pager = openFeed();
            // The close view sits two parents up from the pager, outside the refresh layout.
            View close = ((View) pager.getParent().getParent()).findViewById(R.id.rl_close);
            await(() -> close.getVisibility() == View.VISIBLE);
            assertEquals(0, pager.getAdapter().getItemCount());

            // videos come back: a pull on page 1 loads them
            synchronized (server) {
                server.videos.addAll(saved);
            }
            ((SmartRefreshLayout) pager.getParent()).autoRefresh();
            await(() -> pager.getAdapter().getItemCount() == 10 && close.getVisibility() == View.GONE);
        } finally {
            synchronized (server) {
                // Clear before re-adding so the finally block never leaves duplicates, even when
                // the list was already restored above.
                server.videos.clear();
                server.videos.addAll(saved);
            }
        }
    }

    @Test
    public void playerErrorToastsAndLoggedOutButtonsAskForLogin() throws Exception {
        TestSupport.agree();
        // Every media source reports a 10,000 ms duration with an error scheduled at 500 ms (what
        // 1, extra 0), so playback fails soon after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10_000, 0);
            info.scheduleErrorAtOffset(500, 1, 0);
            return info;
        });
        RecyclerView pager = openFeed();
        await(() -> page(pager, 0) != null && page(pager, 0).mBdvVideoDetails.getCurrentPlayState() == VideoView.STATE_ERROR);
        assertTrue(toasted("视频暂时无法播放"));

        FindRecommendAdapter.ViewHolder p = page(pager, 0);
        String before = shown(p);
        p.mIvFindVideoLike.performClick();
        // Logged out, a like tap sets App.isLoginDetails and changes neither the icon nor any
        // count.
        assertTrue(App.isLoginDetails);
        assertEquals(R.drawable.ic_video_no_like, icon(p.mIvFindVideoLike));
        assertEquals(before, shown(p));
        // The login screen may start later. Poll the started activities, dropping any others,
        // until LoginGainCodeActivity appears.
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginGainCodeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
