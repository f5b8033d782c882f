package com.ixnerel.mobile.ui.mine.edit;

import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.ReplacementServer;

/** J30: the nickname and the signature, typed, saved on the server and shown back on the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class EditApplyActivityTest {
    private ReplacementServer.User user;
    private EditActivity edit;
    private ShadowActivity.IntentForResult request;
    private EditApplyActivity apply;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.login("13800001430");
        synchronized (TestSupport.server()) {
            user.sign = "旧签名";
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("name", user.nickname).putExtra("sign", user.sign).putExtra("avatar", user.avatar);
        edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void savedNicknameAndSignatureReachServerAndEditScreen() throws Exception {
        open(R.id.rl_mall_feedback, 0);
        assertEquals("昵称", text(R.id.iv_edit_apply_title));
        assertEquals("0/15", text(R.id.tv_edit_apply_num));
        assertEquals("", text(R.id.cet_edit_apply));
        type("新的昵称");
        assertEquals("4/15", text(R.id.tv_edit_apply_num));
        apply.findViewById(R.id.tv_edit_apply_exit).performClick();
        returnToEdit();
        assertEquals("新的昵称", user.nickname);
        assertEquals("新的昵称", ((TextView) edit.findViewById(R.id.et_edit_names)).getText().toString());

        open(R.id.rl_edit_abstract, 1);
        assertEquals("个性签名", text(R.id.iv_edit_apply_title));
        assertEquals("0/50", text(R.id.tv_edit_apply_num));
        type("今天也要开心");
        apply.findViewById(R.id.tv_edit_apply_exit).performClick();
        returnToEdit();
        assertEquals("今天也要开心", user.sign);
        assertEquals("新的昵称", user.nickname);
        assertEquals("今天也要开心", ((TextView) edit.findViewById(R.id.et_edit_abstracts)).getText().toString());
        assertEquals("新的昵称", ((TextView) edit.findViewById(R.id.et_edit_names)).getText().toString());
    }

    @Test
    public void emptyTextDisablesSaveLengthIsCappedAndBackSavesNothing() throws Exception {
        String nickname = user.nickname;
        open(R.id.rl_mall_feedback, 0);
        type("abc");
        assertTrue(apply.findViewById(R.id.tv_edit_apply_exit).isEnabled());
        type("");
        assertFalse(apply.findViewById(R.id.tv_edit_apply_exit).isEnabled());
        type("一二三四五六七八九十一二三四五六七八九十");
        assertEquals("一二三四五六七八九十一二三四五", text(R.id.cet_edit_apply));
        assertEquals("15/15", text(R.id.tv_edit_apply_num));
        apply.findViewById(R.id.iv_edit_apply_back).performClick();
        assertTrue(apply.isFinishing());
        assertEquals(0, shadowOf(apply).getResultCode());
        assertEquals("一二三四五六七八九十一二三四五", shadowOf(apply).getResultIntent().getStringExtra("name"));
        shadowOf(edit).receiveResult(request.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        assertEquals("一二三四五六七八九十一二三四五", ((TextView) edit.findViewById(R.id.et_edit_names)).getText().toString());
        assertEquals(nickname, user.nickname);

        open(R.id.rl_edit_abstract, 1);
        type("a".repeat(60));
        assertEquals(50, text(R.id.cet_edit_apply).length());
        assertEquals("50/50", text(R.id.tv_edit_apply_num));
    }

    /** Taps the row on the edit screen and starts the screen it asked for (for a result). */
    private void open(int row, int requestCode) {
        edit.findViewById(row).performClick();
        request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(String.valueOf(requestCode), request.intent.getStringExtra("isName"));
        apply = Robolectric.buildActivity(EditApplyActivity.class, request.intent).setup().get();
    }

    /** Waits for the save to finish the screen, then hands its result to the edit screen. */
    private void returnToEdit() throws Exception {
        waitFor(apply::isFinishing);
        shadowOf(edit).receiveResult(request.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
    }

    private void type(String s) {
        ((EditText) apply.findViewById(R.id.cet_edit_apply)).setText(s);
    }

    private String text(int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }
}
