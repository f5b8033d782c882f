/*
 * Drives the first-run flow in Robolectric. On first launch WelcomeActivity shows the privacy
 * agreement dialog. Tapping agree stores a new device code and the consent flag, finishes the
 * screen and starts MainActivity, whose tabs must then match the server's category names in order.
 * The second test shows that a later launch, with consent already stored, goes straight to Main
 * with no new dialog and keeps the same device code. TestSupport.reset runs on both sides of each
 * test, so stored user state and server data start clean.
 */
package com.ixnerel.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.dialog.PrivacyAgreementDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** The first launch asks for consent, then opens Main with the Home tab loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void confirmOpensMainWithCategoriesFromServer() throws Exception {
        // setup() runs the create, start and resume callbacks, so the agreement dialog is already
        // up and must be the latest dialog shown.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
        // Until the user agrees, nothing is started and the device code is still the empty string.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals("", UserConstants.getDeviceCode());

        dialog.findViewById(R.id.agreement_true).performClick();

        assertFalse(dialog.isShowing());
        // The agree tap creates the device code as exactly 32 lowercase hex characters.
        assertTrue(UserConstants.getDeviceCode().matches("[0-9a-f]{32}"));
        assertTrue(UserConstants.getAgreePrivacy());
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Main is built from the exact intent that Welcome started, so any extras it carries reach
        // Main.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> expected = new ArrayList<>();
        // Expected names are read in the server's list order, so the later assertEquals checks
        // order as well as content.
        for (ReplacementServer.Category c : TestSupport.server().categories) expected.add(c.name);
        // Categories load in the background. Wait for the right tab count and for a label on the
        // first tab, because tabs can exist before their text is set.
        TestSupport.idleUntil(() -> tabs.getTabCount() == expected.size() && tabs.getTabAt(0).getText() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) shown.add(tabs.getTabAt(i).getText().toString());
        assertEquals(expected, shown);
    }

    @Test
    public void laterLaunchSkipsDialogAndKeepsDeviceCode() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The first launch agrees only to store consent and a device code for the relaunch below.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_true).performClick();
        String deviceCode = UserConstants.getDeviceCode();
        // getShownDialogs keeps every dialog shown in this test, so an unchanged size after the
        // relaunch means no new dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertEquals(deviceCode, UserConstants.getDeviceCode());
    }
}
