package com.ixnerel.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.ui.WelcomeActivity;
import com.ixnerel.mobile.utils.MD5Util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementServer;

/**
 * Shared by the tests and the start command: one replacement server per JVM, waiting on the main
 * looper, and the device states a test starts from (fresh, agreed, logged in).
 * Tests keep the default sandbox configuration; another (e.g. graphicsMode NATIVE) reloads it and starts a second server.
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
        UserConstants.setAvatar(u.avatar);
        UserConstants.setMobile(u.mobile);
        UserConstants.setIntegral(String.valueOf(u.integral));
        UserConstants.setVip(String.valueOf(u.vip));
        UserConstants.setConsume(String.valueOf(u.consume));
        UserConstants.setIsLogin(true);
        return u;
    }

    /** The latest toast's text (utilcode's ToastUtils puts it in its own view's android:id/message), or null. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Whether any toast shown since the last ShadowToast.reset() had the text. */
    public static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.showedCustomToast(text, android.R.id.message) || ShadowToast.showedToast(text);
    }

    /** Answers the last runtime permission request through the system result path; returns what it asked. */
    public static String[] answerPermissions(Activity activity, int... results) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screen.getAction());
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return request.requestedPermissions;
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The drawable resource the ImageView shows. */
    public static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The views of the type in the tree, the root included, in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(views(group.getChildAt(i), type));
        }
        return out;
    }
}
