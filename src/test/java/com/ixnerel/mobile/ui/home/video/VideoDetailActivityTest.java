/*
 * Drives VideoDetailActivity under Robolectric against ReplacementServer: rendering the server's
 * video, category and creator, counting views and plays, toggling like, favourite and follow for a
 * signed-in user, sending signed-out taps to the login screen, sharing and copying the link, and
 * downloading for VIP users once storage permission is granted. open() goes through
 * VideoDetailActivity.start as callers do and returns only after the title matches the server's,
 * so every test begins with the details loaded. A play is recorded only after more than five
 * seconds of watching, which watchOverFiveSeconds waits out in real time on the app's clock.
 * Server objects changed in place are restored in finally blocks, and TestSupport.reset runs
 * before and after each test.
 */
package com.ixnerel.mobile.ui.home.video;

import static com.ixnerel.mobile.TestSupport.answerPermissions;
import static com.ixnerel.mobile.TestSupport.icon;
import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static com.ixnerel.mobile.TestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.ixnerel.mobile.utils.DateUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import backend.ReplacementServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The video detail screen: watching, the more list, like, favourite, follow, share, copy link, download. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Results passed to answerPermissions, in the order WRITE then READ that the download
     * requests.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;
    /**
     * The shared fake backend; its videos, users and creators are checked directly after each
     * action.
     */
    private final ReplacementServer server = TestSupport.server();

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void watchShowsDetailsAndRecordsHistoryAndPlayAfterFiveSeconds() throws Exception {
        // Signs in and keeps the server's user record, whose play history is checked at the end.
        ReplacementServer.User user = TestSupport.login("13900001101");
        ReplacementServer.Video v = server.videos.get(0);
        // Counts are taken before opening, because opening the screen already adds a view.
        int views = v.views, plays = server.plays.size();
        VideoDetailActivity a = open(v.id);

        assertEquals(views + 1, v.views);
        assertEquals(v.desc, text(a, R.id.tv_video_details_content));
        assertEquals(v.time, text(a, R.id.tv_video_details_time));
        assertEquals(server.categories.get(v.category_id).name, text(a, R.id.tv_item_index));
        assertEquals(server.creators.get(v.creator - 1).name, text(a, R.id.tv_video_details_name));
        // The play label shows duration, the like label shows favers and the collection label
        // shows praises.
        assertEquals(String.valueOf(v.duration), text(a, R.id.tv_video_details_play_num));
        assertEquals(String.valueOf(v.favers), text(a, R.id.tv_video_details_like));
        assertEquals(String.valueOf(v.praises), text(a, R.id.tv_video_details_collection));
        // A new viewer starts with follow and like off.
        assertEquals(R.drawable.ic_video_select_attention, icon(a, R.id.iv_video_attention));
        assertEquals(R.drawable.ic_video_details_no_like, icon(a, R.id.iv_video_details_like));
        RecyclerView more = a.findViewById(R.id.rlv_video_details);
        // The more list fills asynchronously; ten rows is what the check waits for.
        TestSupport.idleUntil(() -> more.getChildCount() == 10);
        ReplacementServer.Video row = server.videos.get(1);
        // Row 1 of the more list is the server's second video, so rows follow the server's order.
        assertEquals(row.title, ((TextView) more.getChildAt(1).findViewById(R.id.tv_item_video_title)).getText().toString());
        assertEquals(server.creators.get(row.creator - 1).name,
                ((TextView) more.getChildAt(1).findViewById(R.id.tv_item_video_name)).getText().toString());
        TextView title = a.findViewById(R.id.tv_video_details_title);
        // The open icon toggles the title between 20 lines and 2.
        a.findViewById(R.id.iv_video_open).performClick();
        assertEquals(20, title.getMaxLines());
        a.findViewById(R.id.iv_video_open).performClick();
        assertEquals(2, title.getMaxLines());

        // Watches for more than five seconds so that leaving records a play.
        watchOverFiveSeconds(a);
        a.onBackPressed();

        assertTrue(a.isFinishing());
        // Leaving posts a sticky PlayBean with play off.
        assertFalse(EventBus.getDefault().getStickyEvent(PlayBean.class).isPlay());
        // The play and the history entry are sent after the screen closes, so both are awaited.
        TestSupport.idleUntil(() -> server.plays.size() == plays + 1 && !user.history.isEmpty());
        assertEquals(v.id, server.plays.get(plays).video);
        assertEquals(user.mobile, server.plays.get(plays).mobile);
        assertEquals(v.id, user.history.get(0).video);
        // The recorded duration is above five seconds, matching the time watched.
        assertTrue(user.history.get(0).duration > 5);
    }

    @Test
    public void moreListReloadsPlayableVideosAndCountsThePlayOfTheVideoWatched() throws Exception {
        // Only agree is called, so the user stays signed out.
        TestSupport.agree();
        int plays = server.plays.size();
        ReplacementServer.Video first = server.videos.get(0), next = server.videos.get(1);
        VideoDetailActivity a = open(first.id);
        RecyclerView more = a.findViewById(R.id.rlv_video_details);
        TestSupport.idleUntil(() -> more.getChildCount() == 10);

        int expired = 0;
        while (server.videos.get(expired).overdue) expired++;
        more.getChildAt(expired).performClick();
        assertEquals("该视频暂不能播放", toast());
        // The screen stays on the first video after the refused tap.
        assertEquals(first.title, text(a, R.id.tv_video_details_title));

        // logged out, the play is still counted, for the video that was watched
        watchOverFiveSeconds(a);
        // Read before switching, since opening the next video adds one view.
        int views = next.views;
        more.getChildAt(1).performClick();
        // Switching rows loads the next video in place and, because more than five seconds were
        // watched, posts the first video's play.
        TestSupport.idleUntil(() -> text(a, R.id.tv_video_details_title).equals(next.title) && server.plays.size() > plays);
        assertEquals(views + 1, next.views);
        assertEquals(String.valueOf(next.favers), text(a, R.id.tv_video_details_like));
        assertEquals(first.id, server.plays.get(plays).video);
        // Signed out, the play carries no mobile number.
        assertNull(server.plays.get(plays).mobile);

        // left within five seconds: nothing more is recorded
        VideoView player = a.findViewById(R.id.bdv_video_details);
        // Waits for playback so that the leave below comes well inside five seconds.
        TestSupport.idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        a.onBackPressed();
        // Real time passes so that any late upload would land before the count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(plays + 1, server.plays.size());
    }

    @Test
    public void playerErrorShowsToast() throws Exception {
        TestSupport.agree();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Fake media ten seconds long that fails 100 ms in.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10_000, 0);
            info.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return info;
        });
        VideoDetailActivity a = open(3);
        VideoView player = a.findViewById(R.id.bdv_video_details);
        // Advances the main looper up to 20 steps of 100 ms, stopping as soon as the player
        // reports the error.
        for (int i = 0; i < 20 && player.getCurrentPlayState() != VideoView.STATE_ERROR; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(VideoView.STATE_ERROR, player.getCurrentPlayState());
        assertEquals("视频暂时无法播放", toast());
    }

    @Test
    public void likeFavouriteAndFollowToggleOnServer() throws Exception {
        ReplacementServer.User user = TestSupport.login("13900001102");
        ReplacementServer.Video v = server.videos.get(6);
        // Creators are looked up at creator minus one, so creator ids start at 1.
        ReplacementServer.Creator c = server.creators.get(v.creator - 1);
        int favers = v.favers, praises = v.praises, fans = c.fans;
        VideoDetailActivity a = open(v.id);

        // Icons and counts change at once on tap; the server side is checked afterwards.
        a.findViewById(R.id.rl_video_details_like).performClick();
        assertEquals(R.drawable.ic_video_details_like, icon(a, R.id.iv_video_details_like));
        assertEquals(String.valueOf(favers + 1), text(a, R.id.tv_video_details_like));
        a.findViewById(R.id.rl_video_details_collection).performClick();
        assertEquals(R.drawable.ic_video_details_collection, icon(a, R.id.iv_video_details_collection));
        assertEquals(String.valueOf(praises + 1), text(a, R.id.tv_video_details_collection));
        a.findViewById(R.id.iv_video_attention).performClick();
        assertEquals(R.drawable.ic_video_attention, icon(a, R.id.iv_video_attention));
        // The server requests are asynchronous, so the test waits until all three sets hold the
        // ids.
        TestSupport.idleUntil(() -> user.praised.contains(v.id) && user.favered.contains(v.id) && user.follows.contains(c.id));
        assertEquals(favers + 1, v.favers);
        assertEquals(praises + 1, v.praises);
        assertEquals(fans + 1, c.fans);

        // a fresh open shows the server's state, and tapping again undoes each
        VideoDetailActivity again = open(v.id);
        assertEquals(R.drawable.ic_video_details_like, icon(again, R.id.iv_video_details_like));
        assertEquals(R.drawable.ic_video_details_collection, icon(again, R.id.iv_video_details_collection));
        assertEquals(R.drawable.ic_video_attention, icon(again, R.id.iv_video_attention));
        again.findViewById(R.id.rl_video_details_like).performClick();
        again.findViewById(R.id.rl_video_details_collection).performClick();
        again.findViewById(R.id.iv_video_attention).performClick();
        assertEquals(String.valueOf(favers), text(again, R.id.tv_video_details_like));
        assertEquals(String.valueOf(praises), text(again, R.id.tv_video_details_collection));
        assertEquals(R.drawable.ic_video_select_attention, icon(again, R.id.iv_video_attention));
        // Each set emptying shows that every second tap sent an undo request.
        TestSupport.idleUntil(() -> user.praised.isEmpty() && user.favered.isEmpty() && user.follows.isEmpty());
        assertEquals(favers, v.favers);
        assertEquals(praises, v.praises);
        assertEquals(fans, c.fans);
    }

    @Test
    public void loggedOutControlsOpenLoginAndChangeNothing() throws Exception {
        TestSupport.agree();
        ReplacementServer.Video v = server.videos.get(3);
        int favers = v.favers, praises = v.praises, fans = server.creators.get(v.creator - 1).fans;
        VideoDetailActivity a = open(v.id);
        for (int id : new int[]{R.id.rl_video_details_like, R.id.rl_video_details_collection, R.id.iv_video_attention,
                R.id.rl_video_details_shard, R.id.rl_video_details_download}) {
            // Cleared before each tap so that each control must set the flag itself.
            App.isLoginDetails = false;
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(App.isLoginDetails);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap.
            assertEquals(LoginGainCodeActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(String.valueOf(favers), text(a, R.id.tv_video_details_like));
        assertEquals(String.valueOf(praises), text(a, R.id.tv_video_details_collection));
        assertEquals(R.drawable.ic_video_select_attention, icon(a, R.id.iv_video_attention));
        // The share control opened no sheet.
        assertNull(shareSheet());
        assertEquals(favers, v.favers);
        assertEquals(praises, v.praises);
        assertEquals(fans, server.creators.get(v.creator - 1).fans);
    }

    @Test
    public void shareToChatAndMomentsCreditsTaskOnceAndCopiesLink() throws Exception {
        ReplacementServer.User user = TestSupport.login("13900001103");
        ReplacementServer.Video v = server.videos.get(4);
        int points = user.integral, credit = 0;
        // Takes the score of the day task whose type is 2; with several such tasks the last wins,
        // and with none the credit stays 0.
        for (JsonElement t : server.tasks.getAsJsonArray("day")) {
            if (t.getAsJsonObject().get("type").getAsInt() == 2) credit = t.getAsJsonObject().get("score").getAsInt();
        }
        int shareCredit = credit;
        VideoDetailActivity a = open(v.id);

        a.findViewById(R.id.rl_video_details_shard).performClick();
        Dialog sheet = shareSheet();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ll_shard_wechat).performClick();
        // The first WeChat share credits the task score once and writes a log entry of type 2.
        TestSupport.idleUntil(() -> user.integral == points + shareCredit && wechatSends() == 1);
        assertEquals(2, user.log.get(0).type);
        sheet.findViewById(R.id.ll_shard_pyq).performClick();
        // The moments share reaches WeChat too, and the pause gives any second credit time to land
        // before the balance is checked.
        TestSupport.idleUntil(() -> wechatSends() == 2);
        Thread.sleep(300);
        assertEquals(points + shareCredit, user.integral);

        sheet.findViewById(R.id.ll_shard_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text ends with the video's share_id.
        assertEquals("https://share.example/watch/" + v.share_id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        // Cancel closes the sheet.
        sheet.findViewById(R.id.tv_cancel_shard).performClick();
        assertFalse(sheet.isShowing());

        // a video without a share id opens no sheet
        String shareId = v.share_id;
        v.share_id = null;
        try {
            VideoDetailActivity none = open(v.id);
            none.findViewById(R.id.rl_video_details_shard).performClick();
            // shareSheet still returns the earlier sheet, so tapping opened no new one.
            assertEquals(sheet, shareSheet());
        } finally {
            v.share_id = shareId;
        }
    }

    @Test
    public void downloadNeedsVipAndStoragePermission() throws Exception {
        ReplacementServer.User user = TestSupport.login("13900001104");
        // Signed in without VIP, download only toasts and asks for no permission.
        VideoDetailActivity a = open(2);
        a.findViewById(R.id.rl_video_details_download).performClick();
        assertEquals("只有VIP用户才能下载哦～", toast());
        assertNull(shadowOf(a).getLastRequestedPermission());

        makeVip(user);
        // With rationale allowed, a denial counts as ordinary and not permanent.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        a.findViewById(R.id.rl_video_details_download).performClick();
        // Both storage permissions are requested together, write first.
        assertEquals(List.of(WRITE, READ), List.of(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        answerPermissions(a, DENIED, DENIED);
        assertEquals("获取存储权限失败", toast());

        a.findViewById(R.id.rl_video_details_download).performClick();
        // A partial grant toasts and does not start the download.
        answerPermissions(a, GRANTED, DENIED);
        assertTrue(toasted("获取部分权限成功，但部分权限未正常授予"));
        assertEquals(View.GONE, a.findViewById(R.id.rl_video_details_download_progress).getVisibility());

        // With no rationale, a denial counts as permanent and opens this app's settings page.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        a.findViewById(R.id.rl_video_details_download).performClick();
        answerPermissions(a, DENIED, DENIED);
        assertEquals("被永久拒绝授权，请手动授予存储权限", toast());
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        // The download button stays visible after each refusal.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video_details_download).getVisibility());
    }

    @Test
    public void vipDownloadSavesTheVideoToTheGallery() throws Exception {
        // VIP is set on both the server record and the local constants.
        makeVip(TestSupport.login("13900001105"));
        ReplacementServer.Video v = server.videos.get(7);
        VideoDetailActivity a = open(v.id);
        a.findViewById(R.id.rl_video_details_download).performClick();
        answerPermissions(a, GRANTED, GRANTED);
        TestSupport.idleUntil(() -> "下载完成".equals(toast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video_details_download).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_video_details_download_progress).getVisibility());
        // One file is scanned into the gallery as video/mp4.
        assertEquals(Set.of("video/mp4"), ShadowMediaScannerConnection.getSavedMimeTypes());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        try {
            // The file lands in the app's media folder on shared storage.
            assertEquals("/storage/emulated/0/Android/media/com.ixnerel.mobile", saved.getParent());
            byte[] bytes = Files.readAllBytes(saved.toPath());
            // An MP4 file holds its ftyp box type and major brand at bytes 4 to 11.
            assertEquals("ftypisom", new String(bytes, 4, 8, StandardCharsets.ISO_8859_1));
        } finally {
            // Deletes the file so later runs start without it.
            saved.delete();
        }

        // the file host does not answer
        String url = v.url;
        // Points the download at an address on the local machine that gives no answer, and
        // restores the real URL in finally.
        v.url = "http://127.0.0.1:1/video/" + v.id + ".mp4";
        try {
            VideoDetailActivity broken = open(v.id);
            broken.findViewById(R.id.rl_video_details_download).performClick();
            answerPermissions(broken, GRANTED, GRANTED);
            // A failed download toasts and puts the button back in place of the progress bar.
            TestSupport.idleUntil(() -> "下载失败".equals(toast()));
            assertEquals(View.VISIBLE, broken.findViewById(R.id.rl_video_details_download).getVisibility());
            assertEquals(View.GONE, broken.findViewById(R.id.rl_video_details_download_progress).getVisibility());
        } finally {
            v.url = url;
        }
    }

    private static void makeVip(ReplacementServer.User user) {
        user.vip = 1;
        // The local constant is a string copy of the server flag.
        UserConstants.setVip(String.valueOf(user.vip));
    }

    private static Dialog shareSheet() {
        Dialog found = null;
        // Dialogs shown earlier in the test stay in the shown list, so the last one holding the
        // WeChat option is returned, or null when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.ll_shard_wechat) != null) found = d;
        return found;
    }

    /** The served WeChat SDK's own log of a share request it refused: WeChat is not installed here. */
    private static long wechatSends() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.startsWith("sendReq failed")).count();
    }

    /** Opens the screen as its callers do, and waits for the server's video details. */
    static VideoDetailActivity open(int id) throws InterruptedException {
        // A plain activity acts as the caller, so start builds its intent with an empty name
        // extra, as the screen's callers would.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDetailActivity.start(caller, "", String.valueOf(id));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        VideoDetailActivity a = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // Fails at once if the id is not in the server's video list.
        String title = TestSupport.server().videos.stream().filter(v -> v.id == id).findFirst().get().title;
        TestSupport.idleUntil(() -> text(a, R.id.tv_video_details_title).equals(title));
        return a;
    }

    /** Plays on until the app's clock (epoch seconds, real time) has moved on by more than five. */
    private static void watchOverFiveSeconds(VideoDetailActivity a) throws InterruptedException {
        VideoView player = a.findViewById(R.id.bdv_video_details);
        // Timing starts only once playback has begun.
        TestSupport.idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        long start = Long.parseLong(DateUtil.getNowTimeStr());
        // Stops when the clock's seconds have moved on by six, which is between five and six
        // seconds of real time depending on where in a second the start fell.
        while (Long.parseLong(DateUtil.getNowTimeStr()) - start <= 5) {
            Thread.sleep(100);
        }
        // Lets posted player work run, then checks that playback did not stop during the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
    }
}
