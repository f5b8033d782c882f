/*
 * Tests ReportActivity, which reports one video. Opening it loads the report reasons from the
 * server's settings into a radio group. The "+" tile asks for camera and storage permissions, then
 * opens the image selector, whose result fills the photo grid. Submitting checks for a reason,
 * then text, then at least one image, uploads the images and stores a report on the server. The
 * second test covers the validation toasts and the three permission outcomes, where nothing may be
 * sent.
 */
package com.ixnerel.mobile.ui.home.report;

import static com.ixnerel.mobile.TestSupport.toasted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.utils.ImageSelectorActivity;
import com.google.gson.JsonArray;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.ReplacementServer;

/** Report a video from the share sheet's report entry (extra mVideoId, a String). */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private static final String PHONE = "13900000018";
    /**
     * The permissions the "+" tile asks for. Granting all three lets the tap go straight to the
     * image selector.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReplacementServer server = TestSupport.server();

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    private ReportActivity open() throws Exception {
        Intent it = new Intent(app, ReportActivity.class).putExtra("mVideoId", "3");
        // The video id is passed as the String "3", and the stored report must carry the same
        // value.
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, it).setup().get();
        RadioGroup reasons = a.findViewById(R.id.rg_report);
        JsonArray expected = server.settings.getAsJsonArray("report");
        // Reasons arrive from the server. Wait for one radio button per entry, then check the
        // labels against the entries' names in order.
        TestSupport.idleUntil(() -> reasons.getChildCount() == expected.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getAsJsonObject().get("name").getAsString(),
                    ((RadioButton) reasons.getChildAt(i)).getText().toString());
        }
        return a;
    }

    private static void tapTile(ReportActivity a, int index) {
        RecyclerView grid = a.findViewById(R.id.rlv_report_photo);
        // Idle so the grid is laid out and its child views exist before tapping.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(index).findViewById(R.id.iv_dynamic_photo_null).performClick();
    }

    private int reports() {
        synchronized (server) {
            // Read under the server's lock because reports are added off the main thread.
            return server.reports.size();
        }
    }

    @Test
    public void reportWithPickedImagesIsUploadedAndStored() throws Exception {
        TestSupport.login(PHONE);
        shadowOf(app).grantPermissions(PERMS);
        ReportActivity a = open();
        int before = reports();

        tapTile(a, 0);
        // The tile tap starts the image selector for a result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker stand-in asks the system gallery (multi-select) with the camera offered beside it.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // The selector starts a chooser. Its target is a gallery intent that allows multiple
        // selection, with image capture offered as the first extra choice.
        Intent chooser = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());

        // The gallery answers with three picked images.
        ClipData clip = null;
        // Three content URIs, each registered with its own bytes. The first creates the ClipData
        // and the others are added to it.
        for (int i = 0; i < 3; i++) {
            Uri uri = Uri.parse("content://media/external/images/media/" + (100 + i));
            byte[] image = ("picked image " + i).getBytes(StandardCharsets.UTF_8);
            shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
            if (clip == null) clip = ClipData.newRawUri(null, uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent answer = new Intent();
        answer.setClipData(clip);
        // Returns the clip to the selector, which must finish with three paths and is_camera_image
        // set to false.
        shadowOf(selector).receiveResult(chooser, Activity.RESULT_OK, answer);
        assertTrue(selector.isFinishing());
        Intent picked = shadowOf(selector).getResultIntent();
        assertEquals(3, picked.getStringArrayListExtra("select_result").size());
        assertFalse(picked.getBooleanExtra("is_camera_image", true));
        // Passes the selector's result code and intent back to the report screen.
        shadowOf(a).receiveResult(pick.intent, shadowOf(selector).getResultCode(), picked);

        RecyclerView grid = a.findViewById(R.id.rlv_report_photo);
        // Three images plus the "+" tile make 4 items.
        assertEquals(4, grid.getAdapter().getItemCount());
        // The x on the middle image removes it; the "+" tile stays last.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is the second image, "picked image 1". Deleting it leaves 3 items.
        grid.getChildAt(1).findViewById(R.id.iv_dynamic_delete).performClick();
        assertEquals(3, grid.getAdapter().getItemCount());

        ((RadioButton) ((RadioGroup) a.findViewById(R.id.rg_report)).getChildAt(2)).performClick();
        ((EditText) a.findViewById(R.id.et_report_problem)).setText("画面与标题不符");
        a.findViewById(R.id.tv_report_apply).performClick();

        // The screen finishes only after the upload and the report succeed.
        TestSupport.idleUntil(a::isFinishing);
        assertTrue(toasted("提交成功"));
        assertEquals(before + 1, reports());
        synchronized (server) {
            ReplacementServer.Report r = server.reports.get(server.reports.size() - 1);
            assertEquals(PHONE, r.mobile);
            // The stored type is the tag of the chosen reason (index 2), not its display name.
            assertEquals(server.settings.getAsJsonArray("report").get(2).getAsJsonObject().get("tag").getAsString(), r.type);
            assertEquals("画面与标题不符", r.title);
            assertEquals("3", r.video_id);
            List<String> stored = new ArrayList<>();
            // Each stored file name maps to the uploaded bytes. Sorting removes any dependence on
            // upload order, and only images 0 and 2 remain.
            for (String f : r.files) stored.add(new String(server.uploads.get(f), StandardCharsets.UTF_8));
            stored.sort(null);
            assertArrayEquals(new String[]{"picked image 0", "picked image 2"}, stored.toArray());
        }
    }

    @Test
    public void missingInputsAndRefusedPermissionsSendNothing() throws Exception {
        TestSupport.login(PHONE);
        ReportActivity a = open();
        int before = reports();

        // Validation runs in order: reason, then text, then images. Each missing input stops the
        // submit with its own toast.
        a.findViewById(R.id.tv_report_apply).performClick();
        assertTrue(toasted("请选择反馈类型"));
        ((RadioButton) ((RadioGroup) a.findViewById(R.id.rg_report)).getChildAt(0)).performClick();
        a.findViewById(R.id.tv_report_apply).performClick();
        assertTrue(toasted("请填写反馈内容"));
        ((EditText) a.findViewById(R.id.et_report_problem)).setText("内容");
        a.findViewById(R.id.tv_report_apply).performClick();
        assertTrue(toasted("请上传图片"));

        // Denied, may ask again.
        for (String p : PERMS) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        answerPermissions(a, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertTrue(toasted("获取摄像头权限失败"));
        // Camera granted, storage denied.
        answerPermissions(a, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertTrue(toasted("获取部分权限成功，但部分权限未正常授予"));
        // Denied for good: the app's settings page opens.
        for (String p : PERMS) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        // The camera is denied with no rationale, which the screen treats as permanent and answers
        // by opening the app's settings page.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        answerPermissions(a, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertTrue(toasted("被永久拒绝授权，请手动授予摄像头权限"));
        boolean settings = false;
        // Drains every started activity. None may be the image selector, and one must be the
        // app-details settings page for this package.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains(ImageSelectorActivity.class.getName()));
            settings |= Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction())
                    && ("package:" + app.getPackageName()).equals(next.getDataString());
        }
        assertTrue(settings);

        assertFalse(a.isFinishing());
        // After all these attempts the screen is still open and the server has no new report.
        assertEquals(before, reports());
    }

    /** Taps "+" and answers the system permission request: camera result, then storage results. */
    private static void answerPermissions(ReportActivity a, int camera, int storage) {
        // Each call taps the tile again, which starts a new permission request.
        tapTile(a, 0);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < results.length; i++) {
            // The camera gets its own answer and every other requested permission gets the storage
            // answer.
            results[i] = asked[i].equals(Manifest.permission.CAMERA) ? camera : storage;
            // Granted answers are also applied to the application, so later permission checks see
            // them.
            if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(asked[i]);
        }
        TestSupport.answerPermissions(a, results);
    }
}
