/*
 * Tests EditActivity, started with the profile extras name, sign and avatar, and the
 * EditApplyActivity it opens for a result to change the nickname or the signature. setUp logs in
 * and starts the edit screen. open taps a row, captures the intent the edit screen started for a
 * result, and starts the apply screen with it. returnToEdit waits for the apply screen to finish
 * and feeds its result code and intent back to the edit screen, as Android would. The avatar test
 * opens the photo sheet, grants permissions and picks a picture, then waits for the upload to
 * change the server user's avatar.
 */
package com.ixnerel.mobile.ui.mine.edit;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.ixnerel.mobile.TestSupport.answerPermissions;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.pickPicture;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.shownImage;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.mine.MineFragmentTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** A new avatar (album or camera) previewed and uploaded; nickname and signature saved and shown back. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private ReplacementServer.User user;
    private EditActivity edit;
    /**
     * The for-result start captured by open. Its intent is passed back with the result so the edit
     * screen matches it to its request.
     */
    private ShadowActivity.IntentForResult request;
    private EditApplyActivity apply;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.login("13800001429");
        // Gives the server user a signature so the sign extra carries a non-empty value.
        user.sign = "旧签名";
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
        assertEquals(user.nickname, shown(R.id.et_edit_names));
        ImageView head = edit.findViewById(R.id.civ_edit_head);
        assertTrue(shownImage(head).contains(user.avatar));
        String before = user.avatar;

        // The photo sheet is the latest dialog, and this row of it starts the album pick.
        photoSheet().findViewById(R.id.rl_photo_dialog_background).performClick();
        // Two permissions are asked for, and both are granted.
        answerPermissions(edit, PERMISSION_GRANTED, PERMISSION_GRANTED);
        byte[] photo = MineFragmentTest.photo();
        pickPicture(edit, photo);
        // Right after the pick, the head shows the locally picked file, before any upload has
        // finished.
        assertTrue(shownImage(head).contains("image_selector"));

        waitFor(() -> !before.equals(user.avatar));
        assertTrue(user.avatar.startsWith("upload/head/"));
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(TestSupport.server().uploads.get(user.avatar)));
        // The server stored the bytes under the new avatar path. Decoded, they form a square, so
        // the picture was cropped before it was sent.
        assertEquals(sent.getWidth(), sent.getHeight()); // the 2600x1300 picture, cut square
    }

    @Test
    public void savedNicknameAndSignatureReachServerAndEditScreen() throws Exception {
        // The nickname row uses request code 0 and sends the same code as the string extra isName.
        open(R.id.rl_mall_feedback, 0);
        assertEquals("昵称", text(R.id.iv_edit_apply_title));
        // The field starts empty even though the user has a nickname. The counter shows typed
        // length against the limit of 15.
        assertEquals("0/15", text(R.id.tv_edit_apply_num));
        type("新的昵称");
        assertEquals("4/15", text(R.id.tv_edit_apply_num));
        apply.findViewById(R.id.tv_edit_apply_exit).performClick();
        // Save sends the nickname to the server and then finishes. Its result is what updates the
        // edit screen's field.
        returnToEdit();
        assertEquals("新的昵称", user.nickname);
        assertEquals("新的昵称", shown(R.id.et_edit_names));

        // The signature row uses request code 1 and a limit of 50.
        open(R.id.rl_edit_abstract, 1);
        assertEquals("个性签名", text(R.id.iv_edit_apply_title));
        assertEquals("0/50", text(R.id.tv_edit_apply_num));
        type("今天也要开心");
        apply.findViewById(R.id.tv_edit_apply_exit).performClick();
        returnToEdit();
        assertEquals("今天也要开心", user.sign);
        assertEquals("今天也要开心", shown(R.id.et_edit_abstracts));
    }

    @Test
    public void emptyTextDisablesSaveLengthIsCappedAndBackSavesNothing() throws Exception {
        String nickname = user.nickname;
        open(R.id.rl_mall_feedback, 0);
        // Save is disabled while the field is empty, and it follows the text as the text changes.
        assertFalse(apply.findViewById(R.id.tv_edit_apply_exit).isEnabled());
        type("abc");
        assertTrue(apply.findViewById(R.id.tv_edit_apply_exit).isEnabled());
        type("");
        assertFalse(apply.findViewById(R.id.tv_edit_apply_exit).isEnabled());
        type("一二三四五六七八九十一二三四五六七八九十");
        // Twenty characters typed, only the first 15 kept.
        assertEquals("一二三四五六七八九十一二三四五", text(R.id.cet_edit_apply));
        assertEquals("15/15", text(R.id.tv_edit_apply_num));
        apply.findViewById(R.id.iv_edit_apply_back).performClick();
        assertTrue(apply.isFinishing());
        // Back finishes the screen, and its result still reaches the edit screen, which shows the
        // capped text. The server's nickname stays untouched.
        shadowOf(edit).receiveResult(request.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        assertEquals("一二三四五六七八九十一二三四五", shown(R.id.et_edit_names));
        assertEquals(nickname, user.nickname);

        open(R.id.rl_edit_abstract, 1);
        type("a".repeat(60));
        // Sixty characters are cut to the 50 allowed for a signature.
        assertEquals(50, text(R.id.cet_edit_apply).length());
        assertEquals("50/50", text(R.id.tv_edit_apply_num));
    }

    /** Taps the row on the edit screen and starts the screen it asked for (for a result). */
    private void open(int row, int requestCode) {
        edit.findViewById(row).performClick();
        // The tapped row must have started an activity for a result, with a request code matching
        // the isName extra.
        request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(String.valueOf(requestCode), request.intent.getStringExtra("isName"));
        apply = Robolectric.buildActivity(EditApplyActivity.class, request.intent).setup().get();
    }

    /** Waits for the save to finish the screen, then hands its result to the edit screen. */
    private void returnToEdit() throws Exception {
        // Saving waits on a server reply, so finishing is polled rather than checked once.
        waitFor(apply::isFinishing);
        shadowOf(edit).receiveResult(request.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
    }

    /**
     * setText runs the field's text watchers, which update the counter and the save button.
     */
    private void type(String s) {
        ((EditText) apply.findViewById(R.id.cet_edit_apply)).setText(s);
    }

    private String text(int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }

    private String shown(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    /**
     * Tapping the head row opens a dialog, and Robolectric's latest dialog is that sheet.
     */
    private Dialog photoSheet() {
        edit.findViewById(R.id.rl_edit_head).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
