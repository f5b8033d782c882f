package com.ixnerel.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.ui.WelcomeActivity;
import com.ixnerel.mobile.utils.MD5Util;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.ReplacementServer;

/**
 * Shared by the tests and the start command: one replacement server per JVM, waiting on the main
 * looper, and the device states a test starts from (fresh, agreed, logged in).
 */
public final class TestSupport {
    private static ReplacementServer server;

    private TestSupport() {
    }

    /** The shared server, started on a free port at first use; ApiService reads api.base.url. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            server = ReplacementServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("condition not met within 10 s");
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A first launch: empty preferences, no pending login return, no sticky events, playable media. */
    public static void reset() {
        server();
        SPUtils.getInstance().clear(true);
        App.isLoginDetails = false;
        EventBus.getDefault().removeAllStickyEvents();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /**
     * The state after the privacy dialog was confirmed: device code and agreed flag stored, then a
     * launch of WelcomeActivity runs the app's own SDK initialisation (its start of MainActivity is
     * consumed, not followed).
     */
    public static void agree() {
        server();
        if (UserConstants.getDeviceCode().isEmpty()) {
            UserConstants.setDeviceCode(MD5Util.getMD5(String.valueOf(System.currentTimeMillis())));
        }
        UserConstants.setAgreePrivacy(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Agrees, then logs the phone in as LoginHelper stores a login: "bearer " token, profile, isLogin. */
    public static ReplacementServer.User login(String phone) {
        agree();
        UserConstants.setToken("bearer " + server().tokenFor(phone));
        ReplacementServer.User u = server().user(phone);
        UserConstants.setUserName(u.nickname);
        UserConstants.setAcatar(u.avatar);
        UserConstants.setMobile(u.mobile);
        UserConstants.setIntegral(String.valueOf(u.integral));
        UserConstants.setVip(String.valueOf(u.vip));
        UserConstants.setConsume(String.valueOf(u.consume));
        UserConstants.setIsLogin(true);
        return u;
    }
}
