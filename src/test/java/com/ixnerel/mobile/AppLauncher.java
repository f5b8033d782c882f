/*
 * Runs the app for inspection rather than for assertions: start resets state through TestSupport,
 * reaches a screen either by the launcher flow or by building one named Activity, then settle runs
 * the main looper so replies arrive, and dump prints the shown view tree. In the launcher flow,
 * the started activities are not launched on their own; start reads each recorded intent and
 * builds the activity itself. The PNG step runs only in native graphics mode and never fails the
 * run.
 */
package com.ixnerel.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test by name): starts the replacement server, launches the launcher
 * activity under Robolectric, confirms the privacy dialog, waits for the Home tab and prints the
 * screen's visible texts. Run: mvn -q test -Dtest=AppLauncher
 * -Dscreen=com.ixnerel.mobile.ui.mine.setting.SettingActivity opens that screen instead (after consent;
 * add -Dphone=13800000000 to be logged in as that number);
 * -Drobolectric.graphicsMode=NATIVE also writes target/screen.png (x86_64).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Reset also starts the shared server, whose base URL the next line prints.
        TestSupport.reset();
        System.out.println("Server: " + TestSupport.server().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        // An empty value, the default, selects the launcher flow.
        String screen = System.getProperty("screen", "");
        Activity activity;
        if (screen.isEmpty()) {
            // The launch intent's component names the launcher activity, which is loaded by
            // reflection and built through setup.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity welcome = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // If the welcome activity showed no dialog, this is null and the dump below throws.
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== " + welcome.getClass().getName() + ": dialog");
            dump(dialog.getWindow().getDecorView(), "");
            System.out.println("(tapping agreement_true)");
            dialog.findViewById(R.id.agreement_true).performClick();
            // Under Robolectric the click only records the started intent, so the next activity is
            // built from it here.
            Intent next = shadowOf(welcome).getNextStartedActivity();
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            // A tab count above zero is taken as the sign that Home has loaded; idleUntil gives up
            // after 10 s.
            TestSupport.idleUntil(() -> tabs.getTabCount() > 0);
        } else {
            String phone = System.getProperty("phone", "");
            // Without a phone only consent is stored; login also runs agree before storing the
            // user.
            if (phone.isEmpty()) TestSupport.agree();
            else TestSupport.login(phone);
            // The property must name an Activity subclass; it is built with no intent extras.
            activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
        }
        settle(1500);
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // Outside native graphics mode nothing is drawn, so the run ends after the text dump.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        try {
            // A decor view of zero width or height makes createBitmap throw, which the catch below
            // turns into a printed line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/screen.png");
        } catch (Throwable e) {
            System.out.println("No target/screen.png (" + e + ")");
        }
    }

    /** Runs the main looper for a while, so replies to the screen's requests and images arrive. */
    private static void settle(long ms) throws InterruptedException {
        // Idling every 20 ms for 1500 ms runs about 75 rounds, so tasks posted by background
        // threads reach the main thread.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Prints one line per shown view, indented two spaces per depth, with its class, id entry name
     * and text.
     */
    private static void dump(View view, String indent) {
        // A hidden view or one with no visible area is skipped together with all of its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        String id = "";
        try {
            // Only the entry part of the name is kept, so a line reads like "  TextView #title
            // "Home"".
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
