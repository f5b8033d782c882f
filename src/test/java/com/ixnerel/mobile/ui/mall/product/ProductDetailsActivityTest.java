/*
 * Exercises the product details screen under Robolectric against the in-process ReplacementServer.
 * Each test picks a goods entry of a given type and opens the activity with that goods' id in the
 * "category" extra. It then idles until the title shows the goods' intro. The first test checks
 * the detail fields, the HTML handed to the web view and the extras of the order form for type 1
 * goods. The second checks that ordering first needs a login and, for type 2 goods, a typed phone
 * number. TestSupport.reset runs both before and after each test, so server and login state never
 * carry over.
 */
package com.ixnerel.mobile.ui.mall.product;

import static com.ixnerel.mobile.TestSupport.toasted;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.opens;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.ReplacementServer;

/** A product's details (HTML description in the X5 web view, phone row); the order button's gates. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    private ProductDetailsActivity activity;

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    public static ReplacementServer.Goods goodsOfType(int type) {
        // Returns the first match in the server's list. If the server seeds no goods of that type,
        // the test fails with an AssertionError rather than a null.
        for (ReplacementServer.Goods g : TestSupport.server().goods) if (g.type == type) return g;
        throw new AssertionError("no goods of type " + type);
    }

    /** Opens the page as a goods tap does: extra category = the goods id. */
    private void open(ReplacementServer.Goods g) throws Exception {
        // The id travels as a string, not an int, under the key "category".
        Intent intent = new Intent().putExtra("category", String.valueOf(g.id));
        activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // A matching title means the details request has answered and bound the page, so the
        // assertions that follow read loaded values.
        TestSupport.idleUntil(() -> text(R.id.tv_product_details_title).equals(g.intro));
    }

    private String text(int id) {
        return TestSupport.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void showsDetailsAndDescriptionHtmlPhysicalGoodsOrderWithoutPhone() throws Exception {
        TestSupport.login("13800000025");
        ReplacementServer.Goods g = goodsOfType(1);
        open(g);
        assertEquals(String.valueOf(g.price), text(R.id.iv_product_details_integral));
        assertEquals(g.spec, text(R.id.tv_product_details_specifications));
        assertEquals(g.brand, text(R.id.tv_product_details_brand));
        assertEquals(String.valueOf(g.stock), text(R.id.tv_product_details_inventory));
        // For type 1 goods the phone row stays hidden; the second test shows it visible for type
        // 2.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_product_details_photo).getVisibility());

        // TBS has no X5 core here and falls back to the system WebView
        WebView x5 = activity.findViewById(R.id.wv_product_details);
        // The X5 view wraps a platform WebView reached through getView(). Its Robolectric shadow
        // records the last loadDataWithBaseURL call, so the test can read the base URL, HTML and
        // MIME type.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((android.webkit.WebView) x5.getView()).getLastLoadDataWithBaseURL();
        assertEquals("about:blank", page.baseUrl);
        assertEquals(g.info, page.data);
        assertEquals("text/html", page.mimeType);

        activity.findViewById(R.id.rl_product_pay).performClick();
        Intent form = opens(shadowOf(activity).getNextStartedActivity(), OrderFillingActivity.class);
        // With the phone row hidden, the form still gets a photoCode extra, and it is empty rather
        // than absent.
        assertEquals("", form.getStringExtra("photoCode"));
        assertEquals(g.id, (int) ((ShoppingBean.DataDTO) form.getSerializableExtra("ShopDetailsInfo")).getId());

        activity.findViewById(R.id.iv_product_details_back).performClick();
        assertTrue(activity.isFinishing());

        // Opened with no extra at all, the page has no id to ask for. After a short real wait and
        // a looper idle, the title stays empty.
        activity = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", text(R.id.tv_product_details_title));
    }

    @Test
    public void orderNeedsLoginAndForVirtualGoodsAPhone() throws Exception {
        TestSupport.agree();
        ReplacementServer.Goods g = goodsOfType(2);
        open(g);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_product_details_photo).getVisibility());

        // logged out: the login flow starts (no device number: the SMS login screen), without isLoginDetails
        activity.findViewById(R.id.rl_product_pay).performClick();
        // The login screen starts only after queued work runs, so the test idles until a start is
        // pending.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        opens(shadowOf(activity).getNextStartedActivity(), LoginGainCodeActivity.class);
        // The login start leaves App.isLoginDetails false.
        assertFalse(App.isLoginDetails);

        TestSupport.login("13800000025");
        activity.findViewById(R.id.rl_product_pay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(toasted("\u6b64\u5546\u54c1\u4e3a\u865a\u62df\u5546\u54c1\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801"));
        // While the phone field is empty, the tap shows a toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_product_photo)).setText("13900001111");
        activity.findViewById(R.id.rl_product_pay).performClick();
        Intent form = opens(shadowOf(activity).getNextStartedActivity(), OrderFillingActivity.class);
        // The typed number is passed on as photoCode, and the goods itself goes along as a
        // serialized DataDTO.
        assertEquals("13900001111", form.getStringExtra("photoCode"));
        assertEquals(g.id, (int) ((ShoppingBean.DataDTO) form.getSerializableExtra("ShopDetailsInfo")).getId());
    }
}
