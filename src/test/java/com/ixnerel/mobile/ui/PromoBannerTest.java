/*
 * Checks the banner in the video detail screen and the one in the mall tab against the replacement
 * server's settings. Each test runs after reset and agree; loaded waits until a banner shows the
 * expected number of items, and inAppPage checks that a tap opened PrivacyPolicyActivity with the
 * item's toLink. The settings snapshot taken when the instance is created is written back in
 * tearDown, so lists a test extends do not carry over.
 */
package com.ixnerel.mobile.ui;

import static com.ixnerel.mobile.TestSupport.toast;
import static com.ixnerel.mobile.ui.home.HomeFragmentTest.banner;
import static com.ixnerel.mobile.ui.home.HomeFragmentTest.tapBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.mall.MallFragment;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ReplacementServer;

/** The banner in the video detail (my_banner) and the mall (shop_banner); the in-app page a banner opens. */
@RunWith(RobolectricTestRunner.class)
public class PromoBannerTest {
    /**
     * Field initializers run for each test instance, so the snapshot below is taken before that
     * test edits the settings.
     */
    private final ReplacementServer server = TestSupport.server();
    private final JsonObject settings = server.settings.deepCopy();

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.agree();
    }

    @After
    public void tearDown() {
        // Puts back each key the snapshot held, replacing lists the test replaced.
        for (String key : settings.keySet()) server.settings.add(key, settings.get(key));
        TestSupport.reset();
    }

    private static Banner<?, ?> loaded(View screen, int items) throws Exception {
        Banner<?, ?> banner = screen.findViewById(R.id.banner);
        // Both conditions are needed: the item count is read only once an adapter is set;
        // idleUntil fails after 10 s.
        TestSupport.idleUntil(() -> banner.getAdapter() != null && banner.getRealCount() == items);
        return banner;
    }

    private static Intent inAppPage(Activity from, String link) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("toLink"));
        return next;
    }

    @Test
    public void videoDetailBanner() throws Exception {
        // The list is copied before two items are appended; loaded waits for 3 items, so the
        // stored my_banner holds one entry.
        JsonArray list = server.settings.getAsJsonArray("my_banner").deepCopy();
        list.add(banner("3", true, "example.com/v"));
        list.add(banner("3", true, "https://example.com/v"));
        server.settings.add("my_banner", list);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("mName", "推荐").putExtra("mVideoId", "1");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();
        Banner<?, ?> banner = loaded(detail.getWindow().getDecorView(), 3);

        // Item 0, the stored entry, opens its link in the in-app page.
        tapBanner(banner, 0);
        inAppPage(detail, list.get(0).getAsJsonObject().get("toLink").getAsString());
        // Item 1 has a link with no scheme: it only shows a toast and starts nothing.
        tapBanner(banner, 1);
        assertEquals("网址错误", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Item 2's https link is started as an intent whose data is the URL itself, not the in-app
        // page.
        tapBanner(banner, 2);
        assertEquals("https://example.com/v", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void mallBannerOpensInAppPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_car_serve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mall = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallFragment).findFirst().get();
        // Waits until the banner shows as many items as shopBanner holds.
        Banner<?, ?> banner = loaded(mall.requireView(), server.shopBanner.size());

        // Tapping item 1 starts no activity.
        tapBanner(banner, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        tapBanner(banner, 0);
        String link = server.shopBanner.get(0).getAsJsonObject().get("toLink").getAsString();
        Intent next = inAppPage(main, link);

        // Building the page from the recorded intent shows that its WebView loads the same link
        // and that the back icon finishes the page.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        assertEquals(link, ((WebView) page.findViewById(R.id.wv_privacy)).getUrl());
        page.findViewById(R.id.iv_privacy_back).performClick();
        assertTrue(page.isFinishing());
    }
}
