/*
 * Sends feedback through FeedbackActivity and checks the checks made before any request, then what
 * the server stores. Content must be at least ten characters and the contact phone a full mobile
 * number. A send that passes both is stored with the content, the contact phone and the logged-in
 * user's mobile.
 */
package com.ixnerel.mobile.ui.mine.feedback;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** Send feedback from Mine's 反馈 row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Fills the problem and contact fields, then taps send.
     */
    private static void send(FeedbackActivity a, String content, String phone) {
        ((EditText) a.findViewById(R.id.et_feedback_problem)).setText(content);
        ((EditText) a.findViewById(R.id.et_feedback_phone)).setText(phone);
        a.findViewById(R.id.tv_feedback_apply).performClick();
    }

    @Test
    public void shortFieldsAreRefusedThenServerStoresFeedback() throws Exception {
        ReplacementServer server = TestSupport.server();
        ReplacementServer.User u = TestSupport.login("13916000045");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        String content = "播放页面偶尔黑屏无法加载视频";

        // Two-character content with a valid phone isolates the length check.
        send(a, "黑屏", "13916000045");
        TestSupport.idleUntil(() -> "请详细补充内容，不能小于10个字!".equals(toast()));
        // Valid content with a 7-digit phone isolates the phone check.
        send(a, content, "1391600");
        TestSupport.idleUntil(() -> "请输入正确的手机号码!".equals(toast()));
        // Neither refused send left an entry for this user on the server.
        assertFalse(server.feedback.stream().anyMatch(f -> u.mobile.equals(f.mobile)));

        // The contact phone differs from the login mobile, showing the two are stored apart:
        // mobile from the account, phone from the form.
        send(a, content, "13800138000");
        TestSupport.idleUntil(() -> "感谢您的反馈，我们会安排专员尽快处理".equals(toast()));
        assertTrue(a.isFinishing());
        // The newest feedback is the last entry in the server's list.
        ReplacementServer.Feedback f = server.feedback.get(server.feedback.size() - 1);
        assertEquals(u.mobile, f.mobile);
        assertEquals(content, f.content);
        assertEquals("13800138000", f.phone);
    }
}
