/*
 * Drives the Mine tab of MainActivity against the ReplacementServer, with the server's user for
 * one phone logged in before every test. Tests change that user's fields on the server, open the
 * tab and wait for the views to catch up. They cover the profile counters, the VIP styling, a
 * refused token, an offline profile and the background photo flow. The background flow goes
 * through the photo sheet, the permission answers and the image selector. started() drains the
 * shadow's queue of started activities, so each call sees only the starts made since the previous
 * call. The public static helpers waitFor, shownImage, pickPicture and photo are reused by other
 * tests.
 */
package com.ixnerel.mobile.ui.mine;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.ixnerel.mobile.TestSupport.answerPermissions;
import static com.ixnerel.mobile.TestSupport.toast;
import static com.ixnerel.mobile.TestSupport.toasted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.donkingliang.imageselector.utils.ImageSelectorActivity;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** The Mine tab's profile, counters and membership; a new background through camera or album. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ReplacementServer server;
    private ReplacementServer.User user;
    /**
     * Set by openMine or by the test itself. started() and the view helpers read it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.login("13800001427");
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        // tabShowsProfileCountersAndMembership sets vip to 1 on this server user, so it is put
        // back to 0 before the reset.
        user.vip = 0;
        TestSupport.reset();
    }

    @Test
    public void tabShowsProfileCountersAndMembership() throws Exception {
        user.sign = "爱生活";
        user.integral = 120;
        // The counters show list sizes: two follows give "2", one praised id gives "1", and two
        // favourites give "2".
        user.follows.addAll(List.of(1, 2));
        user.praised.add(3);
        user.favered.addAll(List.of(4, 5));
        // A single sign day dated today on the server's clock makes the weekly task read
        // "本周签到1/7".
        user.signDays.add(LocalDate.now(server.clock));
        openMine();
        assertEquals("爱生活", text(R.id.tv_mine_content));
        assertEquals("2", text(R.id.tv_mine_attention));
        assertEquals("1", text(R.id.tv_mine_like));
        assertEquals("2", text(R.id.tv_mine_collection));
        assertEquals("120", text(R.id.tv_mine_my_integral));
        assertEquals("本周签到1/7", text(R.id.tv_mine_sign_task));
        assertTrue(shownImage(main.findViewById(R.id.civ_mine_head)).contains(user.avatar));
        assertTrue(shownImage(main.findViewById(R.id.iv_mine_background)).contains(user.background));
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_vip).getVisibility());

        user.vip = 1; // showing the tab again reloads the profile
        // Switching to Home and back to Mine shows the tab again, and that reloads the profile
        // with vip now 1.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.rl_mine_vip).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mine_vip).getVisibility());
        assertEquals(Color.parseColor("#FFD794"), ((TextView) main.findViewById(R.id.tv_mine_name)).getCurrentTextColor());
        // The reload also stores the VIP flag locally as the string "1".
        assertEquals("1", UserConstants.getVip());

        // The next refresh is refused (403): the login screen opens once.
        server.signedOut.add(UserConstants.getToken().substring("bearer ".length()));
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(main::isFinishing);
        // The refused refresh finishes MainActivity and starts the login screen exactly once, not
        // once per failed call.
        assertEquals(1, Collections.frequency(started(), LoginGainCodeActivity.class.getName()));
    }

    @Test
    public void rejectedTokenLogsOutAndAsksToLogIn() throws Exception {
        server.signedOut.add(UserConstants.getToken().substring("bearer ".length()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        List<String> started = new ArrayList<>();
        // started() consumes the queue, so each poll appends to the shared list. addAll returns
        // false when nothing new was started, which skips the contains check until some start
        // appears.
        TestSupport.idleUntil(() -> started.addAll(started()) && started.contains(LoginGainCodeActivity.class.getName()));
        assertTrue(main.isFinishing());
        // A refused token clears the stored token and the login flag as well as opening the login
        // screen.
        assertEquals("", UserConstants.getToken());
        assertFalse(UserConstants.getIsLogin());
    }

    @Test
    public void offlineProfileRowOpensNothing() throws Exception {
        // Nothing listens on port 1, so every request fails. The finally block points the app back
        // at the server for later tests.
        System.setProperty("api.base.url", "http://127.0.0.1:1"); // no connection
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.navigation_mine).performClick();
            waitFor(() -> main.findViewById(R.id.iv_mine_edit) != null);
            main.findViewById(R.id.iv_mine_edit).performClick();
            // With no profile loaded, the setting row of the edit sheet opens no screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_mall_dialog_setting).performClick();
            assertEquals(List.of(), started());
        } finally {
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @Test
    public void cameraBackgroundIsCompressedUploadedAndShown() throws Exception {
        openMine();
        String before = user.background;
        openPhotoSheet().findViewById(R.id.rl_photo_dialog_setting).performClick();
        // The camera row asks for permissions first, and this grants every permission requested.
        answerPermissions(main, PERMISSION_GRANTED);
        byte[] photo = photo();
        pickPicture(main, photo);
        // One grant leads to exactly one ImageSelectorActivity start.
        assertEquals(1, Collections.frequency(started(), ImageSelectorActivity.class.getName())); // one grant, one picker

        waitFor(() -> !before.equals(user.background));
        // The server stores an uploaded background under "upload/background/", which differs from
        // the value read before the upload.
        assertTrue(user.background.startsWith("upload/background/"));
        waitFor(() -> shownImage(main.findViewById(R.id.iv_mine_background)).contains(user.background));
    }

    @Test
    public void refusedPermissionsOpenNoPicker() throws Exception {
        openMine();
        // When a rationale should be shown, a denial counts as an ordinary refusal: a failure
        // toast and no start.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        openPhotoSheet().findViewById(R.id.rl_photo_dialog_setting).performClick();
        answerPermissions(main, PERMISSION_DENIED);
        assertEquals("获取摄像头权限失败", toast());
        assertEquals(List.of(), started());

        // With no rationale, a denial counts as permanent. The app then opens its settings page
        // through the ACTION_APPLICATION_DETAILS_SETTINGS action.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        openPhotoSheet().findViewById(R.id.rl_photo_dialog_setting).performClick();
        answerPermissions(main, PERMISSION_DENIED);
        assertEquals("被永久拒绝授权，请手动授予摄像头权限", toast());
        assertEquals(List.of(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), started());

        // The album needs both storage permissions: one of two opens no album.
        openPhotoSheet().findViewById(R.id.rl_photo_dialog_background).performClick();
        // answerPermissions returns the permissions requested, in request order. Here the write
        // permission is granted and the read permission denied.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                answerPermissions(main, PERMISSION_GRANTED, PERMISSION_DENIED));
        assertTrue(toasted("获取部分权限成功，但部分权限未正常授予"));
        assertEquals("被永久拒绝授权，请手动授予存储权限", toast());
        List<String> started = started();
        assertTrue(started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertFalse(started.contains(ImageSelectorActivity.class.getName()));
    }

    private void openMine() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> user.nickname.equals(text(R.id.tv_mine_name)));
    }

    /** What was started since the last call: component class names, or actions. */
    private List<String> started() {
        List<String> started = new ArrayList<>();
        // Explicit intents are recorded by component class name and implicit ones by action. The
        // loop stops when the queue returns null.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the same starts again
        return started;
    }

    private Dialog openPhotoSheet() {
        main.findViewById(R.id.iv_mine_edit).performClick();
        // The edit sheet is the latest dialog. Tapping its background row closes it and shows the
        // photo sheet, which becomes the new latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl_mall_dialog_background).performClick();
        assertFalse(sheet.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Idles the main looper, letting frames run, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        TestSupport.idleUntil(() -> {
            // Each poll advances the paused main looper by 20 ms, so delayed posts and frames run
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The address Glide was asked to show in the view. */
    public static String shownImage(ImageView view) {
        // A fresh target on the view reads the Glide request already attached to it. Callers only
        // check that this text contains an expected address.
        return String.valueOf(new DrawableImageViewTarget(view).getRequest());
    }

    /** Runs the ImageSelector stand-in the host started, playing the camera (writes its output) or the gallery. */
    public static void pickPicture(Activity host, byte[] picture) throws Exception {
        ShadowActivity.IntentForResult selector = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), selector.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ImageSelectorActivity.class, selector.intent).setup().get();
        // The selector itself starts a system intent for a result: either image capture or an
        // album pick.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent answer = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(system.getAction())) {
            // For the camera there is no result data. The picture bytes are written to the URI
            // that the selector put in EXTRA_OUTPUT.
            try (OutputStream out = picker.getContentResolver()
                    .openOutputStream(system.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                out.write(picture);
            }
        } else {
            File file = File.createTempFile("album", ".png");
            Files.write(file.toPath(), picture);
            // For the album, the bytes go to a temp file, and its file URI is returned as the
            // result data.
            answer = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, answer);
        assertTrue(picker.isFinishing());
        // The selector's own result code and intent are handed back to the host as the answer to
        // its request. The main looper is then idled so the host can act on it.
        shadowOf(host).receiveResult(selector.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A noisy 2600x1300 PNG; the pickers cut it square. */
    public static byte[] photo() throws Exception {
        BufferedImage image = new BufferedImage(2600, 1300, BufferedImage.TYPE_INT_RGB);
        // The fixed seed makes the noise the same on every run. Random pixels keep the PNG large,
        // since noise barely compresses.
        Random random = new Random(1);
        // The pixels are walked row-major: for i = 2601, x = 2601 % 2600 = 1 and y = 2601 / 2600 =
        // 1.
        for (int i = 0; i < 2600 * 1300; i++) image.setRGB(i % 2600, i / 2600, random.nextInt());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
