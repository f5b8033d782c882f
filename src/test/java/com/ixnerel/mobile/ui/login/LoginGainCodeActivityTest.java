/*
 * Drives the SMS-code login screen against the replacement server, with Robolectric running the
 * activity on its main looper. loginWithSmsCode runs one ordered sequence. A too-short number is
 * refused locally. A valid one gets a four-digit code and starts a 60-second countdown, which the
 * test advances by idling the looper. A number the server refuses yields exactly one toast. Login
 * is then blocked until the agreement box is ticked, a wrong code is rejected, and the right code
 * logs in and starts MainActivity. The second test opens both legal pages, checks each loads a
 * bundled asset with the matching title, then closes back to Main.
 */
package com.ixnerel.mobile.ui.login;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.ui.MainActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementServer;

/** SMS-code login with its checks and the resend countdown; the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginGainCodeActivityTest {
    /**
     * Eleven digits, which the phone field regroups 3-4-4 with spaces once entered.
     */
    private static final String PHONE = "13900000904";

    /**
     * Annotated for both phases, so whatever TestSupport.reset clears is cleared on entry to and
     * on exit from every test.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void loginWithSmsCode() throws Exception {
        ReplacementServer server = TestSupport.server();
        TestSupport.agree();
        LoginGainCodeActivity login = Robolectric.buildActivity(LoginGainCodeActivity.class).setup().get();
        // A provider on the same activity returns the instance the activity already holds, so the
        // test can wait on that view model's LiveData.
        LoginGainCodeViewModel vm = new ViewModelProvider(login).get(LoginGainCodeViewModel.class);
        EditText phone = login.findViewById(R.id.user_phone_number);
        EditText code = login.findViewById(R.id.user_validation_number);
        TextView getCode = login.findViewById(R.id.tv_login_verify_code);

        // Ten digits: the screen refuses it before any request, so the server stores no code for
        // it.
        phone.setText("1390000090");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertNull(server.lastSmsCode("1390000090"));

        phone.setText(PHONE);
        assertEquals("139 0000 0904", phone.getText().toString());
        getCode.performClick();
        // The code request is asynchronous; a non-null mCodeLiveData means the answer has arrived
        // and the countdown has started.
        TestSupport.idleUntil(() -> vm.mCodeLiveData.getValue() != null);
        String sms = server.lastSmsCode(PHONE);
        assertTrue(sms.matches("\\d{4}"));
        // Countdown trace: 60S at the start, 40S after 20 idled seconds, and after 41 more (61 in
        // total) it has run out, so the button reads 重新获取 and is enabled again.
        assertEquals("60S", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("40S", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // 13 characters, but the server refuses the number: code -1 and its message
        String sent = vm.mCodeLiveData.getValue();
        phone.setText("23900000904");
        // Clears earlier toasts so the count below covers only this request.
        ShadowToast.reset();
        getCode.performClick();
        // Waits until the view model has posted a new value object for this request, distinct from
        // the one saved above.
        TestSupport.idleUntil(() -> vm.mCodeLiveData.getValue() != sent);
        assertEquals("手机号不正确", toast());
        assertEquals(1, ShadowToast.shownToastCount());

        phone.setText(PHONE);
        // The correct code, but the agreement box is still unticked, so the tap is refused locally
        // with the agreement toast.
        code.setText(sms);
        login.findViewById(R.id.login_send_code).performClick();
        assertEquals("请勾选并同意协议", toast());
        login.findViewById(R.id.agreement_img).performClick();

        // Picks a four-digit code that cannot match the real one: 1111 if the sent code is 0000,
        // otherwise 0000.
        code.setText(sms.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.login_send_code).performClick();
        // A non-null mLoginTokenData marks the server's answer; with the wrong code the login flag
        // must stay false.
        TestSupport.idleUntil(() -> vm.mLoginTokenData.getValue() != null);
        assertEquals("验证码错误", toast());
        assertFalse(UserConstants.getIsLogin());

        code.setText(sms);
        // Clearing toasts lets the next check see only what the successful attempt shows.
        ShadowToast.reset();
        login.findViewById(R.id.login_send_code).performClick();
        // A successful login finishes this activity, so isFinishing marks completion.
        TestSupport.idleUntil(login::isFinishing);
        assertFalse(TestSupport.toasted("验证码错误"));
        assertTrue(UserConstants.getIsLogin());
        // The stored token carries seven leading characters before the server's token; dropping
        // them must map back to the phone number in the server's token table.
        assertEquals(PHONE, server.tokens.get(UserConstants.getToken().substring(7)));
        // After the login, no code remains stored for this number.
        assertNull(server.lastSmsCode(PHONE));
        // A sticky PlayBean must have been posted to the default EventBus, and it must report not
        // playing.
        assertFalse(EventBus.getDefault().getStickyEvent(PlayBean.class).isPlay());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementAndPrivacyPagesThenClose() throws Exception {
        TestSupport.agree();
        LoginGainCodeActivity login = Robolectric.buildActivity(LoginGainCodeActivity.class).setup().get();
        login.findViewById(R.id.agreement_user_tv).performClick();
        assertDocument(UserAgreementActivity.class, shadowOf(login).getNextStartedActivity(), "用户协议");
        login.findViewById(R.id.agreement_privacy_tv).performClick();
        assertDocument(PrivacyActivity.class, shadowOf(login).getNextStartedActivity(), "隐私政策");

        // close without logging in: back to Main
        login.findViewById(R.id.close).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(UserConstants.getIsLogin());
    }

    /** The page opens from the intent and its WebView loads a shipped document with that title. */
    private static void assertDocument(Class<? extends Activity> page, Intent intent, String title) throws Exception {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream in = activity.getAssets().open(url.substring(prefix.length()))) {
            // Decoded as UTF-8 so the Chinese title text compares correctly.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + title + "</title>"));
        }
    }
}
