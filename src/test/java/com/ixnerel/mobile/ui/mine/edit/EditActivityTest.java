package com.ixnerel.mobile.ui.mine.edit;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.answerPermissions;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.pickPicture;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.shownImage;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.mine.MineFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** J29: a new avatar from the album or the camera, previewed, compressed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private ReplacementServer.User user;
    private EditActivity edit;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.login("13800001429");
        // As the Mine tab's edit sheet starts it, with the profile of the last /user/info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("name", user.nickname).putExtra("sign", user.sign).putExtra("avatar", user.avatar);
        edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void albumAvatarIsPreviewedThenUploaded() throws Exception {
        assertEquals(user.nickname, ((TextView) edit.findViewById(R.id.et_edit_names)).getText().toString());
        ImageView head = edit.findViewById(R.id.civ_edit_head);
        assertTrue(shownImage(head).contains(user.avatar));
        String before = user.avatar;

        photoSheet().findViewById(R.id.rl_photo_dialog_background).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                answerPermissions(edit, PERMISSION_GRANTED, PERMISSION_GRANTED));
        byte[] photo = MineFragmentTest.photo();
        pickPicture(edit, photo);
        assertTrue(shownImage(head).contains("image_selector"));

        waitFor(() -> !before.equals(user.avatar));
        assertTrue(user.avatar.startsWith("upload/head/"));
        byte[] stored = TestSupport.server().uploads.get(user.avatar);
        assertTrue(stored.length < photo.length);
        assertEquals((byte) 0xFF, stored[0]);
    }

    @Test
    public void refusedCameraOpensNoPicker() throws Exception {
        shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        photoSheet().findViewById(R.id.rl_photo_dialog_setting).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, answerPermissions(edit, PERMISSION_DENIED));
        assertEquals("获取摄像头权限失败", MineFragmentTest.latestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    private Dialog photoSheet() {
        edit.findViewById(R.id.rl_edit_head).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
